/*
 * Holds the Find freelancers screen's state (the filter values, the tab shown and the three page
 * fragments) and wires the binding's views to it. The constructor seeds the category from the
 * launching intent, then builds the pager, the tabs and the click handlers. Filter values go out
 * as extras to ExpertFilterActivity under request code 101 and come back through onCategoryResult,
 * which redraws the badge. Search, cancel and resume reload only the page that pageIndex picks,
 * and the pager listener keeps pageIndex in step with the segmented tab.
 */
package com.torviro.ui.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.FreelancerTabsBinding;
import com.torviro.ui.ExpertFilterActivity;
import com.torviro.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen logic for Find freelancers: the All, Saved and Hired tabs (one AllPopularLawyerFragment
 * each), the search field and the filter. The pages read the search and the filter back through
 * FindExpertActivity's getters.
 */
class FindExpertViewModel extends AndroidViewModel implements View.OnClickListener {
    /** The filter's sort_by. */
    String expertTitle = "";
    /** The filter's availability codes, comma-separated ("2,4"); empty is any. */
    String expertRating = "";
    /** The tab shown: 0 All, 1 Saved, 2 Hired. */
    int pageIndex;
    /** The filter's workbase. */
    String location = "";
    /** The filter's skill_id. */
    String keyword = "";
    /** The service category, from catid or the filter; "0" is all. */
    String category = "0";
    /** The filter's langId; -1 is any. */
    int langId = -1;
    private final FreelancerTabsBinding binding;
    private final FindExpertActivity activity;
    /**
     * Built once in initViews and handed to the pager by position, so a page's index equals its
     * tab number and pageIndex picks the page to reload.
     */
    private final List<AllPopularLawyerFragment> pages = new ArrayList<>();
    /**
     * When false, taps on the filter area do nothing; the view stays clickable and is only dimmed
     * by setFilterEnabled.
     */
    private boolean filterEnabled = true;

    FindExpertViewModel(Application application, FreelancerTabsBinding binding, FindExpertActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        // A missing catid extra gives 0, the all-categories value, so category is never null and
        // always parses back as an int.
        category = String.valueOf(activity.getIntent().getIntExtra("catid", 0));
        initViews();
    }

