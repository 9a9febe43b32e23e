/*
 * Sends a site review again from the Win page's row: the screen shows the rejection note, a picked
 * screenshot is uploaded, and the Win page then shows that site as under review. pickScreenshot
 * puts a 4-byte picture in the public Pictures folder, grants the storage and camera permissions
 * and runs the app's image picker so the file comes back to the resubmit screen. Back reports
 * RESULT_OK only after an upload went through; it doesn't when nothing was sent or the backend
 * refused. Each test starts from a reset store and closes the socket afterwards.
 */
package com.torviro.surveys;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.multitypepicker.activity.ImagePickActivity;
import com.torviro.ui.settings.GetDiscountActivity;
import com.torviro.ui.settings.ReSubmitSurveyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A review of one site sent again with its screenshots, from the Win page's row. */
@RunWith(AppTestRunner.class)
public class ResubmitSurveyTest {

    @Before
    public void setUp() {
        Backend.shared().store.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    private static ReSubmitSurveyActivity open(ShadowActivity.IntentForResult started) {
        assertEquals(ReSubmitSurveyActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(ReSubmitSurveyActivity.class, started.intent).setup().get();
    }

    /** Puts a picture on the device and picks it through the screen's Add a screenshot. */
    private static void pickScreenshot(ReSubmitSurveyActivity resubmit) throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The file's four bytes are what the backend later records as size 4.
        Files.write(new File(pictures, "review.png").toPath(), new byte[]{1, 2, 3, 4});
        // Granted before the tap; the next lines expect the tap to have started the picker for a
        // result.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        resubmit.findViewById(R.id.txt_add_file).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(resubmit).getNextStartedActivityForResult();
        // The picker is built from the captured intent; item 0 of its list is taken as the file
        // just written, and Save sets the result handed back to the resubmit screen.
        ImagePickActivity picker = Robolectric.buildActivity(ImagePickActivity.class, pick.intent).setup().get();
        ListView files = picker.findViewById(R.id.rv_files);
        files.performItemClick(files, 0, 0);
        picker.findViewById(R.id.tv_save).performClick();
        Shadows.shadowOf(resubmit).receiveResult(pick.intent, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
    }

    @Test
    public void aRejectedReviewIsSentAgainWithAScreenshotAndShowsUnderReview() throws Exception {
        GetDiscountActivity discount = Screens.openWin(101);
        // The Facebook row opens the resubmit screen for a result.
        discount.findViewById(R.id.rel_facebook).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(discount).getNextStartedActivityForResult();
        ReSubmitSurveyActivity resubmit = open(started);
        assertEquals("Step 1: review us on Facebook", Screens.text(resubmit, R.id.txt_step1_label));
        // The note shown is the one stored with this review's rejection, the same note the last
        // test looks the record up by.
        assertEquals("Our note: The screenshot does not show your review", Screens.text(resubmit, R.id.txt_note));
        resubmit.findViewById(R.id.txt_link).performClick();
        // The link opens as a view intent whose data is the site's review page.
        assertEquals("https://app.example/review/facebook", Shadows.shadowOf(resubmit).getNextStartedActivity().getDataString());

        pickScreenshot(resubmit);
        // One row per picked file.
        assertEquals(1, Screens.rows((RecyclerView) resubmit.findViewById(R.id.rv_files)));

        resubmit.findViewById(R.id.btn_add_survey).performClick();
        // tv_status showing marks an accepted upload; await gives up silently, so the store checks
        // below fail if it never shows.
        Screens.await(() -> resubmit.findViewById(R.id.tv_status).isShown());
        JsonObject screenshot = Backend.shared().store.find("surveyScreenshots", "userId", 101);
        assertEquals(4, screenshot.get("social_media").getAsInt());
        // The record keeps the site's number as the test expects it, the picked file's name and
        // its byte count.
        assertEquals("review.png", screenshot.get("screenshot").getAsString());
        assertEquals(4, screenshot.get("size").getAsInt());

        resubmit.onBackPressed();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(resubmit).getResultCode());
        // Back after an upload sets RESULT_OK, and that result is delivered to the Win page by
        // hand.
        Shadows.shadowOf(discount).receiveResult(started.intent, Activity.RESULT_OK, Shadows.shadowOf(resubmit).getResultIntent());
        Screens.await(() -> "Under review".equals(Screens.text(discount, R.id.txt_facebook_status)));
    }

    @Test
    public void withoutAScreenshotNothingIsSentAndBackReportsNoSubmission() throws Exception {
        GetDiscountActivity discount = Screens.openWin(101);
        // The Google row this time.
        discount.findViewById(R.id.rel_google).performClick();
        ReSubmitSurveyActivity resubmit = open(Shadows.shadowOf(discount).getNextStartedActivityForResult());
        resubmit.findViewById(R.id.btn_add_survey).performClick();
        // The toast is checked straight after the click, with no wait, and the status line stays
        // hidden.
        assertEquals("Add a screenshot of your review", Screens.toast());
        assertEquals(View.GONE, resubmit.findViewById(R.id.tv_status).getVisibility());
        assertTrue(Backend.shared().store.array("surveyScreenshots").isEmpty());

        resubmit.onBackPressed();
        // Back with nothing sent leaves the result code other than RESULT_OK and no result intent.
        assertNotEquals(Activity.RESULT_OK, Shadows.shadowOf(resubmit).getResultCode());
        assertNull(Shadows.shadowOf(resubmit).getResultIntent());
    }

    @Test
    public void aReviewCreditedMeanwhileIsRefusedAndTheScreenOffersSendingAgain() throws Exception {
        GetDiscountActivity discount = Screens.openWin(101);
        discount.findViewById(R.id.rel_facebook).performClick();
        ReSubmitSurveyActivity resubmit = open(Shadows.shadowOf(discount).getNextStartedActivityForResult());
        // Changed after the screen has shown the rejected review: the seeded socialSurveys record,
        // found by its note, gets survey_status 1 so the backend treats it as credited when the
        // upload comes.
        Backend.shared().store.find("socialSurveys", "note", "The screenshot does not show your review").addProperty("survey_status", 1);
        pickScreenshot(resubmit);
        resubmit.findViewById(R.id.btn_add_survey).performClick();
        Screens.await(() -> "This review is credited already".equals(Screens.toast()));
        // After the refusal the submit button is shown again and the progress bar hidden, so
        // sending can be tried again.
        assertTrue(resubmit.findViewById(R.id.btn_add_survey).isShown());
        assertEquals(View.GONE, resubmit.findViewById(R.id.progress_bar).getVisibility());
        // Nothing is stored for the refused upload.
        assertTrue(Backend.shared().store.array("surveyScreenshots").isEmpty());
        resubmit.onBackPressed();
        assertNotEquals(Activity.RESULT_OK, Shadows.shadowOf(resubmit).getResultCode());
    }
}
