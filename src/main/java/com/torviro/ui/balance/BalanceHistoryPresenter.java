/*
 * Loads paged deposit history from the server and shows it in the binding's list, with a shimmer
 * placeholder during first loads and a pull-to-refresh spinner. The constructor wires the views.
 * It then starts from deposits cached on BalanceActivity or, if none are cached, requests page 1.
 * Scrolling near the end requests the next page. Each request answers through logEvent, which
 * appends the page, caches the list on the activity and redraws via showDeposits, or through
 * logError, which only redraws.
 */
package com.torviro.ui.balance;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerRefreshBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.Deposit;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.util.EndlessScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceHistoryPresenter extends AndroidViewModel implements DepositsAdapter.DepositsListener, ApiLogger {

    private ShimmerRefreshBinding binding;
    private BaseFragment fragment;

    /**
     * Page number sent as page_no. It starts at 1, is set by the scroll listener and is reset to 1
     * by refresh.
     */
    private int pageNo = 1;
    private List<Deposit.Data> deposits;
    private DepositsAdapter adapter;

    private EndlessScrollListener scrollListener;

    BalanceHistoryPresenter(@NonNull Application application, ShimmerRefreshBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setupViews();
    }

    //Load deposits
    private void loadHistory() {
        // When offline nothing is requested, but a running pull-to-refresh spinner is stopped so
        // the screen does not stay in the loading state.
        if (!fragment.activity.isNetworkAvailable()) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        // During pull-to-refresh the spinner already signals loading, so the shimmer and the
        // hiding of the empty-state text apply only to other loads.
        if (!binding.swipeRefresh.isRefreshing()) {
            binding.shimmerLayout.startShimmer();
            binding.toolbar.secondText.setVisibility(View.INVISIBLE);
        }

        Map<String, String> params = new HashMap<>();
        params.put("page_no", pageNo + "");

        // The answer arrives in logEvent under the tag getHistory, which is how logEvent
        // recognises it.
        new ApiRequest().execute(this, fragment.activity, "getHistory", true, params);
    }

    //Setup views with data
    private void setupViews() {
        binding.toolbar.fourthText.setText(fragment.getString(R.string.no_withdraw_balance));
        binding.toolbar.thirdText.setText(fragment.getString(R.string.no_withdraw_balance_desc));

        if (deposits == null)
            deposits = new ArrayList<>();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Reusing the activity's cached list avoids a new request when this view is rebuilt; a
        // missing or empty cache triggers a page-1 load instead.
        if (((BalanceActivity) fragment.activity).getDeposits()!= null && ((BalanceActivity) fragment.activity).getDeposits().size() > 0) {
            deposits = ((BalanceActivity) fragment.activity).getDeposits();
            showDeposits();
        } else {
            loadHistory();
        }

        binding.swipeRefresh.setOnRefreshListener(this::refresh);

        //Load more
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener supplies the page to fetch, and its rows are later appended to
                // deposits rather than replacing them.
                pageNo = page;
                loadHistory();
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void refresh() {
        deposits = new ArrayList<>();
        pageNo = 1;
        // Restarts the endless listener's page tracking so it matches pageNo 1 and the fresh empty
        // list.
        scrollListener.reset();

        binding.shimmerLayout.startShimmer();

        loadHistory();
    }

    private void showDeposits() {
        if (deposits != null && deposits.size() > 0) {
            binding.toolbar.secondText.setVisibility(View.GONE);

            if (adapter == null)
                adapter = new DepositsAdapter(fragment.activity, this);

            // Both branches hand the adapter the whole accumulated list. For example, 20 rows from
            // page 1 plus a 10-row page 2 show 30 rows.
            if (pageNo == 1)
                adapter.replaceDeposits(deposits);
            else
                adapter.setDeposits(deposits);

            // The adapter is attached only on the first non-empty result; later calls just update
            // its data.
            if (binding.recyclerView.getAdapter() == null)
                binding.recyclerView.setAdapter(adapter);

        } else {
            binding.toolbar.secondText.setVisibility(View.VISIBLE);

            // Passing null makes getItemCount return 0, so stale rows disappear when the list is
            // empty.
            if (adapter != null)
                adapter.setDeposits(null);

        }

        // This runs in both branches, so any refresh spinner stops once results or the empty state
        // are shown.
        binding.swipeRefresh.setRefreshing(false);
    }

    //Api Logger
    @Override
    public void logEvent(String jsonResponse, String tag, String events, String groupIds) {

        if (tag.equalsIgnoreCase("getHistory")) {
            Deposit deposit = Deposit.getDeposits(jsonResponse);
            if (deposit != null && deposit.data != null) {
                // Pages accumulate, so rows are appended; refresh supplies an empty list before
                // page 1. The combined list is then cached on the activity so setupViews can reuse
                // it without a request.
                deposits.addAll(deposit.data);
                ((BalanceActivity) fragment.activity).setDeposits(deposits);
            }

            // This runs even when parsing yields nothing, so the empty-state text appears and the
            // indicators stop.
            showDeposits();
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void logError(Throwable throwable, String tag, String events) {
        // On failure no rows are added; the list redraws from the deposits already held, and both
        // loading indicators are cleared.
        binding.swipeRefresh.setRefreshing(false);
        showDeposits();
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
    }

}
