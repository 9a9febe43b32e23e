/*
 * Binds a layout that is only a LinearLayout root, with no views that have ids and no included
 * layouts, to EmptyBinding. mapBindings gets a one-slot array and null tables, so only slot 0, the
 * root, is filled. As in the other bindings here, dirtyFlags marks a pending rebind and is read
 * and written under the instance lock.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLinearBindingImpl extends EmptyBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public SimpleLinearBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot because both the includes and the id table are null, leaving only the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private SimpleLinearBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Super gets no views, only the component, root and zero local fields.
        super(bindingComponent, root,
            0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so the scheduled pass finds the binding dirty.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; there are no views or children to update.
            dirtyFlags = 0;
        }
    }
}
