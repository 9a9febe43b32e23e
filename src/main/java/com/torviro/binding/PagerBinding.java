/*
 * Binds a layout rooted in a RelativeLayout that holds a ViewPager and two CustomTextViews
 * (txt_page, txt_title). The three children go to PagerBaseBinding, and the root is kept in a
 * private field. Construction maps four slots, clears the root tag, attaches this binding to the
 * root and calls invalidateAll to mark it dirty and schedule a rebind. That rebind only resets
 * mDirtyFlags to 0, so no view values are set here.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PagerBinding extends com.torviro.binding.PagerBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.viewpager, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.txt_page, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.txt_title, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PagerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows PagerBaseBinding's parameters: txt_page (slot 2), then txt_title (slot 3),
        // then the ViewPager from slot 1.
        super(bindingComponent, root, 0

                , (android.textview.CustomTextView) bindings[2]
                , (android.textview.CustomTextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // The flag is set inside the lock before scheduling, so a pass that starts after this call
        // sees a non-zero mDirtyFlags.
        requestRebind();
    }


}
