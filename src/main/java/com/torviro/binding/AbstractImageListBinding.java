/*
 * Base binding for a layout made of one image, two linear layouts and a title. Every view passed
 * to the constructor is kept as a public final field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final CustomTextView titleText;


    /**
     * Arguments are positional: image, first layout, second layout,
     * then title.
     */
    protected AbstractImageListBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView imageView
                                       , LinearLayout firstLayout
                                       , LinearLayout secondLayout
                                       , CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
    }
}
