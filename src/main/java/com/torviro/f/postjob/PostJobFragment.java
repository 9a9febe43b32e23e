/*
 * Hosts the main job form and passes its lifecycle events to PostJobViewModel. The factory stores
 * in the arguments whether the form edits, duplicates or reposts a project, along with the project
 * id and its ProjectByID data. Results that picker screens post through onActivityResult are
 * handed to the view model unchanged. These include the skill and lawyer service sent in edit mode
 * by ChooseDeveloperViewModel and LawyerCategoryViewModel.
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
import com.torviro.binding.ProfileFormBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ProjectByID;

public class PostJobFragment extends BaseFragment {

    private PostJobViewModel presenter;

    private ProfileFormBinding binding;

    /**
     * The framework re-creates fragments through this no-argument constructor, so state must go
     * through newInstance's arguments.
     */
    public PostJobFragment() {
    }

    public static PostJobFragment newInstance(boolean isEdit, boolean duplicateProject,
                                              boolean repostProject, int projectId, ProjectByID projects) {
        PostJobFragment fragment = new PostJobFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putBoolean("duplicateProject", duplicateProject);
        bundle.putBoolean("repostProject", repostProject);
        bundle.putInt("projectId", projectId);
        bundle.putSerializable("projects", projects);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter is assigned in onCreateView, so a result that arrives before the view
        // exists would find it null.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reusing the binding keeps the form and its view model intact when the view is rebuilt
        // from the back stack.
        if (binding != null) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_job, container, false);
        presenter = new PostJobViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onStop() {
        // The presenter stops before the base fragment does.
        presenter.onStop();
        super.onStop();
    }
}
