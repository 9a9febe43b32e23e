/*
 * Exposes a comment edit text, a RecyclerView and two text views of one layout under their own
 * field names.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etComment;

  @NonNull
  public final RecyclerView questionsList;

  @NonNull
  public final CustomTextView cancelText;

  @NonNull
  public final CustomTextView submitText;

  /**
   * questionsList comes from rvQuestions, cancelText from tvCancel and submitText from tvSubmit;
   * tvCancel precedes tvSubmit and both are CustomTextView, so swapping them compiles.
   */
  protected QuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etComment, LinearLayout llBottom, RecyclerView rvQuestions, CustomTextView tvCancel,
      CustomTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.questionsList = rvQuestions;
    this.cancelText = tvCancel;
    this.submitText = tvSubmit;
  }
}
