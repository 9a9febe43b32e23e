/*
 * Drives the home screen: it wires click handlers and list layouts on the bound views, shows lists
 * cached in PrefsStore, and sends ApiRequest calls when the cache is empty. Every request passes
 * this object as its listener, so replies and failures return through logEvent and logError. Those
 * two dispatch on the request tag, refresh adapters, save results to PrefsStore and open detail or
 * profile screens. Choosing a service category rebuilds the hire rows, banner and titles for that
 * id and fetches its top agents and gigs. The constructor only prepares views; data appears once
 * loadHomeData runs.
 */
package com.torviro.ui.home;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.Task24Application;
import com.torviro.adapter.ExpertLawyersAdapter;
import com.torviro.adapter.HireBannerAdapter;
import com.torviro.adapter.HomeCategoryAdapter;
import com.torviro.adapter.HomeCategoryAdapter2;
import com.torviro.adapter.PreviewGigAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractHireFreelancerBinding;
import com.torviro.model.AgentProfile;
import com.torviro.model.ExpertGig;
import com.torviro.model.ExpertGigDetail;
import com.torviro.model.ExpertLawyers;
import com.torviro.model.HireList;
import com.torviro.model.HomeServiceCatg;
import com.torviro.model.LawyerCategory;
import com.torviro.model.Profile;
import com.torviro.model.ServicesModel;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.MainActivity;
import com.torviro.ui.chat.ChatMessagesActivity;
import com.torviro.ui.clientprofile.FreelancerProfileActivity;
import com.torviro.ui.clientprofile.HowItWorksActivity;
import com.torviro.ui.workprofile.UpdateLocationActivity;
import com.torviro.util.IndexListener;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;
import com.torviro.util.StringListener;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the listener for every adapter and request it creates, so per-row callbacks for
 * favourite, profile, gig and contact all arrive here with the adapter position.
 */
class HomeViewModel extends AndroidViewModel implements View.OnClickListener, HomeCategoryAdapter2.ItemBinder, ExpertLawyersAdapter.ExpertClickListener, IndexListener, StringListener, HomeCategoryAdapter.HomeCategoryListener, ApiLogger, PreviewGigAdapter.PreviewGigListener {
    private final AbstractHireFreelancerBinding binding;
    private final BaseActivity activity;
    /**
     * Username for the by-username profile request; it is also part of that request's tag, so
     * logEvent recognises the reply only while this field keeps the same value.
     */
    private String proUsername = "";
    /**
     * Latest gig list, from the cache or the gig list reply; updateGigSaved writes the saved flag
     * into it and saves it back.
     */
    private ExpertGig gigData;
    /**
     * categoryId 0 means no category chosen. gigPosition is one row index shared by the gig list
     * and the lawyer list. The click that starts a favourite or detail request sets it, and the
     * callback reads it, so a second click before the reply overwrites it.
     */
    private int categoryId = 0, gigPosition, gigId;
    /**
     * Set by selectCategory; loadHomeData reselects the category only when both categoryMenuName
     * and categoryName are non-empty.
     */
    private String categoryName = "", imagePath, categoryColor = "", categoryMenuName = "", gigType = "";
    private ExpertLawyers lawyerData;
    /**
     * The two hire-prompt rows shown in categoryList. bindItem reads them by position, and
     * refreshCategoryAdapter casts them to ArrayList, which is the type buildHireCategories
     * creates.
     */
    private List<LawyerCategory.Data> categories;
    private HomeCategoryAdapter serviceAdapter;
    private HomeCategoryAdapter2 categoryAdapter;
    private ExpertLawyersAdapter lawyerAdapter;
    /**
     * Read by showHireBanner for the survey banner; loadHomeData loads it from PrefsStore only for
     * logged-in users.
     */
    private Profile profile;
    private PreviewGigAdapter gigAdapter;

    /**
     * Builds only the views and the default hire rows; no list data is shown until loadHomeData
     * runs.
     */
    HomeViewModel(Application application, AbstractHireFreelancerBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        setupViews();
    }

