/*
 * Binds the withdraw screen to FormActionBinding. Its RelativeLayout root holds a back image,
 * balance and remaining-balance labels, a from row, an rl_paypal block with provider and email
 * labels, a btn_withdraw button and a progress bar. mapBindings builds a twelve-slot array, and
 * the private constructor casts each slot into the superclass in its parameter order, then clears
 * the root tag and invalidates. After that, the class tracks only a dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it. Nothing is
 * bound from data.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class WithdrawBinding2 extends FormActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The eleven ids take slots 1 to 11 in listed order, with the root in slot 0; for example,
        // btn_withdraw is bindings[10].
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.img_back, 1);
        VIEWS_WITH_IDS.put(R.id.tv_balance, 2);
        VIEWS_WITH_IDS.put(R.id.tv_remaining_balance, 3);
        VIEWS_WITH_IDS.put(R.id.lin_from, 4);
        VIEWS_WITH_IDS.put(R.id.txt_from, 5);
        VIEWS_WITH_IDS.put(R.id.tv_available_balance, 6);
        VIEWS_WITH_IDS.put(R.id.rl_paypal, 7);
        VIEWS_WITH_IDS.put(R.id.tv_provider, 8);
        VIEWS_WITH_IDS.put(R.id.tv_paypal_email, 9);
        VIEWS_WITH_IDS.put(R.id.btn_withdraw, 10);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public WithdrawBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is one root plus eleven ids, enough for progress_bar in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private WithdrawBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order starts with btn_withdraw (10) as CustomButton, then img_back (1),
        // lin_from (4), progress_bar (11) and rl_paypal (7). Six labels follow:
        // tv_available_balance (6), tv_balance (2), tv_paypal_email (9), tv_provider (8),
        // tv_remaining_balance (3) and txt_from (5). A wrong type cast throws, but swapping two
        // labels would not.
        super(bindingComponent, root, 0
            , (android.button.CustomButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[9]
            , (android.textview.CustomTextView) bindings[8]
            , (android.textview.CustomTextView) bindings[3]
            , (android.textview.CustomTextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The plain tag on the root is cleared once mapping is finished.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With nothing to evaluate, the pass only resets the flag.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, and false after executeBindings until invalidateAll
            // runs again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable fields exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are handled, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
