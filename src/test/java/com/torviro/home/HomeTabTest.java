/*
 * Checks the Home tab for a signed-in client and for a logged-out visitor. It covers the category
 * chips, the hire rows and banner, the top freelancers and the popular gigs, and where each tap
 * leads. open signs in and waits until chips, popular freelancers and gigs have all loaded, since
 * each fills independently. Tests then read rows through Screens or check the intent the tab
 * started. The store is reset before each test and the app socket is closed after.
 */
package com.torviro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.MainActivity;
import com.torviro.ui.home.FindExpertActivity;
import com.torviro.ui.home.GigDetailActivity;
import com.torviro.ui.home.LawyerHomeActivity;
import com.torviro.ui.workprofile.UpdateLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class HomeTabTest {
    /**
     * Set by open, or directly in the logged-out test.
     */
    private LawyerHomeActivity home;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    /** Starts the program signed in; the Home tab is the first one, with its popular gigs. */
    private void open(int userId) throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), userId);
        home = Screens.openTab("home", LawyerHomeActivity.class);
        View root = home.getWindow().getDecorView();
        // The three lists fill separately, so one wait covers all of them before any count is
        // asserted.
        Screens.await(() -> Screens.rows(root, R.id.rv_skills) > 0 && Screens.rows(root, R.id.rv_populars) > 0
                && Screens.rows(root, R.id.rv_gig) > 0);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCategoriesHireBannerRowsAndTopFreelancers() throws InterruptedException {
        open(102);
        View root = home.getWindow().getDecorView();
        // "All" and the three main-menu categories.
        assertEquals(4, Screens.rows(root, R.id.rv_skills));
        // With the All chip there are two hire rows and three pages in the hire banner.
        assertEquals(2, Screens.rows(root, R.id.rv_category));
        assertEquals(3, ((ViewPager) home.findViewById(R.id.vp_hire)).getAdapter().getCount());
        assertEquals(3, Screens.rows(root, R.id.rv_populars));
        assertEquals("lena.designs", text(Screens.row(root, R.id.rv_populars, 0), R.id.tv_name));
        assertEquals("Top Freelancers", text(root, R.id.tv_popular_title));
        // Remote Config's defaults show the popular gigs, three of all categories.
        assertEquals(View.VISIBLE, home.findViewById(R.id.lout_gig).getVisibility());
        assertEquals(3, Screens.rows(root, R.id.rv_gig));
        assertEquals("A modern logo", text(Screens.row(root, R.id.rv_gig, 0), R.id.tv_description));
    }

    @Test
    public void aCategoryChipRefiltersTheLists() throws InterruptedException {
        open(102);
        View root = home.getWindow().getDecorView();
        // The third chip: "All", Design, Development.
        Screens.row(root, R.id.rv_skills, 2).performClick();
        // Both lists shrink to two for this chip; the wait is on the pair, because one can update
        // before the other.
        Screens.await(() -> Screens.rows(root, R.id.rv_populars) == 2 && Screens.rows(root, R.id.rv_gig) == 2);
        assertEquals(2, Screens.rows(root, R.id.rv_populars));
        assertEquals("kofi.codes", text(Screens.row(root, R.id.rv_populars, 0), R.id.tv_name));
        // The section title follows the chip: Top Freelancers for All, Top Developers here.
        assertEquals("Top Developers", text(root, R.id.tv_popular_title));
        assertEquals("I need to hire a Developer", text(Screens.row(root, R.id.rv_category, 0), R.id.txt_category_name));
        assertEquals("Your Android app", text(Screens.row(root, R.id.rv_gig, 0), R.id.tv_description));
    }

    @Test
    public void aHireRowOpensPostAJobWithTheService() throws InterruptedException {
        open(102);
        View root = home.getWindow().getDecorView();
        // Chip 1 is picked first so that the first hire row is the designer request.
        Screens.row(root, R.id.rv_skills, 1).performClick();
        Screens.row(root, R.id.rv_category, 0).performClick();
        Intent intent = Screens.started(home);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // screen_name 2 is the value the profile's Hire also sends; ServiceId "1" is the chip's
        // category id, and fromHome marks where the request came from.
        assertEquals(2, intent.getIntExtra("screen_name", 0));
        assertEquals("1", intent.getStringExtra("ServiceId"));
        assertEquals("I need to hire a Designer", intent.getStringExtra("LawyerService"));
        assertTrue(intent.getBooleanExtra("fromHome", false));
    }

    @Test
    public void viewAllOpensFindFreelancersOfTheCategory() throws InterruptedException {
        open(102);
        // With no chip clicked, View all passes catid 0, which is All.
        home.findViewById(R.id.tv_popular_view_all).performClick();
        Intent intent = Screens.started(home);
        assertEquals(FindExpertActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("catid", -1));
    }

    @Test
    public void aPopularGigOpensItsDetail() throws InterruptedException {
        open(102);
        Screens.row(home.getWindow().getDecorView(), R.id.rv_gig, 0).performClick();
        // The detail is started asynchronously, so the test waits for the intent before following
        // it.
        Screens.await(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        GigDetailActivity detail = Screens.next(home, GigDetailActivity.class);
        assertEquals("A modern logo", text(detail.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void aProfileWithoutLocationIsAskedForIt() throws InterruptedException {
        // Maria's profile has no country, state or city.
        open(101);
        // With no location on user 101's profile, the prompt is the latest dialog once the tab has
        // loaded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_update).performClick();
        Intent intent = Screens.started(home);
        assertEquals(UpdateLocationActivity.class.getName(), intent.getComponent().getClassName());
        // The flag extra marks a launch from this prompt, and LocationTest's open sets it the same
        // way.
        assertTrue(intent.getBooleanExtra("flag", false));
    }

    @Test
    public void loggedOutTheTabShowsAndAFavouriteAsksToLogIn() throws InterruptedException {
        home = Screens.openTab("home", LawyerHomeActivity.class);
        View root = home.getWindow().getDecorView();
        Screens.await(() -> Screens.rows(root, R.id.rv_populars) > 0);
        // Logged out, the tab still lists all three top freelancers.
        assertEquals(3, Screens.rows(root, R.id.rv_populars));
        // A favourite tap while logged out asks to log in and writes nothing, so favAgents keeps
        // its single seeded entry.
        Screens.row(root, R.id.rv_populars, 0).findViewById(R.id.img_favourite).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Only the seeded favourite is there.
        assertEquals(1, Backend.shared().store.array("favAgents").size());
    }
}
