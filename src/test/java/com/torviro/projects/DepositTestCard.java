/*
 * Pays on the deposit screen with the first saved card by playing both sides of the CVV prompt.
 * Clicking pay starts the card screen for a result. The helper builds that screen from the
 * recorded intent, types the CVV, submits it and hands the result back to the deposit screen. The
 * charge then runs, and tv_pay must be hidden when the helper returns.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.addcard.AddCardActivity;
import com.torviro.ui.clientprofile.DepositFundsActivityCopy;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Test helper: paying a deposit by the saved card, as the deposit screen asks for its CVV. */
final class DepositTestCard {
    private DepositTestCard() {
    }

    /** Pay: the saved card opens for its CVV, and what it hands back is charged. */
    static void pay(DepositFundsActivityCopy deposit, String cvv) throws InterruptedException {
        deposit.findViewById(R.id.tv_pay).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(deposit).getNextStartedActivityForResult();
        // The prompt must be the card screen with cvv_key 3; any other start fails here.
        assertEquals(AddCardActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(3, request.intent.getIntExtra("cvv_key", 0));
        // Robolectric records a start-for-result in the plain started list too. Draining it here
        // keeps the caller's later peekNextStartedActivity checks from seeing this prompt.
        Shadows.shadowOf(deposit).getNextStartedActivity();
        AddCardActivity card = Robolectric.buildActivity(AddCardActivity.class, request.intent).setup().get();
        // The card screen fills its fields from a backend reply, and a non-empty first name field
        // shows that load has finished.
        Screens.await(() -> ((EditText) card.findViewById(R.id.et_firstname)).length() > 0);
        ((EditText) card.findViewById(R.id.et_lastname)).setText(cvv);
        card.findViewById(R.id.tvAddCard).performClick();
        // The card screen's own result code and intent are passed back, so a cancelled prompt
        // would reach the deposit screen as such.
        Shadows.shadowOf(deposit).receiveResult(request.intent, Shadows.shadowOf(card).getResultCode(),
                Shadows.shadowOf(card).getResultIntent());
        // tv_pay is hidden while the charge is in flight, which shows the result started a
        // payment.
        assertFalse(deposit.findViewById(R.id.tv_pay).isShown());
    }

}
