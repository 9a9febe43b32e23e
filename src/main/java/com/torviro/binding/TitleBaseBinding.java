/*
 * Abstract binding base that takes one title text view but keeps no field for it, forwarding only
 * the base arguments.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class TitleBaseBinding extends androidx.databinding.ViewDataBinding {
    protected  TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.textview.CustomTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
