/*
 * Abstract data-binding parent that takes two text labels and exposes both as public final fields
 * with the same names.
 */
package com.torviro.binding;

import android.view.View;

public abstract class TextPairBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.textview.CustomTextView labelFirst;
    public final android.textview.CustomTextView labelSecond;
    protected TextPairBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.textview.CustomTextView labelFirst
        , android.textview.CustomTextView labelSecond
    ) {
        super(bindingComponent, root_, localFieldCount);
        // Each label is stored under its own parameter name, with no mapping between them.
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }
}
