/*
 * Abstract data-binding base for a row with a CheckBox, a root LinearLayout and title and subtitle
 * texts; the root LinearLayout is exposed to callers as a public final field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    protected CheckBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox
            , LinearLayout rootLayout
            , CustomTextView titleText
            , CustomTextView subtitleText
    ) {

        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
