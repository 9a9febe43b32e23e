/*
 * Builds MainActivity, switches to the More tab by clicking the tab whose label matches
 * R.string.tab_more, and drives the tab's screen, taken from the LocalActivityManager under the
 * tag "more". The store is reset before each test but nobody is signed in. Tests that need a user
 * call SignedIn first, before openMore. The assertions cover the header and rows in both states,
 * the screens the rows start, and the backend records written by the partner and feedback flows.
 */
package com.torviro.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.PartnerWithUsResponse;
import com.torviro.ui.MainActivity;
import com.torviro.ui.balance.BalanceActivity;
import com.torviro.ui.clientprofile.ClientSettingActivity;
import com.torviro.ui.clientprofile.ProfileInfoActivity;
import com.torviro.ui.home.FindExpertActivity;
import com.torviro.ui.partner.PartnerActivity;
import com.torviro.ui.settings.GetDiscountActivity;
import com.torviro.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The More tab (tab 4) as a user reaches it from the start. */
@RunWith(AppTestRunner.class)
public class MoreTabTest {
    /**
     * Set by openMore and used by opened, which reads started activities from it, so openMore has
     * to run first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
    }

    private Activity openMore() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tabs are matched by their shown label, not by their index.
        for (int i = 0; i < main.getTabHost().getTabWidget().getTabCount(); i++) {
            TextView tab = (TextView) main.getTabHost().getTabWidget().getChildTabViewAt(i);
            if (tab.getText().toString().equals(main.getString(R.string.tab_more))) {
                tab.performClick();
            }
        }
        Activity more = main.getLocalActivityManager().getActivity("more");
        return more;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Class<?> opened(Activity more, int rowId) {
        more.findViewById(rowId).performClick();
        // The started activity is read from main's record, not from the tab screen's;
        // getNextStartedActivity removes it, so each call sees only its own row's screen, and null
        // means nothing was started.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        return next == null ? null : Shadows.shadowOf(next).getIntentClass();
    }

    @Test
    public void loggedOutTheTabOffersLoginAndHome() {
        Activity more = openMore();
        assertEquals(4, main.getTabHost().getCurrentTab());
        assertEquals(View.GONE, more.findViewById(R.id.lin_profile).getVisibility());
        for (int row : new int[]{R.id.rl_profile, R.id.rl_balance, R.id.rl_discount, R.id.rl_getDiscount}) {
            // isShown is false when the view or any of its ancestors is hidden, so a row counts as
            // hidden even if only its container is.
            assertTrue(!more.findViewById(row).isShown());
        }
        assertTrue(more.findViewById(R.id.rl_expert).isShown());
        assertEquals(more.getString(R.string.not_logged_on_yet), text(more, R.id.txt_title));

        more.findViewById(R.id.tv_sure).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(prompt.findViewById(R.id.lout_login).isShown());
        // The prompt is dismissed before the next tap so it is not left showing.
        prompt.dismiss();

        more.findViewById(R.id.tv_not_now).performClick();
        // "Not now" returns to the first tab.
        assertEquals(0, main.getTabHost().getCurrentTab());
    }

    @Test
    public void loggedInTheHeaderShowsTheRefreshedProfileAndTheRowsOpenTheirScreens() {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        // The name is changed on the backend after the profile was stored, so the local profile
        // still holds the old one. "Hi maria.renamed," can appear only once the tab has fetched
        // the profile again, which is why the test waits for it while the unchanged email is
        // checked at once.
        Backend.shared().store.user(101).profile.addProperty("username", "maria.renamed");
        Activity more = openMore();
        assertTrue(more.findViewById(R.id.lin_profile).isShown());
        assertEquals(View.GONE, ((View) more.findViewById(R.id.txt_title).getParent()).getVisibility());
        assertEquals("maria@example.com", text(more, R.id.tv_email));
        Replies.await(() -> "Hi maria.renamed,".equals(text(more, R.id.tv_username)));

        assertEquals(ProfileInfoActivity.class, opened(more, R.id.rl_profile));
        assertEquals(BalanceActivity.class, opened(more, R.id.rl_balance));
        assertEquals(GetDiscountActivity.class, opened(more, R.id.rl_getDiscount));
        assertEquals(FindExpertActivity.class, opened(more, R.id.rl_expert));
        assertEquals(ClientSettingActivity.class, opened(more, R.id.rl_setting));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void partnerWithUsLoadsTheQuestionsAndOpensTheApplication() {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        Activity more = openMore();
        more.findViewById(R.id.rl_partner_with_us).performClick();
        // The application screen starts only after the questions arrive, so the test waits for a
        // started intent without taking it, then takes it.
        Replies.await(() -> Shadows.shadowOf(more).peekNextStartedActivity() != null);
        Intent partner = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals(PartnerActivity.class, Shadows.shadowOf(partner).getIntentClass());
        ArrayList<PartnerWithUsResponse.Data> questions =
                (ArrayList<PartnerWithUsResponse.Data>) partner.getSerializableExtra("data");
        // The three seeded questions travel as a Serializable list in the "data" extra; once
        // loading is done the progress view is gone and the image is visible again.
        assertEquals(3, questions.size());
        assertEquals(View.GONE, more.findViewById(R.id.progress_partner).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.img_partner).getVisibility());
    }

    @Test
    public void aStartedApplicationIsRemembered() {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        com.google.gson.JsonObject answer = new com.google.gson.JsonObject();
        answer.addProperty("userId", 101);
        answer.addProperty("questionId", 1);
        answer.addProperty("answer", "Agency");
        // One answer for user 101 is seeded before the tab opens, so the partner row finds an
        // application already under way.
        Backend.shared().store.array("partnerAnswers").add(answer);
        Activity more = openMore();
        more.findViewById(R.id.rl_partner_with_us).performClick();
        // The wait ends when the row has set partner_app; partner_about must stay unset.
        Replies.await(() -> PrefsStore.getBooleanPref(more, "partner_app", false));
        assertTrue(!PrefsStore.getBooleanPref(more, "partner_about", false));
    }

    @Test
    public void feedbackReachesTheServerLoggedOut() {
        Activity more = openMore();
        more.findViewById(R.id.rl_feedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_feedback)).setText("Great app");
        dialog.findViewById(R.id.tv_send).performClick();
        Replies.await(() -> "Thanks for your feedback".equals(Replies.lastToast()));
        // Index 0 assumes that the reset store starts with no feedback.
        assertEquals("Great app", Backend.shared().store.array("feedback").get(0).getAsJsonObject().get("note").getAsString());
    }
}
