/*
 * Concrete binding for a layout with one list: mapBindings places the LinearLayout in slot 0 and
 * rv_services in slot 1. The private constructor passes the RecyclerView to RecyclerListBinding
 * and keeps the layout as its own field. It then tags the root and requests a first rebind. After
 * that it only tracks whether a pass is pending, in one lock-guarded flag word.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ServicesBinding extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_services, 1);
    }

    private final LinearLayout root;
    private long mDirtyFlags = -1;

    public ServicesBinding(DataBindingComponent bindingComponent, View root) {
        // Only two slots: 0 for the layout and 1 for rv_services.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // root here is the View parameter; the LinearLayout field is reached only through
        // this.root.
        setRootTag(root);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are bound here; the pass only resets the flag so hasPendingBindings
            // returns false.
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
