/*
 * Abstract data-binding parent that takes ten views and exposes seven as public final fields with
 * the same names as their parameters. AccountSettingsBinding is one subclass: it maps these
 * parameters from its slot array, with imageBack from slot 2 and tvStatus from slot 3.
 */
package com.torviro.binding;

import android.view.View;

public abstract class SettingsBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView imageBack;
    public final android.widget.LinearLayout llSendEmail;
    public final com.torviro.segment.SegmentedButtonGroup segmentGroup;
    public final android.textview.CustomTextView tvDeleteAccount;
    public final android.textview.CustomTextView tvPaypalEmail;
    public final android.textview.CustomTextView tvSendEmail;
    public final android.textview.CustomTextView tvStatus;
    /**
     * Ten views follow the three ViewDataBinding arguments; rlHeader, tabNo and tabYes are taken
     * but not stored in fields.
     */
    protected SettingsBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView imageBack
        , android.widget.LinearLayout llSendEmail
        , android.widget.RelativeLayout rlHeader
        , com.torviro.segment.SegmentedButtonGroup segmentGroup
        , com.torviro.segment.SegmentedButton tabNo
        , com.torviro.segment.SegmentedButton tabYes
        , android.textview.CustomTextView tvDeleteAccount
        , android.textview.CustomTextView tvPaypalEmail
        , android.textview.CustomTextView tvSendEmail
        , android.textview.CustomTextView tvStatus
    ) {
        super(bindingComponent, root_, localFieldCount);
        // Each stored field takes the parameter with its own name, so a subclass that swaps two
        // same-typed text views still compiles but exposes them under the wrong names.
        this.imageBack = imageBack;
        this.llSendEmail = llSendEmail;
        this.segmentGroup = segmentGroup;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvPaypalEmail = tvPaypalEmail;
        this.tvSendEmail = tvSendEmail;
        this.tvStatus = tvStatus;
    }
}
