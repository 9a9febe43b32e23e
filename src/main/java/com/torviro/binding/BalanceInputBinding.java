/*
 * Binds a layout whose root is a NestedScrollView to five child views, with no bound variable, so
 * its only state is dirtyFlags. The public constructor has ViewDataBinding.mapBindings fill a
 * six-slot array, slot 0 holding the root and slots 1 to 5 the views listed in viewIdMap. The
 * private constructor casts each slot for the base class and ends with invalidateAll, so a new
 * instance reports pending bindings until executeBindings clears the flags.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class BalanceInputBinding extends AbstractAddPaypalBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each child view id to its slot in the bindings array; each slot number must stay between
   * 1 and 5, below the count of 6 given to mapBindings, because slot 0 is the root.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.img_back, 1);
    viewIdMap.put(R.id.et_balance, 2);
    viewIdMap.put(R.id.tv_validation, 3);
    viewIdMap.put(R.id.tv_balance, 4);
    viewIdMap.put(R.id.btn_next, 5);
  }
  private final NestedScrollView rootScrollView;

  public BalanceInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  private BalanceInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the base in its parameter order rather than slot order (5, 2, 1, 4, 3), so
    // swapping the two CustomTextView casts would silently swap those views.
    super(bindingComponent, root, 0
        , (CustomButton) bindings[5]
        , (CustomEditText) bindings[2]
        , (ImageView) bindings[1]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[3]
        );
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);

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
