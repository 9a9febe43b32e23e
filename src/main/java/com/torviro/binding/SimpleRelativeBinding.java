/*
 * Abstract ViewDataBinding subclass exposing one image and a RelativeLayout container.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRelativeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final RelativeLayout container;

  /**
   * The top layout is accepted and dropped.
   */
  protected SimpleRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, LinearLayout topLayout, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is named checkmark but receives the btnDelete argument, so the first view passed
    // in becomes checkmark.
    this.checkmark = btnDelete;
    this.container = container;
  }
}
