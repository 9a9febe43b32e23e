/*
 * Abstract binding for a gig card. It keeps typed references to its images, card container, two
 * progress bars, rating bar and price and label texts as public fields, each set once by the
 * constructor.
 */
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
 * Gig card binding. progressBar and progressBarFav are both CircularProgressBar, and six text
 * views share CustomTextView, so only argument position tells them apart.
 */
public abstract class ProfileCardBinding2 extends ViewDataBinding {

    protected ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCheck, CircleImageView imgFavourite, RoundedImageView imgGig, CardView item, RelativeLayout loutItemView, CircularProgressBar progressBar, CircularProgressBar progressBarFav, ScaleRatingBar ratingbar, CustomTextView tvAmount, CustomTextView tvDescription, CustomTextView tvDisAmount, CustomTextView tvFrom, CustomTextView tvRating, CustomTextView tvView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter and field names differ. item becomes card, loutItemView becomes container,
        // tvDescription becomes titleText, tvDisAmount becomes priceText, tvRating becomes
        // ratingCountText and tvView becomes viewText.
        this.favouriteImage = imgFavourite;
        this.image = imgGig;
        this.card = item;
        this.container = loutItemView;
        // progressBar takes the sixth view argument and favouriteProgressBar the seventh; swapping
        // them at a call site compiles but crosses the two bars.
        this.progressBar = progressBar;
        this.favouriteProgressBar = progressBarFav;
        this.ratingBar = ratingbar;
        this.amountText = tvAmount;
        this.titleText = tvDescription;
        this.priceText = tvDisAmount;
        this.fromText = tvFrom;
        this.ratingCountText = tvRating;
        this.viewText = tvView;
    }

    public final CircleImageView favouriteImage;
    public final RoundedImageView image;
    public final CardView card;
    public final RelativeLayout container;
    public final CircularProgressBar progressBar;
    public final CircularProgressBar favouriteProgressBar;
    public final ScaleRatingBar ratingBar;
    public final CustomTextView amountText;
    public final CustomTextView titleText;
    public final CustomTextView priceText;
    public final CustomTextView fromText;
    public final CustomTextView ratingCountText;
    public final CustomTextView viewText;

}
