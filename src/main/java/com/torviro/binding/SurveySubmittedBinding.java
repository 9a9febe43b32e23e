package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * toolbar is the binding of an included layout, not a view. SurveySubmittedBindingImpl forwards
 * invalidation and rebinding to it.
 */
public abstract class SurveySubmittedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AbstractRelativeImageBinding toolbar;

  @NonNull
  public final CustomTextView tvProfileComplete;

  @NonNull
  public final CustomTextView txtSurveySubmitted;

  protected SurveySubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAboutme, ImageView imgMp, ImageView imgRightGoogle,
      LinearLayout linSubmittedSurvey, RelativeLayout relAboutMe, RelativeLayout relApplication,
      RelativeLayout relCompleteProfile, RelativeLayout relMyProfile,
      AbstractRelativeImageBinding toolbar, CustomTextView tvProfileComplete,
      CustomTextView tvSave, CustomTextView txtAboutmeStatus, CustomTextView txtApplicationStatus,
      CustomTextView txtLaststep, CustomTextView txtMyprofileStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    // mainLayout holds the view passed as relCompleteProfile, not the root layout of the binding.
    this.mainLayout = relCompleteProfile;
    this.toolbar = toolbar;
    this.tvProfileComplete = tvProfileComplete;
    // txtSurveySubmitted holds the view passed as txtLaststep.
    this.txtSurveySubmitted = txtLaststep;
  }
}
