/*
 * Base binding for a header layout that exposes two RelativeLayout containers and an included
 * ProgressBaseBinding as final fields. The constructor stores linearLeft as leftLayout,
 * linearRight as rightLayout, and the included binding under its own name.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    /**
     * Binding of the included layout, so its views are reached through this object rather than
     * through the root view.
     */
    public final com.torviro.binding.ProgressBaseBinding includedLayout;

    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLeft, ImageView imgRight, RelativeLayout linearLeft
        , RelativeLayout linearRight, com.torviro.binding.ProgressBaseBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = linearLeft;
        this.rightLayout = linearRight;
        this.includedLayout = includedLayout;
    }

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;
}
