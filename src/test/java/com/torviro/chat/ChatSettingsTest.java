/*
 * Tests the conversation's settings dialog, opened from the gear icon. Each test signs in as 101
 * and starts the "101-201" conversation, passing a project id in ChatData only when asked. The
 * test then clicks one item. The item leads to an activity start whose intent is checked, a change
 * to saved preferences, or a rise in the Intercom composer count. started() consumes the intent
 * that peekNextStartedActivity only saw, so the wait and the check each run once per test.
 */
package com.torviro.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.MainActivity;
import com.torviro.ui.chat.ChatMessagesActivity;
import com.torviro.ui.clientprofile.FreelancerProfileActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;
import com.torviro.util.PrefsStore;

import io.intercom.android.sdk.Intercom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/** The conversation's settings dialog: view profile, hire, manage project, report. */
@RunWith(AppTestRunner.class)
public class ChatSettingsTest {
    /**
     * Set by openSettings and used afterwards as the context for reading preferences and strings.
     */
    private ChatMessagesActivity activity;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    /** Opens Maria's conversation with Lena as a project's screen does (its id in ChatData). */
    private Dialog openSettings(String projectId) throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        HashMap<String, String> chatData = new HashMap<>();
        chatData.put("receiver_id", "201");
        chatData.put("receiver_name", "lena.designs");
        chatData.put("sender_id", "101");
        // Only the manage-project test passes an id ("3000"); without one the key is absent from
        // ChatData.
        if (projectId != null) {
            chatData.put("projectId", projectId);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMessagesActivity.class)
                .putExtra("ChatID", "101-201").putExtra("ChatData", chatData);
        activity = Robolectric.buildActivity(ChatMessagesActivity.class, intent).setup().get();
        // At least 10 history rows means the first page has loaded before the gear is clicked.
        Screens.await(() -> Screens.rows(activity.findViewById(R.id.rv_chat_messages)) >= 10);
        activity.findViewById(R.id.img_setting).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void viewProfileOpensTheFreelancersProfile() throws InterruptedException {
        openSettings(null).findViewById(R.id.tv_view_profile).performClick();
        // peek leaves the intent queued, so started() below can still take it.
        Screens.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent profile = started();
        assertEquals(FreelancerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertNotNull(profile.getSerializableExtra("agent_profile_data"));
        // The profile is opened with the hire action offered.
        assertTrue(profile.getBooleanExtra("ShowHire", false));
    }

    @Test
    public void hireStartsAJobForTheFreelancer() throws InterruptedException {
        openSettings(null).findViewById(R.id.tv_hire).performClick();
        Screens.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is asked for screen 2 rather than left on its default screen.
        assertEquals(2, main.getIntExtra("screen_name", 0));
        // Hiring saves the freelancer list with profile 201 first and ServiceId "1" in
        // preferences, read through the activity's context.
        assertEquals(201, PrefsStore.getExperts(activity).get(0).id);
        assertEquals("1", PrefsStore.getStringPref(activity, "ServiceId", ""));
    }

    @Test
    public void manageProjectOpensTheJobOfTheConversation() throws InterruptedException {
        Dialog settings = openSettings("3000");
        // The store is fresh, so the conversation is not muted and the label offers muting.
        assertEquals(activity.getString(R.string.mute_conversation), ((TextView) settings.findViewById(R.id.tv_mute)).getText().toString());
        settings.findViewById(R.id.tv_manage_project).performClick();
        Screens.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent project = started();
        assertEquals(ProjectDetailsActivity.class.getName(), project.getComponent().getClassName());
        assertNotNull(project.getSerializableExtra("projects"));
    }

    @Test
    public void reportOpensTheSupportComposer() throws InterruptedException {
        // Only the rise by one is checked, so earlier composer openings in the run do not matter.
        int openings = Intercom.client().composerOpenings();
        openSettings(null).findViewById(R.id.tv_report_freelancer).performClick();
        assertEquals(openings + 1, Intercom.client().composerOpenings());
    }
}
