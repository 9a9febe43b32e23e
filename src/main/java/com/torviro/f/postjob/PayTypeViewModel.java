/*
 * Handles the choice between a fixed-price job and an hourly one. Each option stores the choice
 * under the "isFixedPrice" preference and then opens SelectRateFragment outside edit mode. The pay
 * type therefore travels through preferences; the new fragment's arguments carry only isEdit as
 * false.
 */
package com.torviro.f.postjob;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ItemHeaderBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.PrefsStore;
import com.torviro.util.KeyboardUtils;

public class PayTypeViewModel extends AndroidViewModel implements View.OnClickListener {
    private ItemHeaderBinding binding;
    private BaseFragment fragment;

    PayTypeViewModel(Application application, ItemHeaderBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;

        setupListeners();
    }

    private void setupListeners() {
        binding.includedLayout.imgBack.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);

        // Next is hidden, so tapping one of the two option layouts is the way forward.
        binding.includedLayout.tvNext.setVisibility(View.GONE);
    }


    /**
     * 0.4 follows 0.1 on the category step and 0.2 on the skill step.
     */
    void updateProgress() {
        ((PostJobActivity) fragment.activity).onBudgetChanged(0.4F);
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(fragment.activity);
        switch (view.getId()) {
            case R.id.rl_fixed_price:
                // The preference is written before the rate screen is created, so it is already
                // stored when that fragment starts.
                PrefsStore.putBooleanPref(fragment.activity, "isFixedPrice", true);
                fragment.activity.replaceFragment(SelectRateFragment.newInstance(false));
                break;
            case R.id.rl_hourly:
                PrefsStore.putBooleanPref(fragment.activity, "isFixedPrice", false);
                fragment.activity.replaceFragment(SelectRateFragment.newInstance(false));
                break;
            case R.id.img_back:
                fragment.goBack();
                break;
        }
    }
}
