/*
 * Binds a header made of a RelativeLayout root, an inner rl_header layout, a back image and two
 * text views, with no bound variables. mapBindings fills a five-slot array from viewIdMap, with
 * slot 0 as the root. The private constructor casts the slots and passes them to the base in its
 * parameter order (2, 1, 3, 4). It then clears the root tag and calls invalidateAll, so dirtyFlags
 * holds 1 until executeBindings resets it to 0.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PostJobHeaderBinding extends AbstractArrowRowBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // These slot numbers index the array returned by mapBindings and must stay between 1 and 4,
    // below the count of 5, because slot 0 is the root.
    viewIdMap.put(R.id.rl_header, 1);
    viewIdMap.put(R.id.img_back, 2);
    viewIdMap.put(R.id.tv_cancel, 3);
    viewIdMap.put(R.id.tv_post_job, 4);
  }
  private final RelativeLayout rootLayout;

  public PostJobHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  private PostJobHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }
  private long dirtyFlags = -1L;

  // Only clears the dirty flags; no view here is bound to a variable.
  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  // Reports whether any binding is still dirty.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  // Marks the layout dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}
