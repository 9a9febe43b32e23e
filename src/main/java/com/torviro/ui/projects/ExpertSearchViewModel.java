/*
 * Drives an expert search screen: it wires the bound views to one click handler, pages API
 * responses into an accumulated expert list shown through an ExpertListAdapter, and keeps the
 * filter values sent to and received from ExpertFilterActivity. Network results arrive through the
 * ApiLogger callbacks, which grow the list, advance the page counter and hand the list to
 * updateAdapter. resetFilters clears both paging and filter state and runs before a keyboard
 * search, a filter result or a cancel. The filter fields also drive the badge count shown by
 * updateFilterBadge.
 */
package com.torviro.ui.projects;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.ExpertListAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SearchBaseBinding2;
import com.torviro.model.Expert;
import com.torviro.model.ExpertLawyers;
import com.torviro.network.ApiLogger;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.ExpertFilterActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the activity and binding for its whole life, so it is tied to one screen instance rather
 * than surviving it.
 */
class ExpertSearchViewModel extends AndroidViewModel implements ApiLogger, View.OnClickListener {

    private BaseActivity activity;
    private SearchBaseBinding2 binding;
    private List<Expert.Data> experts;
    /**
     * Next page to load; starts at 1 and is only incremented by a non-empty response, and
     * resetFilters puts it back to 1.
     */
    private int page = 1;
    /**
     * Chooses the branch of updateAdapter: true rebuilds the adapter, false reuses it and appends.
     */
    private boolean reloading;
    /**
     * Set when a response carries no data so scrolling stops asking for more; a failed call clears
     * it so loading can be tried again.
     */
    private boolean endOfList;
    private ExpertListAdapter adapter;
    private int visibleItemCount, firstVisiblePosition, totalItemCount;
    /**
     * Set by the keyboard search action and cleared when results, an empty or unparsable response,
     * or an error come back.
     */
    private boolean searchPending;


    /**
     * Filter defaults; -1 and empty strings mean "not set" for the badge count, while sort_by
     * starts as "JOB".
     */
    private String sort_by = "JOB";
    private int service_category_id = -1, langId = -1;
    private String workbase = "", availability = "", skill_id = "";

    /**
     * Listeners are attached here, so the binding must already be inflated when the view model is
     * built.
     */
    ExpertSearchViewModel(Application application, SearchBaseBinding2 binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        setupListeners();
    }

