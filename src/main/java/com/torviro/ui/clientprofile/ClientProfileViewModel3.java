/*
 * Shows the signed-in client's stored profile (name, rating, photo and verification badges) and
 * loads that client's reviews from the server into a list, with a shimmer placeholder while the
 * request runs. The constructor calls setupViews, which reads the profile from PrefsStore and
 * calls bindProfile; bindProfile starts loadReviews before it fills the header. The request
 * answers through the ApiLogger callbacks: logEvent on a response, logError on failure. Both
 * callbacks turn off keep-screen-on, hide the shimmer and call updateReviews. The reviews field is
 * shared between the response callback and updateReviews, and a failed or unparsable response
 * leaves the earlier list in place.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.ReviewsAdapter;
import com.torviro.adapter.VerifiedBadgeAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileReviewsBaseBinding;
import com.torviro.model.ClientReviews;
import com.torviro.model.Profile;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

class ClientProfileViewModel3 extends AndroidViewModel implements ApiLogger {

    private ProfileReviewsBaseBinding binding;
    private BaseActivity activity;
    private Profile profile;
    private VerifiedBadgeAdapter verifiedAdapter;
    private ReviewsAdapter reviewsAdapter;
    /**
     * Set to an empty list in setupViews and replaced only when a response parses with non-null
     * data, so after setup it is not null.
     */
    private List<ClientReviews.Data> reviews;

    ClientProfileViewModel3(Application application, ProfileReviewsBaseBinding binding,
                            BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        // Runs last because setupViews reads binding and activity, which must already be assigned.
        setupViews();
    }

    private void setupViews() {
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.noDataLayout.secondTextView.setText(activity.getString(R.string.no_reviews));
        binding.noDataLayout.firstTextView.setText(activity.getString(R.string.no_reviews_desc));
        // Created before bindProfile starts the request, so updateReviews sees an empty list
        // rather than null if the request fails.
        reviews = new ArrayList<>();
        // Read once; when it is null, bindProfile only loads reviews and leaves the header views
        // as they are.
        profile = PrefsStore.getProfile(activity);

        binding.reviewsList.setLayoutManager(new LinearLayoutManager(activity));
        binding.verifiedList.setLayoutManager(new GridLayoutManager(activity, 2));

        bindProfile();
    }

    private void showShimmer() {
        binding.shimmerLayout.startShimmer();
        binding.shimmerLayout.setVisibility(View.VISIBLE);
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    /**
     * With a non-empty list, the empty-state layout is hidden and one adapter is created lazily
     * and attached only while the list has none, so repeated calls reuse it; with an empty list,
     * the empty state shows and any existing adapter is cleared.
     */
    private void updateReviews() {
        if (reviews != null && reviews.size() > 0) {
            binding.noDataLayout.linearLayout.setVisibility(View.GONE);
            if (reviewsAdapter == null) {
                reviewsAdapter = new ReviewsAdapter(activity);
            }
            reviewsAdapter.setData(reviews);
            if (binding.reviewsList.getAdapter() == null) {
                binding.reviewsList.setAdapter(reviewsAdapter);
            }
        } else {
            binding.noDataLayout.linearLayout.setVisibility(View.VISIBLE);
            if (reviewsAdapter != null) {
                reviewsAdapter.setData(reviews);
            }
        }
    }

    private void bindProfile() {
        loadReviews();
        if (profile != null) {
            // The name falls back from username, to "first last", to either part alone; if all are
            // null, the text view keeps its current text.
            if (profile.username != null) {
                binding.userNameText.setText(profile.username);
            } else if (profile.firstName != null && profile.lastName != null) {
                binding.userNameText.setText(String.format("%s %s", profile.firstName, profile.lastName));
            } else if (profile.firstName != null) {
                binding.userNameText.setText(profile.firstName);
            } else if (profile.lastName != null) {
                binding.userNameText.setText(profile.lastName);
            }

            // The rate is formatted to one decimal, shown in parentheses and parsed back for the
            // bar, so formatted text 4.5 gives "(4.5)" and a 4.5 rating; text that won't parse as
            // a float sets the bar to 0 instead.
            try {
                if (profile.rate != null) {
                    String rate = activity.formatAmountOneDecimal(profile.rate);
                    binding.reviewsText.setText(String.format("(%s)", rate));
                    binding.ratingBar.setRating(Float.parseFloat(rate));
                }
            } catch (NumberFormatException ne) {
                binding.ratingBar.setRating(0);
                ne.printStackTrace();
            }

            if (profile != null) {
                // An empty or null picture name passes an empty path to loadImage; otherwise the
                // client picture folder path is joined with the file name.
                activity.loadImage(binding.profileImage, TextUtils.isEmpty(profile.profilePic) ?
                                "" : profile.filePath.pathProfilePicClient + profile.profilePic,
                        0, 0);
                ArrayList<Profile.VerifiedWith> verifiedItems = new ArrayList<>();
                // Without trustRate the list stays empty and updateVerifiedList shows the
                // no-verification text; with it, five badges are added in this fixed order.
                if (profile.trustRate != null) {
                    verifiedItems.add(new Profile.VerifiedWith(activity.getString(R.string.email_address),
                            profile.trustRate.email));
                    verifiedItems.add(new Profile.VerifiedWith(activity.getString(R.string.facebook),
                            profile.trustRate.facebook));

                    verifiedItems.add(new Profile.VerifiedWith(activity.getString(R.string.payment),
                            profile.trustRate.payment));
                    verifiedItems.add(new Profile.VerifiedWith(activity.getString(R.string.phonenumber),
                            profile.trustRate.phoneNumber));
                    verifiedItems.add(new Profile.VerifiedWith(activity.getString(R.string.government_id),
                            profile.trustRate.verifyId));
                }
                updateVerifiedList(verifiedItems);
            }
        }
    }

    /**
     * Works like updateReviews: the adapter is created once and attached only if the grid has
     * none, and an empty list shows noVerifiedText and clears an existing adapter.
     */
    private void updateVerifiedList(ArrayList<Profile.VerifiedWith> items) {
        if (items != null && items.size() > 0) {
            binding.noVerifiedText.setVisibility(View.GONE);
            if (verifiedAdapter == null) {
                verifiedAdapter = new VerifiedBadgeAdapter();
            }
            verifiedAdapter.setItems(items);
            if (binding.verifiedList.getAdapter() == null) {
                binding.verifiedList.setAdapter(verifiedAdapter);
            }
        } else {
            binding.noVerifiedText.setVisibility(View.VISIBLE);
            if (verifiedAdapter != null) {
                verifiedAdapter.setItems(items);
            }
        }
    }

    @Override
    public void logEvent(String message, String method, String url, String params) {
        activity.setKeepScreenOn(false);
        // The raw response text is parsed here; a null result or null data keeps the previous
        // reviews.
        ClientReviews clientReviews = ClientReviews.getClientReviews(message);
        if (clientReviews != null && clientReviews.data != null) {
            this.reviews = clientReviews.data;
        }
        updateReviews();
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
    }

    public void loadReviews() {
        // Screen stays on until one of the callbacks clears it, and the shimmer is posted to the
        // UI thread; the request is named "getFeedbackOfClientReviews" and sends no parameters.
        activity.setKeepScreenOn(true);
        activity.runOnUiThread(this::showShimmer);
        new ApiRequest().execute(this, activity, "getFeedbackOfClientReviews", false,
                null);
    }

    @Override
    public void logError(Throwable error, String method, String url) {
        // A failed request leaves the reviews unchanged, so the empty state shows unless an
        // earlier response filled the list.
        activity.setKeepScreenOn(false);
        updateReviews();
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
    }
}
