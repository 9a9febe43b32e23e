package com.torviro.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.Backend;

import com.braintreepayments.api.PayPal;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.addcard.AddCardActivity;
import com.torviro.ui.clientprofile.VerifyEmailActivity;
import com.torviro.ui.clientprofile.VerifyPaymentActivity;
import com.torviro.ui.workprofile.VerifyPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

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

    private static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
    }

    private static JsonObject trustRate() {
        return Backend.shared().store.user(101).profile.getAsJsonObject("trustRate");
    }

    @Test
    public void emailVerificationSendsTheMailAndClosesOnReturn() {
        ActivityController<VerifyEmailActivity> controller = start(VerifyEmailActivity.class);
        VerifyEmailActivity activity = controller.get();
        EditText email = activity.findViewById(R.id.et_email);
        assertEquals("maria@example.com", email.getText().toString());
        assertFalse(email.isEnabled());
        activity.findViewById(R.id.tv_submit).performClick();
        Replies.await(() -> "We sent a verification link to maria@example.com".equals(Replies.lastToast()));
        assertEquals(1, Backend.shared().store.array("emailVerifications").size());
        // Back from the mail app.
        controller.pause().resume();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void phoneVerificationChecksTheCodeThenTellsTheServer() {
        trustRate().addProperty("phoneNumber", 0);
        VerifyPhoneActivity activity = start(VerifyPhoneActivity.class).get();
        assertEquals("2015550123", ((EditText) activity.findViewById(R.id.et_mobile)).getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();
        Replies.await(() -> activity.findViewById(R.id.ll_otp).getVisibility() == View.VISIBLE);

        // A wrong code leaves the screen usable for another try.
        ((EditText) activity.findViewById(R.id.et_otp)).setText("000000x");
        activity.findViewById(R.id.tv_submit).performClick();
        Replies.await(() -> !activity.touchBlocked);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(0, trustRate().get("phoneNumber").getAsInt());

        ((EditText) activity.findViewById(R.id.et_otp)).setText(PhoneAuthProvider.getInstance().codeSentTo("+12015550123"));
        activity.findViewById(R.id.tv_submit).performClick();
        Replies.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(1, trustRate().get("phoneNumber").getAsInt());
    }

    @Test
    public void paypalVerificationNeedsAnApprovedAgreement() {
        VerifyPaymentActivity activity = start(VerifyPaymentActivity.class).get();
        Replies.await(() -> activity.findViewById(R.id.rl_paypal).getVisibility() == View.VISIBLE);
        assertFalse(activity.touchBlocked);

        // Declined (the stand-in's default): nothing comes back.
        activity.findViewById(R.id.rl_paypal).performClick();
        Replies.await(() -> Backend.shared().store.array("braintreeTokens").size() == 1);
        assertFalse(activity.isFinishing());
        assertEquals(0, trustRate().get("payment").getAsInt());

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
        assertEquals(1, started.intent.getIntExtra("add_card_key", -1));
        assertEquals(9001, started.requestCode);

        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        Replies.await(activity::isFinishing);
        assertEquals(1, trustRate().get("payment").getAsInt());
    }
}
