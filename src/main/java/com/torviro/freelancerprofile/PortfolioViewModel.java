/*
 * Loads a freelancer's portfolio items into the shimmer-and-list layout. loadPortfolios hides the
 * list and empty message, starts the shimmer, starts a new item list and sends "getPortfolio" with
 * the profile id. logEvent fills the list, builds a new adapter with the response's base path, and
 * swaps the shimmer for the list. logError shows the empty message instead. Without network
 * nothing is requested and the views stay as laid out.
 */
package com.torviro.freelancerprofile;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.PortfolioAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerPairBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.Portfolios;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.clientprofile.FreelancerProfileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class PortfolioViewModel extends AndroidViewModel implements ApiLogger
{
    private ShimmerPairBaseBinding binding;
    private BaseFragment fragment;
    private List<Portfolios.Data> portfolios;

    PortfolioViewModel(Application application, ShimmerPairBaseBinding binding, BaseFragment fragment)
    {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setup();
    }

    private void setup()
    {
        binding.noDataLayout.secondTextView.setText(fragment.getString(R.string.no_portfolio));
        binding.noDataLayout.firstTextView.setText(fragment.getString(R.string.no_portfolio_desc));

        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.activity);
        binding.rvItems.setLayoutManager(layoutManager);
        portfolios = new ArrayList<>();
    }

    /**
     * A new adapter is built on every response, so each load replaces the list's contents with the
     * current items and path.
     */
    private void showPortfolios(String path)
    {
        PortfolioAdapter portfolioAdapter = new PortfolioAdapter(fragment.activity, portfolios, path);
        binding.rvItems.setAdapter(portfolioAdapter);
    }

    public void loadPortfolios()
    {
        // With no network it returns before the shimmer starts, so neither the shimmer nor the
        // empty message appears.
        if (!fragment.activity.isNetworkAvailable())
            return;

        binding.rvItems.setVisibility(View.GONE);
        binding.shimmerFirst.setVisibility(View.VISIBLE);
        binding.shimmerFirst.startShimmer();
        binding.noDataLayout.linearLayout.setVisibility(View.GONE);

        // A fresh list is made for each load so a response doesn't pile onto items from an earlier
        // load.
        portfolios = new ArrayList<>();
        // getProfile2 must return a non-null profile here; only its id is sent.
        int toId = ((FreelancerProfileActivity) fragment.activity).getProfile2().id;
        HashMap<String, String> login = new HashMap<>();
        login.put("agent_profile_id", "" + toId);
        new ApiRequest().execute(PortfolioViewModel.this, fragment.activity, "getPortfolio", true, login);
    }

    @Override
    public void logError(Throwable e, String url, String input)
    {
        // On error the list stays hidden as loadPortfolios left it, and only the empty message
        // shows.
        binding.noDataLayout.linearLayout.setVisibility(View.VISIBLE);
        binding.shimmerFirst.setVisibility(View.GONE);
        binding.shimmerFirst.stopShimmer();
    }

    @Override
    public void logEvent(String response, String url, String message, String token)
    {
        if (url.equalsIgnoreCase("getPortfolio"))
        {
            // This local shadows the field; this.portfolios below refers to the field.
            Portfolios portfolios = Portfolios.getPortfolios(response);

            if (portfolios != null && portfolios.data != null && portfolios.data.size() > 0)
            {
                this.portfolios.addAll(portfolios.data);
                binding.noDataLayout.linearLayout.setVisibility(View.GONE);
            }
            else
            {
                binding.noDataLayout.linearLayout.setVisibility(View.VISIBLE);
            }

            // The adapter is built even when nothing came back, with the path "" when parsing
            // failed, so an empty list sits beside the empty message.
            showPortfolios(portfolios != null ? portfolios.path : "");
            binding.rvItems.setVisibility(View.VISIBLE);
            binding.shimmerFirst.setVisibility(View.GONE);
            binding.shimmerFirst.stopShimmer();
        }
    }
}
