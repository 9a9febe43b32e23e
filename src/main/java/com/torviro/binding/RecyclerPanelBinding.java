/*
 * Abstract binding base for a panel with title, subtitle, empty text and a RecyclerView; the
 * constructor forwards only the component, root and field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView empty, CustomTextView subtitle, RecyclerView list, CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
