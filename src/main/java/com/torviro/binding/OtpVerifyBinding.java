/*
 * Abstract binding for an OTP entry screen; of its views it exposes only the included toolbar
 * binding, which OtpVerifyBindingImpl fills from slot 1 and registers as a child.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtpVerifyBinding extends ViewDataBinding {

    protected OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText etOtp, AbstractRelativeImageBinding toolbar, CustomTextView tvEmail, CustomTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public final AbstractRelativeImageBinding toolbar;

}
