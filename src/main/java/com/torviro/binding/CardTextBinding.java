/*
 * Abstract ViewDataBinding subclass exposing a single non-null LinearLayout, container, out of the
 * five views its constructor receives; none of the four CustomTextView arguments is stored in a
 * field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CustomTextView descriptionText, CustomTextView firstText,
      CustomTextView labelText, CustomTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
