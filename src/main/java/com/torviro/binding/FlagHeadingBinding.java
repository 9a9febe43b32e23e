/*
 * Binds a heading row with a flag image and two texts under a LinearLayout root. Unlike most
 * bindings here, the root from slot 0 is passed to the superclass as a view argument, and no
 * private root field is kept. No expressions are bound, so the flag only marks a pass as pending.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class FlagHeadingBinding extends SelectItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_heading takes slot 1, iv_flag 2 and tv_title 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(R.id.iv_flag, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    private long mDirtyFlags = -1L;

    public FlagHeadingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The count 4 is the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FlagHeadingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass receives the image (2), the root (0), the heading (1) and the title (3),
        // in that order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[0], (CustomTextView) bindings[1], (CustomTextView) bindings[3]);
        // Clears the tag on the inherited container view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting the flag to 1 makes hasPendingBindings true until the scheduled pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
