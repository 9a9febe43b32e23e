/*
 * Abstract rating row binding that exposes only its LinearLayout container. The constructor
 * parameter shares the field's name, so the this prefix is what makes the assignment reach the
 * field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingBinding extends ViewDataBinding {

    protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ScaleRatingBar rating, CustomTextView rate, CustomTextView reviewCount, CustomTextView rating2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public final LinearLayout container;

}
