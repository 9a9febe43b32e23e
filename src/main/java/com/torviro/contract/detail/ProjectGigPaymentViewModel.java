/*
 * Drives the payment panel of a gig's detail screen: setupViews reads the gig from the host
 * ProjectGigDetailsActivity and shows, hides and labels views by gigStateID, and onClick sends
 * taps into one of three flows. Deposit fetches payment methods, stores them in PrefsStore and
 * opens DepositFundsActivityCopy. Release posts the contract id, then shows a done dialog whose
 * dismissal opens the gig review. Refund asks for a confirmation and a reason, then posts both.
 * Each request sets the activity's touchBlocked flag, and both ApiLogger callbacks clear it,
 * telling the calls apart by url.
 */
package com.torviro.contract.detail;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.PaymentMethods;
import com.torviro.model.ProjectGigByID;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.clientprofile.ClientGigReviewActivity;
import com.torviro.ui.clientprofile.DepositFundsActivityCopy;
import com.torviro.ui.projects.ProjectGigDetailsActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.HashMap;
import java.util.Objects;

/**
 * Acts as its own click listener for labelThree and labelNine and as the ApiLogger for every
 * request it starts, so each result comes back into logEvent or logError.
 */
public class ProjectGigPaymentViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {
    private ProfileBaseBinding binding;

    private BaseFragment fragment;
    private ProjectGigByID projectGig;
    /**
     * These fields are set while the release and refund reason dialogs are built, and are read by
     * submitRelease, submitRefund and the callbacks. They stay null until the matching dialog has
     * been shown, so those steps depend on that dialog being built first.
     */
    private Dialog releasePaymentDialog, refundReasonDialog;
    private TextView releaseButton, reasonConfirmView;
    private CircularProgressBar releaseProgressBar, reasonProgressBar;

    /**
     * setupViews runs only here, so the host activity must already hold the gig when this view
     * model is created.
     */
    ProjectGigPaymentViewModel(Application application, ProfileBaseBinding profileBaseBinding, BaseFragment baseFragment) {
        super(application);
        binding = profileBaseBinding;
        fragment = baseFragment;

        setupViews();
    }

    /**
     * Starts the deposit flow. Without a network it does nothing; otherwise it blocks touches and
     * swaps labelThree for the progress bar until the getPaymentMethod branch of logEvent or
     * logError swaps them back.
     */
    private void startPaymentMethodRequest() {
        if (!fragment.activity.isNetworkAvailable()) {
            return;
        }

        fragment.activity.touchBlocked = true;
        binding.labelThree.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);

