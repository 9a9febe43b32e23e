/*
 * Binds the rating panel of a gig: the signed-in profile from PrefsStore and the gig's
 * clientReview on one side, and the gig's agent and agentReview on the other. bindViews does all
 * the binding and wiring, and runs again on refresh, rereading the gig from the host. Moving the
 * editable rating bar while isAgentReview is 0 opens ClientGigReviewActivity, and an OK result
 * asks the host to reload. Tapping nameText opens a chat with the agent.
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
import com.torviro.model.ProjectGigByID;
import com.torviro.ui.chat.ChatMessagesActivity;
import com.torviro.ui.clientprofile.ClientGigReviewActivity;
import com.torviro.ui.projects.ProjectGigDetailsActivity;
import com.torviro.util.PrefsStore;
import com.willy.ratingbar.BaseRatingBar;

import java.util.HashMap;

class ProjectRateViewModel extends AndroidViewModel {
    private BaseFragment fragment;
    private RatingBaseBinding binding;

    private ProjectGigByID projectGig;

    /**
     * Request code for the review screen, matched in handleActivityResult.
     */
    private int requestCode = 1010;

    ProjectRateViewModel(Application application, RatingBaseBinding ratingBaseBinding, BaseFragment baseFragment) {
        super(application);

        binding = ratingBaseBinding;
        fragment = baseFragment;

        bindViews();
    }

    /**
     * Rereads the gig from the host activity on every call, including refresh.
     */
    private void bindViews() {
        if (fragment.activity != null) {
            projectGig = ((ProjectGigDetailsActivity) fragment.activity).getGig();
        }
        // Both bars are made non-scrollable. secondRatingBar, which shows clientReview, is also
        // made non-clickable at the end.
        binding.ratingBar.setScrollable(false);
        binding.secondRatingBar.setScrollable(false);
        final Profile profile = PrefsStore.getProfile(fragment.activity);

        if(profile != null) {
            binding.footerCount.setText(fragment.activity.getUsername());
            if (profile.countryName != null) {
                binding.repliesText.setText(profile.countryName);
            }
            // An empty profilePic passes an empty path to loadImage; otherwise the client picture
            // path is the prefix plus the file name.
            fragment.activity.loadImage(binding.thumbnailImage, TextUtils.isEmpty(profile.profilePic) ? "" : profile.filePath.pathProfilePicClient + profile.profilePic, 0, 0);

            // The clientReview bindings sit inside the profile check, so with no stored profile
            // they are skipped even when the gig has a review.
            if (projectGig != null && projectGig.clientReview != null) {
                if (projectGig.clientReview.rate != null) {
                    binding.secondRatingBar.setRating(projectGig.clientReview.rate);
                }

                if (projectGig.clientReview.comment != null) {
                    binding.footerText.setText(projectGig.clientReview.comment);
                    binding.footerText.setTextColor(ContextCompat.getColor(fragment.activity, R.color.black));
                }
            }
        }

        // Each agent field has its own try, so a missing agentDetails or address skips only that
        // view. The avatar expression also reads profile.filePath, so with no stored profile the
        // avatar is not loaded.
        if (projectGig != null) {
            try {
                binding.dateText.setText(projectGig.agentDetails.username);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                binding.commentText.setText(projectGig.agentDetails.address.country);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                fragment.activity.loadImage(binding.avatarImage,
                        !TextUtils.isEmpty(projectGig.agentDetails.photo) ? profile.filePath.pathProfilePicAgent + projectGig.agentDetails.photo : "", 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (projectGig.agentReview != null) {
                if (projectGig.agentReview.rate != null) {
                    binding.ratingBar.setRating(projectGig.agentReview.rate);
                }

                if (projectGig.agentReview.comment != null) {
                    binding.likesText.setText(projectGig.agentReview.comment);
                    binding.likesText.setTextColor(ContextCompat.getColor(fragment.activity, R.color.black));
                }
            }

            // An isAgentReview of 1 locks ratingBar as an indicator. onRatingChanged acts only
            // when the flag is 0.
            if (projectGig.isAgentReview != null && projectGig.isAgentReview == 1) {
                binding.ratingBar.setIsIndicator(true);
            }
        }

        binding.ratingBar.setOnRatingChangeListener((baseRatingBar, v) -> onRatingChanged(baseRatingBar, v));

        // The profile captured here is the one read in this pass of bindViews.
        binding.nameText.setOnClickListener(v -> openChat(profile, v));

        binding.secondRatingBar.setClickable(false);
    }

    /**
     * Any rating change while isAgentReview is exactly 0 opens the review screen; a null flag or
     * any other value does nothing. The chosen value v is not passed on.
     */
    private void onRatingChanged(BaseRatingBar baseRatingBar, float v) {
        if(projectGig != null && projectGig.isAgentReview != null && projectGig.isAgentReview == 0) {
            Intent intent = new Intent(fragment.activity, ClientGigReviewActivity.class);
            intent.putExtra("user_data", projectGig);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Needs a stored profile, a gig id and agentDetails. The chat id joins the two profile ids, so
     * profile 12 and agent 34 give 12-34. Each side's picture path is its prefix plus the file
     * name.
     */
    private void openChat(Profile profile, View v) {
        if (profile != null && projectGig.id != null && projectGig.agentDetails != null) {
            HashMap<String, String> chatData = new HashMap<>();
            chatData.put("receiver_id", "" + projectGig.agentProfileID);
            chatData.put("receiver_name", projectGig.agentDetails.username);
            chatData.put("receiver_pic", profile.filePath.pathProfilePicAgent + projectGig.agentDetails.photo);
            chatData.put("sender_id", "" + profile.id);
            chatData.put("sender_name", profile.username);
            chatData.put("sender_pic", profile.filePath.pathProfilePicClient + profile.profilePic);
            // A gig's conversation names the gig (projectType 1): its Manage project opens that gig.
            chatData.put("projectId", String.valueOf(projectGig.gigID));
            chatData.put("isProject", "1");
            chatData.put("projectType", "1");

            Intent intent = new Intent(fragment.activity, ChatMessagesActivity.class);
            intent.putExtra("ChatID", profile.id + "-" + projectGig.agentProfileID);
            intent.putExtra("ChatData", chatData);
            fragment.startActivity(intent);
        }
    }

    /**
     * The requestCode parameter shadows the field, hence this.requestCode. Only 1010 with
     * RESULT_OK makes the host reload through setLoading(true).
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            ((ProjectGigDetailsActivity) fragment.activity).setLoading(true);
        }
    }

    /**
     * Rebinds everything from the host's current gig and the stored profile.
     */
    void refresh() {
        bindViews();
    }
}
