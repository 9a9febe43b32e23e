/*
 * Adds no behaviour to ViewPager; both constructors pass straight through, and the one with
 * attributes is what layout inflation uses.
 */
package com.torviro.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the portfolio slider, used through the ViewPager API.
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
