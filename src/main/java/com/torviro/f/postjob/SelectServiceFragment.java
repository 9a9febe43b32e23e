/*
 * Hosts the service-selection step. The layout and its SelectServiceViewModel are built once, on
 * the first onCreateView, and reused afterwards. Each resume calls refreshPostJob on the view
 * model.
 */
package com.torviro.f.postjob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.RecyclerListBinding;
import com.torviro.fragment.BaseFragment;

public class SelectServiceFragment extends BaseFragment
{
    private RecyclerListBinding binding;
    private SelectServiceViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Returning the cached root avoids building a second view model. A second one would reset
        // the stored post-job preferences again and could reopen a pending service.
        if (binding != null)
        {
            return binding.getRoot();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_service, container, false);
        viewModel = new SelectServiceViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // refreshPostJob casts the host activity to PostJobActivity, so this fragment must be
        // shown inside that activity.
        viewModel.refreshPostJob();
    }
}
