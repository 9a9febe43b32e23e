/*
 * Stores the views of a refreshable list screen as public final fields, set once by a subclass's
 * constructor. The mapping of the layout and the binding logic belong to that subclass.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * List screen with pull-to-refresh and a shimmer placeholder; toolbar is the included empty-state
 * block (no_data_layout), not a view.
 */
public abstract class ShimmerRefreshBinding extends ViewDataBinding {
    /**
     * Being a binding, its views are reached through its own fields, and its pass runs only if a
     * subclass calls for it.
     */
    public final TextPairBinding toolbar;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;

    protected ShimmerRefreshBinding(Object bindingComponent, View root, int localFieldCount, TextPairBinding toolbar,
            RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
