/*
 * Shows the services screen from activity_services, passing its PricingBinding to
 * ServicesViewModel; back presses run the default handling and then the right transition
 * animation.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PricingBinding;
import com.torviro.ui.BaseActivity;

public class ServicesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        PricingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_services);
        new ServicesViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animateRightTransition();
    }
}
