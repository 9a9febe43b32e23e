/*
 * Abstract ViewDataBinding subclass holding a RecyclerView and two texts, a title and a message,
 * as final @NonNull fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView emptyText;

  protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView titleText, CustomTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    // The field is named emptyText but is filled from the messageText parameter.
    this.emptyText = messageText;
  }
}
