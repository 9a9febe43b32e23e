// Stand-in for the willy ScaleRatingBar library, which no registry serves: a row of stars that
// shows a rating. It is the platform's RatingBar (setRating, getRating, setIsIndicator come from
// it) through BaseRatingBar; the library's scale animation is left out.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
