/*
 * Robolectric tests of the email, phone and payment verification screens, which the profile hub
 * starts for a result. Each test signs in as user 101 on a reset store and reads the verification
 * flags from the server through trustRate(). A finished verification must end its screen with
 * RESULT_OK and set its flag to 1. The phone test runs the whole round trip: changing the number
 * clears its flag, the hub offers the phone check again, a wrong code fails and a right one
 * passes, and the result is delivered back to the hub so it can refresh.
 */
package com.torviro.account;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.braintreepayments.api.PayPal;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.torviro.AppScreens;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.addcard.AddCardActivity;
import com.torviro.ui.clientprofile.ClientProfileActivity;
import com.torviro.ui.clientprofile.ProfileInfoActivity;
import com.torviro.ui.clientprofile.VerifyEmailActivity;
import com.torviro.ui.clientprofile.VerifyPaymentActivity;
import com.torviro.ui.workprofile.VerifyPhoneActivity;
import com.torviro.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The verification screens as the profile hub starts them (for result). */
@RunWith(AppTestRunner.class)
public class VerificationsTest {

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
    }

    /**
     * Builds the screen with no extras and returns the controller so a test can drive pause and
     * resume later.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
    }

    /**
     * Server-side verification flags of user 101, where 1 means verified and 0 means not.
     */
    private static JsonObject trustRate() {
        return Backend.shared().store.user(101).profile.getAsJsonObject("trustRate");
    }

    @Test
    public void emailVerificationSendsTheMailAndClosesOnReturn() {
        ActivityController<VerifyEmailActivity> controller = start(VerifyEmailActivity.class);
        VerifyEmailActivity activity = controller.get();
        EditText email = activity.findViewById(R.id.et_email);
        assertEquals("maria@example.com", email.getText().toString());
        // The email to verify comes from the profile and cannot be edited on this screen.
        assertFalse(email.isEnabled());
        activity.findViewById(R.id.tv_submit).performClick();
        Replies.await(() -> "We sent a verification link to maria@example.com".equals(Replies.lastToast()));
        // Exactly one verification mail is recorded for the request.
        assertEquals(1, Backend.shared().store.array("emailVerifications").size());
        // Back from the mail app.
        controller.pause().resume();
        // The screen closes on resume after the mail was sent, and reports RESULT_OK so the hub
        // refreshes.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void aChangedNumberIsVerifiedByTheCodeSentToIt() {
        ActivityController<ProfileInfoActivity> hubController = start(ProfileInfoActivity.class);
        ProfileInfoActivity hub = hubController.get();
        hub.findViewById(R.id.rl_private_profile).performClick();
        // The hub's private-profile row opens the form; AppScreens.next builds that started
        // screen.
        ClientProfileActivity info = AppScreens.next(hub, ClientProfileActivity.class);
        ((EditText) info.findViewById(R.id.et_mobile)).setText("2015550987");
        info.findViewById(R.id.tv_save).performClick();
        Replies.await(info::isFinishing);
        // Back on the hub, which reads the verifications again.
        hubController.pause().resume();
        // A new number is no longer verified, so the hub's reloaded profile shows phoneNumber 0
        // and the label keeps only the email.
        Replies.await(() -> PrefsStore.getProfile(hub).trustRate.phoneNumber == 0);
        assertEquals("Verified: Email address", ((TextView) hub.findViewById(R.id.tv_verifications)).getText().toString());
        hub.findViewById(R.id.rl_verification).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the first picker entry is checked; with the phone flag cleared, it is the phone
        // verification.
        assertEquals(hub.getString(R.string.verify_phone), dialog.getListView().getAdapter().getItem(0));
        Shadows.shadowOf(dialog).clickOnItem(0);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(hub).getNextStartedActivityForResult();
        VerifyPhoneActivity activity = Robolectric.buildActivity(VerifyPhoneActivity.class, started.intent).setup().get();
        // The verify screen is prefilled with the national digits of the newly saved number.
        assertEquals("2015550987", ((EditText) activity.findViewById(R.id.et_mobile)).getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();
        // The code area becomes visible only after the code has been sent, so the wait also covers
        // that request.
        Replies.await(() -> activity.findViewById(R.id.ll_otp).getVisibility() == View.VISIBLE);

        // A wrong code leaves the screen usable for another try.
        ((EditText) activity.findViewById(R.id.et_otp)).setText("000000x");
        activity.findViewById(R.id.tv_submit).performClick();
        // Waiting for touches to be enabled again means the failed check has finished; the submit
        // stays visible and the server flag stays 0.
        Replies.await(() -> !activity.touchBlocked);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(0, trustRate().get("phoneNumber").getAsInt());

        ((EditText) activity.findViewById(R.id.et_otp)).setText(PhoneAuthProvider.getInstance().codeSentTo("+12015550987"));
        activity.findViewById(R.id.tv_submit).performClick();
        Replies.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(1, trustRate().get("phoneNumber").getAsInt());
        // The verify screen is not linked to the hub, so the test hands its result back, as the
        // system would.
        Shadows.shadowOf(hub).receiveResult(started.intent, Activity.RESULT_OK, null);
        Replies.await(() -> PrefsStore.getProfile(hub).trustRate.phoneNumber == 1);
        assertEquals("Verified: Email address, Phone number",
                ((TextView) hub.findViewById(R.id.tv_verifications)).getText().toString());
    }

    @Test
    public void paypalVerificationNeedsAnApprovedAgreement() {
        VerifyPaymentActivity activity = start(VerifyPaymentActivity.class).get();
        // The PayPal option appears only after the screen's setup reply, and touches must be
        // enabled by then.
        Replies.await(() -> activity.findViewById(R.id.rl_paypal).getVisibility() == View.VISIBLE);
        assertFalse(activity.touchBlocked);

        // Declined (the stand-in's default): nothing comes back.
        activity.findViewById(R.id.rl_paypal).performClick();
        // One braintreeTokens record shows the token request was made, yet the declined agreement
        // leaves the screen open and the payment flag at 0.
        Replies.await(() -> Backend.shared().store.array("braintreeTokens").size() == 1);
        assertFalse(activity.isFinishing());
        assertEquals(0, trustRate().get("payment").getAsInt());

        // Makes the next billing agreement come back approved, so the second click verifies the
        // payment and closes the screen.
        PayPal.approveNextBillingAgreement();
        activity.findViewById(R.id.rl_paypal).performClick();
        Replies.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(1, trustRate().get("payment").getAsInt());
    }

    @Test
    public void aCardAddedForTheVerificationVerifiesThePayment() {
        VerifyPaymentActivity activity = start(VerifyPaymentActivity.class).get();
        activity.findViewById(R.id.rl_visa).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddCardActivity.class, Shadows.shadowOf(started.intent).getIntentClass());
        // The card screen is started for a result with add_card_key 1 and request code 9001; both
        // values are asserted as they are.
        assertEquals(1, started.intent.getIntExtra("add_card_key", -1));
        assertEquals(9001, started.requestCode);

        // A RESULT_OK with no data is enough: the payment screen marks the payment verified on the
        // server and then finishes.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        Replies.await(activity::isFinishing);
        assertEquals(1, trustRate().get("payment").getAsInt());
    }
}
