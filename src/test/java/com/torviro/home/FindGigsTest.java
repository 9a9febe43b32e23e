/*
 * Exercises the gig list screen that the Home tab's gig View all opens, on top of a backend store
 * reset before each test. open signs in a seeded user and waits until both the category chips and
 * the gig row have loaded. It then picks a chip and follows the activity that View all started.
 * The All page is an AllGigFragment2, Saved an AllGigFragment and Hired a HireGigFragment, and
 * each is read through Screens.page. The tests cover the tabs, search, the empty-search
 * placeholder, a gig's detail with its favourite and extras, and a custom gig's package pricing.
 */
package com.torviro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.home.AllGigFragment;
import com.torviro.ui.home.AllGigFragment2;
import com.torviro.ui.home.FindGigActivity;
import com.torviro.ui.home.GigDetailActivity;
import com.torviro.ui.home.GigExtrasActivity;
import com.torviro.ui.home.HireGigFragment;
import com.torviro.ui.home.LawyerHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class FindGigsTest {
    /**
     * Set by open, which every test calls first.
     */
    private FindGigActivity activity;

    @Before
    public void setUp() {
        // Reset so a favourite written in one test can't turn up in another test's store lookups.
        Backend.shared().store.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    /** Opens Find gigs by the Home tab's gig "View all", with its category chip picked ("All" is 0). */
    private void open(int userId, int chip) throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), userId);
        LawyerHomeActivity home = Screens.openTab("home", LawyerHomeActivity.class);
        View root = home.getWindow().getDecorView();
        // Waits for the gig row too, not only the chips, so gig View all is tapped on a section
        // that has loaded.
        Screens.await(() -> Screens.rows(root, R.id.rv_skills) > 0 && Screens.rows(root, R.id.rv_gig) > 0);
        Screens.row(root, R.id.rv_skills, chip).performClick();
        home.findViewById(R.id.tv_gig_view_all).performClick();
        // Taken from the started intent with no controller, since nothing in these tests pauses
        // the screen.
        activity = Screens.next(home, FindGigActivity.class);
        // open returns only once the All page has gigs, so tests can read rows straight away.
        Screens.await(() -> Screens.rows(Screens.page(activity, AllGigFragment2.class), R.id.rv_gigs) > 0);
    }

    @Test
    public void allTabListsTheCategorysGigs() throws InterruptedException {
        // Chip 2 for user 101 leaves two gigs of that category.
        open(101, 2);
        View all = Screens.page(activity, AllGigFragment2.class);
        assertEquals(2, Screens.rows(all, R.id.rv_gigs));
    }

    @Test
    public void savedAndHiredTabsListTheClientsGigs() throws InterruptedException {
        open(102, 0);
        // Each tab's page is awaited after its tab is clicked and before it is read.
        activity.findViewById(R.id.tab_saved).performClick();
        Screens.await(() -> Screens.rows(Screens.page(activity, AllGigFragment.class), R.id.rv_gigs) > 0);
        View saved = Screens.page(activity, AllGigFragment.class);
        assertEquals(1, Screens.rows(saved, R.id.rv_gigs));
        // The one saved gig is client 102's seeded favourite.
        assertEquals("A modern logo", ((TextView) Screens.row(saved, R.id.rv_gigs, 0).findViewById(R.id.tv_description)).getText().toString());

        activity.findViewById(R.id.tab_hired).performClick();
        Screens.await(() -> Screens.rows(Screens.page(activity, HireGigFragment.class), R.id.rv_gigs) > 0);
        View hired = Screens.page(activity, HireGigFragment.class);
        assertEquals("Your Android app", ((TextView) Screens.row(hired, R.id.rv_gigs, 0).findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void searchNarrowsTheList() throws InterruptedException {
        open(101, 0);
        activity.findViewById(R.id.img_search).performClick();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("logo");
        // With chip 0 (All), "logo" matches two gigs across all categories.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View all = Screens.page(activity, AllGigFragment2.class);
        Screens.await(() -> Screens.rows(all, R.id.rv_gigs) == 2);
        assertEquals(2, Screens.rows(all, R.id.rv_gigs));

        // No match: the placeholder, not the last search's rows.
        search.setText("zzzz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait is on the list's visibility, since a hidden list could still hold the previous
        // search's two rows.
        Screens.await(() -> all.findViewById(R.id.rv_gigs).getVisibility() == View.GONE);
        assertEquals(View.GONE, all.findViewById(R.id.rv_gigs).getVisibility());
    }

    @Test
    public void aGigOpensItsDetailAndTheFavouriteIsSaved() throws InterruptedException {
        // With chip 1, row 0 is the logo gig and row 1 a custom gig, which the tests below rely
        // on.
        open(101, 1);
        View all = Screens.page(activity, AllGigFragment2.class);
        Screens.row(all, R.id.rv_gigs, 0).performClick();
        // The detail is started asynchronously, so the test waits for a started intent before
        // following it.
        Screens.await(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        GigDetailActivity detail = Screens.next(activity, GigDetailActivity.class);
        assertEquals("A modern logo", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The detail fills no discount, so its label shows nothing.
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_discount)).getText().toString());

        // The favourite is written asynchronously; the store is polled for a favGigs record with
        // clientId 101.
        detail.findViewById(R.id.img_favourite).performClick();
        Screens.await(() -> Backend.shared().store.find("favGigs", "clientId", 101) != null);
        assertTrue(Backend.shared().store.find("favGigs", "clientId", 101) != null);
    }

    @Test
    public void theDetailOpensTheGigsExtras() throws InterruptedException {
        open(101, 1);
        Screens.row(Screens.page(activity, AllGigFragment2.class), R.id.rv_gigs, 0).performClick();
        Screens.await(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        GigDetailActivity detail = Screens.next(activity, GigDetailActivity.class);
        // The action button opens the extras screen, which lists this gig's three extras.
        detail.findViewById(R.id.tv_action).performClick();
        GigExtrasActivity extras = Screens.next(detail, GigExtrasActivity.class);
        assertEquals(3, Screens.rows(extras.getWindow().getDecorView(), R.id.rv_gig_extras));
        extras.findViewById(R.id.img_back).performClick();
        // Back finishes the extras screen rather than starting another one.
        assertTrue(extras.isFinishing());
    }

    @Test
    public void aCustomGigIsPricedByItsPackages() throws InterruptedException {
        open(101, 1);
        View all = Screens.page(activity, AllGigFragment2.class);
        // Row 1 is the custom gig (gigType "1"), whose detail comes from getCustomGigDetails.
        Screens.row(all, R.id.rv_gigs, 1).performClick();
        Screens.await(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        GigDetailActivity detail = Screens.next(activity, GigDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("A custom brand book", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, Screens.rows(root, R.id.rv_main_items));
        // Row 0 is a package counted by quantity, so it has a plus button.
        View plus = Screens.row(root, R.id.rv_main_items, 0).findViewById(R.id.img_plus);
        // A package counted by quantity shows its plus and minus.
        assertTrue(plus.isShown());
        // One tap on plus updates the ordered total, which then reads $270.00.
        plus.performClick();
        assertEquals("$270.00", ((TextView) detail.findViewById(R.id.tv_ordered)).getText().toString());
    }
}
