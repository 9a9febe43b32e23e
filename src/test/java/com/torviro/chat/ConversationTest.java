/*
 * Tests one open conversation between client 101 and party 201, each on its own socket.
 * openConversation follows the real path: Chat tab, first row, started intent. It keeps the
 * ActivityController so lifecycle tests can pause and destroy the screen. Tests drive both sides:
 * the app's views and EditText on one side, OtherParty.emit and next on the other. Through these
 * they check history paging, sent and received messages with seen marks, typing, presence, muting,
 * and whether socket listeners are removed. The backend store is reset and a new OtherParty opened
 * before each test, and both sockets are closed after it.
 */
package com.torviro.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonElement;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.chat.ChatActivity;
import com.torviro.ui.chat.ChatMessagesActivity;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ConversationTest {
    /**
     * Connected in setUp before the app opens, so the app sees 201 as online from the start.
     */
    private OtherParty lena;
    /**
     * Kept so tests can drive pause, resume, stop and destroy on the same activity.
     */
    private ActivityController<ChatMessagesActivity> controller;
    private ChatMessagesActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Backend.shared().store.reset();
        // Lena, the freelancer, is online on her own device.
        lena = new OtherParty(201, "onlineParticularUser", "getMessage", "getTyping", "getMessageSeenEvent");
    }

    @After
    public void tearDown() {
        lena.close();
        Screens.closeAppSocket();
    }

    /** Maria opens her conversation with Lena from the Chat tab's list. */
    private void openConversation() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ChatActivity chat = Screens.openTab("chat", ChatActivity.class);
        RecyclerView conversations = chat.findViewById(R.id.rv_chat_list);
        Screens.await(() -> Screens.rows(conversations) == 2);
        // Row 0 is the conversation with 201; its click queues the ChatMessagesActivity intent
        // taken below.
        Screens.laidOut(conversations).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(ChatMessagesActivity.class, intent).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.rv_chat_messages);
        Screens.await(() -> Screens.rows(list) >= 10);
        // Opening the screen makes the app emit an event that reaches 201 as onlineParticularUser
        // carrying the client's id, 101.
        assertEquals(101, lena.next("onlineParticularUser").getInt("id"));
    }

    private String text(int position, int id) {
        // Lays the list out first, since view holders exist only for laid-out rows.
        Screens.laidOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The text of the app's last toast (its own layout). */
    private static String toast() {
        // Null when no toast has been shown; otherwise the text is read from tvToast in the
        // toast's custom view.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast)).getText().toString();
    }

    private String status() {
        return ((TextView) activity.findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void historyIsPagedOnScrollingUp() throws Exception {
        openConversation();
        // The first history page holds exactly ten messages.
        assertEquals(10, Screens.rows(list));
        assertEquals("Glad you like it! Shall I refine the second?", text(0, R.id.tv_incoming_message));
        // All ten rows fit on the screen, so the top of the list is reached: the older page comes.
        Screens.laidOut(list);
        // The first layout shows all ten rows and so reaches the top, which loads two older
        // messages for a total of 12.
        Screens.await(() -> Screens.rows(list) == 12);
        list.scrollToPosition(11);
        // Position 11 is the oldest message, the client's first outgoing one.
        assertEquals("Hi Lena, I saw your portfolio.", text(11, R.id.tv_outgoing_message));
        assertEquals("Active now", status());
        // All in, scrolling is still followed: the jump-down button shows at the oldest message, not at the newest.
        Screens.await(() -> Screens.laidOut(list).getChildCount() == 12);
        // Scrolled to position 11, the oldest row, the jump-down button shows; scrolled back to 0,
        // the newest, it hides.
        shortListAt(11);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_scroll_down).getVisibility());
        shortListAt(0);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_scroll_down).getVisibility());
    }

    /** Lays the list out four rows high, scrolled to the position. */
    private void shortListAt(int position) {
        // A 400 px height fits far fewer rows than 1920, so the scroll position decides which rows
        // are on screen.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
    }

    @Test
    public void sendsAndReceivesMessagesWithSeenMarks() throws Exception {
        openConversation();
        EditText input = activity.findViewById(R.id.edt_message);
        input.setText("Yes please, a bit darker.");
        activity.findViewById(R.id.img_send).performClick();

        JSONObject delivered = lena.next("getMessage");
        assertEquals("Yes please, a bit darker.", delivered.getString("message"));
        // The receiver's copy is marked with self false.
        assertFalse(delivered.getBoolean("self"));
        Screens.await(() -> "Yes please, a bit darker.".equals(text(0, R.id.tv_outgoing_message)));
        // Sending clears the input.
        assertEquals("", input.getText().toString());

        // Lena reads it: Maria's message gets its seen mark.
        lena.emit("messageSeen", new JSONObject().put("partitionKey", "#message#201-101")
                .put("senderId", 201).put("receiverId", 101));
        Screens.await(() -> Screens.laidOut(list).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.img_seen).getVisibility() == View.VISIBLE);

        // Maria writes to Kofi on her tablet: not a message of this conversation.
        try (OtherParty tablet = new OtherParty(101, "getMessage")) {
            tablet.emit("sendMessage", new JSONObject().put("partitionKey", "#message#101-202")
                    .put("message", "Hi Kofi").put("senderId", 101).put("receiverId", 202));
            tablet.next("getMessage");
        }
        // Lena answers; the open conversation shows it and tells her it was seen.
        lena.emit("sendMessage", new JSONObject().put("partitionKey", "#message#201-101")
                .put("message", "On it.").put("senderId", 201).put("receiverId", 101));
        Screens.await(() -> "On it.".equals(text(0, R.id.tv_incoming_message)));
        // The earlier outgoing message moved only from 0 to 1, so the message to 202 was not
        // inserted in this conversation.
        assertEquals("Yes please, a bit darker.", text(1, R.id.tv_outgoing_message));
        // Showing 201's message in the open screen makes the app report it as seen, with at least
        // one id.
        JSONObject seen = lena.next("getMessageSeenEvent");
        assertTrue(seen.getJSONArray("messageIds").length() >= 1);
    }

    @Test
    public void typingShowsBothWays() throws Exception {
        openConversation();
        // type true sets the status line to "typing..."; type false restores "Active now".
        lena.emit("sendTyping", new JSONObject().put("senderId", 201).put("receiverId", 101).put("type", true));
        Screens.await(() -> status().equals("typing..."));
        lena.emit("sendTyping", new JSONObject().put("senderId", 201).put("receiverId", 101).put("type", false));
        Screens.await(() -> status().equals("Active now"));

        ((EditText) activity.findViewById(R.id.edt_message)).setText("I");
        JSONObject typing = lena.next("getTyping");
        assertEquals(101, typing.getInt("senderId"));
        assertTrue(typing.getBoolean("type"));
    }

    @Test
    public void theStatusLineFollowsThePresence() throws Exception {
        openConversation();
        Screens.await(() -> status().equals("Active now"));
        // Closing 201's socket changes the status line to "Offline".
        lena.close();
        Screens.await(() -> status().equals("Offline"));
    }

    @Test
    public void mutesAndUnmutes() throws Exception {
        openConversation();
        activity.findViewById(R.id.img_setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.mute_conversation), ((TextView) settings.findViewById(R.id.tv_mute)).getText().toString());
        settings.findViewById(R.id.tv_mute).performClick();
        Screens.await(() -> "Muted".equals(toast()));
        // Muting stores one chatMutes record for other party 201 with c_mute true; the second
        // click in this test flips the label and toast to unmute.
        JsonElement mute = Backend.shared().store.array("chatMutes").get(0);
        assertEquals(201, mute.getAsJsonObject().get("otherId").getAsInt());
        assertTrue(mute.getAsJsonObject().get("c_mute").getAsBoolean());

        activity.findViewById(R.id.img_setting).performClick();
        settings = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.unmute_conversation), ((TextView) settings.findViewById(R.id.tv_mute)).getText().toString());
        settings.findViewById(R.id.tv_mute).performClick();
        Screens.await(() -> "Unmuted".equals(toast()));
    }

    @Test
    public void leavingTheScreenTakesItsListenersOffTheSharedSocket() throws Exception {
        openConversation();
        // The activity's socket is the shared app socket that listeners are counted on.
        Socket socket = activity.socket;
        // After two pause and resume cycles, there is still one getMessage listener, not one per
        // resume.
        controller.pause().resume().pause().resume();
        assertEquals(1, socket.listeners("getMessage").size());
        // After destroy, none of the screen's events have listeners on the shared socket.
        controller.pause().stop().destroy();
        assertFalse(socket.hasListeners("getMessage"));
        assertFalse(socket.hasListeners("loadMessageHistory"));
        assertFalse(socket.hasListeners("getTyping"));
    }
}
