/*
 * Fragment that inflates the win layout, builds a SurveyViewModel with its binding and with itself
 * as host, and forwards activity results to that view model so finished survey screens refresh the
 * list.
 */
package com.torviro.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ScrollContentBinding;
import com.torviro.fragment.BaseFragment;

public class WinFragment extends BaseFragment {
    private SurveyViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ScrollContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_win, container, false);
        // The fragment is passed as host so the view model's startActivityForResult calls report
        // back to this fragment.
        viewModel = new SurveyViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result; the view model acts only on request code 125 with RESULT_OK.
        viewModel.onSubmitResult(requestCode, resultCode, data);
    }
}