        new ApiRequest().execute(this, fragment.activity, "getPaymentMethod", false, null);
    }

    /**
     * Wires the clicks, then binds the gig. A null activity, gig or gigStateID leaves the labels
     * as the layout has them. A state outside 1, 2, 3, 4, 5, 7, 8 and 9 matches no case but still
     * gets the price line and the terms link. The refund check runs last, so it overrides any
     * visibility a state gave labelNine.
     */
    private void setupViews() {
        binding.labelThree.setOnClickListener(this);
        binding.labelNine.setOnClickListener(this);

        if (fragment.activity != null) {
            projectGig = ((ProjectGigDetailsActivity) fragment.activity).getGig();
        }
        if (projectGig != null) {
            if (projectGig.gigStateID != null) {
                // State 1 offers a deposit on a blue button. States 2 and 8 relabel the button as
                // release on green. States 5 and 9 only set the explanatory labelFour text.
                switch (projectGig.gigStateID) {
                    case 1:
                        binding.containerThird.setVisibility(View.VISIBLE);
                        binding.containerFirst.setVisibility(View.VISIBLE);

                        binding.labelThree.setText(fragment.getString(R.string.deposit));
                        binding.labelThree.setBackground(ContextCompat.getDrawable(fragment.activity, R.drawable.blue_button_bg));

                        binding.labelFour.setText(fragment.getString(R.string.no_deposit_yet));
                        bindDepositInfo();
                        break;

                    case 2:
                        binding.containerThird.setVisibility(View.VISIBLE);
                        binding.containerFirst.setVisibility(View.VISIBLE);

                        bindDepositInfo();

                        binding.labelThree.setText(fragment.getString(R.string.release));
                        binding.labelThree.setBackground(ContextCompat.getDrawable(fragment.activity, R.drawable.green_button_bg));

                        binding.labelTwo.setText(String.format("$%s", fragment.activity.formatAmount(projectGig.totalPrice)));
                        binding.labelFive.setText(fragment.getString(R.string.dollar__0_00));

                        // labelNine is hidden once grId is set, or when clientRateId is -1 and the
                        // total is exactly 0.0. The null checks come first because both fields are
                        // boxed and would throw when unboxed. For example, grId null, clientRateId
                        // -1 and totalPrice 0.0 hide it, while a totalPrice of 50.0 shows it.
                        if (projectGig.grId != null) {
                            binding.labelNine.setVisibility(View.GONE);

                        } else if (projectGig.clientRateId != null && projectGig.clientRateId == -1
                                && projectGig.totalPrice != null && projectGig.totalPrice == 0.0) {
                            binding.labelNine.setVisibility(View.GONE);
                        } else {
                            binding.labelNine.setVisibility(View.VISIBLE);
                        }

                        binding.containerSecond.setVisibility(View.VISIBLE);
                        binding.labelFour.setText(fragment.getString(R.string.check_job_release_payment));

                        break;
                    // States 3 and 7 give labelThree the green background but keep the layout's
                    // text, Release, unlike states 2 and 8, which set it.
                    case 3:
                    case 7:
                        binding.labelFour.setText(fragment.getString(R.string.no_payment_gig_required));

                        binding.containerThird.setVisibility(View.VISIBLE);
                        binding.labelThree.setBackground(ContextCompat.getDrawable(fragment.activity, R.drawable.green_button_bg));
                        binding.labelTwo.setText(String.format("$%s", fragment.activity.formatAmount(projectGig.totalPrice)));
                        binding.labelFive.setText(fragment.getString(R.string.dollar__0_00));

                        binding.containerSecond.setVisibility(View.VISIBLE);
                        if (projectGig.grId != null) {
                            binding.labelNine.setVisibility(View.GONE);

                        } else if (projectGig.clientRateId != null && projectGig.clientRateId == -1
                                && projectGig.totalPrice != null && projectGig.totalPrice == 0.0) {
                            binding.labelNine.setVisibility(View.GONE);
                        } else {
                            binding.labelNine.setVisibility(View.VISIBLE);
                        }
                        break;

                    // State 4 hides containerFifth and puts the total in labelFive and zero in
                    // labelTwo. The try keeps a formatting failure from aborting the rest of the
                    // setup. The payment is released, so its Release button (containerThird) stays
                    // hidden: the backend refuses a second release.
                    case 4:
                        binding.containerThird.setVisibility(View.GONE);
                        binding.containerFifth.setVisibility(View.GONE);

                        bindDepositInfo();

                        binding.labelFour.setText(fragment.getString(R.string.job_is_closed));
                        binding.containerFourth.setVisibility(View.VISIBLE);

                        if (projectGig.grId != null) {
                            binding.labelNine.setVisibility(View.GONE);

                        } else if (projectGig.clientRateId != null && projectGig.clientRateId == -1
                                && projectGig.totalPrice != null && projectGig.totalPrice == 0.0) {
                            binding.labelNine.setVisibility(View.GONE);
                        } else {
                            binding.labelNine.setVisibility(View.VISIBLE);
                        }

                        try {
                            binding.labelFive.setText(String.format("$%s", fragment.activity.formatAmount(projectGig.totalPrice)));
                            binding.labelTwo.setText(fragment.getString(R.string.dollar__0_00));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        binding.containerSecond.setVisibility(View.VISIBLE);
                        break;

                    case 5:
                        binding.labelFour.setText(fragment.getString(R.string.no_payment_cancel));
                        break;

                    case 8:
                        binding.containerThird.setVisibility(View.VISIBLE);
                        binding.containerFirst.setVisibility(View.VISIBLE);

                        bindDepositInfo();

                        binding.labelThree.setText(fragment.getString(R.string.release));
                        binding.labelThree.setBackground(ContextCompat.getDrawable(fragment.activity, R.drawable.green_button_bg));
                        binding.labelFour.setText(fragment.getString(R.string.check_job_release_payment));

                        // Unlike state 2, state 8 leaves labelFive as it was and sets only
                        // labelTwo.
                        binding.labelTwo.setText(String.format("$%s", fragment.activity.formatAmount(projectGig.totalPrice)));

                        binding.containerSecond.setVisibility(View.VISIBLE);
                        if (projectGig.grId != null) {
                            binding.labelNine.setVisibility(View.GONE);

                        } else if (projectGig.clientRateId != null && projectGig.clientRateId == -1
                                && projectGig.totalPrice != null && projectGig.totalPrice == 0.0) {
                            binding.labelNine.setVisibility(View.GONE);
                        } else {
                            binding.labelNine.setVisibility(View.VISIBLE);
                        }
                        break;

                    case 9:
                        binding.labelFour.setText(fragment.getString(R.string.no_payment_refunded));
                        break;
                }

                // totalPrice is appended by string concatenation, not through formatAmount, so a
                // price of 150 shows as 150.0 after the dollar string, and a null price shows as
                // null.
                binding.labelEight.setText(fragment.getString(R.string.dollar) + projectGig.totalPrice + " USD");

                // Tapping the terms phrase opens the terms-of-use page through the activity's
                // openUrlInTab.
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        fragment.activity.openUrlInTab("https://workhub.example/terms-of-use");
                    }
                };

                // The highlighted text must be set before setClickableSpans, which attaches the span to
                // the terms phrase in the text already set.
                binding.labelSeven.setText(KeyboardUtils.getColoredText(fragment.activity, fragment.getString(R.string.refund_terms_and_conditions), fragment.getString(R.string.terms_and_conditions), R.color.colorPrimaryAlpha));
                KeyboardUtils.setClickableSpans(binding.labelSeven, new String[]{fragment.getString(R.string.terms_and_conditions)}, new ClickableSpan[]{clickableSpan1});
            }
        }

        // When the host reports that no refund can be requested, labelNine is hidden whatever the
        // state set, even if no gig was found.
        if (fragment.activity != null && !((ProjectGigDetailsActivity) fragment.activity).canRequestRefund()) {
            binding.labelNine.setVisibility(View.GONE);
        }
    }

    /**
     * First step of the refund flow. The confirmation dialog is closed before the reason dialog
     * opens, so only one of them is on screen.
     */
    private void onRefundConfirmed(Dialog dialog, View v) {
        dialog.dismiss();
        showRefundReasonDialog();
    }

    /**
     * Maps the checked radio button to the reason sent to the server by comparing its text with
     * string resources. The Other choice sends the typed text, and the other two send fixed codes.
     * No checked button, an unmatched label or empty typed text leaves the reason empty; that
     * shows a toast, sends nothing and leaves the dialog open.
     */
    private void onReasonConfirmed(RadioGroup radioGroup, TextView editReason, View v) {
        String reason = "";
        RadioButton radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        if (radioButton != null && !TextUtils.isEmpty(radioButton.getText())) {
            if (radioButton.getText().equals(fragment.getString(R.string.refund_other))) {
                reason = editReason.getText().toString();
            } else if (radioButton.getText().equals(fragment.getString(R.string.did_not_meet_the_deadline))) {
                reason = "DEADLINE_NOT_MEET";
            } else if (radioButton.getText().equals(fragment.getString(R.string.not_satisfied_with_the_output))) {
                reason = "NOT_SATISFIED";
            }
        }
        if (TextUtils.isEmpty(reason)) {
            fragment.activity.showToast("Please select reason");
            return;
        }
        submitRefund(reason);
    }

    private void onReleaseConfirmed(View v) {
        submitRelease();
    }

    /**
     * Serves as the payment-done dialog's dismiss listener. Request code 111 ties the review's
     * result to handleActivityResult.
     */
    private void openGigReview(DialogInterface dialogInterface) {
        Intent intent = new Intent(fragment.activity, ClientGigReviewActivity.class);
        intent.putExtra("user_data", projectGig);
        fragment.startActivityForResult(intent, 111);
    }

    /**
     * Needs showRefundReasonDialog to have run, since it toggles that dialog's progress bar and
     * confirm view. Without a network it returns before blocking touches. projectGig.id + "" turns
     * the id into text, and a null id becomes the text null.
     */
    private void submitRefund(String reason) {
        if (!fragment.activity.isNetworkAvailable()) {
            return;
        }

        reasonProgressBar.setVisibility(View.VISIBLE);
        reasonConfirmView.setVisibility(View.INVISIBLE);

        fragment.activity.touchBlocked = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("contractID", projectGig.id + "");
        params.put("reason", reason);
        new ApiRequest().execute(this, fragment.activity, "https://gig.workhub.example/client/addJobRefunds", true, params);
    }

    // To refund deposit
    private void showRefundPaymentDialog() {
        // Shows the refund confirmation. Confirm chains into the reason dialog through
        // onRefundConfirmed; cancel just closes it.
        final Dialog dialog = new Dialog(fragment.activity);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_refund_payment);
        dialog.setCancelable(true);

        TextView confirmView = dialog.findViewById(R.id.tv_confirm);
        TextView cancelView = dialog.findViewById(R.id.tv_cancel);

        confirmView.setOnClickListener(view -> onRefundConfirmed(dialog, view));
        cancelView.setOnClickListener(view -> dialog.dismiss());

        // The window's attributes are copied before show and written back after it, along with the
        // transparent background, which leaves the dialog centered. The reason and payment-done
        // dialogs follow the same pattern.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        lp.copyFrom(window.getAttributes());
        lp.gravity = Gravity.CENTER;

        dialog.show();

        // Transparent background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    private void showRefundReasonDialog() {
        final Dialog dialog = new Dialog(fragment.activity);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_refund_reason);
        dialog.setCancelable(true);

        // Kept so that logEvent can dismiss this dialog once the refund request succeeds.
        refundReasonDialog = dialog;

        reasonConfirmView = dialog.findViewById(R.id.tv_confirm);
        TextView cancelView = dialog.findViewById(R.id.tv_cancel);
        TextView editReason = dialog.findViewById(R.id.edit_reason);
        TextView txtOne = dialog.findViewById(R.id.txt1);
        TextView txtTwo = dialog.findViewById(R.id.txt2);
        reasonProgressBar = dialog.findViewById(R.id.progress_bar);

        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        radioGroup.clearCheck();
        // The typed-reason field is shown only while the checked button's text is exactly the
        // literal Other, whereas onReasonConfirmed compares against the refund_other resource.
        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            RadioButton radioButton = radioGroup1.findViewById(checkedId);
            if (radioButton != null) {
                if (radioButton.getText().equals("Other")) {
                    editReason.setVisibility(View.VISIBLE);
                } else {
                    editReason.setVisibility(View.GONE);
                }
            }
        });

        reasonConfirmView.setOnClickListener(view -> onReasonConfirmed(radioGroup, editReason, view));
        // Cancel clears the selection before closing. A new dialog is built on the next refund in
        // any case.
        cancelView.setOnClickListener(view -> {
            radioGroup.clearCheck();
            dialog.dismiss();
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        lp.copyFrom(window.getAttributes());
        lp.gravity = Gravity.CENTER;

        dialog.show();

        // Transparent background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Relies on showReleasePaymentDialog having set releaseButton and releaseProgressBar. It hides
     * the button behind the progress bar and posts only contractID; the release-url branches of
     * the callbacks handle the result.
     */
    private void submitRelease() {
        if (!fragment.activity.isNetworkAvailable()) {
            return;
        }

        fragment.activity.touchBlocked = true;
        releaseButton.setVisibility(View.INVISIBLE);
        releaseProgressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> params = new HashMap<>();
        params.put("contractID", projectGig.id + "");
        new ApiRequest().execute(this, fragment.activity, "https://gig.workhub.example/client/releaseGigsPayment", true, params);
    }

    // To release payment
    private void showReleasePaymentDialog() {
        // Tapping anywhere on the rl_release_pay layout starts the release. The dialog spans the
        // screen width at the top, unlike the centered refund dialogs. The total is shown with
        // String.format rather than formatAmount, so 150.0 appears as $150.0.
        final Dialog dialog = new Dialog(fragment.activity);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_release_payment);
        dialog.setCancelable(true);

        releasePaymentDialog = dialog;

        TextView usernameView = dialog.findViewById(R.id.tv_username);
        TextView totalView = dialog.findViewById(R.id.tv_total);
        RelativeLayout layout = dialog.findViewById(R.id.rl_release_pay);
        TextView cancelView = dialog.findViewById(R.id.tv_cancel);
        releaseButton = dialog.findViewById(R.id.tv_release);

        releaseProgressBar = dialog.findViewById(R.id.progress_bar);

        String name = projectGig.agentDetails.username;
        usernameView.setText(String.format(fragment.getString(R.string.release_payment_text), name));
        totalView.setText(String.format("$%s", projectGig.totalPrice));

        layout.setOnClickListener(view -> onReleaseConfirmed(view));
        cancelView.setOnClickListener(view -> dialog.dismiss());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;

        dialog.show();

        // Transparent background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Used by states 1, 2, 4 and 8. labelOne always gets the formatted total, while labelSix is
     * filled only when the agent and username are known; otherwise it keeps its previous text.
     */
    private void bindDepositInfo() {
        binding.labelOne.setText(String.format("$%s", fragment.activity.formatAmount(projectGig.totalPrice)));

        if (projectGig.agentDetails != null && projectGig.agentDetails.username != null) {
            binding.labelSix.setText(fragment.getString(R.string.releasing_deposit_text, projectGig.agentDetails.username));
        }
    }

    // Show payment done dialog
    private void showPaymentDoneDialog() {
        // Shown after a successful release. The dismiss listener is set after show, and any
        // dismissal leads to openGigReview, whether by tapping ll_deposit or by cancelling, which
        // also dismisses.
        final Dialog dialog = new Dialog(fragment.activity, R.style.Theme_AppCompat_Dialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_payment_done);
        dialog.setCancelable(true);


        LinearLayout ll = dialog.findViewById(R.id.ll_deposit);


        ll.setOnClickListener(view -> dialog.dismiss());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        Objects.requireNonNull(window);
        lp.copyFrom(window.getAttributes());
        lp.gravity = Gravity.CENTER;

        dialog.show();

        // Transparent background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);

        dialog.setOnDismissListener(this::openGigReview);
    }

    /**
     * Success callback for all three requests, told apart by a case-insensitive url match. Release
     * closes its dialog and shows the done dialog. getPaymentMethod saves the parsed methods
     * before opening the deposit screen. Any other url is treated as the refund result, which
     * closes the reason dialog and opens main screen 3. touchBlocked is cleared first, in every
     * branch.
     */
    @Override
    public void logEvent(String result, String url, String from, String txt) {
        fragment.activity.touchBlocked = false;

        if (url.equalsIgnoreCase("https://gig.workhub.example/client/releaseGigsPayment")) {
            releaseButton.setVisibility(View.VISIBLE);
            releaseProgressBar.setVisibility(View.GONE);
            releasePaymentDialog.dismiss();
            showPaymentDoneDialog();
        } else if (url.equalsIgnoreCase("getPaymentMethod")) {
            PaymentMethods paymentMethods = PaymentMethods.gePaymentMethodInfo(result);
            binding.labelThree.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);

            PrefsStore.savePaymentMethods(fragment.activity, paymentMethods);

            Intent intent = new Intent(fragment.activity, DepositFundsActivityCopy.class);
            intent.putExtra("isFromGig", true);
            intent.putExtra("user_data", projectGig);
            fragment.startActivity(intent);
        } else {
            reasonProgressBar.setVisibility(View.GONE);
            reasonConfirmView.setVisibility(View.VISIBLE);

            refundReasonDialog.dismiss();
            fragment.activity.openMainScreen(3);
        }
    }

    /**
     * Handles the result of the review opened by openGigReview. Only code 111 with RESULT_OK moves
     * to main screen 3; any other result is ignored.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            fragment.activity.openMainScreen(3);
        }
    }

    /**
     * The label text decides the flow. If labelThree reads exactly Release, the release dialog
     * opens; any other text starts the payment-method request. Nothing happens while no gig is
     * loaded.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_deposit_release) {
            if (projectGig != null) {
                if (binding.labelThree.getText().toString().equals("Release")) {
                    showReleasePaymentDialog();

                } else {
                    startPaymentMethodRequest();
                }
            }

        } else if (v.getId() == R.id.txt_refund) {
            showRefundPaymentDialog();
        }
    }

    /**
     * Lifts the touch block and resets the views for the release call and for the payment method
     * call. Every other url resets the refund dialog views.
     */
    @Override
    public void logError(Throwable error, String url, String from) {
        // Unlike logEvent, nothing is dismissed and no screen opens, so the release and reason
        // dialogs stay open for another try.
        fragment.activity.touchBlocked = false;

        if (url.equalsIgnoreCase("https://gig.workhub.example/client/releaseGigsPayment")) {
            releaseButton.setVisibility(View.VISIBLE);
            releaseProgressBar.setVisibility(View.GONE);
        } else if (url.equalsIgnoreCase("getPaymentMethod")) {
            binding.labelThree.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        } else {
            reasonProgressBar.setVisibility(View.GONE);
            reasonConfirmView.setVisibility(View.VISIBLE);
        }
    }
}
