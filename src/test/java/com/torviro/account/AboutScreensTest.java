/*
 * Each test starts from a reset backend store with user 101 signed in, builds one screen directly
 * and taps a control. It then checks what followed: the intent the screen started, a preference it
 * wrote, the text it shows, or the Intercom composer count. Started activities are read from the
 * screen's shadow with getNextStartedActivity, which also removes them from the queue.
 */
package com.torviro.account;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.MainActivity;
import com.torviro.ui.clientprofile.HowItWorksActivity;
import com.torviro.ui.clientprofile.ServicesActivity;
import com.torviro.ui.clientprofile.ShareDiscountActivity;
import com.torviro.ui.clientprofile.WhatWeDoActivity;
import com.torviro.ui.settings.GetDiscountActivity;
import com.torviro.util.PrefsStore;

import io.intercom.android.sdk.Intercom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What we do and its services, how it works, and share a discount, as the More tab opens them. */
@RunWith(AppTestRunner.class)
public class AboutScreensTest {

    @Before
    public void setUp() {
        // The store is reset first, so data written by an earlier test does not carry over;
        // SignedIn then writes the login preferences.
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
    }

    /**
     * Builds the screen with screen_name 0 and runs it through setup(), which creates, starts and
     * resumes it.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("screen_name", 0);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void whatWeDoOpensTheServiceListsAndTheChat() {
        WhatWeDoActivity activity = open(WhatWeDoActivity.class);
        activity.findViewById(R.id.rl_whyus).performClick();
        Intent services = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ServicesActivity.class, Shadows.shadowOf(services).getIntentClass());
        assertEquals("whyus", services.getStringExtra("service_type"));
        // The count is compared as a difference, so the check holds whatever its value was before
        // this test.
        int before = Intercom.client().composerOpenings();
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals(before + 1, Intercom.client().composerOpenings());
    }

    @Test
    public void choosingAServiceToHireOpensThePostJobTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicesActivity.class);
        intent.putExtra("service_type", "hire");
        ServicesActivity activity = Robolectric.buildActivity(ServicesActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_services);
        assertEquals(4, list.getAdapter().getItemCount());
        // getChildAt(1) is the second laid-out row; with the list at its top it is adapter
        // position 1, whose service is expected to be "Websites".
        list.getChildAt(1).performClick();
        assertEquals("Websites", PrefsStore.getStringPref(activity, "service_name", ""));
        Intent main = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class, Shadows.shadowOf(main).getIntentClass());
        // screen_name 2 is the value that both this test and howItWorksLeadsToPostingAJob expect
        // for reaching the post-job tab.
        assertEquals(2, main.getIntExtra("screen_name", -1));
    }

    @Test
    public void howItWorksLeadsToPostingAJob() {
        HowItWorksActivity activity = open(HowItWorksActivity.class);
        activity.findViewById(R.id.tv_post_job).performClick();
        Intent main = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(2, main.getIntExtra("screen_name", -1));
    }

    @Test
    public void shareDiscountSharesTheReferralCode() {
        ShareDiscountActivity activity = open(ShareDiscountActivity.class);
        assertTrue(((TextView) activity.findViewById(R.id.tv_title)).getText().toString().contains("MARIA10"));
        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser; the actual send intent is carried in its EXTRA_INTENT
        // extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("MARIA10"));
    }

    @Test
    public void getDiscountShowsAndSharesTheCodeToEarnWith() {
        GetDiscountActivity activity = open(GetDiscountActivity.class);
        // Runs the work the screen posted to the main thread before the texts are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("MARIA10", ((TextView) activity.findViewById(R.id.tv_referral_code)).getText().toString());
        assertEquals("Give 10%, get 10%", ((TextView) activity.findViewById(R.id.tv_discount)).getText().toString());
        activity.findViewById(R.id.rl_share_code).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("MARIA10"));
        // Swiped to the Win page, its tab is the one checked.
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.tab_win)).isChecked());
    }

    @Test
    public void myLevelShowsTheTierAndWhatTheNextOneNeeds() {
        GetDiscountActivity activity = open(GetDiscountActivity.class);
        ((android.widget.RadioButton) activity.findViewById(R.id.tab_myLevel)).setChecked(true);
        // The looper is idled after the level tab is checked, so the switch takes effect before
        // the wait starts.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The status text arrives from the backend later, so the test waits until the view exists
        // and holds text.
        Replies.await(() -> activity.findViewById(R.id.tv_level_status) != null
                && ((TextView) activity.findViewById(R.id.tv_level_status)).getText().length() > 0);
        // 960 paid in (the deposits of jobs 3001 and 3002): Gold, 290 away from VIP.
        assertEquals("You are $290.00 away from VIP",
                ((TextView) activity.findViewById(R.id.tv_level_status)).getText().toString());
        assertTrue(activity.findViewById(R.id.tv_note_vip).getVisibility() == android.view.View.VISIBLE);
        // 1250 is the threshold that the 290 is measured against: 1250 − 960 = 290.
        assertEquals("Spend $1250 and get:", ((TextView) activity.findViewById(R.id.tv_spend_vip)).getText().toString());
    }
}
