/*
 * Hosts the skill-picking screen by inflating the search-list layout once and handing the binding
 * to a ChooseDeveloperViewModel, which owns the list, search and navigation behaviour. The factory
 * packs the chosen service id and lawyer service name into arguments, and the view model reads
 * them while it is being constructed.
 */
package com.torviro.f.postjob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractSearchBinding;
import com.torviro.fragment.BaseFragment;

public class ChooseDeveloperFragment2 extends BaseFragment {

    private ChooseDeveloperViewModel presenter;
    private AbstractSearchBinding binding;

    public static ChooseDeveloperFragment2 newInstance(String serviceId, String lawyerService) {
        ChooseDeveloperFragment2 fragment = new ChooseDeveloperFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("ServiceId", serviceId);
        bundle.putString("LawyerService", lawyerService);
        // The flag is always true from this factory, and the view model forwards it unchanged to
        // the payment step.
        bundle.putBoolean("isFromLawyerScreen", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When the view is rebuilt, for example on returning from the back stack, the existing
        // binding is reused, so the view model, its adapter and any selection survive.
        if (binding != null) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_developer,
                container, false);
        presenter = new ChooseDeveloperViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the host activity's step state is set again after the user
        // comes back to this screen.
        presenter.updateToolbar();
    }
}
