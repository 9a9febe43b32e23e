/*
 * Abstract binding base that takes an image view and two text views but passes only the component,
 * root and local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {
  protected HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CustomTextView firstTextView, CustomTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
