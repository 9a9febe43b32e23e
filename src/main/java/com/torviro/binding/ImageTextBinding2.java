/*
 * Abstract ViewDataBinding subclass taking two images and two texts; it stores none of them and
 * hands only the component, root and local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView descriptionImage, ImageView centerImage, CustomTextView titleText,
      CustomTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
