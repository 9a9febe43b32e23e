/*
 * Serves as an adapter delegate for a list of Attachments, every row inflated from
 * item_contract_attachment. Each bind reads the row's filename to tell an uploading placeholder
 * from a real file. It then sets the name, spinner and remove icon, and both click listeners. A
 * tap opens basePath plus the filename in the activity's viewer, and the remove icon calls the
 * listener given at construction with the attachment's id.
 */
package com.torviro.adapter.attachment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.Attachments;
import com.torviro.ui.BaseActivity;

import java.util.List;

/**
 * The rows of a gig project's files: the file's name, opened from basePath on a tap, and, when
 * removable, a remove icon that hands the file's id to the listener. A "temp" row stands for files
 * still uploading and shows a spinner instead.
 */
public class AttachmentAdapter extends AdapterDelegate<List<Attachments>> {
    private final String basePath;
    private final boolean removable;
    private final OnRemoveListener listener;

    public AttachmentAdapter(String basePath, boolean removable, OnRemoveListener listener) {
        this.basePath = basePath;
        this.removable = removable;
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Attachments> items, int position) {
        // Claims every item, so this delegate serves all rows of whatever list it is handed.
        return true;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new AttachmentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_attachment, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Attachments> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        Attachments attachment = items.get(position);
        AttachmentHolder row = (AttachmentHolder) holder;
        // A filename of exactly "temp" marks a placeholder row; any other name, even "Temp", is
        // treated as a real file.
        boolean uploading = "temp".equals(attachment.filename);
        // A placeholder shows the uploading text instead of its filename.
        row.nameText.setText(uploading ? row.itemView.getContext().getString(R.string.uploading) : attachment.filename);
        row.progress.setVisibility(uploading ? View.VISIBLE : View.GONE);
        // The icon shows only when rows are removable and this row is a real file.
        row.removeIcon.setVisibility(removable && !uploading ? View.VISIBLE : View.GONE);
        // Setting null on placeholders clears a tap listener that a recycled row kept from an
        // earlier bind. The tap casts the view's context to BaseActivity, so a context of any
        // other kind throws ClassCastException on tap.
        row.itemView.setOnClickListener(uploading ? null
                : view -> ((BaseActivity) view.getContext()).openFileInViewer(basePath + attachment.filename));
        // Set on every row; on placeholders the icon is hidden, so it cannot be tapped.
        row.removeIcon.setOnClickListener(view -> listener.onRemove(attachment.id));
    }

    static class AttachmentHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final ImageView removeIcon;
        final View progress;

        AttachmentHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_file_name);
            removeIcon = view.findViewById(R.id.img_delete);
            progress = view.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Receives only the id; the adapter itself neither removes the row nor redraws the list.
     */
    public interface OnRemoveListener {
        void onRemove(int attachmentId);
    }
}
