/*
 * Abstract binding base that forwards the component, root and local field count to
 * ViewDataBinding. It keeps a back button, a circular progress bar and four RelativeLayouts as
 * public final fields, which are set only here.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class PaymentMethodsBaseBinding extends androidx.databinding.ViewDataBinding {
    protected  PaymentMethodsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar
        , android.widget.RelativeLayout bankCardLayout
        , android.widget.RelativeLayout cardLayout
        , android.widget.RelativeLayout layoutRequest
        , android.widget.RelativeLayout payoneerLayout
        , android.widget.RelativeLayout paypalLayout
        , android.textview.CustomTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.progressBar = progressBar;
        // The layouts are matched by name rather than position: bankCardLayout, cardLayout,
        // payoneerLayout and paypalLayout each go to the field of the same name.
        this.bankCardLayout = bankCardLayout;
        this.cardLayout = cardLayout;
        this.payoneerLayout = payoneerLayout;
        this.paypalLayout = paypalLayout;
    }
    public final android.widget.ImageView backButton;
    public final fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar;
    public final android.widget.RelativeLayout bankCardLayout;
    public final android.widget.RelativeLayout cardLayout;
    public final android.widget.RelativeLayout payoneerLayout;
    public final android.widget.RelativeLayout paypalLayout;
}
