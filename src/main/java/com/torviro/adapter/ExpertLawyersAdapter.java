/*
 * Shows expert profile cards in a RecyclerView, one card per ExpertLawyers.Data entry, and passes
 * favourite, contact and profile taps to an ExpertClickListener. onCreateViewHolder inflates
 * item_popular into a ProfileCardBinding. The view holder sets its three click handlers once, and
 * onBindViewHolder fills the card from the entry at each position. The entry flags
 * isShowFavProgress and isShowProfileProgress link the two sides. A click handler swaps an icon
 * for a spinner at once, but the spinner lasts through a rebind only while the matching flag is
 * set on the entry.
 */
package com.torviro.adapter;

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

import java.util.List;

public class ExpertLawyersAdapter extends RecyclerView.Adapter<ExpertLawyersAdapter.ExpertViewHolder> {

    /**
     * Used for dimension lookups, the login check on favourite taps and image loading through
     * BaseActivity.loadImage.
     */
    private BaseActivity activity;
    /**
     * Backing list, held by reference. When it is null, getItemCount reports zero and no row is
     * bound.
     */
    private List<ExpertLawyers.Data> items;
    private ExpertClickListener listener;
    /**
     * Prefix joined directly to each entry's photo path to form the image URL, with no separator
     * added.
     */
    private String imageBaseUrl;

    public ExpertLawyersAdapter(BaseActivity activity, List<ExpertLawyers.Data> items, ExpertClickListener listener, String imageBaseUrl) {
        this.activity = activity;
        activity.getLayoutInflater();
        this.items = items;
        this.listener = listener;
        this.imageBaseUrl = imageBaseUrl;
    }

    /**
     * Replaces the whole list and redraws every row. A null list is accepted and shows as empty.
     */
    public void setItems(List<ExpertLawyers.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<ExpertLawyers.Data> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ExpertViewHolder holder, int position) {
        final ExpertLawyers.Data data = items.get(position);

        // Both branches set both views because a recycled holder may still show the previous row's
        // icon or spinner.
        if (data.isShowFavProgress) {
            holder.binding.firstCircleImage.setVisibility(View.GONE);
            holder.binding.firstProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.binding.firstCircleImage.setVisibility(View.VISIBLE);
            holder.binding.firstProgressBar.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the label's space in the layout, so the card does not reflow while the
        // spinner shows.
        if (data.isShowProfileProgress) {
            holder.binding.sixthTextView.setVisibility(View.INVISIBLE);
            holder.binding.secondProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.binding.sixthTextView.setVisibility(View.VISIBLE);
            holder.binding.secondProgressBar.setVisibility(View.GONE);
        }

        holder.binding.fourthTextView.setText(data.username);
        // Only a value of exactly 1 puts the verified badge after the name, padded by _5sdp. Any
        // other value clears all compound drawables, so a recycled row loses an old badge.
        if (data.verifCompleted == 1) {
            holder.binding.fourthTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified, 0);
            holder.binding.fourthTextView.setCompoundDrawablePadding((int) activity.getResources().getDimension(R.dimen._5sdp));
        } else {
            holder.binding.fourthTextView.setCompoundDrawablesRelative(null, null, null, null);
        }
        holder.binding.readMoreTextView.setText(data.summary);
        // A null payRate shows "$0/hr". Otherwise the value's string form fills the %s.
        if (data.payRate != null) {
            holder.binding.firstTextView.setText(String.format("$%s/hr", data.payRate));
        } else holder.binding.firstTextView.setText(String.format("$%s/hr", "0"));
        // The count is rounded to the nearest whole number, so 3.6 shows "(4 review)". A null
        // count leaves the text empty.
        if (data.countRating != null) {
            holder.binding.fifthTextView.setText(String.format("(%s review)", (int) Math.round(data.countRating)));
        } else holder.binding.fifthTextView.setText("");
        // Builds "City, Country". A missing city gives " Country" with a leading space, and a
        // missing country gives "City, " with a trailing space.
        holder.binding.thirdTextView.setText(String.format("%s %s",
                TextUtils.isEmpty(data.cityName) ? "" : data.cityName + ",",
                TextUtils.isEmpty(data.countryName) ? "" : data.countryName));

        // A saved value of 0 shows the outline favourite icon, and any other value shows the
        // filled one.
        if (data.saved == 0) {
            holder.binding.firstCircleImage.setImageResource(R.drawable.ic_fav);
        } else {
            holder.binding.firstCircleImage.setImageResource(R.drawable.ic_fav_fill);
        }

        // A null rate hides the bar and resets it to 0, so a recycled row keeps no stale stars.
        try {
            if (data.rate != null) {
                holder.binding.ratingBar.setVisibility(View.VISIBLE);
                holder.binding.ratingBar.setRating(data.rate);
            } else {
                holder.binding.ratingBar.setVisibility(View.GONE);
                holder.binding.ratingBar.setRating(Float.parseFloat("0"));
            }
        } catch (NumberFormatException e) {
            holder.binding.ratingBar.setVisibility(View.GONE);
            holder.binding.ratingBar.setRating(Float.parseFloat("0"));
            e.printStackTrace();
        }

        // A null photo is replaced in the model itself, so the URL becomes just imageBaseUrl
        // instead of ending in "null".
        if (data.photo == null) {
            data.photo = "";
        }

        // loadImage takes placeholder and error drawables, not the image's size.
        activity.loadImage(holder.binding.secondCircleImage, this.imageBaseUrl + data.photo, 0, 0);

        // The chip row is hidden when skills is null or empty.
        if (data.skills != null && data.skills.size() > 0) {
            holder.binding.chipView.setVisibility(View.VISIBLE);
            holder.binding.chipView.setChipList(data.skills);
        } else {
            holder.binding.chipView.setVisibility(View.GONE);
        }
    }

