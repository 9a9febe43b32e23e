/*
 * Robolectric tests of My projects for a client. Signed out, the tab offers a login prompt; signed
 * in as 101, it lists posts in a two-page pager, with in-progress posts on page 0 and past ones on
 * page 1. Rows open, edit, duplicate, delete, repost and rehire through other screens. Each test
 * resets the shared store and closes the app socket afterwards. Lists load asynchronously, so
 * tests wait on row counts before reading rows, and each page's list is read from the fragment
 * held by the pager adapter.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.ProjectByID;
import com.torviro.ui.MainActivity;
import com.torviro.util.PrefsStore;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.ui.projects.MyProjectsActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ocpsoft.prettytime.PrettyTime;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;


@RunWith(AppTestRunner.class)
public class MyProjectsTest {
    /**
     * The Robolectric application, used to sign in and to read saved preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetBackend() {
        Backend.shared().store.reset();
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void loggedOutShowsThePlaceholderWhoseButtonOpensTheLoginPrompt() {
        // With no SignedIn call the tab opens with no user.
        MyProjectsActivity projects = Screens.openTab("myProjects", MyProjectsActivity.class);

        assertEquals(View.VISIBLE, projects.findViewById(R.id.lin_placeholder_login).getVisibility());
        assertEquals(View.GONE, projects.findViewById(R.id.viewpager).getVisibility());
        projects.findViewById(R.id.btn_login).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
    }

    @Test
    public void listsTheJobsInProgressAndThePastOnes() throws InterruptedException {
        // Posted today at noon (24-hour server time), it shows how long ago from noon.
        String noon = java.time.LocalDate.now() + "T12:00:00";
        // Overwrites post 3000's posting time in the store before the list loads.
        Backend.shared().store.find("jobPosts", "id", 3000).addProperty("jpTimestamp", noon);
        SignedIn.as(context, 101);
        MyProjectsActivity projects = Screens.openTab("myProjects", MyProjectsActivity.class);
        RecyclerView inProgress = page(projects, 0);
        Screens.await(() -> Screens.rows(inProgress) == 2);

        assertEquals(2, Screens.rows(inProgress));
        View newest = Screens.row(inProgress, 0);
        assertEquals("A logo for my bakery", text(newest, R.id.tv_title));
        // Post 3000 has two proposals, counted in its row.
        assertEquals("2 Bids", text(newest, R.id.tv_bids));
        // An open post shows its budget as a range.
        assertEquals("$50 - $250 USD", text(newest, R.id.tv_budget));
        assertEquals("Open for bids", text(newest, R.id.tv_status));
        // Timestamp.valueOf needs a space between date and time, so the 'T' is swapped; the
        // expected text is worked out with PrettyTime from the same time.
        assertEquals(new PrettyTime().format(java.sql.Timestamp.valueOf(noon.replace('T', ' '))), text(newest, R.id.tv_date));
        assertEquals("$900 USD", text(Screens.row(inProgress, 1), R.id.tv_budget));

        projects.findViewById(R.id.tab_pastProjects).performClick();
        ViewPager pager = projects.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView past = page(projects, 1);
        Screens.await(() -> Screens.rows(past) == 2);
        assertEquals("Bookkeeping for October", text(Screens.row(past, 0), R.id.tv_title));
        // The first past post shows Free in place of a price.
        assertEquals("Free", text(Screens.row(past, 0), R.id.tv_budget));
        assertEquals("Translate my menu", text(Screens.row(past, 1), R.id.tv_title));
        // The second past post shows its review link.
        assertEquals(View.VISIBLE, Screens.row(past, 1).findViewById(R.id.tv_review).getVisibility());
    }

    @Test
    public void deletesAJobPostFromItsRowAfterConfirming() throws InterruptedException {
        SignedIn.as(context, 101);
        MyProjectsActivity projects = Screens.openTab("myProjects", MyProjectsActivity.class);
        RecyclerView inProgress = page(projects, 0);
        Screens.await(() -> Screens.rows(inProgress) == 2);

        // Delete asks first; tv_chat_now is the button in that dialog that goes ahead.
        Screens.row(inProgress, 0).findViewById(R.id.ll_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_chat_now).performClick();
        Screens.await(() -> Screens.rows(inProgress) == 1);

        assertEquals(1, Screens.rows(inProgress));
        // Post 3000 is gone from the store, not only from the list.
        assertNull(Backend.shared().store.find("jobPosts", "id", 3000));
    }

    @Test
    public void editsAndDuplicatesAJobPostFromItsRow() throws InterruptedException {
        SignedIn.as(context, 101);
        MyProjectsActivity projects = Screens.openTab("myProjects", MyProjectsActivity.class);
        RecyclerView inProgress = page(projects, 0);
        Screens.await(() -> Screens.rows(inProgress) == 2);

        Screens.row(inProgress, 0).findViewById(R.id.ll_edit).performClick();
        Screens.await(() -> Shadows.shadowOf(projects).peekNextStartedActivity() != null);
        Intent edit = Shadows.shadowOf(projects).getNextStartedActivity();
        assertEquals(PostJobActivity.class.getName(), edit.getComponent().getClassName());
        // Edit opens PostJobActivity with isEdit set and the post as a ProjectByID under
        // "projects", job offers included.
        assertTrue(edit.getBooleanExtra("isEdit", false));
        ProjectByID post = (ProjectByID) edit.getSerializableExtra("projects");
        assertEquals("A logo for my bakery", post.jpTitle);
        assertEquals(2, post.jobOffers.size());
        // Left unsaved, its freelancers are not invited to the next new post.
        org.robolectric.Robolectric.buildActivity(PostJobActivity.class, edit).setup().get().onBackPressed();
        // getExperts gives null here, so no invited freelancers were saved.
        assertNull(PrefsStore.getExperts(context));

        Screens.row(inProgress, 0).findViewById(R.id.ll_duplicate).performClick();
        Screens.await(() -> Shadows.shadowOf(projects).peekNextStartedActivity() != null);
        Intent duplicate = Shadows.shadowOf(projects).getNextStartedActivity();
        // Duplicate uses the same "projects" key but sets duplicateProject instead of isEdit.
        assertTrue(duplicate.getBooleanExtra("duplicateProject", false));
        assertEquals(3000, ((ProjectByID) duplicate.getSerializableExtra("projects")).id);
        // Posted, the copy keeps the post's file.
        PostJobActivity copy = org.robolectric.Robolectric.buildActivity(PostJobActivity.class, duplicate).setup().get();
        Screens.await(() -> copy.findViewById(R.id.tv_save) != null);
        copy.findViewById(R.id.tv_save).performClick();
        // The store held four posts, so saving the copy is seen as a fifth, at index 4.
        Screens.await(() -> Backend.shared().store.array("jobPosts").size() == 5);
        // The new post carries one attachment from the post it copied.
        assertEquals(1, Backend.shared().store.array("jobPosts").get(4).getAsJsonObject().getAsJsonArray("attachments").size());
    }

    @Test
    public void anExpiredJobOffersRepostFromItsRow() throws InterruptedException {
        SignedIn.as(context, 101);
        MyProjectsActivity projects = Screens.openTab("myProjects", MyProjectsActivity.class);
        projects.findViewById(R.id.tab_pastProjects).performClick();
        RecyclerView past = page(projects, 1);
        Screens.await(() -> Screens.rows(past) == 2);

        // Tapping past row 0 opens a dialog with a repost button.
        Screens.row(past, 0).findViewById(R.id.rl_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_repost).performClick();

        Intent repost = Shadows.shadowOf(projects).getNextStartedActivity();
        assertEquals(PostJobActivity.class.getName(), repost.getComponent().getClassName());
        assertTrue(repost.getBooleanExtra("repostProject", false));
        // Repost passes the post's id 3003 as projectId.
        assertEquals(3003, repost.getIntExtra("projectId", 0));
    }

    @Test
    public void aJobRowOpensItsProjectAtItsStage() throws InterruptedException {
        SignedIn.as(context, 101);
        MyProjectsActivity projects = Screens.openTab("myProjects", MyProjectsActivity.class);
        RecyclerView inProgress = page(projects, 0);
        Screens.await(() -> Screens.rows(inProgress) == 2);

        // In-progress row 1 is post 3001.
        Screens.row(inProgress, 1).findViewById(R.id.rl_content).performClick();
        Screens.await(() -> Shadows.shadowOf(projects).peekNextStartedActivity() != null);
        ProjectDetailsActivity details = Screens.next(projects, ProjectDetailsActivity.class);

        assertEquals(3001, details.getProject().id);
        assertEquals("In progress", details.getProject().status);
        // In progress is the third stage: the first three are reached, the last two not yet.
        assertTrue(((SegmentedButtonGroup) details.findViewById(R.id.segmentGroupProgress)).getChildAt(0).isSelected());
        assertFalse(((SegmentedButtonGroup) details.findViewById(R.id.segmentSubmitPayment)).getChildAt(0).isSelected());
        // Only a job open for bids can be closed.
        assertEquals(View.GONE, details.findViewById(R.id.tv_close_project).getVisibility());
    }

    @Test
    public void hiresAPastFreelancerAgainThroughANewPost() throws InterruptedException {
        SignedIn.as(context, 101);
        // Post a job was opened before: the tab starts again for the hire.
        MainActivity main = (MainActivity) Screens.openTab("postJob", PostJobActivity.class).getParent();
        main.getTabHost().setCurrentTabByTag("myProjects");
        // The My projects activity is taken by tag from the host's LocalActivityManager instead of
        // being started on its own.
        MyProjectsActivity projects = (MyProjectsActivity) main.getLocalActivityManager().getActivity("myProjects");
        // Waits until the past page can be read before switching to it.
        Screens.await(() -> page(projects, 1) != null);
        projects.findViewById(R.id.tab_pastProjects).performClick();
        RecyclerView past = page(projects, 1);
        Screens.await(() -> Screens.rows(past) == 2);

        // ll_agent on a past row starts the rehire of that post's freelancer.
        Screens.row(past, 1).findViewById(R.id.ll_agent).performClick();
        // The rehire switches the host to tab 2.
        Screens.await(() -> main.getTabHost().getCurrentTab() == 2);

        // Post a job (tab 2) opens at the freelancer's category, with the freelancer invited.
        PostJobActivity form = (PostJobActivity) main.getLocalActivityManager().getActivity("postJob");
        // The wizard goes straight on from the service step to the category's services (Writing).
        Screens.await(() -> form.findViewById(R.id.rv_hire) != null);
        RecyclerView services = form.findViewById(R.id.rv_hire);
        assertEquals(2, Screens.rows(services));
        assertNotNull(Screens.withText(Screens.row(services, 0), "Translation"));
        // ServiceId is saved as empty, which differs from the "x" returned when nothing is saved.
        assertEquals("", PrefsStore.getStringPref(context, "ServiceId", "x"));
        // The past post's freelancer is saved as the first invited expert.
        assertEquals("ana.words", PrefsStore.getExperts(context).get(0).username);
    }

    /** The list of a page of the pager (its fragment's view). */
    static RecyclerView page(MyProjectsActivity projects, int index) {
        // Looks up rv_projects in the view of the fragment that getItem returns for the index: 0
        // is the in-progress page, 1 the past page.
        ViewPager pager = projects.findViewById(R.id.viewpager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        return adapter.getItem(index).getView().findViewById(R.id.rv_projects);
    }

    /**
     * Looks the id up inside a row, unlike GigProjectTest.text, which searches a whole activity.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
