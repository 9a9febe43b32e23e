/*
 * Abstract ViewDataBinding subclass whose constructor takes a title text and six option
 * LinearLayouts in a fixed order but keeps none of them. Only the component, root and local field
 * count go to the superclass.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OptionListBinding extends ViewDataBinding {
  protected OptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, LinearLayout firstOption, LinearLayout secondOption,
      LinearLayout thirdOption, LinearLayout fourthOption, LinearLayout fifthOption,
      LinearLayout sixthOption) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
