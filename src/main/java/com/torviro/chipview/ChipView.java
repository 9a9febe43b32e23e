/*
 * Rebuilds its children each time a list is set, one padded TextView per string, inside this
 * LinearLayout.
 */
package com.torviro.chipview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of small labels, one per text (a freelancer's skills on the list rows).
 */
public class ChipView extends LinearLayout {

    public ChipView(Context context) {
        super(context);
    }

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty list leaves the row empty. A null list throws after the old chips are already
     * removed.
     */
    public void setChipList(List<String> chips) {
        removeAllViews();
        // Four density-independent pixels converted to pixels: at a density of 2.0 this gives 8.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        for (String chip : chips) {
            TextView label = new TextView(getContext());
            label.setText(chip);
            label.setPadding(padding, padding, padding, padding);
            addView(label);
        }
    }
}
