// Stand-in for the willy ScaleRatingBar library, which no registry serves: a row of stars that
// shows a rating. It is the platform's RatingBar (setRating, getRating, setIsIndicator come from
// it); the library's scale animation is left out.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
