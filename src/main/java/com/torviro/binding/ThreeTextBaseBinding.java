/*
 * Abstract data-binding base for a layout with three CustomTextViews; its constructor forwards the
 * binding component, root view and observer slot count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    protected ThreeTextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CustomTextView firstText
            , CustomTextView secondText
            , CustomTextView thirdText
    ) {

        super(bindingComponent, root, localFieldCount);
    }
}
