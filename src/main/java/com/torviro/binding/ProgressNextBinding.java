/*
 * Binds a layout rooted in a RelativeLayout with a ProgressBar, a back ImageView and a next
 * CustomTextView, and passes the root and all three children to ProgressBaseBinding. Construction
 * maps four slots, clears the root tag through the parent's rootLayout field, attaches this
 * binding to the root and calls invalidateAll. Rebinds only reset mDirtyFlags, so no view value is
 * set here.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProgressNextBinding extends com.torviro.binding.ProgressBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.progress, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_back, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_next, 3);
    }

    private long mDirtyFlags = -1L;

    public ProgressNextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root from slot 0, then img_back (2), progress (1) and tv_next (3), in
        // ProgressBaseBinding's parameter order.
        super(bindingComponent, root, 0

                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (android.textview.CustomTextView) bindings[3]
        );
        // rootLayout is the parent's field, so it holds the slot 0 view only after super returns.
        rootLayout.setTag(null);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


}
