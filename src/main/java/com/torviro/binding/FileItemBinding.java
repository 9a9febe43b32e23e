/*
 * Binds a file list item. mapBindings fills a four-slot array: slots 1 to 3, two text views and a
 * RecyclerView, go to the superclass, and slot 0, the root LinearLayout, stays here. With no
 * variables, executeBindings only clears mDirtyFlags. That field starts at -1, so a new binding
 * reports pending work until its first rebind.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class FileItemBinding extends RecyclerTextBinding  { private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_file_date, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.rvFiles, 3);
    }

    // views
    private final LinearLayout llContainer;
    // variables
    private long mDirtyFlags = -1L;

    public FileItemBinding(DataBindingComponent component, View view) {
        // The count 4 must be one more than the highest slot in sViewsWithIds (3 for
        // R.id.rvFiles), or a mapped view would fall outside the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it now, so
        // hasPendingBindings stays true until that pass clears the flag.
        requestRebind();
    }

    private FileItemBinding(DataBindingComponent component, View view,
            Object[] bindings) {
        super(component, view, 0
            ,(RecyclerView) bindings[3]
            ,(CustomTextView) bindings[2]
            ,(CustomTextView) bindings[1]
            );
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
