/*
 * Shows a gig project, a gig the client ordered, as tabbed pages over the stage strip. The gig
 * comes from the intent, and the Rate tab is added only if it is already complete. The pages read
 * the gig through getGig, use editable and canRequestRefund, and call setLoading(true) after a
 * change. The reload's reply replaces the gig, recomputes editable, refreshes the Rate and Status
 * pages that have a view and redraws the stage. Tabs are not rebuilt, so a gig that completes
 * during the visit gains no Rate tab until the screen is opened again.
 */
package com.torviro.ui.projects;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TabsBinding;
import com.torviro.contract.detail.ContractDetailFragment;
import com.torviro.contract.detail.ProjectPaymentFragment;
import com.torviro.contract.detail.ProjectRateFragment;
import com.torviro.contract.detail.ProjectStatusFragment2;
import com.torviro.model.ProjectGigByID;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;

import java.util.HashMap;

/**
 * A gig project (a gig the client ordered): its stage (deposit, in progress, delivered, complete)
 * and its pages. The gig comes with the intent ("gig", and "gigName": "1" for a custom gig) and is
 * loaded again whenever a page changes it (setLoading(true)).
 */
class ProjectGigDetailsViewModel extends AndroidViewModel implements ApiLogger {
    static final String GIG_DETAILS = "client/getGigProjectDetails";

    private final TabsBinding binding;
    private final ProjectGigDetailsActivity activity;
    private ProjectGigByID gig;
    /** "1" for a custom gig. */
    String gigName;
    /** The brief and files can change while the project runs. */
    boolean editable;
    private final ProjectPages pages;

    ProjectGigDetailsViewModel(Application application, TabsBinding binding, ProjectGigDetailsActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        pages = new ProjectPages(activity.getSupportFragmentManager());
        // Null when the extra is missing; showGig then shows only the no-details text.
        gig = (ProjectGigByID) activity.getIntent().getSerializableExtra("gig");
        gigName = activity.getIntent().getStringExtra("gigName");
        if (gigName == null) {
            // An empty string rather than null lets callers compare gigName without a null check.
            gigName = "";
        }
        binding.imageBack.setOnClickListener(view -> activity.onBackPressed());
        // A gig project has nothing to close.
        binding.textBalance.setVisibility(View.GONE);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        showGig();
    }

    private void showGig() {
        if (gig == null) {
            binding.textDetails.setVisibility(View.VISIBLE);
            return;
        }
        binding.textDetails.setVisibility(View.GONE);
        editable = isRunning(gig.gigStateID);
        pages.add(new ProjectStatusFragment2(), activity.getString(R.string.status_tab));
        pages.add(new ContractDetailFragment(), activity.getString(R.string.gig_details_tab));
        pages.add(new ProjectPaymentFragment(), activity.getString(R.string.payment_tab));
        // The freelancer is rated once the project is complete.
        if (gig.gigStateID != null && gig.gigStateID == 4) {
            pages.add(new ProjectRateFragment(), activity.getString(R.string.rate_tab));
        }
        // A null state maps to stage 4, so the whole strip shows as complete.
        ProjectPages.showStage(binding, stageOf(gig.gigStateID));
        binding.viewPager.setAdapter(pages);
    }

    static boolean isRunning(Integer gigStateID) {
        // States 4, 5 and 9, and a missing state, are not running; any other state, such as 1, is.
        return gigStateID != null && gigStateID != 4 && gigStateID != 5 && gigStateID != 9;
    }

    /** The stage a gig project stands at: 1 deposit, 2 in progress, 3 delivered (payment), 4 complete; an order has no bidding. */
    static int stageOf(Integer gigStateID) {
        // Null becomes 0 before the switch to avoid unboxing a null, and 0 falls to the default of
        // 4; for example, state 7 gives 2. Stage 0 never comes back, so the bidding group is
        // always selected.
        switch (gigStateID == null ? 0 : gigStateID) {
            case 1:
                return 1;
            case 3:
            case 7:
                return 2;
            case 2:
            case 8:
                return 3;
            default:
                return 4;
        }
    }


    ProjectGigByID getGig() {
        return gig;
    }

    /** A refund can be asked while the money is held: paid in and not released yet. */
    boolean canRequestRefund() {
        // States 2, 3, 7 and 8 are the ones stageOf places at stages 2 and 3.
        return gig != null && gig.gigStateID != null
                && (gig.gigStateID == 2 || gig.gigStateID == 3 || gig.gigStateID == 7 || gig.gigStateID == 8);
    }

    /** A page changed the gig project: it is loaded again. */
    void setLoading(boolean isLoading) {
        if (!isLoading || gig == null || !activity.isNetworkAvailable()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The gig's id is sent under "contractID".
        params.put("contractID", "" + gig.id);
        new ApiRequest().execute(this, activity, GIG_DETAILS, true, params);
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
        if (endpoint.equalsIgnoreCase(GIG_DETAILS)) {
            ProjectGigByID loaded = ProjectGigByID.getGig(response);
            if (loaded != null) {
                gig = loaded;
                // Recomputed before the pages refresh, so a refreshed page already sees the new
                // editable value.
                editable = isRunning(gig.gigStateID);
                for (Fragment page : pages.pages) {
                    if (page instanceof ProjectRateFragment && page.getView() != null) {
                        ((ProjectRateFragment) page).refresh();
                    } else if (page instanceof ProjectStatusFragment2 && page.getView() != null) {
                        ((ProjectStatusFragment2) page).refresh();
                    }
                }
                ProjectPages.showStage(binding, stageOf(gig.gigStateID));
            }
        }
    }

    @Override
    public void logError(Throwable e, String endpoint, String message) {
    }
}
