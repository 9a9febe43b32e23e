package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pricing screen views. The toolbar is a nested binding rather than a view, so it has its own
 * invalidate and rebind cycle.
 */
public abstract class PricingBinding extends ViewDataBinding {

    /**
     * Views arrive by position. The two text buttons share a type, so swapping them still
     * compiles.
     */
    protected PricingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnFreeTrial, CustomTextView btnPricing, RecyclerView rvServices, NestedScrollView scrollView, CardBaseBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFreeTrial = btnFreeTrial;
        this.btnPricing = btnPricing;
        this.rvServices = rvServices;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public final CustomTextView btnFreeTrial;
    public final CustomTextView btnPricing;
    public final RecyclerView rvServices;
    public final NestedScrollView scrollView;
    public final CardBaseBinding toolbar;

}
