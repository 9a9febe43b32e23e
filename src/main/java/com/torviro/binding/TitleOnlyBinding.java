/*
 * Abstract ViewDataBinding subclass that accepts one title text view and passes only the
 * component, root and field count upward, keeping no field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding extends ViewDataBinding {
  protected TitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
