/*
 * Abstract binding base that keeps a container layout, a circular progress bar, an included
 * layout's binding and a message text view as public final fields. The protected constructor
 * assigns each once, after the ViewDataBinding base is built.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ProgressContentBinding extends ViewDataBinding {

  public final LinearLayout containerLayout;

  public final CircularProgressBar loadingBar;

  /**
   * Typed as a binding object, so it wraps an included layout rather than a single view.
   */
  public final AbstractRelativeImageBinding includedLayout;

  public final CustomTextView messageText;

  protected ProgressContentBinding(Object bindingComponent, View root, int localFieldCount
      , LinearLayout parentView
      , CircularProgressBar progressCardView
      , AbstractRelativeImageBinding placeholder
      , CustomTextView tvLoaderText) {

    super(bindingComponent, root, localFieldCount);
    this.containerLayout = parentView;
    this.loadingBar = progressCardView;
    this.includedLayout = placeholder;
    this.messageText = tvLoaderText;
  }
}
