/*
 * Turns off finger paging on a ViewPager by refusing every touch, so pages change only when code
 * calls methods such as setCurrentItem.
 */
package com.torviro.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that only its tabs move: swipes between pages are ignored.
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false here leaves touches to the views inside the current page; the false from
     * onTouchEvent then keeps the pager from ever taking a drag itself.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
