/*
 * Exercises the job post form in edit, skills and repost use, checking both the form and the
 * stored job post. Edits open from the first in-progress row's edit link. Budget and skills are
 * picked in steps inside the form, while search tags come back from a separate picker activity by
 * result. Repost opens the form from an intent that carries only a project id, and the form loads
 * the post itself. Saves go to the test backend, and tests wait on its replies before asserting on
 * the store.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.MainActivity;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.ui.projects.SearchTagActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(AppTestRunner.class)
public class EditJobPostTest {

    @Before
    public void resetBackend() {
        Backend.shared().store.reset();
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void editsTheBudgetAndTheSearchTagsInPlaceAndSaves() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        // ll_edit on the first in-progress row opens the form on job post 3000, the record checked
        // after saving.
        PostJobActivity form = Screens.fromInProgressRow(0, R.id.ll_edit, PostJobActivity.class);
        // The title field exists only once the form has loaded the post, so its presence marks the
        // start.
        Screens.await(() -> form.findViewById(R.id.et_job_title) != null);

        assertEquals("A logo for my bakery", ((EditText) form.findViewById(R.id.et_job_title)).getText().toString());
        // The seeded budget is shown as a range in USD, which the pick below replaces.
        assertEquals("$50 - $250 USD", text(form, R.id.tv_rates));

        // The budget row opens the budget step, whose pick comes back to the form.
        form.findViewById(R.id.rl_budget).performClick();
        // The budget step gets its four rates from the backend, and the poll waits for all of
        // them.
        Screens.await(() -> form.findViewById(R.id.rv_rates) != null && Screens.rows(form.findViewById(R.id.rv_rates)) == 4);
        // Picking row index 2 gives "$250 - $1000 USD" and is stored as clientRateId 3.
        Screens.row(form.findViewById(R.id.rv_rates), 2).performClick();
        // The step closes once the pick is made, which removes its list from the window.
        Screens.await(() -> form.findViewById(R.id.rv_rates) == null);
        assertEquals("$250 - $1000 USD", text(form, R.id.tv_rates));

        // The search tags row opens the picker; its tags come back to the form.
        form.findViewById(R.id.rl_search_tag).performClick();
        // The search tag row starts the picker for a result, and its intent is reused to build the
        // picker and to route the answer back.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SearchTagActivity.class.getName(), request.intent.getComponent().getClassName());
        SearchTagActivity picker = org.robolectric.Robolectric.buildActivity(SearchTagActivity.class, request.intent).setup().get();
        ((EditText) picker.findViewById(R.id.et_searchTags)).setText("bakery");
        picker.findViewById(R.id.tv_add).performClick();
        // tv_add puts the typed tag in the list first; saving then finishes the picker with that
        // list as its result.
        picker.findViewById(R.id.tv_save).performClick();
        assertTrue(picker.isFinishing());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        // RESULT_OK is passed explicitly rather than read from the picker.
        Shadows.shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The picker's start is also in the plain started list, so without clearing it the wait
        // after saving would end at once on the wrong intent.
        Shadows.shadowOf(form).clearNextStartedActivities();
        assertEquals("bakery", text(form, R.id.tv_search_tag));

        form.findViewById(R.id.tv_save).performClick();
        // Saving waits for the backend before it returns to the main screen.
        Screens.await(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        Intent myProjects = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), myProjects.getComponent().getClassName());
        JsonObject post = Backend.shared().store.find("jobPosts", "id", 3000);
        assertEquals(3, post.get("clientRateId").getAsInt());
        assertEquals("bakery", post.getAsJsonArray("searchTags").get(0).getAsString());
        // The edit keeps the post's one seeded attachment, so saving does not drop existing files.
        assertEquals(1, post.getAsJsonArray("attachments").size());
    }

    @Test
    public void picksTheSkillsAmongTheServicesSkills() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        PostJobActivity form = Screens.fromInProgressRow(0, R.id.ll_edit, PostJobActivity.class);
        // The skills link exists only after the form is in place.
        Screens.await(() -> form.findViewById(R.id.tv_add_skill) != null);

        form.findViewById(R.id.tv_add_skill).performClick();
        // Three tags are expected, listed from the skills of the post's service.
        Screens.await(() -> form.findViewById(R.id.tag_group) != null && ((ViewGroup) form.findViewById(R.id.tag_group)).getChildCount() == 3);
        ViewGroup tags = form.findViewById(R.id.tag_group);
        assertEquals("Branding", ((TextView) tags.getChildAt(1)).getText().toString());
        tags.getChildAt(1).performClick();
        tags.getChildAt(2).performClick();
        // Several steps share the tv_next id, so only the one that is shown is clicked.
        for (View view : form.getWindow().getDecorView().getTouchables()) {
            if (view.getId() == R.id.tv_next && view.isShown()) {
                view.performClick();
            }
        }
        Screens.await(() -> form.findViewById(R.id.tag_group) == null);
        // Selected names are joined with a comma and no space, and they are stored as the skill
        // ids "502,503".
        assertEquals("Branding,Typography", text(form, R.id.tv_developer));

        form.findViewById(R.id.tv_save).performClick();
        // The poll waits for the save reply, so the assertion below reads the updated record.
        Screens.await(() -> "502,503".equals(Backend.shared().store.find("jobPosts", "id", 3000).get("skillIds").getAsString()));
        assertEquals("502,503", Backend.shared().store.find("jobPosts", "id", 3000).get("skillIds").getAsString());
        // The Post a job tab still starts at the categories, not at the skills step's service.
        PostJobActivity postJob = Screens.openTab("postJob", PostJobActivity.class);
        // The new form lists five services and has no hire list, so the edit's state did not carry
        // over.
        Screens.await(() -> postJob.findViewById(R.id.rv_services) != null && Screens.rows(postJob.findViewById(R.id.rv_services)) == 5);
        assertEquals(null, postJob.findViewById(R.id.rv_hire));
    }

    @Test
    public void refusesAPostWithoutATitleOrWithAShortDescription() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        Intent repost = new Intent(RuntimeEnvironment.getApplication(), PostJobActivity.class);
        // Only the repost flag and the project id are passed, so the form must fetch the post.
        repost.putExtra("repostProject", true);
        repost.putExtra("projectId", 3003);
        PostJobActivity form = org.robolectric.Robolectric.buildActivity(PostJobActivity.class, repost).setup().get();
        // A repost carries only the id: the form loads the post.
        Screens.await(() -> form.findViewById(R.id.et_job_title) != null
                && "Bookkeeping for October".equals(((EditText) form.findViewById(R.id.et_job_title)).getText().toString()));
        // The count is taken before saving: a refused save must leave it unchanged, and the valid
        // one must add exactly one.
        int posts = Backend.shared().store.array("jobPosts").size();

        ((EditText) form.findViewById(R.id.et_job_title)).setText("");
        // An empty title is refused without any request.
        form.findViewById(R.id.tv_save).performClick();
        ((EditText) form.findViewById(R.id.et_job_title)).setText("Bookkeeping for November");
        ((EditText) form.findViewById(R.id.et_describe)).setText("Too short.");
        form.findViewById(R.id.tv_save).performClick();
        // Idling lets any reply that was posted run before the store is checked, so a post created
        // by the short-description save would be counted.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(posts, Backend.shared().store.array("jobPosts").size());
        // tv_save stays visible after a refusal, so the form is still open for another try.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_save).getVisibility());

        ((EditText) form.findViewById(R.id.et_describe)).setText(PostJobTest.DESCRIBE);
        form.findViewById(R.id.tv_save).performClick();
        // A repost adds a new post rather than changing the old one, which the wait on posts + 1
        // shows.
        Screens.await(() -> Backend.shared().store.array("jobPosts").size() == posts + 1);
        JsonObject reposted = Backend.shared().store.find("jobPosts", "jpTitle", "Bookkeeping for November");
        // The new post gets payType "FREE" and jpsId 3.
        assertEquals("FREE", reposted.get("payType").getAsString());
        assertEquals(3, reposted.get("jpsId").getAsInt());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
