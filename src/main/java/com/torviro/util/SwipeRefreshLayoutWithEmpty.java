/*
 * Adds no behaviour of its own: both constructors only forward to SwipeRefreshLayout, so it
 * refreshes, shows its spinner and handles touches exactly as that class does.
 */
package com.torviro.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh container of a list that may be empty, used through the SwipeRefreshLayout
 * API.
 */
public class SwipeRefreshLayoutWithEmpty extends SwipeRefreshLayout {
    public SwipeRefreshLayoutWithEmpty(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutWithEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
