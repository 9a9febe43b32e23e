/*
 * Abstract binding holder for an edit field layout: it keeps the edit text, a nested binding, a
 * label text and an error text supplied by a subclass, after ViewDataBinding records the root and
 * local field count.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBinding extends ViewDataBinding {
    public final CustomEditText editText;

    /**
     * innerLayout is itself a binding for an included layout rather than a plain view, so its
     * views are reached through it.
     */
    public final ProgressBaseBinding innerLayout;

    public final CustomTextView labelText;

    public final CustomTextView errorText;

    protected EditFieldBinding(Object bindingComponent, View root, int localFieldCount, CustomEditText editText,
            ProgressBaseBinding innerLayout, CustomTextView personsText, CustomTextView labelText,
            CustomTextView errorText) {
        super(bindingComponent, root, localFieldCount);

        this.editText = editText;
        this.innerLayout = innerLayout;
        this.labelText = labelText;
        this.errorText = errorText;
    }
}
