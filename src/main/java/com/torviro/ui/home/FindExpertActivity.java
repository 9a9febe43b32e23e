/*
 * Hosts the expert search screen. onCreate binds the layout and creates a FindExpertViewModel that
 * owns the search state. The getters and action methods read from that model or forward to it.
 * Lifecycle events are passed on too: activity results go to onCategoryResult, and each resume
 * calls reloadOnResume.
 */
package com.torviro.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.FreelancerTabsBinding;
import com.torviro.ui.BaseActivity;

public class FindExpertActivity extends BaseActivity {
    private FindExpertViewModel viewModel;

    /**
     * These getters read fields of the model created in onCreate.
     */
    public String getExpertTitle() {
        return viewModel.expertTitle;
    }
    public String getExpertRating() {
        return viewModel.expertRating;
    }

    /**
     * Returns an empty string until onCreate has created the model.
     */
    public String getSearchQuery() {
        return viewModel != null ? viewModel.searchQuery() : "";
    }

    public int getPageIndex() {
        return viewModel.pageIndex;
    }

    public String getLocation() {
        return viewModel.location;
    }

    public String getKeyword() {
        return viewModel.keyword;
    }

    public String getCategory() {
        return viewModel.category;
    }

    public int getLangId() {
        return viewModel.langId;
    }

    /**
     * Returns false until the model exists.
     */
    public boolean hasResults() {
        return viewModel != null && viewModel.hasResults();
    }

    public void refresh() {
        viewModel.refresh();
    }

    /**
     * Does nothing if called before onCreate.
     */
    public void setFilterEnabled(boolean flag) {
        if (viewModel != null) {
            viewModel.setFilterEnabled(flag);
        }
    }

    public void clearFilters() {
        viewModel.clearFilters();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the model whatever its request code, so any filtering by code
        // happens inside onCategoryResult.
        viewModel.onCategoryResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FreelancerTabsBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_find_expert);
        viewModel = new FindExpertViewModel(Task24Application.getInstance()
                , binding, this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first resume right after onCreate, so the model reloads at start
        // and every time the screen comes back.
        viewModel.reloadOnResume();
    }
}
