package com.torviro.ui.projects;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of a project screen (a job's or a gig's), with their titles. */
class ProjectPages extends FragmentPagerAdapter {
    final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    ProjectPages(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    void add(Fragment page, String title) {
        pages.add(page);
        titles.add(title);
    }

    /** A result of a screen a page started reaches every page that is shown. */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment page : pages) {
            if (page.isAdded()) {
                page.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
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