    @Override
    public ExpertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popular, parent, false);
        return new ExpertViewHolder(binding);
    }

    class ExpertViewHolder extends RecyclerView.ViewHolder {

        ProfileCardBinding binding;

        /**
         * Listeners are set once per holder. Each one reads getAbsoluteAdapterPosition at click
         * time, so it follows the row the holder currently shows after recycling.
         */
        ExpertViewHolder(ProfileCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.firstCircleImage.setOnClickListener(this::onFavoriteClick);
            this.binding.contactView.setOnClickListener(this::onContactClick);
            this.binding.sixthTextView.setOnClickListener(this::onProfileClick);
        }

        /**
         * The spinner shows at once only for a logged-in user, but the listener is always called
         * with the entry and its position.
         */
        private void onFavoriteClick(View v) {
            if (listener != null) {
                if (activity.isLoggedIn()) {
                    binding.firstCircleImage.setVisibility(View.GONE);
                    binding.firstProgressBar.setVisibility(View.VISIBLE);
                }
                listener.onFavoriteClick2(items.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
            }
        }

        private void onContactClick(View v) {
            if (listener != null) {
                listener.onContactClick(items.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
            }
        }

        /**
         * Swaps the profile label for its spinner before calling the listener. The next bind
         * restores the label unless the entry's isShowProfileProgress is set.
         */
        private void onProfileClick(View v) {
            if (listener != null) {
                binding.sixthTextView.setVisibility(View.INVISIBLE);
                binding.secondProgressBar.setVisibility(View.VISIBLE);
                listener.onProfileClick(items.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
            }
        }
    }

    /**
     * Implemented by the hosting screen. Each callback gets the tapped entry and its adapter
     * position.
     */
    public interface ExpertClickListener {
        void onProfileClick(ExpertLawyers.Data data, int pos);

        void onFavoriteClick2(ExpertLawyers.Data data, int pos);

        void onContactClick(ExpertLawyers.Data data, int pos);
    }
}
