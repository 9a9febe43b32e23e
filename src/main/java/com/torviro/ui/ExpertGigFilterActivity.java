/*
 * Inflates the category filter layout through data binding and builds a SkillCategoryViewModel
 * from the application instance, the binding and this activity; the activity keeps no reference to
 * the view model after constructing it.
 */
package com.torviro.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ExpertiseListBinding;

/**
 * The category filter of Find gigs: started for a result with service_category_id, and returns
 * the picked one under the same key.
 */
public class ExpertGigFilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExpertiseListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_gig_filter);
        new SkillCategoryViewModel(Task24Application.getInstance(), binding, this);
    }
}
