/*
 * Drives one card form in three modes chosen from intent extras: adding a card, editing a saved
 * card, or confirming a saved card to pay with it. Construction runs initViews, which attaches
 * listeners and text watchers and then requests the payment methods. That reply decides whether
 * later requests use the Stripe endpoints or the other card endpoints and, when card data was
 * passed in, fills the form. Submit and delete block touches and show progress, and logEvent or
 * logError, matched by endpoint name, undo that; on success they also close the screen. A button
 * label equal to "save" sends edit requests instead of add requests.
 */
package com.torviro.ui.addcard;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AddCardBinding;
import com.torviro.model.BraintreeCard;
import com.torviro.model.PaymentMethods;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.HashMap;
import java.util.Objects;

/**
 * Serves as the click listener for the back, submit and delete buttons, and as the ApiLogger
 * passed to each request this class starts.
 */
public class AddCardViewModel extends AndroidViewModel implements View.OnClickListener,
        ApiLogger {

    private AddCardBinding binding;
    private BaseActivity activity;
    /**
     * Card passed in the cardData extra; when it is absent the form is never filled.
     */
    private BraintreeCard.Data cardData;
    /**
     * Starts as the card_id extra. After getPaymentMethod replies it becomes the card's id for
     * Stripe or its token otherwise, and it is sent as card_id or card_token to match.
     */
    private String cardId;
    /**
     * Set only in populateCard and handed back as payment_account_id in pay mode.
     */
    private String paymentToken;
    /**
     * Mode flags read from the intent with -1 as the default; the values 1, 2 and 3 select add,
     * edit and pay mode.
     */
    private int cvvKey;
    private int editCardKey;
    private int addCardKey;
    /**
     * True when the segment group is at any position other than 0; sent as is_primary "1" or "0".
     */
    private boolean isPrimary;
    /**
     * Written in onTextChanged so that afterTextChanged can tell whether characters were removed.
     */
    private boolean isDeleting = false;
    /**
     * Empty until getPaymentMethod replies. Any value other than "Stripe", ignoring case, routes
     * submit and delete to the non-Stripe endpoints.
     */
    private String paymentMethodType = "";

    AddCardViewModel(@NonNull Application application, AddCardBinding binding,
                     BaseActivity activity) {
        super(application);

        this.binding = binding;
        this.activity = activity;
        initViews();
    }

    private void submitCard() {

        // Without a network the method returns before blocking touches or showing progress, so the
        // form stays usable.
        if (!activity.isNetworkAvailable()) {
            return;
        }

        binding.saveProgress.setVisibility(View.VISIBLE);
        // The touch block is lifted again in logEvent or logError.
        activity.touchBlocked = true;
        binding.addCardText.setVisibility(View.GONE);
        String firstName = binding.firstNameEdit.getText().toString().trim();
        String number = binding.cardNumberEdit.getText().toString().trim();
        // Spaces are stripped, so "4111 1111 1111 1111" is sent as one 16-digit string.
        String cardNumber = number.replace(" ", "");
        String expiry = binding.expiryEdit.getText().toString().trim();
        String country = binding.countryNameEdit.getText().toString().trim();
        String city = binding.selectCityEdit.getText().toString().trim();
        String secureCode = binding.secureCodeEdit.getText().toString().trim();
        String zipCode = binding.zipCodeEdit.getText().toString().trim();
        String streetAddress = binding.billingAddressEdit.getText().toString().trim();
        String CVV = binding.lastNameEdit.getText().toString().trim();
        String[] expiryArray = expiry.split("/");

        HashMap<String, String> cardParams = new HashMap<>();
        cardParams.put("exp_date", expiry);
        cardParams.put("cvv", CVV);
        cardParams.put("cardholder_name", firstName);
        cardParams.put("street_address", streetAddress);
        cardParams.put("extended_address", streetAddress);
        cardParams.put("city", secureCode);
        cardParams.put("state", city);
        cardParams.put("postal_code", zipCode);
        cardParams.put("country", country);
        cardParams.put("is_primary", isPrimary ? "1" : "0");

        // A button label equal to "save", ignoring case, sends editCard with the card token. Any
        // other label sends addCard with the full card number.
        if (binding.addCardText.getText().toString().trim().equalsIgnoreCase("save")) {
            cardParams.put("card_token", cardId);
            new ApiRequest().execute(this, activity, "editCard", true, cardParams);
        } else {
            cardParams.put("card_number", cardNumber);
            new ApiRequest().execute(this, activity, "addCard", true, cardParams);
        }
    }

    private void submitStripeCard() {

        if (!activity.isNetworkAvailable()) {
            return;
        }

        activity.touchBlocked = true;
        binding.saveProgress.setVisibility(View.VISIBLE);
        binding.addCardText.setVisibility(View.GONE);
        String firstName = binding.firstNameEdit.getText().toString().trim();
        String number = binding.cardNumberEdit.getText().toString().trim();
        String cardNumber = number.replace(" ", "");
        // Stripe receives the country code held in the tag, which initViews, updateCountry or
        // populateCard set, rather than the displayed country name.
        String country = binding.countryNameEdit.getTag().toString().trim();
        String city = binding.selectCityEdit.getText().toString().trim();
        String secureCode = binding.secureCodeEdit.getText().toString().trim();
        String zipCode = binding.zipCodeEdit.getText().toString().trim();
        String streetAddress = binding.billingAddressEdit.getText().toString().trim();
        String CVV = binding.lastNameEdit.getText().toString().trim();

        HashMap<String, String> cardParams = new HashMap<>();
        cardParams.put("cardholder_name", firstName);
        cardParams.put("street_address", streetAddress);
        cardParams.put("extended_address", streetAddress);
        cardParams.put("city", secureCode);
        cardParams.put("state", city);
        cardParams.put("postal_code", zipCode);
        cardParams.put("country", country);
        cardParams.put("is_primary", isPrimary ? "1" : "0");
        cardParams.put("sys_id", "2");

        // Stripe edit requests carry only billing details; the number, CVV and expiry parts are
        // sent only when adding.
        if (binding.addCardText.getText().toString().trim().equalsIgnoreCase("save")) {
            cardParams.put("card_id", cardId);
            new ApiRequest().execute(this, activity, "editStripeCard", true, cardParams);
        } else {
            String expiry = binding.expiryEdit.getText().toString().trim();
            String[] expiryArray = expiry.split("/");
            // An expiry without a slash, such as "1225", splits into one part. The add is then
            // abandoned, and the progress view and touch block set above are undone.
            if (expiryArray.length < 2) {
                activity.showMessage("Enter Expiry");
                binding.saveProgress.setVisibility(View.GONE);
                binding.addCardText.setVisibility(View.VISIBLE);
                activity.touchBlocked = false;
                return;
            }
            cardParams.put("card_number", cardNumber);
            cardParams.put("cvv", CVV);
            // For "12/25" this sends exp_month "12" and exp_year "25".
            cardParams.put("exp_month", expiryArray[0]);
            cardParams.put("exp_year", expiryArray[1]);
            new ApiRequest().execute(this, activity, "addStripeCard", true, cardParams);
        }
    }

    private void deleteCard() {

        if (!activity.isNetworkAvailable()) {
            return;
        }
        binding.deleteCardText.setVisibility(View.INVISIBLE);
        binding.deleteProgress.setVisibility(View.VISIBLE);
        activity.touchBlocked = true;
        HashMap<String, String> cardParams = new HashMap<>();
        ApiRequest request = new ApiRequest();
        // Stripe cards are deleted by card_id and other cards by card_token, matching the
        // identifier logEvent stored in cardId.
        if (paymentMethodType.equalsIgnoreCase("Stripe")) {
            cardParams.put("card_id", cardId);
            request.execute(this, activity, "deleteStripeCard", true, cardParams);
        } else {
            cardParams.put("card_token", cardId);
            request.execute(this, activity, "deleteCard", true, cardParams);
        }
    }

    /**
     * Used in pay mode. It leaves lastNameEdit, whose text is sent as the CVV, enabled.
     */
    private void disableFields() {
        binding.firstNameEdit.setEnabled(false);
        binding.firstNameEdit.setClickable(false);
        binding.cardNumberEdit.setEnabled(false);
        binding.cardNumberEdit.setClickable(false);
        binding.expiryEdit.setEnabled(false);
        binding.expiryEdit.setClickable(false);
        binding.billingAddressEdit.setEnabled(false);
        binding.billingAddressEdit.setClickable(false);
        binding.secureCodeEdit.setEnabled(false);
        binding.secureCodeEdit.setClickable(false);
        binding.selectCityEdit.setEnabled(false);
        binding.selectCityEdit.setClickable(false);
        binding.countryNameEdit.setEnabled(false);
        binding.countryNameEdit.setClickable(false);
        binding.zipCodeEdit.setEnabled(false);
        binding.zipCodeEdit.setClickable(false);
    }

    /**
     * Inserts the slash as the user types. Typing a third character turns "123" into "12/3".
     * Deleting the digit after the slash leaves "12/", which is trimmed to "12". The setText call
     * re-enters this watcher, but the new length of 4 or 2 keeps it from acting again.
     */
    private void addExpiryFormatter() {

        binding.expiryEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Any replaced characters count as deleting, so typing over a selection is treated
                // like a deletion.
                isDeleting = (before != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String source = s.toString();
                int length = source.length();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(source);
                if (length == 3) {
                    if (!isDeleting) {
                        stringBuilder.insert(length - 1, "/");
                    } else {
                        // When the user wants to delete
                        stringBuilder.deleteCharAt(length - 1);
                    }
                    binding.expiryEdit.setText(stringBuilder);
                    // Puts the cursor after the last character once the text has been replaced.
                    binding.expiryEdit.setSelection(binding.expiryEdit.getText().length());
                }
            }
        });
    }

    private void addCardNumberWatcher() {

        // The number watcher is attached only when no card id was passed and neither edit nor pay
        // mode is set. In those other cases the field holds the masked number from populateCard.
        if (TextUtils.isEmpty(cardId) && editCardKey != 2
                && cvvKey != 3) {
            binding.cardNumberEdit.addTextChangedListener(new CardNumberWatcher());
        }
    }

    private void fetchPaymentMethods() {

        if (!activity.isNetworkAvailable()) {
            return;
        }

        // No progress view is shown for this request; logEvent lifts the block when the reply
        // arrives.
        activity.touchBlocked = true;
        ApiRequest request = new ApiRequest();
        request.execute(this, activity,
                "getPaymentMethod", false, null);
    }

    private void initViews() {

        binding.toolbar.backButton.setOnClickListener(this);
        binding.addCardText.setOnClickListener(this);
        binding.deleteCardText.setOnClickListener(this);

        // Extras must be read first because the mode branches below compare these keys.
        if (activity.getIntent() != null) {
            cardId = activity.getIntent().getStringExtra("card_id");
            addCardKey = activity.getIntent().getIntExtra("add_card_key", -1);
            editCardKey = activity.getIntent().getIntExtra("edit_card_key", -1);
            cvvKey = activity.getIntent().getIntExtra("cvv_key", -1);
            // The extras value is an Object, so this cast relies on the caller storing a
            // BraintreeCard.Data under cardData.
            if (activity.getIntent().hasExtra("cardData")) {
                cardData = (BraintreeCard.Data)
                        activity.getIntent().getExtras().get("cardData");
            }
        }

        binding.primaryLayout.setVisibility(View.VISIBLE);

        // The country field is not typed into; countryCodePicker fills its text and tag.
        binding.countryNameEdit.setClickable(false);
        binding.countryNameEdit.setEnabled(false);

        binding.segmentGroup.setOnPositionChangedListener(this::onPrimaryChanged);

        // Modes are tested in the order add, edit, pay, so the first matching key wins. With none
        // set, the form falls back to the same setup as add mode.
        if (addCardKey == 1) {
            binding.toolbar.titleText.setText(activity.getString(R.string.add_card_));
            binding.addCardText.setText(activity.getString(R.string.add_card_));
            binding.countryNameEdit.setText(binding.countryCodePicker.getDefaultCountryName());
            binding.countryNameEdit.setTag(binding.countryCodePicker.getDefaultCountryNameCode());
        } else if (editCardKey == 2) {
            // Edit mode starts with cardLayout hidden; watchForChanges reveals it after any
            // watched field changes.
            binding.cardLayout.setVisibility(View.GONE);
            binding.toolbar.titleText.setText(activity.getString(R.string.edit_card));
            binding.addCardText.setText(activity.getString(R.string.save));
            // The billing fields get change watchers only in edit mode. The four fields watched
            // further down are watched in every mode.
            watchForChanges(binding.billingAddressEdit);
            watchForChanges(binding.countryNameEdit);
            watchForChanges(binding.selectCityEdit);
            watchForChanges(binding.secureCodeEdit);
            watchForChanges(binding.zipCodeEdit);
        } else if (cvvKey == 3) {
            binding.toolbar.titleText.setText(activity.getString(R.string.card));
            binding.addCardText.setText(activity.getString(R.string.pay_with_card));
            disableFields();
        } else {
            binding.countryNameEdit.setTag(binding.countryCodePicker.getDefaultCountryNameCode());
            binding.countryNameEdit.setText(binding.countryCodePicker.getDefaultCountryName());
            binding.toolbar.titleText.setText(activity.getString(R.string.add_card_));
            binding.addCardText.setText(activity.getString(R.string.add_card_));
        }

        // Watchers are attached before fetchPaymentMethods, so the text populateCard writes later
        // fires them as well.
        addCardNumberWatcher();
        addExpiryFormatter();
        watchForChanges(binding.firstNameEdit);
        watchForChanges(binding.cardNumberEdit);
        watchForChanges(binding.lastNameEdit);
        watchForChanges(binding.expiryEdit);

        binding.countryCodePicker.setOnCountryChangeListener(this::updateCountry);

        // The form is filled only after this reply, because the Stripe choice decides which
        // identifier becomes cardId.
        fetchPaymentMethods();
    }

    private void onPrimaryChanged(int position) {
        // With the "save" label, moving the segment also reveals cardLayout.
        if (binding.addCardText.getText().toString().trim().equalsIgnoreCase("save")) {
            binding.cardLayout.setVisibility(View.VISIBLE);
        }

        isPrimary = position != 0;
    }

    private void updateCountry() {
        binding.countryNameEdit.setText(binding.countryCodePicker.getSelectedCountryName());
        binding.countryNameEdit.setTag(binding.countryCodePicker.getSelectedCountryNameCode());
    }

    private void onDeleteConfirmed(Dialog dialog, View view) {
        dialog.dismiss();
        deleteCard();
    }

    private void populateCard(BraintreeCard.Data cardData) {
        // With null card data only the edit-mode step at the end runs.
        if (cardData != null) {

            paymentToken = cardData.token;

            binding.billingAddressLayout.setVisibility(View.VISIBLE);
            binding.firstNameEdit.setText(cardData.billingAddress.cardholderName);
            // Shows only the last digits, for example "**** **** **** 4242", and disables the
            // field so the mask cannot be edited.
            binding.cardNumberEdit.setText(String.format("**** **** **** %s", cardData.lastDigit));
            binding.cardNumberEdit.setEnabled(false);

            // Only the first two slash-separated parts are kept, so expDate needs at least one
            // slash.
            String[] expiryArray = cardData.expDate.split("/");
            binding.expiryEdit.setText(String.valueOf(expiryArray[0] + "/" + expiryArray[1]));

            binding.billingAddressEdit.setText(cardData.billingAddress.streetAddress);
            binding.secureCodeEdit.setText(cardData.billingAddress.city);
            binding.selectCityEdit.setText(cardData.billingAddress.state);
            binding.zipCodeEdit.setText(cardData.billingAddress.postalCode);
            // The picker is set from the stored country code and then read back, so the shown name
            // and the tag come from the same picker state.
            binding.countryCodePicker.setCountryForNameCode(cardData.billingAddress.country);
            binding.countryNameEdit.setText(binding.countryCodePicker.getSelectedCountryName());
            binding.countryNameEdit.setTag(binding.countryCodePicker.getSelectedCountryNameCode());

            // Only an isPrimary of exactly 1 counts as primary. The segment is moved to match, so
            // its position and the field agree.
            if (cardData.isPrimary == 1) {
                isPrimary = true;
                binding.segmentGroup.setPosition(1, true);
            } else {
                isPrimary = false;
                binding.segmentGroup.setPosition(0, true);
            }
        }

        // The setText calls above fire watchForChanges, which makes cardLayout visible, so edit
        // mode hides it again here.
        if (editCardKey == 2) {
            binding.cardLayout.setVisibility(View.GONE);
        }
    }

    private void showDeleteDialog() {

        final Dialog dialog = new Dialog(activity,
                R.style.Theme_AppCompat_Dialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_delete_project);
        dialog.setCancelable(true);

        final TextView textMessage = dialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_message);
        final TextView cancelButton = dialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_cancel);
        final TextView eulaButton = dialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_chat_now);

        textMessage.setText(KeyboardUtils.fromHtml(activity.getString(R.string.delete_card_text)));
        cancelButton.setText(activity.getString(R.string.no));
        eulaButton.setText(activity.getString(R.string.yes));

        // "No" only closes the dialog; "yes" closes it and then sends the delete request.
        cancelButton.setOnClickListener(view -> dialog.dismiss());

        eulaButton.setOnClickListener(v -> onDeleteConfirmed(dialog, v));

        // Attributes are copied before show and applied after it, together with a transparent
        // background, so the dialog sits centred.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    private void watchForChanges(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit in a watched field reveals the billing and card sections. In edit mode
                // it also shows the delete button.
                binding.billingAddressLayout.setVisibility(View.VISIBLE);
                binding.cardLayout.setVisibility(View.VISIBLE);

                if (editCardKey == 2) {
                    binding.deleteCardText.setVisibility(View.VISIBLE);
                }

                if (binding.addCardText.getText().toString().trim().equalsIgnoreCase("save")) {
                    binding.cardLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first blank one, so each tap shows at
     * most one message.
     */
    private boolean validateInputs() {

        if (activity.isBlank(binding.firstNameEdit.getText().toString().trim())) {
            activity.showMessage("Enter Name");
            return false;
        }
        if (activity.isBlank(binding.cardNumberEdit.getText().toString().trim())) {
            activity.showMessage("Enter Card number");
            return false;
        }
        if (activity.isBlank(binding.expiryEdit.getText().toString().trim())) {
            activity.showMessage("Enter Expiry");
            return false;
        }
        if (activity.isBlank(binding.countryNameEdit.getText().toString().trim())) {
            activity.showMessage("Select Country");
            return false;
        }
        if (activity.isBlank(binding.selectCityEdit.getText().toString().trim())) {
            activity.showMessage("Select State");
            return false;
        }
        if (activity.isBlank(binding.secureCodeEdit.getText().toString().trim())) {
            activity.showMessage("Select City");
            return false;
        }
        if (activity.isBlank(binding.billingAddressEdit.getText().toString().trim())) {
            activity.showMessage("Enter Billing Address");
            return false;
        }
        if (activity.isBlank(binding.zipCodeEdit.getText().toString().trim())) {
            activity.showMessage("Enter Zipcode");
            return false;
        }
        return true;
    }

    @Override
    public void logError(Throwable error, String endpoint, String errMsg) {

        // The endpoint chooses which views are restored. Any endpoint not listed here, including
        // getPaymentMethod and the deletes, restores the delete button and hides its progress.
        if (endpoint.equalsIgnoreCase("addCard")
                || endpoint.equalsIgnoreCase("editCard")) {
            binding.saveProgress.setVisibility(View.GONE);
            binding.addCardText.setVisibility(View.VISIBLE);

            Log.e("AAAAAA", "message" + errMsg);
        } else if (endpoint.equalsIgnoreCase("addStripeCard")
                || endpoint.equalsIgnoreCase("editStripeCard")) {
            binding.saveProgress.setVisibility(View.GONE);
            binding.addCardText.setVisibility(View.VISIBLE);
        } else {
            binding.deleteCardText.setVisibility(View.VISIBLE);
            binding.deleteProgress.setVisibility(View.GONE);
        }

        // Lifted whichever branch ran.
        activity.touchBlocked = false;
    }

    @Override
    public void logEvent(String name, String endpoint, String response, String declineReason) {
        // Lifted first so the screen becomes usable again for any endpoint.
        activity.touchBlocked = false;

        if (endpoint.equalsIgnoreCase("addCard")
                || endpoint.equalsIgnoreCase("editCard")) {
            binding.saveProgress.setVisibility(View.GONE);
            binding.addCardText.setVisibility(View.VISIBLE);

            // On success the response text is shown, RESULT_OK is set for the calling screen, and
            // the screen closes through onBackPressed.
            activity.showToast(response);
            activity.setResult(Activity.RESULT_OK);
            activity.onBackPressed();
        } else if (endpoint.equalsIgnoreCase("addStripeCard")
                || endpoint.equalsIgnoreCase("editStripeCard")) {
            binding.saveProgress.setVisibility(View.GONE);
            binding.addCardText.setVisibility(View.VISIBLE);

            activity.showToast(response);
            activity.setResult(Activity.RESULT_OK);
            activity.onBackPressed();
        } else if (endpoint.equalsIgnoreCase("deleteCard")
                || endpoint.equalsIgnoreCase("deleteStripeCard")) {
            binding.deleteCardText.setVisibility(View.VISIBLE);
            binding.deleteProgress.setVisibility(View.GONE);
            activity.setResult(Activity.RESULT_OK);
            activity.onBackPressed();
        } else if (endpoint.equalsIgnoreCase("getPaymentMethod")) {
            // Parses the name argument into the list of payment methods.
            PaymentMethods methods = PaymentMethods.gePaymentMethodInfo(name);
            try {

                if (methods.paymentMethod.size() > 0) {
                    for (int i = 0; i < methods.paymentMethod.size(); i++) {
                        // The last entry named exactly "Bank Card" sets the type. If there is no
                        // such entry, paymentMethodType keeps its previous value.
                        if (methods.paymentMethod.get(i).name.equals("Bank Card")) {
                            paymentMethodType = methods.paymentMethod.get(i).paymentMethod;
                        }
                    }
                }

                // The form is filled only when a card id was passed or edit or pay mode is set,
                // and only when card data came with the intent.
                if (!TextUtils.isEmpty(cardId) || editCardKey == 2
                        || cvvKey == 3) {

                    if (cardData != null) {
                        if (paymentMethodType.equalsIgnoreCase("Stripe")) {
                            cardId = cardData.id;
                        } else {
                            cardId = cardData.token;
                        }
                        populateCard(cardData);
                    }
                }

            } catch (Exception e) {
                // Any exception while parsing or filling is printed and swallowed, and the screen
                // stays open.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.tvAddCard:
                // Pay mode returns the typed CVV under the "vvc" extra and paymentToken as
                // payment_account_id. String.valueOf turns a null token into the text "null".
                if (binding.addCardText.getText().toString().trim()
                        .equalsIgnoreCase("pay with card")) {
                    Intent intent = activity.getIntent();
                    intent.putExtra("vvc",
                            binding.lastNameEdit.getText().toString().trim());

                    intent.putExtra("payment_account_id", String.valueOf(paymentToken));
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    // Add and edit requests are sent only after validation passes. The Stripe
                    // choice from getPaymentMethod then picks which request builder runs.
                    if (validateInputs()) {

                        if (paymentMethodType.equalsIgnoreCase("Stripe")) {
                            submitStripeCard();
                        } else {
                           submitCard();
                        }
                    }
                }
                break;
            case R.id.tvDeleteCard:
                showDeleteDialog();
                break;
        }
    }
}
