/*
 * Abstract binding for a layout built around one RecyclerView, which the constructor stores in the
 * public final list field.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public final RecyclerView list;

}
