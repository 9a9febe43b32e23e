/*
 * Binds a NestedScrollView layout holding two RecyclerViews, one for expertise and one for skills.
 * The three-slot array from mapBindings puts the root at 0 and the lists at 1 and 2, which the
 * constructor passes to the superclass in that order. No expressions are bound, so the flag only
 * tracks whether a pass is pending.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ExpertiseSkillsBinding extends DualListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_expertise, 1);
        sViewsWithIds.put(R.id.rv_skills, 2);
    }

    /**
     * Root scroll view from slot 0, kept only to clear its tag.
     */
    private final NestedScrollView rootScrollView;
    private long mDirtyFlags = -1L;

    public ExpertiseSkillsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The count 3 covers the root plus the two mapped lists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExpertiseSkillsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the layout tag left on the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from the first invalidateAll until the next executeBindings clears the flag.
     */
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
