/*
 * Binds a dialog layout with a LinearLayout root and four text views, and passes the views to
 * FourTextViewBinding. mapBindings fills five slots from viewsWithIds, and the private constructor
 * casts them in the order the super constructor expects. The pending state is a single dirtyFlags
 * value, read and written under the instance lock.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ConfirmDialogBindingImpl extends FourTextViewBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // view ids and their indexes in the bindings array
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold title, message, cancel and update; slot 0 is the root.
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_message, 2);
        viewsWithIds.put(R.id.tv_cancel, 3);
        viewsWithIds.put(R.id.tv_update, 4);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Order passed up is cancel (3), message (2), title (1), update (4), so a reordered super
        // signature must be matched here.
        super(bindingComponent, root,
            0, (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[1], (CustomTextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for a rebind, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only resets the flag; no view property is written, so a rebind just clears the
            // pending state.
            dirtyFlags = 0;
        }
    }
}
