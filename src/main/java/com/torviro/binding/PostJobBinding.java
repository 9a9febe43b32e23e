/*
 * Binds the post job form: a root RelativeLayout holding 46 id-tagged views. Among them are a
 * header, title, description and location inputs, file and skill lists, a three-tab price type
 * group, deadline, budget and category rows, and a bottom bar with cancel and save. The views are
 * located once by mapBindings, cast and handed to ProfileFormBinding, while the root is kept here.
 * No variables are bound, so invalidateAll and executeBindings only set and clear one dirty flag.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.radiobutton.SegmentedGroupTab;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class PostJobBinding extends ProfileFormBinding {

  /**
   * No include tags in this layout, so mapBindings gets null for includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so the 46 ids take slots 1 to 46, matching the 47 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    PostJobBinding.sViewsWithIds.put(R.id.rl_header, 1);
    PostJobBinding.sViewsWithIds.put(R.id.img_back, 2);
    PostJobBinding.sViewsWithIds.put(R.id.tv_post_job, 3);
    PostJobBinding.sViewsWithIds.put(R.id.progress_bar, 4);
    PostJobBinding.sViewsWithIds.put(R.id.et_job_title, 5);
    PostJobBinding.sViewsWithIds.put(R.id.et_describe, 6);
    PostJobBinding.sViewsWithIds.put(R.id.rl_search_tag, 7);
    PostJobBinding.sViewsWithIds.put(R.id.tv_search_tag, 8);
    PostJobBinding.sViewsWithIds.put(R.id.img_search_tag, 9);
    PostJobBinding.sViewsWithIds.put(R.id.rv_files, 10);
    PostJobBinding.sViewsWithIds.put(R.id.tv_attach_file, 11);
    PostJobBinding.sViewsWithIds.put(R.id.tv_lbl_productType, 12);
    PostJobBinding.sViewsWithIds.put(R.id.lin_tabs, 13);
    PostJobBinding.sViewsWithIds.put(R.id.segmentedGroupTab, 14);
    PostJobBinding.sViewsWithIds.put(R.id.tab_fixedprice, 15);
    // Entries are keyed by id, so put order does not matter: tab_free is added before tab_hourly
    // but owns slot 17, one after tab_hourly's 16.
    PostJobBinding.sViewsWithIds.put(R.id.tab_free, 17);
    PostJobBinding.sViewsWithIds.put(R.id.tab_hourly, 16);
    PostJobBinding.sViewsWithIds.put(R.id.rl_developer, 18);
    PostJobBinding.sViewsWithIds.put(R.id.tv_developer, 19);
    PostJobBinding.sViewsWithIds.put(R.id.tvDeadlineTitle, 20);
    PostJobBinding.sViewsWithIds.put(R.id.rl_deadline, 21);
    PostJobBinding.sViewsWithIds.put(R.id.tv_deadline, 22);
    PostJobBinding.sViewsWithIds.put(R.id.txtLblBudget, 23);
    PostJobBinding.sViewsWithIds.put(R.id.rl_budget, 24);
    PostJobBinding.sViewsWithIds.put(R.id.tv_rates, 25);
    PostJobBinding.sViewsWithIds.put(R.id.viewBudget, 26);
    PostJobBinding.sViewsWithIds.put(R.id.tv_law_catTitle, 27);
    PostJobBinding.sViewsWithIds.put(R.id.rl_law_cat, 28);
    PostJobBinding.sViewsWithIds.put(R.id.tv_sel_law_cat, 29);
    PostJobBinding.sViewsWithIds.put(R.id.view_law_cat, 30);
    PostJobBinding.sViewsWithIds.put(R.id.txt_loc_title, 31);
    PostJobBinding.sViewsWithIds.put(R.id.rl_location, 32);
    PostJobBinding.sViewsWithIds.put(R.id.et_location, 33);
    PostJobBinding.sViewsWithIds.put(R.id.img_location, 34);
    PostJobBinding.sViewsWithIds.put(R.id.ll_freelancer, 35);
    PostJobBinding.sViewsWithIds.put(R.id.tv_titleFreelancer, 36);
    PostJobBinding.sViewsWithIds.put(R.id.rl_freelancer, 37);
    PostJobBinding.sViewsWithIds.put(R.id.tv_freelancer, 38);
    PostJobBinding.sViewsWithIds.put(R.id.img_freelancer, 39);
    PostJobBinding.sViewsWithIds.put(R.id.rv_skills, 40);
    PostJobBinding.sViewsWithIds.put(R.id.tv_add_skill, 41);
    PostJobBinding.sViewsWithIds.put(R.id.ll_bottom, 42);
    PostJobBinding.sViewsWithIds.put(R.id.tv_cancel, 43);
    PostJobBinding.sViewsWithIds.put(R.id.relBottom, 44);
    PostJobBinding.sViewsWithIds.put(R.id.tv_save, 45);
    PostJobBinding.sViewsWithIds.put(R.id.progress_bar_edit, 46);
  }

  // views
  private final RelativeLayout rootLayout;
  // runtime
  private long mDirtyFlags = -1;

  public PostJobBinding(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings walks the inflated tree once and returns 47 slots indexed as in sViewsWithIds.
    this(bindingComponent, root, PostJobBinding.mapBindings(bindingComponent, root, 47, PostJobBinding.sIncludes, PostJobBinding.sViewsWithIds));
  }

  private PostJobBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, the tab radio
    // buttons pass slots 15, 17 and 16, giving fixed price, free, then hourly. A cast that does
    // not match the layout's view class throws ClassCastException.
    super(bindingComponent, root, 0
        , (CustomEditText) bindings[6]
        , (CustomEditText) bindings[5]
        , (CustomEditText) bindings[33]
        , (ImageView) bindings[2]
        , (ImageView) bindings[39]
        , (ImageView) bindings[34]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[42]
        , (LinearLayout) bindings[35]
        , (CircularProgressBar) bindings[4]
        , (CircularProgressBar) bindings[46]
        , (RelativeLayout) bindings[44]
        , (RelativeLayout) bindings[24]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[37]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[28]
        , (RelativeLayout) bindings[32]
        , (RelativeLayout) bindings[7]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[40]
        , (SegmentedGroupTab) bindings[14]
        , (CustomRadioButton) bindings[15]
        , (CustomRadioButton) bindings[17]
        , (CustomRadioButton) bindings[16]
        , (CustomTextView) bindings[41]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[43]
        , (CustomTextView) bindings[22]
        , (CustomTextView) bindings[20]
        , (CustomTextView) bindings[19]
        , (CustomTextView) bindings[38]
        , (CustomTextView) bindings[27]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[25]
        , (CustomTextView) bindings[45]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[29]
        , (CustomTextView) bindings[36]
        , (CustomTextView) bindings[23]
        , (CustomTextView) bindings[31]
        , (View) bindings[26]
        , (View) bindings[30]
    );
    // Slot 0 is not passed to the superclass, so the root is held here.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view.
    this.setRootTag(root);
    // Replaces the initial -1 flags with 1 and schedules the first pass.
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound from variables, so a pass just marks the binding clean.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings runs, and again after each
      // invalidateAll.
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    // Called after the lock is released; it schedules executeBindings for a later frame.
    this.requestRebind();
  }

}
