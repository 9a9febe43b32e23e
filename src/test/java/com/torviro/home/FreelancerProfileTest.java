/*
 * Checks the freelancer profile screen as a client reaches it from the Home tab's top freelancers.
 * It covers the screen's four pages, contact and hire, report and unblock, and the logged-out path
 * that keeps a freelancer pending until the client logs in. open signs in client 102, waits for
 * the three popular rows and follows the profile that the first row starts. tab moves the pager
 * and returns that page fragment's view. Tests may edit the shared store before opening, as the
 * reviews test does, and the store is reset before each test so such edits stay within it.
 */
package com.torviro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.Backend;
import backend.Store;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.freelancerprofile.AboutProfileFragment;
import com.torviro.freelancerprofile.ClientReviewsFragment;
import com.torviro.freelancerprofile.ReviewsProfileFragment;
import com.torviro.freelancerprofile.SkillProfileFragment;
import com.torviro.ui.MainActivity;
import com.torviro.ui.chat.ChatMessagesActivity;
import com.torviro.ui.clientprofile.FreelancerProfileActivity;
import com.torviro.ui.home.LawyerHomeActivity;
import com.torviro.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class FreelancerProfileTest {
    /**
     * The same store instance the backend serves from, so edits made here are what the screens
     * load.
     */
    private final Store store = Backend.shared().store;
    /**
     * Set by open, or by following an intent the Home tab started.
     */
    private FreelancerProfileActivity profile;

    @Before
    public void setUp() {
        store.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    /** Opens lena.designs' profile from the Home tab's top freelancers, as a client does. */
    private void open() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 102);
        LawyerHomeActivity home = Screens.openTab("home", LawyerHomeActivity.class);
        View root = home.getWindow().getDecorView();
        // Exactly three popular rows means the list has fully loaded; row 0 is freelancer 201.
        Screens.await(() -> Screens.rows(root, R.id.rv_populars) == 3);
        Screens.row(root, R.id.rv_populars, 0).findViewById(R.id.tv_view_profile).performClick();
        // The profile is started asynchronously, so the test waits for a started intent first.
        Screens.await(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        profile = Screens.next(home, FreelancerProfileActivity.class);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Moving the pager first means the page's fragment has a view for Screens.page to return.
     */
    private View tab(int position, Class<? extends androidx.fragment.app.Fragment> page) {
        ((ViewPager) profile.findViewById(R.id.viewpager)).setCurrentItem(position);
        return Screens.page(profile, page);
    }

    @Test
    public void showsTheFreelancerWithAboutSkillsPortfolioAndReviews() throws InterruptedException {
        // Eleven reviews: the second page holds the last one.
        com.google.gson.JsonArray given = store.find("agents", "id", 201).getAsJsonArray("reviews");
        // The array is edited in place in the store before open, so ten copies of the first review
        // plus the seeded one load as eleven, one more than a page of ten.
        for (int i = 0; i < 10; i++) {
            given.add(given.get(0));
        }
        open();
        assertEquals("lena.designs", text(profile.getWindow().getDecorView(), R.id.tv_user_name));
        View about = tab(0, AboutProfileFragment.class);
        assertEquals("Logo design for small businesses", text(about, R.id.tv_headline));
        // The location joins city and country with a comma and no space.
        assertEquals("Oslo,Norway", text(about, R.id.tv_location));
        assertEquals(1, Screens.rows(about, R.id.rv_languages));

        View skills = tab(1, SkillProfileFragment.class);
        // The skills list fills after the page opens, so the test waits for both skills.
        Screens.await(() -> Screens.rows(skills, R.id.rv_skills) == 2);
        assertEquals(1, Screens.rows(skills, R.id.rv_expertise));
        assertEquals(2, Screens.rows(skills, R.id.rv_skills));

        View portfolio = tab(2, ReviewsProfileFragment.class);
        Screens.await(() -> Screens.rows(portfolio, R.id.rv_items) == 1);
        assertEquals("Work for a client of Lena", text(Screens.row(portfolio, R.id.rv_items, 0), R.id.tv_portfolio_title));

        View reviews = tab(3, ClientReviewsFragment.class);
        // The first page holds ten of the eleven reviews.
        Screens.await(() -> Screens.rows(reviews, R.id.rv_items) == 10);
        // Reading row 0 makes sure the list is laid out before it is scrolled.
        Screens.row(reviews, R.id.rv_items, 0);
        ((androidx.recyclerview.widget.RecyclerView) reviews.findViewById(R.id.rv_items)).scrollBy(0, 3000);
        Screens.settle();
        assertEquals(11, Screens.rows(reviews, R.id.rv_items));
    }

    @Test
    public void contactOpensTheConversationAndHireOpensPostAJob() throws InterruptedException {
        open();
        profile.findViewById(R.id.tv_chat).performClick();
        Intent chat = Screens.started(profile);
        assertEquals(ChatMessagesActivity.class.getName(), chat.getComponent().getClassName());
        // The chat id joins the client id and the freelancer id: 102 and 201 give "102-201".
        assertEquals("102-201", chat.getStringExtra("ChatID"));

        profile.findViewById(R.id.tv_hire).performClick();
        Intent hire = Screens.started(profile);
        assertEquals(MainActivity.class.getName(), hire.getComponent().getClassName());
        // Hire opens the main screen with screen_name 2 and stores freelancer 201 as the first
        // expert in prefs.
        assertEquals(2, hire.getIntExtra("screen_name", 0));
        assertEquals(201, PrefsStore.getExperts(profile).get(0).id);
    }

    @Test
    public void aReportBlocksTheFreelancerAndUnblockLiftsIt() throws InterruptedException {
        open();
        profile.findViewById(R.id.tv_report_block).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // The inappropriate option is saved with the reason "Scammer", as the assertion below
        // shows.
        report.findViewById(R.id.rb_inappropriate).performClick();
        report.findViewById(R.id.tv_submit).performClick();
        // The block is written asynchronously, so the store is polled until client 102's record
        // exists.
        Screens.await(() -> store.find("blocks", "clientId", 102) != null);
        assertEquals("Scammer", store.find("blocks", "clientId", 102).get("reason").getAsString());
        // The button text is awaited separately, since the screen changes it on its own schedule.
        Screens.await(() -> text(profile.getWindow().getDecorView(), R.id.tv_report_block).equals("Unblock"));
        assertEquals("Unblock", text(profile.getWindow().getDecorView(), R.id.tv_report_block));

        profile.findViewById(R.id.tv_report_block).performClick();
        // Once blocked, the button opens a dialog in which tv_chat_now confirms the unblock, and
        // the record is then deleted.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chat_now).performClick();
        Screens.await(() -> store.find("blocks", "clientId", 102) == null);
        assertNull(store.find("blocks", "clientId", 102));
    }

    @Test
    public void anEmptyReasonKeepsTheReportOpen() throws InterruptedException {
        open();
        profile.findViewById(R.id.tv_report_block).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Submits without choosing a reason.
        report.findViewById(R.id.tv_submit).performClick();
        // The dialog stays showing and no block record is written.
        assertTrue(report.isShowing());
        assertNotNull(report);
        assertNull(store.find("blocks", "clientId", 102));
    }

    @Test
    public void loggedOutTheProfileIsLookedUpByUsername() throws InterruptedException {
        // No SignedIn call here, so the tab opens logged out.
        LawyerHomeActivity home = Screens.openTab("home", LawyerHomeActivity.class);
        View root = home.getWindow().getDecorView();
        Screens.await(() -> Screens.rows(root, R.id.rv_populars) == 3);
        // Row 1 is the second popular freelancer, whose profile is looked up by username when
        // logged out.
        Screens.row(root, R.id.rv_populars, 1).findViewById(R.id.tv_view_profile).performClick();
        Screens.await(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        profile = Screens.next(home, FreelancerProfileActivity.class);
        assertEquals("kofi.codes", text(profile.getWindow().getDecorView(), R.id.tv_user_name));
        // A hidden progress bar shows that the lookup finished.
        assertEquals(View.GONE, profile.findViewById(R.id.progress_bar).getVisibility());
        // Hiring asks to log in first, and keeps the freelancer to open after it.
        profile.findViewById(R.id.tv_hire).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        // The username is kept under freelancersName so the profile can be opened again after
        // login.
        assertEquals("kofi.codes", PrefsStore.getStringPref(profile, "freelancersName", null));
    }

    @Test
    public void afterLoggingInTheHomeTabOpensTheFreelancerLeftPending() throws InterruptedException {
        // Hire was tapped on kofi.codes' profile while logged out, then the client logged in.
        SignedIn.as(RuntimeEnvironment.getApplication(), 102);
        // Sets the pref that the logged-out hire leaves behind, directly, without going through
        // that flow.
        PrefsStore.putStringPref(RuntimeEnvironment.getApplication(), "freelancersName", "kofi.codes");
        LawyerHomeActivity home = Screens.openTab("home", LawyerHomeActivity.class);
        // The Home tab starts the pending profile by itself once it loads.
        Screens.await(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        profile = Screens.next(home, FreelancerProfileActivity.class);
        assertEquals("kofi.codes", text(profile.getWindow().getDecorView(), R.id.tv_user_name));
        // The pref is reset to an empty string rather than removed (a removed key would return the
        // null default), so the pending profile is used once.
        assertEquals("", PrefsStore.getStringPref(home, "freelancersName", null));
    }
}
