/*
 * Binds a LinearLayout root that holds a tv_partner_question text view and an rv_partner_answer
 * RecyclerView, with no bound variables. mapBindings fills a three-slot array: slot 0 is the root
 * and slots 1 and 2 come from viewIdMap. The private constructor passes slot 2 before slot 1
 * because that is the base constructor's parameter order. It then clears the root tag and calls
 * invalidateAll, leaving dirtyFlags at 1 until executeBindings resets it.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PartnerAnswerBinding extends AbstractRecyclerBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_partner_question, 1);
    viewIdMap.put(R.id.rv_partner_answer, 2);
  }
  private final LinearLayout rootLayout;

  public PartnerAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }
  private PartnerAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (CustomTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }
  /**
   * The initial -1 is overwritten by invalidateAll in the constructor, so hasPendingBindings
   * returns true from construction until the first executeBindings.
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
