/*
 * Binding for the item_partner_answer layout that exposes its RelativeLayout container and answer
 * text view; the static inflate methods create it from that layout.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public abstract class PartnerAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView answerText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * rootLayout comes from testAnswer and answerText from textAnswer.
   */
  protected PartnerAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout testAnswer, CustomTextView textAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = testAnswer;
    this.answerText = textAnswer;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as its default.
   */
  @NonNull
  public static PartnerAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartnerAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_partner_answer into root, attaching only when
    // attachToRoot is true, and the result is cast to this type, so the layout must produce a
    // PartnerAnswerItemBinding or the cast fails.
    return (PartnerAnswerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_partner_answer, root, attachToRoot, component);
  }
}
