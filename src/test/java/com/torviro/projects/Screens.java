/*
 * Gives the projects tests shared steps on top of AppScreens: waiting on the main looper for
 * backend replies, picking tabs by title, laying out lists so their rows exist, finding views by
 * text, and opening a project from a My projects row. Lists are laid out into a fixed 1080×4000
 * frame, so row lookups find every row that fits inside it. Both row openers open the myProjects
 * tab, wait for an exact row count, tap a row, then wait until an activity has been started before
 * returning it.
 */
package com.torviro.projects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torviro.AppScreens;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.projects.MyProjectsActivity;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Test helper: opens a tab of the start screen, waits for the backend's replies, finds rows. */
final class Screens extends AppScreens {
    /**
     * Only static helpers, so no instances are made.
     */
    private Screens() {
    }

    /** Idles the main looper, where replies are posted, until the condition holds (5 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Idles once before the first check, so a reply already posted needs no sleep; then up to
        // 100 rounds of a 50 ms sleep and an idle, 5 s in all. It returns on timeout without
        // failing, so callers assert afterwards; await(() -> true) just idles once.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps the tab of a project's page by its title, as a user does. */
    static void selectTab(Activity project, String title) {
        com.google.android.material.tabs.TabLayout tabs = project.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the title with the tab's CharSequence text; the first
            // matching tab is selected and the looper idled once to run work the selection posts.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only when no tab carries that title.
        throw new AssertionError("No tab " + title);
    }

    /** The text of the latest toast (the app's toasts have their own layout). */
    static String toastText() {
        // Throws if no toast has been shown yet or the latest one has no custom view.
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast)).getText().toString();
    }

    /** Lays a list out so that its rows exist as views. */
    static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs force a 1080×4000 size whatever the list asks for, so the RecyclerView
        // binds as many rows as fit in 4000 px and they become its children in order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The row view at a position of a laid-out list. */
    static View row(RecyclerView list, int position) {
        laidOut(list);
        // Laid out first so a holder exists for any position that fits in the frame; a position
        // with no bound holder ends in an AssertionError naming it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("No row " + position);
        }
        return holder.itemView;
    }

    /** The first visible text view below the view whose text is the given one. */
    static View withText(View root, CharSequence text) {
        // Searches depth-first in child order and returns the first view whose text equals the
        // given text; visibility isn't checked, and null comes back when nothing matches.
        if (root instanceof android.widget.TextView && text.toString().contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens My projects, taps a row of the in-progress list (or of the past one) once it shows all
     * its rows, and returns the project screen that starts.
     */
    static <T extends Activity> T fromRow(boolean inProgress, int rowCount, int row, Class<T> type) throws InterruptedException {
        MyProjectsActivity projects = openTab("myProjects", MyProjectsActivity.class);
        if (!inProgress) {
            // inProgress false taps the past-projects tab and reads page 1 instead of page 0.
            projects.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.tab_pastProjects).performClick();
        }
        RecyclerView list = MyProjectsTest.page(projects, inProgress ? 0 : 1);
        // Waits for exactly rowCount rows, so the tap doesn't land on a list that is still
        // filling.
        await(() -> rows(list) == rowCount);
        row(list, row).findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_content).performClick();
        // peek leaves the started intent in place for next to read.
        await(() -> Shadows.shadowOf(projects).peekNextStartedActivity() != null);
        return next(projects, type);
    }

    /**
     * Opens My projects, taps a view of a row of the in-progress list and returns the screen that
     * starts (a signed-in client with the seeded posts).
     */
    static <T extends Activity> T fromInProgressRow(int row, int viewId, Class<T> type) throws InterruptedException {
        MyProjectsActivity projects = openTab("myProjects", MyProjectsActivity.class);
        RecyclerView inProgress = MyProjectsTest.page(projects, 0);
        // Always expects two in-progress rows, the count the seeded posts give.
        await(() -> rows(inProgress) == 2);
        row(inProgress, row).findViewById(viewId).performClick();
        await(() -> Shadows.shadowOf(projects).peekNextStartedActivity() != null);
        return next(projects, type);
    }
}
