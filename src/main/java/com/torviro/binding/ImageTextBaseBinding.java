/*
 * Abstract data-binding base holding an icon ImageView, an AppCompatImageView action and a custom
 * text view as public final fields, each assigned once from the matching constructor argument
 * after ViewDataBinding setup.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public final ImageView imgIcon;

  public final AppCompatImageView imgAction;

  public final CustomTextView tvText;

  protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, AppCompatImageView imgAction, CustomTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgAction = imgAction;
    this.tvText = tvText;
  }
}
