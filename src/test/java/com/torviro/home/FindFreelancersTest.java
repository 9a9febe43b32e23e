package com.torviro.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.ExpertFilterActivity;
import com.torviro.ui.home.AllPopularLawyerFragment;
import com.torviro.ui.home.FindExpertActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(AppTestRunner.class)
public class FindFreelancersTest {
    private FindExpertActivity activity;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    /** Opens Find freelancers as the Home tab's "view all" does (extra catid). */
    private void open(int userId, int categoryId) throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindExpertActivity.class).putExtra("catid", categoryId);
        activity = Robolectric.buildActivity(FindExpertActivity.class, intent).setup().get();
        Screens.await(() -> rows(0) > 0);
    }

    /** The list of the tab's page (0 All, 1 Saved, 2 Hired). */
    private View page(int tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllPopularLawyerFragment && fragment.getArguments().getInt("tab") == tab
                    && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("No page " + tab);
    }

    private int rows(int tab) {
        try {
            return Screens.rows(page(tab), R.id.rv_expert);
        } catch (AssertionError notYet) {
            return 0;
        }
    }

    private String name(int tab, int row) {
        return ((TextView) Screens.row(page(tab), R.id.rv_expert, row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void tabsListAllSavedAndHiredFreelancers() throws InterruptedException {
        open(102, 0);
        assertEquals(5, rows(0));
        activity.findViewById(R.id.tab_saved).performClick();
        Screens.await(() -> rows(1) == 1);
        assertEquals("lena.designs", name(1, 0));
        activity.findViewById(R.id.tab_hired).performClick();
        Screens.await(() -> rows(2) == 1);
        assertEquals("kofi.codes", name(2, 0));
    }

    @Test
    public void searchAndCategoryNarrowTheList() throws InterruptedException {
        open(101, 2);
        assertEquals(2, rows(0));
        activity.findViewById(R.id.img_search).performClick();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("raj");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.await(() -> rows(0) == 1);
        assertEquals("raj.web", name(0, 0));
    }

    @Test
    public void theFilterSortsAndNarrowsTheList() throws InterruptedException {
        open(101, 0);
        activity.findViewById(R.id.rl_filter).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExpertFilterActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);
        ExpertFilterActivity filter = Robolectric.buildActivity(ExpertFilterActivity.class, started.intent).setup().get();
        // Office based only, then apply.
        filter.findViewById(R.id.rl_office_base).performClick();
        filter.findViewById(R.id.tv_apply).performClick();
        ShadowActivity shadowFilter = Shadows.shadowOf(filter);
        assertEquals(Activity.RESULT_OK, shadowFilter.getResultCode());
        Shadows.shadowOf(activity).receiveResult(started.intent, shadowFilter.getResultCode(), shadowFilter.getResultIntent());
        // Lena and Mia work at an office, Ana at both.
        Screens.await(() -> rows(0) == 3);
        assertEquals(3, rows(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_filter_count).getVisibility());
    }
}
