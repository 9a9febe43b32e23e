/*
 * Base binding for a RelativeLayout holding an image. The constructor keeps both views, storing
 * the parameter iconImage in the field imgBack, so field and parameter names differ.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRelativeImageBinding extends ViewDataBinding {

    public final RelativeLayout containerLayout;
    public final ImageView imgBack;

    protected AbstractRelativeImageBinding(Object bindingComponent, View root, int localFieldCount,
                                           RelativeLayout containerLayout
                                           , ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);

        this.containerLayout = containerLayout;
        this.imgBack = iconImage;
    }
}
