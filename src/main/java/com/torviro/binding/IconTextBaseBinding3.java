/*
 * Abstract binding base that holds two image views and two text views as public final fields, set
 * once in the constructor after ViewDataBinding receives the component, root and local field
 * count.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class IconTextBaseBinding3 extends androidx.databinding.ViewDataBinding {
    protected  IconTextBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIcon
        , android.widget.ImageView imgLeftIcon
        , android.textview.CustomTextView leftText
        , android.textview.CustomTextView rightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters map by position: imgIcon goes to leftIcon and imgLeftIcon goes to rightIcon.
        this.leftIcon = imgIcon;
        this.rightIcon = imgLeftIcon;
        this.titleText = leftText;
        this.subtitleText = rightText;
    }
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.textview.CustomTextView titleText;
    public final android.textview.CustomTextView subtitleText;
}
