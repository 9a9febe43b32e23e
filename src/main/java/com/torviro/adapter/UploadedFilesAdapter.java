/*
 * Shows attachments, each with a name and either an image preview or a file icon, and lets the
 * user open local files and remove entries. setAttachments must be called before the RecyclerView
 * asks for a count, because getItemCount reads the list directly. Removing an entry shrinks the
 * caller's list in place and records the entry's fileId, when it has one, in deletedFileIds. The
 * new list is then reported to the AttachmentsChangedListener.
 */
package com.torviro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ImageTextBaseBinding;
import com.torviro.model.Attachment;
import com.torviro.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;

public class UploadedFilesAdapter extends RecyclerView.Adapter<UploadedFilesAdapter.ViewHolder> {

    private ArrayList<Attachment> attachments;
    private BaseActivity activity;
    private AttachmentsChangedListener listener;
    /**
     * Comma-separated fileIds of removed entries; stays empty when none of the removed entries had
     * an id.
     */
    private String deletedFileIds = "";
    private String fileUrlPrefix;

    public UploadedFilesAdapter(Context context, String fileUrlPrefix) {
        this.activity = (BaseActivity) context;
        this.fileUrlPrefix = fileUrlPrefix;
    }

    public int getItemCount() {
        return attachments.size();
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Attachment attachment = attachments.get(position);
        if (!TextUtils.isEmpty(attachment.filepath)) {
            File file = new File(attachment.filepath);
            viewHolder.binding.tvText.setText(file.getName());
            if (attachment.isImage) {
                activity.loadImage(viewHolder.binding.imgAction, "file://" + file.getAbsolutePath(), 0, 0);
            } else {
                viewHolder.binding.imgAction.setImageResource(R.drawable.file);
            }
        } else {
            viewHolder.binding.tvText.setText(attachment.fileUrl);
            if (attachment.isImage) {
                activity.loadImage(viewHolder.binding.imgAction, fileUrlPrefix + attachment.fileUrl, 0, 0);
            } else {
                viewHolder.binding.imgAction.setImageResource(R.drawable.file);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ImageTextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_uploaded_files, parent, false);

        return new ViewHolder(binding);
    }

    public void setListener(AttachmentsChangedListener listener) {
        this.listener = listener;
    }

    public String getDeletedFileIds() {
        return deletedFileIds;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageTextBaseBinding binding;

        public ViewHolder(ImageTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> openFile(v));
            binding.imgIcon.setOnClickListener(view -> removeAttachment(view));
        }

        /**
         * Only entries with a local filepath open; entries known only by URL ignore the tap.
         */
        private void openFile(View view){
            String filepath = attachments.get(getAbsoluteAdapterPosition()).filepath;
            if (TextUtils.isEmpty(filepath)) {
                return;
            }
            File file = new File(filepath);
            activity.openFile(file);
        }


        // Remembers ids of already uploaded files so the caller can delete them later
        private void removeAttachment(View view) {

            // Example: removing entries with fileIds 7 and then 9 leaves "7,9". Entries without an
            // id still leave the list but add nothing.
            if (!TextUtils.isEmpty(attachments.get(getAbsoluteAdapterPosition()).fileId)) {
                if (TextUtils.isEmpty(deletedFileIds)) {
                    deletedFileIds = attachments.get(getAbsoluteAdapterPosition()).fileId;
                } else {
                    deletedFileIds += "," + attachments.get(getAbsoluteAdapterPosition()).fileId;
                }
            }
            // The list is shortened before notifying, so the adapter count already matches when
            // RecyclerView processes the removal.
            attachments.remove(getAbsoluteAdapterPosition());
            notifyItemRemoved(getAbsoluteAdapterPosition());
            notifyItemRangeChanged(getAbsoluteAdapterPosition(), attachments.size());

            // The listener receives the same list object the adapter now holds, not a copy.
            if (listener != null) {
                listener.onAttachmentsChanged(attachments);
            }
        }
    }

    public interface AttachmentsChangedListener {
        void onAttachmentsChanged(ArrayList<Attachment> attachments);
    }
}
