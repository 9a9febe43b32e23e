/*
 * Inflates the project payment layout through data binding and hands the binding, the application
 * instance and this fragment to a new PaymentViewModel, then passes every activity result the
 * fragment receives on to that model.
 */
package com.torviro.contract.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileBaseBinding;
import com.torviro.fragment.BaseFragment;

public class PaymentFragment extends BaseFragment {
    private PaymentViewModel viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base handling runs first, then the result reaches the model built in onCreateView,
        // so this relies on the view having been created.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileBaseBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_project_payment_new, container, false);
        viewModel = new PaymentViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }
}
