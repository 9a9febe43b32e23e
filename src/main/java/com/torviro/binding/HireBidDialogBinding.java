/*
 * Base binding for a hire-bid dialog that exposes a profile image, a progress bar, a budget input,
 * and the bid price, price type, user name, cancel, confirm-hire and hiw texts as final public
 * fields. The constructor first calls ViewDataBinding, then assigns each field from the argument
 * of the same name. Every field is therefore set once the base constructor returns, before any
 * subclass code runs.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class HireBidDialogBinding extends ViewDataBinding {

    protected HireBidDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imgProfile, LinearLayout llBottom
        , CircularProgressBar progressBar, CustomTextView tvBidPrice
        , CustomEditText tvBudget, CustomTextView tvCancel
        , CustomTextView tvCharges, CustomTextView tvConfirmHire
        , CustomTextView tvHiw, CustomTextView tvPriceType
        , CustomTextView tvTotal, CustomTextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.progressBar = progressBar;
        this.tvBidPrice = tvBidPrice;
        this.tvBudget = tvBudget;
        this.tvCancel = tvCancel;
        this.tvConfirmHire = tvConfirmHire;
        this.tvHiw = tvHiw;
        this.tvPriceType = tvPriceType;
        this.tvUserName = tvUserName;
    }

    /**
     * A CircleImageView from the circleimageview library, passed in from the subclass's mapped
     * slot.
     */
    public final CircleImageView imgProfile;

    public final CircularProgressBar progressBar;

    public final CustomTextView tvBidPrice;

    /**
     * This field holds a CustomEditText, unlike the CustomTextView fields around it, so its
     * content can be edited in place.
     */
    public final CustomEditText tvBudget;

    public final CustomTextView tvCancel;

    public final CustomTextView tvConfirmHire;

    public final CustomTextView tvHiw;

    public final CustomTextView tvPriceType;

    public final CustomTextView tvUserName;
}
