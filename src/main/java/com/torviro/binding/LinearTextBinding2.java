/*
 * Base binding that takes a title text and a LinearLayout, forwards the component, root and field
 * count to ViewDataBinding, and exposes the LinearLayout as the final contentLayout field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding2 extends ViewDataBinding {

    public final LinearLayout contentLayout;

    protected LinearTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

}
