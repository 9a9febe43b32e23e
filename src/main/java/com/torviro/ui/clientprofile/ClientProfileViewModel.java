/*
 * Drives the client profile screen. The constructor attaches one shared click handler to the card
 * views. For a logged-in user it also registers itself as the activity's profile callback and
 * requests the client profile, which returns through showProfile. refreshProfileSection switches
 * between a logged-out prompt and the profile container, filling the container from the profile
 * stored in preferences. Tapping the partner row sends a network request whose reply reaches
 * logEvent or logError; a partner-questions reply and every error clear the loading flag, and a
 * usable reply records answered pages as preference flags and publishes the question list.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.FreelancerCardBinding;
import com.torviro.model.PartnerWithUsResponse;
import com.torviro.model.Profile;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.MainActivity;
import com.torviro.ui.balance.BalanceActivity;
import com.torviro.ui.home.FindExpertActivity;
import com.torviro.ui.settings.GetDiscountActivity;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;

/**
 * Client profile View Model
 */

class ClientProfileViewModel extends AndroidViewModel implements BaseActivity.ProfileCallback, View.OnClickListener, ApiLogger {

    /**
     * Host activity used for navigation, login and network checks, preference storage and image
     * loading; every method here depends on it being set by the constructor.
     */
    private BaseActivity activity;

    /**
     * Loading flag for the partner request: set true just before the request is sent and false
     * when its reply or any error arrives.
     */
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    private FreelancerCardBinding binding;
    /**
     * Created lazily by getPartnerQuestions, so it stays null until that getter runs; read it
     * through the getter.
     */
    private MutableLiveData<ArrayList<PartnerWithUsResponse.Data>> partnerQuestions;


    ClientProfileViewModel(Application application, FreelancerCardBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        // Listeners are wired during construction, so the binding must already be inflated when
        // this view model is built.
        setupListeners();
    }

    private void setupListeners() {

        binding.llFooter.setOnClickListener(this);
        binding.profileImage.setOnClickListener(this);
        binding.rlNinth.setOnClickListener(this);
        binding.rlSecond.setOnClickListener(this);
        binding.rlFourth.setOnClickListener(this);
        binding.rlEleventh.setOnClickListener(this);
        binding.rlSixth.setOnClickListener(this);
        binding.rlTenth.setOnClickListener(this);
        binding.rlFirst.setOnClickListener(this);
        binding.rlFifth.setOnClickListener(this);
        binding.rlThird.setOnClickListener(this);
        binding.rlEighth.setOnClickListener(this);
        binding.imageIcon.setOnClickListener(this);
        binding.rlSeventh.setOnClickListener(this);
        // The callback is registered before the request so the profile reply has a receiver;
        // logged-out users get no request.
        if (activity.isLoggedIn()) {
            activity.setProfileCallback(this);
            activity.requestClientProfile();
        }

    }

    private void onLoginClicked(View v) {
        activity.showLoginPrompt();
    }

    private void onRegisterClicked(View v) {
        // The cast requires this activity to be embedded in a MainActivity, since getParent
        // returns the embedding activity.
        MainActivity parent = (MainActivity) activity.getParent();
        parent.openHomeTab();
    }

