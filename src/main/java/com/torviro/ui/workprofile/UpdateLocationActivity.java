/*
 * Shows the location form and hands all the work to a LocationViewModel, passing on the intent's
 * flag. The activity itself only releases the view model's client when it is destroyed.
 */
package com.torviro.ui.workprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.LocationFormBinding;
import com.torviro.ui.BaseActivity;

/**
 * The client's country, state and city, taken from the device's position. With the extra flag
 * (set by the Home tab's location prompt) back closes the whole task below it.
 */
public class UpdateLocationActivity extends BaseActivity {
    private LocationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocationFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_update_location);
        viewModel = new LocationViewModel(Task24Application.getInstance(), binding, this);
        // A missing flag reads as false.
        viewModel.setFinishAffinity(getIntent().getBooleanExtra("flag", false));
    }

    @Override
    protected void onDestroy() {
        // The view model is made with new, not through a ViewModelProvider, so onCleared never
        // runs and the client has to be let go here.
        viewModel.disconnectClient();
        super.onDestroy();
    }
}
