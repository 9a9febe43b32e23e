package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * The root LinearLayout is passed up to the base constructor, so layoutRoot is inherited rather
 * than declared here.
 */
public class ConfirmDialogBinding extends AbstractConfirmDialogBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.txt_title, 1);
    viewIdMap.put(R.id.txt_msg, 2);
    viewIdMap.put(R.id.tv_sure, 3);
    viewIdMap.put(R.id.tv_not_now, 4);
  }

  public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // After the root, the views go in reverse index order: not now (4), sure (3), message (2),
    // title (1).
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[1]
        );
    this.layoutRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }
  /**
   * -1L marks everything dirty until q() in the constructor sets it to 1L.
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
