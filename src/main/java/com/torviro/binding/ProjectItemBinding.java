/*
 * Connects a project row to its base binding: date and time-left text, a delete image, an
 * expandable description view and a RecyclerView of files. The root LinearLayout is kept as its
 * own field. The public constructor maps six slots, and the private constructor casts them for the
 * base class and marks the binding dirty. executeBindings only clears the flag, because nothing in
 * the layout is bound to values here.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.util.ReadMoreTextView;

public class ProjectItemBinding extends ReadMoreBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRootLayout;
    /**
     * -1 sets every bit, so the binding reports pending until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_date, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_time_left, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_delete, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_description, 4);
        // The RecyclerView takes slot 5, the highest index, which is why the array below has six
        // slots.
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rv_files, 5);
    }

    public ProjectItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ProjectItemBinding(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        // The order 3, 5, 1, 4, 2 follows the base constructor's parameters. Slot 4 must hold a
        // ReadMoreTextView and slot 5 a RecyclerView, or the casts fail.
        super(bindingComponent, view, 0, (ImageView) varArgs[3], (RecyclerView) varArgs[5], (CustomTextView) varArgs[1], (ReadMoreTextView) varArgs[4], (CustomTextView) varArgs[2]);
        this.mRootLayout = (LinearLayout) varArgs[0];
        // The root is not passed to the base class, so its tag is cleared here.
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
