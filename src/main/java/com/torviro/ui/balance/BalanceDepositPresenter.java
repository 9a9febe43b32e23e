/*
 * Sets the empty-state texts and the list adapter once at construction, then loads right away.
 * Every load ends in stopLoading, whether the answer held deposits, held none, or failed. The
 * swipe container's refreshing state decides whether the shimmer shows. The no-data text appears
 * only after an answer that has no deposits.
 */
package com.torviro.ui.balance;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.RefreshListBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.Deposit;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;

/**
 * Loads the client's deposits into the deposit tab through the "getDeposits" request and handles
 * pull-to-refresh. The empty state is the included no_data_layout.
 */
public class BalanceDepositPresenter extends AndroidViewModel implements ApiLogger {

    private RefreshListBinding binding;
    private BaseFragment fragment;
    private DepositAdapter adapter;

    BalanceDepositPresenter(@NonNull Application application, RefreshListBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setupViews();
    }

    private void setupViews() {
        binding.refreshLayout.fourthText.setText(fragment.getString(R.string.no_deposit));
        binding.refreshLayout.thirdText.setText(fragment.getString(R.string.no_deposit_desc));
        // Hidden until an empty answer arrives; a failed request leaves it hidden.
        binding.refreshLayout.secondText.setVisibility(View.GONE);

        adapter = new DepositAdapter(fragment.activity);
        binding.list.setLayoutManager(new LinearLayoutManager(fragment.activity));
        binding.list.setAdapter(adapter);

        binding.swipeContainer.setOnRefreshListener(this::loadDeposits);
        loadDeposits();
    }

    private void loadDeposits() {
        if (!fragment.activity.isNetworkAvailable()) {
            // Offline, a pull ends at once so the spinner does not stay on.
            binding.swipeContainer.setRefreshing(false);
            return;
        }
        // The shimmer stands in for the first load only; a pull-to-refresh shows the spinner.
        if (!binding.swipeContainer.isRefreshing()) {
            binding.loutShimmerView.setVisibility(View.VISIBLE);
            binding.loutShimmerView.startShimmer();
        }
        new ApiRequest().execute(this, fragment.activity, "getDeposits", false, null);
    }

    private void stopLoading() {
        binding.swipeContainer.setRefreshing(false);
        binding.loutShimmerView.stopShimmer();
        binding.loutShimmerView.setVisibility(View.GONE);
    }

    @Override
    public void logEvent(String jsonResponse, String tag, String message, String code) {
        if (tag.equalsIgnoreCase("getDeposits")) {
            Deposit deposit = Deposit.getDeposits(jsonResponse);
            // A failed parse, a missing list and an empty list all count as empty and pass null to
            // the adapter.
            boolean empty = deposit == null || deposit.data == null || deposit.data.isEmpty();
            adapter.setDeposits(empty ? null : deposit.data);
            binding.refreshLayout.secondText.setVisibility(empty ? View.VISIBLE : View.GONE);
            stopLoading();
        }
    }

    @Override
    public void logError(Throwable throwable, String tag, String message) {
        // On failure the list keeps its previous rows and the empty text stays as it was.
        stopLoading();
    }
}
