/*
 * Lists the bids on the job project held by the ProjectDetailsActivity host, requesting them
 * whenever the view is created rather than on resume. The adapter starts with an empty list so it
 * can draw before any reply, and logEvent then replaces that list and shows or hides the
 * empty-state view. Selecting a proposal in the adapter stops that row's progress and opens
 * HireActivity with the proposal and the freelancer picture folder.
 */
package com.torviro.contract.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.adapter.ProposalListAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ProjectByID;
import com.torviro.model.Proposals;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.clientprofile.HireActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The proposals page of a job project open for bids: the freelancers' bids, each of which can be
 * discussed in a chat or accepted by hiring its freelancer.
 */
public class ProposalsFragment extends BaseFragment implements ApiLogger, ProposalListAdapter.OnProposalSelectedListener {
    static final String GET_PROPOSALS = "getJobProposals";

    private ProposalListAdapter adapter;
    private View noData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_list, container, false);
        // The cast requires that host, and the project must be non-null, since its id is read
        // below whenever the network is available.
        ProjectByID project = ((ProjectDetailsActivity) activity).getProject();
        noData = view.findViewById(R.id.tv_no_data);
        RecyclerView list = view.findViewById(R.id.rv_projects);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProposalListAdapter(activity, project, this);
        // Starting with an empty list lets the adapter report zero items before the reply arrives.
        adapter.setProposals(new ArrayList<>());
        list.setAdapter(adapter);
        // Offline, no request is sent and the empty-state view keeps its state from the layout.
        if (activity.isNetworkAvailable()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("job_id", "" + project.id);
            new ApiRequest().execute(this, activity, GET_PROPOSALS, true, params);
        }
        return view;
    }

    /** Accepting a proposal hires its freelancer. */
    @Override
    public void onProposalSelected(int proposalId, Proposals.Data data, int position) {
        // The row's progress flag is cleared and the row rebound before HireActivity opens.
        data.isShowProfileProgress = false;
        adapter.notifyItemChanged(position);
        Intent intent = new Intent(activity, HireActivity.class);
        intent.putExtra("user_data", data);
        // A profile without filePath sends "" as the picture folder.
        intent.putExtra("user_img_path", activity.getProfile().filePath != null ? activity.getProfile().filePath.pathProfilePicAgent : "");
        startActivity(intent);
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        // The endpoint is not checked; GET_PROPOSALS is the only request this fragment sends.
        Proposals proposals = Proposals.getProposals(response);
        adapter.setProposals(proposals.data != null ? proposals.data : new ArrayList<>());
        noData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void logError(Throwable e, String endpoint, String message) {
    }
}
