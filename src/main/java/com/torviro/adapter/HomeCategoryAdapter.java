/*
 * Shows a list of home service categories and highlights the one whose id equals selectedId. A tap
 * first informs the HomeCategoryListener, then moves the highlight to that row's id and redraws
 * the whole list, so selectedId is the adapter's only selection state. Binding reads each
 * HomeServiceCatg's menu name, isNew value and colour string.
 */
package com.torviro.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.LinearTextsBaseBinding;
import com.torviro.model.HomeServiceCatg;
import com.torviro.ui.BaseActivity;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryViewHolder> {

    private List<HomeServiceCatg> items;
    private HomeCategoryListener listener;
    /**
     * Id of the highlighted category, set by the constructor and by taps. If no item has this id,
     * no row is highlighted.
     */
    private int selectedId;
    private Activity activity;

    public HomeCategoryAdapter(Context context, List<HomeServiceCatg> items, int sid, HomeCategoryListener listener) {
        // The cast needs a BaseActivity, and any other Context throws ClassCastException here.
        this.activity = (BaseActivity) context;
        this.items = items;
        this.selectedId = sid;
        this.listener = listener;
    }

    public interface HomeCategoryListener {
        void onCategorySelected(HomeServiceCatg item);
    }

    @Override
    public HomeCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearTextsBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_category, parent, false);
        return new HomeCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HomeCategoryViewHolder holder, int position) {
        // Any exception while binding, for example a null isNew or a colour string
        // Color.parseColor cannot read, is printed. The row keeps whatever was set before the
        // failure.
        try {
            final HomeServiceCatg item = items.get(position);
            holder.binding.titleText.setText(item.categoryAppMenuName);
            // Only the string "1" shows the subtitle. INVISIBLE hides it but keeps its space.
            if (item.isNew.equalsIgnoreCase("1"))
                holder.binding.subtitleText.setVisibility(View.VISIBLE);
            else holder.binding.subtitleText.setVisibility(View.INVISIBLE);

            // For the selected row, the blue_border_5 drawable is set and then read back as a
            // GradientDrawable. Its stroke is recoloured to the category colour at the
            // R.dimen.radius width, and the text takes the same colour.
            if (selectedId == item.id) {
                holder.binding.titleText.setTextColor(Color.parseColor(item.categoryColor));
                holder.binding.rootLayout.setBackground(activity.getResources().getDrawable(R.drawable.blue_border_5));
                GradientDrawable drawable = (GradientDrawable) holder.binding.rootLayout.getBackground();
                drawable.setStroke((int) activity.getResources().getDimension(R.dimen.radius), Color.parseColor(item.categoryColor));
                holder.binding.rootLayout.setBackground(drawable);
            } else {
                holder.binding.rootLayout.setBackground(activity.getResources().getDrawable(R.drawable.light_black_border_5));
                holder.binding.titleText.setTextColor(activity.getResources().getColor(R.color.light_black));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class HomeCategoryViewHolder extends RecyclerView.ViewHolder {
        LinearTextsBaseBinding binding;

        HomeCategoryViewHolder(LinearTextsBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this::onCategoryClick);
        }

        /**
         * Ignores taps on a row that has no adapter position. The listener is called before the
         * highlight moves.
         */
        private void onCategoryClick(View v) {
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if (listener != null) {
                listener.onCategorySelected(items.get(position));
            }
            selectedId = items.get(position).id;
            notifyDataSetChanged();
        }
    }

}
