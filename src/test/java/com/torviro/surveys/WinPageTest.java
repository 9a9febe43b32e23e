/*
 * Tests the Win page against the process-wide backend. Each test starts from a reset store and
 * opens the page as seeded user 101 or 102 through Screens. The tests then assert the status each
 * review site shows, which rows start ReSubmitSurveyActivity and with which extras, and how the
 * how-it-works link and the terms span behave. After each test, tearDown closes the socket
 * connection that the opened screens use.
 */
package com.torviro.surveys;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.settings.GetDiscountActivity;
import com.torviro.ui.settings.ReSubmitSurveyActivity;
import com.torviro.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Get a discount's Win page: the survey and the six review sites with their statuses. */
@RunWith(AppTestRunner.class)
public class WinPageTest {

    @Before
    public void setUp() {
        // Backend.shared() is one instance per process, so without this reset a sign-out or other
        // change made by one test would reach the next.
        Backend.shared().store.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    @Test
    public void theWinPageShowsEachSurveyAsTheBackendHoldsIt() throws Exception {
        // Deposited and Rejected below come from what the reset store holds for user 101; every
        // other site falls back to Not started.
        GetDiscountActivity discount = Screens.openWin(101);
        assertTrue(discount.findViewById(R.id.lin_survey).isShown());
        assertEquals("Deposited", Screens.text(discount, R.id.txt_appstore_status));
        assertEquals("Rejected", Screens.text(discount, R.id.txt_facebook_status));
        assertEquals("Not started", Screens.text(discount, R.id.txt_googlepay_status));
        assertEquals("Not started", Screens.text(discount, R.id.txt_google_status));
        assertEquals("Not started", Screens.text(discount, R.id.txt_trustpilot_status));
        assertEquals("Not started", Screens.text(discount, R.id.txt_sitejabber_status));
        // Maria has not answered the survey yet; Omar's answers are credited.
        assertEquals("Not started", Screens.text(discount, R.id.tv_profile_complete));
        // A second openWin in the same test signs in as 102 and builds a fresh MainActivity, so
        // this page shows 102's statuses and the earlier one is left unchanged.
        GetDiscountActivity omars = Screens.openWin(102);
        assertEquals("Deposited", Screens.text(omars, R.id.tv_profile_complete));
        assertEquals("Not started", Screens.text(omars, R.id.txt_appstore_status));
    }

    @Test
    public void aCreditedSiteStaysClosedAndAnOpenOneOpensWithItsNote() throws Exception {
        GetDiscountActivity discount = Screens.openWin(101);
        discount.findViewById(R.id.rel_app_store).performClick();
        // The App Store row is Deposited for 101, so clicking it starts no activity.
        assertNull(Shadows.shadowOf(discount).getNextStartedActivity());

        discount.findViewById(R.id.rel_google).performClick();
        Intent google = Shadows.shadowOf(discount).getNextStartedActivity();
        assertEquals(ReSubmitSurveyActivity.class.getName(), google.getComponent().getClassName());
        // The site ids these extras carry are fixed by the assertions: App Store 1, Google 3,
        // Facebook 4.
        assertEquals(3, google.getIntExtra("social_id", 0));
        ReSubmitSurveyActivity screen = org.robolectric.Robolectric.buildActivity(ReSubmitSurveyActivity.class, google).setup().get();
        assertEquals("Step 1: review us on Google", Screens.text(screen, R.id.txt_step1_label));
        // Google has no rejection for this user, so the intent carries no note and the screen
        // hides the note view.
        assertEquals(View.GONE, screen.findViewById(R.id.txt_note).getVisibility());

        discount.findViewById(R.id.rel_facebook).performClick();
        Intent facebook = Shadows.shadowOf(discount).getNextStartedActivity();
        assertEquals(4, facebook.getIntExtra("social_id", 0));
        // Facebook was Rejected, so the backend's rejection note travels to the next screen as the
        // "note" extra.
        assertEquals("The screenshot does not show your review", facebook.getStringExtra("note"));
    }

    @Test
    public void whenTheStatusesCannotBeReadEverySiteShowsNotStartedAndOpens() throws Exception {
        // The backend no longer knows the app's sign-in, so getSocialSurvey fails.
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        // Signs out the token the app stored under "JWT". The app still holds it and acts as
        // signed in, but the backend refuses it.
        Backend.shared().store.signOut(PrefsStore.getStringPref(RuntimeEnvironment.getApplication(), "JWT", ""));
        GetDiscountActivity discount = Screens.openWinAsSignedIn();
        // The tag is set on failure as well, so the same wait as in openWin applies here.
        Screens.await(() -> discount.findViewById(R.id.rel_app_store).getTag() != null);
        assertEquals("Not started", Screens.text(discount, R.id.txt_appstore_status));
        assertEquals("Not started", Screens.text(discount, R.id.txt_facebook_status));
        discount.findViewById(R.id.rel_app_store).performClick();
        Intent appStore = Shadows.shadowOf(discount).getNextStartedActivity();
        // App Store is Deposited for 101 when the statuses load, but with the defaults every site
        // counts as not started and opens.
        assertEquals(1, appStore.getIntExtra("social_id", 0));
    }

    @Test
    public void howItWorksScrollsToTheStepsAndTheTermsOpen() throws Exception {
        GetDiscountActivity discount = Screens.openWin(101);
        // Two steps up from lin_survey is assumed to be the page's ScrollView, so a change in that
        // nesting breaks the cast.
        ScrollView page = (ScrollView) discount.findViewById(R.id.lin_survey).getParent().getParent();
        View steps = discount.findViewById(R.id.txt_blue_label);
        // The label's top within its parent plus the parent's top gives its position in the
        // scrolled content.
        int stepsTop = steps.getTop() + ((View) steps.getParent()).getTop();
        // Before the click, the steps lie below the visible part of the page.
        assertTrue(stepsTop > page.getScrollY() + page.getHeight());
        discount.findViewById(R.id.tv_how_it_works).performClick();
        // Runs the tasks that fall due within two seconds of looper time, so the scroll posted by
        // the click starts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The smooth scroll moves on as the page is drawn, which nothing does here.
        page.computeScroll();
        // The steps' top must now lie inside the visible window, from scrollY to scrollY plus the
        // page height.
        assertTrue(stepsTop >= page.getScrollY() && stepsTop < page.getScrollY() + page.getHeight());

        TextView terms = discount.findViewById(R.id.tv_terms_of_use);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // Exactly one clickable span, so links[0] is the terms link.
        assertEquals(1, links.length);
        links[0].onClick(terms);
        // The span starts an activity whose intent data is the terms page URL.
        assertEquals("https://app.example/terms-of-use", Shadows.shadowOf(discount).getNextStartedActivity().getDataString());
    }
}
