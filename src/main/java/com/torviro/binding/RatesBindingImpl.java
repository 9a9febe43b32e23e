/*
 * Binds a rates layout with a RelativeLayout root and a single text view, passing only the text
 * view to SingleTextBinding and keeping the root privately. mapBindings fills two slots: the root
 * at 0 and tv_rates at 1. The three overrides share dirtyFlags under the instance lock, so a
 * binding is pending from construction until its first execution.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class RatesBindingImpl extends SingleTextBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // view ids and their indexes in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_rates, 1);
    }
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;
    public RatesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root plus one view with an id; the count must grow with viewsWithIds or
        // the casts below go out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private RatesBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root,
            0, (CustomTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared here because the super class never receives the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 1, marking the whole binding dirty; requestRebind then schedules
                // executeBindings.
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
            // Resets to 0 so hasPendingBindings turns false; no view is updated.
            dirtyFlags = 0;
        }
    }
}
