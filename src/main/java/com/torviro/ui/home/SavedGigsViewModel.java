/*
 * Loads the SAVED tab of gig listings with status "1", following the same flow as the all-gigs
 * view. Requests are paged through ApiRequest and replies are routed by URL in logEvent. The first
 * page shows shimmer, an empty list shows a placeholder with fixed text, and a row tap opens the
 * detail screen. gigs starts null and is created only by reload or search, so one of them must run
 * before a list reply is handled. The host activity must be a FindGigActivity.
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

public class SavedGigsViewModel extends AndroidViewModel implements ExpertGigAdapter.ExpertGigListener, ApiLogger, StringListener {

    private String gigImagesPath, gigType = "";
    private int gigId, selectedPosition, isFirstOrder, pageNo = 1;
    private List<ExpertGig.Data> gigs;
    private ShimmerListBinding3 binding;
    private BaseFragment fragment;
    private ExpertGigAdapter adapter;
    private EndlessScrollListener scrollListener;
    private ExpertGig.CouponData couponData;

    private String searchTag = "";

    SavedGigsViewModel(Application application, ShimmerListBinding3 binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;

        setupScrollListener();
    }

    private void loadGigDetails() {
        if (!fragment.activity.isNetworkAvailable()) return;
        // gig type "1" is a custom gig with its own details endpoint
        new ApiRequest().execute(this, fragment.activity, (gigType.equalsIgnoreCase("1") ? "https://gigs.marketplace.example/client/getCustomGigDetails/" : "https://gigs.marketplace.example/client/getGigDetails/") + gigId, false, null);
    }

    /**
     * Offline calls return without a request. Only page 1 shows the shimmer and hides the list. A
     * categoryId of 0 sends an empty category parameter, and an empty searchTag is left out.
     */
    private void loadGigList(int categoryId, int page, String searchTag) {
        if (!fragment.activity.isNetworkAvailable()) return;
        if (page == 1) {
            binding.shimmerLayout.startShimmer();
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("status", "1");
        parameters.put("pageNo", page + "");
        parameters.put("parentServiceCategoryID", categoryId != 0 ? categoryId + "" : "");
        parameters.put("tab", "SAVED");
        if (!TextUtils.isEmpty(searchTag))
            parameters.put("searchTag", searchTag);

        new ApiRequest().execute(this, fragment.activity, "https://gigs.marketplace.example/client/getGigListsV2", true, parameters);
    }

    private void setupScrollListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Asks for another page only once at least 10 rows exist, using the listener's page number
        // and the host activity's category id.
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

    /**
     * Clears the spinner on the tapped row at selectedPosition.
     */
    private void hideDetailProgress() {
        adapter.getGigs().get(selectedPosition).isShowProgress = false;
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * The placeholder uses fixed English text and replaces the list only when no gigs have been
     * collected.
     */
    private void showEmptyState() {
        binding.shimmerLayout.hideShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        if (gigs.size() == 0) {
            binding.placeholder.secondTextView.setText("No Saved Gig");
            binding.placeholder.firstTextView.setText("All saved Gig list will be displayed here");
            binding.placeholder.linearLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Appends non-empty pages and refreshes the adapter. A null reply or null data goes straight
     * to showEmptyState, which also stops the shimmer.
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
     * Starts a new list from page 1 with the stored searchTag. Nulling the adapter makes the next
     * non-empty reply build and attach a new one.
     */
    private void resetAndLoad() {
        gigs = new ArrayList<>();
        pageNo = 1;
        adapter = null;
        loadGigList(((FindGigActivity) fragment.activity).getGigCount(), pageNo, searchTag);
    }

    /**
     * Creates the adapter on the first non-empty page; later pages pass the grown list back
     * through setGigs.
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
        // Lifted after every reply, whether or not it matched a known URL.
        fragment.activity.touchBlocked = false;
    }

    @Override
    public void logError(Throwable t, String globalModalMsg, String apiUrl) {
        showEmptyState();
        fragment.activity.touchBlocked = false;
    }

    /**
     * Stores searchText so that later pages keep filtering by it, then loads page 1 of the given
     * category into a fresh list.
     */
    public void search(int categoryId, String searchText) {
        gigs = new ArrayList<>();
        pageNo = 1;
        adapter = null;
        searchTag = searchText;
        loadGigList(categoryId, 1, searchText);
    }

    public void reload() {
        resetAndLoad();
    }

    @Override
    public void onFavoriteClick(ExpertGig.Data gig, int position) {
        // Remembers the row so a later reply can update it. The saved flag is sent as a boolean,
        // with non-zero meaning saved.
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

    @Override
    public void onTextChanged(String text) {

    }

    /**
     * Parses the value as an int before passing it to adapter.removeGig, so a non-numeric value
     * throws NumberFormatException. Without an adapter, nothing is parsed or removed.
     */
    @Override
    public void onValueSelected(String value) {
        if (adapter != null) {
            adapter.removeGig(Integer.parseInt(value));
        }
    }
}
