/*
 * Binds a layout whose root LinearLayout holds two CustomTextViews (txt_category_new and
 * txt_category_name) and hands all three views to LinearTextsBaseBinding. The constructor maps the
 * views into an array, passes them up, clears the root's tag, attaches this binding to the root
 * and calls invalidateAll. invalidateAll marks the binding dirty and schedules a rebind.
 * executeBindings only clears mDirtyFlags, so a rebind sets no view values; hasPendingBindings
 * reports true only between invalidateAll and that rebind.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CategoryItemBinding2 extends com.torviro.binding.LinearTextsBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 are the array slots mapBindings fills for these ids, and slot 0 is the
        // root view, which is why the array length passed below is 3.
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.txt_category_new, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.txt_category_name, 2);
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 1L; any
     * non-zero value means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    public CategoryItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (android.widget.LinearLayout) bindings[0]
                , (android.textview.CustomTextView) bindings[2]
                , (android.textview.CustomTextView) bindings[1]
        );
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
