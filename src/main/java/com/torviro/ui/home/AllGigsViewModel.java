/*
 * Loads the ALL tab of gig listings page by page into a RecyclerView, shows shimmer while the
 * first page loads and a placeholder when nothing came back, and opens a gig's detail screen when
 * a row is tapped. Requests go through ApiRequest with this object as the ApiLogger, and replies
 * return in logEvent or logError, where they are routed by URL. Paging state is reset together by
 * reload and search. The host activity must be a FindGigActivity, because the category id is read
 * from it by cast.
 */
package com.torviro.ui.home;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.adapter.ExpertGigAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerListBinding3;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ExpertGig;
import com.torviro.model.ExpertGigDetail;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.util.EndlessScrollListener;
import com.torviro.util.StringListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllGigsViewModel extends AndroidViewModel implements ExpertGigAdapter.ExpertGigListener, ApiLogger, StringListener {

    private String gigImagesPath, gigType = "";
    private int gigId, selectedPosition, pageNo = 1, isFirstOrder;
    private List<ExpertGig.Data> gigs = new ArrayList<>();
    private ShimmerListBinding3 binding;
    private BaseFragment fragment;
    private ExpertGigAdapter adapter;
    private EndlessScrollListener scrollListener;
    private ExpertGig.CouponData couponData;

    private String searchTag = "";

    AllGigsViewModel(Application application, ShimmerListBinding3 binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;

        setupScrollListener();
    }

    /**
     * Returns without a request when offline, leaving the list as it is. Only page 1 shows the
     * shimmer and hides the list, so later pages append below visible rows. A categoryId of 5
     * sends "5" and 0 sends an empty parentServiceCategoryID, and an empty searchTag is left out.
     */
    private void loadGigList(int categoryId, int pageNo, String searchTag) {
        if (!fragment.activity.isNetworkAvailable()) return;
        if (pageNo == 1) {
            binding.shimmerLayout.startShimmer();
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("pageNo", pageNo + "");
        parameters.put("parentServiceCategoryID", categoryId != 0 ? categoryId + "" : "");
        parameters.put("tab", "ALL");
        if (!TextUtils.isEmpty(searchTag))
            parameters.put("searchTag", searchTag);

        new ApiRequest().execute(this, fragment.activity, "https://gigs.marketplace.example/client/getGigListsV2", true, parameters);
    }

    private void loadGigDetails() {
        if (!fragment.activity.isNetworkAvailable()) return;
        // gig type "1" is a custom gig with its own details endpoint
        new ApiRequest().execute(this, fragment.activity, (gigType.equalsIgnoreCase("1") ? "https://gigs.marketplace.example/client/getCustomGigDetails/" : "https://gigs.marketplace.example/client/getGigDetails/") + gigId, false, null);
    }

    private void setupScrollListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Asks for the next page only once the adapter holds at least 10 rows, so a short first
        // page never triggers paging. The page number comes from the listener and the category
        // from the host activity.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (adapter != null && adapter.getItemCount() > 9) {
                    pageNo = page;
                    loadGigList(((FindGigActivity) fragment.activity).getGigCount(), pageNo, searchTag);
                }
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void hideDetailProgress() {
        adapter.getGigs().get(selectedPosition).isShowProgress = false;
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * Shared by the two favourite callbacks: it clears the row's favourite spinner and stores the
     * new saved flag. Any exception, such as a null adapter or a position missing after a reload,
     * is printed and the update is dropped.
     */
    private void updateSavedState(int saved) {
        try {
            adapter.getGigs().get(selectedPosition).isShowFavProgress = false;
            adapter.getGigs().get(selectedPosition).saved = saved;
            adapter.notifyItemChanged(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the shimmer in every case, but the placeholder replaces the list only when no gigs
     * were collected, so an empty later page leaves earlier rows on screen.
     */
    private void showEmptyState() {
        binding.shimmerLayout.hideShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        if (gigs.size() == 0) {
            binding.placeholder.secondTextView.setText(fragment.activity.getString(R.string.noAllGig));
            binding.placeholder.firstTextView.setText(fragment.activity.getString(R.string.allGigList));
            binding.placeholder.linearLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Image path, first-order flag and coupon data are taken from each non-null reply, but they
     * reach the adapter only when it is first built. A null reply or null data falls through to
     * showEmptyState.
     */
    private void handleGigResponse(ExpertGig expertGig) {
        if (expertGig != null && expertGig.data != null) {
            gigImagesPath = expertGig.gigImagesPath;
            isFirstOrder = expertGig.isFirstOrder;
            couponData = expertGig.couponData;
            if (expertGig.data.size() > 0) {
                gigs.addAll(expertGig.data);
                updateAdapter();
            }
            binding.shimmerLayout.hideShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
        }
        showEmptyState();
    }

    /**
     * Drops the list and the adapter reference and restarts the scroll listener's page count, so
     * the next reply builds a fresh adapter from page 1. The old adapter stays attached until
     * then.
     */
    private void resetAndLoad() {
        gigs = new ArrayList<>();
        pageNo = 1;
        adapter = null;
        scrollListener.reset();
        loadGigList(((FindGigActivity) fragment.activity).getGigCount(), pageNo, searchTag);
    }

    /**
     * Creates the adapter on the first non-empty page with the metadata held at that time; later
     * pages pass the grown list back through setGigs.
     */
    private void updateAdapter() {
        if (gigs != null && gigs.size() > 0) {
            if (adapter == null) {
                adapter = new ExpertGigAdapter(fragment.activity, this, gigs, gigImagesPath, isFirstOrder, couponData);
                binding.recyclerView.setAdapter(adapter);
            } else {
                adapter.setGigs(gigs);
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void logEvent(String apiResponse, String apiUrl, String requestStatus, String globalModalMsg) {
        if (apiUrl.equalsIgnoreCase("https://gigs.marketplace.example/client/getGigListsV2")) {
            binding.placeholder.linearLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            ExpertGig expertGig = ExpertGig.getTop3Gig(apiResponse);
            handleGigResponse(expertGig);
        } else if (apiUrl.equalsIgnoreCase("https://gigs.marketplace.example/client/getGigDetails/" + gigId) || apiUrl.equalsIgnoreCase("https://gigs.marketplace.example/client/getCustomGigDetails/" + gigId)) {
            ExpertGigDetail expertGigDetail = ExpertGigDetail.getGigDetail(apiResponse);
            if (expertGigDetail != null) {
                fragment.activity.runOnUiThread(() -> {
                    hideDetailProgress();
                });
                Intent intent = new Intent(fragment.activity, GigDetailActivity.class);
                intent.putExtra("projectsDetail", expertGigDetail);
                intent.putExtra("gigID", gigId);
                intent.putExtra("gigType", gigType);
                intent.putExtra("selectedPos", selectedPosition);
                fragment.activity.startActivity(intent);
            }
        }
        // Runs after either branch or neither, so the activity's touch block is lifted even when
        // parsing yields nothing.
        fragment.activity.touchBlocked = false;
    }

    @Override
    public void logError(Throwable t, String globalModalMsg, String apiUrl) {
        showEmptyState();
        fragment.activity.touchBlocked = false;
    }

    /**
     * Performs the same reset as resetAndLoad, but first stores searchText for later pages and
     * takes the category from the caller.
     */
    public void search(int categoryId, String searchText) {
        gigs = new ArrayList<>();
        pageNo = 1;
        adapter = null;
        searchTag = searchText;
        scrollListener.reset();
        loadGigList(categoryId, pageNo, searchText);
    }

    public void reload() {
        resetAndLoad();
    }

    @Override
    public void onFavoriteClick(ExpertGig.Data gig, int position) {
        selectedPosition = position;
        fragment.activity.toggleFavGig(gig.gigID, this, gig.saved != 0);
    }

    @Override
    public void onGigClick(ExpertGig.Data gig, int position) {
        gigId = gig.gigID;
        selectedPosition = position;
        gigType = gig.gigType;
        loadGigDetails();
    }

    /**
     * Marks the row from the last onFavoriteClick as saved (1) and lifts the touch block.
     * onValueSelected marks it unsaved (0) and leaves the block alone.
     */
    @Override
    public void onTextChanged(String text) {
        updateSavedState(1);
        fragment.activity.touchBlocked = false;
    }

    @Override
    public void onValueSelected(String value) {
        updateSavedState(0);
    }
}
