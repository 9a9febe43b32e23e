/*
 * Abstract data-binding base for a list screen with a RecyclerView, two ShimmerFrameLayout
 * placeholders and an included layout kept as a nested TextPairBinding. Each constructor argument
 * is stored once in a public final field of the same name.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPairBaseBinding extends ViewDataBinding {
  public final TextPairBinding noDataLayout;

  public final RecyclerView rvItems;

  public final ShimmerFrameLayout shimmerFirst;

  public final ShimmerFrameLayout shimmerSecond;

  protected ShimmerPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPairBinding noDataLayout, RecyclerView rvItems, ShimmerFrameLayout shimmerFirst,
      ShimmerFrameLayout shimmerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.rvItems = rvItems;
    this.shimmerFirst = shimmerFirst;
    this.shimmerSecond = shimmerSecond;
  }
}
