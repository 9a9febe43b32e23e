/*
 * Drives a profile screen for an agent. The constructor reads the profile and flags from the
 * launching Intent, then fills the header views, the verified-badge grid and a four-page
 * ViewPager; if no profile arrived, it finishes the activity. Taps are routed through onClick into
 * chat, hire, back and report/block flows. Block and unblock go out as ApiRequest calls, and their
 * results return through logEvent and logError keyed by endpoint name, which update blockStatus
 * and the button label. The rehire path hands control to the activity's expert-info request and
 * gets showExpertLoading, showExpertInfo or onExpertInfoError back through the callback interface.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.adapter.VerifiedBadgeAdapter;
import com.torviro.binding.ProfileBaseBinding4;
import com.torviro.freelancerprofile.AboutProfileFragment;
import com.torviro.freelancerprofile.ClientReviewsFragment;
import com.torviro.freelancerprofile.ReviewsProfileFragment;
import com.torviro.freelancerprofile.SkillProfileFragment;
import com.torviro.model.AgentProfile;
import com.torviro.model.ExpertDetail;
import com.torviro.model.ExpertLawyers;
import com.torviro.model.Profile;
import com.torviro.model.Proposals;
import com.torviro.network.ApiRequest;
import com.torviro.network.ApiLogger;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.chat.ChatMessagesActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as click listener, API result sink and expert-info callback at once, so every response path
 * shares the agentProfile field and the binding held here.
 */
