/*
 * Base binding for a row layout that keeps an image and two text views as public final fields. The
 * constructor receives four views and stores three of them under their parameter names; rlMain is
 * passed in but not kept in a field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractArrowRowBinding extends ViewDataBinding {
protected AbstractArrowRowBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount,
ImageView imgNext, RelativeLayout rlMain, CustomTextView tvTags, CustomTextView tvTagValues
) {
super(_bindingComponent, _root, _localFieldCount);

        this.imgNext = imgNext;
        this.tvTags = tvTags;
        this.tvTagValues = tvTagValues;
}
    public final ImageView imgNext;
    public final CustomTextView tvTags;
    public final CustomTextView tvTagValues;
}
