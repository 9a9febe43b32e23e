/*
 * The activity only inflates the filter layout and hands the binding and itself to
 * SearchFilterViewModel, which does the filter work.
 */
package com.torviro.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ListScreenBinding;

/**
 * The filter of Find freelancers: started for a result with sort_by, service_category_id, langId,
 * workbase, availability and skill_id, and returns them (and service_name) as the user set them.
 */
public class ExpertFilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding so the view model receives the generated
        // binding rather than looking up views itself.
        ListScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_filter);
        // The reference is not kept here; the view model gets the binding and this activity
        // through its constructor.
        new SearchFilterViewModel(Task24Application.getInstance(), binding, this);
    }
}
