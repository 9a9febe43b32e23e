/*
 * Abstract binding holder for a rating card with an icon, a circular avatar, a badge image, a
 * progress bar, a rating bar, a relative layout and four custom texts. A subclass passes the views
 * in by position; after ViewDataBinding records the root and local field count, the constructor
 * keeps them as public final fields named like the arguments.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class RatingCardBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final CircleImageView avatarImage;

    public final ImageView badgeImage;

    public final CircularProgressBar progressBar;

    public final ScaleRatingBar ratingBar;

    public final RelativeLayout relativeLayout;

    public final CustomTextView firstText;

    public final CustomTextView secondText;

    public final CustomTextView thirdText;

    public final CustomTextView fourthText;

    /**
     * The LinearLayout argument sits fourth, between badgeImage and progressBar, so a subclass
     * must pass a value there to keep the later arguments aligned.
     */
    protected RatingCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage,
            CircleImageView avatarImage, ImageView badgeImage, LinearLayout linearLayout,
            CircularProgressBar progressBar, ScaleRatingBar ratingBar, RelativeLayout relativeLayout,
            CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText,
            CustomTextView fourthText) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;


        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;

        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.relativeLayout = relativeLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
