/*
 * Hosts the work home screen by binding activity_work_home and creating a ProBannerViewModel with
 * the application, the binding and this activity.
 */
package com.torviro.ui.home;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.IntroPagerBinding;
import com.torviro.ui.BaseActivity;

public class WorkHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntroPagerBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_work_home);
        // The model isn't kept in a field, so the activity holds no further reference to it.
        new ProBannerViewModel(Task24Application.getInstance()
                , binding, this);
    }

}
