/*
 * Robolectric tests of a gig project's Status page, run against Backend's shared store. Before
 * each test the store is reset, user 102 is signed in and storage permissions are granted; after
 * each test the app socket is closed. Projects are opened through GigProjectTest.open, and the
 * delivery list is read from the screen. One test follows a delivered file through download, share
 * and email, and the other checks the message shown for a project with no deliveries.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.projects.ProjectGigDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The Status page of a gig project: the freelancer's deliveries and their files. */
@RunWith(AppTestRunner.class)
public class GigDeliveriesTest {

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 102);
        // The permissions are granted up front because the shared file is written under the
        // external storage directory that is checked below.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void sharesADeliveredFileOnceItIsDownloaded() throws Exception {
        // 4002 is delivered.
        ProjectGigDetailsActivity project = GigProjectTest.open(3);
        assertEquals("Delivered", GigProjectTest.text(project, R.id.tv_status));
        assertEquals("kofi.codes", GigProjectTest.text(project, R.id.tv_name));
        RecyclerView deliveries = project.findViewById(R.id.recycler_view);
        // Rows are counted only after Screens.await sees exactly one delivery in the list.
        Screens.await(() -> Screens.rows(deliveries) == 1);
        View delivery = Screens.row(deliveries, 0);
        assertEquals("The first build, ready to try", ((TextView) delivery.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("10/12/2026 02:30 PM", ((TextView) delivery.findViewById(R.id.tv_file_date)).getText().toString());
        RecyclerView files = delivery.findViewById(R.id.rvFiles);
        assertEquals(2, Screens.rows(files));
        View notes = Screens.row(files, 0);
        assertEquals("release-notes.txt", ((TextView) notes.findViewById(R.id.tv_file_name)).getText().toString());
        // 44 B is the byte size of the saved text asserted below: 43 characters plus the newline.
        assertEquals("44 B", ((TextView) notes.findViewById(R.id.tv_date)).getText().toString());

        notes.performClick();
        // Tapping a file opens a dialog, and its share entry leads to the file being saved and an
        // activity being started.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);

        // The file is on the device with the delivered text, and handed to the share sheet.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/Torviro/release-notes.txt");
        assertTrue(saved.exists());
        assertEquals("Build 1: booking screen and reminders work.\n", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // getNextStartedActivity removes the chooser from the queue, so the email step waits for a
        // new one.
        Intent chooser = Shadows.shadowOf(project).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith("release-notes.txt"));

        // Emailed, it goes as the same content URI that the mail app is allowed to read.
        notes.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_email).performClick();
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);
        Intent email = Shadows.shadowOf(project).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The email carries the same Uri that the share used.
        assertEquals(stream, email.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void nothingDeliveredYetIsSaid() throws InterruptedException {
        // 4001 is in progress.
        ProjectGigDetailsActivity project = GigProjectTest.open(1);
        // Visibility and wording are awaited together before the asserts run.
        Screens.await(() -> project.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE
                && GigProjectTest.text(project, R.id.tv_empty).equals("Nothing delivered yet"));
        assertEquals("Nothing delivered yet", GigProjectTest.text(project, R.id.tv_empty));
        assertEquals(0, Screens.rows(project.findViewById(R.id.recycler_view)));
    }
}
