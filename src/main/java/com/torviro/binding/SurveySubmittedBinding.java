/*
 * Exposes a content layout, the toolbar's included binding, and status and title texts of one
 * layout as non-null final fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SurveySubmittedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AbstractRelativeImageBinding toolbarInclude;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Field names differ from their sources: contentLayout is relCompleteProfile, toolbarInclude is
   * toolbar, statusText is tvProfileComplete and titleText is txtLaststep. Several parameters
   * share the RelativeLayout or CustomTextView type, so argument order alone decides which view
   * each field gets.
   */
  protected SurveySubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAboutme, ImageView imgMp, ImageView imgRightGoogle,
      LinearLayout linSubmittedSurvey, RelativeLayout relAboutMe, RelativeLayout relApplication,
      RelativeLayout relCompleteProfile, RelativeLayout relMyProfile,
      AbstractRelativeImageBinding toolbar, CustomTextView tvProfileComplete,
      CustomTextView tvSave, CustomTextView txtAboutmeStatus, CustomTextView txtApplicationStatus,
      CustomTextView txtLaststep, CustomTextView txtMyprofileStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = relCompleteProfile;
    this.toolbarInclude = toolbar;
    this.statusText = tvProfileComplete;
    this.titleText = txtLaststep;
  }
}
