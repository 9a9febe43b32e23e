/*
 * Binds one requirement row of item_gig_details into TwoTextBinding: three slots, the root
 * LinearLayout and the title and value texts. The base's first view gets null. Its only state is a
 * dirty flag that invalidateAll sets and executeBindings clears. No values are bound, so the texts
 * are set from outside.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/** Row of a gig's requirement (item_gig_details): the name in full or compact form. */
public class RequirementItemBinding extends TwoTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starting at -1 makes the binding report pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_requirement_title, 1);
        sViewsWithIds.put(R.id.tv_requirement_value, 2);
    }

    public RequirementItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RequirementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading null fills the base's first view, which this row lacks; the two texts follow
        // in slot order.
        super(bindingComponent, root, 0, null, (CustomTextView) bindings[1], (CustomTextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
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
