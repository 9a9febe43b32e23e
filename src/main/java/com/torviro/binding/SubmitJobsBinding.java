/*
 * Binds a job list screen, a RelativeLayout root with an rv_submit_jobs RecyclerView and an
 * included no_data_layout, to ListHeaderBinding. INCLUDES makes mapBindings place the include's
 * binding in slot 1 and the RecyclerView in slot 2. The constructor registers the included binding
 * as contained. From then on, invalidateAll, executeBindings and hasPendingBindings each act on
 * both the child and this binding's own dirty flag. Nothing is bound from data here.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class SubmitJobsBinding extends ListHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The count of 3 matches the size of the bindings array: root, include and RecyclerView.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include inside the root (slot 0) becomes the binding in slot 1, inflated from
        // R.layout.no_data_layout, so bindings[1] is a binding object rather than a View.
        INCLUDES.setIncludes(0, new String[] {"no_data_layout"}, new int[] {1}, new int[] {R.layout.no_data_layout});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rv_submit_jobs, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SubmitJobsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: root in 0, the no_data_layout binding in 1, rv_submit_jobs in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private SubmitJobsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 1 here, where the layouts without includes pass 0. Slot 1 is cast
        // to TextPairBinding, the type of the included no_data_layout binding, and slot 2 to
        // RecyclerView.
        super(bindingComponent, root, 1
            , (com.torviro.binding.TextPairBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // Runs the included layout's pending bindings in the same pass, after this binding's own
        // flag is reset.
        executeBindingsOn(noDataLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after the lock is released; the result is true if either this binding or the
        // included one is dirty.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding before this binding requests its own rebind. This
        // binding's flag is set to 0x2 just above.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variable fields, so every id is accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
