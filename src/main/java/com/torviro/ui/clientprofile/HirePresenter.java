/*
 * Fills the hire dialog from the proposal in the intent, finishing at once when there is none, and
 * prefills the editable amount with the bid. Confirm checks the amount, blocks touches and posts
 * the job, the freelancer profile and the amount. A success opens MilestoneActivity with the
 * project parsed from the reply; a failure brings the confirm button back.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.HireBidDialogBinding;
import com.torviro.model.ProjectByID;
import com.torviro.model.Proposals;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.HashMap;

/**
 * Hires the freelancer of a proposal ("user_data") for the amount the client confirms (the bid by
 * default). The project then waits for the deposit, which MilestoneActivity asks for.
 */
class HirePresenter extends AndroidViewModel implements View.OnClickListener, ApiLogger {
    static final String HIRE = "hireAgent";

    private final HireBidDialogBinding binding;
    private final BaseActivity activity;
    private Proposals.Data proposal;

    HirePresenter(Application application, HireBidDialogBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        proposal = (Proposals.Data) activity.getIntent().getSerializableExtra("user_data");
        // Without a proposal the screen closes and the views stay unset; the return keeps the code
        // below from reading null.
        if (proposal == null) {
            activity.finish();
            return;
        }
        String imagePath = activity.getIntent().getStringExtra("user_img_path");
        // An empty image name gets an empty path rather than the bare folder path.
        activity.loadImage(binding.imgProfile, TextUtils.isEmpty(proposal.img) ? "" : imagePath + proposal.img, 0, 0);
        binding.tvUserName.setText(proposal.username);
        // A missing bid shows as 0 with two decimals, which also makes the confirm check fail
        // unless the client types an amount.
        String amount = KeyboardUtils.formatDecimal(proposal.amount != null ? proposal.amount : 0, 2);
        binding.tvBidPrice.setText("$" + amount);
        binding.tvPriceType.setText(" /Project");
        binding.tvBudget.setText(amount);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirmHire.setOnClickListener(this);
    }

    private void hire() {
        String amount = binding.tvBudget.getText().toString().trim();
        // The decimal field also takes a bare "." (no amount), which does not parse.
        if (!amount.matches(".*[0-9].*") || Double.parseDouble(amount) <= 0) {
            // For example, "." and "0.00" both fail: the first has no digit, and the second is not
            // above zero.
            activity.showMessage(activity.getString(R.string.hire_amount));
            return;
        }
        if (!activity.isNetworkAvailable()) {
            return;
        }
        // Touches stay blocked and the confirm button hidden until the reply, so the hire cannot
        // be sent twice.
        activity.touchBlocked = true;
        binding.tvConfirmHire.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("job_post_id", "" + proposal.jobPostId);
        params.put("agent_profile_id", "" + proposal.profileId);
        // The amount is sent as the client typed it, not reformatted.
        params.put("amount", amount);
        new ApiRequest().execute(this, activity, HIRE, true, params);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tvConfirmHire) {
            hire();
        } else if (view == binding.tvCancel) {
            activity.onBackPressed();
        }
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        // Any reply under this presenter is the hire's, since it sends no other request.
        activity.touchBlocked = false;
        activity.showToast(message);
        // Hired: the project waits for the deposit, which the milestone screen asks for.
        Intent intent = new Intent(activity, MilestoneActivity.class);
        // The reply is parsed into the project that MilestoneActivity reads from user_data.
        intent.putExtra("user_data", ProjectByID.getProjectById(response));
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void logError(Throwable e, String endpoint, String message) {
        activity.touchBlocked = false;
        binding.tvConfirmHire.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }
}
