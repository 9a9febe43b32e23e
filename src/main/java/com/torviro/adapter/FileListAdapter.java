/*
 * Lists downloadable files and, on a row tap, opens a bottom-sheet menu to view, download, email
 * or share that file. Viewing hands basePath plus the file name to the activity's viewer. The
 * other options pass through a storage disclosure and permission request to downloadFile, which
 * either reuses a file already in the app's Download folder or asks the server for it. The
 * server's answer arrives in logEvent, which writes the decoded bytes using the pending fields set
 * just before it. onDownloadResult then shows a toast, opens the file or shares it, depending on
 * the flags chosen at the menu.
 */
package com.torviro.adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProgressItemBaseBinding;
import com.torviro.model.FileList;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.disclosure.StorageDisclosureDialog;
import com.torviro.util.FormatUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> implements ApiLogger {

    /**
     * Held by reference; a null list yields zero rows, so binding and clicks never index it.
     */
    private ArrayList<FileList.FilesDatum> files;
    private Context context;
    /**
     * Joined directly to the file name with no separator added, so it must already end with one if
     * one is needed, e.g. a prefix ending in "/" plus "a.pdf".
     */
    private String basePath;
    /**
     * The same object as context; the constructor's cast throws ClassCastException if the context
     * is not a BaseActivity.
     */
    private BaseActivity activity;
    // Set from the request that answers, just before logEvent reads them
    private boolean pendingDownloadOnly;
    private boolean pendingEmail;
    private boolean pendingShare;

    /**
     * Each request sets the pending values from its own file and flags just before its answer is
     * handled, so overlapping downloads keep their own file and action.
     */
    private File pendingFile;

    public FileListAdapter(Context context, ArrayList<FileList.FilesDatum> files, String basePath) {
        this.files = files;
        this.context = context;
        this.basePath = basePath;
        activity = (BaseActivity) context;

    }

    @Override
    public int getItemCount() {
        return files != null ? files.size() : 0;
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        FileList.FilesDatum filesDatum = files.get(position);
        // Any failure while filling a row is only printed, leaving that row partly bound rather
        // than crashing the list.
        try {
            holder.binding.tvPlace.setText(filesDatum.filename);
            // The size is turned into a string first because FormatUtils.formatFileSize takes
            // text.
            holder.binding.tvName.setText(FormatUtils.formatFileSize(String.valueOf(filesDatum.size)));

            // Every row gets the same eye icon, whatever the file type.
            holder.binding.imgCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.eye_gray));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgressItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_files, parent, false);
        return new FileViewHolder(binding);
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        ProgressItemBaseBinding binding;
        FileViewHolder(ProgressItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; the row is looked up at click time, so a recycled holder acts
            // on the file it currently shows.
            binding.getRoot().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            showFileOptions(files.get(getAbsoluteAdapterPosition()));
        }
    }

    /**
     * The three flags pass unchanged to downloadFile; a denial only shows a toast, and the
     * rationale callback simply continues the request without extra UI.
     */
    private void requestStoragePermission(FileList.FilesDatum filesDatum, boolean downloadOnly, boolean email, boolean share){
        Dexter.withActivity(activity).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                activity.showToast("give storage permission first");
            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                downloadFile(filesDatum, downloadOnly, email, share);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    private void downloadFile(FileList.FilesDatum filesDatum, boolean downloadOnly, boolean email, boolean share){

        // Files are saved in Download/<app name> on external storage, made with Download if missing.
        File folderPathFile = new File(Environment.getExternalStorageDirectory(), "/Download/" +context.getString(R.string.app_name));
        if (!folderPathFile.exists()) {
            folderPathFile.mkdirs();
        }
        // The name comes from the server, so it could contain ".." or separators; the check below
        // keeps the result inside the folder.
        File file = new File(folderPathFile,filesDatum.filename);
        if (!isInsideFolder(folderPathFile, file)) {
            activity.showToast("Invalid file name");
            return;
        }
        // Only a missing file is fetched; an existing file with the same name is reused without
        // comparing its content.
        if (!file.exists()){
            Log.e("File Id", "---------- " +filesDatum.id);
            Log.e("File Name", "---------- " +filesDatum.filename);
            // The answer arrives later in logEvent, just after this request's own values are set.
            new ApiRequest().execute(new ApiLogger() {
                @Override
                public void logEvent(String logTag, String logName, String downloadPath, String message) {
                    pendingDownloadOnly = downloadOnly;
                    pendingEmail = email;
                    pendingShare = share;
                    pendingFile = file;
                    FileListAdapter.this.logEvent(logTag, logName, downloadPath, message);
                }

                @Override
                public void logError(Throwable t, String logTag, String logName) {
                    FileListAdapter.this.logError(t, logTag, logName);
                }
            }, activity, "fileDownloads?file_id=" + filesDatum.id, false, null);
            // Returning here leaves onDownloadResult to be called later from logEvent once the
            // bytes are saved.
            return;
        }
        // "Already Downloaded" becomes the toast text when only a download was asked for.
        onDownloadResult("Already Downloaded", downloadOnly, file, email, share);
    }

    /**
     * Compares canonical paths, so ".." and links are resolved first; e.g. a name "../x" under
     * Download/App resolves to Download/x, which lacks the "Download/App/" prefix and is rejected.
     * The appended separator also stops a sibling such as Download/App2 from passing.
     */
    private boolean isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(folderPath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void logEvent(String logTag, String logName, String downloadPath, String message) {
        // The answer carries the file's bytes (base64 in "data"): they are written to pendingFile,
        // the file acted on. downloadPath is only the text of the downloadOnly toast.
        try (FileOutputStream out = new FileOutputStream(pendingFile)) {
            out.write(Base64.decode(new JSONObject(logTag).getString("data"), Base64.DEFAULT));
        } catch (IOException | JSONException e) {
            // The partial file is removed so a later tap does not find it and treat it as already
            // downloaded.
            pendingFile.delete();
            activity.showToast("The file could not be saved");
            return;
        }
        onDownloadResult(downloadPath, pendingDownloadOnly, pendingFile, pendingEmail, pendingShare);
    }

    @Override
    public void logError(Throwable t, String logTag, String logName) {

    }

    /**
     * Opens the server-side path directly; no download or storage permission is involved.
     */
    private void openFileLocation(Dialog dialog, FileList.FilesDatum filesDatum, View view){
        dialog.dismiss();
        ((BaseActivity)context).openFileInViewer(basePath+filesDatum.filename);
    }



    /**
     * Flags (downloadOnly=true) lead onDownloadResult to just show a toast.
     */
    private void onDownloadClicked(Dialog dialog, FileList.FilesDatum filesDatum, View view){
        dialog.dismiss();
        // If the permission is already held, Dexter is still asked and reports it granted at once.
        // Otherwise the disclosure dialog comes first, and the request follows only on onAccept.
        if (activity.hasStoragePermission()){
            requestStoragePermission(filesDatum,true, false, false);
        }else {
            new StorageDisclosureDialog(activity, new StorageDisclosureDialog.DisclosureListener() {
                @Override
                public void onAccept() {
                    requestStoragePermission(filesDatum,true, false, false);
                }
            });
        }
    }



    /**
     * Passes share=true with email=false, so shareFile uses ACTION_SEND; showFileOptions binds
     * this to the ll_share row.
     */
    private void onEmailClicked(Dialog dialog, FileList.FilesDatum filesDatum, View view){
        dialog.dismiss();
        if (activity.hasStoragePermission()){
            requestStoragePermission(filesDatum,false, false, true);
        }else {
            new StorageDisclosureDialog(activity, new StorageDisclosureDialog.DisclosureListener() {
                @Override
                public void onAccept() {
                    requestStoragePermission(filesDatum,false, false, true);
                }
            });
        }
    }

    /**
     * Passes email=true, so shareFile sends ACTION_SENDTO with a mailto URI; showFileOptions binds
     * this to the ll_email row.
     */
    private void onShareClicked(Dialog dialog, FileList.FilesDatum filesDatum, View view){
        dialog.dismiss();
        if (activity.hasStoragePermission()){
            requestStoragePermission(filesDatum,false, true, false);
        }else {
            new StorageDisclosureDialog(activity, new StorageDisclosureDialog.DisclosureListener() {
                @Override
                public void onAccept() {
                    requestStoragePermission(filesDatum,false, true, false);
                }
            });
        }
    }

    private void shareFile(File file, boolean email){
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context,"com.torviro.android.apps.employer.hire.freelancer.provider",file);
        // Email uses ACTION_SENDTO with a mailto URI; plain sharing uses ACTION_SEND.
        Intent share = new Intent(email? Intent.ACTION_SENDTO : Intent.ACTION_SEND);
        share.setType("/");
        if (email){
            String type="/";
            // The first substring match on the full path wins, e.g. "report.docx" already matches
            // ".doc" and gets the Word type; names matching none keep "/".
            if (file.getAbsolutePath().contains(".doc") || file.getAbsolutePath().contains(".docx") ) {
                type="application/msword";
            }else if (file.getAbsolutePath().contains(".txt")){
                type="text/plain";
            }else if (file.getAbsolutePath().contains(".pdf")) {
                type="application/pdf";
            }else if (file.getAbsolutePath().contains(".ppt") || file.getAbsolutePath().contains(".pptx") ) {
                type="application/vnd.ms-powerpoint";
            }else if (file.getAbsolutePath().contains(".xls") || file.getAbsolutePath().contains(".xlsx") ) {
                type="application/vnd.ms-excel";
            }else if (file.getAbsolutePath().contains(".jpg") || file.getAbsolutePath().contains(".png") ||
                    file.getAbsolutePath().contains(".jpeg") || file.getAbsolutePath().contains(".gif") ) {
                type="image/*";
            }else if (file.getAbsolutePath().contains(".zip") || file.getAbsolutePath().contains(".rar") ) {
                type="application/zip";
            }else if (file.getAbsolutePath().contains(".mp4") || file.getAbsolutePath().contains(".avi") ) {
                type="video/*";
            }
            share.setType(type);
            share.setData(Uri.parse("mailto:"));
            share.putExtra(Intent.EXTRA_EMAIL,"");
        }
        // The grant flags let the app that receives the intent open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(share, "Share File"));
    }

    private void showFileOptions(FileList.FilesDatum filesDatum) {
        // A new dialog is built on every row tap; the view variable names below do not match the
        // rows they hold.
        Dialog mBottomSheetDialog = new Dialog (activity, R.style.Theme_Design_Light_BottomSheetDialog);
        mBottomSheetDialog.setTitle(null);
        mBottomSheetDialog.setContentView(R.layout.dialog_file_option_menu);
        mBottomSheetDialog.setCancelable(true);

        View llLoginWithGoogle = mBottomSheetDialog.findViewById(R.id.ll_view);
        View llLoginWithFacebook = mBottomSheetDialog.findViewById(R.id.ll_download);
        View llLoginWithPhoneNumber = mBottomSheetDialog.findViewById(R.id.ll_email);
        View llWithTokens = mBottomSheetDialog.findViewById(R.id.ll_share);
        View llAnother = mBottomSheetDialog.findViewById(R.id.ll_upload);
        TextView btnCancel = mBottomSheetDialog.findViewById(R.id.btn_cancel);


        // Only the upload row is hidden; the email and share rows are shown.
        llLoginWithPhoneNumber.setVisibility(View.VISIBLE);
        llWithTokens.setVisibility(View.VISIBLE);
        llAnother.setVisibility(View.GONE);

        llLoginWithGoogle.setOnClickListener((View view) -> openFileLocation(mBottomSheetDialog, filesDatum, view));

        llLoginWithFacebook.setOnClickListener((View view) -> onDownloadClicked(mBottomSheetDialog,filesDatum, view));

        llWithTokens.setOnClickListener((View view) -> onEmailClicked(mBottomSheetDialog, filesDatum, view));

        llLoginWithPhoneNumber.setOnClickListener((View view) -> onShareClicked(mBottomSheetDialog, filesDatum, view));

        // start onclick cancel

        btnCancel.setOnClickListener(view -> mBottomSheetDialog.dismiss());

        //end onclick cancel


        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams ();

        // Starts from the window's own attributes so only width and gravity change; requireNonNull
        // throws if the dialog has no window.
        layoutParams.copyFrom(Objects.requireNonNull(mBottomSheetDialog.getWindow()).getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        layoutParams.gravity = Gravity.BOTTOM;
        // The background and attributes are applied after show().
        mBottomSheetDialog.show();
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.getWindow().setAttributes(layoutParams);
    }






    /**
     * Chooses the outcome from the flags: downloadOnly shows downloadPath as a toast; otherwise
     * share or email goes to shareFile, else the activity opens the file. E.g. the ll_email path
     * arrives with (downloadOnly=false, email=true, share=false) and calls shareFile(file, true).
     */
    private void onDownloadResult(String downloadPath, boolean downloadOnly, File file, boolean email, boolean share){
        if (!downloadOnly){
            if (share || email){
                shareFile(file,email);
            }else {
                activity.openFile(file);
            }
        }else {
            activity.showToast(downloadPath);
        }
    }

}
