/*
 * Abstract binding that exposes a LinearLayout of the layout as the non-null field textLl, set
 * once in the constructor after ViewDataBinding receives the component, root and local field
 * count.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout textLl;

  protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout textLl, CustomTextView textOne, CustomTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLl = textLl;
  }
}
