/*
 * Lists home page entries either as numbered steps or as grid tiles, chosen by layoutType:
 * "howitworks", ignoring case, inflates the list row and adds step numbers and colored connectors,
 * and any other value inflates the grid tile. onBindViewHolder always sets the icon and title; the
 * step styling runs only in the howitworks case. A tap hands the item to HomeItemListener, or
 * shows its title as a message when no listener was given.
 */
package com.torviro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.home.HomePageItem;
import com.torviro.util.DividerView;
import com.torviro.util.KeyboardUtils;

import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.ViewHolder> {

    private List<HomePageItem> items;
    private Context context;
    /**
     * Must be non-null, since both inflation and binding compare it.
     */
    private String layoutType;
    private HomeItemListener listener;


    public HomeItemAdapter(Context context, List<HomePageItem> items, String layoutType, HomeItemListener listener) {
        this.items = items;
        this.context = context;
        this.layoutType = layoutType;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomePageItem item = items.get(position);

        // findViewById returns null for an id the inflated layout lacks, so each view is checked
        // before use.
        if (holder.icon != null) {
            holder.icon.setImageResource(item.iconRes);
        }

        if (holder.title != null) {
            holder.title.setText(item.title);
        }

        if (layoutType.equalsIgnoreCase("howitworks")) {

            // Only positions 0 to 2 are styled. The first step is pink with just the lower
            // connector, the middle is sky with both, and the last is light blue with just the
            // upper one, so the line joins the three steps without running past either end.
            switch (position) {
                case 0:

                    if (holder.countText != null) {
                        holder.countText.setTextColor(ContextCompat.getColor(context, R.color.pink));
                        holder.countText.setBackground(ContextCompat.getDrawable(context, R.drawable.dotted_round_pink));
                    }

                    if (holder.bottomDivider != null) {
                        holder.bottomDivider.setColor(ContextCompat.getColor(context, R.color.pink));
                        holder.bottomDivider.setVisibility(View.VISIBLE);
                    }

                    if (holder.topDivider != null) {
                        holder.topDivider.setVisibility(View.GONE);
                    }

                    break;
                case 1:
                    if (holder.countText != null) {
                        holder.countText.setTextColor(ContextCompat.getColor(context, R.color.sky));
                        holder.countText.setBackground(ContextCompat.getDrawable(context, R.drawable.dotted_round_sky));
                    }

                    if (holder.bottomDivider != null) {
                        holder.bottomDivider.setColor(ContextCompat.getColor(context, R.color.sky));
                        holder.bottomDivider.setVisibility(View.VISIBLE);
                    }

                    if (holder.topDivider != null) {
                        holder.topDivider.setColor(ContextCompat.getColor(context, R.color.sky));
                        holder.topDivider.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (holder.countText != null) {
                        holder.countText.setTextColor(ContextCompat.getColor(context, R.color.light_blue));
                        holder.countText.setBackground(ContextCompat.getDrawable(context, R.drawable.dotted_round_blue));
                    }

                    if (holder.topDivider != null) {
                        holder.topDivider.setColor(ContextCompat.getColor(context, R.color.light_blue));
                        holder.topDivider.setVisibility(View.VISIBLE);
                    }

                    if (holder.bottomDivider != null) {
                        holder.bottomDivider.setVisibility(View.GONE);
                    }

                    break;
            }

            // Steps are numbered from 1, so position 0 shows 1.
            if (holder.countText != null) {
                holder.countText.setText(String.format("%d", position + 1));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // Uses the same case-insensitive test as onBindViewHolder, so step styling only reaches
        // holders inflated from home_list_item.
        if (layoutType.equalsIgnoreCase("howitworks")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_grid_item, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    /**
     * Looks up all five views once per holder so that binding does not repeat the id searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        DividerView topDivider;
        DividerView bottomDivider;
        TextView countText;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_icon);
            title = itemView.findViewById(R.id.tv_title);
            topDivider = itemView.findViewById(R.id.view_top);
            countText = itemView.findViewById(R.id.tv_count);
            bottomDivider = itemView.findViewById(R.id.view_bottom);
            itemView.setOnClickListener(view -> handleClick(view));
        }

        /**
         * Reads the item at the holder's current adapter position; with no listener, the title is
         * shown through KeyboardUtils.showMessage instead.
         */
        private void handleClick(View v) {
            if (listener != null)
                listener.onItemSelected(items.get(getAbsoluteAdapterPosition()));
            else
                KeyboardUtils.showMessage(context, items.get(getAbsoluteAdapterPosition()).title);
        }
    }

    /**
     * Receives the tapped item itself rather than its position.
     */
    public interface HomeItemListener {
        void onItemSelected(HomePageItem item);
    }
}
