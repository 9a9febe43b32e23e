/*
 * Holds the RecyclerView, SwipeRefreshLayout, ShimmerFrameLayout, title texts, empty text, top and
 * bottom layouts and an included header binding of one layout as non-null final fields set from
 * the like-named constructor arguments.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView emptyText;

  /**
   * Binding object for an included layout rather than a single view.
   */
  @NonNull
  public final TextPairBinding headerInclude;

  @NonNull
  public final RelativeLayout loutBottom;

  @NonNull
  public final RelativeLayout loutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * The constructor takes subtitle, title and emptyText one after another, all CustomTextView, and
   * loutBottom before loutTop, both RelativeLayout, so order mistakes within these groups compile.
   */
  protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgFilter, ImageView imgMap, TextPairBinding headerInclude,
      RelativeLayout loutBottom, RelativeLayout loutTop, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout, CustomTextView subtitle,
      CustomTextView title, CustomTextView emptyText, ImageView loadingMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.headerInclude = headerInclude;
    this.loutBottom = loutBottom;
    this.loutTop = loutTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shimmerLayout = shimmerLayout;
    this.subtitle = subtitle;
    this.title = title;
  }
}
