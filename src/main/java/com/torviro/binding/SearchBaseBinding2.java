/*
 * Abstract binding base for a search screen that takes an edit text, five image views, three
 * layouts, a nested scroll view, a RecyclerView and five text views. It exposes eleven of these
 * sixteen as public final fields under new names, assigned once after ViewDataBinding receives the
 * component, root and local field count.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class SearchBaseBinding2 extends androidx.databinding.ViewDataBinding {
    protected  SearchBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.edittext.CustomEditText etSearch
        , android.widget.ImageView imgBackIcon
        , android.widget.ImageView imgFilterIcon
        , android.widget.ImageView imgCancelIcon
        , android.widget.ImageView imgArrowBack
        , android.widget.ImageView userImage
        , android.widget.LinearLayout linearLeft
        , androidx.core.widget.NestedScrollView nestedScroll
        , android.widget.RelativeLayout relative
        , android.widget.RelativeLayout rlTop
        , androidx.recyclerview.widget.RecyclerView rvMyFreelancer
        , android.textview.CustomTextView titleText
        , android.textview.CustomTextView tvFeatured
        , android.textview.CustomTextView tvFindFreelancer
        , android.textview.CustomTextView tvTitleUserName
        , android.textview.CustomTextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = etSearch;
        this.filterIcon = imgFilterIcon;
        this.clearIcon = imgCancelIcon;
        // backIcon comes from imgArrowBack, not from imgBackIcon.
        this.backIcon = imgArrowBack;
        this.contentScroll = nestedScroll;
        // rlTop becomes topLayout and relative becomes bottomLayout.
        this.topLayout = rlTop;
        this.bottomLayout = relative;
        this.resultsList = rvMyFreelancer;
        // titleText keeps its parameter's name, so the field is qualified with this because the
        // parameter shadows it.
        this.titleText = titleText;
        this.subtitleText = tvFeatured;
        // emptyText is filled from tvTitleUserName, while subtitleText above takes tvFeatured.
        this.emptyText = tvTitleUserName;
    }
    public final android.edittext.CustomEditText searchInput;
    public final android.widget.ImageView filterIcon;
    public final android.widget.ImageView clearIcon;
    public final android.widget.ImageView backIcon;
    public final androidx.core.widget.NestedScrollView contentScroll;
    public final android.widget.RelativeLayout topLayout;
    public final android.widget.RelativeLayout bottomLayout;
    public final androidx.recyclerview.widget.RecyclerView resultsList;
    public final android.textview.CustomTextView titleText;
    public final android.textview.CustomTextView subtitleText;
    public final android.textview.CustomTextView emptyText;
}
