/*
 * Abstract data-binding holder for a header layout: a subclass passes in the inflated views,
 * ViewDataBinding records the root view and local field count, and the root layout, an image view
 * and a title text are kept as public final fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final ImageView backButton;

    public final CustomTextView titleText;

    protected CardHeaderBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout,
            ImageView iconImage, CustomTextView iconText, CustomTextView labelText,
            CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        // backButton is filled from the argument named iconImage, so a subclass must put the back
        // image in that position.
        this.backButton = iconImage;
        this.titleText = titleText;
    }
}
