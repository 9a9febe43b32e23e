/*
 * Abstract binding for a refreshable list screen. It stores its scroll view, RecyclerView, shimmer
 * layout, SwipeRefreshLayout, no-data text and a nested TextPairBinding, each in a public final
 * field named like its parameter.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 NestedScrollView scrollView, TextPairBinding refreshLayout,
                                 RecyclerView list, ShimmerFrameLayout loutShimmerView,
                                 SwipeRefreshLayout swipeContainer,
                                 CustomTextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        // refreshLayout is a TextPairBinding, a binding object rather than a view, so its views
        // are reached through its own fields; the SwipeRefreshLayout is swipeContainer.
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.loutShimmerView = loutShimmerView;
        this.swipeContainer = swipeContainer;
        this.txtNoData = txtNoData;
    }

    public final NestedScrollView scrollView;
    public final TextPairBinding refreshLayout;
    public final RecyclerView list;
    public final ShimmerFrameLayout loutShimmerView;
    public final SwipeRefreshLayout swipeContainer;
    public final CustomTextView txtNoData;

}
