/*
 * Lists submissions, each row showing a description, its timestamp reformatted for display, and a
 * nested vertical list of that submission's files drawn by FileListAdapter. Each time a row is
 * bound, the outer adapter builds a fresh layout manager and FileListAdapter, passing down the
 * activity and the file URL prefix.
 */
package com.torviro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.RecyclerTextBinding;
import com.torviro.model.FileList;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.ArrayList;

public class SubmittedFilesAdapter extends RecyclerView.Adapter<SubmittedFilesAdapter.ViewHolder> {

    private ArrayList<FileList> files;
    private BaseActivity activity;
    private String fileUrlPrefix;

    public SubmittedFilesAdapter(Context context, ArrayList<FileList> files, String fileUrlPrefix) {
        this.files = files;
        this.fileUrlPrefix = fileUrlPrefix;
        // The context is cast, so the caller must pass a BaseActivity or construction throws
        // ClassCastException.
        this.activity = (BaseActivity) context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        FileList fileList = files.get(position);
        // Any failure while filling the row, such as a null titleData, is logged, and the
        // remaining steps for that row are skipped.
        try {
            viewHolder.binding.titleText.setText(fileList.titleData.description);
            // Reformats the stored (24-hour) timestamp as day/month/year with a 12-hour time and AM/PM.
            viewHolder.binding.emptyText.setText(KeyboardUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy hh:mm a", fileList.titleData.timestamp));
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            viewHolder.binding.recyclerView.setLayoutManager(layoutManager);
            // filesData is cast to a raw ArrayList for FileListAdapter; any other list type would
            // throw here and be caught below.
            FileListAdapter fileListAdapter = new FileListAdapter(activity, (ArrayList) fileList.filesData, fileUrlPrefix);
            viewHolder.binding.recyclerView.setAdapter(fileListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_submitted_files, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return files != null ? files.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerTextBinding binding;

        ViewHolder(@NonNull RecyclerTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
