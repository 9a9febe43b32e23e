/*
 * Robolectric test of the two-page partner application. Setup builds the question list from the
 * store's partnerQuestions with every answer blank and hands it to PartnerActivity in the "data"
 * extra. The tests pick answers through pick(), submit, and then read the saved answers back with
 * savedAnswer(). One test walks the application page, the about-you page and the profile screen
 * that follows; the other shows that a missing answer stops the submit before anything is stored.
 */
package com.torviro.account;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.PartnerWithUsResponse;
import com.torviro.ui.partner.PartnerActivity;
import com.torviro.ui.partner.PartnerProfileActivity;
import com.torviro.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class PartnerTest {
    private PartnerActivity activity;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        // As the More tab hands them on: the questions of getPartnerApplicationQuestions.
        ArrayList<PartnerWithUsResponse.Data> questions = new ArrayList<>();
        for (JsonElement element : Backend.shared().store.array("partnerQuestions")) {
            PartnerWithUsResponse.Data question = new Gson().fromJson(element, PartnerWithUsResponse.Data.class);
            // Each question starts with an empty answer, so the screen treats all of them as
            // unanswered until a choice is made.
            question.answer = "";
            questions.add(question);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerActivity.class);
        intent.putExtra("data", questions);
        activity = Robolectric.buildActivity(PartnerActivity.class, intent).setup().get();
        // Runs the work the activity posted during setup so the question rows exist before a test
        // reads them.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each child of this container is one question row, in the order of the list passed in.
     */
    private LinearLayout questionRows() {
        return activity.findViewById(R.id.ll_questions);
    }

    /**
     * A nested RecyclerView has no child views until it is measured and laid out, so the test
     * forces a 1000 by 1000 layout first. The choice is an index among the laid-out children, so
     * only answers that fit in that area can be picked.
     */
    private void pick(int row, int choice) {
        RecyclerView answers = questionRows().getChildAt(row).findViewById(R.id.rv_partner_answer);
        answers.measure(0, 0);
        answers.layout(0, 0, 1000, 1000);
        answers.getChildAt(choice).performClick();
    }

    /**
     * Returns the answer of the first stored record whose questionId matches, or null when the
     * server has no answer for that question yet.
     */
    private String savedAnswer(int questionId) {
        for (JsonElement element : Backend.shared().store.array("partnerAnswers")) {
            JsonObject answer = element.getAsJsonObject();
            if (answer.get("questionId").getAsInt() == questionId) {
                return answer.get("answer").getAsString();
            }
        }
        return null;
    }

    @Test
    public void theApplicationThenAboutYouThenThePartnerProfile() {
        assertEquals(2, questionRows().getChildCount());
        pick(0, 1);
        pick(1, 0);
        activity.findViewById(R.id.tv_submit).performClick();
        // The partner_app flag is set only once the application answers have been accepted, so
        // waiting on it also waits for the stored answers that are checked next.
        Replies.await(() -> PrefsStore.getBooleanPref(activity, "partner_app", false));
        assertEquals("Freelancer", savedAnswer(1));
        assertEquals("Up to 10", savedAnswer(2));

        // The about-you page replaces the rows with a single free-text question, which is saved as
        // question 3.
        Replies.await(() -> questionRows() != null && questionRows().getChildCount() == 1);
        ((EditText) questionRows().getChildAt(0).findViewById(R.id.et_answer)).setText("Logos for bakeries");
        activity.findViewById(R.id.tv_submit).performClick();
        Replies.await(() -> PrefsStore.getBooleanPref(activity, "partner_about", false));
        assertEquals("Logos for bakeries", savedAnswer(3));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PartnerProfileActivity.class, Shadows.shadowOf(next).getIntentClass());
        // The application screen finishes itself when it opens the profile screen, so Back from
        // the profile does not return to the form.
        assertTrue(activity.isFinishing());
        PartnerProfileActivity profile = Robolectric.buildActivity(PartnerProfileActivity.class, next).setup().get();
        // The profile screen is built from the exact intent the application started, to test what
        // it shows on arrival.
        assertEquals("Your gig profile is 67% complete", ((TextView) profile.findViewById(R.id.tv_profile_complete)).getText().toString());
        assertTrue(profile.findViewById(R.id.rel_complete_profile).isShown());
    }

    @Test
    public void everyQuestionNeedsAnAnswer() {
        // Only row 0 gets an answer, so row 1 stays blank.
        pick(0, 0);
        activity.findViewById(R.id.tv_submit).performClick();
        // No await is needed because the check runs before any request is sent; the pref is still
        // unset and partnerAnswers is still empty.
        assertEquals(activity.getString(R.string.answer_every_question), Replies.lastToast());
        assertFalse(PrefsStore.getBooleanPref(activity, "partner_app", false));
        assertEquals(0, Backend.shared().store.array("partnerAnswers").size());
        // Back on the first page leaves the application.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
