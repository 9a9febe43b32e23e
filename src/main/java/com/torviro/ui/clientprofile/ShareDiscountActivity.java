/*
 * Shows the share discount screen, passing its ButtonBinding to ShareDiscountPresenter; back
 * presses run the default handling and then the right transition animation.
 */
package com.torviro.ui.clientprofile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ButtonBinding;
import com.torviro.ui.BaseActivity;

public class ShareDiscountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButtonBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_share_discount);
        new ShareDiscountPresenter(Task24Application.getInstance(), binding, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animateRightTransition();
    }
}
