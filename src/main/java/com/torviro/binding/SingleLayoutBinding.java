/*
 * Base binding that forwards the component, root and field count to ViewDataBinding and, of its
 * two view arguments, exposes only the RelativeLayout, as the final contentLayout field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    protected SingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentLayout, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    public final RelativeLayout contentLayout;
}
