package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Binding base for the settings layout. Subclasses supply each view already cast from their mapped
 * bindings array.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {

    /**
     * Typed as a binding, not a view, because the toolbar comes from an included layout and is
     * reached through that layout's own binding.
     */
    public final com.torviro.binding.CardHeaderBinding toolbar;

    /**
     * The argument order is fixed. The subclass passes its casts in exactly this sequence, so
     * reordering parameters silently swaps views of the same type.
     */
    protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView btnSignout, CircularProgressBar progressBarLogout, RelativeLayout rlAbout
        , RelativeLayout rlAboutUs, RelativeLayout rlContactUs, RelativeLayout rlFaqs
        , RelativeLayout rlLanguage, RelativeLayout rlLocation, RelativeLayout rlNotifications
        , RelativeLayout rlPrivacyPolicy, RelativeLayout rlShareApp, RelativeLayout rlTermsOfUse
        , com.torviro.binding.CardHeaderBinding toolbar, CustomTextView txtVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignout = btnSignout;
        this.progressBarLogout = progressBarLogout;
        this.rlAboutUs = rlAboutUs;
        this.rlContactUs = rlContactUs;
        this.rlFaqs = rlFaqs;
        this.rlLanguage = rlLanguage;
        this.rlLocation = rlLocation;
        this.rlNotifications = rlNotifications;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlShareApp = rlShareApp;
        this.rlTermsOfUse = rlTermsOfUse;
        this.toolbar = toolbar;
        this.txtVersionName = txtVersionName;
    }

    public final CustomTextView btnSignout;

    public final CircularProgressBar progressBarLogout;

    public final RelativeLayout rlAboutUs;

    public final RelativeLayout rlContactUs;

    public final RelativeLayout rlFaqs;

    public final RelativeLayout rlLanguage;

    public final RelativeLayout rlLocation;

    public final RelativeLayout rlNotifications;

    public final RelativeLayout rlPrivacyPolicy;

    public final RelativeLayout rlShareApp;

    public final RelativeLayout rlTermsOfUse;

    public final CustomTextView txtVersionName;
}
