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
        this.imgProfile = imgProfile;
        this.imgProject = imgProject;
        this.item = item;
        this.rlMain = rlMain;
        this.seekBar = seekBar;
        this.seekBarSecond = seekBarSecond;
        this.starreviewrating = starreviewrating;
        this.txtAddress = txtAddress;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.txtType = txtType;
    }

    public final CircleImageView imgProfile;
    public final RoundedImageView imgProject;
    public final CardView item;
    public final RelativeLayout rlMain;
    public final CircularProgressBar seekBar;
    public final CircularProgressBar seekBarSecond;
    public final ScaleRatingBar starreviewrating;
    public final CustomTextView txtAddress;
    public final CustomTextView txtName;
    public final CustomTextView txtPrice;
    public final CustomTextView txtTime;
    public final CustomTextView txtTitle;
    public final CustomTextView txtType;

}
