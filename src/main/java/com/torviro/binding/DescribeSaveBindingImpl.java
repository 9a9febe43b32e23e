/*
 * Binds a layout with a LinearLayout root. The public constructor has ViewDataBinding.mapBindings
 * collect the root and five views found by id into a six-slot array, and the private constructor
 * casts those slots and passes them up in the base constructor's parameter order. With no bound
 * variables, invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty flag.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class DescribeSaveBindingImpl extends DescribeSaveBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1 so a new binding counts as pending; any nonzero value means a rebind is due.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    // Slot numbers must match the indexes read in the private constructor; for example btn_save
    // goes in slot 5 and becomes the first base argument, and slot 0 is the root, hence the size 6
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_header, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.et_describe, 3);
    sViewsWithIds.put(R.id.progress_bar_save, 4);
    sViewsWithIds.put(R.id.btn_save, 5);
  }

  public DescribeSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DescribeSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 , (CustomButton) bindings[5]
        , (CustomEditText) bindings[3]
        , (ImageView) bindings[2]
        , (CircularProgressBar) bindings[4]
        , (RelativeLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
    // Cleared under the same lock that invalidateAll and hasPendingBindings use, so those methods
    // see the reset value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
