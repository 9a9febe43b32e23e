/*
 * Abstract binding base that accepts one text view but forwards only the component, root and local
 * field count, exposing no fields.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class SingleTextBaseBinding2 extends androidx.databinding.ViewDataBinding {
    protected  SingleTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.textview.CustomTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
