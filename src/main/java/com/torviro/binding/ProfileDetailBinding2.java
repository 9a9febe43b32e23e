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

/**
 * Base binding for a profile detail layout: avatar, progress bar, rating, two RelativeLayout
 * sections, seven labels and a description view.
 */
public abstract class ProfileDetailBinding2 extends ViewDataBinding {
    public final CircleImageView avatarImage;

    public final CircularProgressBar progressBar;

    public final ScaleRatingBar ratingBar;

    public final RelativeLayout firstLayout;

    public final RelativeLayout secondLayout;

    public final CustomTextView firstText;

    public final CustomTextView secondText;

    public final CustomTextView thirdText;

    public final CustomTextView fourthText;

    public final CustomTextView fifthText;

    /**
     * descriptionText sits between fifthText and sixthText in the argument list, and subclasses
     * must pass it in that slot.
     */
    public final ReadMoreTextView descriptionText;

    public final CustomTextView sixthText;

    public final CustomTextView seventhText;

    /**
     * Arguments with repeated types, such as two RelativeLayouts and seven labels, compile in any
     * order among themselves. Each subclass cast must therefore match this list exactly.
     */
    protected ProfileDetailBinding2(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage,
            LinearLayout containerLayout, CircularProgressBar progressBar, ScaleRatingBar ratingBar,
            RelativeLayout firstLayout, RelativeLayout secondLayout, CustomTextView firstText,
            CustomTextView secondText, CustomTextView thirdText, CustomTextView fourthText,
            CustomTextView fifthText, ReadMoreTextView descriptionText, CustomTextView sixthText,
            CustomTextView seventhText) {
        super(bindingComponent, root, localFieldCount);

        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.descriptionText = descriptionText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }
}
