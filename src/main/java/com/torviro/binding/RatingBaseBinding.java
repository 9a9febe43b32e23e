/*
 * Abstract data-binding base for a layout with two circular images, two ScaleRatingBars and seven
 * text views. All of them are exposed as public final fields, assigned from the constructor
 * arguments of the same names.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RatingBaseBinding extends ViewDataBinding {

    /**
     * A CircleImageView, which draws its image cropped to a circle.
     */
    public final CircleImageView avatarImage;
    public final CircleImageView thumbnailImage;
    public final ScaleRatingBar ratingBar;
    public final ScaleRatingBar secondRatingBar;
    public final CustomTextView nameText;
    public final CustomTextView dateText;
    public final CustomTextView commentText;
    public final CustomTextView likesText;
    public final CustomTextView repliesText;
    public final CustomTextView footerText;
    public final CustomTextView footerCount;

    /**
     * Parameters are positional and come in runs of the same type (two CircleImageViews, two
     * ScaleRatingBars, seven CustomTextViews). A subclass that swaps two arguments of the same
     * type still compiles and binds the wrong view.
     */
    protected RatingBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CircleImageView avatarImage
            , CircleImageView thumbnailImage
            , ScaleRatingBar ratingBar
            , ScaleRatingBar secondRatingBar
            , CustomTextView nameText
            , CustomTextView dateText
            , CustomTextView commentText
            , CustomTextView likesText
            , CustomTextView repliesText
            , CustomTextView footerText
            , CustomTextView footerCount
    ) {

        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.ratingBar = ratingBar;
        this.secondRatingBar = secondRatingBar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.commentText = commentText;
        this.likesText = likesText;
        this.repliesText = repliesText;
        this.footerText = footerText;
        this.footerCount = footerCount;
    }
}
