/*
 * Abstract data-binding parent whose constructor takes four text labels and passes the component,
 * root and field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.view.View;

public abstract class TextQuadBaseBinding extends androidx.databinding.ViewDataBinding {
    protected TextQuadBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.textview.CustomTextView tvLabelFirst
        , android.textview.CustomTextView tvLabelFourth
        , android.textview.CustomTextView tvLabelSecond
        , android.textview.CustomTextView tvLabelThird
    ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
