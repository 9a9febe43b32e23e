/*
 * Shows a job project as tabbed pages over a five-step stage strip. It starts from the job passed
 * in the intent. The pages read the job through getProject, and after changing it they call
 * setLoading(true). The reload's reply replaces the job, refreshes the Rate and Status pages that
 * have a view, and redraws the stage strip and the close button. The tabs themselves are chosen
 * once in showProject and are not rebuilt on reload. The close button posts CLOSE_JOB and, on
 * success, leaves for the main screen.
 */
package com.torviro.ui.projects;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TabsBinding;
import com.torviro.contract.detail.PaymentFragment;
import com.torviro.contract.detail.ProjectStatusFragment;
import com.torviro.contract.detail.ProposalsFragment;
import com.torviro.contract.detail.RateFragment;
import com.torviro.model.ProjectByID;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;

import java.util.HashMap;

/**
 * A job project: its stage (bidding, deposit, in progress, payment, complete) and its pages. The
 * project comes with the intent ("projects") and is loaded again whenever a page changes it
 * (setLoading(true)).
 */
class ProjectDetailsViewModel extends AndroidViewModel implements ApiLogger {
    static final String JOB_DETAILS = "JobDetailsById";
    static final String CLOSE_JOB = "closeJobPost";

    private final TabsBinding binding;
    private final ProjectDetailsActivity activity;
    /**
     * Null when the intent has no "projects" extra; the screen then shows only the no-details
     * text.
     */
    private ProjectByID project;
    /** Only a post still open for bids can be changed. */
    boolean editable;
    private final ProjectPages pages;

    ProjectDetailsViewModel(Application application, TabsBinding binding, ProjectDetailsActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        pages = new ProjectPages(activity.getSupportFragmentManager());
        project = (ProjectByID) activity.getIntent().getSerializableExtra("projects");
        binding.imageBack.setOnClickListener(view -> activity.onBackPressed());
        binding.textBalance.setOnClickListener(view -> closeProject());
        // Linked before the adapter exists; the tabs fill in once setAdapter runs at the end of
        // showProject.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        showProject();
    }

    private void showProject() {
        if (project == null) {
            binding.textDetails.setVisibility(View.VISIBLE);
            binding.textBalance.setVisibility(View.GONE);
            return;
        }
        // Only status 3 makes the job editable, although stageOf also puts status 11 at the
        // bidding stage.
        editable = project.jpsId == 3;
        binding.textDetails.setVisibility(View.GONE);
        pages.add(new ProjectStatusFragment(), activity.getString(R.string.status_tab));
        // A job open for bids shows its proposals.
        if (editable) {
            pages.add(new ProposalsFragment(), activity.getString(R.string.proposals_tab));
        }
        // A hired freelancer is paid through the Payment page.
        if (project.agentProfileId != 0) {
            pages.add(new PaymentFragment(), activity.getString(R.string.payment_tab));
        }
        // A hired freelancer can be rated (and the client's own review read).
        if (project.agentProfileId != 0) {
            pages.add(new RateFragment(), activity.getString(R.string.rate_tab));
        }
        // For example, status 1 gives stage 1, so the first two groups of the strip are selected.
        ProjectPages.showStage(binding, stageOf(project.jpsId));
        binding.textBalance.setVisibility(editable ? View.VISIBLE : View.GONE);
        binding.viewPager.setAdapter(pages);
    }

    /** The stage a post status stands at: 0 bidding ... 4 complete. */
    static int stageOf(int jpsId) {
        // Unknown statuses, 0 included, fall to stage 4, which selects all five groups; for
        // example, status 7 gives 2 and status 8 gives 3.
        switch (jpsId) {
            case 3:
            case 11:
                return 0;
            case 1:
                return 1;
            case 2:
            case 7:
                return 2;
            case 8:
                return 3;
            default:
                return 4;
        }
    }


    /** Closes a job still open for bids: nobody is hired and it moves to the past projects. */
    private void closeProject() {
        // editable is only ever true once a job is loaded, so this guard also keeps project
        // non-null below.
        if (!editable || !activity.isNetworkAvailable()) {
            return;
        }
        // Touches stay blocked until logEvent or logError clears the flag.
        activity.touchBlocked = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("job_post_id", "" + project.id);
        new ApiRequest().execute(this, activity, CLOSE_JOB, true, params);
    }

    ProjectByID getProject() {
        return project;
    }

    /** A page changed the project: it is loaded again. */
    void setLoading(boolean isLoading) {
        // A false argument does nothing, as does a missing job; nothing here ever clears a loading
        // state.
        if (!isLoading || project == null || !activity.isNetworkAvailable()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("job_id", "" + project.id);
        new ApiRequest().execute(this, activity, JOB_DETAILS, true, params);
    }

    void selectTab(int index) {
        pages.select(binding, index);
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        pages.onActivityResult(requestCode, resultCode, data);
    }

    void onResume() {
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        // The endpoint matches, ignoring case, the constant that was passed to execute.
        if (endpoint.equalsIgnoreCase(CLOSE_JOB)) {
            activity.touchBlocked = false;
            activity.showToast(message);
            // After a successful close the screen is left for the main screen with 3; touchBlocked
            // was cleared first.
            activity.openMainScreen(3);
        } else if (endpoint.equalsIgnoreCase(JOB_DETAILS)) {
            ProjectByID loaded = ProjectByID.getProjectById(response);
            // A reply that does not parse keeps the previous job.
            if (loaded != null) {
                project = loaded;
                for (Fragment page : pages.pages) {
                    // Pages without a view are not refreshed here.
                    if (page instanceof RateFragment && page.getView() != null) {
                        ((RateFragment) page).refresh();
                    } else if (page instanceof ProjectStatusFragment && page.getView() != null) {
                        ((ProjectStatusFragment) page).refresh();
                    }
                }
                // Recomputed, so a job that has left status 3 hides the close button and
                // closeProject stops sending.
                editable = project.jpsId == 3;
                ProjectPages.showStage(binding, stageOf(project.jpsId));
                binding.textBalance.setVisibility(editable ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void logError(Throwable e, String endpoint, String message) {
        // Clears the block set by closeProject; a failed reload does not set it, so clearing it
        // then changes nothing.
        activity.touchBlocked = false;
        // A failed reload leaves the project as it was; the Status page stops its refresh.
        for (Fragment page : pages.pages) {
            if (page instanceof ProjectStatusFragment && page.getView() != null) {
                ((ProjectStatusFragment) page).refresh();
            }
        }
    }
}
