/*
 * Abstract data-binding parent that takes five views and exposes four of them as public final
 * fields, some of them under names unlike their parameters.
 */
package com.torviro.binding;

import android.view.View;

public abstract class CardBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout llRecycler;
    public final android.widget.LinearLayout backButton;
    public final android.textview.CustomTextView chatButton;
    public final android.textview.CustomTextView titleText;
    protected CardBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.textview.CustomTextView labelHeader
        , android.widget.RelativeLayout llRecycler
        , android.widget.LinearLayout payContainer
        , android.textview.CustomTextView tvAmount
        , android.textview.CustomTextView tvReward
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.llRecycler = llRecycler;
        // The payContainer argument is exposed as backButton, tvAmount as chatButton and tvReward
        // as titleText, so callers must use the field names, not the parameter names.
        this.backButton = payContainer;
        this.chatButton = tvAmount;
        this.titleText = tvReward;
    }
}
