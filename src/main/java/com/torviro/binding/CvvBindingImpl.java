/*
 * Binds a layout whose root is a CardView. The public constructor has ViewDataBinding.mapBindings
 * gather the root and four views found by id into a five-slot array, and the private constructor
 * casts the slots and passes them to the base class. The layout binds no variables, so the dirty
 * flag only records that a rebind is pending, and executeBindings just clears it.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class CvvBindingImpl extends CvvBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, so a new instance already reports pending bindings;
   * invalidateAll later sets it to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView cardView;

  static {
    sIncludes = null;
    // Each value is the array slot that mapBindings fills for that id, and the private constructor
    // reads the same slots, for example etCvv from bindings[1] and btn_no from bindings[4]; slot 0
    // is the root, which gives the count of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etCvv, 1);
    sViewsWithIds.put(R.id.tvCvvError, 2);
    sViewsWithIds.put(R.id.btn_yes, 3);
    sViewsWithIds.put(R.id.btn_no, 4);
  }

  public CvvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CvvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 , (CustomButton) bindings[4]
        , (CustomButton) bindings[3]
        , (EditText) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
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
