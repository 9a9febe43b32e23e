/*
 * Drives the gig search screen: a three-page ViewPager (all, saved, hired) kept in step with a
 * radio-button tab group, a search field with autocomplete, and a filter button. initViews reads
 * the starting category from the "catid" extra and builds the pager. It fills the suggestions
 * either from the cached top services or from a getAllSubServices request that is answered in
 * logEvent. Search and cancel send categoryId and the typed text to the current page, and
 * onCategoryResult stores the category chosen on the filter screen.
 */
package com.torviro.ui.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.viewpager.widget.ViewPager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.FreelancerSearchBaseBinding;
import com.torviro.model.ServicesModel;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.ExpertGigFilterActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel2 extends AndroidViewModel implements View.OnClickListener, ApiLogger {

    /**
     * Category sent with each search. It starts as the launch category and can be replaced by a
     * filter result, but every search or cancel first resets it to initialCategoryId.
     */
    public int categoryId = 0;
    private BaseActivity activity;
    /**
     * Category from the launching intent, or 0 when the extra is absent; resetCategory restores
     * categoryId to this value.
     */
    private int initialCategoryId = 0;
    private FreelancerSearchBaseBinding binding;
    /**
     * The three fragments are kept so search calls reach the same instances the pager shows. The
     * saved page is an AllGigFragment and is driven through filterByCategory rather than search.
     */
    private AllGigFragment2 allFragment;
    private AllGigFragment savedFragment;
    private HireGigFragment hireFragment;

    public HomeViewModel2(Application application, FreelancerSearchBaseBinding binding, FindGigActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        initViews();
    }

    private void loadAllSubServices() {
        if (!activity.isNetworkAvailable()) return;
        new ApiRequest().execute(this, activity, "getAllSubServices", false, null);
    }

    private String getSearchText() {
        return binding.etSearch.getText().toString();
    }

    private void initViews() {
        binding.imgBack.setOnClickListener(this);
        binding.rlFilter.setOnClickListener(this);
        binding.imgSearch.setOnClickListener(this);
        binding.imgSearch.setVisibility(android.view.View.VISIBLE);
        binding.tvCancel.setOnClickListener(this);

        if (activity.getIntent() != null) {
            // An absent extra gives 0, which means no category, so every sub-service is loaded for
            // the suggestions instead.
            categoryId = initialCategoryId = activity.getIntent().getIntExtra("catid", 0);
        }
        setupPager(binding.viewPager);

        if (categoryId != 0) {
            List<ServicesModel.Data> subs = new ArrayList<>();
            // The first cached top service whose id equals the launch category supplies its
            // sub-service names as suggestions; if none matches, the list stays empty. A threshold
            // of 1 shows suggestions after one typed character.
            ArrayList<ServicesModel.Data> services = new ArrayList<>(PrefsStore.getTopServices(activity));

            for (ServicesModel.Data data : services)
                if (data.id == initialCategoryId) {
                    subs.addAll(data.services);
                    break;
                }
            ArrayList<String> names = new ArrayList<>();
            for (ServicesModel.Data sub : subs)
                names.add(sub.name);
            ArrayAdapter<String> autoCompleteArrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
            binding.etSearch.setThreshold(1);
            binding.etSearch.setAdapter(autoCompleteArrayAdapter);
        } else
            loadAllSubServices();

        binding.segmentedGroupTab.setOnCheckedChangeListener((radioGroup, checkedId) -> onTabChecked(radioGroup, checkedId));
        // Swiping pages checks the matching tab, and checking a tab moves the pager, so both point
        // at the same index. The calls after this block start both at page 0.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This method will be invoked when a new page becomes selected.
                binding.viewPager.setCurrentItem(position);
                updateTabSelection(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This method will be invoked when the current page is scrolled
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Called when the scroll state changes:
                // SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING
            }

        });
        binding.etSearch.setOnEditorActionListener((textView, actionId, event) -> onSearchAction(textView, actionId, event));
        binding.viewPager.setCurrentItem(0);
        updateTabSelection(0);
    }

    private void onTabChecked(RadioGroup radioGroup, int checkedId) {
        // The tapped button's tag picks the page: "all" is 0, "saved" is 1 and "hired" is 2. Any
        // other tag leaves the page unchanged.
        RadioButton radioButton = radioGroup.findViewById(checkedId);
        if (radioButton.getTag().equals("all")) {
            binding.viewPager.setCurrentItem(0);
        } else if (radioButton.getTag().equals("saved")) {
            binding.viewPager.setCurrentItem(1);
        } else if (radioButton.getTag().equals("hired")) {
            binding.viewPager.setCurrentItem(2);
        }
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled, and it returns true to consume it; other
        // actions return false. The category is reset first, so a category picked on the filter
        // screen is not used by a typed search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            resetCategory();
            if (binding.viewPager.getCurrentItem() == 0) {
                if (allFragment != null)
                    allFragment.search(categoryId, getSearchText());
            } else if (binding.viewPager.getCurrentItem() == 1) {
                if (savedFragment != null)
                    savedFragment.filterByCategory(categoryId, getSearchText());
            } else if (binding.viewPager.getCurrentItem() == 2) {
                if (hireFragment != null)
                    hireFragment.search(categoryId, getSearchText());
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    private void resetCategory() {
        categoryId = initialCategoryId;
        binding.tvFilterCount.setVisibility(android.view.View.GONE);
    }


    private void updateTabSelection(int index) {
        if (index == 0)
            binding.tabAll.setChecked(true);
        else if (index == 1)
            binding.tabSaved.setChecked(true);
        else if (index == 2)
            binding.tabHired.setChecked(true);
    }

    private void setupPager(ViewPager viewPager) {
        // The page order here (all, saved, hire) must match the indexes used by onTabChecked,
        // updateTabSelection and the search branches.
        HomePagerAdapter adapter = new HomePagerAdapter(activity.getSupportFragmentManager());
        adapter.addFragment(allFragment = new AllGigFragment2(), activity.getString(R.string.all));
        adapter.addFragment(savedFragment = new AllGigFragment(), activity.getString(R.string.saved));
        adapter.addFragment(hireFragment = new HireGigFragment(), activity.getString(R.string.hire));
        viewPager.setPageMargin(20);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void logEvent(String json, String url, String method, String others) {
        // getAllSubServices is the only request this class sends, so every response is read as
        // service data. An empty list leaves the current suggestions in place, and a parse failure
        // or null result is caught and printed.
        try {
            ServicesModel services = ServicesModel.getServiceData(json);
            if (services.data.size() > 0) {
                ArrayList<String> subs = new ArrayList<>();
                for (ServicesModel.Data sub : services.data)
                    subs.add(sub.name);
                ArrayAdapter<String> autoCompleteArrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, subs);
                binding.etSearch.setThreshold(1);
                binding.etSearch.setAdapter(autoCompleteArrayAdapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Acts only on RESULT_OK for request code 101, the code used when the filter screen is opened.
     * It replaces categoryId with the returned category, or 0 if it is missing, and reloads no
     * page itself.
     */
    void onCategoryResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101 && intent != null) {
                resetCategory();
                categoryId = intent.getIntExtra("service_category_id", 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;

            // Swaps the search icon for the text field and cancel link, hides the filter button
            // and moves focus into the field.
            case R.id.img_search:
                binding.etSearch.setVisibility(android.view.View.VISIBLE);
                binding.imgSearch.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(android.view.View.VISIBLE);
                binding.etSearch.setFocusable(true);
                binding.etSearch.requestFocus();
                binding.etSearch.requestFocusFromTouch();
                binding.rlFilter.setVisibility(View.GONE);
                break;

            // Clears the text, restores the launch category and reloads the current page with an
            // empty search. It then restores the icon and filter button; the field becomes
            // INVISIBLE rather than GONE, so it keeps its layout space.
            case R.id.tv_cancel:
                KeyboardUtils.hideKeyboard(activity);
                binding.etSearch.setText("");
                resetCategory();
                if (binding.viewPager.getCurrentItem() == 0) {
                    if (allFragment != null)
                        allFragment.search(categoryId, "");
                } else if (binding.viewPager.getCurrentItem() == 1) {
                    if (savedFragment != null)
                        savedFragment.filterByCategory(categoryId, "");
                } else if (binding.viewPager.getCurrentItem() == 2) {
                    if (hireFragment != null)
                        hireFragment.search(categoryId, "");
                }
                binding.etSearch.setVisibility(android.view.View.INVISIBLE);
                binding.imgSearch.setVisibility(android.view.View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.rlFilter.setVisibility(android.view.View.VISIBLE);
                break;

            case R.id.rl_filter:
                // Passes the current category as service_category_id, and the result returns
                // tagged 101.
                Intent intent = new Intent(activity, ExpertGigFilterActivity.class);
                intent.putExtra("service_category_id", categoryId);
                activity.startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public void logError(Throwable error, String url, String method) {
    }

    /**
     * Holds the pages in a list filled by addFragment, and getItem returns those same instances
     * rather than creating new ones. Behavior flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
     * only the current page is resumed, which makes a page's onResume run when it becomes current.
     * getItemPosition returns -1 (POSITION_NONE), so a data-set change recreates every page.
     */
    static class HomePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();

        HomePagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return -1;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }
}
