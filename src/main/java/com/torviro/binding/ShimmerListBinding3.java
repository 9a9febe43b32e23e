/*
 * Abstract ViewDataBinding subclass that pairs a RecyclerView with a ShimmerFrameLayout and a
 * nested TextPairBinding named placeholder, keeping all three as final @NonNull fields.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding3 extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final TextPairBinding placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected ShimmerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextPairBinding placeholder, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }
}
