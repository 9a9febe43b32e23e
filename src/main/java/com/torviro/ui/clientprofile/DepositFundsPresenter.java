/*
 * Drives the deposit screen of DepositFundsActivityCopy. The constructor reads the job or gig from
 * the intent, takes its price and shows only the payment segments the server enabled. pay() then
 * branches: a card goes through AddCardActivity for its CVV and returns in onActivityResult, while
 * PayPal asks for a Braintree token, opens the billing agreement and returns a nonce. Both paths
 * end in charge(), and every reply comes back by tag to logEvent or logError. Card state lives in
 * static fields of DepositFundsActivityCopy, and the cards list is filled only by the reply to
 * onResume's request.
 */
package com.torviro.ui.clientprofile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.textview.CustomTextView;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractPaymentMethodsBinding;
import com.torviro.model.BraintreeCard;
import com.torviro.model.ExpertGigDetail;
import com.torviro.model.PaymentMethods;
import com.torviro.model.ProjectByID;
import com.torviro.model.ProjectGigByID;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.addcard.AddCardActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pays the deposit of a hired job ("user_data", with "isFromGig" false) or of a gig order
 * ("user_data" a ProjectGigByID, with "isFromGig" true) into escrow: by a saved
 * card, whose CVV AddCardActivity asks for (cvv_key 3), or by PayPal through Braintree. The ways to
 * pay are those getPaymentMethod offered (saved by the screen that opened this one). The charge
 * (depositFunds) is the backend's: a declined one shows its message here and the screen stays; a
 * paid one moves the job on and opens My projects. Also stands for fragment.deposit.DepositPresenter.
 */
