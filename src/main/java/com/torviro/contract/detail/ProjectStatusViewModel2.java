/*
 * Fills the Status page of a gig project from the ProjectGigByID held by the
 * ProjectGigDetailsActivity host, and fetches the freelancer's deliveries from the server on its
 * own. Building it sets up the list, wires pull-to-refresh, draws the gig and requests the
 * deliveries. A pull asks the host to reload the gig and, at the same moment, requests the
 * deliveries again. Each deliveries reply swaps in a new SubmittedFilesAdapter built from the
 * parsed deliveries and the reply's file path. showGig can run again after the host reloads, and
 * clear detaches the pull listener.
 */
package com.torviro.contract.detail;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.SubmittedFilesAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileBaseBinding3;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.FileList;
import com.torviro.model.ProjectGigByID;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.projects.ProjectGigDetailsActivity;
import com.torviro.util.KeyboardUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Status page of a gig project: the gig (title, state, date, price, the client's brief), its
 * freelancer and what the freelancer delivered (getGigSubmittedFiles), each delivery with its files.
 * Pulling down loads the project and the deliveries again.
 */
class ProjectStatusViewModel2 extends AndroidViewModel implements ApiLogger {
    /**
     * This is the only endpoint this model calls, and logEvent does not check the endpoint, so
     * every reply it gets is read as deliveries.
     */
    static final String SUBMITTED_FILES = "client/getGigSubmittedFiles";

    private final ProfileBaseBinding3 binding;
    private final BaseFragment fragment;

    ProjectStatusViewModel2(Application application, ProfileBaseBinding3 binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        // The layout manager is set up front because the adapter only arrives with the first
        // reply.
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(fragment.activity));
        binding.swipeRefresh.setOnRefreshListener(this::reload);
        showGig();
        loadSubmittedFiles();
    }

    private void reload() {
        ((ProjectGigDetailsActivity) fragment.activity).setLoading(true);
        // Deliveries are requested right away using the gig the host holds at this moment, without
        // waiting for the host's reload to finish.
        loadSubmittedFiles();
    }

    private ProjectGigByID getGig() {
        return ((ProjectGigDetailsActivity) fragment.activity).getGig();
    }

    /** Shows the host's gig project as it is now (after a reload too). */
    void showGig() {
        // The spinner is stopped before the null check, so it also ends when the host has no gig.
        binding.swipeRefresh.setRefreshing(false);
        ProjectGigByID gig = getGig();
        if (gig == null) {
            return;
        }
        binding.tvRole.setText(gig.gigTitle);
        binding.tvStatus.setText(gig.status);
        binding.tvDate.setText(fragment.getString(R.string.ordered_on,
                KeyboardUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy", gig.orderTimestamp)));
        // The total comes back formatted by the host and gets a "$" in front, e.g. "$" followed by
        // the host's text for totalPrice.
        binding.tvHourly.setText(String.format("$%s", fragment.activity.formatAmount(gig.totalPrice)));
        binding.tvAbout.setText(gig.clientJobDescribe);
        // Without agentDetails the freelancer views keep what they showed before; unlike the job
        // page, nothing is hidden here.
        if (gig.agentDetails != null) {
            fragment.activity.loadImage(binding.profileImage, TextUtils.isEmpty(gig.agentDetails.photo) ? ""
                    : fragment.activity.getProfile().filePath.pathProfilePicAgent + gig.agentDetails.photo, 0, 0);
            binding.tvName.setText(gig.agentDetails.username);
            binding.tvLocation.setText(gig.agentDetails.address != null ? gig.agentDetails.address.country : "");
        }
    }

    private void loadSubmittedFiles() {
        ProjectGigByID gig = getGig();
        // With no gig or no network, nothing is sent and the list keeps its current contents.
        if (gig == null || !fragment.activity.isNetworkAvailable()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("contractID", "" + gig.id);
        new ApiRequest().execute(this, fragment.activity, SUBMITTED_FILES, true, params);
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        ArrayList<FileList> deliveries = FileList.getFileLists(response);
        String filePath;
        try {
            // The file path comes from the reply's top-level "filePath"; a missing key gives ""
            // through optString, and a reply that is not a JSON object also gives "".
            filePath = new JSONObject(response).optString("filePath");
        } catch (JSONException e) {
            filePath = "";
        }
        // A new adapter replaces the old one on every reply instead of updating it in place.
        binding.recyclerList.setAdapter(new SubmittedFilesAdapter(fragment.activity, deliveries, filePath));
        // Until the freelancer delivers, the page says so.
        binding.tvEmpty.setText(R.string.no_delivery_yet);
        // Visibility follows the count parsed from this reply, e.g. zero deliveries shows the
        // no-delivery text.
        binding.tvEmpty.setVisibility(deliveries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void logError(Throwable e, String endpoint, String message) {
    }

    /** The page is gone: pulling no longer reloads. */
    void clear() {
        binding.swipeRefresh.setOnRefreshListener(null);
    }
}
