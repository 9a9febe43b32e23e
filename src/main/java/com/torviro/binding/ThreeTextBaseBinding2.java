/*
 * Abstract data-binding base exposing three custom text views as public final fields, assigned in
 * argument order, so the first, second and third arguments become tvFirst, tvSecond and tvThird.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding2 extends ViewDataBinding {
  public final CustomTextView tvFirst;

  public final CustomTextView tvSecond;

  public final CustomTextView tvThird;

  protected ThreeTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvFirst, CustomTextView tvSecond, CustomTextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }
}
