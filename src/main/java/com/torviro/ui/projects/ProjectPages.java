/*
 * Serves a project screen's pages and titles to its ViewPager and draws the stage strip for both
 * job and gig screens. Pages are added with their titles before the adapter is set, because the
 * view pager reads getCount, getItem and getPageTitle from the same two lists. The pages list is
 * open to the package so the view models can walk it to refresh pages after a reload. Results of
 * screens opened by a page are passed on to every page that is attached.
 */
package com.torviro.ui.projects;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.torviro.binding.TabsBinding;

import java.util.ArrayList;
import java.util.List;

/** The pages of a project screen (a job's or a gig's), with their titles, and its stage strip. */
class ProjectPages extends FragmentPagerAdapter {
    final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    ProjectPages(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    void add(Fragment page, String title) {
        // Pages and titles grow together, so index i of one always matches index i of the other.
        pages.add(page);
        titles.add(title);
    }

    /** Shows the page at the index, if there is one. */
    void select(TabsBinding binding, int index) {
        // Indexes outside the page list, such as a tab the screen did not add, are ignored.
        if (index >= 0 && index < pages.size()) {
            binding.viewPager.setCurrentItem(index);
        }
    }

    /** The stage strip: 0 bidding ... 4 complete; the stages reached are selected. */
    static void showStage(TabsBinding binding, int stage) {
        // The order of this array is the stage order, so stage i lights groups 0 to i.
        SegmentedButtonGroup[] groups = {binding.groupDeposit, binding.groupStatus, binding.groupPayment,
                binding.groupFilter, binding.groupHistory};
        for (int i = 0; i < groups.length; i++) {
            // A group's one segment is selected once the project has reached that stage.
            groups[i].setPosition(i <= stage ? 0 : -1, false);
        }
    }

    /** A result of a screen a page started reaches every page that is shown. */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment page : pages) {
            // Pages that are not attached are skipped, so only pages that are attached receive the
            // result.
            if (page.isAdded()) {
                page.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance that was added, so the view models' references and the fragments
        // the pager shows are the same objects.
        return pages.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
