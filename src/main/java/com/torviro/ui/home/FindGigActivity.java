/*
 * Hosts the gig search screen by binding activity_find_gig to a HomeViewModel2, which receives
 * every activity result through onCategoryResult.
 */
package com.torviro.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.FreelancerSearchBaseBinding;
import com.torviro.ui.BaseActivity;

public class FindGigActivity extends BaseActivity {
    HomeViewModel2 viewModel;

    /**
     * Returns the model's categoryId field.
     */
    public int getGigCount() {
        return viewModel.categoryId;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onCategoryResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FreelancerSearchBaseBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_find_gig);
        // The model is kept in a field so onActivityResult can reach it later.
        viewModel = new HomeViewModel2(Task24Application.getInstance()
                , binding, this);
    }
}
