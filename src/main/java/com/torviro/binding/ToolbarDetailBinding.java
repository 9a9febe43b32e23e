/*
 * Binds a detail layout that includes toolbar_progress_next and has four CustomTextViews
 * (tv_title, tv_time, tv_dateTime, tv_left). Static setup tells mapBindings to bind the include as
 * a nested binding in slot 1. The constructor hands that nested binding to ItemBaseBinding
 * together with the texts. Each lifecycle step is mirrored onto the nested toolbarInclude:
 * invalidateAll invalidates it, executeBindings runs its pending work through executeBindingsOn,
 * and hasPendingBindings also asks it.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarDetailBinding extends com.torviro.binding.ItemBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 6 matches the slot count passed to mapBindings. setIncludes registers, under the
        // root in slot 0, one include named toolbar_progress_next whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_progress_next"}
                , new int[]{1}
                , new int[]{com.torviro.android.apps.employer.hire.freelancer.R.layout.toolbar_progress_next});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slot 1 belongs to the include.
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_title, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_time, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_dateTime, 4);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_left, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ToolbarDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the included toolbarInclude binding. This binding's own full refresh is
        // the 2L bit set in invalidateAll.
        super(bindingComponent, root, 1

                , (com.torviro.binding.ProgressBaseBinding) bindings[1]
                , (android.textview.CustomTextView) bindings[4]
                , (android.textview.CustomTextView) bindings[5]
                , (android.textview.CustomTextView) bindings[3]
                , (android.textview.CustomTextView) bindings[2]
        );
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Links the toolbarInclude binding to this one, so a rebind the toolbarInclude requests is scheduled
        // through this binding.
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after this binding's flags are cleared, so the included views are updated in the
        // same pass.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the toolbarInclude counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the toolbarInclude as well, so a full refresh reaches the included layout.
        toolbarInclude.invalidateAll();
        // Scheduled after both bindings are invalidated, so the pass that follows finds work in
        // each.
        requestRebind();
    }


}
