/*
 * Tests the card flows reached from the balance's payment tab: adding a card through both
 * gateways, editing and deleting a saved card, paying with a saved card, and choosing the primary
 * method in the card list. Each test resets the store and opens user 101's payment tab with its
 * two saved methods. Robolectric only records the intents the screens start, so the tests take
 * them with Shadows and build the started AddCardActivity or CardListActivity themselves. Results
 * are then checked in the store's JSON, and some are passed back to the balance screen with
 * receiveResult.
 */
package com.torviro.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.BraintreeCard;
import com.torviro.ui.addcard.AddCardActivity;
import com.torviro.ui.addcard.CardListActivity;
import com.torviro.ui.balance.BalanceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class CardsTest {
    /**
     * The store is a single shared instance, so this reference and the one setUp resets are the
     * same object.
     */
    private final Store store = Backend.shared().store;
    private BalanceActivity balance;

    @Before
    public void setUp() throws InterruptedException {
        store.reset();
        balance = Screens.openBalance(101);
        balance.findViewById(R.id.tab_payment).performClick();
        // Waiting for both rows makes the row-0 card and lout_top/lout_bottom clicks act on a
        // loaded tab.
        Screens.await(() -> Screens.rows(balance, R.id.recycler_view) == 2);
    }

    /** The add-card screen as the payment tab's "Add card" row starts it. */
    private AddCardActivity openAddCard() throws InterruptedException {
        balance.findViewById(R.id.lout_top).performClick();
        Intent intent = Shadows.shadowOf(balance).getNextStartedActivityForResult().intent;
        assertEquals(1, intent.getIntExtra("add_card_key", 0));
        // setup() runs the activity through create, start and resume, so its initial request goes
        // out here.
        AddCardActivity screen = Robolectric.buildActivity(AddCardActivity.class, intent).setup().get();
        // The gateway is known once getPaymentMethod has answered.
        Screens.await(() -> !screen.touchBlocked);
        return screen;
    }

    /** The edit screen as a card row of the payment tab starts it. */
    private AddCardActivity openSavedCard() throws InterruptedException {
        RecyclerView methods = balance.findViewById(R.id.recycler_view);
        methods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = Shadows.shadowOf(balance).getNextStartedActivityForResult().intent;
        AddCardActivity screen = Robolectric.buildActivity(AddCardActivity.class, intent).setup().get();
        // A filled first-name field shows that the saved card's data has been bound into the form.
        Screens.await(() -> field(screen, R.id.et_firstname).length() > 0);
        return screen;
    }

    private static TextView field(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** Types like a keyboard, a character at a time, so the form's formatters run. */
    private static void type(Activity screen, int id, String text) {
        TextView view = field(screen, id);
        for (char c : text.toCharArray()) {
            // Each append fires the field's text watchers once per character, which pasting the
            // whole string with setText would not. That is how "1230" becomes "12/30" and the
            // number gets its spaces.
            view.append(String.valueOf(c));
        }
    }

    private static void fillNewCard(AddCardActivity screen, String number) {
        type(screen, R.id.et_firstname, "Maria Lopez");
        type(screen, R.id.etCardNumber, number);
        // The same holds for the expiry: typed digits only, with the slash added by the form.
        type(screen, R.id.etExpiry, "1230");
        // Going by the assertions on the stored card, et_lastname takes the security code and
        // etSecureCode the city. The values are typed into the fields as they are named in the
        // layout.
        type(screen, R.id.et_lastname, "123");
        type(screen, R.id.etBillingAddress, "5 Elm Road");
        type(screen, R.id.etSecureCode, "Boston");
        type(screen, R.id.etSelectCity, "Massachusetts");
        type(screen, R.id.etZipcode, "02101");
    }

    private JsonObject savedCard(String lastDigit) {
        return store.find("savedPayments", "lastDigit", lastDigit);
    }

    @Test
    public void addsACardOfWhichOnlyTheLastDigitsAreKept() throws InterruptedException {
        AddCardActivity screen = openAddCard();
        fillNewCard(screen, "4111111111111111");
        // The number is grouped in fours while typing, so the view text differs from the digits
        // entered.
        assertEquals("4111 1111 1111 1111", field(screen, R.id.etCardNumber).getText().toString());
        assertEquals("12/30", field(screen, R.id.etExpiry).getText().toString());

        screen.findViewById(R.id.tvAddCard).performClick();
        Screens.await(screen::isFinishing);

        // Cards are looked up by their last four digits, the only part of the number the store
        // keeps.
        JsonObject card = savedCard("1111");
        assertEquals("12/30", card.get("expDate").getAsString());
        assertEquals("Boston", card.getAsJsonObject("billingAddress").get("city").getAsString());
        // The country was never typed, so "US" is filled in by the app or the backend.
        assertEquals("US", card.getAsJsonObject("billingAddress").get("country").getAsString());
        // The full number and the quoted security code must appear nowhere in the stored JSON.
        assertFalse(store.data.toString().contains("4111111111111111"));
        assertFalse(store.data.toString().contains("\"123\""));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void aRefusedCardNumberKeepsTheForm() throws InterruptedException {
        AddCardActivity screen = openAddCard();
        fillNewCard(screen, "4111111111111112");
        screen.findViewById(R.id.tvAddCard).performClick();
        // The add button is hidden while the request runs, so its return to visible marks that the
        // refusal has been handled.
        Screens.await(() -> screen.findViewById(R.id.tvAddCard).getVisibility() == View.VISIBLE);

        assertFalse(screen.isFinishing());
        assertNull(savedCard("1112"));
    }

    @Test
    public void aStripeGatewayTakesTheStripeEndpoints() throws InterruptedException {
        // Switching the second payment method to Stripe before the screen opens makes the gateway
        // reply send the card to the Stripe endpoints.
        store.array("paymentMethods").get(1).getAsJsonObject().addProperty("paymentMethod", "Stripe");
        AddCardActivity screen = openAddCard();
        fillNewCard(screen, "5555555555554444");
        // A month without its year keeps the form.
        field(screen, R.id.etExpiry).setText("12");
        // With a two-character expiry the click is rejected at once, with no request and no wait,
        // so the form stays open.
        screen.findViewById(R.id.tvAddCard).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvAddCard).getVisibility());
        assertNull(savedCard("4444"));

        field(screen, R.id.etExpiry).setText("12/30");
        screen.findViewById(R.id.tvAddCard).performClick();
        Screens.await(screen::isFinishing);
        JsonObject card = savedCard("4444");
        assertEquals("12/30", card.get("expDate").getAsString());

        // The payment tab opens a Stripe card by its id, and the card is deleted by it.
        balance = Screens.openBalance(101);
        balance.findViewById(R.id.tab_payment).performClick();
        Screens.await(() -> Screens.rows(balance, R.id.recycler_view) == 3
                && "Stripe".equals(((Task24Application) balance.getApplication()).pendingMessage));
        RecyclerView methods = balance.findViewById(R.id.recycler_view);
        int row = 0;
        // The row order after the add is not fixed here, so the loop looks for the row showing the
        // masked 4444 number. It needs that row to be laid out.
        while (!"**** **** **** 4444".contentEquals(((TextView) methods.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.tv_email)).getText())) {
            row++;
        }
        methods.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent edit = Shadows.shadowOf(balance).getNextStartedActivityForResult().intent;
        // A Stripe card is opened by the same id the store gave it when it was added.
        assertEquals(card.get("id").getAsString(), edit.getStringExtra("card_id"));
        AddCardActivity editScreen = Robolectric.buildActivity(AddCardActivity.class, edit).setup().get();
        Screens.await(() -> field(editScreen, R.id.et_firstname).length() > 0);
        deleteOn(editScreen);
        assertNull(savedCard("4444"));
    }

    @Test
    public void editsTheBillingAddressOfASavedCard() throws InterruptedException {
        AddCardActivity screen = openSavedCard();
        assertEquals("**** **** **** 4242", field(screen, R.id.etCardNumber).getText().toString());
        // In edit mode the submit button reads save instead of add.
        assertEquals(screen.getString(R.string.save), field(screen, R.id.tvAddCard).getText().toString());

        field(screen, R.id.etSecureCode).setText("Dallas");
        screen.findViewById(R.id.tvAddCard).performClick();
        Screens.await(screen::isFinishing);

        JsonObject card = savedCard("4242");
        assertEquals("Dallas", card.getAsJsonObject("billingAddress").get("city").getAsString());
        // The expiry was not touched, so it keeps its stored value while the city changes.
        assertEquals("08/29", card.get("expDate").getAsString());
    }

    private static void deleteOn(AddCardActivity screen) throws InterruptedException {
        // The delete button only opens a confirmation dialog, and nothing is removed until
        // tv_chat_now on that dialog is clicked.
        screen.findViewById(R.id.tvDeleteCard).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_chat_now).performClick();
        Screens.await(screen::isFinishing);
    }

    @Test
    public void deletesASavedCard() throws InterruptedException {
        AddCardActivity screen = openSavedCard();
        deleteOn(screen);
        assertNull(savedCard("4242"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void payingWithASavedCardReturnsItsCvvAndTokenWithoutARequest() throws InterruptedException {
        JsonObject card = savedCard("4242");
        String before = store.data.toString();
        // The intent a payment screen builds for a saved card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCardActivity.class)
                .putExtra("cvv_key", 3)
                .putExtra("cardData", new Gson().fromJson(card, BraintreeCard.Data.class));
        AddCardActivity screen = Robolectric.buildActivity(AddCardActivity.class, intent).setup().get();
        Screens.await(() -> field(screen, R.id.et_firstname).length() > 0);
        // The card number is locked in this mode.
        assertFalse(screen.findViewById(R.id.etCardNumber).isEnabled());

        type(screen, R.id.et_lastname, "321");
        screen.findViewById(R.id.tvAddCard).performClick();

        // No wait is needed: the screen finishes in the click handler itself, because it sends
        // nothing.
        assertTrue(screen.isFinishing());
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        // The code comes back under the extra key "vvc", next to the card's id as
        // payment_account_id.
        assertEquals("321", result.getStringExtra("vvc"));
        assertEquals("a3f1c2d4-card-0701", result.getStringExtra("payment_account_id"));
        // Comparing the whole store text shows that nothing was written.
        assertEquals(before, store.data.toString());
    }

    @Test
    public void theCardListMakesTheCheckedMethodPrimary() throws InterruptedException {
        balance.findViewById(R.id.lout_bottom).performClick();
        CardListActivity list = Screens.next(balance, CardListActivity.class);
        // The list splits methods into cards and PayPal accounts, with one of each for user 101.
        Screens.await(() -> Screens.rows(list, R.id.rv_cards) == 1 && Screens.rows(list, R.id.rv_paypal) == 1);
        RecyclerView paypal = list.findViewById(R.id.rv_paypal);
        Screens.await(() -> paypal.findViewHolderForAdapterPosition(0) != null);

        // Checking the PayPal radio sends the primary change at once, with no save step.
        paypal.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rbSelection).performClick();
        Screens.await(() -> "1".equals(store.find("savedPayments", "id", "702").getAsJsonObject("paypal").get("isPrimary").getAsString()));

        assertEquals("1", store.find("savedPayments", "id", "702").getAsJsonObject("paypal").get("isPrimary").getAsString());
        // The PayPal flag is stored as the string "1" and the card's as the number 0, so the two
        // are read with different getters.
        assertEquals(0, savedCard("4242").get("isPrimary").getAsInt());
        // Back on the balance's payment tab, which marks the new primary.
        Shadows.shadowOf(balance).receiveResult(list.getIntent(), Shadows.shadowOf(list).getResultCode(), null);
        RecyclerView methods = balance.findViewById(R.id.recycler_view);
        // Child 1 is the PayPal row, which now shows the primary badge.
        Screens.await(() -> methods.getChildAt(1).findViewById(R.id.tv_primary).isShown());
        assertTrue(methods.getChildAt(1).findViewById(R.id.tv_primary).isShown());
        RecyclerView cards = list.findViewById(R.id.rv_cards);
        // The card's radio clears only after the list refreshes, so this waits for that too.
        Screens.await(() -> !((android.widget.CompoundButton) cards.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rbSelection)).isChecked());
        assertFalse(((android.widget.CompoundButton) cards.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rbSelection)).isChecked());

        // A card row opens the card's edit screen.
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        // From the list, a card row uses plain startActivity, not the for-result call the balance
        // tab uses.
        Intent edit = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("a3f1c2d4-card-0701", edit.getStringExtra("card_id"));
    }
}
