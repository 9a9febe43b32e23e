/*
 * Shows a list of job posts as swipeable cards in a RecyclerView and runs the row actions: agent
 * lookup, edit, duplicate, delete, repost and a plain tap. Each click handler in ProjectViewHolder
 * stores the row's index in currentPosition and then starts a request. The answer comes back
 * through the ApiLogger methods logEvent and logError, or through the ExpertInfoCallback methods,
 * and these use that stored index to find the row. Edit and duplicate send the same request,
 * "JobDetailsById". The "duplicateProject" preference, written just before the request, decides
 * which extra the PostJobActivity intent carries. A row's loading look comes from its
 * isShowProgress flag: callbacks clear the flag and call notifyItemChanged, and onBindViewHolder
 * redraws the row.
 */
package com.torviro.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SwipeItemBaseBinding;
import com.torviro.contract.detail.ProjectListFragment;
import com.torviro.model.ExpertDetail;
import com.torviro.model.ExpertLawyers;
import com.torviro.model.ProjectByID;
import com.torviro.model.Projects;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.ocpsoft.prettytime.PrettyTime;

public class ProjectsAdapter extends RecyclerSwipeAdapter<ProjectsAdapter.ProjectViewHolder> implements ApiLogger, BaseActivity.ExpertInfoCallback {

    /**
     * Index of the row whose request is pending, read by every callback. There is one slot, so
     * each callback acts on whichever row set it last. It is set by deleteJob, onAgentClick,
     * onEditClick and onDuplicateClick.
     */
    private int currentPosition;
    /**
     * Written only by deleteJob and read only when a delete succeeds, where it is handed to
     * mItemManger.removeShownLayouts.
     */
    private SwipeLayout currentSwipeLayout;
    /**
     * Stays null until setProjects or addProjects supplies a list. The list object is the caller's
     * own and is returned as is by getProjects, so removals here change the caller's list too.
     */
    private List<Projects.Data> projects;
    /**
     * PrettyTime turns a Date into relative text such as "moments ago" for posts from the current
     * day.
     */
    private PrettyTime progressHelper = new PrettyTime();
    /**
     * Used for context, preferences, toasts, the network check and the touchBlocked flag that is
     * set while a request runs.
     */
    private BaseActivity activity;
    private ProjectActionListener actionListener;
    /**
     * Starts PostJobActivity and resolves the dialog strings.
     */
    private ProjectListFragment host;


    public ProjectsAdapter(ProjectListFragment host, ProjectActionListener actionListener) {
        this.host = host;
        this.actionListener = actionListener;
        // The fragment's context must be a BaseActivity when the adapter is built; any other
        // context makes this cast throw ClassCastException.
        this.activity = (BaseActivity) host.getContext();
    }

