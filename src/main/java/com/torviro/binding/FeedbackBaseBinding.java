/*
 * Abstract binding base whose constructor receives a feedback edit text, a circular progress bar
 * and three text views, and forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
  protected FeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etFeedback, CircularProgressBar progressBar, CustomTextView tvCancel,
      CustomTextView tvSend, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
