/*
 * Connects a reset-password form to its base binding: an email edit text with cancel and reset
 * buttons. The root LinearLayout is kept as its own field. The public constructor maps four slots,
 * and the private constructor casts them in the base class's parameter order and marks the binding
 * dirty. executeBindings only clears the dirty flag.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResetPasswordBinding extends ButtonsEditBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    /**
     * -1 keeps the binding pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.et_email, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.btn_cancel, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.btn_reset, 3);
    }

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0, the edit text at 1 and the buttons at 2 and 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        // The two buttons from slots 2 and 3 come first and the edit text from slot 1 last,
        // matching the base parameters. A wrong slot fails its cast.
        super(bindingComponent, view, 0, (CustomButton) varArgs[2], (CustomButton) varArgs[3], (CustomEditText) varArgs[1]);
        this.mRootLayout = (LinearLayout) varArgs[0];
        // The root's mapping tag is cleared so setRootTag can store this binding on it.
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
