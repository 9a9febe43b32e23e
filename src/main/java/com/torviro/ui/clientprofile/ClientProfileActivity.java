/*
 * Shows the client profile screen from activity_client_profile, handing its PhoneFormBinding to
 * ProfileEditViewModel; back presses run the default handling and then the right transition
 * animation.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PhoneFormBinding;
import com.torviro.ui.BaseActivity;

public class ClientProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        PhoneFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_client_profile);
        new ProfileEditViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so the transition is requested as the screen is being
        // closed.
        animateRightTransition();
    }
}
