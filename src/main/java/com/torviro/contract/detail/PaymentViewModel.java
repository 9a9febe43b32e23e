/*
 * Runs the Payment page of a job project from the project held by the host activity and three API
 * calls. The constructor fills the views once by jpsId. The main button and the refund link then
 * open dialogs whose submits call ApiRequest with this object as listener, and logEvent or
 * logError, matched by endpoint name, restore the views and move on. Release goes: confirm dialog,
 * RELEASE call, done dialog, then review or the main screen. Refund goes: warning, reason, REFUND
 * call. Each call blocks touch on the host until either answer arrives.
 */
package com.torviro.contract.detail;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.PaymentMethods;
import com.torviro.model.ProjectByID;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.clientprofile.ClientReviewActivity;
import com.torviro.ui.clientprofile.DepositFundsActivityCopy;
import com.torviro.ui.projects.ProjectDetailsActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.HashMap;
import java.util.Objects;

/**
 * The Payment page of a job project, the job twin of ProjectGigPaymentViewModel: by the post's
 * status it shows the deposit, what is in escrow and what is paid, and offers the deposit (waiting
 * for it: DepositFundsActivityCopy), the release of the payment (in progress: then the review of
 * the freelancer) or a refund (in progress: the reason, then the job is in dispute).
 */
class PaymentViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {
    /**
     * The callbacks compare endpoints ignoring case, so these three names must differ even when
     * case is ignored.
     */
    static final String PAYMENT_METHODS = "getPaymentMethod";
    static final String RELEASE = "releaseJobPayment";
    static final String REFUND = "requestJobRefund";
    /** The post's status (jpsId) on the job's way. */
    static final int WAITING_FOR_DEPOSIT = 1, IN_PROGRESS = 2, COMPLETED = 4, CANCELLED = 5, IN_DISPUTE = 7,
            PAYMENT_RELEASED = 8, REFUNDED = 9;
    /**
     * Request code for the review screen; handleActivityResult acts only on it when paired with
     * RESULT_OK.
     */
    static final int REVIEW_REQUEST = 111;

    private final ProfileBaseBinding binding;
    private final BaseFragment fragment;
    /**
     * Read from the host in setupViews and again when the done dialog closes. While it is null,
     * every click returns at once.
     */
    private ProjectByID project;
    /**
     * Set when each dialog is built and read by the API callbacks. A RELEASE or REFUND answer
     * reaches them only after the matching dialog has been shown.
     */
    private Dialog releasePaymentDialog, refundReasonDialog;
    private TextView releaseButton, reasonConfirmView;
    private CircularProgressBar releaseProgressBar, reasonProgressBar;

    PaymentViewModel(Application application, ProfileBaseBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        // Listeners are set before setupViews, so they exist even when project is null; onClick
        // then returns early.
        binding.labelThree.setOnClickListener(this);
        binding.labelNine.setOnClickListener(this);
        setupViews();
    }

