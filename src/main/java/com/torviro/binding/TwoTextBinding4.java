/*
 * Stores the dialog's name and price texts as public final fields, set once by a subclass that
 * maps the layout and supplies the binding logic.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the name-and-price row (dialog_custom_price).
 */
public abstract class TwoTextBinding4 extends ViewDataBinding {
    public final CustomTextView nameText;
    public final CustomTextView priceText;

    protected TwoTextBinding4(Object bindingComponent, View root, int localFieldCount,
                              CustomTextView nameText, CustomTextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
