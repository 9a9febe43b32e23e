/*
 * Binds a custom package row and tracks a single dirty flag: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reads it. No data is pushed into the views.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Row of a custom package bought with a gig (item_custom_gig_project_details): its name, its
 * quantity or price, and the info icon.
 */
public class GigPackageItemBinding extends IconTitleBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, so a new binding reports pending work until its first pass; every read and
     * write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_info, 1);
        sViewsWithIds.put(R.id.tv_package_value, 2);
        sViewsWithIds.put(R.id.tv_package_name, 3);
    }

    public GigPackageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GigPackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CustomTextView) bindings[2], (CustomTextView) bindings[3]);
        // Slot 0 is the root; its plain tag is cleared, and setRootTag then attaches this binding
        // to it.
        rootLayout = (RelativeLayout) bindings[0];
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
            // -1 or 1 means a pass is owed; 0 means the last pass has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
