/*
 * Binds a LinearLayout screen with a single tv_thank_you CustomTextView, and passes the root and
 * the text to LinearBaseBinding. The constructor maps two slots, clears the root's tag through the
 * parent's rootLayout field, attaches this binding to the root and calls invalidateAll. The rebind
 * it schedules only resets mDirtyFlags, which hasPendingBindings reads.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ThankYouBinding extends com.torviro.binding.LinearBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_thank_you, 1);
    }

    private long mDirtyFlags = -1L;

    public ThankYouBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and tv_thank_you in 1, as registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ThankYouBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (android.widget.LinearLayout) bindings[0]
                , (android.textview.CustomTextView) bindings[1]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the views and root tag are in place, so the first rebind finds the
        // binding fully set up.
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
