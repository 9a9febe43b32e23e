/*
 * Shows the status of six survey rows plus a summary badge, and lets the user open a resubmission
 * screen for rows that are not yet deposited. The constructor wires the views and sends a
 * "getSocialSurvey" request with this object as its logger. logEvent receives that response,
 * resets every badge to not started and then applies each returned entry by id. applyStatus keeps
 * each row's status as a string tag, and onClick reads that tag before opening a screen. Both
 * started screens use request code 125, so onActivityResult swaps the layouts, reloads the
 * statuses and refreshes the profile after either one succeeds.
 */
package com.torviro.ui.settings;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.style.ClickableSpan;
import android.textview.CustomTextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.fragment.BaseFragment;
import com.torviro.binding.ScrollContentBinding;
import com.torviro.model.SocialSurveyListModel;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.util.Utils;

/**
 * Each id from 1 to 6 maps to a fixed pair of status text view and clickable row, and id 7 maps to
 * the summary text view. logEvent, openResubmitSurvey and onClick must keep that same mapping.
 */
class SocialSurveyViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {
    private ScrollContentBinding binding;
    private BaseFragment fragment;

    SocialSurveyViewModel(Application application, ScrollContentBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setupViews();
    }

    // Adds up the offsets of checkView and its ancestors until parentView is reached
    private void accumulateOffset(ViewGroup parentView, ViewParent view, View checkView, Point result) {
        ViewGroup childView = (ViewGroup) view;
        result.x += checkView.getLeft();
        result.y += checkView.getTop();


        if (childView.equals(parentView)) {
            return;
        }

        accumulateOffset(parentView, childView.getParent(), childView, result);
    }

    /**
     * When offline, it returns without a request, so the badges keep whatever they last showed.
     * The method name passed here is the same string that logEvent checks to recognise the
     * response.
     */
    private void loadSocialSurvey()
    {
        if(!fragment.activity.isNetworkAvailable())
            return;
        new ApiRequest().execute(this, fragment.activity, "getSocialSurvey", false, null);
    }

