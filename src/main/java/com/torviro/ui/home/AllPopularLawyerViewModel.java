/*
 * Lists the freelancers for one tab, page by page, through getTopAgents requests. Each request
 * reads the search and filter values from FindExpertActivity at the moment it is sent. refresh
 * starts again at page one and drops the adapter, the endless scroll listener asks for later
 * pages, and logEvent either builds the adapter from the first page or appends to it. A generation
 * counter drops replies to requests made before the latest refresh. Row callbacks fetch a profile,
 * open a chat or toggle a favourite, and favourite outcomes come back through the IndexListener
 * methods.
 */
package com.torviro.ui.home;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.adapter.FindExpertAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerRecyclerBaseBinding;
import com.torviro.model.AgentProfile;
import com.torviro.model.ExpertLawyers;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.chat.ChatMessagesActivity;
import com.torviro.ui.clientprofile.FreelancerProfileActivity;
import com.torviro.util.EndlessScrollListener;
import com.torviro.util.IndexListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One tab of Find freelancers (0 All, 1 Saved, 2 Hired, from the fragment's arguments): the
 * freelancers that match the screen's search and filter, page by page, with favourite, profile
 * and contact on each row.
 */
class AllPopularLawyerViewModel extends AndroidViewModel implements ApiLogger, FindExpertAdapter.FindExpertListener,
        IndexListener {
    /**
     * Maps the tab index to the value sent as "tab". The index from the arguments indexes this
     * array, so it must be 0 to 2.
     */
    private static final String[] TABS = {"ALL", "SAVED", "HIRED"};
    private final ShimmerRecyclerBaseBinding binding;
    private final AllPopularLawyerFragment fragment;
    private final FindExpertActivity activity;
    private final int tab;
    /**
     * Whether this tab is on screen. Only a selected tab refreshes, either at construction or
     * through setTabState or reload.
     */
    private boolean selected;
    private int pageNo = 1;
    /**
     * Raised by every refresh. A reply whose captured generation no longer matches is dropped, for
     * example a page-2 reply that arrives after a new search.
     */
    private int requestGen;
    /**
     * Taken from the first page's reply and put in front of photo names when a chat is opened.
     */
    private String imagePath = "";
    private FindExpertAdapter adapter;
    private EndlessScrollListener scrollListener;

    AllPopularLawyerViewModel(Application application, ShimmerRecyclerBaseBinding binding, AllPopularLawyerFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        // The fragment must be attached to a FindExpertActivity; with any other host the cast
        // fails.
        this.activity = (FindExpertActivity) fragment.getActivity();
        // Missing arguments give tab 0, the All tab.
        tab = fragment.getArguments() != null ? fragment.getArguments().getInt("tab") : 0;
        // Only the tab showing at creation loads at once; the others wait for setTabState.
        selected = tab == activity.getPageIndex();
        binding.noDataLayout.secondTextView.setText(activity.getString(R.string.no_freelancers));
        binding.noDataLayout.firstTextView.setText(activity.getString(R.string.no_freelancers_desc));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvItems.setLayoutManager(layoutManager);
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // A first page of fewer than ten rows was the last one.
                if (adapter != null && adapter.getItemCount() > 9) {
                    // The listener's page number becomes the next request's pageNo, and the kept
                    // adapter makes the reply append.
                    pageNo = page;
                    load();
                }
            }
        };
        binding.rvItems.addOnScrollListener(scrollListener);
        if (selected) {
            refresh();
        }
    }

    /**
     * The position argument is not used. Becoming selected reloads from page one, while losing
     * selection only clears the flag and keeps the rows.
     */
    void setTabState(boolean selected, int position) {
        this.selected = selected;
        if (selected) {
            reload();
        }
    }

    /** From the first page again, with the screen's search and filter as they are now. */
    void refresh() {
        pageNo = 1;
        // With no adapter, the next reply builds a new list instead of appending to the old rows.
        adapter = null;
        requestGen++;
        // Resets the scroll listener's page count, so scrolling asks for page 2 again.
        scrollListener.reset();
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        binding.rvItems.setVisibility(View.INVISIBLE);
        binding.noDataLayout.linearLayout.setVisibility(View.GONE);
        load();
    }

    void reload() {
        if (selected) {
            refresh();
        }
    }

    private void load() {
        // When offline, a getTopAgents error is reported directly. That hides the shimmer and
        // shows the empty view if there are no rows.
        if (!activity.isNetworkAvailable()) {
            logError(null, "getTopAgents", null);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // All values are read from the activity on every call, so a later page always uses the
        // search and filter in effect now.
        params.put("profile_id", activity.getProfileId() + "");
        params.put("service_category_id", activity.getCategory());
        params.put("pageNo", pageNo + "");
        params.put("tab", TABS[tab]);
        params.put("keyword", activity.getSearchQuery());
        params.put("sort_by", activity.getExpertTitle());
        params.put("workbase", activity.getLocation());
        params.put("availability", activity.getExpertRating() + "");
        params.put("skill_id", activity.getKeyword());
        params.put("langId", activity.getLangId() + "");
        // The generation at send time, compared by both callbacks against the current one.
        final int gen = requestGen;
        new ApiRequest().execute(new ApiLogger() {
            @Override
            public void logEvent(String response, String tag, String message, String code) {
                if (gen == requestGen) {
                    AllPopularLawyerViewModel.this.logEvent(response, tag, message, code);
                }
            }

            @Override
            public void logError(Throwable throwable, String tag, String message) {
                if (gen == requestGen) {
                    AllPopularLawyerViewModel.this.logError(throwable, tag, message);
                }
            }
        }, activity, "getTopAgents", true, params);
    }

    @Override
    public void logEvent(String response, String tag, String message, String code) {
        // The tag alone tells list pages apart from profile replies, since both arrive here.
        if (tag.equalsIgnoreCase("getTopAgents")) {
            ExpertLawyers lawyers = ExpertLawyers.getTop3Agents(response);
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            // A failed parse or missing data gives an empty page. The rows are copied into a new
            // list before the adapter gets them.
            ArrayList<ExpertLawyers.Data> rows = lawyers != null && lawyers.data != null ? new ArrayList<>(lawyers.data) : new ArrayList<>();
            // The first page after a refresh creates the adapter and takes the image path from it.
            // Later pages append and keep the first page's path.
            if (adapter == null) {
                imagePath = lawyers != null ? lawyers.path : "";
                adapter = new FindExpertAdapter(activity, rows, this, imagePath, false);
                binding.rvItems.setAdapter(adapter);
            } else {
                adapter.addItems(rows);
            }
            // The empty view shows only when the list has no rows at all. For example, an empty
            // page 3 after 20 rows keeps the list visible.
            boolean empty = adapter.getItemCount() == 0;
            binding.noDataLayout.linearLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.rvItems.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else if (tag.equalsIgnoreCase("getAgentProfileInfo")) {
            AgentProfile profile = AgentProfile.getProfileInfo(response);
            // Redraws the rows so the row that was tapped leaves its loading state. The profile
            // screen opens only if the reply parsed.
            adapter.notifyDataSetChanged();
            if (profile != null) {
                Intent intent = new Intent(activity, FreelancerProfileActivity.class);
                intent.putExtra("agent_profile_data", profile);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void logError(Throwable throwable, String tag, String message) {
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        // A list error with no rows shows the empty view; in every other case the rows already
        // shown stay.
        if (tag.equalsIgnoreCase("getTopAgents") && (adapter == null || adapter.getItemCount() == 0)) {
            binding.noDataLayout.linearLayout.setVisibility(View.VISIBLE);
        } else if (adapter != null) {
            // Clears the row spinners a failed profile or favourite left.
            adapter.notifyDataSetChanged();
        }
    }

    // The select circle shows only when several freelancers are picked at once, which this
    // screen does not offer.
    @Override
    public void onCheckClick(ExpertLawyers.Data data) {
    }

    @Override
    public void onProfileClick(ExpertLawyers.Data data, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("agent_profile_id", data.id + "");
        // Sent with this object as the logger and not through the generation check, so a refresh
        // in between does not drop the profile reply.
        new ApiRequest().execute(this, activity, "getAgentProfileInfo", true, params);
    }

    @Override
    public void onContactClick(ExpertLawyers.Data data) {
        // As on Home's rows: a conversation needs an account (logged out, the chat has no socket).
        if (!activity.isLoggedIn()) {
            activity.showLoginPrompt();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("receiver_id", data.id + "");
        params.put("receiver_name", data.username);
        // The receiver's picture is the first page's image path with the row's photo name
        // appended.
        params.put("receiver_pic", imagePath + data.photo);
        params.put("sender_id", activity.getProfileId() + "");
        params.put("sender_name", activity.getUsername());
        params.put("sender_pic", activity.getProfilePic());
        params.put("isProject", "1");
        params.put("projectType", "1");
        Intent intent = new Intent(activity, ChatMessagesActivity.class);
        // The chat id joins the sender's profile id and the receiver's id with a dash, for example
        // 12 and 40 give "12-40".
        intent.putExtra("ChatID", activity.getProfileId() + "-" + data.id);
        intent.putExtra("ChatData", params);
        activity.startActivity(intent);
    }

    @Override
    public void onFavoriteClick(ExpertLawyers.Data data) {
        // Sends whether the row is saved now (saved not 0) so the activity can choose between
        // adding and removing.
        activity.toggleFavAgent(data.id, this, data.saved != 0);
    }

    // Favourite removed: gone from the Saved tab, unmarked elsewhere.
    @Override
    public void onPositionChanged(int id) {
        // On the Saved tab a removed favourite leaves the list; on the other tabs the row only
        // loses its mark.
        if (tab == 1) {
            adapter.removeItem(id);
        } else {
            adapter.updateSaved(id, 0);
        }
    }

    // Favourite saved
    @Override
    public void onPositionSelected(int id) {
        adapter.updateSaved(id, 1);
    }
}
