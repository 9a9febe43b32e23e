/*
 * Abstract binding for a layout with a RecyclerView and a text view; the constructor hands the
 * component, root view and local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTextBinding extends ViewDataBinding {
  protected ListTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, CustomTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
