/*
 * Runs the client survey from the Win page's Start button through to the backend, checking the
 * stored answers, the check for unanswered questions and the refusal for a client who answered
 * before. start taps Start and takes the intent started for a result, open checks its target and
 * builds AddSurveyActivity from it, and answer fills every required question by list and dialog
 * position. The store is reset before and the socket closed after each test. The first test hands
 * the survey's result back to the Win page by hand, since Robolectric doesn't link the two
 * separately built activities.
 */
package com.torviro.surveys;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.settings.AddSurveyActivity;
import com.torviro.ui.settings.GetDiscountActivity;
import com.torviro.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The client survey, started from the Win page's Start. */
@RunWith(AppTestRunner.class)
public class AddSurveyTest {

    @Before
    public void setUp() {
        Backend.shared().store.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    private static ShadowActivity.IntentForResult start(GetDiscountActivity discount) {
        discount.findViewById(R.id.txt_start).performClick();
        // Returns the for-result intent so the test can later deliver the survey's result against
        // it.
        return Shadows.shadowOf(discount).getNextStartedActivityForResult();
    }

    private static AddSurveyActivity open(ShadowActivity.IntentForResult started) {
        assertEquals(AddSurveyActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddSurveyActivity.class, started.intent).setup().get();
    }

    /** Answers every question but the optional last one. */
    private static void answer(AddSurveyActivity survey) throws Exception {
        ((RecyclerView) survey.findViewById(R.id.rv_social)).getChildAt(1).performClick();
        ((RecyclerView) survey.findViewById(R.id.rv_services)).getChildAt(0).performClick();
        // With the two list taps above this gives heard_from Search engine, service Design and
        // gender Female, as the first test asserts.
        survey.findViewById(R.id.txt_female).performClick();
        survey.findViewById(R.id.tv_country).performClick();
        Screens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The country dialog is waited for before its item at position 2 is clicked, which the
        // first test shows is stored as Norway.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        survey.findViewById(R.id.tv_old).performClick();
        AlertDialog ages = ShadowAlertDialog.getLatestAlertDialog();
        // The age dialog is read straight after the tap, and its item 1 is stored as 25–34.
        Shadows.shadowOf(ages).clickOnItem(1);
    }

    @Test
    public void answeringTheSurveyReachesTheBackendAndTheWinPageShowsItUnderReview() throws Exception {
        // Client 101 has no survey answer yet, while 102 in the last test has one.
        GetDiscountActivity discount = Screens.openWin(101);
        ShadowActivity.IntentForResult started = start(discount);
        AddSurveyActivity survey = open(started);
        answer(survey);
        ((EditText) survey.findViewById(R.id.et_improve)).setText("More designers");
        survey.findViewById(R.id.btn_add_survey).performClick();
        // Waits for the backend's reply to finish the screen.
        Screens.await(survey::isFinishing);

        // The saved record is found by the signed-in user's id, 101.
        JsonObject answers = Backend.shared().store.find("clientSurveys", "userId", 101);
        assertEquals("Search engine", answers.get("heard_from").getAsString());
        assertEquals("Design", answers.get("service").getAsString());
        assertEquals("Female", answers.get("gender").getAsString());
        assertEquals("Norway", answers.get("country").getAsString());
        assertEquals("25–34", answers.get("age").getAsString());
        assertEquals("More designers", answers.get("improve").getAsString());

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(survey).getResultCode());
        // The survey's own result code and intent are handed to the Win page, which doesn't happen
        // by itself for separately built activities.
        Shadows.shadowOf(discount).receiveResult(started.intent, Activity.RESULT_OK, Shadows.shadowOf(survey).getResultIntent());
        // The Win page's status reads Under review once it has processed the result.
        Screens.await(() -> "Under review".equals(Screens.text(discount, R.id.tv_profile_complete)));
        // The profile the app keeps is refreshed from the backend too.
        Screens.await(() -> PrefsStore.getProfile(discount).clientSurvey == 1);
    }

    @Test
    public void anUnansweredQuestionSendsNothing() throws Exception {
        GetDiscountActivity discount = Screens.openWin(101);
        AddSurveyActivity survey = open(start(discount));
        ((RecyclerView) survey.findViewById(R.id.rv_social)).getChildAt(1).performClick();
        survey.findViewById(R.id.txt_male).performClick();
        survey.findViewById(R.id.btn_add_survey).performClick();
        // The condition is already true, so this only idles the main looper once, without
        // sleeping.
        Screens.await(() -> true);
        assertEquals("Please answer every question", Screens.toast());
        assertFalse(survey.isFinishing());
        // Nothing is stored, since only the social and gender questions were answered.
        assertTrue(Backend.shared().store.array("clientSurveys").isEmpty());
    }

    @Test
    public void aClientWhoAnsweredAlreadyIsToldSoAndTheAnswersStay() throws Exception {
        GetDiscountActivity discount = Screens.openWin(102);
        AddSurveyActivity survey = open(start(discount));
        answer(survey);
        survey.findViewById(R.id.btn_add_survey).performClick();
        // The refusal comes as a toast, polled until its text matches.
        Screens.await(() -> "You have answered our survey already".equals(Screens.toast()));
        assertFalse(survey.isFinishing());
        // The chosen country is still on screen after the refusal.
        assertEquals("Norway", Screens.text(survey, R.id.tv_country));
        // clientSurveys stays empty, so the refused answers weren't stored.
        assertTrue(Backend.shared().store.array("clientSurveys").isEmpty());
    }
}
