/*
 * Binds a LinearLayout root and its text view, passing both to LinearTextBinding2 with the text
 * from slot 1 and the root from slot 0. mapBindings builds a two-slot array from viewsWithIds. The
 * root's tag is then cleared through the inherited contentLayout field. dirtyFlags records whether
 * a rebind is pending and is shared by the three overrides under the instance lock.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Binds one text view.
 */
public class TextItemBindingImpl extends LinearTextBinding2  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // view ids and their indexes in the bindings array
        viewsWithIds = new SparseIntArray();
        // The text view takes slot 1 because slot 0 is always the root.
        viewsWithIds.put(R.id.text, 1);
    }
    private long dirtyFlags = -1L;
    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The text view goes first and the root second, the reverse of slot order.
        super(bindingComponent, root,
            0, (CustomTextView) bindings[1], (LinearLayout) bindings[0]);
        // contentLayout is set by the super constructor, so this line must stay after the super
        // call.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock, then requestRebind schedules the pass that clears it.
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
            // Only resets the flag; no view property is written.
            dirtyFlags = 0;
        }
    }
}
