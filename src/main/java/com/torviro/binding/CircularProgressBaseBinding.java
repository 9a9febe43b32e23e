/*
 * Abstract data-binding base for a layout of three circular progress bars with several custom text
 * views. Subclasses pass their mapped views through its constructor, which forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class CircularProgressBaseBinding extends ViewDataBinding {
  protected CircularProgressBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView firstProgressText, CircularProgressBar firstProgressbar,
      CircularProgressBar secondProgressbar, CircularProgressBar thirdProgressbar,
      CustomTextView secondProgressText, CustomTextView thirdProgressText,
      CustomTextView tvSpendingLimitRemaining,
      CustomTextView tvSpendingLimitRemainingText, CustomTextView tvTaskCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
