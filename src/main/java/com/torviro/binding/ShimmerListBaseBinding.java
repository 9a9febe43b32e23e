/*
 * Abstract binding base that exposes an included ProgressBaseBinding, a RecyclerView and a shimmer
 * layout as public final fields. Each is assigned once after ViewDataBinding receives the
 * component, root and local field count.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class ShimmerListBaseBinding extends ViewDataBinding {
    protected  ShimmerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBaseBinding emptyState
        , androidx.recyclerview.widget.RecyclerView listRecycler
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        // listRecycler is stored as itemsList.
        this.itemsList = listRecycler;
        this.shimmerLayout = shimmerLayout;
    }
    public final ProgressBaseBinding emptyState;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
}
