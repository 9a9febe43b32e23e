/*
 * Abstract ViewDataBinding base whose constructor signature carries a username text and three
 * linear layouts for subclasses; it forwards the component, root view and local field count to the
 * base class.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SectionLayoutBinding extends ViewDataBinding {
    protected SectionLayoutBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView userNameText,
            LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        super(bindingComponent, root, localFieldCount);

    }
}
