/*
 * Covers rating the freelancer of a gig order from the Rate page of the gig project screen, the
 * conversation that page opens, and the refusal for a gig still running. Every test starts from a
 * reset store, signed in as client 102, and closes the socket afterwards. A completed gig opens
 * from the single row of the past list with four pages, Rate last, while a running one has three.
 * Reviews land under agentReview of a gigOrders record, and each screen started for a result is
 * built by hand with its result delivered back through receiveResult.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.chat.ChatMessagesActivity;
import com.torviro.ui.clientprofile.ClientGigReviewActivity;
import com.torviro.ui.projects.ProjectGigDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The freelancer of a completed gig project is rated from its Rate page. */
@RunWith(AppTestRunner.class)
public class ReviewGigTest {

    @Before
    public void resetBackend() {
        Backend.shared().store.reset();
        // Signed in for every test, after the store is reset; the ChatID checked below begins with
        // this id.
        SignedIn.as(RuntimeEnvironment.getApplication(), 102);
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void ratesTheFreelancerOfACompletedGig() throws InterruptedException {
        // Past list (inProgress false), expecting exactly one row, tapping row 0.
        ProjectGigDetailsActivity project = Screens.fromRow(false, 1, 0, ProjectGigDetailsActivity.class);
        ViewPager pager = project.findViewById(R.id.viewpager);
        // Four pages for a completed gig; the running gig in the last test has three.
        assertEquals(4, pager.getAdapter().getCount());
        // Paid out: the Payment page offers no second release.
        project.onTabSelected(2);
        // onTabSelected is called on the activity with a page index, 2 for Payment and 3 for Rate,
        // instead of tapping a tab by its title.
        Screens.await(() -> project.findViewById(R.id.tv_deposit_release) != null);
        // The release control exists on the Payment page but is hidden, so the check is isShown
        // rather than a missing view.
        assertFalse(project.findViewById(R.id.tv_deposit_release).isShown());
        project.onTabSelected(3);
        Screens.await(() -> project.findViewById(R.id.rating_agent) != null);
        assertEquals("kofi.codes", ((TextView) project.findViewById(R.id.tv_agent_name)).getText().toString());
        // tv_user_rate holds the review seeded about the client for this order.
        assertEquals("Clear brief and quick answers.", ((TextView) project.findViewById(R.id.tv_user_rate)).getText().toString());

        RatingBar agentRating = project.findViewById(R.id.rating_agent);
        // fromUser true, as a touch would pass it, starts ClientGigReviewActivity for a result.
        agentRating.getOnRatingBarChangeListener().onRatingChanged(agentRating, 5f, true);
        ShadowActivity.IntentForResult request = Shadows.shadowOf(project).getNextStartedActivityForResult();
        assertEquals(ClientGigReviewActivity.class.getName(), request.intent.getComponent().getClassName());
        ClientGigReviewActivity review = Robolectric.buildActivity(ClientGigReviewActivity.class, request.intent).setup().get();
        RecyclerView questions = review.findViewById(R.id.rv_questions);
        // Waits for the three question rows, then lays them out so getChildAt reaches each one by
        // position.
        Screens.await(() -> Screens.rows(questions) == 3);
        Screens.laidOut(questions);
        ((RatingBar) questions.getChildAt(1).findViewById(R.id.ratingbar)).setRating(5f);
        ((EditText) questions.getChildAt(2).findViewById(R.id.et_comment)).setText("The app works well.");
        // Only the stars and the comment are set; the first question is left as it is.
        review.findViewById(R.id.tv_submit).performClick();
        Screens.await(review::isFinishing);

        // Order 4004 is the completed gig behind the past row.
        JsonObject reviewed = Backend.shared().store.find("gigOrders", "id", 4004).getAsJsonObject("agentReview");
        assertEquals(5.0, reviewed.get("rate").getAsDouble(), 0.0);
        assertEquals("The app works well.", reviewed.get("comment").getAsString());

        // Back on the project, it is loaded again: the review shows and the stars no longer open one.
        Shadows.shadowOf(project).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        // await returns silently after 5 s, so the assertTrue after it is what fails if the reload
        // never happens.
        Screens.await(agentRating::isIndicator);
        assertTrue(agentRating.isIndicator());
        // The Rate page now shows the stored comment in tv_agent_rate.
        assertEquals("The app works well.", ((TextView) project.findViewById(R.id.tv_agent_rate)).getText().toString());
    }

    @Test
    public void theRatePageOpensTheConversationAboutTheGig() throws InterruptedException {
        ProjectGigDetailsActivity project = Screens.fromRow(false, 1, 0, ProjectGigDetailsActivity.class);
        project.onTabSelected(3);
        Screens.await(() -> project.findViewById(R.id.tv_agent_chat) != null);
        project.findViewById(R.id.tv_agent_chat).performClick();
        Intent chat = Shadows.shadowOf(project).getNextStartedActivity();
        assertEquals(ChatMessagesActivity.class.getName(), chat.getComponent().getClassName());
        // ChatID pairs the signed-in 102 with the same second part as the job-post chat.
        assertEquals("102-202", chat.getStringExtra("ChatID"));
        // ChatData is a serialized HashMap whose values are strings, so project id 302 and type 1
        // are compared as text.
        java.util.HashMap<?, ?> data = (java.util.HashMap<?, ?>) chat.getSerializableExtra("ChatData");
        assertEquals("302", data.get("projectId"));
        assertEquals("1", data.get("projectType"));
        assertEquals("kofi.codes", data.get("receiver_name"));
    }

    @Test
    public void aGigStillRunningCantBeReviewed() throws InterruptedException {
        // The review screen as the payment page opens it after a release, for a gig not yet complete.
        ProjectGigDetailsActivity project = GigProjectTest.open(1);
        // GigProjectTest.open(1) gives a running gig, whose pager has three pages and no Rate
        // page.
        assertEquals(3, ((ViewPager) project.findViewById(R.id.viewpager)).getAdapter().getCount());
        // Built as the payment page builds it, with the screen's own gig under "user_data".
        Intent intent = new Intent(project, ClientGigReviewActivity.class).putExtra("user_data", project.getGig());
        ClientGigReviewActivity review = Robolectric.buildActivity(ClientGigReviewActivity.class, intent).setup().get();
        RecyclerView questions = review.findViewById(R.id.rv_questions);
        Screens.await(() -> Screens.rows(questions) == 3);
        Screens.laidOut(questions);
        ((EditText) questions.getChildAt(2).findViewById(R.id.et_comment)).setText("Too early.");
        review.findViewById(R.id.tv_submit).performClick();
        // The refusal comes back as the server's message.
        String refusal = "This freelancer can be reviewed once the project is complete";
        // The refusal arrives as a toast carrying the server's message; message's "" fallback
        // keeps the polling from throwing until it shows.
        Screens.await(() -> message(ShadowToast.getLatestToast()).equals(refusal));
        assertEquals(refusal, message(ShadowToast.getLatestToast()));
        assertFalse(review.isFinishing());
        // The screen stays open and order 4001 gains no agentReview.
        assertFalse(Backend.shared().store.find("gigOrders", "id", 4001).has("agentReview"));
    }

    private static String message(android.widget.Toast toast) {
        // Returns "" for a missing toast or one without a custom view, otherwise the text of its
        // tvToast.
        if (toast == null || toast.getView() == null) {
            return "";
        }
        return ((TextView) toast.getView().findViewById(R.id.tvToast)).getText().toString();
    }
}
