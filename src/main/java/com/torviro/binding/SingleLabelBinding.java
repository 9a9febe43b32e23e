/*
 * Abstract binding holder that lets ViewDataBinding record the root and local field count, then
 * exposes one custom text view as labelText.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLabelBinding extends ViewDataBinding {
    public final CustomTextView labelText;

    protected SingleLabelBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView labelText) {
        super(bindingComponent, root, localFieldCount);

        this.labelText = labelText;
    }
}
