/*
 * Base binding for a layout with no named views; the constructor just forwards its three arguments
 * to ViewDataBinding.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
