/*
 * Binds one rating question row: a root LinearLayout holding a question header, a scale rating
 * bar, a yes/no segmented button group and a comment field, all cast and passed to
 * RatingSegmentBinding. No variables or includes are bound, so invalidateAll sets the dirty flag
 * and executeBindings clears it without binding anything.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.segment.SegmentedButton;
import com.torviro.segment.SegmentedButtonGroup;
import com.willy.ratingbar.ScaleRatingBar;

public class RatingQuestionBinding extends RatingSegmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the root in slot 0, giving the 8 passed to mapBindings.
    RatingQuestionBinding.sViewsWithIds.put(R.id.rl_question, 1);
    RatingQuestionBinding.sViewsWithIds.put(R.id.tv_question, 2);
    RatingQuestionBinding.sViewsWithIds.put(R.id.ratingbar, 3);
    RatingQuestionBinding.sViewsWithIds.put(R.id.segmentGroup, 4);
    RatingQuestionBinding.sViewsWithIds.put(R.id.sb_no, 5);
    RatingQuestionBinding.sViewsWithIds.put(R.id.sb_yes, 6);
    RatingQuestionBinding.sViewsWithIds.put(R.id.et_comment, 7);
  }

  // views
  private final LinearLayout rootLayout;
  // runtime
  private long mDirtyFlags = -1;

  public RatingQuestionBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, RatingQuestionBinding.mapBindings(bindingComponent, root, 8, RatingQuestionBinding.sIncludes, RatingQuestionBinding.sViewsWithIds));
  }

  private RatingQuestionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments follow the superclass parameter order, so slot 5 (sb_no) precedes slot 6 (sb_yes).
    // A mismatched cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (CustomEditText) bindings[7]
        , (ScaleRatingBar) bindings[3]
        , (RelativeLayout) bindings[1]
        , (SegmentedButton) bindings[5]
        , (SegmentedButton) bindings[6]
        , (SegmentedButtonGroup) bindings[4]
        , (CustomTextView) bindings[2]
    );
    // Slot 0 is not passed up, so the root is held in this class and its layout tag is cleared.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Sets the flag to 1 and schedules the first executeBindings.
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
      // True until a pass clears the flag.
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
