/*
 * Binds a layout made of a single LinearLayout root, with no child views looked up and no bound
 * variables. Because viewIdMap is null and the count is 1, mapBindings yields a one-slot array
 * holding only the root, and the constructor clears the root's tag. invalidateAll then sets
 * dirtyFlags to 1, so the first executeBindings call only resets it to 0.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class EmptyLayoutBinding extends AbstractSimpleBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = null;
  private final LinearLayout rootLayout;

  public EmptyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }
  private EmptyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 1 before
   * any read.
   */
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
