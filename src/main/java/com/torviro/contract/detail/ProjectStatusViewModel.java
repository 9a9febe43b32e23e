/*
 * Fills the Status page of a job project from the ProjectByID held by the ProjectDetailsActivity
 * host, which it reaches by casting the fragment's activity, so it only works under that host.
 * Building it wires pull-to-refresh and draws the page once. A pull only tells the host to load
 * again, and showProject can be called again afterwards to redraw the page and stop the spinner.
 * release detaches the pull listener when the page goes away.
 */
package com.torviro.contract.detail;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileBaseBinding3;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ProjectByID;
import com.torviro.ui.projects.ProjectDetailsActivity;
import com.torviro.util.KeyboardUtils;

/**
 * The Status page of a job project: the post (title, status, date, price, description) and the
 * freelancer hired on it, from the project the hosting ProjectDetailsActivity holds. Pulling down
 * loads the project again through the host.
 */
class ProjectStatusViewModel extends AndroidViewModel {

    private final ProfileBaseBinding3 binding;
    private final BaseFragment fragment;

    ProjectStatusViewModel(Application application, ProfileBaseBinding3 binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        // The method reference keeps this model alive through the binding until release clears the
        // listener.
        binding.swipeRefresh.setOnRefreshListener(this::reload);
        showProject();
    }

    /**
     * Only the host's loading state is set here; the page redraws when showProject runs again.
     */
    private void reload() {
        ((ProjectDetailsActivity) fragment.activity).setLoading(true);
    }

    /** Shows the host's project as it is now (after a reload too). */
    void showProject() {
        // The spinner is stopped before the null check, so it also ends when the host has no
        // project.
        binding.swipeRefresh.setRefreshing(false);
        ProjectByID project = ((ProjectDetailsActivity) fragment.activity).getProject();
        if (project == null) {
            return;
        }
        binding.tvRole.setText(project.jpTitle);
        binding.tvStatus.setText(project.status);
        binding.tvDate.setText(fragment.getString(R.string.posted_on,
                KeyboardUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy", project.jpTimestamp)));
        binding.tvHourly.setText(priceOf(project));
        binding.tvAbout.setText(project.describe);

        // A freelancer is shown once one is hired.
        boolean hired = project.agentProfileId != 0 && project.agentDetails != null;
        binding.llTop.setVisibility(hired ? View.VISIBLE : View.GONE);
        binding.tvEmpty.setVisibility(hired ? View.GONE : View.VISIBLE);
        if (hired) {
            // An empty photo passes "" to loadImage rather than a path that ends at the folder.
            fragment.activity.loadImage(binding.profileImage, TextUtils.isEmpty(project.agentDetails.photo) ? ""
                    : fragment.activity.getProfile().filePath.pathProfilePicAgent + project.agentDetails.photo, 0, 0);
            binding.tvName.setText(project.agentDetails.username);
            // With no address, the location is blank.
            binding.tvLocation.setText(project.agentDetails.address != null ? project.agentDetails.address.countryName : "");
        }
    }

    /** The hired amount once hired; before, the typed budget or the budget range. */
    private String priceOf(ProjectByID project) {
        // The first price present wins: fixedPrice, then budget, then the range, then the pay_free
        // text. For example, rangeFrom "10" with rangeTo "30" gives "$10 - $30", and rangeFrom
        // "50" with no rangeTo gives "$50+". Range values skip formatPrice.
        if (!TextUtils.isEmpty(project.fixedPrice)) {
            return "$" + KeyboardUtils.formatPrice(project.fixedPrice);
        } else if (!TextUtils.isEmpty(project.budget)) {
            return "$" + KeyboardUtils.formatPrice(project.budget);
        } else if (!TextUtils.isEmpty(project.rangeFrom)) {
            // The top range has no upper end.
            return "$" + project.rangeFrom + (TextUtils.isEmpty(project.rangeTo) ? "+" : " - $" + project.rangeTo);
        }
        return fragment.getString(R.string.pay_free);
    }

    /** The page is gone: pulling no longer reloads. */
    void release() {
        binding.swipeRefresh.setOnRefreshListener(null);
    }
}
