/*
 * Hosts the rate-selection step, keeping one binding and one SelectRateViewModel for the
 * fragment's lifetime and passing resume and activity results to it. newInstance stores only the
 * isEdit flag, and PayTypeViewModel always passes false.
 */
package com.torviro.f.postjob;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerHeaderListBaseBinding;
import com.torviro.fragment.BaseFragment;

public class SelectRateFragment extends BaseFragment {

    private ShimmerHeaderListBaseBinding binding;
    private SelectRateViewModel presenter;

    /**
     * The framework re-creates fragments through this constructor, so the isEdit flag must be set
     * through newInstance.
     */
    public SelectRateFragment() {
    }

    public static SelectRateFragment newInstance(boolean isEdit) {
        SelectRateFragment fragment = new SelectRateFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter exists only after onCreateView, so a result must not arrive before the
        // view is created.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returning the cached root keeps the existing presenter instead of building a second one
        // on a new binding.
        if (binding != null) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_rate,
                container, false);
        presenter = new SelectRateViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }
}
