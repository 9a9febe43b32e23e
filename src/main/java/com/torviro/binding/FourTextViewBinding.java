/*
 * Base binding for a layout of four text views, passed in first-to-fourth order; the constructor
 * forwards only the component, root and field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextViewBinding extends ViewDataBinding {

    protected FourTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView viewFirst, CustomTextView viewSecond
        , CustomTextView viewThird, CustomTextView viewFourth) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
