/*
 * Abstract data-binding base for a profile screen with an avatar, a circular progress bar, several
 * RelativeLayout rows, an included toolbar binding and three text views. The constructor assigns
 * the public final fields in declaration order after the ViewDataBinding super call, so they are
 * usable as soon as a subclass constructor's super call returns.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ProfileBaseBinding2 extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final CircularProgressBar progressBar;
    public final RelativeLayout headerLayout;
    public final RelativeLayout profileLayout;
    public final RelativeLayout privateLayout;
    public final RelativeLayout usernameLayout;
    public final RelativeLayout verificationLayout;
    /**
     * This is the binding of an included toolbar layout rather than a view; ProfileBinding
     * registers it as a contained binding and forwards rebinds to it.
     */
    public final ProgressCardBaseBinding toolbarInclude;
    public final CustomTextView profileCompleteText;
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;

    /**
     * Argument order is positional: ProfileBinding passes binding slots in exactly this order, so
     * reordering these parameters changes which view each field receives.
     */
    protected ProfileBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , CircleImageView avatarImage
            , ImageView rightImage
            , ImageView verifyImage
            , CircularProgressBar progressBar
            , RelativeLayout headerLayout
            , RelativeLayout profileLayout
            , RelativeLayout privateLayout
            , RelativeLayout usernameLayout
            , RelativeLayout verificationLayout
            , ProgressCardBaseBinding toolbarInclude
            , CustomTextView profileCompleteText
            , CustomTextView primaryText
            , CustomTextView secondaryText
    ) {

        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.profileLayout = profileLayout;
        this.privateLayout = privateLayout;
        this.usernameLayout = usernameLayout;
        this.verificationLayout = verificationLayout;
        this.toolbarInclude = toolbarInclude;
        this.profileCompleteText = profileCompleteText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
