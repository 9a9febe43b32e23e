/*
 * Builds the list screen opened from the about screen, choosing its content from the
 * "service_type" intent extra. setupViews reads that extra into serviceType first, because the
 * title, layout manager, spacing, loadServices and tap handling all switch on it. loadServices
 * pairs a string array with the matching icon array into HomePageItems for HomeItemAdapter. Only
 * "hire" items react to taps: they save the item title as the "service_name" preference and open
 * main screen 2. The pricing and free-trial buttons clear that preference before opening screens 3
 * and 2.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.HomeItemAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PricingBinding;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.home.HomePageItem;
import com.torviro.util.PrefsStore;
import com.torviro.util.SpacingItemDecoration;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;

class ServicesViewModel extends AndroidViewModel implements View.OnClickListener {

    private PricingBinding binding;

    private BaseActivity activity;

    /**
     * One of "hire", "howitworks" or "whyus" as sent by AboutViewModel; it is set once in
     * setupViews and read by each switch in this class.
     */
    private String serviceType;

    ServicesViewModel(Application application, PricingBinding servicesBinding,BaseActivity activity) {
        super(application);
        binding = servicesBinding;
        this.activity = activity;
        setupViews();
    }

    private void setupViews() {
        binding.toolbar.backButton.setOnClickListener(this);
        binding.toolbar.chatButton.setOnClickListener(this);
        binding.descriptionText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        Intent mCurrentIntent = activity.getIntent();
        if (mCurrentIntent != null) {
            serviceType = mCurrentIntent.getStringExtra("service_type");
        }

        binding.toolbar.chatButton.setText(activity.getString(R.string.chat));


        // "hire" and "whyus" get a two-column grid, while "howitworks" gets a single-column list
        // with its own spacing variant.
        switch (serviceType) {
            case "hire":
                binding.toolbar.titleText.setText(activity.getString(R.string.our_service).toUpperCase());
                binding.serviceList.setLayoutManager(new GridLayoutManager(activity, 2));
                binding.serviceList.addItemDecoration(new SpacingItemDecoration(20));

                break;
            case "howitworks":
                binding.toolbar.titleText.setText(activity.getString(R.string.how_it_works_).toUpperCase());
                binding.serviceList.setLayoutManager(new LinearLayoutManager(activity));
                binding.serviceList.addItemDecoration(new SpacingItemDecoration(20, 1));
                break;
            case "whyus":
                binding.toolbar.titleText.setText(activity.getString(R.string.why_us).toUpperCase());
                binding.serviceList.setLayoutManager(new GridLayoutManager(activity, 2));
                binding.serviceList.addItemDecoration(new SpacingItemDecoration(20));
                break;
        }


        final ArrayList<HomePageItem> services = loadServices();
        final HomeItemAdapter homeItemAdapter = new HomeItemAdapter(activity, services,serviceType,
                item -> onServiceClicked(item));
        binding.serviceList.setAdapter(homeItemAdapter);
        binding.serviceList.setNestedScrollingEnabled(false);
        // Scrolls the container back to the top 200 ms later, after the newly attached list has
        // had time to lay out.
        binding.scrollContainer.postDelayed(() -> scrollToTop(), 200);
    }

    private void onServiceClicked(HomePageItem item){
        // Only "hire" items act on a tap; the other two types ignore it.
        switch (serviceType) {
            case "hire":
                PrefsStore.putStringPref(activity, "service_name", item.title);
                activity.openMainScreen(2);
                break;
            case "whyus":

                break;
            case "howitworks":

                break;
        }
    }

    private void scrollToTop() {
        binding.scrollContainer.scrollTo(0, 0);
    }

    public ArrayList<HomePageItem> loadServices() {
        final ArrayList<HomePageItem> services = new ArrayList<>();
        // Empty defaults mean a type that matches no case yields an empty list, and the loop never
        // reads the null icon array.
        String[] what = new String[0];
        TypedArray icons = null;

        switch (serviceType) {
            case "hire":
                icons = activity.getResources().obtainTypedArray(R.array.hire_images);
                what = activity.getResources().getStringArray(R.array.hire);
                break;
            case "howitworks":
                icons = activity.getResources().obtainTypedArray(R.array.how_it_works_images);
                what = activity.getResources().getStringArray(R.array.how_it_works);
                break;
            case "whyus":
                icons = activity.getResources().obtainTypedArray(R.array.why_us_images);
                what = activity.getResources().getStringArray(R.array.why_us);
                break;
        }

        for (int i = 0; i < what.length; i++) {
            HomePageItem item = new HomePageItem();
            item.title = what[i];
            // Titles and icons are paired by index, for example title 0 with icon 0. An icon entry
            // that is not a resource reference yields -1 as iconRes.
            item.iconRes = icons.getResourceId(i, -1);
            services.add(item);
        }
        return services;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:activity.onBackPressed(); break;
            case R.id.tv_right:
                Intercom.client().displayMessageComposer();
                break;
            case R.id.btn_pricing:
                // Clears any service title stored by an earlier hire item tap before opening
                // screen 3.
                PrefsStore.putStringPref(activity, "service_name", "");
                activity.openMainScreen(3);
                break;
            case R.id.btn_free_trial:
                PrefsStore.putStringPref(activity, "service_name", "");
                activity.openMainScreen(2);
                break;
        }
    }
}
