/*
 * Binds a job balance row, a RelativeLayout root holding five labels for job id, date, status,
 * balance and job, to the fields of StatLabelsBinding. mapBindings gathers the views into a
 * six-slot array, and the private constructor casts them into the superclass in its parameter
 * order before clearing the root tag and invalidating. The only state managed here is a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. No text is set from data.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class JobBalanceItemBinding extends StatLabelsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The five ids take slots 1 to 5, with tv_job_id first; slot 0 is reserved for the root.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_job_id, 1);
        VIEWS_WITH_IDS.put(R.id.tv_date, 2);
        VIEWS_WITH_IDS.put(R.id.tv_status, 3);
        VIEWS_WITH_IDS.put(R.id.tv_balance, 4);
        VIEWS_WITH_IDS.put(R.id.tv_job, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public JobBalanceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers the root and the five labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private JobBalanceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five are CustomTextView, so the casts cannot catch a wrong order. The superclass
        // order is tv_balance (4), tv_date (2), tv_job (5), tv_job_id (1) and tv_status (3), and a
        // mismatch would silently swap labels.
        super(bindingComponent, root, 0
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, in place of the all-ones initial value, and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the entire pass, since nothing else is bound.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings runs after an invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag is written.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are handled, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
