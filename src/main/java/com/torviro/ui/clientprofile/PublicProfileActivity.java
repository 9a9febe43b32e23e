/*
 * Shows the public profile screen from activity_public_profile, passing its
 * ProfileReviewsBaseBinding to ClientProfileViewModel3.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileReviewsBaseBinding;
import com.torviro.ui.BaseActivity;

public class PublicProfileActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ProfileReviewsBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_public_profile);
        new ClientProfileViewModel3(Task24Application.getInstance(), binding, this);
    }
}
