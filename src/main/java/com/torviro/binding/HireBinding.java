/*
 * Connects a layout holding a RecyclerView and two RelativeLayout blocks to its base binding, and
 * keeps the root RelativeLayout as its own field. The public constructor maps four slots. The
 * private constructor passes slots 2, 3 and 1 in the base class's parameter order. invalidateAll
 * sets a dirty flag and schedules a rebind, and executeBindings only clears that flag.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class HireBinding extends RecyclerBlocksBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_hire, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_hire, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_work, 3);
    }

    public HireBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private HireBinding(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        // The two blocks from slots 2 and 3 come before the RecyclerView from slot 1, following
        // the base constructor's order.
        super(bindingComponent, view, 0, (RelativeLayout) varArgs[2], (RelativeLayout) varArgs[3], (RecyclerView) varArgs[1]);
        this.mRootLayout = (RelativeLayout) varArgs[0];
        // The root's mapping tag is cleared before setRootTag puts this binding there.
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
