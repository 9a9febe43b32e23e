/*
 * Shows the profile info screen and forwards resume and activity results to ProfileInfoPresenter;
 * back runs the default handling and then the right transition animation.
 */
package com.torviro.ui.clientprofile;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileBaseBinding2;
import com.torviro.ui.BaseActivity;

public class ProfileInfoActivity extends BaseActivity {

    private ProfileInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ProfileBaseBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_info);
        presenter = new ProfileInfoPresenter(Task24Application.getInstance(), binding, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first and each return from a launched screen.
        presenter.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animateRightTransition();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then each result goes to the presenter unfiltered, so the presenter
        // must match its own request codes.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
