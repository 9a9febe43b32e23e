/*
 * Concrete binding for a TabHost layout. mapBindings finds the TabHost root and its two
 * framework-id children, and the constructor passes all three to TabBaseBinding. A single dirty
 * flag is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabBinding extends TabBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Uses the framework ids android.R.id.tabcontent and android.R.id.tabs, which TabHost
        // requires for its content frame and its tab widget.
        sViewsWithIds.put(android.R.id.tabcontent, 1);
        sViewsWithIds.put(android.R.id.tabs, 2);
    }

    private long mDirtyFlags = -1L;

    public TabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // region constructor

    private TabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TabHost) bindings[0]
                , (TabWidget) bindings[2]
        );
        // The TabHost is slot 0, the root itself, so its tag is cleared here and then set to this
        // binding by setRootTag.
        this.tabHost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // endregion constructor

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
