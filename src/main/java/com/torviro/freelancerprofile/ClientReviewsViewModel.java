/*
 * Loads a freelancer's reviews page by page into a list. loadPage blocks touches on the host
 * activity and sends "getAgentReview" with the profile id and page number. The response or error
 * handler then hides the shimmer, refreshes the list or the empty message, and unblocks touches. A
 * successful response also appends its results. An endless-scroll listener calls loadPage for
 * further pages, and every page accumulates in one list that the adapter shows.
 */
package com.torviro.freelancerprofile;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.adapter.ReviewsAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerPairBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ClientReviews;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.clientprofile.FreelancerProfileActivity;
import com.torviro.util.EndlessScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class ClientReviewsViewModel extends AndroidViewModel implements ApiLogger
{
    private ShimmerPairBaseBinding binding;
    private BaseFragment fragment;

    /**
     * Page last requested by the scroll listener; loadPage itself uses its argument, not this
     * field.
     */
    private int pageNo = 1;
    private ReviewsAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Grows across pages and nothing here clears it, so each response is added to what is already
     * shown.
     */
    private List<ClientReviews.Data> reviews;

    ClientReviewsViewModel(Application application, ShimmerPairBaseBinding binding, BaseFragment fragment)
    {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setup();
    }

    private void setup()
    {
        binding.noDataLayout.secondTextView.setText(fragment.getString(R.string.no_reviews));
        binding.noDataLayout.firstTextView.setText(fragment.getString(R.string.no_reviews_desc));

        reviews = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.activity);
        binding.rvItems.setLayoutManager(layoutManager);

        scrollListener = new EndlessScrollListener(layoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                // Further pages are requested only once the adapter holds at least 10 items; a
                // first page of 7 reviews never triggers page 2.
                if (adapter != null && adapter.getItemCount() > 9)
                {
                    pageNo = page;
                    loadPage(pageNo);
                }
            }
        };
        binding.rvItems.addOnScrollListener(scrollListener);
    }

    private void showLoading(int page)
    {
        // Only the first page swaps the list for the shimmer; later pages load while the current
        // list stays visible.
        if (page == 1)
        {
            binding.shimmerSecond.startShimmer();
            binding.shimmerSecond.setVisibility(View.VISIBLE);
            binding.rvItems.setVisibility(View.INVISIBLE);
        }
    }

    private void showReviews()
    {
        // With reviews, the empty message is hidden, the adapter is created once and attached
        // once, and the shimmer gives way to the list. With none, the empty message shows and any
        // existing adapter is given the empty list.
        if (reviews != null && reviews.size() > 0)
        {
            binding.noDataLayout.linearLayout.setVisibility(View.GONE);
            if (adapter == null)
            {
                adapter = new ReviewsAdapter(fragment.activity);
            }
            adapter.setData(reviews);
            if (binding.rvItems.getAdapter() == null)
            {
                binding.rvItems.setAdapter(adapter);
            }

            binding.shimmerSecond.setVisibility(View.GONE);
            binding.shimmerSecond.stopShimmer();
            binding.rvItems.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.noDataLayout.linearLayout.setVisibility(View.VISIBLE);
            if (adapter != null)
            {
                adapter.setData(reviews);
            }
        }
    }

    @Override
    public void logError(Throwable e, String url, String input)
    {
        // On failure the shimmer stops, and showReviews shows the reviews loaded before, or the
        // empty message.
        binding.shimmerSecond.setVisibility(View.GONE);
        binding.shimmerSecond.stopShimmer();
        showReviews();

        // Touches are unblocked on the error path as well as the success path, so the host isn't
        // left blocked after a failed request.
        fragment.activity.touchBlocked = false;
    }

    @Override
    public void logEvent(String response, String url, String message, String token)
    {
        // Only getAgentReview responses change the list, but touches are unblocked for any
        // response.
        if (url.equalsIgnoreCase("getAgentReview"))
        {
            ClientReviews clientReviews = ClientReviews.getClientReviews(response);
            if (clientReviews != null && clientReviews.data != null)
            {
                reviews.addAll(clientReviews.data);
            }
            binding.shimmerSecond.setVisibility(View.GONE);
            binding.shimmerSecond.stopShimmer();

            showReviews();
        }

        fragment.activity.touchBlocked = false;
    }

    public void loadPage(int page)
    {
        showLoading(page);

        // The block set here is cleared only in logEvent or logError, so each request has to end
        // in one of them.
        fragment.activity.touchBlocked = true;
        HashMap<String, String> login = new HashMap<>();
        // The profile id comes from the host, which must be a FreelancerProfileActivity.
        login.put("agent_profile_id", "" + ((FreelancerProfileActivity) fragment.activity).getProfileId2());
        login.put("page_no", "" + page);
        new ApiRequest().execute(ClientReviewsViewModel.this, fragment.activity, "getAgentReview", true, login);
    }
}
