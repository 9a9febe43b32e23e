/*
 * Drives the balance screen end to end against the in-memory backend, for signed-in users 101 and
 * 102. Each test starts from a reset store. It opens the balance the way a user does and waits for
 * the backend's replies before it reads the views. The tests cover the balance totals, the deposit
 * list, paging and refreshing of the history tab, the empty state, and the payment tab's hand-off
 * to the card and PayPal edit screens. Some tests edit the store before or during a test to decide
 * what the next request returns.
 */
package com.torviro.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.BraintreeCard;
import com.torviro.ui.addcard.AddCardActivity;
import com.torviro.ui.balance.BalanceActivity;
import com.torviro.ui.balance.EditPaypalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

@RunWith(AppTestRunner.class)
public class BalanceTest {
    private BalanceActivity activity;

    @Before
    public void setUp() {
        // Every test edits the shared store, so it is reset here to keep one test's changes out of
        // the next.
        Backend.shared().store.reset();
    }

    /** Opens the balance from the More tab's rl_balance. */
    private void open(int userId) throws InterruptedException {
        activity = Screens.openBalance(userId);
        // Both the balance text and at least one deposit row must be in before the asserts,
        // because the two come from separate replies and either can arrive first.
        Screens.await(() -> text(R.id.tv_balance).length() > 0 && Screens.rows(activity, R.id.rv_income) > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void showTab(int tab) {
        activity.findViewById(tab).performClick();
    }

    @Test
    public void showsTheBalanceAndTheDeposits() throws InterruptedException {
        open(101);
        assertEquals("$250.00", text(R.id.tv_balance));
        // The total differs from the available balance shown above, so each view is filled from
        // its own field of the reply.
        assertEquals("$290.00", text(R.id.tv_total_balance));

        RecyclerView deposits = activity.findViewById(R.id.rv_income);
        assertEquals(3, deposits.getAdapter().getItemCount());
        // Newest first; the cancelled deposit of 75 is struck through.
        TextView cancelled = deposits.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_balance);
        assertEquals("75.00", cancelled.getText().toString());
        assertTrue((cancelled.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    @Test
    public void historyIsPagedAndRefreshed() throws Exception {
        open(101);
        showTab(R.id.tab_history);
        RecyclerView history = activity.findViewById(R.id.rv_withdraw);
        // A first page holds 10 rows, so the wait is for exactly 10.
        Screens.await(() -> Screens.rows(activity, R.id.rv_withdraw) == 10);
        assertEquals(10, Screens.rows(activity, R.id.rv_withdraw));

        // Scrolled to its end, the list asks for page 2 and appends it.
        history.scrollToPosition(9);
        // The second page holds only the last 2 payments, which makes 10 + 2 = 12 rows; the
        // activity's own list must grow to the same 12.
        Screens.await(() -> Screens.rows(activity, R.id.rv_withdraw) == 12);
        assertEquals(12, Screens.rows(activity, R.id.rv_withdraw));
        assertEquals(12, activity.getDeposits().size());

        // A pull-to-refresh starts again from page 1, which now begins with a new payment.
        JsonObject payment = Backend.shared().store.find("jobPayments", "id", 611).deepCopy();
        // The copy gets its own job id and a later paid date, so that it sorts first and can be
        // told apart from payment 611.
        payment.addProperty("jobPostId", 3999);
        payment.addProperty("datePaid", "2026-12-10T08:00:00");
        Backend.shared().store.array("jobPayments").add(payment);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) history.getParent();
        // SwipeRefreshLayout has no getter for its refresh listener, so the private field is read
        // to call onRefresh as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) comes first so that the wait below sees the activity clear the
        // spinner when the reload is done.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Screens.await(() -> !refresh.isRefreshing());
        // After the refresh only page 1 is shown again, 10 rows, not the 12 held before.
        assertEquals(10, Screens.rows(activity, R.id.rv_withdraw));
        history.scrollToPosition(0);
        // Scrolling back to the top does not bind the row at once; the wait lets the first holder
        // be laid out before it is read.
        Screens.await(() -> history.findViewHolderForAdapterPosition(0) != null);
        TextView first = history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_job_id);
        assertEquals("Paid for job ID 3999", first.getText().toString());
    }

    @Test
    public void emptyListsShowTheirEmptyState() throws InterruptedException {
        // Omar without the deposits of his gig orders: nothing paid in.
        for (com.google.gson.JsonElement deposit : Backend.shared().store.array("deposits").deepCopy()) {
            if (deposit.getAsJsonObject().get("userId").getAsInt() == 102) Backend.shared().store.array("deposits").remove(deposit);
        }
        activity = Screens.openBalance(102);
        // The empty-state container is taken as the parent of its title view.
        View emptyDeposits = (View) activity.findViewById(R.id.tv_no_title).getParent();
        // With no deposits, rows never exceed 0, so the wait is for the empty view instead of for
        // open()'s row count.
        Screens.await(() -> text(R.id.tv_balance).length() > 0 && emptyDeposits.getVisibility() == View.VISIBLE);
        assertEquals("$0.00", text(R.id.tv_balance));
        assertEquals(View.VISIBLE, emptyDeposits.getVisibility());
        assertEquals(activity.getString(R.string.no_deposit), text(R.id.tv_no_title));
    }

    @Test
    public void aCardOpensTheEditScreenAndAPaypalAccountItsOwn() throws InterruptedException {
        open(101);
        showTab(R.id.tab_payment);
        // Row 0 is a card and row 1 a PayPal account, and the clicks below rely on that order.
        Screens.await(() -> Screens.rows(activity, R.id.recycler_view) == 2);
        RecyclerView methods = activity.findViewById(R.id.recycler_view);

        methods.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A card row starts AddCardActivity for a result, with edit mode 2 rather than the 1 used
        // when adding, and passes the card's id and data.
        Intent edit = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddCardActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("edit_card_key", 0));
        assertEquals("a3f1c2d4-card-0701", edit.getStringExtra("card_id"));
        assertEquals("4242", ((BraintreeCard.Data) edit.getSerializableExtra("cardData")).lastDigit);

        methods.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A PayPal row opens EditPaypalActivity instead, prefilled with the account address.
        EditPaypalActivity paypal = Screens.next(activity, EditPaypalActivity.class);
        TextView email = paypal.findViewById(R.id.et_paypal_email);
        assertEquals("maria@example.com", email.getText().toString());

        // An address that is no e-mail is not sent; a new one replaces the account's.
        email.setText("maria.paypal");
        paypal.findViewById(R.id.btn_add_paypal).performClick();
        // The address without an @ is turned down on the device, so the screen stays open and
        // nothing is sent.
        assertFalse(paypal.isFinishing());
        email.setText("maria.pay@example.com");
        paypal.findViewById(R.id.btn_add_paypal).performClick();
        Screens.await(paypal::isFinishing);
        assertEquals("maria.pay@example.com", Backend.shared().store.find("savedPayments", "id", "702")
                .getAsJsonObject("paypal").get("account").getAsString());
        // Back on the payment tab, which shows the new address.
        Shadows.shadowOf(activity).receiveResult(paypal.getIntent(), Activity.RESULT_OK, null);
        Screens.await(() -> "maria.pay@example.com".equals(((TextView) methods.getChildAt(1).findViewById(R.id.tv_email)).getText().toString()));
        assertEquals("maria.pay@example.com", ((TextView) methods.getChildAt(1).findViewById(R.id.tv_email)).getText().toString());
    }

    @Test
    public void aChangedCardReloadsThePaymentMethods() throws InterruptedException {
        open(101);
        showTab(R.id.tab_payment);
        Screens.await(() -> Screens.rows(activity, R.id.recycler_view) == 2);
        JsonObject card = Backend.shared().store.find("savedPayments", "id", "701");
        // The card is removed straight from the store, so the reload after the result finds one
        // method fewer.
        Backend.shared().store.array("savedPayments").remove(card);

        // What AddCardActivity answers to the request 111 after a delete.
        methodsRow0Click();
        Shadows.shadowOf(activity).receiveResult(
                Shadows.shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // The drop from 2 rows to 1 proves the RESULT_OK answer made the tab fetch its list again.
        Screens.await(() -> Screens.rows(activity, R.id.recycler_view) == 1);
        assertEquals(1, Screens.rows(activity, R.id.recycler_view));
    }

    private void methodsRow0Click() {
        RecyclerView methods = activity.findViewById(R.id.recycler_view);
        methods.findViewHolderForAdapterPosition(0).itemView.performClick();
    }
}
