/*
 * Abstract data-binding base for a form layout with one CustomEditText and three CustomTextViews;
 * the constructor forwards the binding component, root view and observer slot count to
 * ViewDataBinding.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding2 extends ViewDataBinding {

    protected FormBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , CustomEditText inputField
            , CustomTextView firstLabel
            , CustomTextView secondLabel
            , CustomTextView thirdLabel
    ) {

        super(bindingComponent, root, localFieldCount);
    }
}
