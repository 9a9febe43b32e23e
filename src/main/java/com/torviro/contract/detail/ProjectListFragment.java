/*
 * Shows one page of the client's projects, in progress or past depending on the flag given to
 * newInstance, and asks the server for the list every time the page resumes. Every server reply
 * comes back to logEvent, which picks its branch by endpoint name. The list endpoint fills the
 * adapter and shows or hides the empty-state view, while the two detail endpoints open a details
 * screen. Tapping a row reaches onProjectAction through the adapter listener, which remembers the
 * row's position and requests job or gig details. stopRowProgress later turns that row's spinner
 * off, whether the request succeeded, failed or was never sent.
 */
package com.torviro.contract.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.adapter.ProjectsAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ProjectByID;
import com.torviro.model.ProjectGigByID;
import com.torviro.model.Projects;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.projects.MyProjectsActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;
import com.torviro.ui.projects.ProjectGigDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One page of My projects: the client's job posts and gig orders that are in progress, or the past
 * ones. The list is loaded again each time the page shows, so edits, deletes and reposts made on
 * other screens appear.
 */
public class ProjectListFragment extends BaseFragment implements ApiLogger, ProjectsAdapter.ProjectActionListener {
    /**
     * These names are sent as endpoints and are also what logEvent compares each reply against,
     * ignoring case, so they must stay distinct from one another.
     */
    static final String GET_PROJECTS = "getClientProjects";
    static final String JOB_DETAILS = "JobDetailsById";
    static final String GIG_DETAILS = "client/getGigProjectDetails";

    private boolean inProgress;
    private ProjectsAdapter adapter;
    private View noData;
    /**
     * Adapter position of the row whose details were last requested; -1 until a row is tapped, so
     * stopRowProgress does nothing before then.
     */
    private int actionPosition = -1;
    /** The gig type of the gig row opened ("1" a custom gig). */
    private String gigName;

    public static ProjectListFragment newInstance(boolean inProgress) {
        ProjectListFragment fragment = new ProjectListFragment();
        Bundle bundle = new Bundle();
        // The key must match the one onCreateView reads back; arguments survive the fragment being
        // recreated by the system.
        bundle.putBoolean("inProgress", inProgress);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_list, container, false);
        // With no arguments the page falls back to past projects (false).
        inProgress = getArguments() != null && getArguments().getBoolean("inProgress");
        noData = view.findViewById(R.id.tv_no_data);
        RecyclerView list = view.findViewById(R.id.rv_projects);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProjectsAdapter(this, this);
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadProjects();
    }

    /** Logged out, the host shows its login placeholder instead, so nothing is asked. */
    private void loadProjects() {
        // Offline, the call returns without showing the loader or an error, and the list keeps
        // whatever it showed last.
        if (!activity.isLoggedIn() || !activity.isNetworkAvailable()) {
            return;
        }
        setLoader(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // The server takes the flag as the text "1" or "0".
        params.put("in_progress", inProgress ? "1" : "0");
        new ApiRequest().execute(this, activity, GET_PROJECTS, true, params);
    }

    private void setLoader(int visibility) {
        // The loader belongs to the host, so under any other host the loader calls do nothing.
        if (activity instanceof MyProjectsActivity) {
            ((MyProjectsActivity) activity).setLoaderVisibility(visibility);
        }
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        if (endpoint.equalsIgnoreCase(GET_PROJECTS)) {
            setLoader(View.GONE);
            Projects projects = Projects.getProjects(response);
            // A reply with no data gives an empty list, so the empty-state view shows instead of
            // stale rows.
            adapter.setProjects(projects.data != null ? projects.data : new ArrayList<>());
            noData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else if (endpoint.equalsIgnoreCase(JOB_DETAILS)) {
            // The row spinner is turned off before the next screen opens, so it is not still
            // spinning when the user comes back.
            stopRowProgress();
            ProjectByID project = ProjectByID.getProjectById(response);
            Intent intent = new Intent(activity, ProjectDetailsActivity.class);
            intent.putExtra("projects", project);
            startActivity(intent);
        } else if (endpoint.equalsIgnoreCase(GIG_DETAILS)) {
            stopRowProgress();
            Intent intent = new Intent(activity, ProjectGigDetailsActivity.class);
            intent.putExtra("gig", ProjectGigByID.getGig(response));
            // gigName is the type of the gig row most recently tapped, stored by onProjectAction
            // when the request was sent.
            intent.putExtra("gigName", gigName);
            startActivity(intent);
        }
    }

    @Override
    public void logError(Throwable e, String endpoint, String message) {
        // One handler serves all three endpoints, so it clears both the page loader and any row
        // spinner, whichever request failed.
        setLoader(View.GONE);
        stopRowProgress();
    }

    /** A job or gig row opens its project screen once its details are loaded. */
    @Override
    public void onProjectAction(int jobId, int adapterPosition, String job, String type) {
        // The position is saved before the network check so that the offline path can also clear
        // this row's spinner.
        actionPosition = adapterPosition;
        if (!activity.isNetworkAvailable()) {
            stopRowProgress();
            return;
        }
        // Any job value containing the text "gig" goes to the gig details endpoint; everything
        // else is treated as a job post.
        if (job.contains("gig")) {
            gigName = type;
            HashMap<String, String> params = new HashMap<>();
            // The id is sent as decimal text, e.g. 42 becomes "42".
            params.put("contractID", "" + jobId);
            new ApiRequest().execute(this, activity, GIG_DETAILS, true, params);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("job_id", "" + jobId);
        new ApiRequest().execute(this, activity, JOB_DETAILS, true, params);
    }

    private void stopRowProgress() {
        // The bounds check matters because a resume may have reloaded a shorter list between the
        // tap and the reply; -1 fails it too.
        if (actionPosition >= 0 && actionPosition < adapter.getItemCount()) {
            // The flag is changed on the model item itself, and only that one row is rebound.
            adapter.getProjects().get(actionPosition).isShowProgress = false;
            adapter.notifyItemChanged(actionPosition);
        }
    }
}
