/*
 * Maps the cancel-freelancer layout's root LinearLayout and four children onto the fields of
 * ProgressLabelsBinding. mapBindings collects the views into a five-slot array. The private
 * constructor casts each slot in the order the superclass expects, then invalidates so a rebind is
 * queued. The methods that follow only manage one dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it under the same lock. Nothing is read
 * from variables or observables.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class CancelFreelancerBinding extends ProgressLabelsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the ids fill slots 1 to 4, with tv_free at 1 and
        // tv_cancel at 4.
        VIEWS_WITH_IDS.put(R.id.tv_free, 1);
        VIEWS_WITH_IDS.put(R.id.tv_cancel_freelancer, 2);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 3);
        VIEWS_WITH_IDS.put(R.id.tv_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CancelFreelancerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 means the root plus the four entries in VIEWS_WITH_IDS. INCLUDES is null,
        // so no nested bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private CancelFreelancerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the superclass parameter order: progress_bar (bindings[3]) first,
        // then tv_cancel (4), tv_cancel_freelancer (2) and tv_free (1). A mismatch here would fail
        // the cast or swap fields.
        super(bindingComponent, root, 0
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that marked the root during mapping; the binding link is stored
        // separately by setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes a flag written on another thread visible here. The result is true
            // from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variable fields, so every id is reported as set without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so no observed field is handled and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
