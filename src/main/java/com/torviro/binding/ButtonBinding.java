/*
 * Abstract data binding base that keeps three views of one layout as public final fields;
 * subclasses call the protected constructor, which builds the ViewDataBinding base first and then
 * stores the views.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

  public final CustomButton submitButton;

  /**
   * Holds the binding object of an included layout rather than a plain view.
   */
  public final AbstractRelativeImageBinding includedLayout;

  public final CustomTextView titleText;

  protected ButtonBinding(Object bindingComponent, View root, int localFieldCount
      , CustomButton btnReceiveFund, AbstractRelativeImageBinding placeholder, CustomTextView tvTitle) {

    super(bindingComponent, root, localFieldCount);

    this.submitButton = btnReceiveFund;
    this.includedLayout = placeholder;
    this.titleText = tvTitle;
  }

}
