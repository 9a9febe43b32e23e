/*
 * Abstract ViewDataBinding subclass for a pager screen that keeps a title text, a CircleIndicator
 * and a WrapContentHeightViewPager as final @NonNull fields. The NestedScrollView passed as
 * lytContainer sits between indicator and pager but is not stored, so argument position, not type,
 * decides which view lands in each field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torviro.util.WrapContentHeightViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class IntroPagerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final WrapContentHeightViewPager pager;

  protected IntroPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CircleIndicator indicator, NestedScrollView lytContainer,
      WrapContentHeightViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.indicator = indicator;
    this.pager = pager;
  }
}
