/*
 * Binds a layout with a RelativeLayout root. mapBindings collects the root and five views found by
 * id into six slots, and the private constructor reorders them into the base arguments, taking
 * et_comment from slot 2 before rv_questions from slot 1. With no bound variables, the overrides
 * only set, test and clear a single dirty flag.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class QuestionsBindingImpl extends QuestionsBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 leaves a new instance pending until executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 and 5 hold tv_cancel and tv_submit, both cast to CustomTextView, so the
    // constructor's bindings[4] and bindings[5] must stay in that order to keep cancelText and
    // submitText on the right views.
    sViewsWithIds.put(R.id.rv_questions, 1);
    sViewsWithIds.put(R.id.et_comment, 2);
    sViewsWithIds.put(R.id.ll_bottom, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_submit, 5);
  }

  public QuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private QuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 , (CustomEditText) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[1]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]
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
