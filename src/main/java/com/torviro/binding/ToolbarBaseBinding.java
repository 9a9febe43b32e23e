/*
 * Abstract data-binding base for a toolbar with a title text view and an included header layout
 * held as a nested CardHeaderBinding; both are stored as public final fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  public final CustomTextView tvTitle;

  public final CardHeaderBinding toolbarTitle;

  protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTitle, CardHeaderBinding toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.toolbarTitle = toolbarTitle;
  }
}
