/*
 * Drives the attachment step of the job-posting flow: the user picks images or documents, the
 * chosen paths are listed, and they are passed on to PostJobFragment. The constructor copies the
 * earlier steps' arguments into fields, and openNextScreen forwards them unchanged with the
 * attachment paths added. Picking goes from the chooser dialog to a permission check, then to a
 * picker activity, then to onPickResult. onPickResult appends to the shared attachments list, and
 * showAttachments rebuilds the comma-joined localFilePath and its preference from that whole list
 * each time. The hosting fragment must hand its activity results to onPickResult for picks to
 * appear.
 */
package com.torviro.f.postjob;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.torviro.adapter.UploadedFilesAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ListBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.Attachment;
import com.torviro.model.ProjectByID;
import com.torviro.multitypepicker.activity.ImagePickActivity;
import com.torviro.multitypepicker.activity.NormalFilePickActivity;
import com.torviro.multitypepicker.media.model.PickedFile;
import com.torviro.multitypepicker.media.model.PickedImage;
import com.torviro.multitypepicker.media.model.PickedMedia;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.ui.disclosure.StorageDisclosureDialog;
import com.torviro.ui.projects.ProjectDetailsActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class AttachmentFragment extends AndroidViewModel implements UploadedFilesAdapter.AttachmentsChangedListener, View.OnClickListener {

    private BaseFragment fragment;
    private ListBaseBinding binding;

    /**
     * Accumulates every picked file across picks; it is created empty in initViews and only grows
     * through onPickResult.
     */
    private ArrayList<Attachment> attachments;
    /**
     * Comma-joined file paths of the current attachments, or empty when there are none; the Next
     * button requires it to be non-empty.
     */
    private String localFilePath = "";

    private UploadedFilesAdapter attachmentAdapter;
    /**
     * Stays null unless the host activity is a ProjectDetailsActivity that returns a project; its
     * attachmentPath is handed to the adapter.
     */
    private ProjectByID project;

    private String serviceId;
    private String skillIds;
    private String skillNames;
    private int clientRateId;
    private String clientRate;
    private String budget;
    private String describe;
    private String deadline;
    private String payType;

    private String lawyerService;
    private boolean isFromLawyerScreen;

    AttachmentFragment(Application application, ListBaseBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;

        // The cast throws ClassCastException when the host is some other activity; the catch turns
        // that into a stack trace and leaves project null.
        try {
            if (this.fragment.activity != null) {
                if (((ProjectDetailsActivity) this.fragment.activity).getProject() != null) {
                    project = ((ProjectDetailsActivity) this.fragment.activity).getProject();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Values from earlier steps are kept only to be forwarded by openNextScreen; with no
        // arguments they all stay null, false or zero.
        if (this.fragment.getArguments() != null) {
            serviceId = this.fragment.getArguments().getString("ServiceId");
            skillIds = this.fragment.getArguments().getString("SkillIds");
            skillNames = this.fragment.getArguments().getString("SkillNames");
            clientRateId = this.fragment.getArguments().getInt("ClientRateId");
            clientRate = this.fragment.getArguments().getString("ClientRate");
            budget = this.fragment.getArguments().getString("Budget");
            describe = this.fragment.getArguments().getString("describe");
            deadline = this.fragment.getArguments().getString("deadline");
            payType = this.fragment.getArguments().getString("PayType");
            lawyerService = this.fragment.getArguments().getString("LawyerService");
            isFromLawyerScreen = this.fragment.getArguments().getBoolean("isFromLawyerScreen");
        }
        initViews();

    }

    private void openNextScreen() {
        Fragment fragment = new PostJobFragment();
        Bundle bundle = new Bundle();
        // Concatenating with the empty string makes a null value arrive as the text "null" rather
        // than as null.
        bundle.putString("ServiceId", "" + serviceId);
        bundle.putString("SkillIds", "" + skillIds);
        bundle.putString("SkillNames", "" + skillNames);
        bundle.putString("Budget", budget);
        bundle.putInt("ClientRateId", clientRateId);
        bundle.putString("ClientRate", clientRate);
        bundle.putString("describe", describe);
        bundle.putString("deadline", deadline);
        // A null or empty path is sent as an empty string, so the next screen always receives a
        // non-null value for this key.
        bundle.putString("AttachLocalFile", TextUtils.isEmpty(localFilePath)?"":localFilePath);
        bundle.putString("PayType", payType);
        bundle.putString("LawyerService", lawyerService);
        bundle.putBoolean("isFromLawyerScreen", isFromLawyerScreen);
        fragment.setArguments(bundle);
        this.fragment.activity.replaceFragment(fragment);
    }

    private void initViews() {
        binding.emptyState.imgBack.setOnClickListener(this);
        binding.attachFileText.setOnClickListener(this);
        binding.emptyState.tvNext.setOnClickListener(this);
        binding.skipText.setOnClickListener(this);
        // Each new instance starts with no attachments and no path, whatever an earlier pass
        // stored in preferences.
        localFilePath = "";
        attachments = new ArrayList<>();

        binding.itemsList.setLayoutManager(new LinearLayoutManager(fragment.activity));

        KeyboardUtils.logScreen(fragment.activity, "File_attachment_Screen");
    }

    /**
     * Dismisses the chooser first so it does not stay on screen under the permission prompt or
     * picker; false selects the image picker in pickFiles.
     */
    private void onCameraClicked(final Dialog dialog, View view) {
        dialog.dismiss();
        // Without storage permission the disclosure dialog is built first, and the picker is
        // reached only if the user accepts it.
        if (fragment.activity.hasStoragePermission()) {
            pickFiles(false);
        } else {
            new StorageDisclosureDialog(fragment.activity, new StorageDisclosureDialog.DisclosureListener() {
                @Override
                public void onAccept() {
                    pickFiles(false);
                }
            });
        }
    }

    /**
     * Follows the same path as onCameraClicked, but true sends pickFiles to the document picker.
     */
    private void onDocumentClicked(final Dialog dialog, View view) {
        dialog.dismiss();
        if (fragment.activity.hasStoragePermission()) {
            pickFiles(true);
        } else {
            new StorageDisclosureDialog(fragment.activity, new StorageDisclosureDialog.DisclosureListener() {
                @Override
                public void onAccept() {
                    pickFiles(true);
                }
            });
        }
    }

    private void showAttachDialog() {
        // Bottom-sheet themed dialog offering camera or document; the cancel button and back only
        // dismiss it.
        final Dialog dialog = new Dialog(fragment.activity, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_camera_document_select);
        dialog.setCancelable(true);

        TextView textView = dialog.findViewById(R.id.btn_cancel);
        LinearLayout cameraButton = dialog.findViewById(R.id.ll_camera);
        LinearLayout documentButton = dialog.findViewById(R.id.ll_document);

        cameraButton.setOnClickListener(v -> onCameraClicked(dialog, v));

        documentButton.setOnClickListener(v -> onDocumentClicked(dialog, v));

        textView.setOnClickListener(view -> dialog.dismiss());

        // Attributes are copied from the dialog's window and changed to full width at the bottom;
        // requireNonNull throws if the dialog has no window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;

        // The background and layout are applied after show so they act on the displayed window.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Rebuilds the path string from the whole list, not just the new files. For a.jpg then b.pdf
     * the loop gives "a.jpg" and then "a.jpg,b.pdf", and that result is also saved under the
     * AttachLocalFile preference.
     */
    private void showAttachments(ArrayList<Attachment> attachments) {
        if (attachments != null && attachments.size() > 0) {
            localFilePath = "";
            for (Attachment attachment : attachments) {
                if (TextUtils.isEmpty(localFilePath)) {
                    localFilePath = attachment.filepath;
                } else {
                    localFilePath = localFilePath + "," + attachment.filepath;
                }

            }
            PrefsStore.putStringPref(fragment.activity, "AttachLocalFile", localFilePath);

            // The adapter is created once and reused; later calls only replace its data, and the
            // list view receives it only the first time.
            if (attachmentAdapter == null) {
                attachmentAdapter = new UploadedFilesAdapter(fragment.activity,
                        project != null ? project.attachmentPath : "");
                attachmentAdapter.setListener(this);
            }
            attachmentAdapter.setAttachments(attachments);

            if (binding.itemsList.getAdapter() == null) {
                binding.itemsList.setAdapter(attachmentAdapter);
            }
        } else {
            // An empty or null list clears the path but leaves the adapter and the stored
            // preference untouched.
            localFilePath = "";
        }
    }

    /**
     * Called by the adapter when its list changes, so the path and preference follow the adapter's
     * current list.
     */
    @Override
    public void onAttachmentsChanged(ArrayList<Attachment> attachments) {
        showAttachments(attachments);
    }

    /**
     * Requests storage and camera permissions together, then opens one of two pickers through the
     * fragment. The result returns with request code 1024 for documents or 256 for images, the
     * codes onPickResult checks.
     */
    public void pickFiles(boolean isDocument) {

        Dexter.withActivity(fragment.activity)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    // Continues straight to the system prompt without showing any rationale.
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Opening a picker needs all three permissions; if any is refused, nothing
                        // opens.
                        if (report.areAllPermissionsGranted()) {
                            if (isDocument) {
                                Intent intent = new Intent(fragment.activity, NormalFilePickActivity.class);
                                // Allows up to five files, limited to spreadsheet, word-processor,
                                // presentation and PDF extensions.
                                intent.putExtra("MaxNumber", 5);
                                intent.putExtra("Suffix", new String[]{"xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf"});
                                fragment.startActivityForResult(intent, 1024);
                            } else {
                                Intent intent = new Intent(fragment.activity, ImagePickActivity.class);
                                // Image picker with a camera option, also capped at five; the
                                // request code is passed as an extra as well.
                                intent.putExtra("IsNeedCamera", true);
                                intent.putExtra("MaxNumber", 5);
                                intent.putExtra("rCode", 256);
                                fragment.startActivityForResult(intent, 256);
                            }
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // This check runs independently of the grant check, so a partial grant
                            // plus a permanent denial shows only this toast.
                            fragment.activity.showToast("Please give permission");
                        }
                    }

                }).onSameThread().check();

    }

    // 256: image picker, 1024: document picker
    void onPickResult(int requestCode, int resultCode, Intent data) {
        // Picks are appended to attachments, so repeated picks add up; images are flagged true and
        // documents false in the Attachment's last argument. A result other than RESULT_OK, or one
        // with no data, is ignored without a message.
        if (requestCode == 256) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<PickedImage> pickedImages = data.getParcelableArrayListExtra("ResultPickImage");
                // An OK result with no files shows a toast and leaves the list unchanged.
                if (pickedImages != null && pickedImages.size() > 0) {
                    for (PickedMedia pickedImage : pickedImages) {
                        attachments.add(new Attachment(pickedImage.getPath(), "", "", true));
                    }
                    showAttachments(attachments);
                } else {
                    fragment.activity.showToast("File not selected");
                }
            }
        } else if (requestCode == 1024) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<PickedFile> pickedFiles = data.getParcelableArrayListExtra("ResultPickFILE");
                if (pickedFiles != null && pickedFiles.size() > 0) {
                    // Logs only the first document's path.
                    Log.e("Doc Path == > ", pickedFiles.get(0).getPath());
                    for (PickedMedia pickedImage : pickedFiles) {
                        attachments.add(new Attachment(pickedImage.getPath(), "", "", false));
                    }
                    showAttachments(attachments);
                } else {
                    fragment.activity.showToast("File not selected");
                }
            }
        }
    }

    /**
     * Reports 1.0f to the PostJobActivity; the cast throws if the host is a different activity.
     */
    void updateProgress() {
        ((PostJobActivity) fragment.activity).onBudgetChanged(1.0f);
    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard before handling any of the four buttons.
        KeyboardUtils.hideKeyboard(fragment.activity);
        switch (view.getId()) {
            case R.id.img_back:
                fragment.goBack();
                break;
            case R.id.tv_attach_file:
                showAttachDialog();
                break;
            case R.id.tv_next:
                // Next requires at least one attachment path. Skip proceeds regardless and still
                // forwards any path already collected.
                if (!TextUtils.isEmpty(localFilePath)) {
                    openNextScreen();
                } else {
                    fragment.activity.showMessage("Please Select File");
                }
                break;
            case R.id.tv_skip:
                openNextScreen();
                break;
        }
    }
}
