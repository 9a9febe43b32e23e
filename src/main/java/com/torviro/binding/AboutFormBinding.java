/*
 * Base type for a form binding; its constructor forwards the binding component, root view and
 * local field count to ViewDataBinding and keeps no view references.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AboutFormBinding extends ViewDataBinding {

    protected AboutFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText etAbout, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
