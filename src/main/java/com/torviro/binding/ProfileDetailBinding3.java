/*
 * Abstract ViewDataBinding subclass for a detail screen with a header RelativeLayout, three
 * LinearLayout sections, a RecyclerView, a ScrollView, a title, six labels and six rightText
 * views. Thirteen of its nineteen view arguments become final @NonNull fields; none of the six
 * rightText views is kept.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView labelOne;

  @NonNull
  public final CustomTextView labelTwo;

  @NonNull
  public final CustomTextView labelThree;

  @NonNull
  public final CustomTextView labelFour;

  @NonNull
  public final CustomTextView labelFive;

  @NonNull
  public final CustomTextView labelSix;

  /**
   * Labels and rightText views interleave in this list: rightText1 comes before labelOne, and
   * rightText2 to rightText4 sit between labelFive and labelSix. Every one is a CustomTextView, so
   * a misordered argument still compiles and binds a label field to the wrong view.
   */
  protected ProfileDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView spareText2, LinearLayout firstSection, LinearLayout secondSection,
      LinearLayout thirdSection, RelativeLayout headerLayout, RecyclerView recyclerView,
      ScrollView scrollView, CustomTextView rightText1, CustomTextView labelOne,
      CustomTextView labelTwo, CustomTextView labelThree, CustomTextView labelFour,
      CustomTextView labelFive, CustomTextView rightText2, CustomTextView rightText3,
      CustomTextView rightText4, CustomTextView labelSix, CustomTextView rightText5,
      CustomTextView rightText6) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText is taken from the first view argument, named spareText2, since no parameter is
    // called titleText.
    this.titleText = spareText2;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }
}
