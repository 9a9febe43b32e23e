/*
 * Abstract binding for the item_portfolio_list layout. It exposes five views as public final
 * fields and offers static inflate helpers that inflate that layout through ViewDataBinding and
 * return it as this type. The three-argument inflate uses DataBindingUtil's default component, and
 * the deprecated overload lets the caller supply one.
 */
package com.torviro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.android.apps.employer.hire.freelancer.R;

public abstract class PortfolioListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView imgProfile;
    public final android.widget.ImageView imgVerified;
    public final android.textview.CustomTextView tvName;
    public final android.textview.CustomTextView tvSkill;
    public final com.torviro.util.CustomViewPager viewPager;
    protected PortfolioListBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView imgProfile
        , android.widget.ImageView imgVerified
        , android.textview.CustomTextView tvName
        , android.textview.CustomTextView tvSkill
        , com.torviro.util.CustomViewPager viewPager
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imgProfile = imgProfile;
        this.imgVerified = imgVerified;
        this.tvName = tvName;
        this.tvSkill = tvSkill;
        this.viewPager = viewPager;
    }
    /**
     * Passing true for attachToRoot adds the inflated view to root; passing false only uses root
     * for layout parameters.
     */
    public static PortfolioListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PortfolioListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding built for item_portfolio_list is not a
        // PortfolioListBinding.
        return (PortfolioListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_portfolio_list, root, attachToRoot, component);
    }
}
