/*
 * Abstract data-binding base that exposes a root LinearLayout and title and subtitle
 * CustomTextViews as public final fields. Each field is assigned from the constructor argument of
 * the same name after the ViewDataBinding super call.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextsBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;

    protected LinearTextsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , CustomTextView titleText
            , CustomTextView subtitleText
    ) {

        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
