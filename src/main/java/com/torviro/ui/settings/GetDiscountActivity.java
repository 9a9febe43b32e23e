/*
 * Activity that binds the get-discount layout, builds a GetDiscountViewModel around that binding,
 * and gives callers holding the activity the discount value that view model reports.
 */
package com.torviro.ui.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ViewPagerTabsBinding;
import com.torviro.ui.BaseActivity;

public class GetDiscountActivity extends BaseActivity {
    private GetDiscountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPagerTabsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_get_discount);
        viewModel = new GetDiscountViewModel(Task24Application.getInstance(), binding, GetDiscountActivity.this);
    }

    /**
     * Valid only after onCreate, because the view model is created there.
     */
    public String getDiscountValue() {
        return viewModel.getDiscountValue();

    }
}
