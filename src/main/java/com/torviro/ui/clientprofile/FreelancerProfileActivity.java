/*
 * Shows a freelancer profile built by ClientProfileViewModel2 and lets other code read the view
 * model's AgentProfile and its id.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileBaseBinding4;
import com.torviro.model.AgentProfile;
import com.torviro.ui.BaseActivity;

public class FreelancerProfileActivity extends BaseActivity {

    private ClientProfileViewModel2 presenter;

    public int getProfileId2() {
        // Dereferences the profile, so it needs onCreate to have run and the view model to hold a
        // non-null profile.
        return presenter.getAgentProfile().id;
    }

    public AgentProfile getProfile2() {
        return presenter.getAgentProfile();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ProfileBaseBinding4 binding = DataBindingUtil.setContentView(this, R.layout.activity_freelancer_profile);
        presenter = new ClientProfileViewModel2(Task24Application.getInstance(), binding, this);

    }
}
