/*
 * Abstract data-binding parent for a layout with two buttons, two inputs and a title label; its
 * constructor takes those views in a fixed order and hands the component, root and field count to
 * ViewDataBinding.
 */
package com.torviro.binding;

import android.view.View;

public abstract class ButtonFormBaseBinding extends androidx.databinding.ViewDataBinding {
    protected ButtonFormBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.button.CustomButton buttonPrimary
        , android.button.CustomButton buttonSecondary
        , android.edittext.CustomEditText edtAmount
        , android.edittext.CustomEditText edtPaymentType
        , android.textview.CustomTextView labelTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
