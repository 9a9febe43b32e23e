/*
 * Binds a survey screen whose root is a ScrollView. It holds a start-survey block, a profile
 * completion row and six site rows, each with a status text and an image, plus labels and a terms
 * text. All 33 slots are cast and handed to ScrollContentBinding, which takes the root ScrollView
 * too, so no separate root field exists here. No variables are bound: invalidateAll sets a flag
 * and executeBindings clears it.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class SurveyReviewBinding extends ScrollContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the ScrollView root, so these 32 ids fill slots 1 to 32 of the 33-slot array.
    SurveyReviewBinding.sViewsWithIds.put(R.id.lin_start_survey, 1);
    SurveyReviewBinding.sViewsWithIds.put(R.id.tv_here_blue, 2);
    SurveyReviewBinding.sViewsWithIds.put(R.id.rel_start_survey, 3);
    SurveyReviewBinding.sViewsWithIds.put(R.id.txt_ref_link, 4);
    SurveyReviewBinding.sViewsWithIds.put(R.id.txt_start, 5);
    SurveyReviewBinding.sViewsWithIds.put(R.id.rl_survey_review, 6);
    SurveyReviewBinding.sViewsWithIds.put(R.id.tv_profile_complete, 7);
    SurveyReviewBinding.sViewsWithIds.put(R.id.img_right, 8);
    SurveyReviewBinding.sViewsWithIds.put(R.id.viewDivider, 9);
    SurveyReviewBinding.sViewsWithIds.put(R.id.tv_how_it_works, 10);
    SurveyReviewBinding.sViewsWithIds.put(R.id.lin_survey, 11);
    SurveyReviewBinding.sViewsWithIds.put(R.id.rel_app_store, 12);
    SurveyReviewBinding.sViewsWithIds.put(R.id.txt_appstore_status, 13);
    SurveyReviewBinding.sViewsWithIds.put(R.id.img_right_appstore, 14);
    SurveyReviewBinding.sViewsWithIds.put(R.id.rel_google_play, 15);
    SurveyReviewBinding.sViewsWithIds.put(R.id.txt_googlepay_status, 16);
    SurveyReviewBinding.sViewsWithIds.put(R.id.img_right_googlepay, 17);
    SurveyReviewBinding.sViewsWithIds.put(R.id.rel_google, 18);
    SurveyReviewBinding.sViewsWithIds.put(R.id.txt_google_status, 19);
    SurveyReviewBinding.sViewsWithIds.put(R.id.img_right_google, 20);
    // Each site row uses three ids in consecutive slots, here 21, 22 and 23: the row layout, its
    // status text and its image.
    SurveyReviewBinding.sViewsWithIds.put(R.id.rel_facebook, 21);
    SurveyReviewBinding.sViewsWithIds.put(R.id.txt_facebook_status, 22);
    SurveyReviewBinding.sViewsWithIds.put(R.id.img_right_facebook, 23);
    SurveyReviewBinding.sViewsWithIds.put(R.id.rel_trustpilot, 24);
    SurveyReviewBinding.sViewsWithIds.put(R.id.txt_trustpilot_status, 25);
    SurveyReviewBinding.sViewsWithIds.put(R.id.img_right_trust, 26);
    SurveyReviewBinding.sViewsWithIds.put(R.id.rel_sitejabber, 27);
    SurveyReviewBinding.sViewsWithIds.put(R.id.txt_sitejabber_status, 28);
    SurveyReviewBinding.sViewsWithIds.put(R.id.img_right_site, 29);
    SurveyReviewBinding.sViewsWithIds.put(R.id.txt_blue_label, 30);
    SurveyReviewBinding.sViewsWithIds.put(R.id.txt_silver_label, 31);
    SurveyReviewBinding.sViewsWithIds.put(R.id.tv_terms_of_use, 32);
  }

  // runtime
  private long mDirtyFlags = -1;

  public SurveyReviewBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, SurveyReviewBinding.mapBindings(bindingComponent, root, 33, SurveyReviewBinding.sIncludes, SurveyReviewBinding.sViewsWithIds));
  }

  private SurveyReviewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: seven images, two
    // LinearLayouts, eight RelativeLayouts, the root ScrollView from slot 0, fourteen texts, and
    // the divider view from slot 9. A mismatched cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (ImageView) bindings[14]
        , (ImageView) bindings[23]
        , (ImageView) bindings[20]
        , (ImageView) bindings[17]
        , (ImageView) bindings[29]
        , (ImageView) bindings[26]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[11]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[27]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[24]
        , (RelativeLayout) bindings[6]
        , (ScrollView) bindings[0]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[32]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[30]
        , (CustomTextView) bindings[22]
        , (CustomTextView) bindings[19]
        , (CustomTextView) bindings[16]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[31]
        , (CustomTextView) bindings[28]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[25]
        , (View) bindings[9]
    );
    // The root is a superclass field here, so its layout tag is cleared through scrollView rather
    // than through a local root reference.
    this.scrollView.setTag(null);
    // Stores this binding on the root so it can be found from the view.
    this.setRootTag(root);
    // Overwrites the initial -1 flags with 1 and schedules the first pass.
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so the pass just marks the binding clean.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that executeBindings and invalidateAll write under.
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    // Schedules executeBindings rather than running it on this call.
    this.requestRebind();
  }

}
