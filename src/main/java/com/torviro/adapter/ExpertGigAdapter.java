/*
 * Shows gigs as cards in a RecyclerView, each with a title, favourite state, star rating, rating
 * count, a price line and the first gig image. onCreateViewHolder inflates the item_gig card
 * through data binding. onBindViewHolder fills it from the gig at that position, using the
 * priceMode and optional coupon fixed at construction to pick between a plain price and a
 * discounted one. Taps on the card or the heart show a progress state on the holder, then go to
 * ExpertGigListener with the gig and its position. The caller's list is kept by reference, so
 * removeGig and setGigs change what getGigs returns.
 */
package com.torviro.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileCardBinding2;
import com.torviro.model.ExpertGig;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.List;

public class ExpertGigAdapter extends RecyclerView.Adapter<ExpertGigAdapter.ViewHolder> {
    private BaseActivity activity;
    private ExpertGigListener listener;
    private String imageBaseUrl;
    private List<ExpertGig.Data> gigs;
    /**
     * Zero shows the gig's own minimum price; any other value shows the coupon-adjusted price with
     * minPrice struck through.
     */
    private int priceMode = 0;
    /**
     * May be null; with a non-zero priceMode a null coupon leaves every card reading FREE.
     */
    private ExpertGig.CouponData coupon;

    public ExpertGigAdapter(BaseActivity baseActivity, ExpertGigListener gigListener, List<ExpertGig.Data> gigs, String imageBase, int priceMode, ExpertGig.CouponData couponData) {
        this.activity = baseActivity;
        this.listener = gigListener;
        this.gigs = gigs;
        this.imageBaseUrl = imageBase;
        this.priceMode = priceMode;
        this.coupon = couponData;
        baseActivity.getLayoutInflater();
    }

    /**
     * Removes only the first gig whose gigID equals i, then stops; if none matches, the list and
     * view stay unchanged. The list shrinks before either notification is sent.
     */
    public void removeGig(int i) {

        for (int j = 0; j < gigs.size(); j++) {
            if (gigs.get(j).gigID == i) {
                gigs.remove(j);
                notifyItemRemoved(j);
                notifyDataSetChanged();
                break;
            }
        }


    }

    public void setGigs(List<ExpertGig.Data> gigs) {
        this.gigs = gigs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.gigs.size();
    }

    public List<ExpertGig.Data> getGigs() {
        return gigs;
    }

