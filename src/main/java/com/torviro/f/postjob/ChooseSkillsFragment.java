/*
 * Shows the skill tag screen by binding fragment_choose_skills and handing it to a
 * ChooseSkillsPresenter, which reads the isEdit flag set by newInstance.
 */
package com.torviro.f.postjob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TagInputBaseBinding;
import com.torviro.fragment.BaseFragment;

public class ChooseSkillsFragment extends BaseFragment {

    private TagInputBaseBinding binding;

    /**
     * Stores isEdit in the arguments; true turns the screen into a save-and-return editor instead
     * of a step that leads to PayTypeFragment.
     */
    public static ChooseSkillsFragment newInstance(boolean isEdit) {
        ChooseSkillsFragment chooseSkillsFragment = new ChooseSkillsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isEdit", isEdit);
        chooseSkillsFragment.setArguments(args);
        return chooseSkillsFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Returning the cached binding keeps the tags and their selections when the view is
        // recreated.
        if (binding != null) {
            return binding.getRoot();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_skills, container, false);
        // No field holds the presenter; the click listeners it registers on the binding's views
        // keep it reachable.
        new ChooseSkillsPresenter(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

}
