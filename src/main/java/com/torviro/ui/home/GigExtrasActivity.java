/*
 * Shows the gig extras screen: onCreate binds activity_gig_extras and creates an ExtrasViewModel
 * with the application, the binding and this activity.
 */
package com.torviro.ui.home;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.GigExtrasBinding;
import com.torviro.ui.BaseActivity;

public class GigExtrasActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GigExtrasBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_gig_extras);
        // The model isn't stored, and the activity never calls it after construction.
        new ExtrasViewModel(Task24Application.getInstance()
                , binding, this);
    }
}
