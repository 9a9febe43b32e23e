/*
 * Abstract data-binding base for a screen with two RelativeLayout rows, an included toolbar
 * binding and an ImageView. The two rows and the include are exposed as public final fields,
 * assigned after the ViewDataBinding super call.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentBaseBinding extends ViewDataBinding {

    public final RelativeLayout paypalLayout;
    public final RelativeLayout visaLayout;
    /**
     * This is the binding of an included layout; PaymentBinding forwards executeBindings,
     * hasPendingBindings and invalidateAll to it.
     */
    public final AbstractRelativeImageBinding toolbarInclude;

    protected PaymentBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout paypalLayout
            , RelativeLayout visaLayout
            , AbstractRelativeImageBinding toolbarInclude
            , ImageView viewAllImage
    ) {

        super(bindingComponent, root, localFieldCount);
        this.paypalLayout = paypalLayout;
        this.visaLayout = visaLayout;
        this.toolbarInclude = toolbarInclude;
    }
}
