/*
 * Abstract ViewDataBinding subclass taking an accept text and a decline text; neither is stored,
 * and only the component, root and field count reach the superclass.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
  protected TwoTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView acceptText, CustomTextView declineText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
