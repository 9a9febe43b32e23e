/*
 * Abstract binding for an image holder layout. Its root field is the LinearLayout argument, a
 * separate parameter from the _root view given to ViewDataBinding.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBinding extends ViewDataBinding {

    protected ImageHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    public final LinearLayout root;

}
