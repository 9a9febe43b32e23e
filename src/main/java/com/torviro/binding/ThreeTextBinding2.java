/*
 * Holds the confirmation dialog's three texts as public final fields, set once through the
 * constructor. A subclass maps the layout and supplies the binding logic.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a confirmation with a name, cancel and confirm (dialog_refund_payment).
 */
public abstract class ThreeTextBinding2 extends ViewDataBinding {
    public final CustomTextView tvCancel;
    public final CustomTextView tvConfirm;
    public final CustomTextView tvUsername;

    /**
     * All three parameters share a type, so a swapped argument still compiles and fills the wrong
     * field.
     */
    protected ThreeTextBinding2(Object bindingComponent, View root, int localFieldCount,
                                CustomTextView tvCancel, CustomTextView tvConfirm, CustomTextView tvUsername) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvUsername = tvUsername;
    }
}
