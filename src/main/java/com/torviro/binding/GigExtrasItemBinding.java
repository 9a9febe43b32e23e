/*
 * Binds a gig extras row: a root LinearLayout with a check image and name and price texts, passed
 * typed to SimpleCardBinding. No variables or includes are bound, so executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class GigExtrasItemBinding extends SimpleCardBinding {

  /**
   * Null because the layout has no include tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    GigExtrasItemBinding.sViewsWithIds.put(R.id.img_checked, 1);
    GigExtrasItemBinding.sViewsWithIds.put(R.id.tv_gig_extras_name, 2);
    GigExtrasItemBinding.sViewsWithIds.put(R.id.tv_gig_extras_price, 3);
  }

  // runtime
  private long mDirtyFlags = -1;

  public GigExtrasItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // Four slots: 0 for the root, and 1 to 3 for the ids mapped above.
    this(bindingComponent, root, GigExtrasItemBinding.mapBindings(bindingComponent, root, 4, GigExtrasItemBinding.sIncludes, GigExtrasItemBinding.sViewsWithIds));
  }

  private GigExtrasItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[3]
    );
    // Clears the layout tag that mapBindings used to find the root; setRootTag then stores this
    // binding on the root view.
    this.linearLayout.setTag(null);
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
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    // Schedules executeBindings for a later frame rather than running it now.
    this.requestRebind();
  }

}
