package com.torviro.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileDetailBinding2;
import com.torviro.model.Profile;
import com.torviro.model.ProjectByID;
import com.torviro.model.Proposals;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.chat.ChatMessagesActivity;
import com.torviro.ui.clientprofile.HireActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * This Adapter {@link ProposalListAdapter} class is to handle and map the Proposals received as
 * response to each individual views.
 * This Adapter also handle click listeners for user interaction with items in the Proposals list.
 * This property is extended to {@link RecyclerView.Adapter}.
 * The Binding class {@link ProfileDetailBinding2} is used to bind data with view holder {@link ProposalViewHolder}.
 *
 */
public class ProposalListAdapter extends RecyclerView.Adapter<ProposalListAdapter.ProposalViewHolder> {
    private Context context;
    private BaseActivity activity;
    private List<Proposals.Data> proposals;
    private Profile profile;
    private OnProposalSelectedListener listener;

    /**
     * The context must be a BaseActivity. The profile is read from PrefsStore once, so later
     * changes to the stored profile are not seen by this adapter.
     */
    public ProposalListAdapter(Context context, ProjectByID project, OnProposalSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        this.activity = (BaseActivity) context;
        this.profile = PrefsStore.getProfile(activity);
    }

    @Override
    public int getItemCount() {
        // setProposals must be called before the RecyclerView asks for the count.
        return proposals.size();
    }

    /**
     * Calls to Set the Proposals list data to Proposal List
     *
     * @param proposals The list of proposals
     */
    public void setProposals(List<Proposals.Data> proposals) {
        this.proposals = proposals;
        notifyDataSetChanged();
    }

    /**
     * Gets the list of proposals
     *
     * @return The list of proposals
     */
    public List<Proposals.Data> getProposals() {
        return proposals;
    }

    @Override
    public void onBindViewHolder(@NonNull ProposalListAdapter.ProposalViewHolder holder, int position) {
        // Any exception while binding is caught and printed. The row then keeps whatever was set
        // before the failure instead of crashing the list.
        try {
            Proposals.Data proposal = proposals.get(position);

            // Both branches set the overlay and progress state, so a recycled holder never keeps
            // another row's state.
            if (proposal.isShowProfileProgress) {
                holder.binding.containerLayout.setBackgroundResource(R.drawable.transp_rounded_corner_10);
                holder.binding.progressView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.progressView.setVisibility(View.GONE);
                holder.binding.containerLayout.setBackground(null);
            }

            holder.binding.usernameText.setText(proposal.username);

            if (proposal.aveRate != null) {
                holder.binding.ratingBar.setRating(proposal.aveRate);
            } else {
                holder.binding.ratingBar.setRating(0);
            }

            if (proposal.totalReviews != null) {
                holder.binding.reviewsText.setText("(" + Math.round(proposal.totalReviews.intValue()) + " Reviews)");
            } else {
                holder.binding.reviewsText.setText("(0 Reviews)");
            }

            // Two decimal places are requested for the amount.
            holder.binding.amountText.setText("$" +
                    KeyboardUtils.formatDecimal(proposal.amount.doubleValue(), 2));
            holder.binding.deadlineValueText.setText("" + proposal.deadlineValue);
            holder.binding.deadlineTypeText.setText(" " + proposal.deadlineType);
            holder.binding.messageText.setText(proposal.message);
            // An empty img passes "" to loadImage. Otherwise the agent picture path and file name
            // are joined with no separator.
            activity.loadImage(holder.binding.profileImage, TextUtils.isEmpty(proposal.img) ?
                    "" : activity.getProfile().filePath.pathProfilePicAgent + proposal.img, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ProposalListAdapter.ProposalViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        ProfileDetailBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_proposal_freelancer_list, parent, false);
        return new ProposalViewHolder(binding);
    }

    /**
     * Proposal View Holder. Holds views of Proposal Data.
     * This property is binded to a data class {@link ProfileDetailBinding2} for binding data to it.
     * This holder also contains the click listeners for user interaction with items on list
     */
    class ProposalViewHolder extends RecyclerView.ViewHolder {
        ProfileDetailBinding2 binding;

        ProposalViewHolder(@NonNull ProfileDetailBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are set once per holder and read the position at click time, so they still
            // point at the right item after the holder is rebound.
            binding.hireButton.setOnClickListener(v -> onHireClick(v));
            binding.chatButton.setOnClickListener(v -> onChatClick(v));
            binding.acceptButton.setOnClickListener(v -> onAcceptClick(v));
        }

        /**
         * This method is to handle click to Hire Activity
         *
         * @param view The clicked view
         */
        private void onHireClick(final View view) {
            Intent intent = new Intent(context, HireActivity.class);
            // Proposals.Data must be Serializable for this cast to succeed.
            intent.putExtra("user_data", (Serializable) proposals.get(getAbsoluteAdapterPosition()));
            intent.putExtra("user_img_path", activity.getProfile().filePath.pathProfilePicAgent);
            context.startActivity(intent);
        }

        /**
         * This this method is to handle click event to Chat Messages Activity
         *
         * @param view The clicked view
         */
        private void onChatClick(final View view) {
            // Without a stored profile, a message is shown instead of opening the chat.
            if (profile != null) {
                final HashMap<String, String> receiverData = new HashMap<>();
                receiverData.put("receiver_id", "" + proposals.get(getAbsoluteAdapterPosition()).profileId);
                receiverData.put("receiver_name", proposals.get(getAbsoluteAdapterPosition()).username);
                receiverData.put("receiver_pic", activity.getProfile().filePath.pathProfilePicAgent +
                        proposals.get(getAbsoluteAdapterPosition()).img);
                receiverData.put("sender_id", "" + profile.id);
                receiverData.put("sender_name", profile.username);
                // The sender picture uses the client path, while the receiver picture uses the
                // agent path.
                receiverData.put("sender_pic", profile.filePath.pathProfilePicClient + profile.profilePic);
                receiverData.put("projectId", String.valueOf(proposals.get(getAbsoluteAdapterPosition()).jobPostId));
                receiverData.put("isProject", "1");
                receiverData.put("projectType", "2");
                receiverData.put("isDetailScreen", "true");
                final Intent intentChat = new Intent(activity, ChatMessagesActivity.class);
                // The ChatID has the same shape as in the chat list: own id, "-", the proposer's
                // profileId.
                intentChat.putExtra("ChatID", profile.id + "-" + proposals.get(getAbsoluteAdapterPosition()).profileId);
                intentChat.putExtra("ChatData", receiverData);
                context.startActivity(intentChat);
            } else {
                KeyboardUtils.showMessage(context, "Something went wrong");
            }
        }

        /**
         * This method is to handle Accept button click
         *
         * @param view The clicked view
         */
        private void onAcceptClick(final View view) {
            if (listener != null) {
                // The overlay is shown at once on tap. A later rebind resets it from
                // isShowProfileProgress, so the listener must set that flag to keep it.
                binding.containerLayout.setBackgroundResource(R.drawable.transp_rounded_corner_10);
                binding.progressView.setVisibility(View.VISIBLE);
                // The first argument is the proposer's profileId, not an id of the proposal
                // itself.
                listener.onProposalSelected(proposals.get(getAbsoluteAdapterPosition()).profileId,
                        proposals.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
            }
        }
    }

    /**
     * This is implemented by the screen that accepts a proposal. It receives the proposer's
     * profile id, the proposal and its adapter position.
     */
    public interface OnProposalSelectedListener {
        void onProposalSelected(final int proposalId, final Proposals.Data data, final int position);
    }
}
