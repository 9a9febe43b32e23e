/*
 * Drives a contract detail screen from inside a fragment. It fills the bound layout from the
 * project held by the hosting details activity, lists requirements, custom packages and
 * attachments, and lets the user add or remove attachments. Adding runs from a click on the upload
 * control, through a bottom-sheet choice, an optional storage disclosure, a permission request and
 * a picker activity, into handleActivityResult. That method queues the files, shows a "temp"
 * placeholder row and starts a multipart upload. Server replies arrive in logEvent and logError,
 * matched by endpoint URL, and both keep the attachment list and the adapter in step through
 * refreshAttachments.
 */
package com.torviro.contract.detail;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.adapter.ProjectPackageAdapter;
import com.torviro.adapter.RequirementsAdapter;
import com.torviro.adapter.attachment.AttachmentAdapter;
import com.torviro.binding.AbstractJobDetailBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.Attachments;
import com.torviro.model.FileUpload;
import com.torviro.model.ProjectGigByID;
import com.torviro.model.Requirement;
import com.torviro.multitypepicker.activity.ImagePickActivity;
import com.torviro.multitypepicker.activity.NormalFilePickActivity;
import com.torviro.multitypepicker.media.model.PickedFile;
import com.torviro.multitypepicker.media.model.PickedImage;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.disclosure.StorageDisclosureDialog;
import com.torviro.ui.projects.AddDescribeActivity;
import com.torviro.ui.projects.ProjectGigDetailsActivity;
import com.torviro.util.ImageCompressor;
import com.torviro.util.KeyboardUtils;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ContractAttachmentViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {

    /**
     * Layout binding that every display method writes to; which view shows which project field is
     * decided only by the assignments in bindProject.
     */
    private AbstractJobDetailBinding binding;
    /**
     * Host fragment. Its baseActivity supplies network checks, toasts, touch blocking and the
     * project itself, and pickers are started through the fragment so their results come back to
     * it.
     */
    private BaseFragment host;

    /**
     * Stays null if baseActivity was null or binding failed early, and bindProject then skips all
     * project-specific filling.
     */
    private ProjectGigByID project;
    /**
     * Rows shown in the attachment list, including "temp" placeholders while an upload runs; after
     * each server reply project.attachments is pointed at this same list.
     */
    private List<Attachments> attachments;
    private ListDelegationAdapter<List<Attachments>> attachmentAdapter;
    /**
     * Id of the attachment whose remove action was tapped; written before removeAttachment and
     * read again in logEvent to find the row to delete.
     */
    private int selectedAttachmentId = 0;
    /**
     * Files picked and waiting to be uploaded; cleared when there is no network or when an upload
     * reply carries data.
     */
    private ArrayList<File> attachmentFiles;
    /**
     * Gig name from the host activity; "1" (case-insensitive) selects the custom-package layout in
     * bindProject and any other value the plan layout. The empty default keeps equalsIgnoreCase
     * usable when no activity was available.
     */
    private String projectType="";

    /**
     * The screen is filled immediately, so binding and host must already be usable when this runs.
     */
    ContractAttachmentViewModel(@NonNull Application application, AbstractJobDetailBinding binding, BaseFragment host) {
        super(application);
        this.binding = binding;
        this.host = host;

        bindProject();
    }

    /**
     * Asks the server to delete selectedAttachmentId from this contract, and returns silently
     * without network. Touch stays blocked until logEvent or logError handles the reply for this
     * endpoint.
     */
    private void removeAttachment() {
        if (!host.baseActivity.isNetworkAvailable()) {
            return;
        }

        host.baseActivity.touchBlocked = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("contractID", project.id + "");
        params.put("attachmentID", selectedAttachmentId + "");

        // The reply is routed to logEvent or logError, which compare against this exact URL
        // string, so the two must stay identical.
        new ApiRequest().execute(this, host.baseActivity, "https://api.marketplace.example/client/removeClientContractAttachment", true, params);
    }

    /**
     * Trimmed current description, passed to AddDescribeActivity as its starting text.
     */
    private String getDescribeText() {
        return binding.locationText.getText().toString().trim();
    }

    /**
     * Sets the base visibility and click listeners, then, when a project exists, fills either the
     * package layout or the plan layout depending on projectType. Any exception is only printed,
     * which can leave the screen partly filled.
     */
    private void bindProject() {
        try {
            binding.contactLayout.setVisibility(View.GONE);
            binding.budgetLayout.setVisibility(View.VISIBLE);
            binding.attachmentsLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setOnClickListener(this);
            binding.headerText.setOnClickListener(this);
            binding.skillsLayout.setOnClickListener(this);
            attachmentFiles = new ArrayList<>();
            if (host.baseActivity != null) {
                // The cast requires the host activity to be ProjectGigDetailsActivity; otherwise
                // the exception is caught below and project stays null.
                project = ((ProjectGigDetailsActivity) host.baseActivity).getGig();
                projectType = ((ProjectGigDetailsActivity) host.baseActivity).getGigName();
            }

            attachments = new ArrayList<>();
            if (project != null) {

                binding.clientJoinedText.setText(project.gigTitle);
                binding.favoriteText.setText(String.format("$%s", project.totalPrice));
                binding.descriptionText.setText(project.gigDescription);
                if (projectType.equalsIgnoreCase("1"))
                {
                    binding.timelineLayout.setVisibility(View.GONE);
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    binding.priceText.setText(project.deliveryTitle);
                    // Example: deadlineType "1" with deadlineValue 48 shows "48 Hours", and any
                    // other type shows "48 Days".
                    if(project.deadlineType.equalsIgnoreCase("1")){
                        binding.priceText.setText(project.deadlineValue +" Hours");
                    }else {
                        binding.priceText.setText(project.deadlineValue +" Days");
                    }

                    // A zero minimum price hides tagsLayout and shows "FREE"; a minPrice of 25
                    // shows "$" followed by whatever KeyboardUtils.formatPrice returns for "25".
                    if(project.minPrice==0)
                    {
                        binding.tagsLayout.setVisibility(View.GONE);
                        binding.durationText.setText("FREE");
                    }else {
                        binding.tagsLayout.setVisibility(View.VISIBLE);
                        binding.durationText.setText("$"+ KeyboardUtils.formatPrice(String.valueOf(project.minPrice)));
                    }
                    binding.photosList.setLayoutManager(new LinearLayoutManager(host.baseActivity));
                    binding.photosList.setNestedScrollingEnabled(false);
                    List<ProjectGigByID.CustomPackage> customPackageList = project.customPackages;
                    if (customPackageList != null)
                        showCustomPackages(customPackageList);
                } else {
                    binding.infoLayout.setVisibility(View.GONE);
                    binding.timelineLayout.setVisibility(View.VISIBLE);
                    binding.categoryText.setText(project.deliveryTitle);
                    binding.editText.setText(project.revisions+"");
                    binding.budgetValueText.setText(project.gigPackageName);
                    binding.reviewText.setText(project.gigPackageDescription);
                    binding.shareText.setText("( "+project.packageName+ " Plan )");
                    binding.reportText.setText(""+project.quantity);
                }
                // The footer is made visible only for states 1, 2, 3, 7 and 8; for other states it
                // keeps whatever visibility the layout gives it.
                if (project.gigStateID == 3 || project.gigStateID == 7 || project.gigStateID == 2 || project.gigStateID == 1 || project.gigStateID == 8) {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                }
                // With a saved description the header prompt is hidden and the text is shown;
                // without one the header stays visible.
                if (!TextUtils.isEmpty(project.clientJobDescribe)) {
                    binding.headerText.setVisibility(View.GONE);
                    binding.locationText.setText(project.clientJobDescribe);
                } else {
                    binding.headerText.setVisibility(View.VISIBLE);
                }

                binding.clientRatingText.setText(String.format("%d", project.id));
                binding.offerText.setText(host.getString(R.string.no_files));
                binding.clientJobsText.setText(host.getString(R.string.no_attached_file_desc));
                binding.reviewsList.setLayoutManager(new LinearLayoutManager(host.baseActivity));

                // The project's own list is used directly, so adding and removing rows below also
                // acts on it; a null list keeps the empty list created above.
                List<Attachments> attachmentsList = project.attachments;
                if (attachmentsList != null)
                    this.attachments = attachmentsList;

                refreshAttachments();

                binding.answersList.setLayoutManager(new LinearLayoutManager(host.baseActivity));
                binding.answersList.setNestedScrollingEnabled(false);

                List<Requirement> requirementList = project.requirements;
                if (requirementList != null)
                    showRequirements(requirementList);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With storage permission already held, this goes straight to the permission request for the
     * image picker. Otherwise the storage disclosure is shown first, and the request runs only
     * from its onAccept. The chooser dialog is dismissed in both cases.
     */
    private void chooseCameraAfterCheck(Dialog dialog, View view) {
        if (host.baseActivity.hasStoragePermission()) {
            requestPickPermission(false);
        } else {
            new StorageDisclosureDialog(host.baseActivity, new StorageDisclosureDialog.DisclosureListener() {
                @Override
                public void onAccept() {
                    requestPickPermission(false);
                }
            });
        }
        dialog.dismiss();
    }

    /**
     * Same flow as chooseCameraAfterCheck, but it ends in the document picker.
     */
    private void chooseDocumentAfterCheck(Dialog dialog, View view) {
        if (host.baseActivity.hasStoragePermission()) {
            requestPickPermission(true);
        } else {
            new StorageDisclosureDialog(host.baseActivity, new StorageDisclosureDialog.DisclosureListener() {
                @Override
                public void onAccept() {
                    requestPickPermission(true);
                }
            });
        }
        dialog.dismiss();
    }

    /**
     * Builds the bottom-anchored, full-width chooser between images (with camera) and documents;
     * tapping outside or cancel just closes it.
     */
    private void showUploadDialog() {
        Dialog dialog = new Dialog(host.baseActivity, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_camera_document_select);
        dialog.setCancelable(true);

        TextView cancel = dialog.findViewById(R.id.btn_cancel);
        LinearLayout camera = dialog.findViewById(R.id.ll_camera);
        LinearLayout document = dialog.findViewById(R.id.ll_document);

        camera.setOnClickListener(view -> chooseCameraAfterCheck(dialog, view));

        document.setOnClickListener(view -> chooseDocumentAfterCheck(dialog, view));

        cancel.setOnClickListener(view -> dialog.dismiss());

        // The window's current attributes are copied and only width and gravity are overridden.
        // They are applied after show() together with a transparent background.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        lp.copyFrom(((Window) window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;

        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * With rows present, the adapter is created once, attached only if the list has no adapter
     * yet, and handed the current list. With no rows, the list is hidden and locationLayout is
     * shown instead.
     */
    private void refreshAttachments() {
        if (attachments != null && attachments.size() > 0) {
            if (attachmentAdapter == null) {
                attachmentAdapter = new ListDelegationAdapter<>
                        (new AttachmentAdapter(project.attachmentPath, true, new AttachmentAdapter.OnRemoveListener() {
                            @Override
                            public void onRemove(int attachmentId) {
                                selectedAttachmentId = attachmentId;
                                removeAttachment();
                            }
                        }));
            }

            if (binding.reviewsList.getAdapter() == null) {
                binding.reviewsList.setAdapter(attachmentAdapter);
            }

            // The same list object is handed over each time and changed in place, so a full
            // notifyDataSetChanged is what redraws the changes.
            attachmentAdapter.setItems(attachments);
            attachmentAdapter.notifyDataSetChanged();

            binding.reviewsList.setVisibility(View.VISIBLE);
            binding.locationLayout.setVisibility(View.GONE);
        } else {
            binding.reviewsList.setVisibility(View.GONE);
            binding.locationLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new adapter on each call; an empty list hides the requirements view.
     */
    private void showRequirements(List<Requirement> requirements) {
        if (requirements.size() > 0) {
            binding.answersList.setVisibility(View.VISIBLE);
            RequirementsAdapter requirementsAdapter =
                    new RequirementsAdapter(host.baseActivity, requirements, true);
            binding.answersList.setAdapter(requirementsAdapter);
        } else {
            binding.answersList.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new package adapter on each call; an empty list hides photosList.
     */
    private void showCustomPackages(List<ProjectGigByID.CustomPackage> customPackageList) {
        if (customPackageList.size() > 0) {
            binding.photosList.setVisibility(View.VISIBLE);
            ProjectPackageAdapter packageAdapter =
                    new ProjectPackageAdapter(host.baseActivity, customPackageList);
            binding.photosList.setAdapter(packageAdapter);
        } else {
            binding.photosList.setVisibility(View.GONE);
        }
    }

    /**
     * Without network, pending files are dropped and logError is called directly so the
     * placeholder row is removed. Otherwise each file becomes one multipart part named "file".
     * Images are compressed first, and each MIME type comes from the extension of the file's URI.
     * The contract id travels as a form field alongside the parts.
     */
    private void uploadAttachments() {

        if (!host.baseActivity.isNetworkAvailable()) {
            attachmentFiles.clear();
            logError(null, "https://api.marketplace.example/client/uploadClientContractAttachment", null);
            return;
        }

        MultipartBody.Part[] bodyParts_attached = null;
        File file;
        if (attachmentFiles != null && attachmentFiles.size() > 0) {
            bodyParts_attached = new MultipartBody.Part[attachmentFiles.size()];
            for (int i = 0; i < attachmentFiles.size(); i++) {
                String filePath = attachmentFiles.get(i).getAbsolutePath();

                // A case-sensitive substring test on the whole path, so a name ending in ".PNG" is
                // sent without compression.
                if (filePath.contains(".png") || filePath.contains(".jpg") || filePath.contains(".jpeg")) {
                    file = ImageCompressor.compressImage(attachmentFiles.get(i), host.baseActivity);
                } else {
                    file = attachmentFiles.get(i);
                }

                String url_file = Uri.fromFile(file).toString();
                // Example: ".../photo.jpg" gives extension "jpg" and MIME type "image/jpeg", and
                // "report.pdf" gives "application/pdf". The extension is lowercased before the
                // lookup.
                String extension = MimeTypeMap.getFileExtensionFromUrl(url_file);
                String mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());

                RequestBody requestFile = null;
                if (mime_type != null) {
                    requestFile = RequestBody.create(MediaType.parse(mime_type), file);
                }

                // Each part carries its own Content-Disposition, so the server receives the field
                // name "file" with the real file name.
                Headers header = new Headers.Builder().add("Content-Disposition", "form-data; name=\"" + "file" + "\"; filename=\"" + file.getName() + "\"").build();
                if (requestFile != null) {
                    bodyParts_attached[i] = MultipartBody.Part.create(header, requestFile);
                }
            }
        }

        RequestBody projectID = RequestBody.create(MultipartBody.FORM, String.valueOf(project.id));

        HashMap<String, RequestBody> paramsBody = new HashMap<>();
        paramsBody.put("contractID", projectID);

        new ApiRequest().uploadMultipart(this, host.baseActivity, "https://api.marketplace.example/client/uploadClientContractAttachment", bodyParts_attached, paramsBody);
    }

    /**
     * Handles successful replies for both endpoints. For an upload, every "temp" row is removed
     * and one Attachments row is added per returned item. Each item is converted by serialising it
     * to JSON and reading it back as Attachments, so fields with matching JSON names carry over.
     * For a removal, the first row with the selected id is dropped and touch is unblocked.
     * Exceptions are only printed.
     */
    @Override
    public void logEvent(String response, String methodName, String message, String tag) {
        try {
            if (methodName.equalsIgnoreCase("https://api.marketplace.example/client/uploadClientContractAttachment")) {
                FileUpload attachmentList = FileUpload.getAttachmentList(response);
                if (attachmentList != null && attachmentList.data != null) {
                    // Pending files are cleared only when the reply parsed and carried data;
                    // otherwise they remain in the queue.
                    attachmentFiles.clear();
                    // drop the placeholder rows shown while uploading
                    Iterator<Attachments> tempIterator = attachments.iterator();
                    while (tempIterator.hasNext()) {
                        if (tempIterator.next().filename.equals("temp")) {
                            tempIterator.remove();
                        }
                    }
                    for (FileUpload.Data data : attachmentList.data) {
                        String strData = new Gson().toJson(data);
                        Attachments attachments1 = new Gson().fromJson(strData, Attachments.class);
                        attachments.add(attachments1);
                    }
                }

                // The refresh runs even when the reply had no data, in which case the placeholder
                // rows are still shown.
                project.attachments = attachments;
                refreshAttachments();
            } else if (methodName.equalsIgnoreCase("https://api.marketplace.example/client/removeClientContractAttachment")) {
                // The loop must break right after the removal; iterating on after changing the
                // list would throw ConcurrentModificationException.
                for (Attachments attachment : attachments) {
                    if (attachment.id == selectedAttachmentId) {
                        attachments.remove(attachment);
                        break;
                    }
                }
                project.attachments = attachments;
                refreshAttachments();
                host.baseActivity.touchBlocked = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests storage read/write and camera permission through Dexter. Only when all are granted
     * does it launch a picker through the fragment: documents with office and PDF suffixes under
     * request 1024, or images with camera under request 256, each capped at 5. Permanent denial of
     * any permission shows a toast.
     */
    public void requestPickPermission(boolean isDocument) {
        Dexter.withActivity(host.baseActivity)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            if (isDocument) {
                                Intent intent = new Intent(host.baseActivity, NormalFilePickActivity.class);
                                intent.putExtra("MaxNumber", 5);
                                intent.putExtra("Suffix", new String[]{"xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf"});
                                host.startActivityForResult(intent, 1024);
                            } else {
                                Intent intent = new Intent(host.baseActivity, ImagePickActivity.class);
                                intent.putExtra("IsNeedCamera", true);
                                intent.putExtra("MaxNumber", 5);
                                host.startActivityForResult(intent, 256);
                            }
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            host.baseActivity.showToast("Please give permission");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request at once, so the system dialog appears again
                        // without a custom rationale.
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Dispatches by request code. Codes 256 and 1024 queue the picked files, add one "temp" row,
     * refresh and upload; code 500 copies the text returned by AddDescribeActivity into the
     * description view. A successful pick with no files shows "File not selected".
     */
    void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 256:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        ArrayList images = data.getParcelableArrayListExtra("ResultPickImage");
                        if (images != null && images.size() > 0 && attachmentFiles != null) {
                            for (Object picked : images) {
                                PickedImage image = (PickedImage) picked;
                                attachmentFiles.add(new File(image.getPath()));
                            }
                            // A single placeholder stands for the whole batch; logEvent and
                            // logError remove every "temp" row at once.
                            attachments.add(new Attachments(-1, "", "temp", -1, -1));
                            refreshAttachments();
                            uploadAttachments();
                        } else {
                            host.baseActivity.showToast("File not selected");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1024:
                // 2. pick file from storage
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        ArrayList files = data.getParcelableArrayListExtra("ResultPickFILE");
                        if (files != null && files.size() > 0) {
                            // Only the first picked document's path is logged.
                            Log.e("Doc Path == > ", ((PickedFile) files.get(0)).getPath());

                            for (Object picked : files) {
                                PickedFile file = (PickedFile) picked;
                                attachmentFiles.add(new File(file.getPath()));
                            }
                            attachments.add(new Attachments(-1, "", "temp", -1, -1));
                            refreshAttachments();
                            uploadAttachments();
                        } else {
                            host.baseActivity.showToast("File not selected");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 500:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // An empty or missing result leaves the current description unchanged.
                    String message = data.getStringExtra("addDescribe");
                    if (!TextUtils.isEmpty(message)) {
                        binding.locationText.setText(message);
                    }
                }
                break;
        }
    }

    /**
     * Both describe ids open AddDescribeActivity with the current text and contract id, and the
     * result comes back under code 500. The upload id opens the chooser, and any other id is
     * ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_describe:
            case R.id.lout_describe:
                host.startActivityForResult(new Intent(host.baseActivity, AddDescribeActivity.class)
                                .putExtra("addDescribe", getDescribeText())
                                .putExtra("contractID", project.id),
                        500);
                break;
            case R.id.tv_upload_file:
                showUploadDialog();
                break;
        }
    }

    /**
     * On an upload failure the placeholders are removed and the list is refreshed, while the
     * queued files are kept. On a removal failure touch is simply unblocked. uploadAttachments
     * also calls this directly, with a null throwable, when offline.
     */
    @Override
    public void logError(Throwable e, String methodName, String message) {
        if (methodName.equalsIgnoreCase("https://api.marketplace.example/client/uploadClientContractAttachment")) {
            // drop the placeholder rows shown while uploading
            Iterator<Attachments> tempIterator = attachments.iterator();
            while (tempIterator.hasNext()) {
                if (tempIterator.next().filename.equals("temp")) {
                    tempIterator.remove();
                }
            }
            refreshAttachments();
        } else if (methodName.equalsIgnoreCase("https://api.marketplace.example/client/removeClientContractAttachment")) {
            host.baseActivity.touchBlocked = false;
        }
    }
}
