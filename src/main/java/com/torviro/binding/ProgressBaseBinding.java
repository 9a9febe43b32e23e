/*
 * Abstract data-binding base for a toolbar-like layout with a RelativeLayout root, an icon, a
 * ProgressBar and a text view. These are exposed as public final fields once the ViewDataBinding
 * super call returns.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps the root, back icon, progress bar and next text as public final fields, in parameter order.
 */
public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ImageView imgBack;
    public final ProgressBar progressBar;
    public final CustomTextView tvNext;

    protected ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , ImageView iconImage
            , ProgressBar progressBar
            , CustomTextView messageText
    ) {

        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // The iconImage argument is stored as imgBack and messageText as tvNext, so callers read
        // them under those field names.
        this.imgBack = iconImage;
        this.progressBar = progressBar;
        this.tvNext = messageText;
    }
}