    private void fetchAgentByUsername() {
        // touchBlocked is set before the request and cleared at the end of logEvent or at the
        // start of logError.
        if (activity.isNetworkAvailable()) {
            activity.touchBlocked = true;
            // The username goes in the path, and that whole path becomes the tag that logEvent
            // compares with getAgentByUsername/ plus proUsername.
            new ApiRequest().execute(this, activity, "getAgentByUsername/" + proUsername, false, null);
        }
    }

    private void fetchAgentProfile(int id) {
        if (activity.isNetworkAvailable()) {
            activity.touchBlocked = true;
            HashMap<String, String> params = new HashMap<>();
            params.put("agent_profile_id", id + "");
            new ApiRequest().execute(this, activity, "getAgentProfileInfo", true, params);
        }
    }

    /**
     * The gig id in the path makes the tag differ for each gig. logEvent and logError act only
     * when it matches the current gigId, so a reply for an earlier gig is ignored.
     */
    private void fetchGigDetails() {
        if (activity.isNetworkAvailable()) {
            ApiRequest apiRequest = new ApiRequest();
            // gigType "1" selects the custom-gig endpoint; any other value, including empty, uses
            // the regular one.
            if (gigType.equalsIgnoreCase("1")) {
                apiRequest.execute(this, activity, "https://gig.marketplace.example/client/getCustomGigDetails/" + gigId, false, null);
            } else {
                apiRequest.execute(this, activity, "https://gig.marketplace.example/client/getGigDetails/" + gigId, false, null);
            }
        }
    }

    private void setupViews() {
        // Every clickable area reports to this object, and onClick tells them apart by view id.
        binding.popularViewLayout.setOnClickListener(this);
        binding.popularViewAllLayout.setOnClickListener(this);
        binding.gigViewAllLayout.setOnClickListener(this);
        binding.postJobLayout.setOnClickListener(this);
        binding.startNowText.setOnClickListener(this);
        binding.helpText.setOnClickListener(this);
        binding.hiwText.setOnClickListener(this);
        binding.gigViewLayout.setOnClickListener(this);

        binding.popularTitleText.setText(String.format(activity.getString(R.string.popular_), activity.getString(R.string.freelancers)));
        binding.gigTitleText.setText("Popular " + activity.getString(R.string.services));

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.categoryList.setLayoutManager(layoutManager);
        // With nested scrolling off, the vertical lists move with the enclosing page instead of
        // scrolling on their own.
        binding.categoryList.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.categoryList.getContext(), layoutManager.getOrientation());
        binding.categoryList.addItemDecoration(dividerItemDecoration);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        // The service chips scroll sideways; the other lists stay vertical.
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.skillsList.setLayoutManager(layoutManager2);
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(binding.skillsList.getContext(), layoutManager2.getOrientation());
        binding.skillsList.addItemDecoration(dividerItemDecoration2);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(activity);
        binding.popularList.setLayoutManager(layoutManager3);
        binding.popularList.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(activity);
        binding.gigList.setLayoutManager(layoutManager4);
        binding.gigList.setNestedScrollingEnabled(false);

        // Track home screen
        KeyboardUtils.logScreen(activity, "Home_Screen");

