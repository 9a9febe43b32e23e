/*
 * Hosts the new-policy screen. onCreate inflates the layout through data binding and hands the
 * binding, the application and this activity to a NewPolicyViewModel, which is not kept in a
 * field. Back navigation plays the right-slide transition after the default handling.
 */
package com.torviro.ui.policy;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ToolbarBaseBinding;
import com.torviro.ui.BaseActivity;

public class NewPolicyActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animateRightTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_policy);
        new NewPolicyViewModel(Task24Application.getInstance(), binding, this);
    }
}
