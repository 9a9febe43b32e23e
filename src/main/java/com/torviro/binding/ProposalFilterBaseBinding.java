/*
 * Abstract binding base for a proposal filter layout that stores a search field, a filter row, six
 * option rows and a set of text views and a close image as public final fields. Its constructor
 * receives them positionally, many of the same type, and maps generic parameter names to named
 * fields.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProposalFilterBaseBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor; the annotation documents non-null views without checking
   * them at runtime.
   */
  @NonNull
  public final CustomEditText searchEdit;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final RelativeLayout rlExpertise;

  @NonNull
  public final RelativeLayout rlHourly;

  @NonNull
  public final RelativeLayout rlPartTime;

  @NonNull
  public final RelativeLayout rlFullTime;

  @NonNull
  public final RelativeLayout rlOfficeBase;

  @NonNull
  public final RelativeLayout rlHomeBase;

  @NonNull
  public final CustomTextView tvClear;

  @NonNull
  public final CustomTextView tvTotalJobs;

  @NonNull
  public final CustomTextView tvTopRating;

  @NonNull
  public final CustomTextView tvLanguage;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvApply;

  @NonNull
  public final CustomTextView tvSkills;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomTextView tvSubtitle1;

  @NonNull
  public final CustomTextView tvSubtitle2;

  @NonNull
  public final CustomTextView tvSubtitle3;

  @NonNull
  public final CustomTextView tvSubtitle4;

  @NonNull
  public final CustomTextView tvSubtitle5;

  @NonNull
  public final CustomTextView tvSubtitle6;

  /**
   * Many neighbouring parameters share CustomTextView or RelativeLayout, so a shifted argument
   * compiles and silently fills the wrong field.
   */
  protected ProposalFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText searchEdit, LinearLayout llExtraA, LinearLayout llExtraB,
      LinearLayout llFilters, RelativeLayout rlExpertise, RelativeLayout rlHourly,
      RelativeLayout rlPartTime, RelativeLayout rlFullTime, RelativeLayout rlOfficeBase,
      RelativeLayout rlHomeBase, CustomTextView tvClear, CustomTextView tv1, CustomTextView tv2,
      CustomTextView tv3, CustomTextView tv4, CustomTextView tv5, CustomTextView tv6,
      CustomTextView tv7, ImageView imgClose, ImageView imgFilter, CustomTextView textView15,
      CustomTextView textView16, CustomTextView textView17, CustomTextView textView18,
      CustomTextView textView19, CustomTextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.llFilters = llFilters;
    this.rlExpertise = rlExpertise;
    this.rlHourly = rlHourly;
    this.rlPartTime = rlPartTime;
    this.rlFullTime = rlFullTime;
    this.rlOfficeBase = rlOfficeBase;
    this.rlHomeBase = rlHomeBase;
    this.tvClear = tvClear;
    // tv1 to tv7 become tvTotalJobs, tvTopRating, tvLanguage, tvTitle, tvCancel, tvApply and
    // tvSkills in that order.
    this.tvTotalJobs = tv1;
    this.tvTopRating = tv2;
    this.tvLanguage = tv3;
    this.tvTitle = tv4;
    this.tvCancel = tv5;
    this.tvApply = tv6;
    this.tvSkills = tv7;
    this.imgClose = imgClose;
    // textView15 to textView20 fill tvSubtitle1 to tvSubtitle6 one to one.
    this.tvSubtitle1 = textView15;
    this.tvSubtitle2 = textView16;
    this.tvSubtitle3 = textView17;
    this.tvSubtitle4 = textView18;
    this.tvSubtitle5 = textView19;
    this.tvSubtitle6 = textView20;
  }
}
