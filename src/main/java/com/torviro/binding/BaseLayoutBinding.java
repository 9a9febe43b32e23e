/*
 * Holds the views of a PayPal account form as public final fields. A concrete subclass finds them
 * in the inflated layout and passes them to the constructor, which stores them once.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The PayPal account form: header with its back icon, the e-mail field and the button.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final CustomButton btnAddPaypal;
    public final CustomEditText etPaypalEmail;
    public final ImageView imgBack;
    public final RelativeLayout rlHeader;

    /**
     * Views arrive in the order the parameters name them; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, CustomButton btnAddPaypal,
            CustomEditText etPaypalEmail, ImageView imgBack, RelativeLayout rlHeader) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddPaypal = btnAddPaypal;
        this.etPaypalEmail = etPaypalEmail;
        this.imgBack = imgBack;
        this.rlHeader = rlHeader;
    }
}
