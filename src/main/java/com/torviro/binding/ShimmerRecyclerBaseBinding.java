/*
 * Abstract data-binding base for a list screen with a RecyclerView, one ShimmerFrameLayout and an
 * included layout held as a nested TextPairBinding. Each is assigned once from the constructor
 * into a public final field after ViewDataBinding setup.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBaseBinding extends ViewDataBinding {
  public final TextPairBinding noDataLayout;

  public final RecyclerView rvItems;

  public final ShimmerFrameLayout shimmerLayout;

  protected ShimmerRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPairBinding noDataLayout, RecyclerView rvItems, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.rvItems = rvItems;
    this.shimmerLayout = shimmerLayout;
  }
}
