// Replacement of AndroidSwipeLayout's SwipeLayout (com.daimajia.swipelayout). The served 1.2.0 is
// built on the old support library's RecyclerView, which androidx rows can't use. This keeps the
// members the app calls: a frame whose first child is the bottom (action) view and whose last
// child is the surface; open() shows the actions, close() hides them.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown, PullOut }

    public enum Status { Open, Close }

    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private Status status = Status.Close;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showBottom(false);
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /** Shows the action views, as a finished swipe does; a row that can't swipe stays closed. */
    public void open() {
        if (swipeEnabled) {
            status = Status.Open;
            showBottom(true);
        }
    }

    public void close() {
        status = Status.Close;
        showBottom(false);
    }

    public Status getOpenStatus() {
        return status;
    }

    /**
     * The bottom view is only hidden or shown outright, with no touch drag, while the library
     * slides the surface aside as its ShowMode says.
     */
    private void showBottom(boolean show) {
        if (getChildCount() > 1) {
            getChildAt(0).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
