/*
 * Shows expert profile cards in a RecyclerView in one of two modes, chosen at construction.
 * Favourite mode shows a favourite toggle on each card, and multi-select mode shows a check icon
 * that marks chosen experts. Chosen experts are held in selectedExperts, which is loaded from
 * PrefsStore in the constructor and written back on each add or remove, and they are matched to
 * rows only by id. The view holder turns taps into selection changes or FindExpertListener
 * callbacks, and onBindViewHolder redraws each card from its entry and the selection list. The
 * list can grow by appended pages, lose an entry by id, or have an entry's saved value updated.
 */
package com.torviro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileCardBinding;
import com.torviro.model.ExpertLawyers;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.home.FindExpertActivity;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

public class FindExpertAdapter extends RecyclerView.Adapter<FindExpertAdapter.FindExpertViewHolder> {

    /**
     * This is the same object as activity. It is used for PrefsStore calls and is cast to
     * FindExpertActivity in the selection handlers, so those taps need the adapter to be built
     * from that activity.
     */
    private Context context;
    private BaseActivity activity;
    private List<ExpertLawyers.Data> items;
    private FindExpertListener listener;
    private String imageBaseUrl;
    /**
     * Fixed for the adapter's life. It picks between the check icon (imageView) and the favourite
     * icon (firstCircleImage) on every card.
     */
    private boolean multiSelect;
    /**
     * Light copies holding only id and username. The list may be null; isSelected and
     * removeSelected treat null as empty, and addSelected creates the list on first use.
     */
    private List<ExpertLawyers.Data> selectedExperts;