class ClientProfileViewModel2 extends AndroidViewModel implements View.OnClickListener, ApiLogger,
        BaseActivity.ExpertInfoCallback {
    private ProfileBaseBinding4 binding;
    private BaseActivity activity;
    private VerifiedBadgeAdapter verifiedAdapter;
    /**
     * Comes from the "agent_profile_data" extra and may be replaced by a "getAgentProfileInfo"
     * response; most methods read it without a null check, relying on init to finish the activity
     * when it is null.
     */
    private AgentProfile agentProfile;
    /**
     * The logged-in user's own profile from PrefsStore; the chat action does nothing while it is
     * null.
     */
    private Profile ownProfile;
    /**
     * Optional proposal data from the "user_data" extra; a non-zero jobPostId is attached to new
     * chats as projectId.
     */
    private Proposals.Data userData;
    /**
     * Set from the boolean "from" extra; when true, the chat action closes this screen instead of
     * opening a chat screen.
     */
    private boolean fromChat;
    /**
     * Set from the "Rehire" extra; it switches the hire button label and makes the hire action
     * fetch expert info first.
     */
    private boolean rehire;

    ClientProfileViewModel2(Application application, ProfileBaseBinding4 binding,
                            BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        init();
    }

    private void init() {
        binding.backButton.setOnClickListener(this);
        binding.hireButton.setOnClickListener(this);
        binding.chatButton.setOnClickListener(this);
        binding.reportBlockText.setOnClickListener(this);

        // Extras are read before any binding so that bindProfile and the flags see them; a missing
        // extra leaves the field null or false.
        if (activity.getIntent() != null) {
            agentProfile = (AgentProfile) activity.getIntent()
                    .getSerializableExtra("agent_profile_data");
            rehire = activity.getIntent().getBooleanExtra("Rehire", false);
            fromChat = activity.getIntent().getBooleanExtra("from", false);
            userData = (Proposals.Data) activity.getIntent()
                    .getSerializableExtra("user_data");
        }
        // Without a profile the screen is closed before ownProfile is loaded, so ownProfile stays
        // null on that path.
        if (agentProfile != null) {
            bindProfile();
            setupPager();
            binding.verifiedList.setLayoutManager(new GridLayoutManager(activity, 2));
            ownProfile = PrefsStore.getProfile(activity);
            if (rehire)
                binding.hireButton.setText(activity.getString(R.string.rehire_me));

            KeyboardUtils.logScreen(activity, "Freelancer_Profile_Screen");
        } else {
            // No profile to show
            activity.finish();
        }
    }

    /**
     * Reads the checked reason. When its text equals the "others" string, the free-text field
     * becomes the reason and the other flag is sent as "1".
     */
    private void submitReport(RadioGroup rGroup_reason,
                              TextView editReason,
                              Dialog alertDialog,
                              View v) {
        String reason = "";
        boolean other = false;

        // getCheckedRadioButtonId is -1 when nothing is checked, so findViewById returns null and
        // the reason stays empty.
        RadioButton rb = rGroup_reason.findViewById(rGroup_reason.getCheckedRadioButtonId());

        if (rb != null && !TextUtils.isEmpty(rb.getText())) {
            if (rb.getText().equals(activity.getString(R.string.others))) {
                reason = editReason.getText().toString();
                other = true;
            } else {
                reason = rb.getText().toString();
            }
        }

        // An empty reason, from no choice or from "others" with blank free text, keeps the dialog
        // open and shows a toast.
        if (TextUtils.isEmpty(reason)) {
            activity.showToast("Please select reason");
        } else {
            // The dialog closes before blockUser checks the network, so when offline the dialog is
            // gone and no request is sent.
            alertDialog.dismiss();
            blockUser(reason, other);
        }
    }

    /**
     * Called from the segment control; the page listener in setupPager mirrors changes in the
     * other direction.
     */
    private void selectPage(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Dismisses first, then sends the unblock request; the button label only changes when the
     * response reaches logEvent.
     */
    private void onUnblockConfirmed(Dialog alertDialog, View v) {
        alertDialog.dismiss();
        unblockUser();
    }

    /**
     * Reuses the dialog_refund_user layout and relabels its title, prompt and four radio buttons
     * with report texts; submit goes through submitReport, and cancel clears the choice and
     * closes.
     */
    private void showReportDialog() {
        final Dialog alertDialog = new Dialog(activity);
        alertDialog.setTitle(null);
        alertDialog.setContentView(R.layout.dialog_refund_user);
        alertDialog.setCancelable(true);

        TextView tv_submit = alertDialog.findViewById(R.id.tv_submit);
        TextView tv_cancel = alertDialog.findViewById(R.id.tv_cancel);
        final TextView editReason = alertDialog.findViewById(R.id.edit_reason);
        TextView txt = alertDialog.findViewById(R.id.tv_title);
        TextView txt1 = alertDialog.findViewById(R.id.txt1);
        final RadioGroup rGroup_reason = alertDialog.findViewById(R.id.radioGroup);
        final RadioButton radioButton = alertDialog.findViewById(R.id.rb_inappropriate);
        final RadioButton rb_irrelevant = alertDialog.findViewById(R.id.rb_irrelevant);
        final RadioButton rb_other = alertDialog.findViewById(R.id.rb_other);
        final RadioButton rb_scam = alertDialog.findViewById(R.id.rb_scam);
        // No button starts selected, so submitting without a choice yields the "Please select
        // reason" toast.
        rGroup_reason.clearCheck();

        txt.setText(activity.getString(R.string.whats_wrong_with_this_profile));
        txt1.setText(activity.getString(R.string.help_us_know_why_you_are_reporting_this));
        radioButton.setText(activity.getString(R.string.scammer));
        rb_irrelevant.setText(activity.getString(R.string.share_personal_contact_and_payment));
        rb_scam.setText(activity.getString(R.string.blackmailing_and_harasment));
        rb_other.setText(activity.getString(R.string.others));

        // Shows the free-text field only when the checked button's label is exactly "Others", and
        // hides it for any other choice.
        rGroup_reason.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);

            if (rb != null) {
                if (rb.getText().equals("Others")) {
                    editReason.setVisibility(View.VISIBLE);
                } else {
                    editReason.setVisibility(View.GONE);
                }
            }
        });

        tv_submit.setOnClickListener(v -> submitReport(rGroup_reason, editReason, alertDialog, v));

        tv_cancel.setOnClickListener(v -> {
            rGroup_reason.clearCheck();
            alertDialog.dismiss();
        });

        // Copies the window's current attributes, then stretches the dialog to full width and pins
        // it to the top.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(alertDialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;

        // Background and attributes are applied after show(); the transparent window background
        // leaves only the layout's own drawing visible.
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Sends "addToBlockUser" with the profile id, the reason, and other as "1" or "0"; for
     * example, the free-text path sends other=1 with the typed text as reason. Offline it returns
     * silently. The result arrives in logEvent, which sets blockStatus to 1.
     */
    private void blockUser(String reason, boolean other) {
        if (!activity.isNetworkAvailable()) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("reported_user", agentProfile.id + "");
        params.put("reason", reason);
        params.put("other", other ? "1" : "0");

        new ApiRequest().execute(
                this,
                activity,
                "addToBlockUser",
                true,
                params
        );
    }

    /**
     * The name falls back in order: username, then "first last", then first alone, then last
     * alone; if all are null, the name view keeps its previous text.
     */
    private void bindProfile() {
        if (agentProfile != null) {
            if (agentProfile.username != null) {
                binding.userNameText.setText(agentProfile.username);
            } else if (agentProfile.firstName != null && agentProfile.lastName != null) {
                binding.userNameText.setText(String.format("%s %s", agentProfile.firstName, agentProfile.lastName));
            } else if (agentProfile.firstName != null) {
                binding.userNameText.setText(agentProfile.firstName);
            } else if (agentProfile.lastName != null) {
                binding.userNameText.setText(agentProfile.lastName);
            }
            if (agentProfile.countRating != null) {
                // For example, a count of 7 shows "(7 reviews)"; a null count leaves the text as
                // it was.
                binding.reviewsText.setText(String.format("(%d reviews)", agentProfile.countRating));
            }
            // The activity formats the rate to one decimal, and the string is parsed back to a
            // float for the star bar; any exception during formatting or parsing sets the bar to
            // 0.
            try {
                if (agentProfile.rate != null) {
                    String rateStr = activity.formatAmountOneDecimal(agentProfile.rate);
                    Float rating = Float.parseFloat(rateStr);
                    binding.ratingBar.setRating(rating);
                }
            } catch (Exception e) {
                binding.ratingBar.setRating(0f);
            }
            // An empty profilePic passes an empty URL to loadImage rather than the bare path.
            activity.loadImage(binding.profileImage, TextUtils.isEmpty(agentProfile.profilePic) ? "" : agentProfile.path + agentProfile.profilePic, 0, 0);

            // Builds five badges (email, Facebook, payment, phone number and government ID) only
            // when trustRate exists; otherwise the empty list makes bindVerifiedItems show the
            // no-verified text.
            ArrayList<Profile.VerifiedWith> verifiedWithData = new ArrayList<>();
            if (agentProfile.trustRate != null) {
                verifiedWithData.add(new Profile.VerifiedWith(activity.getString(R.string.email_address), agentProfile.trustRate.email));
                verifiedWithData.add(new Profile.VerifiedWith(activity.getString(R.string.facebook), agentProfile.trustRate.facebook));
                verifiedWithData.add(new Profile.VerifiedWith(activity.getString(R.string.payment), agentProfile.trustRate.payment));
                verifiedWithData.add(new Profile.VerifiedWith(activity.getString(R.string.phonenumber), agentProfile.trustRate.phoneNumber));
                verifiedWithData.add(new Profile.VerifiedWith(activity.getString(R.string.government_id), agentProfile.trustRate.verifyId));
            }
            bindVerifiedItems(verifiedWithData);
            updateBlockButton();
        }
    }

    /**
     * The adapter is created once and attached once; later calls only swap its items. On empty or
     * null input the placeholder text is shown, and an existing adapter receives that same empty
     * or null list.
     */
    private void bindVerifiedItems(ArrayList<Profile.VerifiedWith> items) {
        if (items != null && items.size() > 0) {
            binding.noVerifiedText.setVisibility(View.GONE);
            if (verifiedAdapter == null) verifiedAdapter = new VerifiedBadgeAdapter();
            verifiedAdapter.setItems(items);
            if (binding.verifiedList.getAdapter() == null)
                binding.verifiedList.setAdapter(verifiedAdapter);
        } else {
            binding.noVerifiedText.setVisibility(View.VISIBLE);
            if (verifiedAdapter != null) verifiedAdapter.setItems(items);
        }
    }

    /**
     * Keeps the segment control and ViewPager in step both ways: segment taps set the page, and
     * page swipes move the segment.
     */
    private void setupPager() {
        setupPagerAdapter(binding.viewPager);
        binding.segmentGroup.setOnPositionChangedListener(position -> selectPage(position));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The comparison skips the update when the segment already shows the selected
                // page, such as right after a segment tap set it.
                if (binding.segmentGroup.getPosition() != position)
                    binding.segmentGroup.setPosition(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds a new adapter on every call, so a rebind from logEvent replaces the pages. Page order
     * is fixed at 0 About, 1 Skills, 2 Portfolio, 3 Reviews, and segment index n opens page n
     * through selectPage.
     */
    private void setupPagerAdapter(ViewPager viewPager) {
        ProfilePagerAdapter adapter = new ProfilePagerAdapter(activity.getSupportFragmentManager());

        AboutProfileFragment info = new AboutProfileFragment();
        adapter.addFragment(info, activity.getString(R.string.about));

        SkillProfileFragment about = new SkillProfileFragment();
        adapter.addFragment(about, activity.getString(R.string.skills));

        ReviewsProfileFragment skill = new ReviewsProfileFragment();
        adapter.addFragment(skill, activity.getString(R.string.portfolio));

        ClientReviewsFragment fragment = new ClientReviewsFragment();
        adapter.addFragment(fragment, activity.getString(R.string.reviews));

        // setPageMargin takes pixels, so the gap is 20 px regardless of screen density.
        viewPager.setPageMargin(20);
        viewPager.setAdapter(adapter);
    }

    /**
     * A confirmation dialog that reuses the dialog_delete_project layout with its buttons
     * relabelled No and Yes; Yes leads to onUnblockConfirmed.
     */
    private void showUnblockDialog() {
        final Dialog alertDialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog);
        alertDialog.setTitle(null);
        alertDialog.setContentView(R.layout.dialog_delete_project);
        alertDialog.setCancelable(true);

        TextView msgTxt = alertDialog.findViewById(R.id.tv_message);
        TextView tv_cancel = alertDialog.findViewById(R.id.tv_cancel);
        TextView tv_delete = alertDialog.findViewById(R.id.tv_chat_now);
        msgTxt.setText(activity.getString(R.string.are_you_sure_wants_to_unblock_user));
        tv_cancel.setText(activity.getString(R.string.no));
        tv_delete.setText(activity.getString(R.string.yes));

        tv_cancel.setOnClickListener(
                v -> alertDialog.dismiss());

        tv_delete.setOnClickListener(
                v -> onUnblockConfirmed(alertDialog, v));

        // Unlike the report dialog, the width is left as copied and the dialog is centred both
        // ways.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(alertDialog.getWindow()).getAttributes());
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Sends only the profile id to "unblockUser"; offline it returns without feedback, and
     * logEvent resets blockStatus to 0 on success.
     */
    private void unblockUser() {
        if (!activity.isNetworkAvailable()) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("reported_user", agentProfile.id + "");

        new ApiRequest().execute(
                this,
                activity,
                "unblockUser",
                true,
                params
        );
    }

    /**
     * blockStatus 0 means the label offers report and block; any other value offers unblock.
     * onClick uses the same 0 test to pick which dialog opens.
     */
    private void updateBlockButton() {
        if (agentProfile.blockStatus == 0) { // Unblocked
            binding.reportBlockText.setText(activity.getString(R.string.report_amp_block));
        } else {
            binding.reportBlockText.setText(activity.getString(R.string.unblock));
        }
    }

    /**
     * Dispatches ApiRequest results by endpoint name, case-insensitively. A parsable
     * "getAgentProfileInfo" response replaces the profile and rebuilds the header and pager; a
     * null parse leaves the screen unchanged. Block results set blockStatus locally after showing
     * the server message, since the profile is not reloaded.
     */
    @Override
    public void logEvent(String response, String endPoint, String message, String error) {
        if (endPoint.equalsIgnoreCase("getAgentProfileInfo")) {
            AgentProfile temp = AgentProfile.getProfileInfo(response);
            if (temp != null) {
                this.agentProfile = temp;

                bindProfile();
                setupPager();
            }
        } else if (endPoint.equalsIgnoreCase("unblockUser")) {
            activity.showErrorMessage(message);
            agentProfile.blockStatus = 0;
            updateBlockButton();
        } else if (endPoint.equalsIgnoreCase("addToBlockUser")) {
            activity.showErrorMessage(message);
            agentProfile.blockStatus = 1;
            updateBlockButton();
        }
    }

    /**
     * Returns the currently bound profile, which logEvent may have replaced since construction.
     */
    AgentProfile getAgentProfile() {
        return agentProfile;
    }

    /**
     * Restores the hire button and touch input that showExpertLoading took away.
     */
    @Override
    public void onExpertInfoError() {
        binding.hireButton.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        activity.touchBlocked = false;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.tv_chat:
                if (activity.isLoggedIn()) {
                    if (ownProfile != null) {
                        if (fromChat) {
                            activity.finish();
                        } else {
                            // Chat metadata: the receiver is the shown agent and the sender is the
                            // stored own profile; picture URLs join each path prefix with the file
                            // name.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("receiver_id", agentProfile.id + "");
                            params.put("receiver_name", agentProfile.username);
                            params.put("receiver_pic", agentProfile.path + agentProfile.profilePic);

                            params.put("sender_id", ownProfile.id + "");
                            params.put("sender_name", ownProfile.username);
                            params.put("sender_pic", ownProfile.filePath.pathProfilePicClient + ownProfile.profilePic);

                            if (userData != null && userData.jobPostId != 0)
                                params.put("projectId", String.valueOf(userData.jobPostId));
                            Intent intent = new Intent(activity, ChatMessagesActivity.class);
                            // ChatID joins the own id and the agent id with a hyphen; for example,
                            // own 12 and agent 34 give "12-34".
                            intent.putExtra("ChatID", ownProfile.id + "-" + agentProfile.id);
                            intent.putExtra("ChatData", params);
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    // Stores the agent's proUsername under the "freelancersName" preference before
                    // the login prompt.
                    PrefsStore.putStringPref(activity, "freelancersName", agentProfile.proUsername);
                    activity.showLoginPrompt();
                }
                break;
            case R.id.tv_hire:
                if (activity.isLoggedIn()) {
                    // Rehire asks the activity for expert details; the callback is registered
                    // first so that loading, result and error come back to this object.
                    if (rehire) {
                        try {
                            if (!TextUtils.isEmpty(String.valueOf(agentProfile.id))) {
                                activity.setExpertInfoCallback(this);
                                activity.requestExpertInfo(agentProfile.id);
                            } else {
                                activity.showToast("Agent has not been hired on this project");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.showToast("Agent has not been hired on this project");
                        }
                    } else {
                        // Direct hire saves this agent as the only selected expert and opens main
                        // screen index 2.
                        ArrayList<ExpertLawyers.Data> lawyers = new ArrayList<>();
                        lawyers.add(new ExpertLawyers.Data(agentProfile.id, agentProfile.username));
                        PrefsStore.saveExperts(activity, lawyers);
                        activity.openMainScreen(2);
                    }
                } else {
                    PrefsStore.putStringPref(activity, "freelancersName", agentProfile.proUsername);
                    activity.showLoginPrompt();
                }

                break;
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.tv_report_block:
                if (activity.isLoggedIn()) {
                    // Uses the same blockStatus test as updateBlockButton, so the dialog matches
                    // the label.
                    if (agentProfile.blockStatus == 0)
                        showReportDialog();
                    else
                        showUnblockDialog();
                } else {
                    activity.showLoginPrompt();
                }
                break;
        }
    }

    /**
     * Stores the service id and name as string preferences, saves the returned profile as the
     * single selected expert, restores the hire button and touch input, then opens main screen
     * index 2.
     */
    @Override
    public void showExpertInfo(ExpertDetail expertDetail) {
        PrefsStore.putStringPref(activity, "ServiceId", expertDetail.serviceId + "");
        PrefsStore.putStringPref(activity, "LawyerService", expertDetail.serviceName + "");

        ArrayList<ExpertLawyers.Data> lawyers = new ArrayList<>();
        lawyers.add(new ExpertLawyers.Data(expertDetail.profileId, expertDetail.username));
        PrefsStore.saveExperts(activity, lawyers);

        binding.hireButton.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        activity.touchBlocked = false;
        activity.openMainScreen(2);
    }

    /**
     * Only a failed profile fetch closes the screen; failures of block or unblock leave the label
     * and blockStatus unchanged.
     */
    @Override
    public void logError(Throwable throwable, String endPoint, String message) {
        if (endPoint.equalsIgnoreCase("getAgentProfileInfo"))
            activity.finish();
    }

    /**
     * Hides the hire button (INVISIBLE keeps its space), shows progress and sets touchBlocked
     * until showExpertInfo or onExpertInfoError clears it.
     */
    @Override
    public void showExpertLoading() {
        binding.hireButton.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        activity.touchBlocked = true;
    }

    /**
     * Holds pages in insertion order, with each title stored at the same index as its fragment.
     */
    static class ProfilePagerAdapter extends FragmentPagerAdapter {
        final List<String> titles = new ArrayList<>();
        private final List<Fragment> fragments = new ArrayList<>();

        ProfilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instances built in setupPagerAdapter; a position at or beyond
            // getCount throws IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }
}
