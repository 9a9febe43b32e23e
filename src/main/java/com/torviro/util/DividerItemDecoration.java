/*
 * Fixes the library decoration's orientation to vertical so callers pass only a context; the
 * divider drawn is the library's default.
 */
package com.torviro.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The thin line between the rows of a vertical list.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context, LinearLayoutManager.VERTICAL);
    }
}
