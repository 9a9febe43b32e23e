/*
 * Abstract binding for a two-value label row that exposes its LinearLayout as the public final
 * container field; the parameter shares the field's name, hence the this prefix.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CustomTextView tvVal1, CustomTextView tvVal2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public final LinearLayout container;

}
