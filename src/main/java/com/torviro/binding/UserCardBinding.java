package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * User row binding. All six views are final and each is assigned exactly once.
 */
public abstract class UserCardBinding extends ViewDataBinding {

    /**
     * The three text views share a type and sit next to each other. A swapped argument compiles
     * and shows text in the wrong place.
     */
    protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, CircleImageView imgProfile, RelativeLayout rlMain, CustomTextView txtDetail, CustomTextView txtTitle, CustomTextView txtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgProfile = imgProfile;
        this.rlMain = rlMain;
        this.txtDetail = txtDetail;
        this.txtTitle = txtTitle;
        this.txtType = txtType;
    }

    public final ImageView imgIcon;
    public final CircleImageView imgProfile;
    public final RelativeLayout rlMain;
    public final CustomTextView txtDetail;
    public final CustomTextView txtTitle;
    public final CustomTextView txtType;

}
