/*
 * Abstract binding base that exposes a RelativeLayout container and a title text view, stored as
 * labelText, as public final fields set once in the constructor.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class LabelBaseBinding extends androidx.databinding.ViewDataBinding {
    protected  LabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout containerLayout
        , android.textview.CustomTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.labelText = title;
    }
    public final android.widget.RelativeLayout containerLayout;
    public final android.textview.CustomTextView labelText;
}
