/*
 * Abstract binding base that takes the views of an avatar row (a circular image, a progress bar, a
 * container and four custom text views) and keeps them as public final fields for subclasses and
 * callers. The fields are set only during construction, after ViewDataBinding has received the
 * binding component, root view and count of locally observed fields.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class AvatarBaseBinding extends ViewDataBinding {
    protected  AvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , android.widget.LinearLayout badgeLayout
        , fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar
        , android.widget.RelativeLayout containerLayout
        , android.textview.CustomTextView txtName
        , android.textview.CustomTextView txtTitleDate
        , android.textview.CustomTextView txtTitleEmail
        , android.textview.CustomTextView txtTitleOffline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
        // Each text field takes the parameter in the matching position: txtName becomes nameText,
        // txtTitleDate becomes titleText, txtTitleEmail becomes subtitleText and txtTitleOffline
        // becomes statusText.
        this.nameText = txtName;
        this.titleText = txtTitleDate;
        this.subtitleText = txtTitleEmail;
        this.statusText = txtTitleOffline;
    }
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar;
    public final android.widget.RelativeLayout containerLayout;
    public final android.textview.CustomTextView nameText;
    public final android.textview.CustomTextView titleText;
    public final android.textview.CustomTextView subtitleText;
    public final android.textview.CustomTextView statusText;
}