    @Override
    public void onBindViewHolder(ViewHolder gigViewHolder, int i) {
        ExpertGig.Data data = this.gigs.get(i);

        // Both branches of each state check set every view they touch, because a recycled holder
        // still carries the previous gig's visibility and colors.
        if (data.isShowFavProgress) {
            gigViewHolder.binding.favouriteImage.setVisibility(View.GONE);
            gigViewHolder.binding.favouriteProgressBar.setVisibility(View.VISIBLE);
        } else {
            gigViewHolder.binding.favouriteImage.setVisibility(View.VISIBLE);
            gigViewHolder.binding.favouriteProgressBar.setVisibility(View.GONE);
        }

        // isShowProgress gives the same overlay color and progress bar that handleGigClick sets on
        // a tap.
        if (data.isShowProgress) {
            gigViewHolder.binding.container.setBackgroundColor(activity.getResources().getColor(R.color.C_44000000));
            gigViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            gigViewHolder.binding.container.setBackgroundColor(activity.getResources().getColor(R.color.white));
            gigViewHolder.binding.progressBar.setVisibility(View.GONE);
            data.isShowProgress = false;
        }


        gigViewHolder.binding.titleText.setText(data.gigTitle);
        if (data.saved == 0) {
            gigViewHolder.binding.favouriteImage.setImageResource(R.drawable.ic_fav);
        } else {
            gigViewHolder.binding.favouriteImage.setImageResource(R.drawable.ic_fav_fill);
        }
        try {
            // A missing rating leaves the bar visible at zero rather than hiding it; a
            // NumberFormatException takes the same fallback and is logged.
            if (data.starpoints != null) {
                gigViewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
                gigViewHolder.binding.ratingBar.setRating(data.starpoints);
            } else {
                gigViewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
                gigViewHolder.binding.ratingBar.setRating(0);

            }
        } catch (NumberFormatException e) {
            gigViewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
            gigViewHolder.binding.ratingBar.setRating(0);
            e.printStackTrace();
        }
        // The count is rounded to the nearest whole number, so 4.6 shows as (5), and a null count
        // shows (0).
        if (data.countRating != null) {
            gigViewHolder.binding.ratingCountText.setText("(" + Math.round(data.countRating.floatValue()) + ")");
        } else {
            gigViewHolder.binding.ratingCountText.setText("(0)");
        }

        try {
            // Mode 0 shows only minPrice, reading FREE when it is 0, and hides the struck-through
            // price and viewText.
            if (priceMode == 0) {
                gigViewHolder.binding.fromText.setVisibility(View.VISIBLE);
                gigViewHolder.binding.viewText.setVisibility(View.GONE);
                gigViewHolder.binding.priceText.setVisibility(View.GONE);
                if (data.minPrice == 0) {
                    gigViewHolder.binding.amountText.setText("FREE");
                } else {
                    gigViewHolder.binding.amountText.setText("$" + KeyboardUtils.formatAmount(String.valueOf(data.minPrice)));
                }
            } else {
                // With no coupon, finalPrice stays 0 and the card shows "FREE". intValue() drops
                // any fraction of the discount. Example: minPrice 50 with type 2 and discount 10
                // gives 40; with another type and discount 20 it gives 50 - 50 * 20 / 100 = 40.
                double finalPrice = 0;

                // type 2 subtracts a fixed amount, any other type applies a percentage
                if (coupon != null) {
                    if (coupon.type == 2) {
                        finalPrice = data.minPrice - coupon.discount.intValue();
                    } else {
                        finalPrice = data.minPrice - (data.minPrice * coupon.discount.intValue()) / 100;
                    }
                }
                // A result of zero or below, such as minPrice 30 with a fixed discount of 40
                // giving -10, collapses to FREE with the extra labels hidden.
                if (finalPrice <= 0) {
                    gigViewHolder.binding.fromText.setVisibility(View.GONE);
                    gigViewHolder.binding.priceText.setVisibility(View.GONE);
                    gigViewHolder.binding.viewText.setVisibility(View.GONE);
                    gigViewHolder.binding.amountText.setText("FREE");
                } else {
                    gigViewHolder.binding.fromText.setVisibility(View.VISIBLE);
                    gigViewHolder.binding.priceText.setVisibility(View.VISIBLE);
                    gigViewHolder.binding.viewText.setVisibility(View.VISIBLE);
                    gigViewHolder.binding.amountText.setText("$" + KeyboardUtils.formatAmount(String.valueOf(finalPrice)));

                    // The original minPrice sits beside the discounted amount and is struck
                    // through by the next line.
                    gigViewHolder.binding.priceText.setText("$" + KeyboardUtils.formatAmount(String.valueOf(data.minPrice)));

                    gigViewHolder.binding.priceText.setPaintFlags(gigViewHolder.binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        } catch (Exception e) {
            // Price errors are only logged, so the image below still loads.
            e.printStackTrace();
        }


        // Only the first image is fetched, from imageBaseUrl plus its imageName, with the logo
        // shown while loading and on failure; gigs with no images get the logo set directly.
        if (data.gigImages.size() > 0) {
            Glide.with(activity).load(imageBaseUrl + data.gigImages.get(0).imageName).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop().placeholder(R.drawable.ic_logo)
                    .error(R.drawable.ic_logo)
                    .into(gigViewHolder.binding.image);
        } else {
            gigViewHolder.binding.image.setImageResource(R.drawable.ic_logo);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        ProfileCardBinding2 profileCardBinding = DataBindingUtil.inflate(from, R.layout.item_gig, viewGroup, false);

        return new ViewHolder(profileCardBinding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ProfileCardBinding2 binding;

        public ViewHolder(@NonNull ProfileCardBinding2 viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
            viewDataBinding.card.setOnClickListener(view -> handleGigClick(view));

            this.binding.favouriteImage.setOnClickListener(view -> handleFavoriteClick(view));

        }

        /**
         * Shows the overlay and spinner on this holder at once without touching the gig's
         * isShowProgress, so a later bind redraws the card from that flag.
         */
        private void handleGigClick(View view) {
            if (listener != null) {
                binding.container.setBackgroundColor(activity.getResources().getColor(R.color.C_44000000));
                binding.progressBar.setVisibility(View.VISIBLE);
                listener.onGigClick(gigs.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
            }
        }

        /**
         * The heart turns into a spinner only for a logged-in user, but the listener is called in
         * both cases and handles the logged-out one itself.
         */
        private void handleFavoriteClick(View view) {
            if (listener != null) {
                if (activity.isLoggedIn()) {
                    binding.favouriteImage.setVisibility(View.GONE);
                    binding.favouriteProgressBar.setVisibility(View.VISIBLE);
                }

                listener.onFavoriteClick(gigs.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
            }
        }

    }

    public interface ExpertGigListener {
        void onGigClick(ExpertGig.Data data, int index);

        void onFavoriteClick(ExpertGig.Data data, int index);
    }
}
