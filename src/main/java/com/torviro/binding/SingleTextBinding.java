/*
 * Base binding whose constructor takes one title text view and forwards only the component, root
 * and field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
