/*
 * Abstract data-binding parent that takes a text input, another binding object, a tag group and a
 * label, and exposes the last three as public final fields.
 */
package com.torviro.binding;

import android.view.View;

public abstract class TagInputBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This holds a binding object, not a view; the tagInput text field itself has no field in this
     * class.
     */
    public final com.torviro.binding.ProgressBaseBinding inputLayout;
    public final com.torviro.util.TagGroup tagGroup;
    public final android.textview.CustomTextView label;
    protected TagInputBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.edittext.CustomEditText tagInput
        , com.torviro.binding.ProgressBaseBinding inputLayout
        , com.torviro.util.TagGroup tagGroup
        , android.textview.CustomTextView label
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.inputLayout = inputLayout;
        this.tagGroup = tagGroup;
        this.label = label;
    }
}
