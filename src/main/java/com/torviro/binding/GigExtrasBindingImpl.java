/*
 * Binds a layout with a RelativeLayout root. mapBindings fills a five-slot array with the root and
 * four views found by id, and the private constructor casts each slot into the base constructor's
 * parameter order. Because the layout binds no variables, the three overrides only set, test and
 * clear a single dirty flag, and any nonzero value signals that a rebind is pending.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class GigExtrasBindingImpl extends GigExtrasBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so a fresh binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // lout_header in slot 1 and lout_bottom in slot 4 are both passed as RelativeLayout, so the
    // constructor must read bindings[4] for loutBottom and bindings[1] for loutHeader; a swapped
    // slot would still compile.
    sViewsWithIds.put(R.id.lout_header, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.rv_gig_extras, 3);
    sViewsWithIds.put(R.id.lout_bottom, 4);
  }

  public GigExtrasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GigExtrasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 , (ImageView) bindings[2]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
