/*
 * Fills the promotional banner once, at construction. The title gets a red highlighted "PRO"
 * segment, four fixed pages are shown in a pager with a linked page indicator, and the client
 * profile is requested from the activity. Tapping the title switches the activity to tab 2. All
 * text is read from string resources when the object is built, and none of it is reloaded later.
 */
package com.torviro.ui.home;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.IntroPagerBinding;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.ArrayList;

class ProBannerViewModel extends AndroidViewModel {

    private ArrayList<HomePageItem> items;
    private IntroPagerBinding binding;
    private BaseActivity activity;

    ProBannerViewModel(Application application, IntroPagerBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;

        setupView();
    }

    /**
     * Builds the four pages in display order. The first page has an empty details string, and each
     * of the others takes its details from a string resource.
     */
    private void buildItems() {
        items = new ArrayList<>();
        HomePageItem jobItem = new HomePageItem();
        jobItem.title = activity.getString(R.string.job_text);
        jobItem.iconRes = R.drawable.support;
        jobItem.details = "";
        items.add(jobItem);

        HomePageItem item2 = new HomePageItem();
        item2.title = activity.getString(R.string.cheapest_text);
        item2.iconRes = R.drawable.cheapest;
        item2.details = activity.getString(R.string.cheapest_details);
        items.add(item2);

        HomePageItem item3 = new HomePageItem();
        item3.title = activity.getString(R.string.data_text);
        item3.iconRes = R.drawable.data;
        item3.details = activity.getString(R.string.read_more);
        items.add(item3);

        HomePageItem item4 = new HomePageItem();
        item4.title = activity.getString(R.string.support_text);
        item4.iconRes = R.drawable.guarantee;
        item4.details = activity.getString(R.string.support_details);
        items.add(item4);
    }

    private void setupView() {
        binding.titleText.setText(KeyboardUtils.getColoredText(activity, activity.getString(R.string.become_a_24task_pro), "PRO", R.color.red));
        buildItems();
        HomePagerAdapter adapter = new HomePagerAdapter(activity, items);
        binding.pager.setAdapter(adapter);
        binding.indicator.setViewPager(binding.pager);
        // With padding clipping turned off, pages may draw into the pager's padding, spaced apart
        // by a margin of 12.
        binding.pager.setClipToPadding(false);
        binding.pager.setPageMargin(12);

        activity.requestClientProfile();

        binding.titleText.setOnClickListener(v -> onBannerClick(v));
    }

    private void onBannerClick(View v) {
        activity.selectTab(2);
    }
}
