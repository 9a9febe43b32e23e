/*
 * Inflates the add-description layout through data binding and passes the binding, the application
 * instance and this activity to an AddDescribeViewModel, which carries the screen's behaviour. The
 * activity keeps no reference to it.
 */
package com.torviro.ui.projects;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.DescribeSaveBinding;
import com.torviro.ui.BaseActivity;

public class AddDescribeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DescribeSaveBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_describe);
        new AddDescribeViewModel(Task24Application.getInstance(), binding, this);
    }
}
