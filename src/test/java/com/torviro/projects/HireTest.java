/*
 * Robolectric tests for hiring and closing a job post as client 101. A proposal's hire button
 * leads to the hire screen, whose confirmation writes the hire into post 3000 in the shared store
 * and then starts the milestone screen. Closing an open job changes the post's jpsId, and a hire
 * for someone without a bid leaves the post unchanged. Each test starts from a reset store and
 * closes the app socket afterwards.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.Proposals;
import com.torviro.model.ProjectByID;
import com.torviro.ui.clientprofile.HireActivity;
import com.torviro.ui.clientprofile.MilestoneActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(AppTestRunner.class)
public class HireTest {

    @Before
    public void resetBackend() {
        Backend.shared().store.reset();
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void hiresTheFreelancerOfAProposal() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        // Opens in-progress row 0 through its rl_content area; that row is post 3000, whose two
        // proposals load after the screen opens.
        ProjectDetailsActivity project = Screens.fromInProgressRow(0, R.id.rl_content, ProjectDetailsActivity.class);
        Screens.await(() -> project.findViewById(R.id.rv_projects) != null
                && Screens.rows(project.findViewById(R.id.rv_projects)) == 2);
        RecyclerView proposals = project.findViewById(R.id.rv_projects);
        assertEquals("lena.designs", ((TextView) Screens.row(proposals, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("$120.00", ((TextView) Screens.row(proposals, 0).findViewById(R.id.tv_bid_price)).getText().toString());

        Screens.row(proposals, 0).findViewById(R.id.tv_hire).performClick();
        HireActivity hire = Screens.next(project, HireActivity.class);
        // The budget field is filled in with the bid's amount, with two decimals.
        assertEquals("120.00", ((EditText) hire.findViewById(R.id.tv_budget)).getText().toString());
        // A bare "." is no amount: the screen asks for one.
        ((EditText) hire.findViewById(R.id.tv_budget)).setText(".");
        hire.findViewById(R.id.tv_confirm_hire).performClick();
        // Screens.toastText reads the last toast, which here asks for an amount.
        assertEquals("Amount to pay", Screens.toastText());
        ((EditText) hire.findViewById(R.id.tv_budget)).setText("120.00");
        hire.findViewById(R.id.tv_confirm_hire).performClick();
        // The milestone screen starts only after the confirm request is answered, so the test
        // waits for a queued start.
        Screens.await(() -> Shadows.shadowOf(hire).peekNextStartedActivity() != null);

        // The project then waits for the deposit, which the milestone screen asks for.
        Intent milestone = Shadows.shadowOf(hire).getNextStartedActivity();
        assertEquals(MilestoneActivity.class.getName(), milestone.getComponent().getClassName());
        // The milestone screen gets the job post as a ProjectByID under "user_data".
        assertEquals(3000, ((ProjectByID) milestone.getSerializableExtra("user_data")).id);
        JsonObject post = Backend.shared().store.find("jobPosts", "id", 3000);
        // The hire stores the proposal's profile 201 as agentId, sets jpsId to 1 and records 120.0
        // as the hired amount.
        assertEquals(201, post.get("agentId").getAsInt());
        assertEquals(1, post.get("jpsId").getAsInt());
        assertEquals(120.0, post.get("hiredAmount").getAsDouble(), 0.0);
    }

    @Test
    public void closesAJobOpenForBids() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ProjectDetailsActivity project = Screens.fromInProgressRow(0, R.id.rl_content, ProjectDetailsActivity.class);
        // The close action is shown on this open post.
        assertTrue(project.findViewById(R.id.tv_close_project).isShown());

        project.findViewById(R.id.tv_close_project).performClick();
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);

        // After closing, the next screen starts with "screen_name" 3, and the post's jpsId is now
        // 5.
        assertEquals(3, Shadows.shadowOf(project).getNextStartedActivity().getIntExtra("screen_name", 0));
        assertEquals(5, Backend.shared().store.find("jobPosts", "id", 3000).get("jpsId").getAsInt());
    }

    @Test
    public void onlyAFreelancerWhoBidCanBeHired() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        // A proposal made by hand for profile 205, which never bid on post 3000.
        Proposals.Data stranger = new Proposals.Data();
        stranger.jobPostId = 3000;
        stranger.profileId = 205;
        stranger.username = "mia.pixels";
        stranger.amount = 50.0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HireActivity.class);
        intent.putExtra("user_data", stranger);
        // Built straight from an intent, skipping the proposals list.
        HireActivity hire = Robolectric.buildActivity(HireActivity.class, intent).setup().get();

        hire.findViewById(R.id.tv_confirm_hire).performClick();
        // Polls until the confirm button is shown, which means the screen stayed open.
        Screens.await(() -> hire.findViewById(R.id.tv_confirm_hire).isShown());

        assertTrue(hire.findViewById(R.id.tv_confirm_hire).isShown());
        // The post keeps jpsId 3 and agentId 0, so the refused hire changed nothing in the store.
        assertEquals(3, Backend.shared().store.find("jobPosts", "id", 3000).get("jpsId").getAsInt());
        assertEquals(0, Backend.shared().store.find("jobPosts", "id", 3000).get("agentId").getAsInt());
    }
}
