/*
 * Tests attaching a file to the conversation between signed-in client 101 and party 201. The first
 * test grants the storage and camera permissions, so choosing a document opens the picker
 * directly. It then feeds a picked PDF back as the picker's result and checks three outcomes: one
 * stored chatFiles record, a delivery to the other party's socket, and an outgoing file row in the
 * list. The second test grants nothing, so the camera choice first shows a disclosure dialog, and
 * declining it starts no activity.
 */
package com.torviro.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.multitypepicker.activity.NormalFilePickActivity;
import com.torviro.multitypepicker.media.model.PickedFile;
import com.torviro.ui.chat.ChatMessagesActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

/** Files attached to a conversation: the sheet, the permission, the picker, the upload. */
@RunWith(AppTestRunner.class)
public class AttachmentsTest {
    /**
     * Second Socket.IO client signed in as profile 201 that queues only "getMessage" payloads; a
     * new one is made for every test and closed in tearDown.
     */
    private OtherParty lena;

    @Before
    public void setUp() throws Exception {
        // Empties the backend store so the chatFiles count below starts at zero.
        Backend.shared().store.reset();
        lena = new OtherParty(201, "getMessage");
    }

    @After
    public void tearDown() {
        // Both sockets are closed so the next test's connections and listeners start from nothing.
        lena.close();
        Screens.closeAppSocket();
    }

    /**
     * Starts the conversation "101-201" directly with its ChatData, without going through the chat
     * list, and returns only once at least 10 history rows are in the adapter.
     */
    private ChatMessagesActivity open() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        HashMap<String, String> chatData = new HashMap<>();
        chatData.put("receiver_id", "201");
        chatData.put("receiver_name", "lena.designs");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMessagesActivity.class)
                .putExtra("ChatID", "101-201").putExtra("ChatData", chatData);
        ChatMessagesActivity activity = Robolectric.buildActivity(ChatMessagesActivity.class, intent).setup().get();
        Screens.await(() -> Screens.rows(activity.findViewById(R.id.rv_chat_messages)) >= 10);
        return activity;
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // start or null.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPickedDocumentIsSentToTheOtherParty() throws Exception {
        // With these granted up front, the disclosure dialog of the second test is never shown.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ChatMessagesActivity activity = open();
        activity.findViewById(R.id.img_attach).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_document).performClick();
        // Allowed already: the picker opens.
        Screens.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pick = started();
        assertEquals(NormalFilePickActivity.class.getName(), pick.getComponent().getClassName());
        // The attach sheet asks the picker for at most two files.
        assertEquals(2, pick.getIntExtra("MaxNumber", 0));

        File brief = File.createTempFile("brief", ".pdf");
        // The content only needs to be non-empty; the file's length is passed to PickedFile below.
        Files.write(brief.toPath(), "%PDF-1.4 logo brief".getBytes());
        ArrayList<PickedFile> files = new ArrayList<>();
        files.add(new PickedFile(brief.getPath(), brief.getName(), brief.length()));
        // Delivers the picker's result to the activity under the "ResultPickFILE" key, as if the
        // picker had returned it.
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE", files));

        // Encoded in the background, then sent.
        Screens.await(() -> Backend.shared().store.array("chatFiles").size() == 1);
        // Blocks for up to 5 s for the other party's copy of the message.
        JSONObject delivered = lena.next("getMessage");
        String url = delivered.getJSONObject("file").getJSONArray("files").getJSONObject(0).getString("file");
        // The file URL is passed as the failure message; it must end with "/" plus the temp file's
        // name.
        assertTrue(url, url.endsWith("/" + brief.getName()));
        RecyclerView list = activity.findViewById(R.id.rv_chat_messages);
        // Position 0 is the newest row; waiting for its outgoing file layout covers the list
        // update that follows the send.
        Screens.await(() -> Screens.laidOut(list).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rl_file_sender).getVisibility() == View.VISIBLE);
        assertEquals(brief.getName(), ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_file_outgoing)).getText().toString());
    }

    @Test
    public void withoutStorageAccessTheDisclosureComesFirst() throws Exception {
        // No permissions are granted in this test.
        ChatMessagesActivity activity = open();
        activity.findViewById(R.id.img_attach).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_camera).performClick();
        Dialog disclosure = ShadowDialog.getLatestDialog();
        assertTrue(disclosure.isShowing());
        // Declined: no permission is asked and no picker opens.
        disclosure.findViewById(R.id.tv_cancel).performClick();
        // Runs anything posted to the main looper, so a picker or permission start would already
        // be queued; null means none was.
        ShadowLooper.idleMainLooper();
        assertEquals(null, started());
    }
}
