/*
 * Abstract binding base that exposes some views under two field names. titleTextView,
 * linearLayout, firstTextView and secondTextView hold the arguments, and secondText, thirdText and
 * fourthText point to the same linearLayout, firstTextView and secondTextView objects.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleTextView, LinearLayout linearLayout, CustomTextView firstTextView,
      CustomTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    // Each alias is set from the same argument as its twin, so any change made through one name,
    // such as hiding secondText, also shows through linearLayout.
    this.secondText = linearLayout;
    this.thirdText = firstTextView;
    this.fourthText = secondTextView;
  }
  public final CustomTextView titleTextView;
  public final LinearLayout linearLayout;
  public final CustomTextView firstTextView;
  public final CustomTextView secondTextView;
  // The names the list screens read the empty state by: the whole block, its text and its title.
  public final LinearLayout secondText;
  public final CustomTextView thirdText;
  public final CustomTextView fourthText;

}