    @NonNull
    @Override
    public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every holder is inflated from item_projects_list and wires its click listeners once in
        // its constructor, so binding only changes visibility and text.
        SwipeItemBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_projects_list, viewGroup,
                false);
        return new ProjectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectViewHolder viewHolder, int i) {
        // Holders are recycled, so each branch below sets both the background and the progress
        // bar, which clears any look left over from an earlier row.
        Projects.Data item = projects.get(i);
        viewHolder.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        if (item.isShowProgress) {
            viewHolder.binding.rlContent.setBackgroundResource(R.drawable.transp_rounded_corner_10);
            viewHolder.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.rlContent.setBackgroundResource(R.drawable.white_rounded_corner_10);
            viewHolder.binding.progressBar.setVisibility(View.GONE);
            item.isShowProgress = false;
        }

        viewHolder.binding.tvTitle.setText(item.jpTitle);
        viewHolder.binding.tvJobId.setText(String.format("JobID : %s", item.jpId));

        // A job string containing "gig" marks a gig row. Gig rows hide the bid count and cannot be
        // swiped. A budget of 25 shows "$25 USD", and a null or 0 budget shows "Free".
        if (item.job.contains("gig")) {
            viewHolder.binding.tvBids.setVisibility(View.GONE);
            viewHolder.binding.tvBidsDivider.setVisibility(View.GONE);
            viewHolder.binding.swipeLayout.setSwipeEnabled(false);
            if (item.budget != null && item.budget != 0)
                viewHolder.binding.tvBudget.setText("$" + item.budget + " USD");
            else
                viewHolder.binding.tvBudget.setText("Free");

        } else {
            viewHolder.binding.tvBids.setVisibility(View.VISIBLE);
            viewHolder.binding.tvBidsDivider.setVisibility(View.VISIBLE);
            // The count picks the label: 3 gives "3 Bids", while 1 gives "1 Bid" and 0 gives "0
            // Bid".
            viewHolder.binding.tvBids.setText(item.bidsCount > 1 ? item.bidsCount + " Bids" : item.bidsCount + " Bid");

            viewHolder.binding.swipeLayout.setSwipeEnabled(true);

            // The checks run in order. A clientRateId of 0 with a non-zero budget shows the
            // budget. Otherwise a crId other than null or -1 shows the range: rangeFrom 50 and
            // rangeTo 100 give "$50 - $100 USD", and rangeFrom alone gives "$50 USD". With neither
            // range value set, the budget is used. When crId is missing or -1, the row shows
            // "Free".
            if (item.clientRateId == 0 && item.budget != null && item.budget != 0) {
                viewHolder.binding.tvBudget.setText("$" + item.budget + " USD");

            } else if (item.crId != null && item.crId != -1) {
                if (item.rangeTo != null && item.rangeFrom != null)
                    viewHolder.binding.tvBudget.setText(String.format("$%s - $%s USD", item.rangeFrom, item.rangeTo));
                else if (item.rangeFrom != null)
                    viewHolder.binding.tvBudget.setText(String.format("$%s USD", item.rangeFrom));
                else if (item.budget != null)
                    viewHolder.binding.tvBudget.setText("$" + item.budget + " USD");
            } else
                viewHolder.binding.tvBudget.setText("Free");
        }
        // When parseDate returns null, tvDate is not touched at all. Older posts are shown with
        // the pattern below: short month name, two-digit day, a comma and the year, with no space
        // after the comma.
        Date addedDate = KeyboardUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss", item.jpTimestamp);
        Date currentDate = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,yyyy");
        if (addedDate != null) {
            String dateValue;
            // Posts from today show a relative time, older ones a calendar date
            if (activity.getDaysBetween(addedDate, currentDate).equalsIgnoreCase("0")) {
                dateValue = progressHelper.format(KeyboardUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss", item.jpTimestamp));
                viewHolder.binding.tvDate.setText(dateValue);
            } else {
                dateValue = dateFormat.format(addedDate);
                viewHolder.binding.tvDate.setText(dateValue);
            }
        }
        // Swipe actions and status badge style depend on the job post status
        switch (item.jpsId) {
            case 1: {
                viewHolder.binding.llAgent.setVisibility(View.GONE);
                viewHolder.binding.llEdit.setVisibility(View.GONE);
                viewHolder.binding.llDelete.setVisibility(View.GONE);

                viewHolder.binding.tvStatus.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.red_border_5));
                viewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.reset_pw_btn));
                viewHolder.binding.tvReview.setVisibility(View.GONE);
                break;
            }
            case 2: {
                viewHolder.binding.llAgent.setVisibility(View.GONE);
                viewHolder.binding.llEdit.setVisibility(View.GONE);
                viewHolder.binding.llDelete.setVisibility(View.GONE);
                viewHolder.binding.tvStatus.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.blue_border_pro_5));
                viewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                if (item.jrId != null) {
                    viewHolder.binding.tvReview.setVisibility(View.VISIBLE);
                } else
                    viewHolder.binding.tvReview.setVisibility(View.GONE);
                break;
            }
            case 3: {
                viewHolder.binding.llAgent.setVisibility(View.GONE);
                viewHolder.binding.llDelete.setVisibility(View.VISIBLE);
                viewHolder.binding.tvStatus.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.yellow_border_5));
                viewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.yellow));
                viewHolder.binding.tvReview.setVisibility(View.GONE);
                viewHolder.binding.llEdit.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                viewHolder.binding.llAgent.setVisibility(View.VISIBLE);
                viewHolder.binding.llEdit.setVisibility(View.GONE);
                viewHolder.binding.llDelete.setVisibility(View.GONE);
                viewHolder.binding.tvStatus.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.green_border_5));
                viewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.greendark));
                if (item.jrId != null) {
                    viewHolder.binding.tvReview.setVisibility(View.VISIBLE);
                } else
                    viewHolder.binding.tvReview.setVisibility(View.GONE);
                break;
            }
            case 5: {
                viewHolder.binding.llAgent.setVisibility(View.VISIBLE);
                viewHolder.binding.llEdit.setVisibility(View.GONE);
                viewHolder.binding.llDelete.setVisibility(View.GONE);
                viewHolder.binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.black_gray_border_5));
                viewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.gray_text));
                viewHolder.binding.tvReview.setVisibility(View.GONE);
                break;
            }
            case 7: {
                viewHolder.binding.llAgent.setVisibility(View.GONE);
                viewHolder.binding.llEdit.setVisibility(View.GONE);
                viewHolder.binding.llDelete.setVisibility(View.GONE);
                viewHolder.binding.tvStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.lovender_border_5));
                viewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.lovender));
                viewHolder.binding.tvReview.setVisibility(View.GONE);
                break;
            }
            case 8: {
                viewHolder.binding.llAgent.setVisibility(View.GONE);
                viewHolder.binding.llEdit.setVisibility(View.GONE);
                viewHolder.binding.llDelete.setVisibility(View.GONE);
                viewHolder.binding.tvStatus.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.green_border_5));
                viewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.greendark));
                if (item.jrId != null) {
                    viewHolder.binding.tvReview.setVisibility(View.VISIBLE);
                } else
                    viewHolder.binding.tvReview.setVisibility(View.GONE);
                break;
            }
            case 9: {
                viewHolder.binding.llAgent.setVisibility(View.VISIBLE);
                viewHolder.binding.llEdit.setVisibility(View.GONE);
                viewHolder.binding.llDelete.setVisibility(View.GONE);
                viewHolder.binding.tvStatus.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.orange_border_5));
                viewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.orange_light));
                viewHolder.binding.tvReview.setVisibility(View.GONE);
                break;
            }
            case 11: {
                viewHolder.binding.llAgent.setVisibility(View.GONE);
                viewHolder.binding.llEdit.setVisibility(View.GONE);
                viewHolder.binding.llDelete.setVisibility(View.GONE);
                viewHolder.binding.tvStatus.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.black_border_5));
                viewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.black));
                viewHolder.binding.tvReview.setVisibility(View.GONE);
                break;
            }
            case 12: {
                viewHolder.binding.llAgent.setVisibility(View.GONE);
                viewHolder.binding.llEdit.setVisibility(View.GONE);
                viewHolder.binding.tvStatus.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.pink_border_5));
                viewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.pink_dark));
                viewHolder.binding.tvReview.setVisibility(View.GONE);
                // This runs after the non-gig branch enabled swiping, so a status-12 row ends up
                // not swipeable whatever its job type.
                viewHolder.binding.swipeLayout.setSwipeEnabled(false);
                break;
            }
        }
        // The badge text always comes from item.name; the switch only picks its colors.
        viewHolder.binding.tvStatus.setText(item.name);
        // Registers the row with the swipe library's item manager at this position so its open or
        // closed state follows the row. It runs last so it sees the swipe setting chosen above.
        mItemManger.bind(viewHolder.itemView, i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
        return projects != null ? projects.size() : 0;
    }

    @Override
    public void logEvent(String jsonResponse, String serviceName, String statusMessage,
                         String extra) {
        try {
            // Service names are compared case-insensitively. For a successful delete, the row at
            // currentPosition is removed. The range change that follows rebinds every row from
            // that index on, so each row is bound again at its new position.
            if (serviceName.equalsIgnoreCase("deleteJobpost")) {
                mItemManger.removeShownLayouts(currentSwipeLayout);
                // The flag is cleared before removal because the same item object can still be
                // held through the caller's list.
                getProjects().get(currentPosition).isShowProgress = false;
                projects.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                notifyItemRangeChanged(currentPosition, projects.size());
                mItemManger.closeAllItems();
                activity.showToast(statusMessage);
            } else if (serviceName.equalsIgnoreCase("JobDetailsById")) {
                ProjectByID projectById = ProjectByID.getProjectById(jsonResponse);
                // Each job offer becomes one expert entry holding profileId and username. The list
                // is saved even when empty, so experts stored earlier are always replaced.
                ArrayList<ExpertLawyers.Data> lawyers = new ArrayList<>();
                if (projectById != null && projectById.jobOffers != null) {
                    for (int i = 0; i < projectById.jobOffers.size(); i++) {
                        lawyers.add(new ExpertLawyers.Data(projectById.jobOffers.get(i).profileId,
                                projectById.jobOffers.get(i).username));
                    }
                }
                PrefsStore.saveExperts(activity, lawyers);
                // The click handler wrote this flag just before the request. It is how one shared
                // response opens PostJobActivity either to duplicate or to edit.
                boolean isDuplicate = PrefsStore.getBooleanPref(activity, "duplicateProject", false);
                getProjects().get(currentPosition).isShowProgress = false;
                notifyItemChanged(currentPosition);
                // No screen opens when the response does not parse, but the row has already been
                // reset above.
                if (projectById != null) {
                    Intent editIntent = new Intent(activity, PostJobActivity.class);
                    if (isDuplicate)
                        editIntent.putExtra("duplicateProject", true);
                    else
                        editIntent.putExtra("isEdit", true);
                    // The parsed ProjectByID object goes into the intent whole, so PostJobActivity
                    // receives the full job rather than only its id.
                    editIntent.putExtra("projects", projectById);
                    host.startActivity(editIntent);
                }
            }
            // Unblocks touch after either branch, and also for any other service name that reaches
            // this method.
            activity.touchBlocked = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logError(Throwable e, String serviceName, String errorMessage) {
        // Touch is unblocked for every failed service. Row reset and flag clearing happen only for
        // the two services this adapter starts itself. loadJobDetails calls this method while
        // offline with null for the throwable and the message, so neither may be dereferenced
        // here.
        activity.touchBlocked = false;
        if (serviceName.equalsIgnoreCase("JobDetailsById") || serviceName.equalsIgnoreCase("deleteJobpost")) {
            getProjects().get(currentPosition).isShowProgress = false;
            notifyItemChanged(currentPosition);
            // Clearing the flag keeps a failed duplicate from turning a later edit into a
            // duplicate.
            PrefsStore.putBooleanPref(activity, "duplicateProject", false);
        }
    }

    @Override
    public void showExpertLoading() {
        // Stored experts are cleared while the lookup runs, so nothing from an earlier lookup
        // stays saved.
        PrefsStore.saveExperts(activity, null);
    }

    @Override
    public void showExpertInfo(ExpertDetail expertDetail) {
        // The "" + concatenation stores the values as strings; a null serviceName is stored as the
        // text "null".
        PrefsStore.putStringPref(activity, "ServiceId", "" + expertDetail.serviceId);
        PrefsStore.putStringPref(activity, "LawyerService", "" + expertDetail.serviceName);
        ArrayList<ExpertLawyers.Data> lawyers = new ArrayList<>();
        // The hired agent is stored as the only expert before switching to main screen 2.
        lawyers.add(new ExpertLawyers.Data(expertDetail.profileId, expertDetail.username));
        PrefsStore.saveExperts(activity, lawyers);
        // The row is reset after the screen switch, using the position saved by onAgentClick.
        activity.openMainScreen(2);
        getProjects().get(currentPosition).isShowProgress = false;
        notifyItemChanged(currentPosition);
    }

    @Override
    public void onExpertInfoError() {
        // Clears stored experts and the row's loading state, as a successful lookup does, but
        // leaves the screen unchanged.
        PrefsStore.saveExperts(activity, null);
        getProjects().get(currentPosition).isShowProgress = false;
        notifyItemChanged(currentPosition);
    }

    /**
     * The given list replaces the field, and only indices from the old count onward are announced
     * as new. The list must therefore hold the old items at the front. For example, with an old
     * count of 10 and a new list of 25, rows 10 to 24 are inserted.
     */
    public void addProjects(List<Projects.Data> data) {
        int start = getItemCount();
        projects = data;
        notifyItemRangeInserted(start, projects.size() - start);
    }

    public List<Projects.Data> getProjects() {
        return projects;
    }

    public void setProjects(List<Projects.Data> projects) {
        // Replaces the list and redraws every row, unlike addProjects which announces only the
        // appended range.
        this.projects = projects;
        notifyDataSetChanged();
    }

    private void showDeleteProjectDialog(int jobPostId, SwipeLayout swipeLayout, int pos) {
        // Asks for a centered yes/no confirmation. Only "yes" starts the delete, and the dialog
        // closes before the request is sent.
        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_delete_project);
        dialog.setCancelable(true);
        TextView textView = dialog.findViewById(R.id.tv_message);
        TextView textCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvChatNow = dialog.findViewById(R.id.tv_chat_now);
        textView.setText(KeyboardUtils.fromHtml(host.getString(R.string.delete_project_text)));
        textCancel.setText(host.getString(R.string.no));
        tvChatNow.setText(host.getString(R.string.yes));
        textCancel.setOnClickListener(v -> dialog.dismiss());
        tvChatNow.setOnClickListener(v -> dismissAndDelete(dialog, jobPostId, swipeLayout, pos, v));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // A null window throws here, before any layout work. The layout params copy the window's
        // attributes and are applied after show(), together with the transparent background, so
        // the rounded layout shows through.
        Objects.requireNonNull(window);
        lp.copyFrom(window.getAttributes());
        lp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);

    }

    private void showRepostDeleteDialog(int jobPostId, SwipeLayout swipeLayout, int pos) {
        // Shown from a tap on a status-11 row. It is a full-width sheet at the bottom of the
        // screen offering delete, repost or cancel.
        Dialog dialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_repost_delete_job);
        dialog.setCancelable(true);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        TextView btnDelete = dialog.findViewById(R.id.btn_delete);
        TextView btnRepost = dialog.findViewById(R.id.btn_repost);
        // deleteJob never touches the dialog, so deleting before dismissing sends the same request
        // as the order used by the other dialog.
        btnDelete.setOnClickListener(v -> deleteAndDismiss(jobPostId, swipeLayout, pos, dialog, v));
        btnRepost.setOnClickListener(v -> {
            repostJob(jobPostId, dialog, v);
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    private void deleteJob(int projectId, SwipeLayout swipeLayout, int positon) {
        // Offline, nothing happens and no message is shown. Online, the row index and swipe layout
        // are saved before the request because logEvent reads both when the answer arrives.
        if (activity != null && activity.isNetworkAvailable()) {
            currentSwipeLayout = swipeLayout;
            currentPosition = positon;
            activity.touchBlocked = true;
            // Setting the flag and rebinding draws the spinner through onBindViewHolder instead of
            // editing the holder directly.
            getProjects().get(currentPosition).isShowProgress = true;
            notifyItemChanged(currentPosition);
            HashMap<String, String> params = new HashMap<>();
            // The id is sent as a string under "job_post_id".
            params.put("job_post_id", "" + projectId);
            new ApiRequest().execute(this, activity, "deleteJobpost", true, params);
        }
    }

    /**
     * Offline, the row is reset as a failed request resets it. The result arrives in logEvent under
     * "JobDetailsById".
     */
    private void loadJobDetails(int jobPostId) {
        if (!activity.isNetworkAvailable()) {
            logError(null, "JobDetailsById", null);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // Sent under "job_id"; the answer reaches logEvent, which opens PostJobActivity.
        params.put("job_id", "" + jobPostId);
        new ApiRequest().execute(this, activity, "JobDetailsById", true, params);
    }

    private void dismissAndDelete(Dialog dialog, int jobPostId, SwipeLayout swipeLayout, int pos, View view) {
        dialog.dismiss();
        deleteJob(jobPostId, swipeLayout, pos);
    }

    private void deleteAndDismiss(int jobPostId, SwipeLayout swipeLayout, int pos, Dialog dialog, View view) {
        deleteJob(jobPostId, swipeLayout, pos);
        dialog.dismiss();
    }

    private void repostJob(int projectId, Dialog dialog, View v) {
        // No request is made here. PostJobActivity receives the repost flag and the job id, and
        // the dialog closes after the launch.
        Intent intent = new Intent(activity, PostJobActivity.class);
        intent.putExtra("repostProject", true);
        intent.putExtra("projectId", projectId);
        host.startActivity(intent);
        dialog.dismiss();
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipe;
    }

    /**
     * Listeners are set once per holder. Each handler reads its row's index at click time with
     * getAbsoluteAdapterPosition, so the index stays correct after rows above it are removed.
     */
    class ProjectViewHolder extends RecyclerView.ViewHolder {
        SwipeItemBaseBinding binding;

        ProjectViewHolder(SwipeItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.llAgent.setOnClickListener(this::onAgentClick);
            this.binding.llEdit.setOnClickListener(this::onEditClick);
            this.binding.llDelete.setOnClickListener(this::onDeleteClick);
            this.binding.llDuplicate.setOnClickListener(this::onDuplicateClick);
            this.binding.rlContent.setOnClickListener(this::onRepostClick);
        }

        /**
         * The spinner is drawn straight onto the holder, not through isShowProgress. The position
         * is stored and the adapter registered as callback before the request, so the answer
         * reaches the right row. Any exception shows the same toast as a row without an agent.
         */
        private void onAgentClick(View view) {
            binding.swipeLayout.close();
            try {
                if (projects.get(getAbsoluteAdapterPosition()).agentId > 0) {
                    binding.rlContent.setBackgroundResource(R.drawable.transp_rounded_corner_10);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    activity.setExpertInfoCallback(ProjectsAdapter.this);
                    currentPosition = getAbsoluteAdapterPosition();
                    activity.requestExpertInfo(projects.get(getAbsoluteAdapterPosition()).agentId);
                } else
                    activity.showToast("Agent has not been hired on this project");

            } catch (Exception e) {
                e.printStackTrace();
                activity.showToast("Agent has not been hired on this project");
            }
        }

        /**
         * The flag is set to false before the request so logEvent adds "isEdit" to the intent.
         * Touch stays blocked until logEvent or logError clears it.
         */
        private void onEditClick(View view) {
            binding.swipeLayout.close();
            binding.rlContent.setBackgroundResource(R.drawable.transp_rounded_corner_10);
            binding.progressBar.setVisibility(View.VISIBLE);
            activity.touchBlocked = true;
            currentPosition = getAbsoluteAdapterPosition();
            PrefsStore.putBooleanPref(activity, "duplicateProject", false);
            loadJobDetails(projects.get(getAbsoluteAdapterPosition()).jpId);
        }

        private void onDeleteClick(View view) {
            binding.swipeLayout.close();
            // The job id, swipe layout and position are captured now and used only if the user
            // confirms in the dialog.
            showDeleteProjectDialog(projects.get(getAbsoluteAdapterPosition()).jpId, binding.swipeLayout,
                    getAbsoluteAdapterPosition());
        }

        /**
         * Same flow as edit, but the flag is set to true so logEvent adds "duplicateProject"
         * instead of "isEdit".
         */
        private void onDuplicateClick(View view) {
            binding.swipeLayout.close();
            binding.rlContent.setBackgroundResource(R.drawable.transp_rounded_corner_10);
            binding.progressBar.setVisibility(View.VISIBLE);
            activity.touchBlocked = true;
            currentPosition = getAbsoluteAdapterPosition();
            PrefsStore.putBooleanPref(activity, "duplicateProject", true);
            loadJobDetails(projects.get(getAbsoluteAdapterPosition()).jpId);
        }

        // Status 12 ignores taps, status 11 offers repost/delete, others go to the listener
        private void onRepostClick(View view) {
            // For rows that are neither 11 nor 12, the spinner is drawn on the holder before the
            // listener is called. A null listener only draws the spinner.
            if (projects.get(getAbsoluteAdapterPosition()).jpsId != 12) {
                if (projects.get(getAbsoluteAdapterPosition()).jpsId == 11) {
                    showRepostDeleteDialog(projects.get(getAbsoluteAdapterPosition()).jpId, binding.swipeLayout,
                            getAbsoluteAdapterPosition());
                } else {
                    binding.rlContent.setBackgroundResource(R.drawable.transp_rounded_corner_10);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    if (actionListener != null)
                        actionListener.onProjectAction(projects.get(getAbsoluteAdapterPosition()).jpId,
                                getAbsoluteAdapterPosition(), projects.get(getAbsoluteAdapterPosition()).job,
                                projects.get(getAbsoluteAdapterPosition()).gigType);
                }
            }
        }
    }

    /**
     * Receives taps on rows whose status is neither 11 nor 12, along with the job id, the current
     * adapter position, the job string and the gig type.
     */
    public interface ProjectActionListener {
        void onProjectAction(int jobId, int adapterPosition, String job, String type);
    }
}
