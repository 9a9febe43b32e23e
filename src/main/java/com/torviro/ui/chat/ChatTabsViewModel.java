/*
 * Links a three-page ViewPager of chat fragments to a segmented radio group so that each drives
 * the other. Checking a radio selects the page matched by the button's tag, and changing the page
 * checks the matching radio; both start at page 0. A tap on the avatar image opens the activity's
 * chat options dialog. The binding and activity are held only to reach views, strings and the
 * fragment manager.
 */
package com.torviro.ui.chat;

import android.app.Application;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.viewpager.widget.ViewPager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TabsProfileBinding;
import com.torviro.fragment.chat.FreelancersFragment;
import com.torviro.fragment.chat.LiveChatFragment;
import com.torviro.fragment.chat.ManagerFragment;
import com.torviro.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

class ChatTabsViewModel extends AndroidViewModel {

    /**
     * Supplies the fragment manager, string resources and the chat options dialog.
     */
    private BaseActivity activity;
    private TabsProfileBinding binding;

    ChatTabsViewModel(Application application, TabsProfileBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        // All wiring happens in the constructor, so ChatActivity only needs to create this object
        // and keep no reference.
        setup();
    }

    private void setup() {
        setupPager();
        binding.avatarImage.setOnClickListener(view -> {
            onBackClicked(view);
        });
    }

    /**
     * Opens the chat options dialog on any tap of the avatar image; the view argument is not read.
     */
    private void onBackClicked(View view) {
        activity.showChatOptionsDialog();
    }

    private void onTabRadioChecked(RadioGroup radioGroup, int i) {
        // Tags are compared as strings, so each radio's tag must be exactly "freelancers",
        // "support" or "manager"; any other tag leaves the page unchanged, and a radio with no tag
        // throws on getTag().equals.
        RadioButton radioButton = radioGroup.findViewById(i);
        if (radioButton.getTag().equals("freelancers")) {
            binding.viewPager.setCurrentItem(0);
        } else if (radioButton.getTag().equals("support")) {
            binding.viewPager.setCurrentItem(1);
        } else if (radioButton.getTag().equals("manager")) {
            binding.viewPager.setCurrentItem(2);
        }
    }

    private void checkTab(int index) {

        // Index 1 checks thirdRadio and index 2 checks secondRadio, so for the two listeners to
        // agree thirdRadio needs the "support" tag and secondRadio the "manager" tag; indexes
        // outside 0 to 2 check nothing.
        if (index == 0) {
            binding.firstRadio.setChecked(true);

        } else if (index == 1) {
            binding.thirdRadio.setChecked(true);

        } else if (index == 2) {
            binding.secondRadio.setChecked(true);
        }
    }

    private void setupPager() {

        // The adapter is set before the listeners and the initial selection, so setCurrentItem(0)
        // has pages to select.
        setupAdapter(binding.viewPager);

        binding.segmentedTabs.setOnCheckedChangeListener((group, checkedId) -> {
            onTabRadioChecked(group, checkedId);
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Re-selects the page just chosen and checks its radio; the radio listener then
                // asks for the page already shown.
                binding.viewPager.setCurrentItem(position);
                checkTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The initial page and radio are set explicitly so the screen opens on the freelancers
        // page with its radio checked.
        binding.viewPager.setCurrentItem(0);
        checkTab(0);
    }

    private void setupAdapter(ViewPager viewPager) {

        // Pages are added in the order freelancers, live chat, manager, which fixes the indexes 0,
        // 1 and 2 used by the radio mapping.
        ChatPagerAdapter adapter = new ChatPagerAdapter(
                activity.getSupportFragmentManager());

        adapter.addFragment(new FreelancersFragment(),
                activity.getString(R.string.freelancers));

        adapter.addFragment(new LiveChatFragment(),
                activity.getString(R.string.live_chat));

        adapter.addFragment(new ManagerFragment(),
                activity.getString(R.string.manager));

        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments in insertion order; getCount and getItem read only the fragment list, and
     * titles sit in a parallel list.
     */
    static class ChatPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();

        ChatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Fragment and title are appended together, so both lists share the same indexes.
         */
        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


}
