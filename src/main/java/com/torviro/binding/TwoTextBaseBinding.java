/*
 * Abstract binding base that keeps a title and a subtitle text view as public final fields, set
 * once in the constructor.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
 @NonNull
 public final CustomTextView tvTitle;

 @NonNull
 public final CustomTextView tvSubtitle;

 /**
  * Both parameters are CustomTextView, so a subclass that swaps them would show the title in the
  * subtitle view.
  */
 protected TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
     CustomTextView tvTitle, CustomTextView tvSubtitle) {
  super(_bindingComponent, _root, _localFieldCount);
  this.tvTitle = tvTitle;
  this.tvSubtitle = tvSubtitle;
 }
}
