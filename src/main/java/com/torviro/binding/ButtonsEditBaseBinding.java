/*
 * Abstract data-binding base for a layout with two custom buttons and a custom edit text; its
 * constructor forwards the binding component, root view and local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsEditBaseBinding extends ViewDataBinding {
  protected ButtonsEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton firstButton, CustomButton secondButton, CustomEditText search) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
