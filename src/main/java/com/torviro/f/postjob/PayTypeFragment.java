/*
 * Hosts the pay-type step. It builds a PayTypeViewModel around a freshly inflated layout and has
 * it report this step's progress on each resume.
 */
package com.torviro.f.postjob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ItemHeaderBinding;
import com.torviro.fragment.BaseFragment;

public class PayTypeFragment extends BaseFragment {

    private PayTypeViewModel presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Unlike the other post-job fragments, no binding is cached, so each view creation builds
        // a new binding and view model.
        ItemHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_type,
                container, false);
        presenter = new PayTypeViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.updateProgress();
    }
}
