/*
 * A runnable on the main looper moves the pager on one page every INTERVAL milliseconds, wraps to
 * page 0 after the last page, and posts itself again. The rotation starts only when reset is
 * called and is removed when the view is detached.
 */
package com.torviro.ui.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves on to the next page by itself every few seconds and starts again after
 * the last one.
 */
public class LoopingViewPager extends ViewPager {
    private static final long INTERVAL = 4000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one page it only reposts itself, so the rotation begins once more pages
            // exist.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back to the first page, and the auto-scroll (re)started. */
    public void reset() {
        // Removing the pending runnable first keeps repeated resets from stacking several timers.
        handler.removeCallbacks(next);
        setCurrentItem(0, false);
        handler.postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
