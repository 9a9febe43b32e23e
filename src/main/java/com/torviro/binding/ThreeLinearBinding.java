/*
 * Base binding exposing three LinearLayout sections and an included ProgressBaseBinding as final
 * fields; it stores linearFirst, linearSecond and linearThird as firstLayout, secondLayout and
 * thirdLayout.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLinearBinding extends ViewDataBinding {

    /**
     * Binding of the included layout, giving typed access to its views; it is assigned in the
     * constructor together with the three sections.
     */
    public final com.torviro.binding.ProgressBaseBinding includedLayout;

    protected ThreeLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearFirst, LinearLayout linearSecond
        , LinearLayout linearThird, com.torviro.binding.ProgressBaseBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = linearFirst;
        this.secondLayout = linearSecond;
        this.thirdLayout = linearThird;
        this.includedLayout = includedLayout;
    }

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;
}
