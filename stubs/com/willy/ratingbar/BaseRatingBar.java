// Stand-in for the willy ScaleRatingBar library's BaseRatingBar (see ScaleRatingBar): the
// platform's RatingBar with the library's change listener (told when the user changes the
// rating) and its scrollable switch.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class BaseRatingBar extends RatingBar {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private boolean scrollable = true;

    public BaseRatingBar(Context context) {
        super(context);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null : (bar, rating, fromUser) -> {
            if (fromUser) {
                listener.onRatingChange(BaseRatingBar.this, rating);
            }
        });
    }

    /** Whether dragging over the stars changes the rating; a tap still does. */
    public void setScrollable(boolean scrollable) {
        // Only stored: dragging still changes the rating here, while the library ignores drags
        // when this is false.
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }
}