    private void initViews() {
        binding.backImage.setOnClickListener(this);
        binding.searchImage.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.filterLayout.setOnClickListener(this);
        // Picking several freelancers at once is not offered here.
        binding.checkAllLayout.setVisibility(View.GONE);
        binding.doneText.setVisibility(View.GONE);
        // Only the keyboard's search action reloads; any other action returns false, so the field
        // keeps its default handling.
        binding.searchField.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(activity);
                refresh();
                return true;
            }
            return false;
        });

        PagesAdapter adapter = new PagesAdapter(activity.getSupportFragmentManager());
        // Three pages at positions 0 to 2, matching the three tab ids handled below and the
        // adapter's count.
        for (int i = 0; i < 3; i++) {
            // Each page knows its tab from its arguments; setTabState only arrives on a change.
            AllPopularLawyerFragment page = new AllPopularLawyerFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("tab", i);
            page.setArguments(arguments);
            pages.add(page);
        }
        binding.viewPager.setAdapter(adapter);
        binding.segmentedTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_all) {
                binding.viewPager.setCurrentItem(0);
            } else if (checkedId == R.id.tab_saved) {
                binding.viewPager.setCurrentItem(1);
            } else if (checkedId == R.id.tab_hired) {
                binding.viewPager.setCurrentItem(2);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // pageIndex is written first so that refresh and hasResults read the page now
                // shown; checking the tab re-enters the segmented listener, which asks for the
                // page already current, so no further page change follows.
                pageIndex = position;
                (position == 0 ? binding.allTab : position == 1 ? binding.savedTab : binding.hiredTab).setChecked(true);
                // Every page is told its index and whether it is the one shown, so the hidden
                // pages learn it too.
                for (int i = 0; i < pages.size(); i++) {
                    pages.get(i).setTabState(i == position, i);
                }
            }
        });
        // The screen starts on All, and the badge is drawn once so that a category from the intent
        // already counts as one filter.
        binding.allTab.setChecked(true);
        updateFilterBadge();
    }

    String searchQuery() {
        // Trimmed, so a query of only spaces reads as empty.
        return binding.searchField.getText().toString().trim();
    }

    /** Whether the page shown has rows. */
    boolean hasResults() {
        // getView is null until the fragment has created its view, and the answer is then false.
        View page = pages.get(pageIndex).getView();
        RecyclerView list = page != null ? page.findViewById(R.id.rv_expert) : null;
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /** Loads the page shown again from its first page, with the current search and filter. */
    void refresh() {
        pages.get(pageIndex).refresh();
    }

    void setFilterEnabled(boolean enabled) {
        filterEnabled = enabled;
        binding.filterLayout.setAlpha(enabled ? 1f : 0.4f);
    }

    /** Back to every freelancer of the opening category, without search. */
    void clearFilters() {
        expertTitle = "";
        expertRating = "";
        location = "";
        keyword = "";
        langId = -1;
        // The category returns to the intent's catid rather than to 0, so a screen opened for one
        // category keeps it; no page is reloaded here.
        category = String.valueOf(activity.getIntent().getIntExtra("catid", 0));
        updateFilterBadge();
    }

    void onCategoryResult(int requestCode, int resultCode, Intent data) {
        // 101 is the code the filter button starts ExpertFilterActivity with; a cancelled result
        // or a null intent leaves every value as it was.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            expertTitle = valueOf(data.getStringExtra("sort_by"));
            // Absent extras fall back to the values clearFilters also uses: 0, -1, and empty text
            // through valueOf.
            category = String.valueOf(data.getIntExtra("service_category_id", 0));
            langId = data.getIntExtra("langId", -1);
            location = valueOf(data.getStringExtra("workbase"));
            expertRating = valueOf(data.getStringExtra("availability"));
            keyword = valueOf(data.getStringExtra("skill_id"));
            // The page loads again in reloadOnResume, which always follows the result.
            updateFilterBadge();
        }
    }

    /** Each return to the screen shows the tab as it is now, saved freelancers included. */
    void reloadOnResume() {
        pages.get(pageIndex).refresh();
    }

    private static String valueOf(String text) {
        return text == null ? "" : text;
    }

    /** The badge counts the filters set. */
    private void updateFilterBadge() {
        // Example: a sort_by set, category "5" and langId -1, with the rest empty, gives 1 + 1 + 0
        // = 2, so the badge shows 2; with all defaults the count is 0 and the badge is hidden. A
        // langId of 0 also adds nothing.
        int count = (expertTitle.isEmpty() ? 0 : 1) + (category.equals("0") ? 0 : 1) + (langId > 0 ? 1 : 0)
                + (location.isEmpty() ? 0 : 1) + (expertRating.isEmpty() ? 0 : 1) + (keyword.isEmpty() ? 0 : 1);
        binding.filterCountText.setText(String.valueOf(count));
        binding.filterCountText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.img_search:
                binding.searchField.setVisibility(View.VISIBLE);
                binding.searchImage.setVisibility(View.GONE);
                binding.cancelText.setVisibility(View.VISIBLE);
                binding.searchField.requestFocus();
                break;
            case R.id.tv_cancel:
                KeyboardUtils.hideKeyboard(activity);
                // The text is cleared before refresh so that searchQuery returns empty for the
                // reload.
                binding.searchField.setText("");
                // INVISIBLE keeps the field's space in the layout while it is hidden.
                binding.searchField.setVisibility(View.INVISIBLE);
                binding.searchImage.setVisibility(View.VISIBLE);
                binding.cancelText.setVisibility(View.GONE);
                refresh();
                break;
            case R.id.rl_filter:
                if (filterEnabled) {
                    Intent intent = new Intent(activity, ExpertFilterActivity.class);
                    intent.putExtra("sort_by", expertTitle);
                    // category only ever holds String.valueOf of an int, so the parse succeeds.
                    intent.putExtra("service_category_id", Integer.parseInt(category));
                    intent.putExtra("langId", langId);
                    intent.putExtra("workbase", location);
                    intent.putExtra("availability", expertRating);
                    intent.putExtra("skill_id", keyword);
                    // The same 101 is checked in onCategoryResult.
                    activity.startActivityForResult(intent, 101);
                }
                break;
        }
    }

    private class PagesAdapter extends FragmentPagerAdapter {
        PagesAdapter(FragmentManager fm) {
            // Only the page shown is resumed; the others stay at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment for the position instead of creating a new one.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
