// Replacement of AndroidSwipeLayout's item manager (see SwipeLayout): remembers the rows' swipe
// layouts by position so that closing all of them, or one, works after rows are recycled.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl {
    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /** Registers the row's swipe layout; a bound row starts closed. */
    public void bind(View view, int position) {
        SwipeLayout swipeLayout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (swipeLayout != null) {
            // Unlike the library, which reopens rows it remembers as open, this stub closes every
            // row it binds.
            swipeLayout.close();
            shownLayouts.add(swipeLayout);
        }
    }

    public void closeAllItems() {
        for (SwipeLayout layout : shownLayouts) {
            layout.close();
        }
    }

    /** Closes and forgets one layout (its row was removed). */
    public void removeShownLayouts(SwipeLayout layout) {
        if (layout != null) {
            layout.close();
            shownLayouts.remove(layout);
        }
    }
}
