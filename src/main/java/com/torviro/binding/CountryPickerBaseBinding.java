/*
 * Abstract data-binding parent whose constructor takes eleven arguments and keeps only
 * countryPickerLayout, an object of another binding type, as a public field.
 */
package com.torviro.binding;

import android.view.View;

public abstract class CountryPickerBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This field holds a binding object, not a view, so callers reach the views inside it through
     * that binding's own members.
     */
    public final com.torviro.binding.ProgressCardBaseBinding countryPickerLayout;
    protected CountryPickerBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , com.torviro.countrycode.CountryCodePicker countryPicker
        , android.edittext.CustomEditText edtPhone
        , android.edittext.CustomEditText inputEmailFirst
        , android.edittext.CustomEditText inputPasswordFirst
        , android.edittext.CustomEditText inputPasswordSecond
        , android.textview.CustomTextView labelForgot
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , com.torviro.binding.ProgressCardBaseBinding countryPickerLayout
        , android.textview.CustomTextView tvAlready
        , android.textview.CustomTextView tvPhone
        , android.textview.CustomTextView tvVerify
    ) {
        super(bindingComponent, root_, localFieldCount);
        // This is the only one of the eleven constructor arguments kept in a field.
        this.countryPickerLayout = countryPickerLayout;
    }
}
