/*
 * Abstract binding for a pricing screen that exposes two text buttons, a service list, the scroll
 * container and an included CardBaseBinding as public fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PricingBinding extends ViewDataBinding {

    protected PricingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnFreeTrial, CustomTextView btnPricing, RecyclerView rvServices, NestedScrollView scrollView, CardBaseBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleText holds the btnFreeTrial argument and descriptionText holds btnPricing; the
        // subclass fills them from slots 5 and 4.
        this.titleText = btnFreeTrial;
        this.descriptionText = btnPricing;
        this.serviceList = rvServices;
        this.scrollContainer = scrollView;
        this.toolbar = toolbar;
    }

    public final CustomTextView titleText;
    public final CustomTextView descriptionText;
    public final RecyclerView serviceList;
    public final NestedScrollView scrollContainer;
    public final CardBaseBinding toolbar;

}
