/*
 * Binds the gig list tab, whose root includes a separately bound placeholder layout next to the
 * list and the shimmer view. The placeholder's binding is linked as a child. Every pass, pending
 * check and invalidation of this binding is forwarded to it.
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
 * Binding of fragment_all_gig, one tab of Find gigs: the gig rows, the shimmer of the first load,
 * and the no-data text.
 */
public class GigListBinding extends ShimmerListBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Root slot 0 contains one include, no_data_layout, whose binding mapBindings stores in slot
    // 1; the constructor casts that slot to TextPairBinding.
    sIncludes.setIncludes(0, new String[]{"no_data_layout"}, new int[]{1}, new int[]{R.layout.no_data_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_gigs, 2);
    sViewsWithIds.put(R.id.shimmer_layout, 3);
  }

  public GigListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GigListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local-field count is 1 here, against 0 in the plain bindings of this package; the three
    // views arrive in slot order 1, 2, 3.
    super(bindingComponent, root, 1, (TextPairBinding) bindings[1], (RecyclerView) bindings[2],
        (ShimmerFrameLayout) bindings[3]);
    setContainedBinding(placeholder);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    ViewDataBinding.executeBindingsOn(placeholder);
  }

  @Override
  public boolean hasPendingBindings() {
    return placeholder.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    placeholder.invalidateAll();
    // Invalidates the child first, so the pass requested next also rebinds it.
    requestRebind();
  }
}
