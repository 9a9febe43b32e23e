/*
 * Base binding for a settings screen that exposes a sign-out button, a logout progress bar, nine
 * RelativeLayout rows, a version-name text and an included CardHeaderBinding toolbar as final
 * fields. The constructor hands the component, root and field count to ViewDataBinding first, then
 * fills every field from its arguments. Each field is therefore set before the subclass
 * constructor body runs.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class SettingsFragmentBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout; the subclass registers it as a child binding and
     * cascades invalidation and execution to it.
     */
    public final com.torviro.binding.CardHeaderBinding toolbar;

    protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView btnSignout, CircularProgressBar progressBarLogout, RelativeLayout rlAbout
        , RelativeLayout rlAboutUs, RelativeLayout rlContactUs, RelativeLayout rlFaqs
        , RelativeLayout rlLanguage, RelativeLayout rlLocation, RelativeLayout rlNotifications
        , RelativeLayout rlPrivacyPolicy, RelativeLayout rlShareApp, RelativeLayout rlTermsOfUse
        , com.torviro.binding.CardHeaderBinding toolbar, CustomTextView txtVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments rename the id-style parameters, for example btnSignout to
        // signOutButton and progressBarLogout to progressBar. Callers therefore use the
        // descriptive field names, not the layout ids.
        this.signOutButton = btnSignout;
        this.progressBar = progressBarLogout;
        this.aboutUsLayout = rlAboutUs;
        this.contactUsLayout = rlContactUs;
        this.faqsLayout = rlFaqs;
        this.languageLayout = rlLanguage;
        this.locationLayout = rlLocation;
        this.notificationsLayout = rlNotifications;
        this.privacyPolicyLayout = rlPrivacyPolicy;
        this.shareAppLayout = rlShareApp;
        this.termsOfUseLayout = rlTermsOfUse;
        this.toolbar = toolbar;
        this.versionNameText = txtVersionName;
    }

    public final CustomTextView signOutButton;

    public final CircularProgressBar progressBar;

    public final RelativeLayout aboutUsLayout;

    public final RelativeLayout contactUsLayout;

    public final RelativeLayout faqsLayout;

    public final RelativeLayout languageLayout;

    public final RelativeLayout locationLayout;

    public final RelativeLayout notificationsLayout;

    public final RelativeLayout privacyPolicyLayout;

    public final RelativeLayout shareAppLayout;

    public final RelativeLayout termsOfUseLayout;

    public final CustomTextView versionNameText;
}
