/*
 * Builds the data binding for a banner strip. mapBindings finds the root and the two views with
 * ids, and the private constructor hands them to SimpleRelativeBinding. There are no variables or
 * includes, so binding is never pending and invalidation only asks for a rebind.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Binding of item_banner_lawyer, the strip over a freelancer row that holds its select check.
 */
public class BannerLawyerBinding extends SimpleRelativeBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lin_banner, 1);
    sViewsWithIds.put(R.id.img_check_banner, 2);
  }

  public BannerLawyerBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BannerLawyerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indexes here must match sViewsWithIds: slot 2 is the check image, slot 1 the strip and
    // slot 0 the root.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (RelativeLayout) bindings[0]);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Empty: this binding holds no variables to write into its views.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Nothing to mark dirty; it only requests a rebind.
   */
  @Override
  public void invalidateAll() {
    requestRebind();
  }
}
