/*
 * Abstract base for a scrolling content binding that stores its view arguments in public final
 * fields whose names differ from the positional parameter names. The constructor passes the
 * component, root and local field count to ViewDataBinding, then assigns the fields by position. A
 * subclass must therefore pass every view in exactly the declared order, because most arguments
 * share a type: a swapped pair still compiles and shows up only as the wrong view on screen.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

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
    // By position, the two LinearLayout arguments become layoutStart and layoutSurveys. The eight
    // RelativeLayout arguments become relAppStore, relFacebook, relGoogle, relGooglePlay,
    // relSitejabber, sixthRelativeLayout, relTrustpilot and relativeLayout9.
    this.layoutStart = firstLinearLayout;
    this.layoutSurveys = secondLinearLayout;
    this.relAppStore = firstRelativeLayout;
    this.relFacebook = secondRelativeLayout;
    this.relGoogle = thirdRelativeLayout;
    this.relGooglePlay = fourthRelativeLayout;
    this.relSitejabber = fifthRelativeLayout;
    this.sixthRelativeLayout = sixthRelativeLayout;
    this.relTrustpilot = seventhRelativeLayout;
    this.relativeLayout9 = eighthRelativeLayout;
    this.scrollView = scrollView;
    // The first to eighth CustomTextView arguments become tvHowItWorks through txtGooglePlay, in
    // field order, while txtSitejabber takes the argument named eleventhTextView.
    this.tvHowItWorks = firstTextView;
    this.tvSurveyStatus = secondTextView;
    this.tvTermsOfUse = thirdTextView;
    this.txtAppStore = fourthTextView;
    this.txtDetails = fifthTextView;
    this.txtFacebook = sixthTextView;
    this.txtGoogle = seventhTextView;
    this.txtGooglePlay = eighthTextView;
    this.txtSitejabber = eleventhTextView;
    // txtStart and txtTrustpilot hold the arguments named customTextView6 and
    // customTextView5, in that order.
    this.txtStart = customTextView6;
    this.txtTrustpilot = customTextView5;
    // eleventhTextView1 is typed View and receives the plain view argument, so a cast to a text
    // view succeeds only if the subclass passed one.
    this.eleventhTextView1 = view;
  }
  public final LinearLayout layoutStart;
  public final LinearLayout layoutSurveys;
  public final RelativeLayout relAppStore;
  public final RelativeLayout relFacebook;
  public final RelativeLayout relGoogle;
  public final RelativeLayout relGooglePlay;
  public final RelativeLayout relSitejabber;
  public final RelativeLayout sixthRelativeLayout;
  public final RelativeLayout relTrustpilot;
  public final RelativeLayout relativeLayout9;
  public final ScrollView scrollView;
  public final CustomTextView tvHowItWorks;
  public final CustomTextView tvSurveyStatus;
  public final CustomTextView tvTermsOfUse;
  public final CustomTextView txtAppStore;
  public final CustomTextView txtDetails;
  public final CustomTextView txtFacebook;
  public final CustomTextView txtGoogle;
  public final CustomTextView txtGooglePlay;
  public final CustomTextView txtSitejabber;
  public final CustomTextView txtStart;
  public final CustomTextView txtTrustpilot;
  public final View eleventhTextView1;

}
