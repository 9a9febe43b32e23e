/*
 * Abstract binding base that passes the binding component, root view and local field count to
 * ViewDataBinding and exposes a single view, the RelativeLayout container, as a public final
 * field.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class ContainerBaseBinding2 extends androidx.databinding.ViewDataBinding {
    protected  ContainerBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.RelativeLayout containerLayout
        , android.textview.CustomTextView titleText
        , android.textview.CustomTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }
    public final android.widget.RelativeLayout containerLayout;
}
