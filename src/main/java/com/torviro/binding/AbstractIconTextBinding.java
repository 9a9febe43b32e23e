/*
 * Holds an image view and a text view, both kept as public final fields after the root and field
 * count go to ViewDataBinding. It has the same shape as AbstractAvatarTextBinding, but the two are
 * unrelated types, so one cannot stand in for the other.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final CustomTextView labelText;

    protected AbstractIconTextBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView iconImage
                                      , CustomTextView labelText) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
