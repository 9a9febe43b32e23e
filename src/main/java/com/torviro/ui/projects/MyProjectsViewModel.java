/*
 * Builds a two-tab projects screen: a ViewPager of in-progress and past ProjectListFragment pages,
 * kept in step with a segmented radio group. The constructor runs setup immediately, so binding
 * and activity are assigned before it. Tapping a radio button moves the pager using the button's
 * tag, and swiping the pager checks the matching button, so either control drives the other.
 * Logged-out users see a login placeholder in place of the pager, but the tabs are still set up.
 */
package com.torviro.ui.projects;

import android.app.Application;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.viewpager.widget.ViewPager;

import com.torviro.binding.WorkProjectsBinding;
import com.torviro.contract.detail.ProjectListFragment;
import com.torviro.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

class MyProjectsViewModel extends AndroidViewModel {
    private BaseActivity activity;
    private WorkProjectsBinding binding;

    MyProjectsViewModel(Application application, WorkProjectsBinding binding,
                        BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        setup();
    }

    private void setup() {
        // When not logged in, the pager is hidden and the login button opens the login prompt;
        // setupTabs below still runs either way.
        if (!activity.isLoggedIn()) {
            binding.loginPlaceholder.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
            binding.loginButton.setOnClickListener(this::onBackClicked);
        }
        setupTabs();
    }

    /**
     * Wired only to the login button, this shows the activity's login prompt.
     */
    private void onBackClicked(View view) {
        activity.showLoginPrompt();
    }

    private void onTabChecked(RadioGroup group, int id) {
        // The page is chosen by the button's tag string, not its id: "workinprogress" maps to page
        // 0 and "pastprojects" to page 1. Any other tag leaves the pager unchanged.
        RadioButton radioButton = group.findViewById(id);
        if (radioButton.getTag().equals("workinprogress")) {//work in progress tab
            binding.viewPager.setCurrentItem(0);
        } else if (radioButton.getTag().equals("pastprojects")) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * Positions other than 0 and 1 check no button.
     */
    private void checkTab(int position) {
        if (position == 0) {
            binding.workInProgressTab.setChecked(true);
        } else if (position == 1) {
            binding.pastProjectsTab.setChecked(true);
        }
    }

    private void setupTabs() {
        setupPager(binding.viewPager);
        binding.segmentedTab.setOnCheckedChangeListener(this::onTabChecked);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPager.setCurrentItem(position);
                // Checking the button fires onTabChecked, which sets the same page again. The loop
                // ends there because that page is already current.
                checkTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // not used
            }
        });
        // The screen starts on page 0 with the in-progress button checked.
        binding.viewPager.setCurrentItem(0);
        checkTab(0);
    }

    private void setupPager(ViewPager viewPager) {
        // Page order must match the tag mapping in onTabChecked: index 0 is the in-progress list
        // (true) and index 1 is past projects (false).
        TabsAdapter adapter = new TabsAdapter(activity.getSupportFragmentManager());
        adapter.addFragment(ProjectListFragment.newInstance(true), "Work In Progress");
        adapter.addFragment(ProjectListFragment.newInstance(false), "Past Projects");
        // The margin is in pixels, so it is 20px at every screen density.
        viewPager.setPageMargin(20);
        viewPager.setAdapter(adapter);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setLoaderVisibility(int visibility){
        binding.progressBar.setVisibility(visibility);
    }

    /**
     * Holds fragments and titles in parallel lists filled by addFragment. The page count is the
     * number of fragments, and getItem indexes straight into that list.
     */
    static class TabsAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();

        TabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
