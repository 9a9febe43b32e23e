/*
 * Binds a scrolling screen whose only bound child is an included chat_more_options layout, held by
 * the superclass as toolbar. The parent keeps its own dirty flag and passes each lifecycle call
 * on, so invalidation, pending checks and executed passes all reach the included binding as well.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ChatMoreOptionsBinding extends ToolbarIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at 0 and the included binding at 1; setIncludes puts the
        // chat_more_options layout found under slot 0 into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"chat_more_options"}, new int[]{1}, new int[]{R.layout.chat_more_options});
        // No plain views need ids here, so the view-id map is null.
        sViewsWithIds = null;
    }

    private final ScrollView scrollRoot;
    private long mDirtyFlags = -1L;

    public ChatMoreOptionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChatMoreOptionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 holds the child binding created for the include, not a view.
        super(bindingComponent, root, 1, (FiveLayoutsBaseBinding) bindings[1]);
        // Registers the child with this binding as its parent; this comes before invalidateAll,
        // which calls into toolbar.
        setContainedBinding(this.toolbar);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The parent's own pass writes nothing, so this runs any pending work of the included
        // binding.
        executeBindingsOn(toolbar);
    }

    /**
     * Pending if either this flag or the included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the child first, so both are dirty before the single rebind is scheduled.
        toolbar.invalidateAll();
        requestRebind();
    }

}
