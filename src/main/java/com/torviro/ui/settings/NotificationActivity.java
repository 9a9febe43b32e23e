/*
 * Activity that binds the notification layout and passes the binding and itself to a
 * NotificationSettingsViewModel, which handles the notification settings screen from then on.
 */
package com.torviro.ui.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.NotificationsBaseBinding;
import com.torviro.ui.BaseActivity;

public class NotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationsBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        new NotificationSettingsViewModel(Task24Application.getInstance(), binding, NotificationActivity.this);
    }
}
