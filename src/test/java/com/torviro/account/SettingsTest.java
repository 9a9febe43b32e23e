/*
 * Robolectric test of the settings screen for user 101. It checks where each row leads: other
 * screens, web pages, a share chooser, a toast or a contact dialog. It also covers sign-out
 * through its confirmation dialog: the session must end in the app's preferences and on the
 * server, and the app must restart. Cancelling the dialog must keep the session. The JWT is
 * captured before the screen opens so that the server's token table can be checked after sign-out.
 */
package com.torviro.account;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.MainActivity;
import com.torviro.ui.clientprofile.ClientSettingActivity;
import com.torviro.ui.policy.NewPolicyActivity;
import com.torviro.ui.settings.NotificationActivity;
import com.torviro.ui.workprofile.UpdateLocationActivity;
import com.torviro.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class SettingsTest {
    private ClientSettingActivity activity;
    private String token;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        // Kept before any sign-out, because sign-out clears the preference and the test still
        // needs the token to ask the server about it.
        token = PrefsStore.getStringPref(RuntimeEnvironment.getApplication(), "JWT", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientSettingActivity.class);
        intent.putExtra("screen_name", 0);
        activity = Robolectric.buildActivity(ClientSettingActivity.class, intent).setup().get();
    }

    /**
     * Returns the raw intent rather than its class, because some rows open a URL or a chooser
     * instead of an app screen.
     */
    private Intent opened(int rowId) {
        activity.findViewById(rowId).performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndPages() {
        assertEquals("6.6", ((TextView) activity.findViewById(R.id.txt_version_name)).getText().toString());
        assertEquals(UpdateLocationActivity.class, Shadows.shadowOf(opened(R.id.rl_location)).getIntentClass());
        assertEquals(NotificationActivity.class, Shadows.shadowOf(opened(R.id.rl_notifications)).getIntentClass());
        assertEquals(NewPolicyActivity.class, Shadows.shadowOf(opened(R.id.rl_privacy_policy)).getIntentClass());
        // Terms and FAQs are opened as view intents whose data is the page address.
        assertEquals("https://vendor.example/terms-of-use", opened(R.id.rl_terms_of_use).getDataString());
        assertEquals("https://vendor.example/faqs", opened(R.id.rl_faqs).getDataString());
        // Share goes through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, opened(R.id.rl_share_app).getAction());
        activity.findViewById(R.id.rl_language).performClick();
        assertEquals("This feature is coming soon.", Replies.lastToast());
        activity.findViewById(R.id.rl_contact_us).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rl_whatsapp).isShown());
    }

    @Test
    public void signOutEndsTheSessionOnBothSidesAndRestartsTheApp() {
        // Set beforehand so the test can show that sign-out clears partner state as well as the
        // login flag.
        PrefsStore.putBooleanPref(activity, "partner_app", true);
        activity.findViewById(R.id.btn_signout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // tv_chat_now is the dialog's confirm button; the dialog closes right away, before the
        // server replies.
        confirm.findViewById(R.id.tv_chat_now).performClick();
        assertFalse(confirm.isShowing());
        // The default of true means a missing key still counts as signed in, so the wait ends only
        // once isLogin is explicitly false.
        Replies.await(() -> !PrefsStore.getBooleanPref(activity, "isLogin", true));
        assertNull(PrefsStore.getProfile(activity));
        assertFalse(PrefsStore.getBooleanPref(activity, "partner_app", false));
        // The server no longer maps the old token to a user, so the session has ended on both
        // sides.
        assertNull(Backend.shared().store.userForToken(token));
        Intent restart = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class, Shadows.shadowOf(restart).getIntentClass());
        // The restart clears the task, so no screen of the old session is left in the back stack.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void cancellingTheConfirmationKeepsTheSession() {
        activity.findViewById(R.id.btn_signout).performClick();
        // Cancelling sends nothing, so the checks run at once: the flag and the server token are
        // untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(PrefsStore.getBooleanPref(activity, "isLogin", false));
        assertEquals(101, Backend.shared().store.userForToken(token).id());
    }

    @Test
    public void privacyPolicyShowsItsText() {
        // The policy screen is built from the intent the settings row started, so it gets the same
        // extras as in the app.
        NewPolicyActivity policy = Robolectric.buildActivity(NewPolicyActivity.class,
                opened(R.id.rl_privacy_policy)).setup().get();
        assertEquals(policy.getString(R.string.privacy_policy),
                ((TextView) policy.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) policy.findViewById(R.id.text)).getText().toString().startsWith("We keep the information"));
    }
}
