/*
 * Binds a transaction row, a RelativeLayout root with email, date, account, status and primary
 * labels plus an ll_right LinearLayout, to the fields of StatsBinding. mapBindings builds a
 * seven-slot array, and the private constructor casts each slot in the superclass parameter order.
 * It then clears the root tag and invalidates. Afterwards, a single dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No view is filled from data.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class TransactionItemBinding extends StatsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The six ids use slots 1 to 6, in listed order, after the root in slot 0.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_email, 1);
        VIEWS_WITH_IDS.put(R.id.tv_date, 2);
        VIEWS_WITH_IDS.put(R.id.tv_account, 3);
        VIEWS_WITH_IDS.put(R.id.tv_status, 4);
        VIEWS_WITH_IDS.put(R.id.ll_right, 5);
        VIEWS_WITH_IDS.put(R.id.tv_primary, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TransactionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus six mapped ids; tv_primary, in slot 6, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private TransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ll_right (5) is the only LinearLayout and comes first. The five labels follow as
        // tv_account (3), tv_date (2), tv_email (1), tv_primary (6) and tv_status (4). Because the
        // labels share one type, a wrong order would not throw; it would silently swap them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.textview.CustomTextView) bindings[3]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is removed once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions exist, so resetting the flag is the whole pass.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the following executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock, and the rebind request follows outside it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
