/*
 * Abstract binding base that keeps only its LinearLayout argument as a public final field; the
 * image and text view arguments go no further than the constructor.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding extends ViewDataBinding {
  protected SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, CustomTextView firstTextView,
      CustomTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }
  public final LinearLayout linearLayout;

}