    private void setupViews() {
        // The host must be a ProjectDetailsActivity, or this cast throws ClassCastException.
        project = ((ProjectDetailsActivity) fragment.activity).getProject();
        if (project == null) {
            return;
        }
        // One string, reused for the deposit, escrow and paid labels below.
        String total = "$" + KeyboardUtils.formatPrice(project.fixedPrice);
        // A jpsId not listed changes no view here; only the terms text below is still set.
        switch (project.jpsId) {
            // Shows the deposit row and the blue Deposit button; a tap on the button then runs
            // startPaymentMethodRequest.
            case WAITING_FOR_DEPOSIT:
                binding.containerFirst.setVisibility(View.VISIBLE);
                binding.containerThird.setVisibility(View.VISIBLE);
                binding.labelThree.setText(fragment.getString(R.string.deposit));
                binding.labelThree.setBackground(ContextCompat.getDrawable(fragment.activity, R.drawable.blue_button_bg));
                binding.labelFour.setText(fragment.getString(R.string.no_deposit_yet));
                bindDepositInfo(total);
                break;
            // The button turns green for Release, escrow shows the total and paid shows zero. The
            // refund link is made visible here and in no other state.
            case IN_PROGRESS:
                binding.containerFirst.setVisibility(View.VISIBLE);
                binding.containerSecond.setVisibility(View.VISIBLE);
                binding.containerThird.setVisibility(View.VISIBLE);
                binding.labelThree.setText(fragment.getString(R.string.release));
                binding.labelThree.setBackground(ContextCompat.getDrawable(fragment.activity, R.drawable.green_button_bg));
                binding.labelFour.setText(fragment.getString(R.string.check_job_release_payment));
                binding.labelTwo.setText(total);
                binding.labelFive.setText(fragment.getString(R.string.dollar__0_00));
                binding.labelNine.setVisibility(View.VISIBLE);
                bindDepositInfo(total);
                break;
            // Escrow still shows the full total while the refund is open.
            case IN_DISPUTE:
                binding.containerSecond.setVisibility(View.VISIBLE);
                binding.labelFour.setText(fragment.getString(R.string.refund_requested));
                binding.labelTwo.setText(total);
                binding.labelFive.setText(fragment.getString(R.string.dollar__0_00));
                break;
            case PAYMENT_RELEASED:
            case COMPLETED:
                // Paid out: nothing is left in escrow.
                binding.containerSecond.setVisibility(View.VISIBLE);
                binding.containerFifth.setVisibility(View.GONE);
                binding.containerFourth.setVisibility(View.VISIBLE);
                // Payment released and completed share one layout and differ only in the status
                // text chosen here.
                binding.labelFour.setText(fragment.getString(project.jpsId == COMPLETED ? R.string.job_is_closed
                        : R.string.payment_released));
                binding.labelFive.setText(total);
                binding.labelEight.setText(fragment.getString(R.string.dollar) + KeyboardUtils.formatPrice(project.fixedPrice) + " USD");
                break;
            // Cancelled and refunded only change the status text.
            case CANCELLED:
                binding.labelFour.setText(fragment.getString(R.string.no_payment_cancel));
                break;
            case REFUNDED:
                binding.labelFour.setText(fragment.getString(R.string.no_payment_refunded));
                break;
        }

        // Runs for every status once project is known. The "terms and conditions" part of
        // labelSeven is coloured and made tappable, opening the terms page through the host.
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                fragment.activity.openUrlInTab("https://company.example/terms-of-use");
            }
        };
        binding.labelSeven.setText(KeyboardUtils.getColoredText(fragment.activity, fragment.getString(R.string.refund_terms_and_conditions),
                fragment.getString(R.string.terms_and_conditions), R.color.colorPrimaryAlpha));
        // The phrase in this array must occur within labelSeven's text for the span to land; both
        // come from the same string resource.
        KeyboardUtils.setClickableSpans(binding.labelSeven, new String[]{fragment.getString(R.string.terms_and_conditions)},
                new ClickableSpan[]{termsSpan});
    }

    private void bindDepositInfo(String total) {
        binding.labelOne.setText(total);
        // With no freelancer or no username, labelSix keeps the layout's own text.
        if (project.agentDetails != null && project.agentDetails.username != null) {
            binding.labelSix.setText(fragment.getString(R.string.releasing_deposit_text, project.agentDetails.username));
        }
    }

    /**
     * The main button acts by state: the release dialog while in progress, the deposit flow while
     * waiting, nothing otherwise. The refund link opens the refund warning whatever the state.
     */
    @Override
    public void onClick(View v) {
        if (project == null) {
            return;
        }
        if (v == binding.labelThree) {
            if (project.jpsId == IN_PROGRESS) {
                showReleasePaymentDialog();
            } else if (project.jpsId == WAITING_FOR_DEPOSIT) {
                startPaymentMethodRequest();
            }
        } else if (v == binding.labelNine) {
            showRefundPaymentDialog();
        }
    }

    /** The ways to pay are saved for the deposit screen, which opens when they are known. */
    private void startPaymentMethodRequest() {
        // Offline: nothing changes and the button stays as it is.
        if (!fragment.activity.isNetworkAvailable()) {
            return;
        }
        // The host is blocked and the spinner takes the button's place until logEvent or logError
        // for PAYMENT_METHODS undoes both.
        fragment.activity.touchBlocked = true;
        binding.labelThree.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // No parameters are sent for this call.
        new ApiRequest().execute(this, fragment.activity, PAYMENT_METHODS, false, null);
    }

    private void showReleasePaymentDialog() {
        // A new dialog on each tap. Its views replace those kept from an earlier one, so the
        // callbacks act on the latest.
        Dialog dialog = newDialog(R.layout.dialog_release_payment);
        releasePaymentDialog = dialog;
        releaseButton = dialog.findViewById(R.id.tv_release);
        releaseProgressBar = dialog.findViewById(R.id.progress_bar);
        TextView usernameView = dialog.findViewById(R.id.tv_username);
        // An unknown freelancer leaves an empty name in the text.
        usernameView.setText(fragment.getString(R.string.release_payment_text,
                project.agentDetails != null ? project.agentDetails.username : ""));
        ((TextView) dialog.findViewById(R.id.tv_total)).setText("$" + KeyboardUtils.formatPrice(project.fixedPrice));
        // The whole release row submits, not only its text.
        dialog.findViewById(R.id.rl_release_pay).setOnClickListener(view -> submitRelease());
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
        // Placed at the top of the screen at full width.
        show(dialog, Gravity.TOP, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void submitRelease() {
        if (!fragment.activity.isNetworkAvailable()) {
            return;
        }
        fragment.activity.touchBlocked = true;
        releaseButton.setVisibility(View.INVISIBLE);
        releaseProgressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as text.
        params.put("job_post_id", "" + project.id);
        new ApiRequest().execute(this, fragment.activity, RELEASE, true, params);
    }

    /** Released: a tap on the done dialog leads to the review of the freelancer, once per job. */
    private void showPaymentDoneDialog() {
        // Uses the AppCompat dialog theme, unlike the dialogs built by newDialog.
        Dialog dialog = new Dialog(fragment.activity, R.style.Theme_AppCompat_Dialog);
        dialog.setContentView(R.layout.dialog_payment_done);
        dialog.findViewById(R.id.ll_deposit).setOnClickListener(view -> dialog.dismiss());
        // Any dismissal, whether by the tap or otherwise, leads on from here.
        dialog.setOnDismissListener(dialogInterface -> {
            // The host's project as it is now: a review given on the Rate page reloaded it.
            project = ((ProjectDetailsActivity) fragment.activity).getProject();
            // Only a value of exactly 0 opens the review; null or any other value goes to the main
            // screen.
            if (project.isAgentReview != null && project.isAgentReview == 0) {
                Intent intent = new Intent(fragment.activity, ClientReviewActivity.class);
                intent.putExtra("user_data", project);
                fragment.startActivityForResult(intent, REVIEW_REQUEST);
            } else {
                fragment.activity.openMainScreen(3);
            }
        });
        show(dialog, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void showRefundPaymentDialog() {
        Dialog dialog = newDialog(R.layout.dialog_refund_payment);
        // Confirm swaps this dialog for the reason dialog; nothing is sent yet.
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dialog.dismiss();
            showRefundReasonDialog();
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
        show(dialog, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void showRefundReasonDialog() {
        Dialog dialog = newDialog(R.layout.dialog_refund_reason);
        refundReasonDialog = dialog;
        reasonConfirmView = dialog.findViewById(R.id.tv_confirm);
        reasonProgressBar = dialog.findViewById(R.id.progress_bar);
        TextView editReason = dialog.findViewById(R.id.edit_reason);
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        // Starts with no choice, so confirming without a pick shows the toast.
        radioGroup.clearCheck();
        // The free-text field shows only while Other is checked.
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                editReason.setVisibility(checkedId == R.id.rb_other ? View.VISIBLE : View.GONE));
        reasonConfirmView.setOnClickListener(view -> onReasonConfirmed(radioGroup, editReason));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            radioGroup.clearCheck();
            dialog.dismiss();
        });
        show(dialog, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** "Other" sends the typed text, the two fixed reasons their codes; no reason sends nothing. */
    private void onReasonConfirmed(RadioGroup radioGroup, TextView editReason) {
        // With nothing checked the id is -1, findViewById returns null, and reason stays empty.
        RadioButton checked = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        String reason = "";
        if (checked != null && checked.getId() == R.id.rb_other) {
            // Other with blank text trims to "" and is refused like no choice. For example, "
            // late  " is sent as "late".
            reason = editReason.getText().toString().trim();
        } else if (checked != null && checked.getId() == R.id.rb_deadline) {
            reason = "DEADLINE_NOT_MEET";
        } else if (checked != null && checked.getId() == R.id.rb_not_satisfied) {
            reason = "NOT_SATISFIED";
        }
        if (TextUtils.isEmpty(reason)) {
            fragment.activity.showToast(fragment.getString(R.string.select_refund_reason));
            return;
        }
        if (!fragment.activity.isNetworkAvailable()) {
            return;
        }
        fragment.activity.touchBlocked = true;
        // The spinner replaces the confirm text until the REFUND answer arrives.
        reasonProgressBar.setVisibility(View.VISIBLE);
        reasonConfirmView.setVisibility(View.INVISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("job_post_id", "" + project.id);
        params.put("reason", reason);
        new ApiRequest().execute(this, fragment.activity, REFUND, true, params);
    }

    /**
     * A plain dialog, built fresh on each call, which the back key can close.
     */
    private Dialog newDialog(int layout) {
        Dialog dialog = new Dialog(fragment.activity);
        dialog.setTitle(null);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        return dialog;
    }

    private static void show(Dialog dialog, int gravity, int width) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // A dialog given content through setContentView has a window; requireNonNull fails loudly
        // if it does not.
        Window window = Objects.requireNonNull(dialog.getWindow());
        lp.copyFrom(window.getAttributes());
        lp.gravity = gravity;
        lp.width = width;
        // Gravity and width are copied from the window's own attributes and applied after show.
        // The transparent background lets the layout's own shape show through.
        dialog.show();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        // Every answer unblocks touch first, whatever the endpoint.
        fragment.activity.touchBlocked = false;
        if (endpoint.equalsIgnoreCase(PAYMENT_METHODS)) {
            binding.labelThree.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            // The raw response is parsed and saved before the deposit screen starts, with
            // isFromGig false and the project attached.
            PrefsStore.savePaymentMethods(fragment.activity, PaymentMethods.gePaymentMethodInfo(response));
            Intent intent = new Intent(fragment.activity, DepositFundsActivityCopy.class);
            intent.putExtra("isFromGig", false);
            intent.putExtra("user_data", project);
            fragment.startActivity(intent);
        } else if (endpoint.equalsIgnoreCase(RELEASE)) {
            // The confirm dialog is dismissed rather than reset, and its spinner goes with it.
            releasePaymentDialog.dismiss();
            showPaymentDoneDialog();
        } else if (endpoint.equalsIgnoreCase(REFUND)) {
            refundReasonDialog.dismiss();
            // The server's message is shown, then the main screen opens.
            fragment.activity.showToast(message);
            fragment.activity.openMainScreen(3);
        }
    }

    @Override
    public void logError(Throwable error, String endpoint, String message) {
        // On failure the spinner gives way to the button again, and any open dialog stays so the
        // user can try again.
        fragment.activity.touchBlocked = false;
        if (endpoint.equalsIgnoreCase(PAYMENT_METHODS)) {
            binding.labelThree.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        } else if (endpoint.equalsIgnoreCase(RELEASE)) {
            releaseButton.setVisibility(View.VISIBLE);
            releaseProgressBar.setVisibility(View.GONE);
        } else if (endpoint.equalsIgnoreCase(REFUND)) {
            reasonProgressBar.setVisibility(View.GONE);
            reasonConfirmView.setVisibility(View.VISIBLE);
        }
    }

    /** The review after a release is done: back to My projects. */
    void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as a cancelled review, leaves the page as it is.
        if (requestCode == REVIEW_REQUEST && resultCode == Activity.RESULT_OK) {
            fragment.activity.openMainScreen(3);
        }
    }
}
