/*
 * Builds the price option's binding. mapBindings puts the root in slot 0 and the two text views
 * with ids in slots 1 and 2, which go to TwoTextBaseBinding. There are no variables, so nothing is
 * ever pending and invalidation just asks for a rebind.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Binding of item_custom_price, one option of a custom gig's package: its name and price.
 */
public class CustomPriceItemBinding extends TwoTextBaseBinding {

  /**
   * Maps each view id to its slot; the constructor casts by these numbers.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_subtitle, 2);
  }

  public CustomPriceItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots and no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CustomPriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
    );
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Empty: there are no variables to write into the views.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Nothing to mark dirty; it only requests a rebind.
   */
  @Override
  public void invalidateAll() {
    requestRebind();
  }
}
