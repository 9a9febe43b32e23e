/*
 * Hosts ChooseCategoryPresenter on the fragment_choose_developer layout and asks it to refresh the
 * activity's progress each time the screen resumes.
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

public class ChooseDeveloperFragment extends BaseFragment {

    private AbstractSearchBinding binding;
    private ChooseCategoryPresenter presenter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // When the view is recreated, for example on returning from a later step, the cached
        // binding is reused. The presenter, the list and the selection are kept rather than
        // rebuilt.
        if (binding != null) {
            return binding.getRoot();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_developer, container, false);
        presenter = new ChooseCategoryPresenter(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.updateProgress();
    }
}
