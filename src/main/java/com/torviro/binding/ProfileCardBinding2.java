package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Project card binding. seekBar and seekBarSecond are both CircularProgressBar, and five text
 * views share CustomTextView, so only argument position tells them apart.
 */
public abstract class ProfileCardBinding2 extends ViewDataBinding {

    /**
     * The second progress bar follows the first. Keep this order in step with callers that pass
     * views by position.
     */
    protected ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAddress, CircleImageView imgProfile, RoundedImageView imgProject, CardView item, RelativeLayout rlMain, CircularProgressBar seekBar, CircularProgressBar seekBarSecond, ScaleRatingBar starreviewrating, CustomTextView txtAddress, CustomTextView txtName, CustomTextView txtPrice, CustomTextView txtTime, CustomTextView txtTitle, CustomTextView txtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = imgProfile;
        this.image = imgProject;
        this.card = item;
        this.container = rlMain;
        this.progress1 = seekBar;
        this.progress2 = seekBarSecond;
        this.ratingBar = starreviewrating;
        this.nameText = txtAddress;
        this.titleText = txtName;
        this.priceText = txtPrice;
        this.dateText = txtTime;
        this.addressText = txtTitle;
        this.statusText = txtType;
    }

    public final CircleImageView avatar;
    public final RoundedImageView image;
    public final CardView card;
    public final RelativeLayout container;
    public final CircularProgressBar progress1;
    public final CircularProgressBar progress2;
    public final ScaleRatingBar ratingBar;
    public final CustomTextView nameText;
    public final CustomTextView titleText;
    public final CustomTextView priceText;
    public final CustomTextView dateText;
    public final CustomTextView addressText;
    public final CustomTextView statusText;

}
