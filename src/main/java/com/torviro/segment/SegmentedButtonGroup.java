/*
 * Keeps one selected position among its children and reflects it in each child's selected state.
 * Every child that is added gets a click handler that routes through setPosition, so taps and code
 * share one path, and the listener hears only about real changes.
 */
package com.torviro.segment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of SegmentedButtons of which one is chosen at a time; the app's copy of a segmented-button
 * control. A tap chooses a button; setPosition chooses one from code. Either tells the listener
 * when the position changes.
 */
public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    /**
     * Starts at 0, so the first child added comes out selected before any call to setPosition.
     */
    private int position;
    private OnPositionChangedListener onPositionChangedListener;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // indexOfChild is evaluated at click time, so the handler stays correct if children are
        // removed or reordered later.
        child.setOnClickListener(v -> setPosition(indexOfChild(v), true));
        // Children added later get their selected state here, without firing the listener.
        child.setSelected(indexOfChild(child) == position);
    }

    public int getPosition() {
        return position;
    }

    /** Chooses the button at the given index; animated is accepted for the callers and not used. */
    public void setPosition(int position, boolean animated) {
        // Comparing before the assignment lets the same index be set again to refresh the selected
        // states without notifying anyone.
        boolean changed = position != this.position;
        this.position = position;
        // No bounds check: an index outside 0 to count minus 1 is stored and leaves every child
        // unselected.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        // This fires from taps as well as from code, so a listener that calls setPosition with a
        // new value runs again.
        if (changed && onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(position);
        }
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.onPositionChangedListener = listener;
    }
}
