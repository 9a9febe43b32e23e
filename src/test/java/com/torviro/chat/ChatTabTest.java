/*
 * Tests the Chat tab. Signed in as 101, the tab lists two conversations, newest first. Clicking a
 * row starts ChatMessagesActivity with the chat id and receiver in its extras. The test also
 * checks that a row's online dot follows the other party's socket connection, that a logged-out
 * user sees a login placeholder, and that the support and manager pages reach Intercom and SMS.
 * openList waits for both rows and lays the list out, so row() can reach view holders.
 */
package com.torviro.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.chat.ChatActivity;
import com.torviro.ui.chat.ChatMessagesActivity;

import io.intercom.android.sdk.Intercom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

@RunWith(AppTestRunner.class)
public class ChatTabTest {

    @Before
    public void setUp() {
        Backend.shared().store.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    /**
     * Returns the list already laid out; without a layout, findViewHolderForAdapterPosition
     * returns null and row() would throw.
     */
    private RecyclerView openList() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ChatActivity chat = Screens.openTab("chat", ChatActivity.class);
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        Screens.await(() -> Screens.rows(list) == 2);
        return Screens.laidOut(list);
    }

    private View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheConversationsAndOpensOne() throws InterruptedException {
        RecyclerView list = openList();
        // The latest conversation first, with its last message.
        assertEquals("lena.designs", text(row(list, 0), R.id.tv_receiver_name));
        // Row 0 is the conversation with receiver 201, shown with its last message.
        assertEquals("Glad you like it! Shall I refine the second?", text(row(list, 0), R.id.tv_last_message));
        assertEquals("kofi.codes", text(row(list, 1), R.id.tv_receiver_name));
        // No other party is connected yet, so row 0 shows no online dot.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.img_online).getVisibility());

        row(list, 0).performClick();
        // The click starts the activity at once, so no wait is needed before taking the intent.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatMessagesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101-201", intent.getStringExtra("ChatID"));
        HashMap<?, ?> chatData = (HashMap<?, ?>) intent.getSerializableExtra("ChatData");
        assertEquals("201", chatData.get("receiver_id"));
        assertEquals("lena.designs", chatData.get("receiver_name"));
    }

    @Test
    public void showsWhoIsOnlineAsTheSocketTellsIt() throws Exception {
        RecyclerView list = openList();
        // Connecting as 201 turns on row 0's dot; leaving the try block closes that socket, after
        // which the dot must go away again.
        try (OtherParty lena = new OtherParty(201)) {
            Screens.await(() -> row(list, 0).findViewById(R.id.img_online).getVisibility() == View.VISIBLE);
            // Only row 0's party connected, so row 1 stays offline.
            assertEquals(View.GONE, row(list, 1).findViewById(R.id.img_online).getVisibility());
        }
        Screens.await(() -> row(list, 0).findViewById(R.id.img_online).getVisibility() == View.GONE);
    }

    @Test
    public void loggedOutShowsTheLoginPlaceholder() {
        // This test never signs in, so the tab shows the login placeholder instead of the list.
        ChatActivity chat = Screens.openTab("chat", ChatActivity.class);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.lin_placeholder_login).getVisibility());
        chat.findViewById(R.id.btn_login).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void liveChatAndManagerTabsReachSupport() {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ChatActivity chat = Screens.openTab("chat", ChatActivity.class);
        ViewPager pager = chat.findViewById(R.id.viewpager);

        chat.findViewById(R.id.tab_support).performClick();
        // The pager's page change is posted, so the looper is idled before the current item is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        int openings = Intercom.client().composerOpenings();
        chat.findViewById(R.id.tv_start_live_chat).performClick();
        assertEquals(openings + 1, Intercom.client().composerOpenings());

        chat.findViewById(R.id.tab_manager).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        chat.findViewById(R.id.rl_sms).performClick();
        // This start is read from the activity's shadow rather than the application's.
        Intent sms = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals("sms", sms.getData().getScheme());

        // The header's contact button offers the same ways as a sheet.
        chat.findViewById(R.id.img_chat).performClick();
        // The dialog that is shown last is the contact sheet, and it offers a WhatsApp row.
        Dialog options = ShadowDialog.getLatestDialog();
        assertNotNull(options.findViewById(R.id.rl_whatsapp));
    }
}
