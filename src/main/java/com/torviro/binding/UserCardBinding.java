/*
 * Abstract binding for a user list item. It exposes its online indicator, circular profile image,
 * item layout and three text views as public final fields, each copied once from the constructor
 * parameter of the same name.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCardBinding extends ViewDataBinding {

    protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView onlineIndicator, CircleImageView profileImage, RelativeLayout itemLayout, CustomTextView lastMessageText, CustomTextView usernameText, CustomTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineIndicator = onlineIndicator;
        this.profileImage = profileImage;
        this.itemLayout = itemLayout;
        // The three CustomTextView parameters are told apart only by position: last message, then
        // username, then date.
        this.lastMessageText = lastMessageText;
        this.usernameText = usernameText;
        this.dateText = dateText;
    }

    public final ImageView onlineIndicator;
    public final CircleImageView profileImage;
    public final RelativeLayout itemLayout;
    public final CustomTextView lastMessageText;
    public final CustomTextView usernameText;
    public final CustomTextView dateText;

}
