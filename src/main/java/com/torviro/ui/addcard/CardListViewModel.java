/*
 * Drives the payment-methods list. loadCards first asks getPaymentMethod once for the Bank Card
 * gateway, builds the card adapter with it, then fetches getCardList and splits the entries into
 * cards and PayPal accounts. Each entry's localPrimary copies the server's primary flag and is
 * what the checkboxes show. makePrimary flips it locally at once and sends makePrimaryPayment; on
 * success or failure the list is fetched again, so the server's state wins. Every answer comes
 * back through logEvent or logError, keyed by the request tag.
 */
package com.torviro.ui.addcard;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.CardAdapter;
import com.torviro.adapter.PaypalCardAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.CardListBinding;
import com.torviro.model.BraintreeCard;
import com.torviro.model.PaymentMethods;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the saved cards and PayPal accounts (getCardList) with a primary checkbox each, and makes
 * the one checked primary ("makePrimaryPayment"). The gateway behind "Bank Card"
 * (getPaymentMethod) is asked for first, since the card rows open the edit screen by its rule.
 */
public class CardListViewModel extends AndroidViewModel implements ApiLogger, View.OnClickListener {

    private CardListBinding binding;
    private BaseActivity activity;
    // null until getPaymentMethod has answered
    private String gateway;
    /**
     * The same list objects are handed to the adapters, so they are cleared and refilled in place
     * rather than replaced.
     */
    private final ArrayList<BraintreeCard.Data> cards = new ArrayList<>();
    private final ArrayList<BraintreeCard.Data> paypalAccounts = new ArrayList<>();

    CardListViewModel(@NonNull Application application, CardListBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        binding.toolbar.titleText.setText(activity.getString(R.string.payment_methods));
        binding.toolbar.backButton.setOnClickListener(this);
        binding.addCardText.setOnClickListener(this);
        binding.cardList.setLayoutManager(new LinearLayoutManager(activity));
        binding.paypalList.setLayoutManager(new LinearLayoutManager(activity));
        // The PayPal adapter is set at once, while the card adapter waits for the gateway in
        // logEvent; that is why showLists checks for a missing card adapter.
        binding.paypalList.setAdapter(new PaypalCardAdapter(activity, paypalAccounts));
        // What is added or made primary here, the balance's payment tab shows on return.
        activity.setResult(Activity.RESULT_OK);
    }

    /** Runs on every return to the list, so an added, edited or deleted card shows. */
    void loadCards() {
        // Offline, nothing is requested and the list keeps what it last showed.
        if (!activity.isNetworkAvailable()) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // The gateway is fetched only on the first load, and getCardList then follows from
        // logEvent.
        if (gateway == null) {
            new ApiRequest().execute(this, activity, "getPaymentMethod", false, null);
        } else {
            new ApiRequest().execute(this, activity, "getCardList", false, null);
        }
    }

    void setPrimaryCard(int position) {
        makePrimary(cards.get(position), "card");
    }

    void setPrimaryPaypal(int position) {
        makePrimary(paypalAccounts.get(position), "paypal");
    }

    private void makePrimary(BraintreeCard.Data method, String type) {
        // Rebinding a row sets its checkbox again; the one already primary asks nothing.
        if (method.localPrimary || !activity.isNetworkAvailable()) {
            showLists();
            return;
        }
        // Unchecks every entry in both lists before checking the chosen one, so exactly one entry
        // is primary across cards and PayPal.
        for (BraintreeCard.Data data : cards) {
            data.localPrimary = false;
        }
        for (BraintreeCard.Data data : paypalAccounts) {
            data.localPrimary = false;
        }
        method.localPrimary = true;
        showLists();

        // touchBlocked stays true until makePrimaryPayment answers in logEvent or logError.
        activity.touchBlocked = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", method.id);
        params.put("type", type);
        new ApiRequest().execute(this, activity, "makePrimaryPayment", true, params);
    }

    private void showLists() {
        // Posted, since a checkbox of a row being bound can call this.
        binding.cardList.post(() -> {
            if (binding.cardList.getAdapter() != null) {
                binding.cardList.getAdapter().notifyDataSetChanged();
            }
            binding.paypalList.getAdapter().notifyDataSetChanged();
        });
        // Shown only when both lists are empty; one PayPal account and no cards hides it.
        binding.emptyText.setVisibility(cards.isEmpty() && paypalAccounts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.tv_add_card:
                Intent intent = new Intent(activity, AddCardActivity.class);
                intent.putExtra("add_card_key", 1);
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public void logEvent(String jsonResponse, String tag, String message, String code) {
        if (tag.equalsIgnoreCase("getPaymentMethod")) {
            PaymentMethods methods = PaymentMethods.gePaymentMethodInfo(jsonResponse);
            // A failed parse or a missing Bank Card entry leaves the gateway as an empty string
            // rather than null, so later loads go straight to getCardList.
            gateway = methods != null && methods.bankCardGateway() != null ? methods.bankCardGateway() : "";
            binding.cardList.setAdapter(new CardAdapter(activity, cards, gateway));
            new ApiRequest().execute(this, activity, "getCardList", false, null);
        } else if (tag.equalsIgnoreCase("getCardList")) {
            binding.progressBar.setVisibility(View.GONE);
            // Cleared even when the response fails to parse, so a bad answer shows an empty list.
            cards.clear();
            paypalAccounts.clear();
            BraintreeCard list = BraintreeCard.getCards(jsonResponse);
            if (list != null && list.data != null) {
                for (BraintreeCard.Data data : list.data) {
                    // An entry with a paypal object is a PayPal account, whose primary flag is the
                    // string "1"; any other entry is a card, whose flag is the number 1.
                    if (data.paypal != null) {
                        data.localPrimary = "1".equals(data.paypal.isPrimary);
                        paypalAccounts.add(data);
                    } else {
                        data.localPrimary = data.isPrimary == 1;
                        cards.add(data);
                    }
                }
            }
            showLists();
        } else if (tag.equalsIgnoreCase("makePrimaryPayment")) {
            // Shows the server's message and reloads the list, so the checkboxes follow what the
            // server recorded.
            activity.touchBlocked = false;
            activity.showToast(message);
            new ApiRequest().execute(this, activity, "getCardList", false, null);
        }
    }

    @Override
    public void logError(Throwable throwable, String tag, String message) {
        // Any failed request unblocks touch and hides the progress. A failed getPaymentMethod
        // leaves the gateway null, so the next loadCards asks for it again.
        activity.touchBlocked = false;
        binding.progressBar.setVisibility(View.GONE);
        // A refused primary choice shows the server's state again.
        if (tag.equalsIgnoreCase("makePrimaryPayment")) {
            new ApiRequest().execute(this, activity, "getCardList", false, null);
        }
    }
}
