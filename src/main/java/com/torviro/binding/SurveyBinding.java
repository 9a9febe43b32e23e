/*
 * Binds a survey form: a header with a back image, two lists, five text views, a comment field and
 * a submit button. All are passed typed to ListFormBinding, with the root LinearLayout kept here.
 * No variables are bound, so invalidateAll sets a dirty flag and executeBindings clears it.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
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

public class SurveyBinding extends ListFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these eleven ids fill slots 1 to 11 of the 12-slot array.
    SurveyBinding.sViewsWithIds.put(R.id.rl_header, 1);
    SurveyBinding.sViewsWithIds.put(R.id.img_back, 2);
    SurveyBinding.sViewsWithIds.put(R.id.rv_social, 3);
    SurveyBinding.sViewsWithIds.put(R.id.rv_services, 4);
    SurveyBinding.sViewsWithIds.put(R.id.txt_male, 5);
    SurveyBinding.sViewsWithIds.put(R.id.txt_female, 6);
    SurveyBinding.sViewsWithIds.put(R.id.txt_other, 7);
    SurveyBinding.sViewsWithIds.put(R.id.tv_country, 8);
    SurveyBinding.sViewsWithIds.put(R.id.tv_old, 9);
    SurveyBinding.sViewsWithIds.put(R.id.et_improve, 10);
    SurveyBinding.sViewsWithIds.put(R.id.btn_add_survey, 11);
  }

  // views
  private final LinearLayout rootLayout;
  // runtime
  private long mDirtyFlags = -1;

  public SurveyBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, SurveyBinding.mapBindings(bindingComponent, root, 12, SurveyBinding.sIncludes, SurveyBinding.sViewsWithIds));
  }

  private SurveyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Passed in superclass parameter order: the button from slot 11 comes first, then the comment
    // field from slot 10. A cast that does not match the layout throws ClassCastException.
    super(bindingComponent, root, 0
        , (CustomButton) bindings[11]
        , (CustomEditText) bindings[10]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[3]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[7]
    );
    // Slot 0 is not passed up, so the root is held here for its tag to be cleared.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Sets the dirty flag and schedules the first pass; until that pass runs, hasPendingBindings
    // reports true.
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    this.requestRebind();
  }

}
