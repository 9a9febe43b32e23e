/*
 * Abstract data-binding parent whose constructor takes four views and exposes only the
 * LinearLayout container as a public field.
 */
package com.torviro.binding;

import android.view.View;

public abstract class HeaderBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout container;
    protected HeaderBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.RelativeLayout rlArrow
        , android.textview.CustomTextView tvLabel
        , android.textview.CustomTextView tvTurnOff
    ) {
        super(bindingComponent, root_, localFieldCount);
        // Of the four arguments, only container is kept.
        this.container = container;
    }
}