    public FindExpertAdapter(BaseActivity activity, List<ExpertLawyers.Data> items, FindExpertListener listener, String imageBaseUrl, boolean multiSelect) {
        context = activity;
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.imageBaseUrl = imageBaseUrl;
        this.multiSelect = multiSelect;
        activity.getLayoutInflater();
        selectedExperts = PrefsStore.getExperts(activity);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Appends after the current rows and notifies only that range. For example, 10 rows plus 5 new
     * ones inserts positions 10 to 14. items must not be null here.
     */
    public void addItems(List<ExpertLawyers.Data> data) {
        int count = getItemCount();
        items.addAll(data);
        notifyItemRangeInserted(count, data.size());
    }

    /**
     * Removes only the first row whose id matches and does nothing when none matches.
     */
    public void removeItem(int expertId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == expertId) {
                items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public List<ExpertLawyers.Data> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(FindExpertViewHolder holder, int position) {
        final ExpertLawyers.Data data = items.get(position);

        // In multi-select mode the favourite icon is hidden and isShowFavProgress is not read.
        // Otherwise the check icon is hidden, and the favourite icon or its spinner shows
        // according to that flag.
        if (multiSelect) {
            holder.binding.imageView.setVisibility(View.VISIBLE);
            holder.binding.firstCircleImage.setVisibility(View.GONE);
        } else {
            holder.binding.imageView.setVisibility(View.GONE);
            holder.binding.firstCircleImage.setVisibility(View.VISIBLE);

            if (data.isShowFavProgress) {
                holder.binding.firstCircleImage.setVisibility(View.GONE);
                holder.binding.firstProgressBar.setVisibility(View.VISIBLE);
            } else {
                holder.binding.firstCircleImage.setVisibility(View.VISIBLE);
                holder.binding.firstProgressBar.setVisibility(View.GONE);
            }
        }

        holder.binding.fourthTextView.setText(data.username);

        // Exactly 1 adds the verified badge. Any other value clears compound drawables left by a
        // recycled row.
        if (data.verifCompleted == 1) {
            holder.binding.fourthTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified, 0);
            holder.binding.fourthTextView.setCompoundDrawablePadding((int) activity.getResources().getDimension(R.dimen._5sdp));
        } else {
            holder.binding.fourthTextView.setCompoundDrawablesRelative(null, null, null, null);
        }

        // INVISIBLE keeps the label's space while the spinner shows.
        if (data.isShowProfileProgress) {
            holder.binding.sixthTextView.setVisibility(View.INVISIBLE);
            holder.binding.secondProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.binding.sixthTextView.setVisibility(View.VISIBLE);
            holder.binding.secondProgressBar.setVisibility(View.GONE);
        }

        holder.binding.readMoreTextView.setText(data.summary);
        // A null payRate shows "$0/hr".
        if (data.payRate != null) {
            holder.binding.firstTextView.setText(String.format("$%s/hr", data.payRate));
        } else holder.binding.firstTextView.setText(String.format("$%s/hr", "0"));

        // Rounds to the nearest integer, so 12.5 shows "(13 review)". A null count gives empty
        // text.
        if (data.countRating != null) {
            holder.binding.fifthTextView.setText(String.format("(%s review)", (int) Math.round(data.countRating)));
        } else holder.binding.fifthTextView.setText("");

        // Gives "City, Country", " Country" or "City, " depending on which part is empty.
        holder.binding.thirdTextView.setText(
                String.format("%s %s",
                        TextUtils.isEmpty(data.cityName) ? "" : data.cityName + ",",
                        TextUtils.isEmpty(data.countryName) ? "" : data.countryName));

        // Selection is looked up by id in selectedExperts, not by row, so a chosen expert stays
        // checked after pages are added or rows shift.
        if (multiSelect) {
            if (isSelected(data.id))
                holder.binding.imageView.setImageResource(R.drawable.circle_check);
            else holder.binding.imageView.setImageResource(R.drawable.circle_uncheck);
        } else {
            if (data.saved == 0) {
                holder.binding.firstCircleImage.setImageResource(R.drawable.ic_fav);
            } else {
                holder.binding.firstCircleImage.setImageResource(R.drawable.ic_fav_fill);
            }
        }

        // A null rate zeroes and hides the bar, so a recycled row shows no old rating.
        try {
            if (data.rate != null) {
                holder.binding.ratingBar.setVisibility(View.VISIBLE);
                holder.binding.ratingBar.setRating(data.rate);
            } else {
                holder.binding.ratingBar.setRating(Float.parseFloat("0"));
                holder.binding.ratingBar.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            holder.binding.ratingBar.setRating(Float.parseFloat("0"));
            holder.binding.ratingBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
        // img takes precedence over photo. If both are null, the URL is just imageBaseUrl.
        String img = "";

        if (data.img != null) {
            img = data.img;
        } else if (data.photo != null) {
            img = data.photo;
        }

        activity.loadImage(holder.binding.secondCircleImage, this.imageBaseUrl + img, 0, 0);
        if (data.skills != null && data.skills.size() > 0) {
            holder.binding.chipView.setVisibility(View.VISIBLE);
            holder.binding.chipView.setChipList(data.skills);
        } else {
            holder.binding.chipView.setVisibility(View.GONE);
        }

        // Checkmark goes on the last item when there are fewer than three, else on the third
        if (getItemCount() == 1) updateCheckmark(position, holder, 0);
        else if (getItemCount() == 2) updateCheckmark(position, holder, 1);
        else updateCheckmark(position, holder, 2);
    }

    @Override
    public FindExpertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popular, parent, false);
        return new FindExpertViewHolder(binding);
    }

    /**
     * Empties the selection in memory and in PrefsStore (saved as null), then redraws every row so
     * all check icons go back to unchecked.
     */
    public void clearSelected() {
        selectedExperts = new ArrayList<>();
        PrefsStore.saveExperts(context, null);
        notifyDataSetChanged();
    }

    /**
     * Stores a new Data built from id and username only, so the entry's other fields are not kept.
     * Both callers check isSelected first, so an id is not added twice through them.
     */
    private void addSelected(ExpertLawyers.Data expert) {

        if (selectedExperts == null) {
            selectedExperts = new ArrayList<>();
        }
        selectedExperts.add(new ExpertLawyers.Data(expert.id, expert.username));
        PrefsStore.saveExperts(context, selectedExperts);
    }

    /**
     * Removes the first entry with this id and saves the shorter list. PrefsStore is not written
     * when no entry matches.
     */
    private void removeSelected(int id) {
        if (selectedExperts != null && selectedExperts.size() > 0) {
            for (int i = 0; i < selectedExperts.size(); i++) {
                if (selectedExperts.get(i).id == id) {
                    selectedExperts.remove(i);
                    PrefsStore.saveExperts(context, selectedExperts);
                    break;
                }
            }
        }
    }

    /**
     * Sets saved on the first row with this id and rebinds only that row. In favourite mode this
     * switches the icon between outline and filled.
     */
    public void updateSaved(int id, int saved) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == id) {
                items.get(i).saved = saved;
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Linear scan by id. A null or empty selection gives false.
     */
    private boolean isSelected(int id) {
        if (selectedExperts != null && selectedExperts.size() > 0) {
            for (ExpertLawyers.Data item : selectedExperts) {
                if (item.id == id) return true;
            }
        }
        return false;
    }

    class FindExpertViewHolder extends RecyclerView.ViewHolder {

        ProfileCardBinding binding;

        /**
         * All six listeners are set once here, and each one reads the current position at click
         * time.
         */
        FindExpertViewHolder(ProfileCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.imageView.setOnClickListener(this::onSelectClick);
            binding.fourthTextView.setOnClickListener(this::onMultiSelectClick);
            binding.firstCircleImage.setOnClickListener(this::onFavoriteClick);
            binding.contactView.setOnClickListener(this::onChatClick);
            binding.sixthTextView.setOnClickListener(this::onProfileClick);
            binding.userInfo.checkmark.setOnClickListener(this::onCheckClick);
        }

        /**
         * Asks FindExpertActivity to clear its filters, then toggles selection for the tapped row
         * by id and rebinds that row to swap the check icon.
         */
        private void onSelectClick(View view) {
            ((FindExpertActivity) context).clearFilters();
            if (isSelected(items.get(getAbsoluteAdapterPosition()).id)) {
                removeSelected(items.get(getAbsoluteAdapterPosition()).id);
            } else
                addSelected(items.get(getAbsoluteAdapterPosition()));

            notifyItemChanged(getAbsoluteAdapterPosition());
        }

        /**
         * Performs the same toggle when the name is tapped, but only in multi-select mode, because
         * the name is clickable in both modes.
         */
        private void onMultiSelectClick(View view) {
            if (multiSelect) {
                ((FindExpertActivity) context).clearFilters();
                if (isSelected(items.get(getAbsoluteAdapterPosition()).id)) {
                    removeSelected(items.get(getAbsoluteAdapterPosition()).id);
                } else
                    addSelected(items.get(getAbsoluteAdapterPosition()));

                notifyItemChanged(getAbsoluteAdapterPosition());
            }
        }

        /**
         * Shows the spinner in place of the favourite icon at once, whatever the login state, and
         * passes only the entry to the listener.
         */
        private void onFavoriteClick(View view) {
            if (listener != null) {
                binding.firstCircleImage.setVisibility(View.GONE);
                binding.firstProgressBar.setVisibility(View.VISIBLE);
                listener.onFavoriteClick(items.get(getAbsoluteAdapterPosition()));
            }
        }

        private void onChatClick(View v) {
            if (listener != null) {
                listener.onContactClick(items.get(getAbsoluteAdapterPosition()));
            }
        }

        /**
         * Swaps the profile label for its spinner before the listener runs. The next bind restores
         * the label unless isShowProfileProgress is set.
         */
        private void onProfileClick(View v) {
            if (listener != null) {
                binding.sixthTextView.setVisibility(View.INVISIBLE);
                binding.secondProgressBar.setVisibility(View.VISIBLE);
                listener.onProfileClick(items.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
            }
        }

        /**
         * Fires when the checkmark is tapped, and only one row shows the checkmark (see
         * updateCheckmark).
         */
        private void onCheckClick(View v) {
            if (listener != null) {
                listener.onCheckClick(items.get(getAbsoluteAdapterPosition()));
            }
        }
    }

    /**
     * Shows the checkmark only on the row whose position equals animateIndex. With 5 rows only
     * position 2 shows it, and every other row hides it so recycled views do not keep it.
     */
    private void updateCheckmark(int i, FindExpertViewHolder holder, int animateIndex) {
        if (i == animateIndex) {
            holder.binding.userInfo.checkmark.setVisibility(View.VISIBLE);
        } else {
            holder.binding.userInfo.checkmark.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the hosting screen. Only onProfileClick also receives the position.
     */
    public interface FindExpertListener {
        void onCheckClick(ExpertLawyers.Data data);

        void onProfileClick(ExpertLawyers.Data data, int position);

        void onContactClick(ExpertLawyers.Data data);

        void onFavoriteClick(ExpertLawyers.Data data);
    }
}
