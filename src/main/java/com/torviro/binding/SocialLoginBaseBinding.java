/*
 * Abstract data-binding parent that takes thirteen arguments and exposes eleven as public final
 * fields. These are four images, a RecyclerView list, another binding object called socialLayout,
 * and five text labels. Each kept field has the same name as its parameter.
 */
package com.torviro.binding;

import android.view.View;

public abstract class SocialLoginBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final android.widget.ImageView imageThird;
    public final android.widget.ImageView imgTwitter;
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * This holds a binding object of another type, not a view, so its views are reached through
     * that object's members.
     */
    public final com.torviro.binding.CardHeaderBinding socialLayout;
    public final android.textview.CustomTextView tvFacebook;
    public final android.textview.CustomTextView tvFifth;
    public final android.textview.CustomTextView tvFirst;
    public final android.textview.CustomTextView tvSecond;
    public final android.textview.CustomTextView tvThird;
    /**
     * The Facebook LoginButton and tvFourth are taken but not stored, so there is no field for
     * either.
     */
    protected SocialLoginBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , com.facebook.login.widget.LoginButton buttonFacebook
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.ImageView imgTwitter
        , androidx.recyclerview.widget.RecyclerView list
        , com.torviro.binding.CardHeaderBinding socialLayout
        , android.textview.CustomTextView tvFacebook
        , android.textview.CustomTextView tvFifth
        , android.textview.CustomTextView tvFirst
        , android.textview.CustomTextView tvFourth
        , android.textview.CustomTextView tvSecond
        , android.textview.CustomTextView tvThird
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imgTwitter = imgTwitter;
        this.list = list;
        this.socialLayout = socialLayout;
        this.tvFacebook = tvFacebook;
        // Labels are numbered by parameter name; tvFifth is kept even though tvFourth is not.
        this.tvFifth = tvFifth;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
