/*
 * Shows at most three gigs as item_gig cards, filling title, favourite state, rating, rating
 * count, price and first image from the gig at each position. getItemCount caps the visible cards
 * at three, while setGigs and getGigs work on the whole list, which is kept by reference. The
 * price display depends on the priceMode and optional coupon fixed at construction. Taps on the
 * card or the heart show a progress state on the holder, then go to PreviewGigListener with the
 * gig and its position.
 */
package com.torviro.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class PreviewGigAdapter extends RecyclerView.Adapter<PreviewGigAdapter.ViewHolder> {
    private BaseActivity activity;
    private PreviewGigListener listener;
    private String imageBaseUrl;
    private List<ExpertGig.Data> gigs;
    /**
     * 0 shows the plain minimum price; any other value shows the coupon price with minPrice struck
     * through.
     */
    private int priceMode = 0;
    /**
     * Optional; with a non-zero priceMode a null coupon leaves finalPrice at 0, so every card
     * reads FREE.
     */
    private ExpertGig.CouponData coupon;

    public PreviewGigAdapter(BaseActivity activity, PreviewGigListener listener, List<ExpertGig.Data> gigList, String imageBaseUrl, int priceMode, ExpertGig.CouponData couponData) {
        this.activity = activity;
        this.listener = listener;
        this.gigs = gigList;
        this.imageBaseUrl = imageBaseUrl;
        this.priceMode = priceMode;
        this.coupon = couponData;
        activity.getLayoutInflater();
    }

    public void setGigs(List<ExpertGig.Data> gigList) {
        gigs = gigList;
        notifyDataSetChanged();
    }

    public List<ExpertGig.Data> getGigs() {
        return gigs;
    }

    @Override
    public int getItemCount() {
        // Caps the preview at three cards: 5 gigs give 3 and 2 gigs give 2, while the list itself
        // keeps every gig.
        return Math.min(gigs.size(), 3);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {
        ExpertGig.Data gigData = gigs.get(index);
        // Each state check sets every view it touches in both branches, since a recycled holder
        // still carries the previous gig's visibility and colors.
        if (gigData.isShowFavProgress) {
            viewHolder.binding.favouriteImage.setVisibility(View.GONE);
            viewHolder.binding.favouriteProgressBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.favouriteImage.setVisibility(View.VISIBLE);
            viewHolder.binding.favouriteProgressBar.setVisibility(View.GONE);
        }
        // isShowProgress gives the same overlay color and progress bar that handleGigClick shows
        // on a tap.
        if (gigData.isShowProgress) {
            viewHolder.binding.container.setBackgroundColor(activity.getResources().getColor(R.color.C_44000000));
            viewHolder.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.container.setBackgroundColor(activity.getResources().getColor(R.color.white));
            viewHolder.binding.progressBar.setVisibility(View.GONE);
            gigData.isShowProgress = false;
        }
        viewHolder.binding.titleText.setText(gigData.gigTitle);
        // saved 0 picks ic_fav and any other value ic_fav_fill.
        if (gigData.saved == 0) {
            viewHolder.binding.favouriteImage.setImageResource(R.drawable.ic_fav);
        } else {
            viewHolder.binding.favouriteImage.setImageResource(R.drawable.ic_fav_fill);
        }
        try {
            // With no starpoints the bar stays visible at zero; a NumberFormatException falls back
            // the same way and is logged.
            if (gigData.starpoints != null) {
                viewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
                viewHolder.binding.ratingBar.setRating(gigData.starpoints);
            } else {
                viewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
                viewHolder.binding.ratingBar.setRating(0);

            }
        } catch (NumberFormatException e) {
            viewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
            viewHolder.binding.ratingBar.setRating(0);
            e.printStackTrace();
        }
        if (gigData.countRating != null) {
            // The count is rounded, so 12.4 shows as (12), and a null count shows (0).
            viewHolder.binding.ratingCountText.setText("(" + Math.round(gigData.countRating.floatValue()) + ")");
        } else {
            viewHolder.binding.ratingCountText.setText("(0)");
        }
        try {
            // Mode 0 hides the struck-through price and viewText and shows minPrice, or FREE when
            // it is 0.
            if (priceMode == 0) {
                viewHolder.binding.fromText.setVisibility(View.VISIBLE);
                viewHolder.binding.viewText.setVisibility(View.GONE);
                viewHolder.binding.priceText.setVisibility(View.GONE);
                if (gigData.minPrice == 0) {
                    viewHolder.binding.amountText.setText("FREE");
                } else {
                    viewHolder.binding.amountText.setText("$" + KeyboardUtils.formatAmount(String.valueOf(gigData.minPrice)));
                }
            } else {
                // With no coupon, finalPrice stays 0 and the card shows "FREE". intValue() drops
                // any fraction of the discount. Example: minPrice 50 with type 2 and discount 10
                // gives 40; with another type and discount 20 it gives 50 - 50 * 20 / 100 = 40.
                double finalPrice = 0;
                // type 2 subtracts a fixed amount, any other type applies a percentage
                if(coupon != null) {
                    if(coupon.type == 2) {
                        finalPrice = gigData.minPrice - coupon.discount.intValue();
                    } else {
                        finalPrice = gigData.minPrice - (gigData.minPrice * coupon.discount.intValue()) / 100;
                    }
                }
                // A result of zero or below shows FREE with the other price labels hidden; for
                // example, minPrice 20 with a fixed discount of 25 gives -5.
                if (finalPrice <=0) {
                    viewHolder.binding.fromText.setVisibility(View.GONE);
                    viewHolder.binding.priceText.setVisibility(View.GONE);
                    viewHolder.binding.viewText.setVisibility(View.GONE);
                    viewHolder.binding.amountText.setText("FREE");
                } else {
                    viewHolder.binding.fromText.setVisibility(View.VISIBLE);
                    viewHolder.binding.priceText.setVisibility(View.VISIBLE);
                    viewHolder.binding.viewText.setVisibility(View.VISIBLE);

                        viewHolder.binding.amountText.setText("$" + KeyboardUtils.formatAmount(String.valueOf(finalPrice)));

                    // coupon is non-null here, because finalPrice can only rise above 0 inside the
                    // coupon branch. Both coupon types show minPrice as the struck-through
                    // original.
                    if(coupon.type == 2) {
                        viewHolder.binding.priceText.setText("$" + KeyboardUtils.formatAmount(String.valueOf(gigData.minPrice)));
                    } else {
                        viewHolder.binding.priceText.setText("$" + KeyboardUtils.formatAmount(String.valueOf(gigData.minPrice)));
                    }
                    viewHolder.binding.priceText.setPaintFlags(viewHolder.binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

            }
        } catch (Exception e) {
            // Price errors are only logged, so the image still loads below.
            e.printStackTrace();
        }


        // Only the first image is fetched, as imageBaseUrl plus imageName, with the logo shown
        // while loading and on error; gigs without images get the logo set directly.
        if (gigData.gigImages.size() > 0) {
            Glide.with(activity).load(imageBaseUrl + gigData.gigImages.get(0).imageName).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop().placeholder(R.drawable.ic_logo)
                    .error(R.drawable.ic_logo)
                    .into(viewHolder.binding.image);
        } else {
            viewHolder.binding.image.setImageResource(R.drawable.ic_logo);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProfileCardBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_gig, parent, false);

        return new ViewHolder(binding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ProfileCardBinding2 binding;

        public ViewHolder(ProfileCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.card.setOnClickListener(view -> handleGigClick(view));

            this.binding.favouriteImage.setOnClickListener(view -> handleFavoriteClick(view));

        }

        /**
         * Sets the overlay and spinner on this holder straight away without touching
         * isShowProgress, so a later bind redraws the card from the gig's own flag.
         */
        private void handleGigClick(View view) {
            if (listener != null) {
                binding.container.setBackgroundColor(activity.getResources().getColor(R.color.C_44000000));
                binding.progressBar.setVisibility(View.VISIBLE);
                listener.onGigClick(gigs.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
            }
        }

        /**
         * The heart becomes a spinner only for a logged-in user, yet the listener is told in
         * either case and decides what happens when the user is logged out.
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

    public interface PreviewGigListener {
        void onGigClick(ExpertGig.Data data, int index);

        void onFavoriteClick(ExpertGig.Data data, int index);
    }
}
