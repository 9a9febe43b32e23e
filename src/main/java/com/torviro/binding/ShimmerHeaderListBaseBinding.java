/*
 * Abstract binding base for a list with a shimmer loading layout, a header and an included
 * ProgressBaseBinding. It exposes the RecyclerView, the shimmer layout, the included binding and
 * two text views as public final fields set once in the constructor.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class ShimmerHeaderListBaseBinding extends ViewDataBinding {
    protected  ShimmerHeaderListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView itemsList
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , ProgressBaseBinding placeholder
        , android.textview.CustomTextView txtTitle
        , android.textview.CustomTextView txtTitleCategory
        , android.textview.CustomTextView txtTitleCategoryShimmer
        , android.textview.CustomTextView txtTitleShimmer
        , android.textview.CustomTextView txtTitleTw
        , android.view.View viewShimmer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // itemsList is qualified with this because the parameter of the same name shadows the
        // field.
        this.itemsList = itemsList;
        this.shimmerLayout = shimmerLayout;
        this.emptyState = placeholder;
        this.titleText = txtTitle;
        // subtitleText takes txtTitleCategoryShimmer, not txtTitleCategory.
        this.subtitleText = txtTitleCategoryShimmer;
    }
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final ProgressBaseBinding emptyState;
    public final android.textview.CustomTextView titleText;
    public final android.textview.CustomTextView subtitleText;
}
