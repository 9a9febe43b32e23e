/*
 * Builds the three discount pages into a pager and keeps the pager and the segmented tab group in
 * step in both directions. The pages are created once, and the adapter hands out those same
 * instances by position. A swipe checks the matching tab, and a checked tab moves the pager; tab
 * ids and page order are matched by index.
 */
package com.torviro.ui.settings;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.viewpager.widget.ViewPager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ViewPagerTabsBinding;
import com.torviro.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Get a discount: its pages in a pager that the tabs above switch.
 */
class GetDiscountViewModel extends AndroidViewModel {
    private final BaseActivity activity;

    GetDiscountViewModel(Application application, ViewPagerTabsBinding binding, BaseActivity activity) {
        super(application);
        this.activity = activity;
        List<Fragment> pages = new ArrayList<>();
        pages.add(new EarnMoneyFragment());
        pages.add(new MyLevelFragment());
        pages.add(new WinFragment());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state; the others stop at started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // A swiped page checks its tab, as a checked tab shows its page.
        int[] tabs = {R.id.tab_earnMoney, R.id.tab_myLevel, R.id.tab_win};
        // tabs[i] must be the tab of page i, in the order the pages were added, or a swipe checks
        // the wrong tab.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.segmentedGroupTab.check(tabs[position]);
            }
        });
        binding.imgBack.setOnClickListener((View v) -> activity.onBackPressed());
        // The two listeners don't loop: checking the tab already checked fires no change, and
        // moving to the page already shown fires no second onPageSelected.
        binding.segmentedGroupTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_earnMoney) {
                binding.viewpager.setCurrentItem(0);
            } else if (checkedId == R.id.tab_myLevel) {
                binding.viewpager.setCurrentItem(1);
            } else if (checkedId == R.id.tab_win) {
                binding.viewpager.setCurrentItem(2);
            }
        });
    }

    /** The discount a referral brings, as shown. */
    String getDiscountValue() {
        // A fixed string resource, not computed here.
        return activity.getString(R.string.discount_value);
    }
}
