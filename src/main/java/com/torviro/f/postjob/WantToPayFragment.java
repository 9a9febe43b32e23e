/*
 * Shows the payment-type step of posting a job. Each onCreateView inflates a fresh layout and a
 * new WantToPayViewModel that handles the clicks. Each resume passes 0.4 to the host activity's
 * onBudgetChanged through that view model.
 */
package com.torviro.f.postjob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ThreeLinearBinding;
import com.torviro.fragment.BaseFragment;

public class WantToPayFragment extends BaseFragment
{
    private WantToPayViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // No binding is cached here, so returning to this fragment rebuilds the view model and
        // rereads its arguments.
        ThreeLinearBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_want_to_pay, container, false);
        viewModel = new WantToPayViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so the host PostJobActivity receives the fixed 0.4 value whenever
        // this step becomes visible again.
        viewModel.dimActivity();
    }
}
