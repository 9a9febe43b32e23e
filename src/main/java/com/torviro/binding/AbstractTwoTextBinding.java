/*
 * Base binding taking a bold text view and a status text view; it keeps neither and only forwards
 * the root and field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {


    protected AbstractTwoTextBinding(Object bindingComponent, View root, int localFieldCount,
                                     CustomTextView boldText
                                     , CustomTextView statusText) {
        super(bindingComponent, root, localFieldCount);

    }
}