    /**
     * setting up events
     */
    private void setupListeners() {
        binding.filterIcon.setOnClickListener(this);
        binding.topLayout.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        experts = new ArrayList<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.resultsList.setLayoutManager(layoutManager);
        // Load-more detection is done on the outer NestedScrollView, since the list is laid out
        // inside it.
        binding.contentScroll.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Fires only when scrolling down and the bottom of the last child has reached
                    // the bottom of the viewport, e.g. child height 2000 and viewport 800 means
                    // scrollY of at least 1200.
                    if (v.getChildAt(v.getChildCount() - 1) != null &&
                            (scrollY >= ((v.getChildAt(v.getChildCount() - 1)).getMeasuredHeight() - v.getMeasuredHeight()) &&
                                    (scrollY > oldScrollY))) {

                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                        //  load more only while the end of the list is not reached
                        if (!endOfList &&
                                (visibleItemCount + firstVisiblePosition >= totalItemCount)) {

                            Log.e("LM", "---------------------------------- ScrollMore");
                        }
                    }
                });


        // With no stored selection the top layout is clicked in code, which goes through onClick
        // just as a tap would.
        final List<ExpertLawyers.Data> selectedExpertLawyers = PrefsStore.getExperts(activity);
        if(selectedExpertLawyers==null || selectedExpertLawyers.isEmpty())
        {
            // select all on start
            binding.topLayout.performClick();
        }

        binding.searchInput.setOnEditorActionListener(
                (TextView v, int actionId, KeyEvent event) -> {
                    // Only the search key is consumed; any other editor action returns false so
                    // the default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        resetFilters();
                        experts = new ArrayList<>();

                        if (!searchPending)
                            searchPending = true;
                        return true;
                    }
                    return false;
                });
    }

    /**
     * Puts paging back to page 1, drops the list and adapter, and restores the filter defaults,
     * then hides the badge.
     */
    private void resetFilters() {
        page = 1;
        experts = new ArrayList<>();
        sort_by = "JOB";
        langId = -1;
        service_category_id = -1;
        workbase = "";
        availability = "";
        skill_id = "";
        endOfList = false;
        // Dropping the adapter makes the next updateAdapter call create a fresh one.
        adapter = null;
        hideBadge();
    }

    /**
     * Non-empty lists either rebuild the adapter (isResultJob) or reuse it; an empty or null list
     * still attaches an adapter and gives it the empty list.
     */
    private void updateAdapter(final boolean isResultJob, final String path) {
        if (experts != null && experts.size() > 0) {
            if (isResultJob) {
                adapter = new ExpertListAdapter(activity, true, path);
                binding.resultsList.setAdapter(adapter);
                adapter.setItems(experts);
                searchPending = false;
            } else {
                if (adapter == null) {
                    adapter = new ExpertListAdapter(activity, true, path);
                    binding.resultsList.setAdapter(adapter);
                }
                // Because logEvent increments page before calling here, the first successful load
                // reaches this with page 2, so it goes through updateItems, e.g. page 1 → response
                // → page 2 → updateItems.
                if (page == 1)
                    adapter.setItems(experts);
                else
                    adapter.updateItems(experts);
            }
        } else {
            if (adapter == null) {
                adapter = new ExpertListAdapter(activity, true, path);
                binding.resultsList.setAdapter(adapter);
            }
            if (adapter != null)
                adapter.setItems(experts);
        }
    }

    /**
     * Called with a raw response string; a parsed non-empty page is appended to experts, which
     * accumulates every page loaded since the last reset.
     */
    @Override
    public void logEvent(String response, String from, String request, String param) {
        Expert expert = Expert.getExperts(response);
        if (expert != null && expert.data != null) {
            if (expert.data.size() > 0) {
                experts.addAll(expert.data);
                endOfList = false;
                page++;
            } else
                endOfList = true;
            updateAdapter(reloading, expert.path);
            return;
        }
        // A response that does not parse, or has no data, ends paging and clears the pending
        // search without touching the adapter.
        endOfList = true;
        searchPending = false;
    }

    /**
     * Errors leave paging open and clear both the pending and reloading flags.
     */
    @Override
    public void logError(Throwable t, String from, String param) {
        endOfList = false;
        searchPending = false;
        reloading = false;
    }

    /**
     * Request code 101 matches the one used when the filter screen is started from onClick.
     */
    void onFilterResult(int requestCode, int resultCode, Intent intent) {
        // handle the result of the filter screen
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (intent != null) {
                resetFilters();
                binding.searchInput.setText(""); //reset search query
                // === get filtered bundle === //
                sort_by = intent.getStringExtra("sort_by");
                // A missing int extra comes back as 0, not -1, so updateFilterBadge counts it as
                // an active filter.
                service_category_id = intent.getIntExtra("service_category_id", 0);
                langId = intent.getIntExtra("langId", 0);

                workbase = intent.getStringExtra("workbase");
                availability = intent.getStringExtra("availability");
                skill_id = intent.getStringExtra("skill_id");
                experts = new ArrayList<>();
            }
        }
    }

    /**
     * Counts each filter that differs from its unset value, so the badge can range from 0 to 6.
     */
    void updateFilterBadge() {
        int size = 0;
        if (!activity.isBlank(sort_by))
            size++;
        if (service_category_id != -1)
            size++;
        if (langId != -1)
            size++;
        if (!activity.isBlank(workbase))
            size++;
        if (!activity.isBlank(availability))
            size++;
        if (!activity.isBlank(skill_id))
            size++;
        if (size > 0)
            showBadge(size);
        else
            hideBadge();
    }

    /**
     * The emptyText view serves as the badge, showing the count as plain digits.
     */
    private void showBadge(int size) {
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.emptyText.setText(String.format("%d", size));
    }

    private void hideBadge() {
        binding.emptyText.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // One listener serves every bound view and branches on the view id; ids with no case do
        // nothing.
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.tv_done:
                activity.onBackPressed();
                break;
            case R.id.img_search:
                binding.searchInput.setVisibility(View.VISIBLE);
                binding.backIcon.setVisibility(View.INVISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.searchInput.setFocusable(true);
                binding.searchInput.requestFocus();
                binding.searchInput.requestFocusFromTouch();
                break;
            // Passes the current filter values so the filter screen opens with them filled in.
            case R.id.rl_filter:
                Intent intent = new Intent(activity, ExpertFilterActivity.class);
                intent.putExtra("sort_by", sort_by);
                intent.putExtra("service_category_id", service_category_id);
                intent.putExtra("langId", langId);
                intent.putExtra("workbase", workbase);
                intent.putExtra("availability", availability);
                intent.putExtra("skill_id", skill_id);
                activity.startActivityForResult(intent, 101);
                break;
            // Hides the keyboard, clears the query and filters, and puts back the title-bar views
            // that the search case changed.
            case R.id.tv_cancel:
                KeyboardUtils.hideKeyboard(activity);
                binding.searchInput.setText("");//reset search query
                resetFilters();
                binding.searchInput.setVisibility(View.INVISIBLE);
                binding.backIcon.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.INVISIBLE);
                break;

            case R.id.rl_check_all:
                selectAll();
                break;
        }
    }

    /**
     * Only the check icon and background change when no adapter exists yet; items are checked only
     * once an adapter is attached.
     */
    private void selectAll() {
        binding.clearIcon.setImageResource(R.drawable.circle_check);
        binding.topLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.gray_rounded_corner_5));

        if (adapter != null)
            adapter.checkAll();
    }

    /**
     * Clears the stored selection by saving null, the same state that makes setupListeners select
     * all on the next start.
     */
    void clearSelection() {
        binding.clearIcon.setImageResource(R.drawable.circle_uncheck);
        binding.topLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.lightgray_border_5));

        PrefsStore.saveExperts(activity, null);
    }

}
