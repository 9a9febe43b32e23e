/*
 * Builds the payment tab on a shared list layout. The constructor wires the views, asks once for
 * the payment gateway and loads the cards; pull-to-refresh and any change returned under request
 * 111 load them again. Both replies come back through logEvent or logError, matched by tag, and
 * every one is dropped after release, since the fragment's views may be gone by then. The shimmer
 * placeholder shows only for loads not started by a pull, and both reply paths stop it.
 */
package com.torviro.ui.balance;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerListBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.BraintreeCard;
import com.torviro.model.PaymentMethods;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.addcard.AddCardActivity;
import com.torviro.ui.addcard.CardListActivity;

/**
 * The payment tab: the saved cards and PayPal accounts (getCardList), a row to add a card and one
 * to manage them. The gateway behind "Bank Card" (getPaymentMethod) is kept on the application,
 * where CardAdapter reads it when a card is opened.
 */
public class PaymentPresenter extends AndroidViewModel implements ApiLogger, View.OnClickListener {

    private ShimmerListBinding binding;
    private BaseFragment fragment;
    private CardAdapter adapter;
    // set once the tab is gone, so late replies touch no views
    private boolean released;

    PaymentPresenter(@NonNull Application application, ShimmerListBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setupViews();
    }

    private void setupViews() {
        // The header doubles as the empty state: its texts are set once here, and secondText is
        // shown only when the list comes back empty.
        binding.headerInclude.fourthText.setText(fragment.getString(R.string.no_payment_method));
        binding.headerInclude.thirdText.setText(fragment.getString(R.string.no_payment_method_desc));
        binding.headerInclude.secondText.setVisibility(View.GONE);

        adapter = new CardAdapter(fragment.activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity));
        binding.recyclerView.setAdapter(adapter);

        binding.loutTop.setOnClickListener(this);
        binding.loutBottom.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this::loadCards);

        if (fragment.activity.isNetworkAvailable()) {
            // The gateway is fetched only when online and is not retried; the card list below has
            // its own network check.
            new ApiRequest().execute(this, fragment.activity, "getPaymentMethod", false, null);
        }
        loadCards();
    }

    private void loadCards() {
        if (!fragment.activity.isNetworkAvailable()) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        // A pull already shows the refresh spinner, so the shimmer is added only for loads from
        // setup or from a returned result.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
        }
        new ApiRequest().execute(this, fragment.activity, "getCardList", false, null);
    }

    /** A card or PayPal account changed here or in the list of methods (request 111) changes the list. */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that arrives after release is ignored, as is any cancelled one.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && !released) {
            loadCards();
        }
    }

    void release() {
        released = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lout_top:
                Intent intent = new Intent(fragment.activity, AddCardActivity.class);
                intent.putExtra("add_card_key", 1);
                // Both rows start with request 111, so a change made in either screen comes back
                // to onActivityResult and reloads the list.
                fragment.activity.startActivityForResult(intent, 111);
                break;
            case R.id.lout_bottom:
                fragment.activity.startActivityForResult(new Intent(fragment.activity, CardListActivity.class), 111);
                break;
        }
    }

    @Override
    public void logEvent(String jsonResponse, String tag, String message, String code) {
        if (released) {
            return;
        }
        if (tag.equalsIgnoreCase("getPaymentMethod")) {
            PaymentMethods methods = PaymentMethods.gePaymentMethodInfo(jsonResponse);
            if (methods != null && methods.bankCardGateway() != null) {
                Task24Application.getInstance().pendingMessage = methods.bankCardGateway();
            }
        } else if (tag.equalsIgnoreCase("getCardList")) {
            BraintreeCard cards = BraintreeCard.getCards(jsonResponse);
            // A failed parse, a missing list and an empty one are all treated alike: the adapter
            // gets null and the empty text shows.
            boolean empty = cards == null || cards.data == null || cards.data.isEmpty();
            adapter.setItems(empty ? null : cards.data);
            binding.headerInclude.secondText.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.refreshLayout.setRefreshing(false);
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void logError(Throwable throwable, String tag, String message) {
        if (released) {
            return;
        }
        // Any failed request, the gateway's included, ends the loading state so the tab is not
        // left spinning; the list keeps what it showed.
        binding.refreshLayout.setRefreshing(false);
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
    }
}
