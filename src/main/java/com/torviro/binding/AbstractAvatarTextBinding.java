/*
 * Keeps an image view and a text view for a layout binding; the constructor passes the root and
 * field count up to ViewDataBinding and stores both views as public final fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAvatarTextBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final CustomTextView labelText;

    protected AbstractAvatarTextBinding(Object bindingComponent, View root, int localFieldCount,
                                        ImageView iconImage
                                        , CustomTextView labelText) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
