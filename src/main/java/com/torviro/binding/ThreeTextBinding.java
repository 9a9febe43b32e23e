/*
 * Abstract binding for a layout with three custom text views; the constructor forwards the
 * component, root view and local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textOne, CustomTextView textTwo, CustomTextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
