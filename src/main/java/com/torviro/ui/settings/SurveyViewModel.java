/*
 * Drives the social-survey screen shown by WinFragment. On creation it wires click listeners and
 * requests the survey list. The reply arrives through the ApiLogger callbacks and sets a status
 * label and tag for each review-site row. Row tags hold the status and label tags hold the server
 * note; onClick reads them to decide whether a row may open ReSubmitSurveyActivity. The start
 * button and the resubmit screen both use request code 125, and onSubmitResult, forwarded by the
 * fragment, reloads the list when either returns RESULT_OK.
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
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.binding.ScrollContentBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.SocialSurveyListModel;
import com.torviro.util.KeyboardUtils;

class SurveyViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {

    private ScrollContentBinding binding;
    /**
     * The fragment, not its activity, starts the child screens, so their results come back through
     * the fragment's onActivityResult.
     */
    private BaseFragment host;

    SurveyViewModel(Application application, ScrollContentBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.host = fragment;
        // Runs from the constructor, so the request is sent as soon as the fragment builds its
        // view.
        setupViews();
    }

    /**
     * Adds the child's left and top to offset and climbs through parents until it reaches
     * viewGroup, which gives the child's position inside it. Example: txtDetails at top 40, in a
     * layout at top 300 that sits directly in the scroll view, gives y 340. The view must lie
     * inside viewGroup, since every parent on the way is cast to ViewGroup.
     */
    private void accumulateOffset(ViewGroup viewGroup, ViewParent parent, View child, Point offset) {
        ViewGroup group = ((ViewGroup) parent);
        offset.x += child.getLeft();
        offset.y += child.getTop();
        if (group.equals(viewGroup)) {
            return;
        } else {
            ViewParent nextParent = group.getParent();
            accumulateOffset(viewGroup, nextParent, group, offset);
        }
    }

    private void loadSurveys() {
        // Without a network no request is sent, and the rows keep their current status and tags.
        if (!host.activity.isNetworkAvailable()) {
            return;
        }
        // The tag "getSocialSurvey" is how logEvent recognises the reply.
        new ApiRequest().execute(this, host.activity, "getSocialSurvey", false, null);
    }

    private void setupViews() {
        loadSurveys();
        binding.tvHowItWorks.setPaintFlags(binding.tvHowItWorks.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvHowItWorks.setOnClickListener(this);
        binding.txtStart.setOnClickListener(this);
        binding.relAppStore.setOnClickListener(this);
        binding.relGooglePlay.setOnClickListener(this);
        binding.relGoogle.setOnClickListener(this);
        binding.relFacebook.setOnClickListener(this);
        binding.relTrustpilot.setOnClickListener(this);
        binding.relSitejabber.setOnClickListener(this);
        // The survey list is shown and the start section hidden from the outset.
        binding.layoutStart.setVisibility(View.GONE);
        binding.layoutSurveys.setVisibility(View.VISIBLE);
        // span for terms of use
        ClickableSpan termsOfUseSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                host.activity.openUrlInTab("https://app.example/terms-of-use");
            }
        };
        // Makes the terms-of-use words inside tvTermsOfUse clickable; a click opens the terms page
        // in a browser tab.
        KeyboardUtils.setClickableSpans(binding.tvTermsOfUse,
                new String[]{host.getString(R.string.terms_of_use_)},
                new ClickableSpan[]{termsOfUseSpan});
    }

    private void scrollToSurveys() {
        scrollToView(binding.scrollView, binding.txtDetails);
    }

    /**
     * Opens the resubmit screen for ids 1 to 6 and passes the note stored on that row's label;
     * other ids get no note. Because of the string concatenation, a null tag is sent as the text
     * "null".
     */
    private void openSurveyScreen(int social_id) {
        Intent intent = new Intent(host.activity, ReSubmitSurveyActivity.class);
        intent.putExtra("social_id", social_id);
        switch (social_id) {
            case 1:
                intent.putExtra("note", "" + binding.txtAppStore.getTag());
                break;
            case 2:
                intent.putExtra("note", "" + binding.txtGooglePlay.getTag());
                break;
            case 3:
                intent.putExtra("note", "" + binding.txtGoogle.getTag());
                break;
            case 4:
                intent.putExtra("note", "" + binding.txtFacebook.getTag());
                break;
            case 5:
                intent.putExtra("note", "" + binding.txtTrustpilot.getTag());
                break;
            case 6:
                intent.putExtra("note", "" + binding.txtSitejabber.getTag());
                break;
        }

        // 125 is the request code onSubmitResult checks.
        host.startActivityForResult(intent, 125);
    }

    private void scrollToView(final ScrollView scrollView, final View view) {
        Point point = new Point();

        accumulateOffset(scrollView, view.getParent(), view, point);

        // Only the vertical offset is used; the horizontal scroll stays at 0.
        scrollView.smoothScrollTo(0, point.y);
    }

    /**
     * Stores the status as text on the row, which onClick compares with "1", and the note on the
     * label, which openSurveyScreen passes on. Statuses 1, 2 and 3 show deposited, under review
     * and rejected; anything else, including 0, shows not started.
     */
    private void styleStatus(int status, CustomTextView textViewStatus, String message, RelativeLayout relativeLayout) {
        if (relativeLayout != null) {
            relativeLayout.setTag("" + status);
        }
        textViewStatus.setTag(message);
        switch (status) {
            case 1:
                textViewStatus.setText(host.getString(R.string.deposited));
                textViewStatus.setBackground(host.getResources().getDrawable(R.drawable.green_rounded_corner_20));
                textViewStatus.setTextColor(host.getResources().getColor(R.color.white));
                break;
            case 2:
                textViewStatus.setText(host.getString(R.string.under_review));
                textViewStatus.setBackground(host.getResources().getDrawable(R.drawable.orangelight_bg_20));
                textViewStatus.setTextColor(host.getResources().getColor(R.color.white));
                break;
            case 3:
                textViewStatus.setText(host.getString(R.string.rejected));
                textViewStatus.setBackground(host.getResources().getDrawable(R.drawable.red_bg_20));
                textViewStatus.setTextColor(host.getResources().getColor(R.color.white));
                break;
            default:
                textViewStatus.setText(host.getString(R.string.not_started));
                textViewStatus.setBackground(host.getResources().getDrawable(R.drawable.gray_rounded_corner_20));
                textViewStatus.setTextColor(host.getResources().getColor(R.color.tab_gray));
        }
    }

    @Override
    public void logEvent(String logData, String requestTag, String displayLoaderMessage, String displayFailMessage) {
        // Other request tags are ignored. Each row is first reset to status 0, so rows missing
        // from the reply show not started and become clickable.
        if (requestTag.equalsIgnoreCase("getSocialSurvey")) {
            styleStatus(0, binding.tvSurveyStatus, null, null);
            styleStatus(0, binding.txtAppStore, null, binding.relAppStore);
            styleStatus(0, binding.txtGooglePlay, null, binding.relGooglePlay);
            styleStatus(0, binding.txtGoogle, null, binding.relGoogle);
            styleStatus(0, binding.txtFacebook, null, binding.relFacebook);
            styleStatus(0, binding.txtTrustpilot, null, binding.relTrustpilot);
            styleStatus(0, binding.txtSitejabber, null, binding.relSitejabber);
            SocialSurveyListModel socialSurveys = SocialSurveyListModel
                    .getSocialSurveys(logData);
            // Id 7 is the overall status label, which has no row; unknown ids are skipped.
            if (socialSurveys != null && socialSurveys.data.size() > 0) {
                for (SocialSurveyListModel.Data data : socialSurveys.data) {
                    switch (data.id) {
                        case 1:
                            styleStatus(data.surveyStatus, binding.txtAppStore, data.note, binding.relAppStore);
                            break;
                        case 2:
                            styleStatus(data.surveyStatus, binding.txtGooglePlay, data.note, binding.relGooglePlay);
                            break;
                        case 3:
                            styleStatus(data.surveyStatus, binding.txtGoogle, data.note, binding.relGoogle);
                            break;
                        case 4:
                            styleStatus(data.surveyStatus, binding.txtFacebook, data.note, binding.relFacebook);
                            break;
                        case 5:
                            styleStatus(data.surveyStatus, binding.txtTrustpilot, data.note, binding.relTrustpilot);
                            break;
                        case 6:
                            styleStatus(data.surveyStatus, binding.txtSitejabber, data.note, binding.relSitejabber);
                            break;
                        case 7:
                            styleStatus(data.surveyStatus, binding.tvSurveyStatus, data.note, null);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void logError(Throwable throwable, String requestTag, String errorMessage) {
        // On failure the overall label and the six rows show not started, and each row gets tag
        // "0", so the rows stay clickable.
        styleStatus(0, binding.tvSurveyStatus, null, null);
        styleStatus(0, binding.txtAppStore, null, binding.relAppStore);
        styleStatus(0, binding.txtGooglePlay, null, binding.relGooglePlay);
        styleStatus(0, binding.txtGoogle, null, binding.relGoogle);
        styleStatus(0, binding.txtFacebook, null, binding.relFacebook);
        styleStatus(0, binding.txtTrustpilot, null, binding.relTrustpilot);
        styleStatus(0, binding.txtSitejabber, null, binding.relSitejabber);

    }

    void onSubmitResult(int requestCode, int resultCode, Intent data) {

        // Any other request code, or a cancelled result, leaves the screen unchanged.
        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            binding.layoutStart.setVisibility(View.GONE);
            binding.layoutSurveys.setVisibility(View.VISIBLE);
            loadSurveys();
            // Also asks the host activity to fetch the client profile again.
            host.activity.requestClientProfile();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_google_play:
                // A row is clickable only after a reply or an error has set its tag, and never
                // while its status is 1.
                if (binding.relGooglePlay.getTag() != null && !binding.relGooglePlay.getTag().equals("1")) {
                    openSurveyScreen(2);
                }
                break;
            case R.id.txt_start:
                // Opens the add-survey screen with the same request code as a resubmission, so
                // both refresh the list the same way.
                Intent intent = new Intent(host.activity, AddSurveyActivity.class);
                host.startActivityForResult(intent, 125);
                break;
            case R.id.tv_how_it_works:
                // The scroll is posted to the scroll view's queue rather than run inside the click
                // handler.
                binding.scrollView.post(() -> scrollToSurveys());
                break;
            case R.id.rel_app_store:
                if (binding.relAppStore.getTag() != null && !binding.relAppStore.getTag().equals("1")) {
                    openSurveyScreen(1);
                }
                break;
            case R.id.rel_google:
                if (binding.relGoogle.getTag() != null && !binding.relGoogle.getTag().equals("1")) {
                    openSurveyScreen(3);
                }
                break;
            case R.id.rel_facebook:
                if (binding.relFacebook.getTag() != null && !binding.relFacebook.getTag().equals("1")) {
                    openSurveyScreen(4);
                }
                break;
            case R.id.rel_trustpilot:
                if (binding.relTrustpilot.getTag() != null && !binding.relTrustpilot.getTag().equals("1")) {
                    openSurveyScreen(5);
                }
                break;
            case R.id.rel_sitejabber:
                if (binding.relSitejabber.getTag() != null && !binding.relSitejabber.getTag().equals("1")) {
                    openSurveyScreen(6);
                }
                break;
        }
    }

}
