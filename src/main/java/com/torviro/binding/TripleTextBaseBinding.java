/*
 * Abstract binding base that takes three text views but passes only the binding component, root
 * view and local field count to ViewDataBinding, exposing no view fields.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class TripleTextBaseBinding extends androidx.databinding.ViewDataBinding {
    protected  TripleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.textview.CustomTextView title
        , android.textview.CustomTextView titleText
        , android.textview.CustomTextView titleText1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
