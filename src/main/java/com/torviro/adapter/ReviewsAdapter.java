/*
 * Shows client reviews, each row with a title, comment, star rating, the rating as text in
 * parentheses, and the review date. The list starts empty and is supplied later through setData,
 * which replaces it and redraws every row. The context must be a BaseActivity because binding uses
 * its number formatting.
 */
package com.torviro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.RatingBaseBinding2;
import com.torviro.model.ClientReviews;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewViewHolder> {
    private Context context;
    private List<ClientReviews.Data> reviews;

    public ReviewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference; passing null makes the list show no rows.
     */
    public void setData(List<ClientReviews.Data> reviews) {
        this.reviews = reviews;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewsAdapter.ReviewViewHolder holder, int position) {
        ClientReviews.Data review = reviews.get(position);
        holder.binding.countText.setText(review.title);

        holder.binding.valueText.setText(review.comment);
        // The rate is formatted once and used for both the stars and the text, so both show the
        // same rounded value.
        String value = ((BaseActivity) context).formatAmountOneDecimal(review.rate);
        try {
            holder.binding.ratingBar.setRating(Float.parseFloat(value));
        } catch (Exception e) {
            // If the formatted text is not a valid float, the stars show zero while the text still
            // shows what formatting produced.
            holder.binding.ratingBar.setRating(0);
        }
        holder.binding.dateText.setText(String.format("(%s)", value));
        // Timestamps are read with the first pattern and shown with the second.
        holder.binding.labelText.setText(KeyboardUtils.formatDate("yyyy-MM-dd'T'hh:mm:ss", "dd MMM yyyy",review.timestamp));


    }

    @NonNull
    @Override
    public ReviewsAdapter.ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RatingBaseBinding2 b = (RatingBaseBinding2) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_reviews,
                parent,
                false);
        return new ReviewsAdapter.ReviewViewHolder(b);
    }


    @Override
    public int getItemCount() {
        if(reviews!=null)
            return reviews.size();
        else
            return 0;

    }

    class ReviewViewHolder extends RecyclerView.ViewHolder {
        RatingBaseBinding2 binding;

        ReviewViewHolder(RatingBaseBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
