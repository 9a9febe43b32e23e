/*
 * Runs one review-submission screen. The constructor reads the site index and the optional note
 * from the intent and wires four views to onClick. Adding a file may go through a storage
 * disclosure, then always a permission check, then the image picker; its result must be passed to
 * onSubmitResult to fill the screenshots list. The send button turns that list into a multipart
 * upload, and the request answers through the ApiLogger methods, which either finish the screen or
 * allow another try.
 */
package com.torviro.ui.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.torviro.adapter.UploadedFilesAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractProfileBinding;
import com.torviro.model.Attachment;
import com.torviro.multitypepicker.activity.ImagePickActivity;
import com.torviro.multitypepicker.media.model.PickedImage;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.disclosure.StorageDisclosureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends a review of one site (social_id 1 to 6 of the Win page): the site's link, screenshots of
 * the review and, when an earlier one was turned down, our note. Sent with addSocialSurvey; once
 * it is in, isSubmitted makes Back report RESULT_OK so the Win page reloads.
 */
class ReSubmitSurveyViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {
    // The image picker's request code, as the other screens that attach files use it.
    private static final int PICK_IMAGES = 256;

    /**
     * False until logEvent runs; nothing here sets it back, so a later logError leaves it true.
     */
    boolean isSubmitted;
    private final AbstractProfileBinding binding;
    private final BaseActivity activity;
    private final int socialId;
    private final String link;
    /**
     * The list the adapter shows. It only grows, so screenshots from several picker runs add up
     * until they are sent.
     */
    private final ArrayList<Attachment> screenshots = new ArrayList<>();
    private final UploadedFilesAdapter screenshotsAdapter;

    ReSubmitSurveyViewModel(Application application, AbstractProfileBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        // Without the extra the id is 0. It is used 1-based below, as index socialId - 1 into both
        // the site names and the site links, so the two arrays must line up entry by entry and the
        // id must fall within them.
        socialId = activity.getIntent().getIntExtra("social_id", 0);
        String[] sites = activity.getResources().getStringArray(R.array.survey_sites);
        link = activity.getResources().getStringArray(R.array.survey_site_links)[socialId - 1];
        binding.statusText.setText(activity.getString(R.string.review_step1, sites[socialId - 1]));
        binding.phoneText.setText(link);
        // The Win page sends the note as text, "null" when the site has none.
        String note = activity.getIntent().getStringExtra("note");
        // TextUtils.isEmpty also covers a missing extra, so only a real note is shown.
        if (!TextUtils.isEmpty(note) && !note.equals("null")) {
            binding.addressText.setText(activity.getString(R.string.review_note, note));
            binding.addressText.setVisibility(View.VISIBLE);
        }
        screenshotsAdapter = new UploadedFilesAdapter(activity, "");
        screenshotsAdapter.setAttachments(screenshots);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(activity));
        binding.itemsList.setAdapter(screenshotsAdapter);
        // Each of these four views comes back through onClick, which tells them apart by layout
        // id.
        binding.avatarImage.setOnClickListener(this);
        binding.phoneText.setOnClickListener(this);
        binding.emailText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    private void pickScreenshots() {
        // The picker opens only if all three permissions are granted. If any is permanently
        // denied, a toast asks for it; an ordinary refusal does nothing.
        Dexter.withActivity(activity)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent intent = new Intent(activity, ImagePickActivity.class);
                            intent.putExtra("IsNeedCamera", true);
                            // The limit applies to each picker run, not to the list, which keeps
                            // earlier picks.
                            intent.putExtra("MaxNumber", 5);
                            // Only results carrying this request code are handled by
                            // onSubmitResult.
                            activity.startActivityForResult(intent, PICK_IMAGES);
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            activity.showToast("Please give permission");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Asks again straight away, with no rationale shown in between.
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();
    }

    private void send() {
        // The empty check comes before the network check, so a missing screenshot is reported even
        // offline. With no network the method returns and shows nothing itself.
        if (screenshots.isEmpty()) {
            activity.showErrorMessage(activity.getString(R.string.add_screenshot_first));
            return;
        }
        if (!activity.isNetworkAvailable()) {
            return;
        }
        MediaType text = MediaType.parse("text/plain");
        HashMap<String, RequestBody> body = new HashMap<>();
        // The id goes as a text part; "" + socialId turns 3 into "3".
        body.put("social_id", RequestBody.create(text, "" + socialId));
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Attachment screenshot : screenshots) {
            File file = new File(screenshot.filepath);
            // parts.size() is read before the add, so the parts are named screenshot0, screenshot1
            // and so on: two screenshots give screenshot0 and screenshot1, each carrying its own
            // file name.
            parts.add(MultipartBody.Part.createFormData("screenshot" + parts.size(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        }
        // The button is hidden while the request runs so it can't be sent twice. logError shows it
        // again; logEvent leaves it hidden.
        binding.actionButton.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // This object receives the answer as ApiLogger: logEvent finishes the screen, and logError
        // lets the user try again.
        new ApiRequest().uploadMultipart(this, activity, "addSocialSurvey", parts.toArray(new MultipartBody.Part[0]), body);
    }

    void onSubmitResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a result without data changes nothing.
        if (requestCode == PICK_IMAGES && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<PickedImage> picked = data.getParcelableArrayListExtra("ResultPickImage");
            if (picked != null) {
                for (PickedImage image : picked) {
                    screenshots.add(new Attachment(image.getPath(), "", "", true));
                }
            }
            // Passed again after the additions, so the adapter is given the new screenshots.
            screenshotsAdapter.setAttachments(screenshots);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.txt_link:
                activity.openUrlInTab(link);
                break;
            case R.id.txt_add_file:
                // Without storage permission a disclosure dialog comes first, with pickScreenshots
                // handed to it to run afterwards.
                if (activity.hasStoragePermission()) {
                    pickScreenshots();
                } else {
                    new StorageDisclosureDialog(activity, this::pickScreenshots);
                }
                break;
            case R.id.btn_add_survey:
                send();
                break;
        }
    }

    @Override
    public void logEvent(String response, String requestTag, String message, String code) {
        // No argument is read, so any call counts as a completed send.
        isSubmitted = true;
        binding.progressBar.setVisibility(View.GONE);
        // Sent once: what is left to do is going back, which reloads the Win page.
        binding.addressText.setVisibility(View.GONE);
        binding.emailText.setVisibility(View.GONE);
        // The action button stays hidden, so the same review can't be sent again from this screen.
        binding.nameText.setText(activity.getString(R.string.review_sent));
        binding.nameText.setVisibility(View.VISIBLE);
    }

    @Override
    public void logError(Throwable throwable, String requestTag, String errorMessage) {
        // ApiRequest has shown the server's message; the screenshots stay for another try.
        binding.progressBar.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.VISIBLE);
    }
}
