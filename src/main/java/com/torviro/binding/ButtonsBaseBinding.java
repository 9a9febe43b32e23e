/*
 * Abstract data-binding base for a layout holding two CustomButtons and two CustomTextViews; its
 * constructor takes the views in that order and hands the binding component, root view and
 * observer slot count to ViewDataBinding.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBaseBinding extends ViewDataBinding {

    protected ButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CustomButton primaryButton
            , CustomButton secondaryButton
            , CustomTextView firstLabel
            , CustomTextView secondLabel
    ) {

        super(bindingComponent, root, localFieldCount);
    }
}
