/*
 * Robolectric tests of the status page of the project details screen, the page that shows first,
 * for a job that already has a hired freelancer (row 1, post 3001) and for a job still open for
 * bids (row 0, post 3000). The second test edits post 3000 in the store and calls
 * setLoading(true), then waits for the page to show the new state. This checks that the page
 * follows a reload. openProject opens a row of the in-progress list and waits for the status view.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.projects.ProjectDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class ProjectStatusTest {

    @Before
    public void resetBackend() {
        Backend.shared().store.reset();
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void showsTheJobAndItsHiredFreelancerOnTheStatusPage() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ProjectDetailsActivity project = openProject(1);

        assertEquals("An Android app for orders", text(project, R.id.tv_title));
        assertEquals("In progress", text(project, R.id.tv_status));
        assertEquals("Posted on 20 Nov 2026", text(project, R.id.tv_date));
        // A hired job shows its hired amount with two decimals, while the open job below shows its
        // budget range without decimals.
        assertEquals("$900.00", text(project, R.id.tv_price));
        assertTrue(project.findViewById(R.id.ll_top).isShown());
        assertEquals("kofi.codes", text(project, R.id.tv_name));
        assertFalse(project.findViewById(R.id.tv_empty).isShown());
    }

    @Test
    public void beforeAHireShowsTheBudgetAndNoFreelancerAndFollowsAReload() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ProjectDetailsActivity project = openProject(0);
        assertEquals("Open for bids", text(project, R.id.tv_status));
        assertEquals("$50 - $250", text(project, R.id.tv_price));
        assertFalse(project.findViewById(R.id.ll_top).isShown());
        assertTrue(project.findViewById(R.id.tv_empty).isShown());

        // Another page changed the project (a hire): the host loads it again and the page follows.
        Backend.shared().store.find("jobPosts", "id", 3000).addProperty("agentId", 201);
        Backend.shared().store.find("jobPosts", "id", 3000).addProperty("hiredAmount", 120.0);
        Backend.shared().store.find("jobPosts", "id", 3000).addProperty("jpsId", 1);
        project.setLoading(true);
        Screens.await(() -> "Waiting for deposit".equals(text(project, R.id.tv_status)));

        assertEquals("Waiting for deposit", text(project, R.id.tv_status));
        assertEquals("$120.00", text(project, R.id.tv_price));
        // The agent 201 set above is shown by the user name lena.designs.
        assertEquals("lena.designs", text(project, R.id.tv_name));
        assertTrue(project.findViewById(R.id.ll_top).isShown());
    }

    /**
     * The wait ensures the status page has inflated before any of its views are read.
     */
    private static ProjectDetailsActivity openProject(int row) throws InterruptedException {
        ProjectDetailsActivity project = Screens.fromInProgressRow(row, R.id.rl_content, ProjectDetailsActivity.class);
        Screens.await(() -> project.findViewById(R.id.tv_status) != null);
        return project;
    }

    private static String text(ProjectDetailsActivity project, int id) {
        return ((TextView) project.findViewById(id)).getText().toString();
    }
}
