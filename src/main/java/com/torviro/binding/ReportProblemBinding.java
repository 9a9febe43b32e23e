/*
 * Binds a report problem menu: a root LinearLayout and four RelativeLayout rows found by id,
 * passed to AbstractFourRowsBinding in its parameter order. No variables are bound, so a rebind
 * only clears the dirty flag.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ReportProblemBinding extends AbstractFourRowsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Rows take slots 1 to 4 after the root, matching the 5 passed to mapBindings.
    ReportProblemBinding.sViewsWithIds.put(R.id.rl_report_problem, 1);
    ReportProblemBinding.sViewsWithIds.put(R.id.rl_issue_app, 2);
    ReportProblemBinding.sViewsWithIds.put(R.id.rl_suggesting, 3);
    ReportProblemBinding.sViewsWithIds.put(R.id.rl_other, 4);
  }

  // views
  private final LinearLayout rootLayout;
  // runtime
  private long mDirtyFlags = -1;

  public ReportProblemBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ReportProblemBinding.mapBindings(bindingComponent, root, 5, ReportProblemBinding.sIncludes, ReportProblemBinding.sViewsWithIds));
  }

  private ReportProblemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The slot order here is 2, 4, 1, 3, which follows the superclass parameter order rather than
    // slot order.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[3]
    );
    // The root is not handed to the superclass, so this class keeps it and clears its layout tag.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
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
      // Non-zero from construction until the first executeBindings.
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
