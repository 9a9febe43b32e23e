package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView valueText;

  /**
   * textOne (titleText) and textTwo (valueText) share a type; swapping them compiles but shows each
   * text in the other's view.
   */
  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLevel, CustomTextView textOne, CustomTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = textOne;
    this.valueText = textTwo;
  }
}
