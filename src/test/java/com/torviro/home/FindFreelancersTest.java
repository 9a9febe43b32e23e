/*
 * Drives the freelancer list screen under Robolectric against the in-process backend store. Each
 * test signs in a seeded user, picks a category chip on the Home tab and opens the full list, then
 * checks its rows after tabs, search or the filter screen change them. open keeps both the
 * activity and its controller in fields, so later steps can pause and resume the same instance.
 * page, rows and name read each tab's list out of its fragment. The store is reset before every
 * test, so seeded favourites and hires read the same each time, and the app socket is closed
 * after.
 */
package com.torviro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.ExpertFilterActivity;
import com.torviro.ui.clientprofile.ClientMoreActivity;
import com.torviro.ui.home.AllPopularLawyerFragment;
import com.torviro.ui.home.FindExpertActivity;
import com.torviro.ui.home.LawyerHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class FindFreelancersTest {
    /**
     * Lets the filter test pause and resume the list screen around a delivered result; only open
     * sets it, so it stays null in the logged-out test.
     */
    private ActivityController<FindExpertActivity> controller;
    /**
     * The list screen under test, set either by open or by Screens.next when the screen is reached
     * from the More tab.
     */
    private FindExpertActivity activity;

    @Before
    public void setUp() {
        // Reset first so writes made by an earlier test can't change the row counts asserted here.
        Backend.shared().store.reset();
    }

    @After
    public void tearDown() {
        // Closes the app socket opened while the screens ran, so it does not stay open into the
        // next test.
        Screens.closeAppSocket();
    }

    /** Opens Find freelancers from the Home tab: a category chip (0 "All", then ids 1-3), then "view all". */
    private void open(int userId, int chip) throws InterruptedException {
        // Signing in comes first so the Home tab opens in its signed-in form.
        SignedIn.as(RuntimeEnvironment.getApplication(), userId);
        LawyerHomeActivity home = Screens.openTab("home", LawyerHomeActivity.class);
        View root = home.getWindow().getDecorView();
        // The chips fill in asynchronously, so a chip index can only be clicked once at least one
        // chip row exists.
        Screens.await(() -> Screens.rows(root, R.id.rv_skills) > 0);
        // The chip picks the category the list opens with; for example, chip 2 for user 101 leaves
        // two freelancers, as searchAndCategoryNarrowTheList asserts.
        Screens.row(root, R.id.rv_skills, chip).performClick();
        home.findViewById(R.id.tv_popular_view_all).performClick();
        // The intent the Home tab started is replayed into a controller-built activity instead of
        // being followed with Screens.next, which keeps the controller for pause and resume.
        controller = Robolectric.buildActivity(FindExpertActivity.class, Screens.started(home)).setup();
        activity = controller.get();
        // rows gives 0 while the All page's fragment has no view yet, so this one wait covers both
        // the fragment and its data.
        Screens.await(() -> rows(0) > 0);
    }

    /** The list of the tab's page (0 All, 1 Saved, 2 Hired). */
    private View page(int tab) {
        // All three pages are AllPopularLawyerFragment, so they are told apart by their "tab"
        // argument; a page whose view isn't created yet is skipped.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllPopularLawyerFragment && fragment.getArguments().getInt("tab") == tab
                    && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        // An AssertionError here lets rows treat a missing page as zero while a wait is still
        // polling.
        throw new AssertionError("No page " + tab);
    }

    /**
     * Counts a tab's expert rows and gives 0 until that page exists, which makes it usable inside
     * Screens.await.
     */
    private int rows(int tab) {
        try {
            return Screens.rows(page(tab), R.id.rv_expert);
        } catch (AssertionError notYet) {
            return 0;
        }
    }

    /**
     * Unlike rows, this throws if the page is missing, so call it only after a wait has seen the
     * row.
     */
    private String name(int tab, int row) {
        return ((TextView) Screens.row(page(tab), R.id.rv_expert, row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void tabsListAllSavedAndHiredFreelancers() throws InterruptedException {
        // User 102 on chip 0 (All) sees five freelancers, and the Saved and Hired tabs each hold
        // one record of this client.
        open(102, 0);
        assertEquals(5, rows(0));
        activity.findViewById(R.id.tab_saved).performClick();
        // Each tab's page is awaited after its tab is clicked, and its single row is read only
        // then.
        Screens.await(() -> rows(1) == 1);
        assertEquals("lena.designs", name(1, 0));
        activity.findViewById(R.id.tab_hired).performClick();
        Screens.await(() -> rows(2) == 1);
        assertEquals("kofi.codes", name(2, 0));
    }

    @Test
    public void loggedOutAChatAsksToLogIn() throws InterruptedException {
        // Logged out, Find freelancers is the More tab's row.
        ClientMoreActivity more = Screens.openTab("more", ClientMoreActivity.class);
        // Reached from the More row rather than through open, so no controller exists and the
        // activity comes from the started intent.
        more.findViewById(R.id.rl_expert).performClick();
        activity = Screens.next(more, FindExpertActivity.class);
        Screens.await(() -> rows(0) > 0);
        Screens.row(page(0), R.id.rv_expert, 0).findViewById(R.id.tv_chat).performClick();
        // Logged out, Chat shows a dialog instead of a new screen; a null from Screens.started
        // shows that nothing was launched.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Screens.started(activity));
    }

    @Test
    public void searchAndCategoryNarrowTheList() throws InterruptedException {
        // User 101 on the third chip has two freelancers, and the search "raj" narrows them to
        // one.
        open(101, 2);
        assertEquals(2, rows(0));
        activity.findViewById(R.id.img_search).performClick();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("raj");
        // The query is submitted through the keyboard's search action after the text is set, as a
        // user would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.await(() -> rows(0) == 1);
        assertEquals("raj.web", name(0, 0));
    }

    @Test
    public void theFilterNarrowsTheListOnce() throws InterruptedException {
        open(101, 2);
        activity.findViewById(R.id.rl_filter).performClick();
        // The filter is started for a result, so the test builds it from the captured intent and
        // hands its result back by hand.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExpertFilterActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request code is checked here because the same intent is passed back with the result
        // below.
        assertEquals(101, started.requestCode);
        ExpertFilterActivity filter = Robolectric.buildActivity(ExpertFilterActivity.class, started.intent).setup().get();
        // Any expertise (the first category), home based, part or full time and French, then apply.
        TextView anyExpertise = Screens.row(filter.getWindow().getDecorView(), R.id.rv_expertise, 0).findViewById(R.id.tv_skill);
        // Confirms that row 0 of the expertise list is the any-expertise entry before clicking it.
        assertEquals(filter.getString(R.string.any_expertise), anyExpertise.getText().toString());
        anyExpertise.performClick();
        filter.findViewById(R.id.rl_home_base).performClick();
        filter.findViewById(R.id.rl_part_time).performClick();
        filter.findViewById(R.id.rl_full_time).performClick();
        // Lets pending work from the ticks run before the language picker opens.
        Screens.settle();
        filter.findViewById(R.id.tv_language).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        // Row 2 of the dialog's list is the language picked; the dialog's own apply comes before
        // the filter's apply.
        Screens.row(languages.getWindow().getDecorView(), R.id.rv_items, 2).performClick();
        languages.findViewById(R.id.tv_apply).performClick();
        filter.findViewById(R.id.tv_apply).performClick();
        ShadowActivity shadowFilter = Shadows.shadowOf(filter);
        // The filter must finish with RESULT_OK, and its result intent carries the chosen options
        // back.
        assertEquals(Activity.RESULT_OK, shadowFilter.getResultCode());
        // The result reaches the screen while it is paused; it resumes after.
        controller.pause();
        // receiveResult is given the original request intent so the shadow can match it to the
        // earlier startActivityForResult and its request code.
        Shadows.shadowOf(activity).receiveResult(started.intent, shadowFilter.getResultCode(), shadowFilter.getResultIntent());
        controller.resume();
        // Lets the refreshed list load before its rows are counted.
        Screens.settle();
        // Kofi, Raj and Ana work at home; Raj and Ana speak French; Ana alone part time, and shows once.
        assertEquals(1, rows(0));
        assertEquals("ana.words", name(0, 0));
        // The filter count badge becomes visible once a filter has been applied.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_filter_count).getVisibility());

        // Again, with Writing's second skill, Copywriting, which Ana doesn't offer.
        activity.findViewById(R.id.rl_filter).performClick();
        // Captured again, since getNextStartedActivityForResult consumed the first launch.
        started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        filter = Robolectric.buildActivity(ExpertFilterActivity.class, started.intent).setup().get();
        // Expertise row 3, then skill row 1; the result comes back in the same pause, deliver,
        // resume order as before.
        Screens.row(filter.getWindow().getDecorView(), R.id.rv_expertise, 3).findViewById(R.id.tv_skill).performClick();
        Screens.row(filter.getWindow().getDecorView(), R.id.rv_skills, 1).performClick();
        filter.findViewById(R.id.tv_apply).performClick();
        controller.pause();
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        controller.resume();
        Screens.settle();
        // The second filter leaves no rows, so the single match from the first round is not kept.
        assertEquals(0, rows(0));
    }

    @Test
    public void bothBasesAreTickedWhenTheFilterOpensAgain() throws InterruptedException {
        open(101, 2);
        activity.findViewById(R.id.rl_filter).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        ExpertFilterActivity filter = Robolectric.buildActivity(ExpertFilterActivity.class, started.intent).setup().get();
        // Ticks both office and home base; what is checked is that both ticks are restored when
        // the filter opens again.
        filter.findViewById(R.id.rl_office_base).performClick();
        filter.findViewById(R.id.rl_home_base).performClick();
        filter.findViewById(R.id.tv_apply).performClick();
        // Delivered here without pausing the screen, unlike the filter test above.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        Screens.settle();

        activity.findViewById(R.id.rl_filter).performClick();
        started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        filter = Robolectric.buildActivity(ExpertFilterActivity.class, started.intent).setup().get();
        // Each tick image must come from circle_check, which the shadow drawable records as the
        // resource it was created from.
        for (int tick : new int[]{R.id.img_office_base, R.id.img_check_home_base}) {
            ImageView image = filter.findViewById(tick);
            assertEquals(R.drawable.circle_check, Shadows.shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}
