/*
 * Abstract binding base that keeps a ScaleRatingBar and four text views as public final fields,
 * assigned once after ViewDataBinding receives the component, root and local field count.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class RatingBaseBinding2 extends androidx.databinding.ViewDataBinding {
    protected  RatingBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.willy.ratingbar.ScaleRatingBar ratringBar
        , android.textview.CustomTextView reviewsText
        , android.textview.CustomTextView starsText
        , android.textview.CustomTextView timeDateText
        , android.textview.CustomTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratringBar;
        // The text fields take their parameters by position, not by name: reviewsText becomes
        // labelText, starsText becomes countText, timeDateText becomes dateText and titleText
        // becomes valueText.
        this.labelText = reviewsText;
        this.countText = starsText;
        this.dateText = timeDateText;
        this.valueText = titleText;
    }
    public final com.willy.ratingbar.ScaleRatingBar ratingBar;
    public final android.textview.CustomTextView labelText;
    public final android.textview.CustomTextView countText;
    public final android.textview.CustomTextView dateText;
    public final android.textview.CustomTextView valueText;
}
