/*
 * Handles the payment-type step. It reads the service and skill choices from the fragment
 * arguments and routes the back button and three option rows to onClick. The chosen option
 * forwards those values, plus a pay type, to the next fragment: fixed price leads to
 * SelectRateFragment and free leads to DescribeFragment. Pay-by-hour only shows a toast.
 */
package com.torviro.f.postjob;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ThreeLinearBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

public class WantToPayViewModel extends AndroidViewModel implements View.OnClickListener
{
    private ThreeLinearBinding binding;
    private BaseFragment fragment;

    private boolean fromLawyerScreen;
    /**
     * skillIds starts as an empty string, but when arguments exist it is overwritten with
     * getString's result, which may be null. The other strings stay null when there are no
     * arguments.
     */
    private String serviceId, skillIds = "", skillNames, lawyerService;

    WantToPayViewModel(Application application, ThreeLinearBinding binding, BaseFragment fragment)
    {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setupViews();
    }

    private void setupViews()
    {
        binding.includedLayout.imgBack.setOnClickListener(WantToPayViewModel.this);
        // The header's next button is hidden because moving on happens by tapping an option row.
        binding.includedLayout.tvNext.setVisibility(View.GONE);
        binding.firstLayout.setOnClickListener(WantToPayViewModel.this);
        binding.secondLayout.setOnClickListener(WantToPayViewModel.this);
        binding.thirdLayout.setOnClickListener(WantToPayViewModel.this);

        // Without arguments the fields keep their defaults, so openPayment writes the text "null"
        // for ServiceId and SkillNames, an empty SkillIds, and a null LawyerService.
        if (fragment.getArguments() != null)
        {
            fromLawyerScreen = fragment.getArguments().getBoolean("isFromLawyerScreen");
            serviceId = fragment.getArguments().getString("ServiceId");
            skillIds = fragment.getArguments().getString("SkillIds");
            skillNames = fragment.getArguments().getString("SkillNames");
            lawyerService = fragment.getArguments().getString("LawyerService");
        }
    }

    private void openPayment(String payType, Fragment nextFragment)
    {
        Bundle bundle = new Bundle();
        // Prefixing with "" turns a null into the text "null"; lawyerService is stored as it is,
        // null included.
        bundle.putString("ServiceId", "" + serviceId);
        bundle.putString("SkillIds", "" + skillIds);
        bundle.putString("SkillNames", "" + skillNames);
        bundle.putString("PayType", payType);
        bundle.putString("LawyerService", lawyerService);
        bundle.putBoolean("isFromLawyerScreen", fromLawyerScreen);
        nextFragment.setArguments(bundle);
        fragment.activity.replaceFragment(nextFragment);
    }

    void dimActivity()
    {
        ((PostJobActivity) fragment.activity).onBudgetChanged(0.4f);
    }

    @Override
    public void onClick(View view)
    {
        // The keyboard is hidden on every click, including ids no case handles.
        KeyboardUtils.hideKeyboard(fragment.activity);
        switch (view.getId())
        {
            case R.id.img_back:
                fragment.goBack();
                break;

            case R.id.lin_pay_fixed_price:
                // Only the fixed-price path writes isFixedPrice; the free path leaves whatever
                // value is already stored.
                PrefsStore.putBooleanPref(fragment.activity, "isFixedPrice", true);
                openPayment("FIXED", new SelectRateFragment());
                break;

            case R.id.lin_free:
                openPayment("FREE", new DescribeFragment());
                break;

            case R.id.lin_pay_by_hour:
                fragment.activity.showToast("This feature is coming soon");
                break;
        }
    }
}
