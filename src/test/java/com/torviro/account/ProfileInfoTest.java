/*
 * Robolectric test of the profile hub for user 101. It checks the name, the list of verifications
 * and the completeness percentage, and which screen each row opens. It also checks the
 * verification picker: it offers only the verifications still open and starts the chosen one for a
 * result. After a RESULT_OK, the hub reloads the profile and shows the new state.
 */
package com.torviro.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.auth.UpdatePasswordActivity;
import com.torviro.ui.clientprofile.ClientProfileActivity;
import com.torviro.ui.clientprofile.ProfileInfoActivity;
import com.torviro.ui.clientprofile.PublicProfileActivity;
import com.torviro.ui.clientprofile.UsernameActivity;
import com.torviro.ui.clientprofile.VerifyPaymentActivity;
import com.torviro.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class ProfileInfoTest {
    private ProfileInfoActivity activity;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileInfoActivity.class);
        intent.putExtra("screen_name", 0);
        activity = Robolectric.buildActivity(ProfileInfoActivity.class, intent).setup().get();
    }

    /**
     * Returns the class of the screen the row started, or null when the click started nothing,
     * which makes assertEquals show a readable failure.
     */
    private Class<?> opened(int rowId) {
        activity.findViewById(rowId).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next == null ? null : Shadows.shadowOf(next).getIntentClass();
    }

    @Test
    public void showsTheProfileAndOpensItsParts() {
        assertEquals("Maria Lopez", ((TextView) activity.findViewById(R.id.txt_edit_profile)).getText().toString());
        assertEquals("Verified: Email address, Phone number",
                ((TextView) activity.findViewById(R.id.tv_verifications)).getText().toString());
        // First and last name, the verified email and phone: four of six parts (no photo, no payment).
        assertEquals("Your profile is 67% complete",
                ((TextView) activity.findViewById(R.id.tv_profile_complete)).getText().toString());
        assertEquals(ClientProfileActivity.class, opened(R.id.rl_private_profile));
        assertEquals(UpdatePasswordActivity.class, opened(R.id.rl_password));
        assertEquals(UsernameActivity.class, opened(R.id.rl_username));
        assertEquals(PublicProfileActivity.class, opened(R.id.rl_public_profile));
    }

    @Test
    public void offersTheOpenVerificationsForResultAndRefreshesWhenOneSucceeds() {
        activity.findViewById(R.id.rl_verification).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Email and phone are already verified, so the picker lists only the payment verification.
        assertEquals(1, dialog.getListView().getAdapter().getCount());
        assertEquals(activity.getString(R.string.verify_payment), dialog.getListView().getAdapter().getItem(0));
        Shadows.shadowOf(dialog).clickOnItem(0);
        // The picker starts the payment screen for a result, which is why the hub can refresh on
        // return.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VerifyPaymentActivity.class, Shadows.shadowOf(started.intent).getIntentClass());

        // The payment screen verified on the server, then came back with RESULT_OK.
        Backend.shared().store.user(101).profile.getAsJsonObject("trustRate").addProperty("payment", 1);
        // Delivers the result to the hub as if the payment screen had finished; the hub then
        // requests the profile again.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The refreshed profile reaches the preferences on a posted reply, so the labels are
        // checked only after it arrives.
        Replies.await(() -> PrefsStore.getProfile(activity).trustRate.payment == 1);
        assertTrue(((TextView) activity.findViewById(R.id.tv_verifications)).getText().toString().contains("Payment"));
        // Five of six parts are now done: 5/6 is 83.3, shown as 83, just as 4/6 (66.7) showed as
        // 67.
        assertEquals("Your profile is 83% complete",
                ((TextView) activity.findViewById(R.id.tv_profile_complete)).getText().toString());
    }
}
