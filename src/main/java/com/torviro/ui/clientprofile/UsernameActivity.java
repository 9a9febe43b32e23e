/*
 * Shows the username screen from activity_username and passes its AbstractEditBinding to
 * UsernameViewModel, which handles the screen.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractEditBinding;
import com.torviro.ui.BaseActivity;

public class UsernameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AbstractEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_username);
        new UsernameViewModel(Task24Application.getInstance(), binding, this);
    }
}