        // Prepare hire categories
        buildHireCategories(categoryId, activity.getString(R.string.freelancer));
    }

    /**
     * Both hire rows carry the same id, so either one opens the same service screen. Logged-out
     * users get the login prompt instead.
     */
    private void onCategoryItemClick(LawyerCategory.Data data, View view) {
        if (activity.isLoggedIn()) {
            openMainWithService(data.id, data.name);
        } else {
            activity.showLoginPrompt();
        }
    }

    /**
     * Clears the loading state on the gig row at gigPosition after a failed detail request.
     * logError posts it to the UI thread because adapter notifications must run there.
     */
    private void clearGigProgress() {
        ExpertGig.Data data = gigAdapter.getGigs().get(gigPosition);
        data.isShowProgress = false;
        gigAdapter.notifyItemChanged(gigPosition);
    }

    /**
     * Closes the location dialog before opening the location screen with flag true.
     */
    private void openLocationUpdate(Dialog dialog, View view) {
        dialog.dismiss();
        Intent regIntent = new Intent(activity, UpdateLocationActivity.class);
        regIntent.putExtra("flag", true);
        activity.startActivity(regIntent);
    }

    /**
     * Clears the loading state on the gig row at gigPosition after a successful detail reply,
     * posted to the UI thread by logEvent.
     */
    private void clearGigProgressIndicator() {
        ExpertGig.Data data = gigAdapter.getGigs().get(gigPosition);
        data.isShowProgress = false;
        gigAdapter.notifyItemChanged(gigPosition);
    }

    /**
     * saved is 1 from onPositionSelected and 0 from onPositionChanged. The method updates both the
     * adapter row and the cached list at gigPosition, then saves the list so a later load from
     * PrefsStore shows the same state. An out-of-range index or a missing adapter or list is
     * caught and only logged.
     */
    private void updateLawyerSaved(int saved) {
        try {
            ExpertLawyers.Data data = lawyerAdapter.getItems().get(gigPosition);
            data.isShowFavProgress = false;
            data.saved = saved;
            lawyerAdapter.notifyItemChanged(gigPosition);
            lawyerData.data.get(gigPosition).saved = saved;
            PrefsStore.saveExpertLawyers(activity, lawyerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * saved is 1 from onTextChanged and 0 from onValueSelected. It updates the adapter row and the
     * cached gig list at gigPosition and saves the list; any exception is only logged.
     */
    private void updateGigSaved(int saved) {
        try {
            ExpertGig.Data data = gigAdapter.getGigs().get(gigPosition);
            data.isShowFavProgress = false;
            data.saved = saved;
            gigAdapter.notifyItemChanged(gigPosition);
            gigData.data.get(gigPosition).saved = saved;
            PrefsStore.saveExpertGig(activity, gigData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the profile-loading state on the lawyer row at gigPosition; exceptions such as a
     * missing adapter are caught and logged.
     */
    private void clearLawyerProgress() {
        try {
            ExpertLawyers.Data data = lawyerAdapter.getItems().get(gigPosition);
            data.isShowProfileProgress = false;
            lawyerAdapter.notifyItemChanged(gigPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The postJobLayout tag is the category id set by buildHireCategories. With category 7 named
     * Designer this opens the service screen for id 7 with the hire text followed by Designer.
     * With the initial tag 0, openMainWithService takes the all-category branch.
     */
    private void openHireScreen() {
        openMainWithService(Integer.parseInt(binding.postJobLayout.getTag().toString()), activity.getString(R.string.i_need_to_hire_a) + " " + categoryName);
    }

    /**
     * The adapter is created and attached only once; later calls swap in the new rows. A null or
     * empty list leaves the current rows in place.
     */
    private void refreshCategoryAdapter() {
        if (categories != null && categories.size() > 0) {
            if (categoryAdapter == null) {
                categoryAdapter = new HomeCategoryAdapter2((ArrayList<LawyerCategory.Data>) categories, R.layout.item_home_category_lawyer, this);
            }
            categoryAdapter.setItems((ArrayList<LawyerCategory.Data>) categories);
            if (binding.categoryList.getAdapter() == null) {
                binding.categoryList.setAdapter(categoryAdapter);
            }
        }
    }

    /**
     * Replaces the two hire rows for a category and stores its id in the post-job tag. For id 7
     * and Designer, the rows read hire text plus Designer, and question text plus Designer plus
     * the question suffix. Only the first row runs the replace, which turns any All in the name
     * into the freelancer word.
     */
    private void buildHireCategories(int id, String category) {
        categories = new ArrayList<>();
        String hire = activity.getString(R.string.i_need_to_hire_a);
        String hireQuestion = activity.getString(R.string.i_need_to_hire_with_question);
        String need = activity.getString(R.string.i_need);
        categories.add(new LawyerCategory.Data(id, hire + " " + category.replace("All", activity.getString(R.string.freelancer))));
        categories.add(new LawyerCategory.Data(id, hireQuestion + " " + category + " " + activity.getString(R.string.question)));
        binding.postJobLayout.setTag(id);
        refreshCategoryAdapter();
    }

    /**
     * The adapter is created only on the first call, so the image path, first-order flag and
     * coupon come from that first list; later calls only replace the gigs. Logged-out users always
     * get first-order flag 1.
     */
    private void showGigList(List<ExpertGig.Data> list, String path, int isFirstOrder, ExpertGig.CouponData couponData) {
        if (gigAdapter == null) {
            int fOrder = isFirstOrder;
            if (!activity.isLoggedIn()) {
                fOrder = 1;
            }
            gigAdapter = new PreviewGigAdapter(activity, this, list, path, fOrder, couponData);
            binding.gigList.setAdapter(gigAdapter);
        } else {
            gigAdapter.setGigs(list);
        }
        binding.gigList.setVisibility(View.VISIBLE);
    }

    // Set category data in HireAdapter
    private void showHireBanner(int id, String name, String color) {
        // Builds the banner pages with the category page first. Logged-in users then get an invite
        // page plus either the win page (clientSurvey 0) or the credit page. Logged-out users get
        // one promo page, using languageCode when it is non-empty and the fixed code otherwise.
        // That makes two or three pages. It reads profile, which loadHomeData loads; any exception
        // is logged and leaves the pager as it was.
        try {
            List<HireList> hireList = new ArrayList<>();
            hireList.add(new HireList(id, name, color, ""));
            if (activity.isLoggedIn()) {
                hireList.add(new HireList(id, activity.getString(R.string.hire_lawyers_invite), "#F6489E", "$200"));
                if (profile.clientSurvey == 0) {
                    hireList.add(new HireList(id, activity.getString(R.string.hire_lawyers_win), "#43CBE4", "win $100"));
                } else {
                    hireList.add(new HireList(id, activity.getString(R.string.hire_lawyers_credit), "#848CFF", "$12 credit"));
                }
            } else {
                if (!TextUtils.isEmpty(Task24Application.getInstance().languageCode)) {
                    hireList.add(new HireList(id, activity.getString(R.string.hire_lawyers_promocode) + " " + Task24Application.getInstance().languageCode, "#F6489E", "$10 off"));
                } else {
                    hireList.add(new HireList(id, activity.getString(R.string.hire_lawyers_promocode) + " WELCOME10", "#F6489E", "$10 off"));
                }
            }
            if (hireList.size() > 0) {
                HireBannerAdapter hireBannerAdapter = new HireBannerAdapter(activity, hireList);
                binding.hirePager.setAdapter(hireBannerAdapter);
                binding.pageIndicator.setViewPager(binding.hirePager);
                binding.hirePager.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Lawyer list in adapter
    private void showLawyerList(List<ExpertLawyers.Data> list, String path) {
        // The adapter is created once; later lists replace its items and keep the image path given
        // when it was created.
        if (lawyerAdapter == null) {
            lawyerAdapter = new ExpertLawyersAdapter(activity, list, this, path);
            binding.popularList.setAdapter(lawyerAdapter);
        } else {
            lawyerAdapter.setItems(list);
        }
        binding.popularList.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the service chips only once. The cached list gives a leading all chip with id 0, then
     * one chip for each service with isMainMenu 1; a missing colour falls back to a fixed default.
     * When the cache is empty it requests the list instead, and the getServiceCategories reply
     * saves it and calls this method again.
     */
    private void loadServiceCategories() {
        try {
            if (serviceAdapter == null) {
                List<ServicesModel.Data> topServices = new ArrayList<>(PrefsStore.getTopServices(activity));
                if (topServices.size() > 0) {
                    List<HomeServiceCatg> homeServiceCatgList = new ArrayList<>();
                    homeServiceCatgList.add(new HomeServiceCatg("#1A62F5", activity.getResources().getString(R.string.freelancer),
                            activity.getString(R.string.all), "0", 0));
                    for (int i = 0; i < topServices.size(); i++) {
                        if (topServices.get(i).isMainMenu == 1) {
                            HomeServiceCatg category = new HomeServiceCatg(!TextUtils.isEmpty(topServices.get(i).colourHex) ? "#" + topServices.get(i).colourHex : "#434343",
                                    topServices.get(i).name_app, topServices.get(i).appMenuName, topServices.get(i).isNew, topServices.get(i).id);
                            homeServiceCatgList.add(category);
                        }
                    }
                    serviceAdapter = new HomeCategoryAdapter(activity, homeServiceCatgList, 0, this);
                    binding.skillsList.setAdapter(serviceAdapter);
                } else {
                    fetchServiceCategories();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCategoryTitle(int id, String name, boolean isPopular) {
        // Runs only while notificationsEnabled is false; otherwise neither the gig title nor
        // categoryId changes here. Freelancer, in any case, keeps the popular title, and any other
        // name is made plural, so Designer becomes Designers followed by the services word. When
        // isPopular is true it also fetches that category's gigs.
        if (!Task24Application.getInstance().notificationsEnabled) {
            categoryId = id;
            if (name.equalsIgnoreCase("Freelancer")) {
                binding.gigTitleText.setText("Popular " + activity.getString(R.string.services));
            } else {
                binding.gigTitleText.setText(name + "s " + activity.getString(R.string.services));
            }
            if (isPopular) {
                fetchGigLists(categoryId);
            }
        }
    }

    private void selectCategory(int id, String name, String color, String categoryMenuName, boolean isPopular) {
        // Applies a category to the banner, the popular-freelancer title, the stored fields and
        // the hire rows; isPopular also fetches top agents. loadHomeData passes false so the
        // cached lists are kept.
        showHireBanner(id, name, color);
        binding.popularTitleText.setText(String.format(activity.getString(R.string.popular_), name + "s"));
        categoryId = id;
        this.categoryName = name;
        this.categoryMenuName = categoryMenuName;
        this.categoryColor = color;
        buildHireCategories(id, name);
        if (isPopular) {
            fetchTopAgents(categoryId);
        }
    }

    // Skill Categories selected listener
    @Override
    public void onCategorySelected(HomeServiceCatg category) {
        // A chip tap refreshes everything for the new id and fetches both lists.
        selectCategory(category.id, category.categoryNameApp, category.categoryColor, category.categoryAppMenuName, true);
        updateCategoryTitle(category.id, category.categoryNameApp, true);
    }

    // Response listener
    @Override
    public void logEvent(String response, String tag, String str1, String str2) {
        // Dispatches on the request tag. Replies to agent-profile and by-username requests fall to
        // the last branch. Every other tag goes through the inner chain, where a tag with a stale
        // gigId or username matches nothing. touchBlocked is cleared after each reply.
        if (tag.equalsIgnoreCase("getTopAgents")) {
            lawyerData = ExpertLawyers.getTop3Agents(response);
            if (lawyerData != null) {
                if (lawyerData.data != null) {
                    imagePath = lawyerData.path;
                    if (lawyerData.data.size() > 0) {
                        showLawyerList(lawyerData.data, lawyerData.path);
                    }
                    // Saved even when the list is empty, so the next loadHomeData fetches again
                    // rather than showing nothing.
                    PrefsStore.saveExpertLawyers(activity, lawyerData);
                }
            }
        } else if (tag.equalsIgnoreCase("https://gig.marketplace.example/client/getGigListsV2")) {
            // A non-empty list shows the gig section and an empty one hides it; either way it is
            // cached for loadHomeData.
            gigData = ExpertGig.getTop3Gig(response);
            if (gigData != null) {
                if (gigData.data != null) {
                    if (gigData.data.size() > 0) {
                        binding.gigLayout.setVisibility(View.VISIBLE);
                        showGigList(gigData.data, gigData.gigImagesPath, gigData.isFirstOrder, gigData.couponData);
                    } else {
                        binding.gigLayout.setVisibility(View.GONE);
                    }
                    PrefsStore.saveExpertGig(activity, gigData);
                }
            }
        } else if (!tag.equalsIgnoreCase("getAgentProfileInfo") && !tag.equalsIgnoreCase("getAgentByUsername/" + proUsername)) {
            if (tag.equalsIgnoreCase("getClientProfileInfo")) {
                // This is a local variable, so the profile field keeps its earlier value until
                // loadHomeData reads PrefsStore again. A missing country, region or city opens the
                // location dialog.
                Profile profile = Profile.getProfileInfo(response);
                if (profile != null) {
                    PrefsStore.saveProfile(activity, profile);
                }
                if (profile != null && (TextUtils.isEmpty(profile.country) || TextUtils.isEmpty(profile.region) || TextUtils.isEmpty(profile.city))) {
                    showLocationDialog();
                }
            } else if (tag.equalsIgnoreCase("getServiceCategories")) {
                ServicesModel servicesModel = ServicesModel.getServiceData(response);
                if (servicesModel != null) {
                    if (servicesModel.data != null) {
                        // Saving first lets loadServiceCategories read the new list from
                        // PrefsStore.
                        PrefsStore.saveTopServices(getApplication().getApplicationContext(), servicesModel.data);
                        loadServiceCategories();
                    }
                }
            } else if (tag.equalsIgnoreCase("https://gig.marketplace.example/client/getGigDetails/" + gigId) || tag.equalsIgnoreCase("https://gig.marketplace.example/client/getCustomGigDetails/" + gigId)) {
                // This local gigData holds the detail, not the list field. The row's progress is
                // cleared on the UI thread, and the detail screen opens with the gig id, type and
                // row position.
                ExpertGigDetail gigData = ExpertGigDetail.getGigDetail(response);
                if (gigData != null) {
                    activity.runOnUiThread(() -> clearGigProgressIndicator());
                    Intent detailIntent = new Intent(activity, GigDetailActivity.class);
                    detailIntent.putExtra("projectsDetail", gigData);
                    detailIntent.putExtra("gigID", gigId);
                    detailIntent.putExtra("gigType", gigType);
                    detailIntent.putExtra("selectedPos", gigPosition);
                    activity.startActivity(detailIntent);
                }
            }
        } else {
            // Clearing the stored username keeps the next loadHomeData from fetching the same
            // profile again.
            PrefsStore.putStringPref(activity, "freelancersName", "");
            AgentProfile agentProfile = AgentProfile.getProfileInfo(response);
            if (agentProfile != null) {
                Intent detailIntent = new Intent(activity, FreelancerProfileActivity.class);
                detailIntent.putExtra("agent_profile_data", agentProfile);
                activity.startActivity(detailIntent);
            }
        }
        activity.touchBlocked = false;
    }

    @Override
    public void onPositionChanged(int position) {
        // Marks the lawyer row at gigPosition as not saved (0) and re-enables touch.
        updateLawyerSaved(0);
        activity.touchBlocked = false;
    }

    // Top agents API call.
    public void fetchTopAgents(int categoryId) {
        // Filters by category id and sends the user's profile id; unlike the profile fetches, it
        // does not block touch.
        if (activity.isNetworkAvailable()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("service_category_id", categoryId + "");
            params.put("profile_id", activity.getProfileId() + "");
            new ApiRequest().execute(this, activity, "getTopAgents", true, params);
        }
    }

    // Gig list API call.
    public void fetchGigLists(int categoryId) {
        // Always requests page 1 with status 1 under the given parent category.
        if (activity.isNetworkAvailable()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("status", 1 + "");
            params.put("pageNo", 1 + "");
            params.put("parentServiceCategoryID", categoryId + "");
            new ApiRequest().execute(this, activity, "https://gig.marketplace.example/client/getGigListsV2", true, params);
        }
    }

    // Service/Category list API Call.
    public void fetchServiceCategories() {
        if (activity.isNetworkAvailable()) {
            // The reply saves the services and reruns loadServiceCategories.
            new ApiRequest().execute(this, activity, "getServiceCategories", false, null);
        }
    }

    // Click listeners
    @Override
    public void onFavoriteClick(ExpertGig.Data data, int position) {
        // Stores the row index for updateGigSaved, then passes toggleFavGig whether the gig is
        // currently saved (saved not 0).
        if (activity.isLoggedIn()) {
            this.gigPosition = position;
            activity.toggleFavGig(data.gigID, this, data.saved != 0);
        } else {
            activity.showLoginPrompt();
        }
    }

    @Override
    public void onProfileClick(ExpertLawyers.Data data, int position) {
        // Logged-in users are looked up by profile id and others by username; both replies open
        // FreelancerProfileActivity from logEvent.
        if (activity.isLoggedIn()) {
            fetchAgentProfile(data.id);
        } else {
            proUsername = data.proUsername;
            fetchAgentByUsername();
        }
    }

    @Override
    public void onGigClick(ExpertGig.Data data, int position) {
        // Position, id and type are stored before the request because fetchGigDetails and both
        // reply handlers read these fields.
        if (activity.isLoggedIn()) {
            this.gigPosition = position;
            this.gigId = data.gigID;
            this.gigType = data.gigType;
            fetchGigDetails();
        } else {
            activity.showLoginPrompt();
        }
    }

    public void loadHomeData() {
        // Shows cached data first and requests only what is missing. The profile is read first
        // because showHireBanner uses it. A stored category is reselected without refetching;
        // otherwise the freelancer banner is shown for categoryId. Gigs show only while
        // notificationsEnabled is false. A stored freelancersName then opens that profile. Any
        // exception stops the remaining steps and is only logged.
        try {
            if (activity.isLoggedIn()) {
                profile = PrefsStore.getProfile(activity);
                if (profile != null && (TextUtils.isEmpty(profile.country) || TextUtils.isEmpty(profile.region) || TextUtils.isEmpty(profile.city))) {
                    showLocationDialog();
                }
            }
            loadServiceCategories();

            if (!TextUtils.isEmpty(categoryMenuName) && !TextUtils.isEmpty(categoryName)) {
                selectCategory(categoryId, categoryName, categoryColor, categoryMenuName, false);
                updateCategoryTitle(categoryId, categoryName, false);
            } else {
                showHireBanner(categoryId, activity.getString(R.string.freelancer), "#1A62F5");
            }
            lawyerData = PrefsStore.getExpertLawyers(activity);
            if (lawyerData != null && lawyerData.data != null && lawyerData.data.size() > 0) {
                imagePath = lawyerData.path;
                showLawyerList(lawyerData.data, lawyerData.path);
            } else {
                fetchTopAgents(categoryId);
            }
            if (!Task24Application.getInstance().notificationsEnabled) {
                gigData = PrefsStore.getExpertGig(activity);
                if (gigData != null && gigData.data != null && gigData.data.size() > 0) {
                    binding.gigLayout.setVisibility(View.VISIBLE);
                    showGigList(gigData.data, gigData.gigImagesPath, gigData.isFirstOrder, gigData.couponData);
                } else {
                    fetchGigLists(categoryId);
                }
            } else {
                binding.gigLayout.setVisibility(View.GONE);
            }
            proUsername = PrefsStore.getStringPref(activity, "freelancersName", null);
            if (!TextUtils.isEmpty(proUsername)) {
                fetchAgentByUsername();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openMainWithService(int serviceId, String catName) {
        // Opens MainActivity on screen 2 and finishes this activity. A non-zero id passes the id
        // as a string plus the name, and fromHome is added only when the name lacks the lawyer
        // marker. Id 0 sends allcategory instead.
        Intent regIntent = new Intent(activity, MainActivity.class);
        regIntent.putExtra("screen_name", 2);
        if (serviceId != 0) {
            regIntent.putExtra("ServiceId", String.valueOf(serviceId));
            regIntent.putExtra("LawyerService", catName);
            regIntent.putExtra("lawyerCase", true);
            if (!catName.contains(KeyboardUtils.LAWYER_MARKER)) {
                regIntent.putExtra("fromHome", true);
            }
        } else {
            regIntent.putExtra("allcategory", true);
        }
        activity.startActivity(regIntent);
        activity.finish();
    }

    // Category item view view binder
    @Override
    public void bindItem(View view, int position) {
        // The adapter calls this for each row; position indexes categories, so the adapter must
        // hold the same rows that buildHireCategories built.
        LawyerCategory.Data data = categories.get(position);
        TextView txt = view.findViewById(R.id.txt_category_name);
        txt.setText(data.name);
        view.setOnClickListener(v -> onCategoryItemClick(data, v));
    }

    @Override
    public void onTextChanged(String position) {
        updateGigSaved(1);
        activity.touchBlocked = false;
    }

    // Update location dialog show
    void showLocationDialog() {
        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_location_skill);
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_update = dialog.findViewById(R.id.tv_update);
        tv_title.setText("Please update your location");
        tv_message.setText("This makes some features work, helps client find freelancer based on your location");
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_update.setOnClickListener(v -> openLocationUpdate(dialog, v));
        // The window attributes are copied before show and applied after show, with centred
        // gravity and a transparent background.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onValueSelected(String position) {
        // Marks the gig row at gigPosition as not saved (0).
        updateGigSaved(0);
    }

    // Favourite item
    @Override
    public void onFavoriteClick2(ExpertLawyers.Data data, int position) {
        // Stores the row index for updateLawyerSaved, then passes toggleFavAgent whether the
        // freelancer is currently saved.
        if (activity.isLoggedIn()) {
            this.gigPosition = position;
            activity.toggleFavAgent(data.id, this, data.saved != 0);
        } else {
            activity.showLoginPrompt();
        }
    }

    // Open chat with the freelancer
    @Override
    public void onContactClick(ExpertLawyers.Data data, int position) {
        // The chat id joins the two ids with a dash, so profile 12 and freelancer 34 give 12-34.
        // The receiver picture is imagePath plus the photo name, so imagePath must already be set
        // from the lawyer list.
        if (activity.isLoggedIn()) {
            /*Chat System*/
            HashMap<String, String> params = new HashMap<>();
            params.put("receiver_id", data.id + "");
            params.put("receiver_name", data.username);
            params.put("receiver_pic", imagePath + data.photo);
            params.put("sender_id", activity.getProfileId() + "");
            params.put("sender_name", activity.getUsername());
            params.put("sender_pic", activity.getProfilePic());
            params.put("isProject", "1");
            params.put("projectType", "1");
            Intent regIntent = new Intent(activity, ChatMessagesActivity.class);
            regIntent.putExtra("ChatID", activity.getProfileId() + "-" + data.id);
            regIntent.putExtra("ChatData", params);
            activity.startActivity(regIntent);
        } else {
            activity.showLoginPrompt();
        }
    }

    @Override
    public void onPositionSelected(int position) {
        // Marks the lawyer row at gigPosition as saved (1) and re-enables touch.
        updateLawyerSaved(1);
        activity.touchBlocked = false;
    }

    // Error response listener
    @Override
    public void logError(Throwable throwable, String tag, String str) {
        // Touch is unblocked first for every failure. A failed client profile request clears the
        // lawyer row's profile progress, and a failed gig list hides the gig section. A failed
        // detail request for the current gigId clears that row's progress on the UI thread.
        activity.touchBlocked = false;
        if (tag.equalsIgnoreCase("getClientProfileInfo")) {
            clearLawyerProgress();
        } else if (tag.equalsIgnoreCase("https://gig.marketplace.example/client/getGigListsV2")) {
            binding.gigLayout.setVisibility(View.GONE);
        } else if (tag.equalsIgnoreCase("https://gig.marketplace.example/client/getGigDetails/" + gigId) || tag.equalsIgnoreCase("https://gig.marketplace.example/client/getCustomGigDetails/" + gigId)) {
            activity.runOnUiThread(() -> clearGigProgress());
        }
    }

    @Override
    public void onClick(View view) {
        // Each pair of ids shares a branch. Actions that need an account show the login prompt
        // when logged out; the two list screens receive the current categoryId as catid, and the
        // help id opens the in-app message composer.
        switch (view.getId()) {
            case R.id.tv_startNow:
            case R.id.rl_post_job:
                if (activity.isLoggedIn()) {
                    openHireScreen();
                } else {
                    activity.showLoginPrompt();
                }
                break;
            case R.id.tv_hiw:
                activity.openScreen(HowItWorksActivity.class);
                break;
            case R.id.tv_get_help:
                Intercom.client().displayMessageComposer();
                break;
            case R.id.tv_popular_view:
            case R.id.tv_popular_view_all:
                if (activity.isLoggedIn()) {
                    Intent intent = new Intent(activity, FindExpertActivity.class);
                    intent.putExtra("catid", categoryId);
                    activity.startActivity(intent);
                } else {
                    activity.showLoginPrompt();
                }
                break;
            case R.id.tv_gig_view:
            case R.id.tv_gig_view_all:
                if (activity.isLoggedIn()) {
                    Intent intent = new Intent(activity, FindGigActivity.class);
                    intent.putExtra("catid", categoryId);
                    activity.startActivity(intent);
                } else {
                    activity.showLoginPrompt();
                }
                break;
        }
    }
}
