/*
 * Concrete binding for a two-label row: mapBindings finds tv_title and tv_points alongside a
 * LinearLayout in slot 0, and the private constructor passes them to TwoLabelBinding.
 * invalidateAll then schedules the first pass. The overrides share one lock-guarded flag word that
 * executeBindings only clears.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PointsBinding extends TwoLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_points, 2);
    }

    private long mDirtyFlags = -1;

    public PointsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the container plus ids 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayout in slot 0 comes first, then tv_points from slot 2 before tv_title from
        // slot 1; both are CustomTextView, so swapping them compiles but binds the wrong text.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        // container is not declared here, so it comes from TwoLabelBinding and can be read only
        // after super().
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();

    }

}
