/*
 * Lists portfolio entries, each row inflated from item_portfolio with a title and a ViewPager.
 * Binding a row gives its pager a fresh PortfolioPagerAdapter over that entry's files, handing on
 * the activity and the path given here. Entries without files hide the pager.
 */
package com.torviro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.Portfolios;
import com.torviro.ui.BaseActivity;

import java.util.List;

/**
 * A freelancer's portfolio entries: each one's title over a pager of its files.
 */
public class PortfolioAdapter extends RecyclerView.Adapter<PortfolioAdapter.PortfolioHolder> {
    private final BaseActivity activity;
    private final List<Portfolios.Data> portfolios;
    /**
     * Passed unchanged to every PortfolioPagerAdapter this adapter builds.
     */
    private final String path;

    public PortfolioAdapter(BaseActivity activity, List<Portfolios.Data> portfolios, String path) {
        this.activity = activity;
        this.portfolios = portfolios;
        this.path = path;
    }

    @Override
    public PortfolioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PortfolioHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio, parent, false));
    }

    @Override
    public void onBindViewHolder(PortfolioHolder holder, int position) {
        Portfolios.Data portfolio = portfolios.get(position);
        holder.title.setText(portfolio.title);
        // A null or empty file list hides the pager instead of showing an empty one.
        if (portfolio.portfolioFiles != null && portfolio.portfolioFiles.size() > 0) {
            holder.files.setVisibility(View.VISIBLE);
            // A new pager adapter is made on each bind because the holder, and so its pager, may
            // have shown another entry before.
            holder.files.setAdapter(new PortfolioPagerAdapter(activity, portfolio.portfolioFiles, path));
        } else {
            // Hiding alone leaves the pager's last adapter attached; it is just not shown.
            holder.files.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return portfolios.size();
    }

    /**
     * Looks up the title and pager once per inflated row so that binds reuse them.
     */
    static class PortfolioHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ViewPager files;

        PortfolioHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_portfolio_title);
            files = itemView.findViewById(R.id.vp_portfolio_files);
        }
    }
}
