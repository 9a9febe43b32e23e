/*
 * Fills the deposit screen for a hired project passed in the "user_data" intent extra, and on a
 * deposit tap fetches payment methods before opening DepositFundsActivityCopy. bindProject runs
 * from the constructor, registers this object as click listener for the back and deposit views,
 * shows the agent's photo, name, price and pay-type label, and builds the terms text with a
 * clickable span. startDepositRequest blocks touches and swaps the deposit text for a progress
 * bar. logEvent and logError both restore the text and unblock touches; on success, the payment
 * methods are saved to prefs and the project is forwarded to the next activity.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.MilestoneScreenBaseBinding;
import com.torviro.model.PaymentMethods;
import com.torviro.model.ProjectByID;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

class ProjectPaymentViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {

    private BaseActivity activity;
    private MilestoneScreenBaseBinding binding;

    /**
     * Null when the intent or its extra is missing; the header fields are then left unset, and a
     * deposit still forwards null.
     */
    private ProjectByID selectedProject;

    ProjectPaymentViewModel(Application application, MilestoneScreenBaseBinding binding,
                            BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        bindProject();
    }

    private void startDepositRequest() {
        // Without a network, the tap does nothing and no state changes.
        if (!activity.isNetworkAvailable()) return;

        // Set before the request and cleared in both callbacks, so touches are blocked only while
        // the request is in flight.
        activity.touchBlocked = true;

        binding.depositText.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        new ApiRequest().execute(this, activity, "getPaymentMethod", false,
                null);

    }

    private void bindProject() {

        binding.depositText.setOnClickListener(this);
        binding.backImage.setOnClickListener(this);

        if (activity.getIntent() != null) {
            selectedProject = (ProjectByID) activity.getIntent().getSerializableExtra(
                    "user_data");
        }

        // All agent-related fields need agentDetails, so a project without an agent shows only the
        // terms text.
        if (selectedProject != null && selectedProject.agentDetails != null) {
            activity.loadImage(binding.paymentLayout.agentImage,
                    TextUtils.isEmpty(selectedProject.agentDetails.photo) ? "" :
                            activity.getProfile().filePath.pathProfilePicAgent + selectedProject.agentDetails.photo, 0, 0);

            binding.paymentLayout.hiredText.setText(activity.getString(R.string.you_ve_hired, selectedProject.agentDetails.username));
            // The same formatted price with a "$" prefix goes into both the header and the bottom
            // price view.
            binding.paymentLayout.amountText.setText(String.format("$%s", KeyboardUtils.formatPrice(selectedProject.fixedPrice)));
            binding.priceText.setText(String.format("$%s", KeyboardUtils.formatPrice(selectedProject.fixedPrice)));

            // Pay type id 1 or 5 shows " /Project" and id 2 shows " /hr"; any other id leaves the
            // label unchanged, and a null pay type shows the Free string.
            if (selectedProject.jobPayType != null) {
                if (selectedProject.jobPayType.id == 1 || selectedProject.jobPayType.id == 5) {
                    binding.paymentLayout.payTypeText.setText(" /Project");
                } else if (selectedProject.jobPayType.id == 2) {
                    binding.paymentLayout.payTypeText.setText(" /hr");
                }
            } else {
                binding.paymentLayout.payTypeText.setText(activity.getString(R.string.Free));
            }

            binding.paymentLayout.depositInfoText.setText(activity.getString(R.string.releasing_deposit_text, selectedProject.agentDetails.username));
        }

        // Opening the terms page happens in a browser tab through the activity.
        ClickableSpan lockLeadSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                activity.openUrlInTab("https://company.example/terms-of-use");
            }
        };
        binding.paymentLayout.termsText.setText(KeyboardUtils.getColoredText(activity, activity.getString(R.string.refund_terms_and_conditions),
                activity.getString(R.string.terms_and_conditions), R.color.colorPrimaryAlpha));
        binding.paymentLayout.termsText.setText(KeyboardUtils.getColoredText(activity, activity.getString(R.string.refund_terms_and_conditions),
                activity.getString(R.string.terms_and_conditions), R.color.colorPrimaryAlpha));
        // The span is attached to the part of termsText that matches the terms_and_conditions
        // string, so only that phrase is clickable.
        KeyboardUtils.setClickableSpans(binding.paymentLayout.termsText,
                new String[]{activity.getString(R.string.terms_and_conditions)},
                new ClickableSpan[]{lockLeadSpan});
    }

    @Override
    public void logEvent(String message, String methodName, String url, String parameters) {
        // The parsed payment methods are saved as the parser returns them, before the next screen
        // opens.
        PaymentMethods paymentMethods =
                PaymentMethods.gePaymentMethodInfo(message);

        binding.depositText.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);

        PrefsStore.savePaymentMethods(activity, paymentMethods);
        Intent intent = new Intent(activity, DepositFundsActivityCopy.class);
        intent.putExtra("isFromGig", false);
        // The same project object is forwarded under the same "user_data" key it was read from.
        intent.putExtra("user_data", selectedProject);
        activity.startActivity(intent);
        // Touches are unblocked only after the new activity is started, so a second tap can't
        // start another request first.
        activity.touchBlocked = false;
    }

    @Override
    public void logError(Throwable error, String methodName, String url) {
        binding.depositText.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        activity.touchBlocked = false;
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.tv_deposit:
                startDepositRequest();
                break;
        }
    }
}
