/*
 * Robolectric tests that walk the step-by-step job posting screen, opened as the "postJob" tab,
 * and then check the job record the Backend store holds once the job is saved. In the fixed-price
 * path the steps run: service category, sub-service, budget row, deadline through a date dialog
 * and then a time dialog, description, attachments (skipped or picked), and finally title and
 * save. The lawyer path adds an area-of-law list and a free option that leaves out budget and
 * deadline. The shown, next and text helpers find the list, Next button or text of whichever step
 * is in front.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.MainActivity;
import com.torviro.multitypepicker.activity.ImagePickActivity;
import com.torviro.ui.clientprofile.PostJobActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(AppTestRunner.class)
public class PostJobTest {
    /**
     * Shared description text, typed in several tests and later compared both with the form and
     * with the saved record.
     */
    static final String DESCRIBE = "A warm, simple logo for a small bakery called Crumb, in two colours, with a wheat ear.";

    /**
     * Resets the store before each test. The lawyer test appends a category to it, so without the
     * reset later tests would count six categories instead of five.
     */
    @Before
    public void resetBackend() {
        Backend.shared().store.reset();
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void theFirstStepListsTheServiceCategories() throws InterruptedException {
        PostJobActivity postJob = Screens.openTab("postJob", PostJobActivity.class);
        RecyclerView services = postJob.findViewById(R.id.rv_services);
        // The reset store holds five categories. Waiting for all five ensures the rows exist
        // before they are indexed.
        Screens.await(() -> Screens.rows(services) == 5);

        assertEquals(5, Screens.rows(services));
        View design = Screens.row(services, 0);
        assertEquals("Design", text(design, R.id.tv_service));
        assertEquals("Logo design, Web design", text(design, R.id.tv_subservice));
        // The fourth category's row hides its sub-service line entirely (GONE), rather than
        // showing an empty one.
        assertEquals(View.GONE, Screens.row(services, 3).findViewById(R.id.tv_subservice).getVisibility());
    }

    @Test
    public void postsAFixedPriceJobThroughEveryStep() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        PostJobActivity postJob = Screens.openTab("postJob", PostJobActivity.class);
        RecyclerView services = postJob.findViewById(R.id.rv_services);
        Screens.await(() -> Screens.rows(services) == 5);

        Screens.row(services, 0).performClick();
        // Picking a category brings up the sub-service list. shown() waits for that list to exist
        // and have an adapter before its rows are counted.
        RecyclerView subServices = shown(postJob, R.id.rv_hire);
        assertEquals(2, Screens.rows(subServices));
        Screens.row(subServices, 0).performClick();

        RecyclerView rates = shown(postJob, R.id.rv_rates);
        Screens.await(() -> Screens.rows(rates) == 4);
        assertEquals("$50 - $250 USD", text(Screens.row(rates, 1), R.id.tv_rates));
        Screens.row(rates, 1).performClick();

        Screens.await(() -> postJob.findViewById(R.id.tv_time) != null);
        postJob.findViewById(R.id.tv_time).performClick();
        // Calendar months are zero-based, and updateDate takes the same zero-based month, so the
        // value is passed through unchanged. add rolls over years and clamps the day: from 31
        // January it gives the last day of February.
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(nextMonth.get(Calendar.YEAR), nextMonth.get(Calendar.MONTH), nextMonth.get(Calendar.DAY_OF_MONTH));
        // Calling onClick with BUTTON_POSITIVE acts as pressing OK. The time dialog only appears
        // after that, which is why it is fetched afterwards.
        datePicker.onClick(datePicker, DialogInterface.BUTTON_POSITIVE);
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 18:30 is the time that the saved deadline is later expected to end with.
        timePicker.updateTime(18, 30);
        timePicker.onClick(timePicker, DialogInterface.BUTTON_POSITIVE);
        next(postJob);

        Screens.await(() -> postJob.findViewById(R.id.et_describe) != null);
        ((EditText) postJob.findViewById(R.id.et_describe)).setText(DESCRIBE);
        next(postJob);

        Screens.await(() -> postJob.findViewById(R.id.tv_skip) != null);
        postJob.findViewById(R.id.tv_skip).performClick();

        Screens.await(() -> postJob.findViewById(R.id.et_job_title) != null);
        // Add a skill left with Back keeps the service's skill.
        postJob.findViewById(R.id.tv_add_skill).performClick();
        Screens.await(() -> postJob.findViewById(R.id.tag_group) != null);
        // Going Back from the add-skill step returns to the title step with the service's skill
        // still in place, as the checks that follow confirm.
        postJob.onBackPressed();
        Screens.await(() -> postJob.findViewById(R.id.et_job_title) != null);
        assertEquals("Logo design", text(postJob.findViewById(R.id.rl_developer), R.id.tv_developer));
        assertEquals("$50 - $250 USD", text(postJob.findViewById(R.id.rl_budget), R.id.tv_rates));
        assertEquals(DESCRIBE, ((EditText) postJob.findViewById(R.id.et_describe)).getText().toString());
        ((EditText) postJob.findViewById(R.id.et_job_title)).setText("A logo for Crumb");
        postJob.findViewById(R.id.tv_save).performClick();
        // The post-job screen runs inside MainActivity's tab host, so getParent() gives the
        // activity whose current tab changes after saving.
        MainActivity main = (MainActivity) postJob.getParent();
        Screens.await(() -> main.getTabHost().getCurrentTab() == 3);

        // Posted: My projects (tab 3) shows it.
        assertEquals(3, main.getTabHost().getCurrentTab());
        JsonObject posted = Backend.shared().store.find("jobPosts", "jpTitle", "A logo for Crumb");
        assertNotNull(posted);
        assertEquals(101, posted.get("clientId").getAsInt());
        // skillIds is stored as a string, so the check is on "11" rather than a number.
        assertEquals("11", posted.get("skillIds").getAsString());
        assertEquals("Logo design", posted.get("skillNames").getAsString());
        assertEquals(2, posted.get("clientRateId").getAsInt());
        assertEquals(DESCRIBE, posted.get("describe").getAsString());
        // Only the time part is checked, because the date depends on when the test runs.
        assertTrue(posted.get("deadline").getAsString().endsWith(" 18:30"));
    }

    @Test
    public void postsALawyersJobForALawCategoryWithoutABudget() throws InterruptedException {
        // Adds a sixth category with id 6 and two services. This takes the list from five rows to
        // six and opens the lawyer path.
        JsonObject lawyer = new com.google.gson.JsonParser().parse("{\"id\": 6, \"name\": \"Lawyer\", \"services\": "
                + "[{\"id\": 62, \"name\": \"Legal advice\"}, {\"id\": 61, \"name\": \"Contract review\"}]}").getAsJsonObject();
        Backend.shared().store.array("serviceCategories").add(lawyer);
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        PostJobActivity postJob = Screens.openTab("postJob", PostJobActivity.class);
        RecyclerView services = postJob.findViewById(R.id.rv_services);
        Screens.await(() -> Screens.rows(services) == 6);

        // The lawyer service asks for the area of law first.
        Screens.row(services, 5).performClick();
        // The category list is replaced by a new list under the same id. Requiring a different
        // instance as well as three rows keeps the wait from ending early on the old list.
        Screens.await(() -> Screens.rows(postJob.findViewById(R.id.rv_services)) == 3
                && postJob.findViewById(R.id.rv_services) != services);
        RecyclerView categories = postJob.findViewById(R.id.rv_services);
        // The area-of-law rows show their label in tv_rates, the same view id the budget rows use.
        assertEquals("Family law", text(Screens.row(categories, 0), R.id.tv_rates));
        Screens.row(categories, 0).performClick();

        // Its kinds of work, the last entry kept last, then how to pay.
        RecyclerView kinds = shown(postJob, R.id.rv_hire);
        assertEquals(2, Screens.rows(kinds));
        Screens.row(kinds, 0).performClick();
        Screens.await(() -> postJob.findViewById(R.id.lin_free) != null);
        // Choosing the free option skips both the budget step and the deadline step, as the checks
        // at the title step confirm.
        postJob.findViewById(R.id.lin_free).performClick();

        // Free work skips the budget and the deadline.
        Screens.await(() -> postJob.findViewById(R.id.et_describe) != null);
        ((EditText) postJob.findViewById(R.id.et_describe)).setText(DESCRIBE);
        next(postJob);
        Screens.await(() -> postJob.findViewById(R.id.tv_skip) != null);
        postJob.findViewById(R.id.tv_skip).performClick();

        Screens.await(() -> postJob.findViewById(R.id.et_job_title) != null);
        assertEquals(View.VISIBLE, postJob.findViewById(R.id.rl_law_cat).getVisibility());
        assertEquals("Family law", text(postJob.findViewById(R.id.rl_law_cat), R.id.tv_sel_law_cat));
        assertEquals(View.GONE, postJob.findViewById(R.id.rl_budget).getVisibility());
        assertEquals(View.GONE, postJob.findViewById(R.id.rl_deadline).getVisibility());
        ((EditText) postJob.findViewById(R.id.et_job_title)).setText("Check my lease");
        postJob.findViewById(R.id.tv_save).performClick();
        Screens.await(() -> Backend.shared().store.find("jobPosts", "jpTitle", "Check my lease") != null);

        JsonObject posted = Backend.shared().store.find("jobPosts", "jpTitle", "Check my lease");
        assertEquals("Family law", posted.get("lawyerService").getAsString());
        assertTrue(posted.get("isFromLawyerScreen").getAsBoolean());
        assertEquals("FREE", posted.get("payType").getAsString());
        // serviceId is stored as the string "6", matching the id of the category added above.
        assertEquals("6", posted.get("serviceId").getAsString());
        assertEquals("", posted.get("deadline").getAsString());
    }

    @Test
    public void aTypedBudgetMustLieInItsRange() throws InterruptedException {
        // No sign-in is done here, because the test stops before anything is saved.
        PostJobActivity postJob = Screens.openTab("postJob", PostJobActivity.class);
        RecyclerView services = postJob.findViewById(R.id.rv_services);
        Screens.await(() -> Screens.rows(services) == 5);
        Screens.row(services, 1).performClick();
        Screens.row(shown(postJob, R.id.rv_hire), 0).performClick();
        Screens.await(() -> postJob.findViewById(R.id.tv_enter_price) != null);
        postJob.findViewById(R.id.tv_enter_price).performClick();
        Screens.await(() -> postJob.findViewById(R.id.et_rate) != null);
        EditText rate = postJob.findViewById(R.id.et_rate);
        // A fixed price starts at 9, the slider's lowest value.
        assertEquals("9", rate.getText().toString());

        // A value of 5 is below the range, so Next leaves the price step showing.
        rate.setText("5");
        next(postJob);
        // The condition is always true, so whatever effect this call has comes from Screens.await
        // itself, not from waiting on a condition.
        Screens.await(() -> true);
        assertTrue(postJob.findViewById(R.id.et_rate) != null && postJob.findViewById(R.id.et_rate).isShown());

        // A value of 1200 is accepted, and the flow moves on to the deadline step.
        rate.setText("1200");
        next(postJob);
        Screens.await(() -> postJob.findViewById(R.id.tv_time) != null);
        assertTrue(postJob.findViewById(R.id.tv_time).isShown());
    }

    @Test
    public void attachesPickedImagesAndSendsThemWithThePost() throws Exception {
        // Two files go into the Pictures folder: a 3-byte PNG and a 1-byte text file. The picker
        // later lists exactly one entry, so only the image is offered.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "sketch.png").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(pictures, "notes.txt").toPath(), new byte[]{4});
        // Granting storage and camera permissions up front lets the attach dialog open the picker
        // without a permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        PostJobActivity postJob = Screens.openTab("postJob", PostJobActivity.class);
        RecyclerView services = postJob.findViewById(R.id.rv_services);
        Screens.await(() -> Screens.rows(services) == 5);
        Screens.row(services, 3).performClick();
        Screens.row(shown(postJob, R.id.rv_hire), 0).performClick();
        RecyclerView rates = shown(postJob, R.id.rv_rates);
        Screens.await(() -> Screens.rows(rates) == 4);
        Screens.row(rates, 0).performClick();
        Screens.await(() -> postJob.findViewById(R.id.tv_time) != null);
        postJob.findViewById(R.id.tv_time).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar nextWeek = Calendar.getInstance();
        nextWeek.add(Calendar.DAY_OF_MONTH, 7);
        datePicker.updateDate(nextWeek.get(Calendar.YEAR), nextWeek.get(Calendar.MONTH), nextWeek.get(Calendar.DAY_OF_MONTH));
        datePicker.onClick(datePicker, DialogInterface.BUTTON_POSITIVE);
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time dialog is accepted without a change, so its starting time is kept.
        timePicker.onClick(timePicker, DialogInterface.BUTTON_POSITIVE);
        next(postJob);
        Screens.await(() -> postJob.findViewById(R.id.et_describe) != null);
        ((EditText) postJob.findViewById(R.id.et_describe)).setText(DESCRIBE);
        next(postJob);

        // The attachment step: photos are picked from the device's Pictures folder.
        Screens.await(() -> postJob.findViewById(R.id.tv_attach_file) != null);
        postJob.findViewById(R.id.tv_attach_file).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_camera).performClick();
        // The camera option starts the picker for a result. The picker is then built from that
        // same intent so it receives the caller's extras.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(postJob).getNextStartedActivityForResult();
        ImagePickActivity picker = Robolectric.buildActivity(ImagePickActivity.class, pick.intent).setup().get();
        android.widget.ListView files = picker.findViewById(R.id.rv_files);
        assertEquals(1, files.getCount());
        files.performItemClick(files, 0, 0);
        picker.findViewById(R.id.tv_save).performClick();
        // The picker's result is handed back to the post-job screen as RESULT_OK. The queue of
        // started activities is then cleared so the picker intent is not seen by a later check.
        Shadows.shadowOf(postJob).receiveResult(pick.intent, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        Shadows.shadowOf(postJob).clearNextStartedActivities();
        assertEquals(1, Screens.rows(postJob.findViewById(R.id.rv_files)));
        next(postJob);

        Screens.await(() -> postJob.findViewById(R.id.et_job_title) != null);
        assertEquals(1, Screens.rows(postJob.findViewById(R.id.rv_files)));
        ((EditText) postJob.findViewById(R.id.et_job_title)).setText("Quarterly books");
        postJob.findViewById(R.id.tv_save).performClick();
        Screens.await(() -> Backend.shared().store.find("jobPosts", "jpTitle", "Quarterly books") != null);

        JsonObject posted = Backend.shared().store.find("jobPosts", "jpTitle", "Quarterly books");
        // The saved attachment keeps the picked file's name and its size of 3 bytes, the number of
        // bytes written to it above.
        assertEquals("sketch.png", posted.getAsJsonArray("attachments").get(0).getAsJsonObject().get("filename").getAsString());
        assertEquals(3, posted.getAsJsonArray("attachments").get(0).getAsJsonObject().get("size").getAsInt());
    }

    /** The list of the step now showing, once the fragment transaction has run. */
    private static RecyclerView shown(PostJobActivity postJob, int id) throws InterruptedException {
        // A non-null adapter is required as well as the view, because a list that has been
        // inflated but not yet bound would report no rows.
        Screens.await(() -> postJob.findViewById(id) != null && ((RecyclerView) postJob.findViewById(id)).getAdapter() != null);
        return postJob.findViewById(id);
    }

    /**
     * Every step has a view with the id tv_next, so findViewById alone could return a hidden one.
     * The loop keeps the last visible one among the window's touchable views, and the assertion
     * fails if none is showing.
     */
    private static void next(PostJobActivity postJob) throws InterruptedException {
        Screens.await(() -> true);
        View next = null;
        // Each step's toolbar has its own Next; the current step's is the visible one.
        for (View view : postJob.getWindow().getDecorView().getTouchables()) {
            if (view.getId() == R.id.tv_next && view.isShown()) {
                next = view;
            }
        }
        assertNotNull(next);
        next.performClick();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
