package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the add-PayPal form. It exposes five views as public final fields, assigned
 * once in the constructor.
 */
public abstract class AbstractAddPaypalBinding extends ViewDataBinding {
protected AbstractAddPaypalBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount,
CustomButton btnAddPaypal, CustomEditText etPaypalEmail, ImageView imgBack, CustomTextView tvTitle, CustomTextView tvPaypalAccount
) {
// The component, root and field count go to ViewDataBinding unchanged.
super(_bindingComponent, _root, _localFieldCount);

        this.btnAddPaypal = btnAddPaypal;
        this.etPaypalEmail = etPaypalEmail;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
        this.tvPaypalAccount = tvPaypalAccount;
}
    public final CustomButton btnAddPaypal;
    public final CustomEditText etPaypalEmail;
    public final ImageView imgBack;
    public final CustomTextView tvTitle;
    public final CustomTextView tvPaypalAccount;
}
