/*
 * Binds a policy layout whose RelativeLayout root and one title text view go straight to
 * SingleLayoutBinding. mapBindings fills two slots, the root in slot 0 and the title in slot 1.
 * Unlike most bindings here, the root is handed to super and reached afterward through the
 * inherited contentLayout field instead of a private one. dirtyFlags is the only state and is
 * guarded by the instance lock.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PolicyBindingImpl extends SingleLayoutBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // view ids and their indexes in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_policy_title, 1);
    }
    private long dirtyFlags = -1L;
    public PolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private PolicyBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slot 0 is passed up as the content layout, so the class keeps no separate root field.
        super(bindingComponent, root,
            0, (RelativeLayout) bindings[0], (CustomTextView) bindings[1]);
        // Clears the root's tag through the inherited field; this works only after super has
        // stored bindings[0] there.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so a rebind on another thread sees the flag before
                // requestRebind runs.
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
        // Only clears the flag; the layout has no view property to write.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
