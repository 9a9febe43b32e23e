/*
 * Tests the two-step withdrawal from user 101's balance: an amount screen that checks limits on
 * the device, then a confirm screen that names the PayPal account and sends the request. setUp
 * resets the store, waits for the balance and opens the amount screen from tv_withdraw. The tests
 * read the store's balances and withdrawals to see what the server side did.
 */
package com.torviro.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.balance.BalanceActivity;
import com.torviro.ui.balance.WithdrawBalanceActivity;
import com.torviro.ui.balance.WithdrawMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

@RunWith(AppTestRunner.class)
public class WithdrawTest {
    private WithdrawBalanceActivity amountScreen;

    @Before
    public void setUp() throws InterruptedException {
        Backend.shared().store.reset();
        BalanceActivity balance = Screens.openBalance(101);
        TextView shown = balance.findViewById(R.id.tv_balance);
        // tv_withdraw is clicked only once the balance has loaded, and the amount screen then
        // shows that same balance.
        Screens.await(() -> shown.length() > 0);
        balance.findViewById(R.id.tv_withdraw).performClick();
        amountScreen = Screens.next(balance, WithdrawBalanceActivity.class);
    }

    private void next(String amount) {
        ((TextView) amountScreen.findViewById(R.id.et_balance)).setText(amount);
        amountScreen.findViewById(R.id.btn_next).performClick();
    }

    private static double available() {
        // This reads the stored balance of user 101, not the text shown on screen.
        return Backend.shared().store.find("balances", "userId", 101).get("available_balance").getAsDouble();
    }

    @Test
    public void withdrawsAnAmountToThePaypalAccount() throws InterruptedException {
        assertEquals("$250.00", ((TextView) amountScreen.findViewById(R.id.tv_balance)).getText().toString());
        next("100");
        WithdrawMoneyActivity confirm = Screens.next(amountScreen, WithdrawMoneyActivity.class);
        TextView account = confirm.findViewById(R.id.tv_paypal_email);
        Screens.await(() -> account.length() > 0);
        assertEquals("maria@example.com", account.getText().toString());
        // The confirm screen shows what would remain: 250 - 100 = 150.
        assertEquals("$150.00", ((TextView) confirm.findViewById(R.id.tv_remaining_balance)).getText().toString());

        confirm.findViewById(R.id.btn_withdraw).performClick();
        Screens.await(confirm::isFinishing);
        assertEquals(150.0, available(), 0.001);
        JsonObject withdrawal = Backend.shared().store.array("withdrawals").get(0).getAsJsonObject();
        assertEquals("maria@example.com", withdrawal.get("paypalAccount").getAsString());
        // A new withdrawal is stored with status "0".
        assertEquals("0", withdrawal.get("status").getAsString());
        // After success the confirm screen returns to BalanceActivity.
        assertEquals(BalanceActivity.class.getName(),
                Shadows.shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAmountMustBeBetweenFiveAndTenThousand() {
        TextView validation = amountScreen.findViewById(R.id.tv_validation);
        // Below 5, empty and a lone "." are all rejected with the same minimum message.
        for (String amount : new String[] {"4.99", "", "."}) {
            next(amount);
            assertEquals(amountScreen.getString(R.string.minimum_amount_dol_five), validation.getText().toString());
        }
        next("10000.01");
        // The upper bound is 10000.00, so 10000.01 is one cent too much.
        assertEquals("Maximum Amount 10000.00", validation.getText().toString());
        assertNull(Shadows.shadowOf(amountScreen).getNextStartedActivity());

        // 5 passes the lower bound, so the amount goes on as a double extra.
        next("5");
        assertEquals(5.0, Shadows.shadowOf(amountScreen).getNextStartedActivity().getDoubleExtra("withdraw_amount", 0), 0.001);
    }

    @Test
    public void theServerRefusesMoreThanTheAvailableBalance() throws InterruptedException {
        // 300 is within the screen's limits but above the 250 available, so only the server turns
        // it down.
        next("300");
        WithdrawMoneyActivity confirm = Screens.next(amountScreen, WithdrawMoneyActivity.class);
        TextView account = confirm.findViewById(R.id.tv_paypal_email);
        Screens.await(() -> account.length() > 0);
        confirm.findViewById(R.id.btn_withdraw).performClick();
        // The button is hidden while sending, so its return marks that the refusal has been
        // handled.
        Screens.await(() -> confirm.findViewById(R.id.btn_withdraw).isShown());

        assertTrue(!confirm.isFinishing());
        assertEquals(250.0, available(), 0.001);
        assertEquals(0, Backend.shared().store.array("withdrawals").size());
    }

    @Test
    public void withoutAPaypalAccountThereIsNothingToWithdrawTo() throws InterruptedException {
        // With the second saved payment removed, the confirm screen has no account to send the
        // withdrawal to.
        Backend.shared().store.array("savedPayments").remove(1);
        next("100");
        WithdrawMoneyActivity confirm = Screens.next(amountScreen, WithdrawMoneyActivity.class);
        TextView from = confirm.findViewById(R.id.txt_from);
        Screens.await(() -> from.length() > 0);
        assertEquals(confirm.getString(R.string.add_paypal_to_withdraw), from.getText().toString());
        // The withdraw button stays disabled and the source line asks for a PayPal account
        // instead.
        assertTrue(!confirm.findViewById(R.id.btn_withdraw).isEnabled());
    }
}
