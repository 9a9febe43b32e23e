/*
 * Binds the release payment view: a root LinearLayout with a username, a release action row, a
 * total, a progress bar and a cancel text, handed typed to AbstractLoadingOverlayBinding. It binds
 * no variables or includes, so its rebind pass only clears a dirty flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class ReleasePayBinding extends AbstractLoadingOverlayBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these six ids fill slots 1 to 6 of the 7-slot array.
    ReleasePayBinding.sViewsWithIds.put(R.id.tv_username, 1);
    ReleasePayBinding.sViewsWithIds.put(R.id.rl_release_pay, 2);
    ReleasePayBinding.sViewsWithIds.put(R.id.tv_release, 3);
    ReleasePayBinding.sViewsWithIds.put(R.id.tv_total, 4);
    ReleasePayBinding.sViewsWithIds.put(R.id.progress_bar, 5);
    ReleasePayBinding.sViewsWithIds.put(R.id.tv_cancel, 6);
  }

  // views
  private final LinearLayout rootLayout;
  // runtime
  private long mDirtyFlags = -1;

  public ReleasePayBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ReleasePayBinding.mapBindings(bindingComponent, root, 7, ReleasePayBinding.sIncludes, ReleasePayBinding.sViewsWithIds));
  }

  private ReleasePayBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so the progress bar in slot
    // 5 comes first.
    super(bindingComponent, root, 0
        , (CircularProgressBar) bindings[5]
        , (RelativeLayout) bindings[2]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[1]
    );
    // The root in slot 0 is not passed to the superclass, so it is kept here.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Overwrites the initial -1 flags with 1 and asks for the first pass.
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
