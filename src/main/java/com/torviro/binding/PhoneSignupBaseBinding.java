/*
 * Holds the views of the phone-and-code form as public final fields, so screens reach them without
 * lookups. A subclass supplies each one once through the constructor, and nothing here changes
 * them afterwards. executeBindings, hasPendingBindings and invalidateAll are left for that
 * subclass to implement.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.countrycode.CountryCodePicker;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Base of the phone-and-code form: the country picker, the number, the code row and its field,
 * the submit and resend actions, with the back toolbar.
 */
public abstract class PhoneSignupBaseBinding extends ViewDataBinding {
    public final CountryCodePicker ccp;
    public final CustomEditText etPhone;
    public final CustomEditText etOtp;
    public final LinearLayout layoutOtp;
    public final CircularProgressBar progressBar;
    /**
     * The included back toolbar's binding, not a view. A subclass holding it is the one that must
     * run its pass alongside its own.
     */
    public final AbstractRelativeImageBinding toolbar;
    public final CustomTextView tvCountryCode;
    public final CustomTextView tvResendCode;
    public final CustomTextView tvSubmit;

    /**
     * Parameters follow the field order; bindingComponent and localFieldCount go straight to
     * ViewDataBinding.
     */
    protected PhoneSignupBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     CountryCodePicker ccp, CustomEditText etPhone, CustomEditText etOtp,
                                     LinearLayout layoutOtp, CircularProgressBar progressBar,
                                     AbstractRelativeImageBinding toolbar, CustomTextView tvCountryCode,
                                     CustomTextView tvResendCode, CustomTextView tvSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.ccp = ccp;
        this.etPhone = etPhone;
        this.etOtp = etOtp;
        this.layoutOtp = layoutOtp;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvCountryCode = tvCountryCode;
        this.tvResendCode = tvResendCode;
        this.tvSubmit = tvSubmit;
    }
}
