/*
 * Chooses the first screen of the job-posting flow from intent extras read once in the
 * constructor, handles back navigation, and splits space between an overlay view and a divider
 * view. Edit, duplicate and repost modes take precedence in that order and open PostJobFragment
 * with the matching flag. Otherwise SelectServiceFragment is shown, and in a lawyer case a second
 * fragment is passed to replaceFragment after it. handleBack reuses the same mode flags: with an
 * empty back stack, the three edit-type modes finish the activity, while a new post requires
 * exitOnDoubleBack.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.binding.AbstractIncludedRowBinding;
import com.torviro.f.postjob.ChooseDeveloperFragment;
import com.torviro.f.postjob.LawyerServiceFragment;
import com.torviro.f.postjob.PostJobFragment;
import com.torviro.f.postjob.SelectServiceFragment;
import com.torviro.model.ProjectByID;
import com.torviro.ui.BaseActivity;
import com.torviro.util.PrefsStore;

class ProjectFormViewModel extends AndroidViewModel {
    private AbstractIncludedRowBinding binding;
    private boolean isEdit = false;
    private boolean duplicateProject = false;
    private boolean repostProject;
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int projectId;
    private ProjectByID project = null;
    private BaseActivity activity;
    private boolean lawyerCase;
    private boolean fromHome;
    private String serviceId;
    private String lawyerService;
    private boolean allCategory;

    ProjectFormViewModel(Application application, AbstractIncludedRowBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        loadArguments();
    }

    private void loadArguments() {
        // With no intent, every flag keeps its default and only SelectServiceFragment is shown.
        if (activity.getIntent() != null) {
            isEdit = activity.getIntent().getBooleanExtra("isEdit", false);
            duplicateProject = activity.getIntent().getBooleanExtra("duplicateProject", false);
            repostProject = activity.getIntent().getBooleanExtra("repostProject", false);
            projectId = activity.getIntent().getIntExtra("projectId", 0);
            project = (ProjectByID) activity.getIntent().getSerializableExtra("projects");
            lawyerCase = activity.getIntent().getBooleanExtra("lawyerCase", false);
            fromHome = activity.getIntent().getBooleanExtra("fromHome", false);
            serviceId = activity.getIntent().getStringExtra("ServiceId");
            lawyerService = activity.getIntent().getStringExtra("LawyerService");
            allCategory = activity.getIntent().getBooleanExtra("allcategory", false);
        }

        // Only the first true flag counts, so an intent with both isEdit and duplicateProject
        // opens the edit form.
        if (isEdit) {
            activity.showFragment(PostJobFragment.newInstance(true, false,
                    false, projectId, project));
        } else if (duplicateProject) {
            activity.showFragment(PostJobFragment.newInstance(false, true,
                    false, projectId, project));
        } else if (repostProject) {
            activity.showFragment(PostJobFragment.newInstance(false, false,
                    true, projectId, project));
        } else {
            if (lawyerCase) {
                // From home, lawyerCase is cleared and ChooseDeveloperFragment gets the service id
                // and name; a null id becomes the string "null" through the concatenation.
                if (fromHome) {
                    lawyerCase = false;
                    activity.showFragment(new SelectServiceFragment());
                    ChooseDeveloperFragment chooseDeveloperFragment = new ChooseDeveloperFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ServiceId", "" + serviceId);
                    bundle.putString("LawyerService", lawyerService);
                    bundle.putBoolean("isFromLawyerScreen", false);
                    chooseDeveloperFragment.setArguments(bundle);
                    activity.replaceFragment(chooseDeveloperFragment);
                } else {
                    // Outside home, LawyerServiceFragment is built from the same service id and
                    // name with a false flag.
                    activity.showFragment(new SelectServiceFragment());
                    activity.replaceFragment(LawyerServiceFragment.newInstance(serviceId,
                            lawyerService, false));
                }
            } else if (allCategory) {
                activity.showFragment(new SelectServiceFragment());
            } else {
                activity.showFragment(new SelectServiceFragment());
            }

        }
    }

    public void empty() {
    }

    /**
     * Hides the body layout; setSplitWeight makes it visible again.
     */
    void hideProgress() {
        binding.bodyLayout.setVisibility(View.GONE);
    }

    public void handleBack() {
        // Fragments are popped one at a time, and the mode-based exit happens only once the back
        // stack is empty.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (isEdit || duplicateProject || repostProject) {
                // Left unsaved: the post's freelancers are not invited to the next new post.
                PrefsStore.saveExperts(activity, null);
                activity.finish();
            } else {
                activity.exitOnDoubleBack();
            }
        } else {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * The overlay gets currentWeight and the divider gets the remainder, so the two always sum to
     * 1; for example, 0.3 gives overlay 0.3 and divider 0.7. A value above 1 makes the divider
     * weight negative. Both views need LinearLayout parameters, or the casts throw.
     */
    void setSplitWeight(float currentWeight) {
        binding.bodyLayout.setVisibility(View.VISIBLE);
        float weightPastStub = 1.0f - currentWeight;
        LinearLayout.LayoutParams overlayParam =
                (LinearLayout.LayoutParams) binding.overlayView.getLayoutParams();
        overlayParam.weight = currentWeight;

        LinearLayout.LayoutParams dividerParam =
                (LinearLayout.LayoutParams) binding.dividerView.getLayoutParams();
        dividerParam.weight = weightPastStub;

        // The changed parameters are set back on the views so the new weights take effect in
        // layout.
        binding.overlayView.setLayoutParams(overlayParam);
        binding.dividerView.setLayoutParams(dividerParam);
    }
}
