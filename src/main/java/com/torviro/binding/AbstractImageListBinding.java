package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageListBinding extends ViewDataBinding {


    /**
     * No views are stored. Arguments are still positional: image, first layout, second layout,
     * then title.
     */
    protected AbstractImageListBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView imageView
                                       , LinearLayout firstLayout
                                       , LinearLayout secondLayout
                                       , CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);

    }
}
