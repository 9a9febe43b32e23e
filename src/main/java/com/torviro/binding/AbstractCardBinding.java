/*
 * Base binding for a card layout that takes seven views but keeps only the CardView as a field.
 * The avatar, photo, rating bar and three text views are accepted and then dropped, so this type
 * exposes the card alone.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractCardBinding extends ViewDataBinding {

    public final CardView cardView;

    /**
     * Only the third view argument, cardView, is stored, but callers must still supply all seven
     * views in this order for the call to match.
     */
    protected AbstractCardBinding(Object bindingComponent, View root, int localFieldCount,
                                  CircleImageView avatarImage
                                  , RoundedImageView photoImage
                                  , CardView cardView
                                  , ScaleRatingBar ratingBar
                                  , CustomTextView nameText
                                  , CustomTextView titleText
                                  , CustomTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
    }
}
