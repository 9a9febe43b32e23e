/*
 * Shows a list of rows all inflated from the one layout given, leaving their content to the
 * caller's ItemBinder. The items list is only used for the row count; the binder looks up its own
 * data by position. setItems swaps the list and redraws everything.
 */
package com.torviro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list of one row layout whose rows the screen fills itself: the ItemBinder is handed each
 * inflated row and its position.
 */
public class HomeCategoryAdapter2 extends RecyclerView.Adapter<HomeCategoryAdapter2.RowHolder> {

    /**
     * Called on every bind, recycled rows included, so it has to set every view it uses rather
     * than only the ones that differ.
     */
    public interface ItemBinder {
        void bindItem(View view, int position);
    }

    /**
     * Not final, so setItems can replace it; null counts as zero rows.
     */
    private ArrayList<?> items;
    private final int layout;
    private final ItemBinder binder;

    public HomeCategoryAdapter2(ArrayList<?> items, @LayoutRes int layout, ItemBinder binder) {
        this.items = items;
        this.layout = layout;
        this.binder = binder;
    }

    /**
     * Takes the new list without copying it and redraws all rows, since the adapter cannot tell
     * which ones changed.
     */
    public void setItems(ArrayList<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // Passes the row's root view, not the holder; the holder does no lookups of its own.
        binder.bindItem(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
