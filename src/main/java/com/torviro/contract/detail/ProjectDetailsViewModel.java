/*
 * Fills a rating screen for one project, using the project from the host ProjectDetailsActivity
 * and the client profile from PrefsStore, and wires the screen's two actions. The constructor runs
 * populateViews at once, and reload runs it again so the views show the host's current project.
 * Touching the first rating bar opens ClientReviewActivity for a result, and handleActivityResult
 * puts the host into its loading state when that screen returns OK. Tapping the name text opens a
 * chat between the client and the project's agent.
 */
package com.torviro.contract.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.RatingBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.Profile;
import com.torviro.model.ProjectByID;
import com.torviro.ui.chat.ChatMessagesActivity;
import com.torviro.ui.clientprofile.ClientReviewActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;
import com.torviro.util.PrefsStore;

import java.util.HashMap;

class ProjectDetailsViewModel extends AndroidViewModel {

    /**
     * The same code is passed to startActivityForResult and checked in handleActivityResult, so
     * the two must stay equal.
     */
    private int clientReviewRequestCode = 1010;
    private RatingBaseBinding binding;
    private BaseFragment fragment;
    private ProjectByID project;

    ProjectDetailsViewModel(Application application, RatingBaseBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        populateViews();
    }

    private void populateViews() {

        // project and profile data
        if (fragment.baseActivity != null) {
            // The cast means any other host activity throws ClassCastException. With no activity,
            // project stays null on the first call and keeps its old value on a reload.
            project = ((ProjectDetailsActivity) fragment.baseActivity).getProject();
        }

        binding.ratingBar.setScrollable(false);
        binding.secondRatingBar.setScrollable(false);
        Profile profile = PrefsStore.getProfile(fragment.baseActivity);

        if (profile != null) {
            binding.footerCount.setText(fragment.baseActivity.getUsername());
            if (profile.countryName != null) binding.repliesText.setText(profile.countryName);
            // With no profile picture an empty path is passed, so the image view gets no photo.
            fragment.baseActivity.loadImage(binding.thumbnailImage, !TextUtils.isEmpty(profile.profilePic) ? profile.filePath.pathProfilePicClient + profile.profilePic : "", 0, 0);

            // client review if any ?
            if (project != null && project.clientReview != null) {
                if (project.clientReview.rate != null) binding.secondRatingBar.setRating(project.clientReview.rate);
                if (project.clientReview.comment != null) {
                    binding.footerText.setText(project.clientReview.comment);
                    binding.footerText.setTextColor(ContextCompat.getColor(fragment.baseActivity, R.color.black));
                }
            }
        }

        // Each agent field has its own try, so a missing part skips only its own view. For
        // example, agentDetails with a null address still shows the name and photo, and skips only
        // the country.
        if (project != null) {
            // agent details
            try {
                binding.dateText.setText(project.agentDetails.username);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.commentText.setText(project.agentDetails.address.countryName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fragment.baseActivity.loadImage(binding.avatarImage, !TextUtils.isEmpty(project.agentDetails.photo) ? fragment.baseActivity.getProfile().filePath.pathProfilePicAgent + project.agentDetails.photo : "", 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // agent review if any ?
            if (project.agentReview != null) {
                if (project.agentReview.rate != null) binding.ratingBar.setRating(project.agentReview.rate);
                if (project.agentReview.comment != null) {
                    binding.likesText.setText(project.agentReview.comment);
                    binding.likesText.setTextColor(ContextCompat.getColor(fragment.baseActivity, R.color.black));
                }
            }

            // once the agent has been reviewed, the rating bar becomes read-only
            if (project.isAgentReview != null && project.isAgentReview == 1)
                binding.ratingBar.setIsIndicator(true);
        }

        // The new rating is ignored. The listener only decides whether to open the review screen.
        binding.ratingBar.setOnRatingChangeListener((ratingBar, rating) -> openClientReview(ratingBar, rating));
        // The click keeps the profile read in this pass, and a reload replaces it with a fresh
        // one.
        binding.nameText.setOnClickListener(view -> openChat(profile, view));
        binding.secondRatingBar.setClickable(false);
    }

    /**
     * Only isAgentReview equal to 0 opens the screen. Null or 1 does nothing, and 1 has also made
     * the bar read-only.
     */
    private void openClientReview(com.willy.ratingbar.BaseRatingBar ratingBar, float rating) {
        // open the review screen while the agent has not been reviewed yet
        if (project.isAgentReview != null && project.isAgentReview == 0) {
            Intent intent = new Intent(fragment.baseActivity, ClientReviewActivity.class);
            // The whole project goes along as the extra, so ProjectByID must be Serializable or
            // Parcelable for this putExtra call to compile.
            intent.putExtra("user_data", project);
            // Starting from the fragment sends the result to the fragment rather than to the
            // activity.
            fragment.startActivityForResult(intent, clientReviewRequestCode);
        }
    }

    private void openChat(Profile profile, View view) {
        // The chat needs a client profile, a job id and agent details. If any of them is missing,
        // the tap does nothing.
        if (profile != null && project.jpbId != null && project.agentDetails != null) {
            HashMap<String, String> mapChatData = new HashMap<>();
            mapChatData.put("receiver_id", "" + project.agentProfileId);
            mapChatData.put("receiver_name", project.agentDetails.username);
            mapChatData.put("receiver_pic", fragment.baseActivity.getProfile().filePath.pathProfilePicAgent + project.agentDetails.photo);
            mapChatData.put("sender_id", "" + profile.id);
            mapChatData.put("sender_name", profile.username);
            mapChatData.put("sender_pic", profile.filePath.pathProfilePicClient + profile.profilePic);
            mapChatData.put("projectId", String.valueOf(project.id));

            Intent intent = new Intent(fragment.baseActivity, ChatMessagesActivity.class);
            // The chat id is the client id, a dash, then the agent profile id, so ids 12 and 34
            // give "12-34".
            intent.putExtra("ChatID", profile.id + "-" + project.agentProfileId);
            intent.putExtra("ChatData", mapChatData);
            fragment.startActivity(intent);
        }
    }

    /**
     * Acts only on the client review request code with RESULT_OK, and ignores every other result.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled review leaves the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == clientReviewRequestCode) {
                ((ProjectDetailsActivity) fragment.baseActivity).setLoading(true);
            }
        }
    }

    /**
     * Reads the project and the profile again and rebinds all views and listeners from scratch.
     */
    void reload() {
        populateViews();
    }
}
