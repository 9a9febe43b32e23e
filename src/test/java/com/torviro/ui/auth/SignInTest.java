/*
 * Tests phone sign-in and sign-up on LoginSignUpActivity against the process-wide backend. setUp
 * resets the store and opens the activity with the intent the login prompt builds. submit types
 * into a field and presses tv_submit: first the number, then the code that PhoneAuthProvider
 * reports as sent to the number in international form. Success shows as isLogin true in
 * PrefsStore, together with the stored profile and JWT. A refusal shows as the app's toast, read
 * through lastToast.
 */
package com.torviro.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import com.google.firebase.auth.PhoneAuthProvider;
import com.torviro.AppScreens;
import com.torviro.AppTestRunner;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.countrycode.CountryCodePicker;
import com.torviro.ui.MainActivity;
import com.torviro.ui.home.LawyerHomeActivity;
import com.torviro.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(AppTestRunner.class)
public class SignInTest {
    /**
     * Rebuilt in setUp for every test, so state typed into one test's fields never carries over.
     */
    private LoginSignUpActivity activity;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        // The intent that BaseActivity.openLoginScreen builds from the login prompt.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginSignUpActivity.class)
                .putExtra("from login", true);
        activity = Robolectric.buildActivity(LoginSignUpActivity.class, intent).setup().get();
    }

    private void submit(int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
        activity.findViewById(R.id.tv_submit).performClick();
        // Runs what the click posted to the main looper before the test reads the views.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Unlike Screens.await, this neither idles before the first check nor fails on timeout; the
     * assertions that follow decide.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String lastToast() {
        // Throws NullPointerException if no toast was shown yet or if the toast has no tvToast
        // view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast)).getText().toString();
    }

    @Test
    public void signsInWithTheCodeSentToTheNumber() throws InterruptedException {
        // Home as the logged-out user saw it, whose lists are cached without Omar's favourites.
        LawyerHomeActivity before = AppScreens.openTab("home", LawyerHomeActivity.class);
        await(() -> PrefsStore.getExpertLawyers(before) != null);
        // Written the UK way, with its trunk 0: the seeded +44 7400 123456 signs in.
        ((CountryCodePicker) activity.findViewById(R.id.ccp)).setCountryForNameCode("GB");
        submit(R.id.et_mobile, "07400 123456");
        // The code row appears only once the number is accepted.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_otp).getVisibility());

        // The code is looked up for "+447400123456", so the app must drop the trunk 0 and add the
        // +44 prefix for the two to match.
        submit(R.id.et_otp, PhoneAuthProvider.getInstance().codeSentTo("+447400123456"));
        await(() -> PrefsStore.getBooleanPref(activity, "isLogin", false));

        assertTrue(PrefsStore.getBooleanPref(activity, "isLogin", false));
        assertEquals(102, PrefsStore.getProfile(activity).id);
        // The seeded profile's totalPercentage rounds to 50.
        assertEquals(50, Math.round(PrefsStore.getProfile(activity).percentage.totalPercentage));
        // The backend maps the JWT the app stored back to user 102, so the app keeps the token
        // that loginWithPhone issued.
        assertEquals(102, Backend.shared().store.userForToken(PrefsStore.getStringPref(activity, "JWT", "")).id());
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Home then shows his favourite, lena.designs.
        LawyerHomeActivity home = AppScreens.openTab("home", LawyerHomeActivity.class);
        await(() -> PrefsStore.getExpertLawyers(home) != null);
        // The first expert now has saved set to 1, where the logged-out cache had not.
        assertEquals(1, PrefsStore.getExpertLawyers(home).data.get(0).saved);
        // There is no @After in this class, so the socket opened by the home tab is closed here.
        AppScreens.closeAppSocket();
    }

    @Test
    public void aNewNumberSignsUpWithItsCodeToShareAndThePhoneVerified() throws InterruptedException {
        submit(R.id.et_mobile, "2015550199");
        submit(R.id.et_otp, PhoneAuthProvider.getInstance().codeSentTo("+12015550199"));
        await(() -> PrefsStore.getBooleanPref(activity, "isLogin", false));
        // loginWithPhone joins mobile_prefix and the digits of the number with a dot: "+1" and
        // "2015550199" give "+1.2015550199".
        assertEquals("+1.2015550199", PrefsStore.getProfile(activity).contactNo);
        // A new user's referral code is "CLIENT" plus the id, so after the reset the first new id
        // is 10000.
        assertEquals("CLIENT10000", PrefsStore.getProfile(activity).referralCode);
        // Sign-up marks the phone as verified in trustRate.
        assertEquals(1, PrefsStore.getProfile(activity).trustRate.phoneNumber);
    }

    @Test
    public void anEmptyNumberIsRefused() {
        submit(R.id.et_mobile, "");
        // The empty number is refused on the device with the valid_mobile_no toast, before any
        // request is made.
        assertEquals(activity.getString(R.string.valid_mobile_no), lastToast());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_otp).getVisibility());
        assertFalse(PrefsStore.getBooleanPref(activity, "isLogin", false));
    }

    @Test
    public void aWrongCodeSignsNobodyIn() throws InterruptedException {
        submit(R.id.et_mobile, "2015550123");
        String code = PhoneAuthProvider.getInstance().codeSentTo("+12015550123");
        // Picks a code certain to differ from the one sent: if 000000 was sent, 111111 is used
        // instead.
        submit(R.id.et_otp, code.equals("000000") ? "111111" : "000000");
        // The backend's refusal arrives asynchronously as a toast, so the test waits for one to
        // exist.
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("The code is wrong", lastToast());
        assertFalse(PrefsStore.getBooleanPref(activity, "isLogin", false));
        assertNull(PrefsStore.getProfile(activity));
        // The submit button stays visible, so the user can try another code.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_submit).getVisibility());
    }
}