    /**
     * Handles a successful API response.
     */
    @Override
    public void logEvent(String jsonData, String apiName, String loadMoreUrl, String searchString) {
        // Replies from other API names are ignored entirely, and the loading flag is left as it
        // was.
        if (apiName.equalsIgnoreCase("getPartnerApplicationQuestions")) {
            PartnerWithUsResponse response = PartnerWithUsResponse.getPartnerWithUsQuestionList(jsonData);
            if (response != null) {
                if (response.data != null && response.data.size() > 0) {
                    for (int index = 0; index < response.data.size(); index++) {
                        // An answered page-1 question sets "partner_app" and an answered page-2
                        // question sets "partner_about"; for example, answers only on page 1 store
                        // just "partner_app". Neither flag is ever cleared here.
                        if ((response.data.get(index).page == 1) && !TextUtils.isEmpty(response.data.get(index).answer)) {
                            PrefsStore.putBooleanPref(activity, "partner_app", true);

                        }
                        if ((response.data.get(index).page == 2) && !TextUtils.isEmpty(response.data.get(index).answer)) {
                            PrefsStore.putBooleanPref(activity, "partner_about", true);

                        }
                    }

                    // Published only for a non-empty list, so an empty or unparsable reply
                    // publishes nothing.
                    getPartnerQuestions().postValue(response.data);
                }

            }

            // Cleared for every reply from this API, whether or not data was published; postValue
            // may be called from any thread.
            getLoadingState().postValue(false);

        }
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<ArrayList<PartnerWithUsResponse.Data>> getPartnerQuestions() {
        if (partnerQuestions == null) {
            partnerQuestions = new MutableLiveData<>();
        }
        return partnerQuestions;
    }

    void loadPartnerQuestions() {
        // Without network the request is skipped silently and the loading flag is never raised.
        if (!activity.isNetworkAvailable()) {
            return;
        }
        getLoadingState().postValue(true);
        ApiRequest apiRequest = new ApiRequest();
        // Passing this view model as the logger routes the result back to logEvent or logError;
        // the API name must match the string checked in logEvent.
        apiRequest.execute(ClientProfileViewModel.this, activity, "getPartnerApplicationQuestions", false, null);
    }

    void refreshProfileSection() {

        if (!activity.isLoggedIn()) {
            binding.profileContainer.setVisibility(View.GONE);
            binding.toolbarInclude.textTitle.setText(activity.getString(R.string.not_logged_on_yet));
            binding.toolbarInclude.textMessage.setText(activity.getString(R.string.please_login_or_register));
            binding.toolbarInclude.layoutRoot.setVisibility(View.VISIBLE);
            binding.toolbarInclude.btnLogin.setOnClickListener(v -> onLoginClicked(v));
            binding.toolbarInclude.btnHome.setOnClickListener(v -> onRegisterClicked(v));
        } else {
            binding.toolbarInclude.layoutRoot.setVisibility(View.GONE);
            binding.profileContainer.setVisibility(View.VISIBLE);
            // If no profile is stored, nothing is written and the previous title, subtitle and
            // image remain.
            Profile profile = PrefsStore.getProfile(activity);
            if (profile != null) {
                showProfile(profile);
            }
        }
    }


    @Override
    public void showProfile(Profile profile) {
        binding.textTitle.setText(String.format("Hi %s,", profile.username));

        if (profile.email != null) {
            binding.textSubtitle.setText(profile.email);
        }
        // With no picture name an empty URL is passed; otherwise the profile's folder path is
        // joined directly with the file name, e.g. "dir/" + "a.jpg" gives "dir/a.jpg".
        String imageUrl = TextUtils.isEmpty(profile.profilePic) ? "" : profile.filePath.pathProfilePicClient + profile.profilePic;
        activity.loadImage(binding.profileImage, imageUrl, 0, 0);
    }


    @Override
    public void onClick(View v) {
        // Three ids open the same profile screen, and ids with no case do nothing; the partner row
        // starts a request instead of opening a screen.
        switch (v.getId()) {
            case R.id.img_profile:
            case R.id.ll_profile:
            case R.id.rl_profile:
                activity.openScreen(ProfileInfoActivity.class);
                break;
            case R.id.rl_balance:
                activity.openScreen(BalanceActivity.class);
                break;
            case R.id.rl_discount:
                activity.openScreen(ShareDiscountActivity.class);
                break;
            case R.id.rl_getDiscount:
                activity.openScreen(GetDiscountActivity.class);
                break;
            case R.id.rl_setting:
                activity.openScreen(ClientSettingActivity.class);
                break;
            case R.id.rl_feedback:
                activity.showFeedbackDialog(activity.getString(R.string.feedback));
                break;
            case R.id.rl_what_we_do:
                activity.openScreen(WhatWeDoActivity.class);
                break;
            case R.id.rl_howitworks:
                activity.openScreen(HowItWorksActivity.class);
                break;
            case R.id.rl_expert:
                activity.openScreen(FindExpertActivity.class);
                break;
            case R.id.rl_partner_with_us:
                loadPartnerQuestions();
                break;
        }
    }


    @Override
    public void logError(Throwable throwable, String apiName, String url) {
        // Errors only clear the loading flag; no question list is published.
        getLoadingState().postValue(false);
    }
}
