/*
 * Adds a fixed gap after every item of a RecyclerView by setting one side of that item's offset
 * rectangle, which RecyclerView then leaves empty around the item.
 */
package com.torviro.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given pixels after each row of a list, below it (vertical lists, the
 * default) or right of it (horizontal ones).
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int orientation;

    public SpacingItemDecoration(int spacing) {
        this(spacing, LinearLayoutManager.VERTICAL);
    }

    /**
     * spacing is used as raw pixels, not dp; any orientation value other than HORIZONTAL behaves
     * as vertical.
     */
    public SpacingItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the gap, the last one included, so the list also ends with one gap of
        // spacing.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = spacing;
        } else {
            outRect.bottom = spacing;
        }
    }
}
