/*
 * Abstract data-binding base for a LinearLayout with one extra CustomTextView; the LinearLayout is
 * exposed as the public final rootLayout, set after the ViewDataBinding constructor returns.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    protected LinearBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , CustomTextView extraText
    ) {

        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
