/*
 * Abstract data-binding parent whose constructor takes an image and a text label and passes the
 * component, root and field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.view.View;

public abstract class IconTextBaseBinding extends androidx.databinding.ViewDataBinding {
    protected IconTextBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView imgIcon
        , android.textview.CustomTextView tvLabel
    ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
