/*
 * Hosts the lawyer service screen. Its LawyerCategoryViewModel is built once with the binding and
 * this fragment, and later onCreateView calls return the same root view. Each resume asks the view
 * model to update the toolbar.
 */
package com.torviro.f.postjob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerListBaseBinding;
import com.torviro.fragment.BaseFragment;

public class LawyerServiceFragment extends BaseFragment {
    private LawyerCategoryViewModel viewModel;
    private ShimmerListBaseBinding binding;


    /**
     * isFromLawyerScreen is always set to true here; in EnterRateViewModel a true value under that
     * key sends the flow past the deadline step.
     */
    public static LawyerServiceFragment newInstance(String serviceId, String lawyerService, boolean isEdit) {
        LawyerServiceFragment lawyerServiceFragment = new LawyerServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ServiceId", serviceId);
        bundle.putString("LawyerService", lawyerService);
        bundle.putBoolean("isFromLawyerScreen", true);
        bundle.putBoolean("isEdit", isEdit);
        lawyerServiceFragment.setArguments(bundle);
        return lawyerServiceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            return binding.getRoot();
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lawyer_service, container, false);
            viewModel = new LawyerCategoryViewModel(Task24Application.getInstance(), binding, this);
            return binding.getRoot();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.updateToolbar();
    }
}
