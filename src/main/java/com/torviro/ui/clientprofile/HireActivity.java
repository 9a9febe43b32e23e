/*
 * Shows the hire screen from activity_hire and passes its HireBidDialogBinding to HirePresenter,
 * which handles the screen.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.HireBidDialogBinding;
import com.torviro.ui.BaseActivity;

public class HireActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        HireBidDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_hire);
        new HirePresenter(Task24Application.getInstance(), binding, this);
    }

}
