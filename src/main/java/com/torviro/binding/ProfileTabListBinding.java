/*
 * Maps fragment_reviews_profile into ShimmerPairBaseBinding and keeps its no-data include in step
 * with it. This binding has no dirty flag of its own, so every state question goes to
 * noDataLayout. hasPendingBindings returns the include's answer, executeBindings runs only the
 * include's pass, and invalidateAll invalidates the include before requesting a rebind.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Binding of fragment_reviews_profile, the list of a freelancer's Portfolio and Reviews tabs: the
 * rows, a shimmer for each tab's first load, and the no-data text.
 */
public class ProfileTabListBinding extends ShimmerPairBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root, the no_data_layout include at 1, then the list and the two shimmers.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"no_data_layout"}, new int[]{1}, new int[]{R.layout.no_data_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_items, 2);
    sViewsWithIds.put(R.id.shimmer_first, 3);
    sViewsWithIds.put(R.id.shimmer_second, 4);
  }

  public ProfileTabListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProfileTabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextPairBinding) bindings[1], (RecyclerView) bindings[2],
        (ShimmerFrameLayout) bindings[3], (ShimmerFrameLayout) bindings[4]);
    // Makes the include a child of this binding so its rebind requests pass through this one.
    setContainedBinding(noDataLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    ViewDataBinding.executeBindingsOn(noDataLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    return noDataLayout.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    noDataLayout.invalidateAll();
    requestRebind();
  }
}
