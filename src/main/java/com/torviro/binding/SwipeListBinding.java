/*
 * Abstract ViewDataBinding subclass with the same three members as ShimmerListBinding3, a nested
 * TextPairBinding placeholder, a RecyclerView and a ShimmerFrameLayout, plus a
 * SwipeRefreshLayoutWithEmpty. All four are final @NonNull fields taken from the constructor
 * arguments in that order.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.util.SwipeRefreshLayoutWithEmpty;

public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final TextPairBinding placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayoutWithEmpty swipeRefresh;

  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPairBinding placeholder, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayoutWithEmpty swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }
}
