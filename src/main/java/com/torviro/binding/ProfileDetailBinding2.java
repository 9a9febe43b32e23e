/*
 * Abstract binding holder for a profile detail card with a circular avatar, a progress bar, a
 * rating bar, two relative layouts, a read-more message text and seven custom text views. A
 * subclass passes the views in by position, and the constructor, after ViewDataBinding records the
 * root and local field count, assigns them to public final fields under different names.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.util.ReadMoreTextView;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ProfileDetailBinding2 extends ViewDataBinding {
    public final CircleImageView profileImage;

    public final CircularProgressBar progressView;

    public final ScaleRatingBar ratingBar;

    public final RelativeLayout containerLayout;

    public final RelativeLayout acceptButton;

    public final CustomTextView amountText;

    public final CustomTextView chatButton;

    public final CustomTextView hireButton;

    public final CustomTextView usernameText;

    public final CustomTextView deadlineValueText;

    public final ReadMoreTextView messageText;

    public final CustomTextView reviewsText;

    public final CustomTextView deadlineTypeText;

    /**
     * Views are matched to fields by position, so a subclass must keep this argument order
     * exactly.
     */
    protected ProfileDetailBinding2(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage,
            LinearLayout containerLayout, CircularProgressBar progressBar, ScaleRatingBar ratingBar,
            RelativeLayout firstLayout, RelativeLayout secondLayout, CustomTextView firstText,
            CustomTextView secondText, CustomTextView thirdText, CustomTextView fourthText,
            CustomTextView fifthText, ReadMoreTextView descriptionText, CustomTextView sixthText,
            CustomTextView seventhText) {
        super(bindingComponent, root, localFieldCount);

        this.profileImage = avatarImage;
        this.progressView = progressBar;
        this.ratingBar = ratingBar;
        // The public containerLayout field takes the firstLayout argument, a RelativeLayout, not
        // the containerLayout parameter.
        this.containerLayout = firstLayout;
        this.acceptButton = secondLayout;
        // Text arguments map by position: firstText to amountText, secondText to chatButton,
        // thirdText to hireButton, fourthText to usernameText, fifthText to deadlineValueText,
        // sixthText to reviewsText and seventhText to deadlineTypeText.
        this.amountText = firstText;
        this.chatButton = secondText;
        this.hireButton = thirdText;
        this.usernameText = fourthText;
        this.deadlineValueText = fifthText;
        this.messageText = descriptionText;
        this.reviewsText = sixthText;
        this.deadlineTypeText = seventhText;
    }
}
