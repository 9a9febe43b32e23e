/*
 * Robolectric tests of how a client reviews a hired freelancer, with Backend's shared store reset
 * before each test and the app socket closed after it. One test goes from My projects through the
 * Rate tab into ClientReviewActivity, submits a review, checks the stored agentReview, and then
 * releases the payment. The other two open ClientReviewActivity directly through openReview. In
 * one, a second review of project 3002 is refused with the server's message. In the other, the
 * screen is in landscape and the comment, which is the last question, is reached by scrolling
 * before the review is sent.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.clientprofile.ClientReviewActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ReviewFreelancerTest {

    @Before
    public void resetBackend() {
        // Each test starts from the store's initial data, so project 3001 has no review yet and
        // 3002 already holds one.
        Backend.shared().store.reset();
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void ratesTheHiredFreelancerFromTheProjectsRatePage() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ProjectDetailsActivity project = openProject(1);
        RatingBar agentRating = project.findViewById(R.id.rating_agent);
        assertEquals("kofi.codes", ((android.widget.TextView) project.findViewById(R.id.tv_agent_name)).getText().toString());
        // Its Chat opens the conversation with the freelancer.
        project.findViewById(R.id.tv_agent_chat).performClick();
        // The ChatID pairs the signed-in client 101 with freelancer 202.
        assertEquals("101-202", Shadows.shadowOf(project).getNextStartedActivity().getStringExtra("ChatID"));

        // Touching the stars of a freelancer not yet reviewed opens the review.
        agentRating.getOnRatingBarChangeListener().onRatingChanged(agentRating, 4f, true);
        // Calling the listener with fromUser true stands for a touch on the stars; the review is
        // started for a result, which is delivered back further down.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(project).getNextStartedActivityForResult();
        assertEquals(ClientReviewActivity.class.getName(), request.intent.getComponent().getClassName());
        // The review is built from the very intent the project started, so it receives the same
        // extras.
        ClientReviewActivity review = Robolectric.buildActivity(ClientReviewActivity.class, request.intent).setup().get();
        RecyclerView questions = review.findViewById(R.id.rv_questions);
        Screens.await(() -> Screens.rows(questions) == 3);
        // Rows have to be laid out before getChildAt can reach them.
        Screens.laidOut(questions);

        // A comment is required.
        review.findViewById(R.id.tv_submit).performClick();
        // Without a comment, submitting leaves the form open.
        assertTrue(!review.isFinishing());
        ((SegmentedButtonGroup) questions.getChildAt(0).findViewById(R.id.segmentGroup)).setPosition(1, false);
        ((RatingBar) questions.getChildAt(1).findViewById(R.id.ratingbar)).setRating(4f);
        ((EditText) questions.getChildAt(2).findViewById(R.id.et_comment)).setText("Clean code, on time.");
        // Position 1 of the first question's segmented group is stored as the answer YES, and the
        // 4 stars as a rate of 4.0, as asserted below.
        review.findViewById(R.id.tv_submit).performClick();
        Screens.await(review::isFinishing);

        JsonObject reviewed = Backend.shared().store.find("jobPosts", "id", 3001).getAsJsonObject("agentReview");
        assertEquals(4.0, reviewed.get("rate").getAsDouble(), 0.0);
        assertEquals("Clean code, on time.", reviewed.get("comment").getAsString());
        assertEquals("YES", reviewed.getAsJsonArray("answers").get(0).getAsJsonObject().get("rate").getAsString());

        // Back on the project, the page shows the review and the stars no longer open one.
        Shadows.shadowOf(project).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        // Delivering RESULT_OK to the project makes it reload, and the stars become indicator-only
        // once the review is shown.
        Screens.await(() -> agentRating.isIndicator());
        assertTrue(agentRating.isIndicator());
        assertEquals("Clean code, on time.", ((android.widget.TextView) project.findViewById(R.id.tv_agent_rate)).getText().toString());

        // Released afterwards, the payment leads back to My projects, not to a second review.
        Shadows.shadowOf(project).clearNextStartedActivities();
        // Earlier started activities were cleared, so the check below sees only what the release
        // starts.
        Screens.selectTab(project, "Payment");
        project.findViewById(R.id.tv_deposit_release).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rl_release_pay).performClick();
        // The deposit option belongs to a second dialog, which opens after the release choice.
        Screens.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_deposit) != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_deposit).performClick();
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);
        assertEquals(com.torviro.ui.MainActivity.class.getName(), Shadows.shadowOf(project).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReviewIsRefusedTwice() throws InterruptedException {
        // Project 3002, with freelancer 203, already holds a review in the store.
        ClientReviewActivity review = openReview(3002, 203);
        RecyclerView questions = review.findViewById(R.id.rv_questions);
        Screens.laidOut(questions);
        ((EditText) questions.getChildAt(2).findViewById(R.id.et_comment)).setText("Again.");

        review.findViewById(R.id.tv_submit).performClick();
        // The refusal comes back as the server's message.
        Screens.await(() -> message(ShadowToast.getLatestToast()).equals("You have already reviewed this freelancer"));
        assertEquals("You have already reviewed this freelancer", message(ShadowToast.getLatestToast()));

        // The form stays open and the stored comment is unchanged.
        assertTrue(!review.isFinishing());
        assertEquals("Fast and careful.", Backend.shared().store.find("jobPosts", "id", 3002)
                .getAsJsonObject("agentReview").get("comment").getAsString());
    }

    @Test
    @Config(qualifiers = "land")
    public void aReviewIsSentWhenItsQuestionsDoNotAllFitOnTheScreen() throws InterruptedException {
        ClientReviewActivity review = openReview(3001, 202);
        RecyclerView questions = review.findViewById(R.id.rv_questions);

        // On a phone held sideways the list is scrolled down to the comment, last, and it is written.
        questions.scrollBy(0, 1000);
        // findViewByPosition is null for a row that is not laid out, so the test waits until row 2
        // exists after the scroll.
        Screens.await(() -> questions.getLayoutManager().findViewByPosition(2) != null);
        ((EditText) questions.getLayoutManager().findViewByPosition(2).findViewById(R.id.et_comment)).setText("Clean code, on time.");
        review.findViewById(R.id.tv_submit).performClick();
        Screens.await(review::isFinishing);

        assertEquals("Clean code, on time.", Backend.shared().store.find("jobPosts", "id", 3001)
                .getAsJsonObject("agentReview").get("comment").getAsString());
    }

    /** Client 101's review form of a project, opened directly with the project's ids, once its questions are listed. */
    private static ClientReviewActivity openReview(int projectId, int agentProfileId) throws InterruptedException {
        // Client 101 is signed in here, so callers need no SignedIn call of their own.
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientReviewActivity.class);
        // Only the project id and agentProfileId are set on the object passed as user_data.
        com.torviro.model.ProjectByID reviewed = new com.torviro.model.ProjectByID();
        reviewed.id = projectId;
        reviewed.agentProfileId = agentProfileId;
        intent.putExtra("user_data", reviewed);
        ClientReviewActivity review = Robolectric.buildActivity(ClientReviewActivity.class, intent).setup().get();
        RecyclerView questions = review.findViewById(R.id.rv_questions);
        Screens.await(() -> Screens.rows(questions) == 3);
        return review;
    }

    private static String message(android.widget.Toast toast) {
        // No toast yet, or one without a custom view, gives an empty string instead of a failure.
        if (toast == null || toast.getView() == null) {
            return "";
        }
        return ((android.widget.TextView) toast.getView().findViewById(R.id.tvToast)).getText().toString();
    }

    /** Opens the project of a row of My projects' in-progress list. */
    private static ProjectDetailsActivity openProject(int row) throws InterruptedException {
        ProjectDetailsActivity project = Screens.fromInProgressRow(row, R.id.rl_content, ProjectDetailsActivity.class);
        // The rating controls are on the Rate tab, so that tab is selected and its stars are
        // awaited before returning.
        Screens.selectTab(project, "Rate");
        Screens.await(() -> project.findViewById(R.id.rating_agent) != null);
        return project;
    }
}
