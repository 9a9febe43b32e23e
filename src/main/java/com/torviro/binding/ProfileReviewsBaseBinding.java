/*
 * Abstract binding holder for the profile reviews screen: a back image, a circular profile image,
 * a rating bar, two RecyclerViews, a shimmer layout, three custom texts and a nested
 * TextPairBinding. ProfileReviewsBinding maps these from the inflated layout and passes them in;
 * the constructor lets ViewDataBinding record the root and local field count, then keeps them as
 * public final fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileReviewsBaseBinding extends ViewDataBinding {
    public final ImageView backImage;

    public final CircleImageView profileImage;

    /**
     * noDataLayout is a nested binding rather than a view; the subclass registers it as contained
     * and forwards invalidation and execution to it.
     */
    public final TextPairBinding noDataLayout;

    public final ScaleRatingBar ratingBar;

    public final RecyclerView reviewsList;

    public final RecyclerView verifiedList;

    public final ShimmerFrameLayout shimmerLayout;

    public final CustomTextView noVerifiedText;

    public final CustomTextView reviewsText;

    public final CustomTextView userNameText;

    /**
     * Argument order must match the casts in ProfileReviewsBinding, which fills reviewsList from
     * slot 16 and verifiedList from slot 14.
     */
    protected ProfileReviewsBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage,
            CircleImageView profileImage, TextPairBinding noDataLayout, ScaleRatingBar ratingBar,
            RelativeLayout relativeLayout, RecyclerView reviewsList, RecyclerView verifiedList,
            ShimmerFrameLayout shimmerLayout, CustomTextView noVerifiedText,
            CustomTextView reviewsText, CustomTextView userNameText) {
        super(bindingComponent, root, localFieldCount);

        this.backImage = backImage;
        this.profileImage = profileImage;
        this.noDataLayout = noDataLayout;
        this.ratingBar = ratingBar;
        this.reviewsList = reviewsList;
        this.verifiedList = verifiedList;
        this.shimmerLayout = shimmerLayout;
        this.noVerifiedText = noVerifiedText;
        this.reviewsText = reviewsText;
        this.userNameText = userNameText;
    }
}