    /**
     * This runs from the constructor, so the request goes out before the listeners are set. The
     * first layout starts visible and the second hidden, and onActivityResult swaps them.
     */
    private void setupViews() {
        loadSocialSurvey();
        binding.firstTextView.setPaintFlags(binding.firstTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.firstTextView.setOnClickListener(this);
        binding.tenthTextView.setOnClickListener(this);
        binding.firstRelativeLayout.setOnClickListener(this);
        binding.fourthRelativeLayout.setOnClickListener(this);
        binding.thirdRelativeLayout.setOnClickListener(this);
        binding.secondRelativeLayout.setOnClickListener(this);
        binding.seventhRelativeLayout.setOnClickListener(this);
        binding.fifthRelativeLayout.setOnClickListener(this);
        binding.firstLinearLayout.setVisibility(View.VISIBLE);
        binding.secondLinearLayout.setVisibility(View.GONE);
        // The span is attached to the terms-of-use string inside thirdTextView, and tapping it
        // opens the terms page through the activity.
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                fragment.activity.openUrl("https://company.example/terms-of-use");
            }
        };
        Utils.setClickableSpans(binding.thirdTextView, new String[]{fragment.getString(R.string.terms_of_use_)}, new ClickableSpan[]{termsSpan});
    }

    private void scrollToHowItWorks() {
        scrollToView(binding.scrollView, binding.fifthTextView);
    }

    /**
     * The note comes from the tag that applyStatus put on the matching text view. If no response
     * has set a note, the concatenation sends the text "null". Ids outside 1 to 6 send only
     * social_id.
     */
    private void openResubmitSurvey(int id) {
        Intent intent = new Intent(fragment.activity, ReSubmitSurveyActivity.class);
        intent.putExtra("social_id", id);
        switch (id) {
            case 1: intent.putExtra("note", "" + binding.fourthTextView.getTag()); break;
            case 2: intent.putExtra("note", "" + binding.eighthTextView.getTag()); break;
            case 3: intent.putExtra("note", "" + binding.seventhTextView.getTag()); break;
            case 4: intent.putExtra("note", "" + binding.sixthTextView.getTag()); break;
            case 5: intent.putExtra("note", "" + binding.eleventhTextView.getTag()); break;
            case 6: intent.putExtra("note", "" + binding.ninthTextView.getTag()); break;
            default:
                break;
        }
        fragment.startActivityForResult(intent, 125);
    }

    /**
     * Only the vertical offset is used, so the scroll view moves to the target's top edge and the
     * x offset is ignored.
     */
    private void scrollToView(ScrollView scrollViewParent, View view) {
        // Get deepChild Offset
        Point childOffset = new Point();
        accumulateOffset(scrollViewParent, view.getParent(), view, childOffset);

        // Scroll to child.
        scrollViewParent.smoothScrollTo(0, childOffset.y);
    }

    /**
     * The row tag holds the status as a string, and onClick compares it with "1". A null row is
     * allowed for the summary badge, which has no clickable row. Status 0 and any value other than
     * 1, 2 or 3 fall to the default case, which shows not started in gray.
     */
    private void applyStatus(int status, CustomTextView customTextView, String note, RelativeLayout relativeLayout) {
        if (relativeLayout != null)
            relativeLayout.setTag("" + status);
        customTextView.setTag(note);
        switch (status) {
            default:
                customTextView.setText(fragment.getString(R.string.not_started));
                customTextView.setBackground(fragment.getResources().getDrawable(R.drawable.gray_rounded_corner_20));
                customTextView.setTextColor(fragment.getResources().getColor(R.color.tab_gray));
                break;
            case 1:
                customTextView.setText(fragment.getString(R.string.deposited));
                customTextView.setBackground(fragment.getResources().getDrawable(R.drawable.green_rounded_corner_20));
                customTextView.setTextColor(fragment.getResources().getColor(R.color.white));
                break;
            case 2:
                customTextView.setText(fragment.getString(R.string.under_review));
                customTextView.setBackground(fragment.getResources().getDrawable(R.drawable.orangelight_bg_20));
                customTextView.setTextColor(fragment.getResources().getColor(R.color.white));
                break;
            case 3:
                customTextView.setText(fragment.getString(R.string.rejected));
                customTextView.setBackground(fragment.getResources().getDrawable(R.drawable.red_bg_20));
                customTextView.setTextColor(fragment.getResources().getColor(R.color.white));
                break;

        }
    }

    @Override
    public void logEvent(String strCode, String methodName, String pageName, String message) {
        // All seven badges are reset before the entries are applied. Ids missing from the response
        // therefore show not started, and row tags become "0" so those rows become clickable. If
        // the parsed model is null or its list is empty, everything stays not started. Ids outside
        // 1 to 7 are ignored.
        if (methodName.equalsIgnoreCase("getSocialSurvey")) {
            applyStatus(0, binding.secondTextView, null, null);
            applyStatus(0, binding.fourthTextView, null, binding.firstRelativeLayout);
            applyStatus(0, binding.eighthTextView, null, binding.fourthRelativeLayout);
            applyStatus(0, binding.seventhTextView, null, binding.thirdRelativeLayout);
            applyStatus(0, binding.sixthTextView, null, binding.secondRelativeLayout);
            applyStatus(0, binding.eleventhTextView, null, binding.seventhRelativeLayout);
            applyStatus(0, binding.ninthTextView, null, binding.fifthRelativeLayout);
            SocialSurveyListModel model = SocialSurveyListModel.getSocialSurveys(strCode);
            if (model != null && model.data.size() > 0) {
                for (SocialSurveyListModel.Data modelData : model.data) {
                    switch (modelData.id) {
                        case 1:applyStatus(modelData.surveyStatus, binding.fourthTextView, modelData.note, binding.firstRelativeLayout); break;
                        case 2:applyStatus(modelData.surveyStatus, binding.eighthTextView, modelData.note, binding.fourthRelativeLayout); break;
                        case 3:applyStatus(modelData.surveyStatus, binding.seventhTextView, modelData.note, binding.thirdRelativeLayout); break;
                        case 4:applyStatus(modelData.surveyStatus, binding.sixthTextView, modelData.note, binding.secondRelativeLayout); break;
                        case 5:applyStatus(modelData.surveyStatus, binding.eleventhTextView, modelData.note, binding.seventhRelativeLayout); break;
                        case 6:applyStatus(modelData.surveyStatus, binding.ninthTextView, modelData.note, binding.fifthRelativeLayout); break;
                        case 7:applyStatus(modelData.surveyStatus, binding.secondTextView, modelData.note, null); break;
                        default:
                            break;
                    }
                }
            }
        }

    }

    @Override
    public void logError(Throwable t, String methodName, String pageName) {

    }

    /**
     * Request code 125 is shared by the start button and the resubmit rows, so both paths end
     * here. On success the first layout is hidden, the second is shown, the statuses are reloaded
     * and the client profile is requested again.
     */
    void onActivityResult(int requestCode, int resultCode, Intent receivedIntent) {
        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            binding.firstLinearLayout.setVisibility(View.GONE);
            binding.secondLinearLayout.setVisibility(View.VISIBLE);
            loadSocialSurvey();
            fragment.activity.requestClientProfile();
        }
    }

    /**
     * The eighth row and rootView are shown only when the profile exists and clientSurvey equals
     * 1. Otherwise the sixth row is shown in their place, including when there is no profile yet.
     */
    void updateClientSurveyVisibility() {
        if (fragment.activity.getProfile() != null && fragment.activity.getProfile().clientSurvey.intValue() == 1) {
            binding.eighthRelativeLayout.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.VISIBLE);
            binding.sixthRelativeLayout.setVisibility(View.GONE);
        } else {
            binding.eighthRelativeLayout.setVisibility(View.GONE);
            binding.rootView.setVisibility(View.GONE);
            binding.sixthRelativeLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // This uses request code 125 as well, so a successful survey from here triggers the
            // same refresh as a resubmission.
            case R.id.txt_start:
                Intent intent = new Intent(fragment.activity, AddSurveyActivity.class);
                fragment.startActivityForResult(intent, 125);
                break;
            case R.id.tv_how_it_works:
                // The scroll is posted so that offsets are measured after the pending layout pass
                // rather than from stale positions.
                binding.scrollView.post(this::scrollToHowItWorks);
                break;
            case R.id.rel_app_store:
                // A null tag means no survey response has arrived yet, so the tap is ignored. A
                // tag of "1" means deposited, which also blocks resubmission. Each row passes the
                // survey id that logEvent uses for it, so the Facebook row uses 4 and the
                // Trustpilot row uses 5.
                if (binding.firstRelativeLayout.getTag() != null && !binding.firstRelativeLayout.getTag().equals("1"))
                    openResubmitSurvey(1);
                break;
            case R.id.rel_google_play:
                if (binding.fourthRelativeLayout.getTag() != null && !binding.fourthRelativeLayout.getTag().equals("1"))
                    openResubmitSurvey(2);
                break;
            case R.id.rel_google:
                if (binding.thirdRelativeLayout.getTag() != null && !binding.thirdRelativeLayout.getTag().equals("1"))
                    openResubmitSurvey(3);
                break;
            case R.id.rel_trustpilot:
                if (binding.seventhRelativeLayout.getTag() != null && !binding.seventhRelativeLayout.getTag().equals("1"))
                    openResubmitSurvey(5);
                break;
            case R.id.rel_sitejabber:
                if (binding.fifthRelativeLayout.getTag() != null && !binding.fifthRelativeLayout.getTag().equals("1"))
                    openResubmitSurvey(6);
                break;
            case R.id.rel_facebook:
                if (binding.secondRelativeLayout.getTag() != null && !binding.secondRelativeLayout.getTag().equals("1"))
                    openResubmitSurvey(4);
                break;
        }
    }
}
