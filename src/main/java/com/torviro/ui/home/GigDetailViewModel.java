/*
 * Shows the ExpertGigDetail passed in the projectsDetail extra and finishes the screen when it is
 * absent. showGig fills the views once. For a custom gig, the package list calls back on each
 * change, so showTotal recomputes the price from minPrice plus each package's price times its
 * quantity. The favourite icon asks the activity to toggle the saved state, and the outcome comes
 * back through the StringListener methods, which set saved and redraw the icon.
 */
package com.torviro.ui.home;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.CustomPackageAdapter;
import com.torviro.adapter.GigImagePagerAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.GigDetailBinding;
import com.torviro.model.ExpertGigDetail;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.StringListener;

/**
 * Screen logic for a gig's detail: its images, title, freelancer, rating, price and description,
 * a custom gig's packages, the favourite toggle, and the way to the gig's extras.
 */
class GigDetailViewModel extends AndroidViewModel implements View.OnClickListener, StringListener {
    private final GigDetailBinding binding;
    private final GigDetailActivity activity;
    /**
     * A single object is shared by the views, the package totals and the favourite callbacks,
     * which change its saved field.
     */
    private ExpertGigDetail gig;

    GigDetailViewModel(Application application, GigDetailBinding binding, GigDetailActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        gig = (ExpertGigDetail) activity.getIntent().getSerializableExtra("projectsDetail");
        if (gig == null) {
            // Nothing to show without the gig the list passed.
            activity.finish();
            return;
        }
        binding.favouriteIcon.setOnClickListener(this);
        binding.footnoteText.setOnClickListener(this);
        showGig();
        KeyboardUtils.logScreen(activity, "Gig_Detail_Screen");
    }

    private void showGig() {
        // The pager and its indicator are set up only when there is at least one image.
        if (gig.gigImages != null && gig.gigImages.size() > 0) {
            binding.bannerPager.setAdapter(new GigImagePagerAdapter(activity, gig.gigImages, gig.gigImagesPath));
            binding.pageIndicator.setViewPager(binding.bannerPager);
        }
        binding.titleText.setText(gig.gigTitle);
        if (gig.agent != null) {
            binding.subtitleText.setText(gig.agent.username);
        }
        // A null rating shows 0 stars and a null count shows "(0)". The count is rounded to a
        // whole number.
        binding.ratingBar.setRating(gig.starpoints != null ? gig.starpoints : 0);
        binding.categoryText.setText("(" + (gig.countRating != null ? Math.round(gig.countRating) : 0) + ")");
        binding.viewCountText.setText(activity.getString(R.string.from));
        // A minimum price of 0 shows FREE; any other value shows a dollar sign and the formatted
        // amount.
        binding.amountText.setText(gig.minPrice == 0 ? "FREE" : "$" + KeyboardUtils.formatAmount(String.valueOf(gig.minPrice)));
        binding.descriptionText.setText(gig.gigDescription);
        binding.footnoteText.setText(activity.getString(R.string.gig_extras));
        if (gig.customPackages != null && gig.customPackages.size() > 0) {
            // A custom gig is priced by its packages: the price shown adds the ones picked.
            binding.itemList.setLayoutManager(new LinearLayoutManager(activity));
            // Every change in the package list recomputes the total shown.
            binding.itemList.setAdapter(new CustomPackageAdapter(activity, gig.customPackages, pkg -> showTotal()));
        }
        showSaved();
    }

    private void showTotal() {
        // For example, a minimum of 10 plus one package priced 5 with quantity "3" gives 25. A
        // null or empty quantity counts as 0, and a package with no price adds nothing.
        double total = gig.minPrice;
        for (ExpertGigDetail.CustomPackage pkg : gig.customPackages) {
            int quantity = pkg.quantity == null || pkg.quantity.isEmpty() ? 0 : Integer.parseInt(pkg.quantity);
            if (pkg.price != null) {
                total += pkg.price * quantity;
            }
        }
        binding.amountText.setText("$" + KeyboardUtils.formatAmount(String.valueOf(total)));
    }

    private void showSaved() {
        // Swaps the progress bar back for the icon: an outline while saved is 0, filled otherwise.
        binding.favouriteBar.setVisibility(View.GONE);
        binding.favouriteIcon.setVisibility(View.VISIBLE);
        binding.favouriteIcon.setImageResource(gig.saved == 0 ? R.drawable.ic_fav : R.drawable.ic_fav_fill);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_favourite:
                if (activity.isLoggedIn()) {
                    // While the toggle runs, the progress bar replaces the icon until a
                    // StringListener method calls showSaved.
                    binding.favouriteIcon.setVisibility(View.GONE);
                    binding.favouriteBar.setVisibility(View.VISIBLE);
                    // Sends whether the gig is saved now, so the activity can choose between
                    // adding and removing.
                    activity.toggleFavGig(gig.gigID, this, gig.saved != 0);
                } else {
                    activity.showLoginPrompt();
                }
                break;
            case R.id.tv_action:
                activity.startActivity(new Intent(activity, GigExtrasActivity.class));
                break;
        }
    }

    // Favourite saved
    @Override
    public void onTextChanged(String id) {
        gig.saved = 1;
        showSaved();
    }

    // Favourite removed
    @Override
    public void onValueSelected(String id) {
        gig.saved = 0;
        showSaved();
    }
}
