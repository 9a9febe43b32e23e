/*
 * Shows the client settings screen from activity_client_setting, passing its
 * SettingsFragmentBinding to SettingsViewModel; back presses run the default handling and then the
 * right transition animation.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SettingsFragmentBinding;
import com.torviro.ui.BaseActivity;

public class ClientSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        SettingsFragmentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_client_setting);

        new SettingsViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animateRightTransition();
    }
}
