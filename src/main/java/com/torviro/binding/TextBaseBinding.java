/*
 * Abstract data-binding base with one CustomTextView, exposed as the public final field textView
 * after the ViewDataBinding super call.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public final CustomTextView textView;

    protected TextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CustomTextView textView
    ) {

        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
