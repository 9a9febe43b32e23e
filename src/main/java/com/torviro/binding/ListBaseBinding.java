package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class ListBaseBinding extends ViewDataBinding {
    /**
     * placeholder is an included ProgressBaseBinding, exposed as emptyState. itemsList holds
     * listRecycler, titleText holds txtTitle and subtitleText holds txtTitleCategory.
     */
    protected  ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView listRecycler
        , ProgressBaseBinding placeholder
        , android.textview.CustomTextView txtTitle
        , android.textview.CustomTextView txtTitleCategory
        , android.textview.CustomTextView txtTitleTw
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = listRecycler;
        this.emptyState = placeholder;
        this.titleText = txtTitle;
        this.subtitleText = txtTitleCategory;
    }
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final ProgressBaseBinding emptyState;
    public final android.textview.CustomTextView titleText;
    public final android.textview.CustomTextView subtitleText;
}
