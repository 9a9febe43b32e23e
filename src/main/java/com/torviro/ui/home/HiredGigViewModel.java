/*
 * Loads the hired gigs into a paged list and opens a gig's details on tap. fetchGigs sends list
 * requests, and logEvent routes each response by its URL. A list response goes to
 * handleGigResponse, which appends to gigs and builds or updates the ExpertGigAdapter; a detail
 * response starts GigDetailActivity. refresh and search both clear the list, drop the adapter and
 * restart at page one, and the scroll listener fetches later pages. The adapter callbacks set
 * gigId and selectedPosition, which tell the response handlers which row to update.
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
import com.torviro.fragment.BaseFragment;
import com.torviro.binding.ShimmerListBinding3;
import com.torviro.model.ExpertGig;
import com.torviro.model.ExpertGigDetail;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.util.EndlessScrollListener;
import com.torviro.util.StringListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HiredGigViewModel extends AndroidViewModel implements ExpertGigAdapter.ExpertGigListener, ApiLogger, StringListener {

    /**
     * Holds every page received since the last reset; refresh or search must create it before a
     * list response arrives, because handleGigResponse appends to it.
     */
    private List<ExpertGig.Data> gigs;
    private ShimmerListBinding3 binding;
    private ExpertGigAdapter adapter;
    private String searchTag = "";
    private String gigType = "";
    private String imagesPath;
    /**
     * Row index of the last tapped gig or favourite toggle, used to update that row when the
     * matching response or callback arrives.
     */
    private int selectedPosition;
    private int firstOrder;
    private ExpertGig.CouponData couponData;
    private int gigId;
    private EndlessScrollListener scrollListener;
    private BaseFragment fragment;
    private int pageNo = 1;

    HiredGigViewModel(Application application, ShimmerListBinding3 binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        initRecycler();
    }

    /**
     * A gigType of "1" selects the custom-gig details path, and any other value selects the
     * regular one. gigId is appended to the URL, and logEvent matches the response against that
     * same URL. No request is sent when offline.
     */
    private void loadGigDetails() {
        if (!fragment.activity.isNetworkAvailable()) return;
        ApiRequest request = new ApiRequest();
        if (gigType.equalsIgnoreCase("1"))
            request.execute(this, fragment.activity, "https://gig.marketplace.example/client/getCustomGigDetails/" + gigId, false, null);
        else
            request.execute(this, fragment.activity, "https://gig.marketplace.example/client/getGigDetails/" + gigId, false, null);
    }

    /**
     * Only page 1 shows the shimmer and hides the list, so later pages load beneath the rows
     * already shown. A categoryId of 0 sends an empty parentServiceCategoryID, and searchTag is
     * sent only for non-empty text.
     */
    private void fetchGigs(int categoryId, int pageNo, String search) {
        if (!fragment.activity.isNetworkAvailable()) return;
        if (pageNo == 1) {
            binding.shimmerLayout.startShimmer();
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "1");
        params.put("pageNo", "" + pageNo);
        params.put("parentServiceCategoryID", categoryId != 0 ? categoryId + "" : "");
        params.put("tab", "HIRED");
        if (!TextUtils.isEmpty(search))
            params.put("searchTag", search);
        boolean showProgress = true;
        String url = "https://gig.marketplace.example/client/getGigListsV2";
        new ApiRequest().execute(this, fragment.activity, url, showProgress, params);
    }


    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Later pages are fetched only once the adapter holds at least 10 rows, so a short
                // first page never triggers paging. The category comes from the host
                // FindGigActivity's getGigCount.
                if (adapter != null && adapter.getItemCount() > 9) {
                    pageNo = page;
                    fetchGigs(((FindGigActivity) fragment.activity).getGigCount(), pageNo, searchTag);
                }
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * logEvent posts this with runOnUiThread because it redraws the tapped row.
     */
    private void hideItemProgress() {
        adapter.getGigs().get(selectedPosition).isShowProgress = false;
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * Any failure is caught and printed, so the favourite callback does not throw. Examples are an
     * adapter that is still null or a selectedPosition past the end of a list that has since been
     * reset.
     */
    private void updateFavorite(int isSaved) {
        try {
            adapter.getGigs().get(selectedPosition).isShowFavProgress = false;
            adapter.getGigs().get(selectedPosition).saved = isSaved;
            adapter.notifyItemChanged(selectedPosition);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The shimmer always stops, but the placeholder texts appear and the list hides only when no
     * gigs have been collected, for example after a first page with zero rows.
     */
    private void showEmptyState() {
        binding.shimmerLayout.hideShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        if (gigs.size() == 0) {
            binding.placeholder.secondTextView.setText("No Hired Gig");
            binding.placeholder.firstTextView.setText("All hired Gig list will be displayed here");
            binding.placeholder.linearLayout.setVisibility(android.view.View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * A null response or null data skips the append but still reaches showEmptyState. The images
     * path, first-order flag and coupon are read from each non-null page, but they reach the
     * adapter only when it is first built.
     */
    private void handleGigResponse(ExpertGig openGigs) {
        if (openGigs != null && openGigs.data != null) {
            imagesPath = openGigs.gigImagesPath;
            firstOrder = openGigs.isFirstOrder;
            couponData = openGigs.couponData;
            if (openGigs.data.size() > 0) {
                gigs.addAll(openGigs.data);
                showGigList();
            }
            binding.shimmerLayout.hideShimmer();
            binding.shimmerLayout.setVisibility(android.view.View.GONE);
        }
        showEmptyState();
    }

    private void resetGigList() {
        gigs = new ArrayList<>();
        pageNo = 1;
        adapter = null;
        fetchGigs(((FindGigActivity) fragment.activity).getGigCount(), pageNo, searchTag);
    }

    private void showGigList() {
        if (gigs != null && gigs.size() > 0) {
            if (adapter == null) {
                adapter = new ExpertGigAdapter(fragment.activity, this, gigs, imagesPath, firstOrder, couponData);
                binding.recyclerView.setAdapter(adapter);
            } else
                adapter.setGigs(gigs);
            binding.recyclerView.setVisibility(android.view.View.VISIBLE);
            binding.placeholder.linearLayout.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void logEvent(String json, String url, String tag, String others) {
        // Responses are told apart by URL. The detail branch compares against the URL built from
        // the current gigId, so a detail response for an earlier gigId matches neither branch.
        // Every response, handled or not, clears touchBlocked.
        if (url.equalsIgnoreCase("https://gig.marketplace.example/client/getGigListsV2"))
            handleGigResponse(ExpertGig.getTop3Gig(json));
        else if (url.equalsIgnoreCase("https://gig.marketplace.example/client/getGigDetails/" + gigId) ||
                url.equalsIgnoreCase("https://gig.marketplace.example/client/getCustomGigDetails/" + gigId)) {
            ExpertGigDetail detail = ExpertGigDetail.getGigDetail(json);
            if (detail != null) {
                fragment.activity.runOnUiThread(() -> hideItemProgress());
                Intent intent = new Intent(fragment.activity, GigDetailActivity.class);
                intent.putExtra("projectsDetail", detail);
                intent.putExtra("gigID", gigId);
                intent.putExtra("gigType", gigType);
                intent.putExtra("selectedPos", selectedPosition);
                fragment.activity.startActivity(intent);
            }
        }
        fragment.activity.touchBlocked = false;
    }

    /**
     * Unlike refresh, this uses the category passed in and stores the new text, so later pages and
     * refreshes keep this search term.
     */
    public void search(int categoryId, String searchTerm) {
        gigs = new ArrayList<>();
        pageNo = 1;
        adapter = null;
        searchTag = searchTerm;
        fetchGigs(categoryId, 1, searchTag);
    }

    public void refresh() {
        resetGigList();
    }

    @Override
    public void onFavoriteClick(ExpertGig.Data data, int position) {
        selectedPosition = position;
        // The current saved state is passed as data.saved != 0, and this object is passed as the
        // listener whose onTextChanged or onValueSelected later writes the result to the row.
        fragment.activity.toggleFavGig(data.gigID, this, data.saved != 0);
    }

    @Override
    public void onGigClick(ExpertGig.Data data, int position) {
        gigId = data.gigID;
        selectedPosition = position;
        gigType = data.gigType;
        loadGigDetails();
    }

    /**
     * Marks the selected row as saved (1) and clears touchBlocked; onValueSelected marks it as not
     * saved (0).
     */
    @Override
    public void onTextChanged(String text) {
        updateFavorite(1);
        fragment.activity.touchBlocked = false;
    }

    @Override
    public void onValueSelected(String value) {
        updateFavorite(0);
    }

    @Override
    public void logError(Throwable error, String url, String method) {
        showEmptyState();
        fragment.activity.touchBlocked = false;
    }
}
