package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a scrolling content layout. Views of the same type are matched by position
 * alone, so argument order decides which field gets which view.
 */
public abstract class ScrollContentBinding extends ViewDataBinding {
  protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
      RelativeLayout thirdRelativeLayout, RelativeLayout fourthRelativeLayout,
      RelativeLayout fifthRelativeLayout, RelativeLayout sixthRelativeLayout,
      RelativeLayout seventhRelativeLayout, RelativeLayout eighthRelativeLayout,
      ScrollView scrollView, CustomTextView customTextView11, CustomTextView firstTextView,
      CustomTextView secondTextView, CustomTextView thirdTextView, CustomTextView fourthTextView,
      CustomTextView fifthTextView, CustomTextView sixthTextView, CustomTextView seventhTextView,
      CustomTextView eighthTextView, CustomTextView ninthTextView, CustomTextView tenthTextView,
      CustomTextView eleventhTextView, CustomTextView customTextView6, CustomTextView customTextView5,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.sixthRelativeLayout = sixthRelativeLayout;
    this.seventhRelativeLayout = seventhRelativeLayout;
    // The eighth RelativeLayout is stored as relativeLayout9.
    this.relativeLayout9 = eighthRelativeLayout;
    this.scrollView = scrollView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = eleventhTextView;
    // tenthTextView and eleventhTextView hold the arguments named customTextView6 and
    // customTextView5, in that order.
    this.tenthTextView = customTextView6;
    this.eleventhTextView = customTextView5;
    // eleventhTextView1 is typed as a plain View, not a CustomTextView, so text calls on it need a
    // cast that this type does not guarantee.
    this.eleventhTextView1 = view;
  }
  public final LinearLayout firstLinearLayout;
  public final LinearLayout secondLinearLayout;
  public final RelativeLayout firstRelativeLayout;
  public final RelativeLayout secondRelativeLayout;
  public final RelativeLayout thirdRelativeLayout;
  public final RelativeLayout fourthRelativeLayout;
  public final RelativeLayout fifthRelativeLayout;
  public final RelativeLayout sixthRelativeLayout;
  public final RelativeLayout seventhRelativeLayout;
  public final RelativeLayout relativeLayout9;
  public final ScrollView scrollView;
  public final CustomTextView firstTextView;
  public final CustomTextView secondTextView;
  public final CustomTextView thirdTextView;
  public final CustomTextView fourthTextView;
  public final CustomTextView fifthTextView;
  public final CustomTextView sixthTextView;
  public final CustomTextView seventhTextView;
  public final CustomTextView eighthTextView;
  public final CustomTextView ninthTextView;
  public final CustomTextView tenthTextView;
  public final CustomTextView eleventhTextView;
  public final View eleventhTextView1;

}
