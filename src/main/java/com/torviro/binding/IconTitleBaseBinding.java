/*
 * Abstract data-binding parent that takes an image and two text labels and exposes all three as
 * public final fields under shorter names.
 */
package com.torviro.binding;

import android.view.View;

public abstract class IconTitleBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.textview.CustomTextView titleLabel;
    public final android.textview.CustomTextView subtitleLabel;
    protected IconTitleBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView imgSearch
        , android.textview.CustomTextView tvLabel
        , android.textview.CustomTextView tvSubtitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        // imgSearch is exposed as icon, tvLabel as titleLabel and tvSubtitle as subtitleLabel.
        this.icon = imgSearch;
        this.titleLabel = tvLabel;
        this.subtitleLabel = tvSubtitle;
    }
}
