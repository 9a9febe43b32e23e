/*
 * Robolectric tests for a client's view of an ordered gig. Each test starts from the reset shared
 * store and signed in as user 102, so every test sees the same seeded gig orders. A test reaches
 * the project screen through a row of My projects, then drives clicks, dialogs and simulated
 * picker results. It checks both the views and the JSON records held in the store. Loads, uploads
 * and deletions finish asynchronously, so each change is followed by Screens.await on a condition
 * before asserting, and the app socket is closed after every test.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.multitypepicker.activity.ImagePickActivity;
import com.torviro.multitypepicker.activity.NormalFilePickActivity;
import com.torviro.multitypepicker.media.model.PickedFile;
import com.torviro.multitypepicker.media.model.PickedImage;
import com.torviro.ui.projects.AddDescribeActivity;
import com.torviro.ui.projects.MyProjectsActivity;
import com.torviro.ui.projects.ProjectGigDetailsActivity;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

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
import java.util.ArrayList;

/** A gig project (a gig the client ordered), opened from My projects: what was ordered, the brief, the files. */
@RunWith(AppTestRunner.class)
public class GigProjectTest {

    /**
     * Runs before every test: the reset drops whatever a previous test changed in the gig orders,
     * such as added attachments or a saved brief, and then user 102, whose orders the tests open,
     * is signed in.
     */
    @Before
    public void resetBackend() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 102);
    }

    /**
     * Closes the socket the app opened during the test, so it is not left open for the next test
     * run in the same process.
     */
    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    /** Opens the gig project of a row of Omar's in-progress list (4003, 4001, 4005, 4002, newest first). */
    static ProjectGigDetailsActivity open(int row) throws InterruptedException {
        // Screens.fromRow opens the row and returns the activity it starts, cast to the given
        // class; a test below opens a past project with false in place of true.
        ProjectGigDetailsActivity project = Screens.fromRow(true, 4, row, ProjectGigDetailsActivity.class);
        // The details fill in asynchronously, so callers only get the activity once the gig title
        // view can be found in its layout.
        Screens.await(() -> project.findViewById(R.id.tv_job_title_gig) != null);
        return project;
    }

    /** Uploads a document the way a client does: the upload link, the sheet, the picker's result. */
    private static void pickDocument(ProjectGigDetailsActivity project, File document) throws InterruptedException {
        // Grants storage and camera permissions on the shadow application before the upload sheet
        // is used, so the flow runs with them already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        project.findViewById(R.id.tv_upload_file).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_document).performClick();
        // The picker is started after the sheet's click, not on it, so the test waits until an
        // activity start is queued before taking it.
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);
        // Removes the queued start and returns its intent with the request code, which
        // receiveResult needs to route the result back.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(project).getNextStartedActivityForResult();
        assertEquals(NormalFilePickActivity.class.getName(), pick.intent.getComponent().getClassName());
        ArrayList<PickedFile> files = new ArrayList<>();
        files.add(new PickedFile(document.getPath(), document.getName(), document.length()));
        // Plays the picker returning RESULT_OK with one PickedFile under "ResultPickFILE"; the
        // screen then handles it as a real pick, which starts the upload the tests check.
        Shadows.shadowOf(project).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE", files));
    }

    /**
     * Reads a view's text by id; it throws a ClassCastException if the view is not a TextView and
     * a NullPointerException if the id is not in the layout.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myProjectsListsTheGigProjectsInProgressAndThePastOnes() throws InterruptedException {
        // The in-progress list is page 0 of the pager and fills in after the backend answers, so
        // the test waits for its four rows.
        MyProjectsActivity projects = Screens.openTab("myProjects", MyProjectsActivity.class);
        RecyclerView inProgress = MyProjectsTest.page(projects, 0);
        Screens.await(() -> Screens.rows(inProgress) == 4);
        View waiting = Screens.row(inProgress, 0);
        assertEquals("Your Android app", ((TextView) waiting.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("JobID : 4003", ((TextView) waiting.findViewById(R.id.tv_job_id)).getText().toString());
        assertEquals("$400 USD", ((TextView) waiting.findViewById(R.id.tv_budget)).getText().toString());
        assertEquals("Waiting for deposit", ((TextView) waiting.findViewById(R.id.tv_status)).getText().toString());
        // A gig has no bids.
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_bids).getVisibility());
        // Row 2 is order 4005 in the newest-first order, a different gig from the one in row 0.
        assertEquals("A custom bookkeeping app", ((TextView) Screens.row(inProgress, 2).findViewById(R.id.tv_title)).getText().toString());

        // The past tab moves the pager to page 1, whose list loads on its own and holds one
        // completed gig.
        projects.findViewById(R.id.tab_pastProjects).performClick();
        RecyclerView past = MyProjectsTest.page(projects, 1);
        Screens.await(() -> Screens.rows(past) == 1);
        assertEquals("Completed", ((TextView) Screens.row(past, 0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aGigRowOpensTheProjectWithThePackageOrdered() throws InterruptedException {
        // Row 1 is order 4001 in the newest-first order.
        ProjectGigDetailsActivity project = open(1);

        assertEquals(4001, (int) project.getGig().id);
        // In progress: deposit and work reached, delivery not yet.
        assertTrue(((SegmentedButtonGroup) project.findViewById(R.id.segmentGroupProgress)).getChildAt(0).isSelected());
        assertFalse(((SegmentedButtonGroup) project.findViewById(R.id.segmentSubmitPayment)).getChildAt(0).isSelected());
        // The close action stays hidden here, as it does for a job in progress in MyProjectsTest.
        assertEquals(View.GONE, project.findViewById(R.id.tv_close_project).getVisibility());

        assertEquals("Your Android app", text(project, R.id.tv_job_title_gig));
        assertEquals("4001", text(project, R.id.tv_job_id));
        assertEquals("A two-screen app", text(project, R.id.tv_package_title));
        assertEquals("Two screens, a login and a list, published to the store.", text(project, R.id.tv_package_desc));
        // The plan name and delivery days are wrapped in fixed text by the screen, so these checks
        // cover its formatting as well as the stored package.
        assertEquals("( Standard Plan )", text(project, R.id.tv_paytype_gig));
        assertEquals("14 Days Delivery", text(project, R.id.tv_delivery_days));
        // A standard package shows loutPackageDetails and hides the custom layout; the custom-gig
        // test checks the reverse.
        assertEquals(View.GONE, project.findViewById(R.id.loutCustomPackageDetails).getVisibility());
        RecyclerView requirements = project.findViewById(R.id.rv_gig_item);
        // rv_gig_item lists the order's requirements, two for this order, each with its value in
        // tv_requirement_value.
        assertEquals(2, Screens.rows(requirements));
        assertEquals("The app's name and colours",
                ((TextView) Screens.row(requirements, 0).findViewById(R.id.tv_requirement_value)).getText().toString());
        // No brief and no files yet.
        assertEquals(View.VISIBLE, project.findViewById(R.id.btn_add_describe).getVisibility());
        // noData takes the place of the file list while the order has no attachments.
        assertEquals(View.VISIBLE, project.findViewById(R.id.noData).getVisibility());
        assertEquals("No files yet", text(project, R.id.tv_no_title));
    }

    @Test
    public void aCustomGigShowsItsDeadlineStartingPriceAndPackages() throws InterruptedException {
        // Row 2 is order 4005, ordered as a custom gig.
        ProjectGigDetailsActivity project = open(2);

        assertEquals(View.VISIBLE, project.findViewById(R.id.loutCustomPackageDetails).getVisibility());
        assertEquals(View.GONE, project.findViewById(R.id.loutPackageDetails).getVisibility());
        assertEquals("10 Days", text(project, R.id.tv_custom_delivery_days));
        // The starting price is shown with a dollar sign and two decimals.
        assertEquals("$200.00", text(project, R.id.tv_custom_packages_price));
        RecyclerView packages = project.findViewById(R.id.rv_custom_gig_item);
        assertEquals(2, Screens.rows(packages));
        // A counted package shows its quantity and the price behind the info icon; another its price.
        View screens = Screens.row(packages, 0);
        assertEquals("Extra screens (screen)", ((TextView) screens.findViewById(R.id.tv_package_name)).getText().toString());
        // The counted package shows its count followed by a space instead of a price, while the
        // other row shows its price and has no info icon.
        assertEquals("2 ", ((TextView) screens.findViewById(R.id.tv_package_value)).getText().toString());
        View backup = Screens.row(packages, 1);
        assertEquals("Cloud backup", ((TextView) backup.findViewById(R.id.tv_package_name)).getText().toString());
        assertEquals("$10.00", ((TextView) backup.findViewById(R.id.tv_package_value)).getText().toString());
        assertEquals(View.GONE, backup.findViewById(R.id.img_info).getVisibility());
        screens.findViewById(R.id.img_info).performClick();
        // The info icon opens a dialog whose txt_price holds the counted package's price.
        assertEquals("$80.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_price)).getText().toString());
    }

    @Test
    public void addsADescriptionForTheFreelancer() throws InterruptedException {
        ProjectGigDetailsActivity project = open(1);
        project.findViewById(R.id.btn_add_describe).performClick();
        // Add describe starts AddDescribeActivity for a result and passes the order id as
        // "contractID".
        ShadowActivity.IntentForResult request = Shadows.shadowOf(project).getNextStartedActivityForResult();
        assertEquals(AddDescribeActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(4001, request.intent.getIntExtra("contractID", 0));
        // Robolectric only queues the start, so the describe screen is built from that intent
        // here.
        AddDescribeActivity describe = Robolectric.buildActivity(AddDescribeActivity.class, request.intent).setup().get();

        // Nothing to save yet.
        describe.findViewById(R.id.btn_save).performClick();
        // With the field empty, save does not finish the screen.
        assertFalse(describe.isFinishing());

        ((EditText) describe.findViewById(R.id.et_describe)).setText("Blue and white, a list of bookings, Android 8 and newer.");
        describe.findViewById(R.id.btn_save).performClick();
        // Save sends the text and then finishes the screen, so the store is checked only once
        // finishing is seen.
        Screens.await(describe::isFinishing);
        assertEquals("Blue and white, a list of bookings, Android 8 and newer.",
                Backend.shared().store.find("gigOrders", "id", 4001).get("clientJobDescribe").getAsString());

        Intent result = Shadows.shadowOf(describe).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(describe).getResultCode());
        // Hands the describe screen's result back to the project under the original request, which
        // is how tv_describe gets the new brief.
        Shadows.shadowOf(project).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("Blue and white, a list of bookings, Android 8 and newer.", text(project, R.id.tv_describe));
    }

    @Test
    public void aCompletedProjectsBriefAndFilesAreStillChanged() throws InterruptedException {
        // 4004 is the completed order, the only row of the past list; a file is added straight to
        // its stored JSON before the screen opens, so the screen loads it.
        JsonObject order = Backend.shared().store.find("gigOrders", "id", 4004);
        order.getAsJsonArray("attachments").add(com.google.gson.JsonParser.parseString("{\"id\": 4102, \"filename\": \"logo.pdf\", \"size\": 10}"));
        // Opens row 0 of the past list, the completed order.
        ProjectGigDetailsActivity project = Screens.fromRow(false, 1, 0, ProjectGigDetailsActivity.class);
        // Waits until the file list exists and shows the one injected attachment.
        Screens.await(() -> project.findViewById(R.id.rv_my_files) != null && Screens.rows(project.findViewById(R.id.rv_my_files)) == 1);
        Screens.row(project.findViewById(R.id.rv_my_files), 0).findViewById(R.id.img_delete).performClick();
        // The delete acts on the same JsonObject held in order, so the test polls that object
        // directly.
        Screens.await(() -> order.getAsJsonArray("attachments").size() == 0);
        assertEquals(0, order.getAsJsonArray("attachments").size());

        // Tapping the brief area opens the describe screen for a completed order as well.
        project.findViewById(R.id.lout_describe).performClick();
        AddDescribeActivity describe = Robolectric.buildActivity(AddDescribeActivity.class,
                Shadows.shadowOf(project).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) describe.findViewById(R.id.et_describe)).setText("A shop app, now with a gift card page.");
        describe.findViewById(R.id.btn_save).performClick();
        Screens.await(describe::isFinishing);
        assertEquals("A shop app, now with a gift card page.", order.get("clientJobDescribe").getAsString());
    }

    @Test
    public void uploadsAFileAndRemovesIt() throws Exception {
        ProjectGigDetailsActivity project = open(1);
        // The .pdf suffix gives the upload a known type; compare the .qqq file below, which is
        // never sent.
        File brief = File.createTempFile("brief", ".pdf");
        Files.write(brief.toPath(), "%PDF-1.4 app brief".getBytes());
        pickDocument(project, brief);

        RecyclerView list = project.findViewById(R.id.rv_my_files);
        // The upload shows as one row until the backend keeps the file.
        assertEquals(1, Screens.rows(list));
        JsonObject order = Backend.shared().store.find("gigOrders", "id", 4001);
        // Both are awaited because the store gets the attachment before the row is redrawn with
        // the kept file's name.
        Screens.await(() -> order.getAsJsonArray("attachments").size() == 1
                && brief.getName().equals(((TextView) Screens.row(list, 0).findViewById(R.id.tv_file_name)).getText().toString()));
        assertEquals(brief.getName(), order.getAsJsonArray("attachments").get(0).getAsJsonObject().get("filename").getAsString());
        assertEquals(brief.getName(), ((TextView) Screens.row(list, 0).findViewById(R.id.tv_file_name)).getText().toString());
        assertEquals(View.GONE, project.findViewById(R.id.noData).getVisibility());
        // A tap opens the kept file.
        Screens.row(list, 0).performClick();
        // Tapping a kept file starts an ACTION_VIEW intent that points at its stored location.
        Intent view = Shadows.shadowOf(project).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the end of the address is compared, and the message shows the full one on failure.
        assertTrue(view.getDataString(), view.getDataString().endsWith("https://files.torviro.example/contracts/" + brief.getName()));

        Screens.row(list, 0).findViewById(R.id.img_delete).performClick();
        // The store and the list change at different moments, so both the empty store and the
        // hidden list are awaited.
        Screens.await(() -> order.getAsJsonArray("attachments").size() == 0 && list.getVisibility() == View.GONE);
        assertEquals(0, order.getAsJsonArray("attachments").size());
        // noData comes back once no files remain.
        assertEquals(View.VISIBLE, project.findViewById(R.id.noData).getVisibility());
    }

    @Test
    public void aFileOfNoKnownTypeIsNotKept() throws Exception {
        ProjectGigDetailsActivity project = open(1);
        // A file whose type is unknown is not sent: the backend refuses an upload without a file.
        File odd = File.createTempFile("notes", ".qqq");
        Files.write(odd.toPath(), "notes".getBytes());
        pickDocument(project, odd);
        RecyclerView list = project.findViewById(R.id.rv_my_files);
        // The row standing for the upload appears at once, even for a file that will not be kept.
        assertEquals(1, Screens.rows(list));

        // The row that stood for the upload goes again.
        Screens.await(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, project.findViewById(R.id.noData).getVisibility());
        // Nothing reached the store for the order.
        assertEquals(0, Backend.shared().store.find("gigOrders", "id", 4001).getAsJsonArray("attachments").size());
    }

    @Test
    public void aPhotoIsMadeSmallerBeforeItIsSent() throws Exception {
        // Here the permissions are granted before the screen opens, since pickDocument is not
        // used.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ProjectGigDetailsActivity project = open(1);
        project.findViewById(R.id.tv_upload_file).performClick();
        // The camera entry of the upload sheet starts ImagePickActivity instead of the file
        // picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_camera).performClick();
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(project).getNextStartedActivityForResult();
        assertEquals(ImagePickActivity.class.getName(), pick.intent.getComponent().getClassName());

        // A large photo of noise.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(1400, 1000, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Random pixels make a PNG that compresses poorly, and the fixed seed of 1 gives the same
        // image on every run, so the file on disk is large enough that shrinking shows.
        java.util.Random random = new java.util.Random(1);
        for (int x = 0; x < 1400; x++) {
            for (int y = 0; y < 1000; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        File photo = File.createTempFile("shop", ".png");
        javax.imageio.ImageIO.write(image, "png", photo);
        ArrayList<PickedImage> images = new ArrayList<>();
        images.add(new PickedImage(photo.getPath(), photo.getName(), photo.length()));
        // The image picker's result goes under "ResultPickImage", a different key from the one for
        // documents.
        Shadows.shadowOf(project).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", images));

        JsonObject order = Backend.shared().store.find("gigOrders", "id", 4001);
        Screens.await(() -> order.getAsJsonArray("attachments").size() == 1);
        JsonObject sent = order.getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals(photo.getName(), sent.get("filename").getAsString());
        // The stored size must be below the size on disk, showing the photo was reduced before
        // upload; the message prints both sizes on failure.
        assertTrue(sent.get("size").getAsLong() + " of " + photo.length(), sent.get("size").getAsLong() < photo.length());
    }
}
