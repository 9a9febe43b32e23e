package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps no view references; only the binding component, root and field count reach
 * ViewDataBinding.
 */
public abstract class SummaryBinding extends ViewDataBinding {
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddons, LinearLayout textLl, CustomTextView textOne, CustomTextView textTwo,
      CustomTextView textThree, CustomTextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
