package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textOne;

  @NonNull
  public final CustomTextView textTwo;

  /**
   * textOne and textTwo share a type; swapping them compiles but shows each text in the other's
   * view.
   */
  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLevel, CustomTextView textOne, CustomTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
