/*
 * Abstract data-binding parent that takes six views, including a map fragment container and a
 * layout, and exposes four as public final fields: the auto-complete search field, two images and
 * a label.
 */
package com.torviro.binding;

import android.view.View;

public abstract class SearchBaseBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView editSearch;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgClose;
    public final android.textview.CustomTextView tvLabel;
    protected SearchBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView editSearch
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgClose
        , androidx.fragment.app.FragmentContainerView mapSearch
        , android.widget.RelativeLayout rlSearch
        , android.textview.CustomTextView tvLabel
    ) {
        super(bindingComponent, root_, localFieldCount);
        // The kept fields have the same names as their parameters.
        this.editSearch = editSearch;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.tvLabel = tvLabel;
    }
}