public class DepositFundsPresenter extends AndroidViewModel implements View.OnClickListener, ApiLogger,
        PaymentMethodNonceCreatedListener {
    /**
     * Request tags; replies are matched to them ignoring case.
     */
    static final String CARDS = "getCardList";
    static final String BALANCE = "getBalance";
    static final String BRAINTREE_TOKEN = "generateBraintreeToken";
    static final String DEPOSIT = "depositFunds";
    /** AddCardActivity in pay mode hands back the CVV of the card. */
    static final int CARD_CVV_REQUEST = 3;
    /**
     * Used when no card is saved. onActivityResult does not act on it, so the new card is paid
     * with only after the cards load again.
     */
    static final int ADD_CARD_REQUEST = 1;
    /** The segments' order in the layout. */
    static final int CARD = 0, PAYPAL = 1, GOOGLE_PAY = 2, VENMO = 3;

    private final AbstractPaymentMethodsBinding binding;
    private final DepositFundsActivityCopy activity;
    private final boolean isFromGig;
    private final Serializable userData;
    /**
     * Gates the pay button's clicks: true only with a shown method and a positive amount due, or,
     * after applyCardInput, a usable card.
     */
    public boolean paymentEnabled;
    /**
     * Follows the segment group; one of CARD to VENMO, starting at the first shown method.
     */
    public int selectedIndex;
    /** The saved card being paid with, once the cards are known. */
    public Integer methodId;
    /**
     * balance is filled by the getBalance reply; the other four make up the amount due in
     * getAmountDue.
     */
    private double rawAmount, discount, serviceFee, taxAmount, balance;

    DepositFundsPresenter(Application application, AbstractPaymentMethodsBinding binding, DepositFundsActivityCopy activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        // A missing flag means a job; with true, userData must be a ProjectGigByID or no amount is
        // found.
        isFromGig = activity.getIntent().getBooleanExtra("isFromGig", false);
        userData = activity.getIntent().getSerializableExtra("user_data");
        // Cleared on each new screen so primaryCard sees no cards from an earlier visit until the
        // getCardList reply arrives.
        DepositFundsActivityCopy.cards = new ArrayList<>();
        ProjectByID project = getProject();
        // A job's fixedPrice is text and is parsed, while a gig's totalPrice is used as it is.
        // With neither, rawAmount stays 0 and paying stays disabled.
        if (project != null && project.fixedPrice != null) {
            rawAmount = Double.parseDouble(project.fixedPrice);
        } else if (getGig() != null && getGig().totalPrice != null) {
            rawAmount = getGig().totalPrice;
        }
        binding.backImage.setOnClickListener(this);
        binding.payText.setOnClickListener(this);
        binding.segmentGroup.setOnPositionChangedListener(position -> selectedIndex = position);
        // Runs after the price is known, since paymentEnabled depends on the amount due.
        showMethods(PrefsStore.getPaymentMethods(activity));
        showAmount();
    }

    /** Shows only the ways to pay the server offers; the first shown is chosen. */
    private void showMethods(PaymentMethods methods) {
        View[] buttons = {binding.cardButton, binding.payPalButton, binding.googlePayButton, binding.venmoButton};
        String[] names = {"Bank Card", "PayPal", "Google Pay", "Venmo"};
        int first = -1;
        for (int i = 0; i < buttons.length; i++) {
            boolean active = false;
            if (methods != null && methods.paymentMethod != null) {
                for (PaymentMethods.PaymentMethod method : methods.paymentMethod) {
                    // A button shows when any listed method has its exact name and active "1". For
                    // example, Bank Card with active "0" and PayPal with active "1" show only
                    // PayPal, so first is 1 and PayPal is selected.
                    active |= names[i].equals(method.name) && "1".equals(method.active);
                }
            }
            buttons[i].setVisibility(active ? View.VISIBLE : View.GONE);
            if (active && first < 0) {
                first = i;
            }
        }
        // No enabled method, or nothing due, leaves the pay button disabled; with no method the
        // segment position is left as it was.
        paymentEnabled = first >= 0 && getAmountDue() > 0;
        binding.payText.setEnabled(paymentEnabled);
        if (first >= 0) {
            binding.segmentGroup.setPosition(first, false);
            selectedIndex = first;
        }
    }

    private void showAmount() {
        double due = getAmountDue();
        // The fee and total are handed to the activity as well as shown in the two texts below.
        activity.setFee(serviceFee);
        activity.setTotal(due);
        binding.budgetText.setText(activity.getString(R.string.deposit_amount, KeyboardUtils.formatAmount(due)));
        binding.payText.setText(activity.getString(R.string.pay_amount, KeyboardUtils.formatAmount(due)));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backImage) {
            activity.onBackPressed();
        } else if (view == binding.payText && paymentEnabled) {
            pay();
        }
    }

    private void pay() {
        if (!activity.isNetworkAvailable()) {
            return;
        }
        // Google Pay and Venmo fall through to the unavailable message even when their segment is
        // shown.
        if (selectedIndex == CARD) {
            BraintreeCard.Data card = primaryCard();
            if (card == null) {
                // No card saved yet: one is added first, then paid with.
                Intent intent = new Intent(activity, AddCardActivity.class);
                intent.putExtra("add_card_key", 1);
                activity.startActivityForResult(intent, ADD_CARD_REQUEST);
                return;
            }
            // Card ids arrive as text; methodId keeps the parsed number of the card about to be
            // charged.
            methodId = Integer.valueOf(card.id);
            Intent intent = new Intent(activity, AddCardActivity.class);
            // cvv_key 3 makes AddCardActivity ask for this card's CVV, which comes back under
            // CARD_CVV_REQUEST.
            intent.putExtra("cvv_key", 3);
            intent.putExtra("card_id", card.id);
            intent.putExtra("cardData", card);
            activity.startActivityForResult(intent, CARD_CVV_REQUEST);
        } else if (selectedIndex == PAYPAL) {
            // The spinner replaces the pay text until the token arrives; launchPayPal hides it
            // again.
            showProgress(true);
            new ApiRequest().execute(this, activity, BRAINTREE_TOKEN, false, null);
        } else {
            activity.showMessage(activity.getString(R.string.payment_method_unavailable));
        }
    }

    /** The primary saved card, else the first one; null when none is saved. */
    private BraintreeCard.Data primaryCard() {
        BraintreeCard.Data found = null;
        for (BraintreeCard.Data card : DepositFundsActivityCopy.cards) {
            // PayPal entries are skipped. The first card is kept unless a later one is primary and
            // the kept one is not. For cards A (not primary), B (primary) and C (primary), the
            // result is B.
            if (card.paypal == null && (found == null || card.isPrimary == 1 && found.isPrimary != 1)) {
                found = card;
            }
        }
        return found;
    }

    private void launchPayPal(String token) {
        try {
            BraintreeFragment braintreeFragment = BraintreeFragment.newInstance(activity, token);
            braintreeFragment.addListener(this);
            PayPalRequest request = new PayPalRequest();
            request.localeCode("US");
            request.billingAgreementDescription(activity.getString(R.string.paypal_deposit_description));
            PayPal.requestBillingAgreement(braintreeFragment, request);
        } catch (InvalidArgumentException e) {
            // With an invalid token, the trace is printed and the spinner is still hidden below,
            // so the client can tap pay again.
            e.printStackTrace();
        }
        // The approval happens in PayPal; a cancelled one reports nothing back.
        showProgress(false);
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // The nonce from the approved agreement is charged like a card, with payment_type paypal.
        HashMap<String, String> params = depositParams("paypal");
        params.put("nonce", paymentMethodNonce.getNonce());
        charge(params);
    }

    private HashMap<String, String> depositParams(String paymentType) {
        HashMap<String, String> params = new HashMap<>();
        ProjectByID project = getProject();
        if (isFromGig) {
            // A gig is charged by its contract id and a job by its post id; if the intent held
            // neither, the id is sent empty.
            params.put("contractID", getGig() != null ? "" + getGig().id : "");
        } else {
            params.put("job_post_id", project != null ? "" + project.id : "");
        }
        // The amount sent is the due total formatted as for display, so it matches what the pay
        // button showed.
        params.put("amount", KeyboardUtils.formatAmount(getAmountDue()));
        params.put("payment_type", paymentType);
        return params;
    }

    private void charge(HashMap<String, String> params) {
        if (!activity.isNetworkAvailable()) {
            return;
        }
        // Touches stay blocked until logEvent or logError answers the charge, so it cannot be sent
        // twice.
        activity.touchBlocked = true;
        showProgress(true);
        new ApiRequest().execute(this, activity, DEPOSIT, true, params);
    }

    private void showProgress(boolean loading) {
        binding.payText.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a returned CVV leads to a charge; cancelling the CVV page, or returning from the
        // add-card request, sends nothing.
        if (requestCode == CARD_CVV_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            HashMap<String, String> params = depositParams("card");
            // The token is also kept on the shared static field, where getCardToken reads it.
            DepositFundsActivityCopy.cardToken = data.getStringExtra("payment_account_id");
            params.put("card_token", DepositFundsActivityCopy.cardToken);
            // The CVV comes back under the extra name vvc.
            params.put("cvv", data.getStringExtra("vvc"));
            charge(params);
        }
    }

    /** The saved cards (a card may have been added meanwhile) and the balance are loaded again. */
    void onResume() {
        if (activity.isNetworkAvailable()) {
            new ApiRequest().execute(this, activity, CARDS, false, null);
            // Both replies return separately through logEvent; until the cards one arrives,
            // primaryCard sees the list cleared in the constructor.
            new ApiRequest().execute(this, activity, BALANCE, false, null);
        }
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        if (endpoint.equalsIgnoreCase(CARDS)) {
            BraintreeCard cards = BraintreeCard.getCards(response);
            // A reply that does not parse leaves an empty list, so the next tap to pay by card
            // asks to add one.
            DepositFundsActivityCopy.cards = cards != null && cards.data != null ? new ArrayList<>(cards.data) : new ArrayList<>();
        } else if (endpoint.equalsIgnoreCase(BALANCE)) {
            JsonObject data = new Gson().fromJson(response, JsonObject.class).getAsJsonObject("data");
            // A reply without data or available_balance counts as a zero balance.
            balance = data != null && data.has("available_balance") ? data.get("available_balance").getAsDouble() : 0;
        } else if (endpoint.equalsIgnoreCase(BRAINTREE_TOKEN)) {
            // The token goes straight to PayPal; the spinner shown in pay() stays up until then.
            launchPayPal(new Gson().fromJson(response, JsonObject.class).get("token").getAsString());
        } else if (endpoint.equalsIgnoreCase(DEPOSIT)) {
            activity.touchBlocked = false;
            showProgress(false);
            activity.showToast(message);
            // Unblocks touches before leaving for the main screen at index 3.
            activity.openMainScreen(3);
        }
    }

    /** A declined charge: its message has been shown; the client may pay again. */
    @Override
    public void logError(Throwable error, String endpoint, String message) {
        // Any failed request lands here, not only the charge, and always ends the blocked and
        // loading state.
        activity.touchBlocked = false;
        showProgress(false);
    }

    /** A card chosen or typed by a card page: its token, and whether it can be paid with (1). */
    void applyCardInput(String cardInput, int controlFlag) {
        DepositFundsActivityCopy.cardToken = cardInput;
        // A card page's flag other than 1, or nothing due, disables paying until this is called
        // again.
        paymentEnabled = controlFlag == 1 && getAmountDue() > 0;
    }

    /** A field of a typed card: 0 its number, 1 its holder, 2 its expiry. */
    void updateCardField(int cardField, String value) {
        // Other field numbers are ignored.
        if (cardField == 0) {
            DepositFundsActivityCopy.cardNumber = value;
        } else if (cardField == 1) {
            DepositFundsActivityCopy.cardHolder = value;
        } else if (cardField == 2) {
            DepositFundsActivityCopy.cardExpiry = value;
        }
    }

    double getBalance() {
        return balance;
    }

    /** A gig bought from its page; a project's deposit carries none. */
    ExpertGigDetail getExpertGig() {
        // userData is not checked against isFromGig here, unlike in getProject and getGig.
        return userData instanceof ExpertGigDetail ? (ExpertGigDetail) userData : null;
    }

    CircularProgressBar getProgressBar() {
        return binding.progressBar;
    }

    /** The job being paid for; null for a gig. */
    ProjectByID getProject() {
        return !isFromGig && userData instanceof ProjectByID ? (ProjectByID) userData : null;
    }

    /** The gig order being paid for; null for a job. */
    private ProjectGigByID getGig() {
        return isFromGig && userData instanceof ProjectGigByID ? (ProjectGigByID) userData : null;
    }

    double getDiscount() {
        return discount;
    }

    void setAmount(double amount) {
        rawAmount = amount;
        showAmount();
    }

    String getCardToken() {
        return DepositFundsActivityCopy.cardToken;
    }

    double getAmountDue() {
        // For example, a price of 100 with discount 10, fee 5 and tax 2 gives 97 due.
        return rawAmount - discount + serviceFee + taxAmount;
    }

    double getServiceFee() {
        return serviceFee;
    }

    double getTaxAmount() {
        return taxAmount;
    }

    CustomTextView getAmountView() {
        return binding.budgetText;
    }

    double getRawAmount() {
        return rawAmount;
    }
}
