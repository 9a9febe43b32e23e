/*
 * Tests the Payment tab of a gig project for the signed-in client. The tab shows a deposit, a
 * release or a refund request depending on the gig order's state in the test backend. openPayment
 * opens a row of the in-progress list and selects the tab directly. Each test acts through the
 * page's buttons and dialogs, then checks the stored gig order, refund and deposit records and the
 * screen started last. Rows map to orders 4003, 4001, 4005 and 4002.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.ProjectGigByID;
import com.torviro.ui.MainActivity;
import com.torviro.ui.clientprofile.ClientGigReviewActivity;
import com.torviro.ui.clientprofile.DepositFundsActivityCopy;
import com.torviro.ui.projects.ProjectGigDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Payment page of a gig project: the deposit, releasing the payment, asking for a refund. */
@RunWith(AppTestRunner.class)
public class GigPaymentTest {

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 102);
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    /** Opens the Payment page of a row of the in-progress list (4003, 4001, 4005, 4002). */
    private static ProjectGigDetailsActivity openPayment(int row) throws InterruptedException {
        ProjectGigDetailsActivity project = GigProjectTest.open(row);
        // The tab is selected by index 2 without a touch, and the page is ready once its button
        // exists.
        project.onTabSelected(2);
        Screens.await(() -> project.findViewById(R.id.tv_deposit_release) != null);
        return project;
    }

    private static JsonObject order(int id) {
        // aRefundIsAskedOnce adds a property to the object returned here and expects the screen to
        // see it, so the test relies on this being the stored record.
        return Backend.shared().store.find("gigOrders", "id", id);
    }

    @Test
    public void aGigWaitingForItsDepositOpensTheDepositScreen() throws InterruptedException {
        ProjectGigDetailsActivity project = openPayment(0);
        assertEquals("Deposit", GigProjectTest.text(project, R.id.tv_deposit_release));
        // Order 4003 has no deposit yet, so the button offers "Deposit" for the $400.00 total.
        assertEquals("$400.00", GigProjectTest.text(project, R.id.tv_total_deposit));
        // Nothing is paid in yet, so nothing can be refunded.
        assertEquals(View.GONE, project.findViewById(R.id.txt_refund).getVisibility());

        project.findViewById(R.id.tv_deposit_release).performClick();
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);
        Intent deposit = Shadows.shadowOf(project).getNextStartedActivity();
        assertEquals(DepositFundsActivityCopy.class.getName(), deposit.getComponent().getClassName());
        assertTrue(deposit.getBooleanExtra("isFromGig", false));
        // These are the same isFromGig and user_data extras that DepositTest builds by hand for
        // this order.
        assertEquals(4003, (int) ((ProjectGigByID) deposit.getSerializableExtra("user_data")).id);
    }

    @Test
    public void releasesThePaymentOfADeliveredGigThenRatesTheFreelancer() throws InterruptedException {
        ProjectGigDetailsActivity project = openPayment(3);
        assertEquals("Release", GigProjectTest.text(project, R.id.tv_deposit_release));
        // Order 4002 has $400.00 held, so the button offers "Release".
        assertEquals("$400.00", GigProjectTest.text(project, R.id.tv_in_escrow));

        project.findViewById(R.id.tv_deposit_release).performClick();
        Dialog release = ShadowDialog.getLatestDialog();
        assertEquals("Release the payment to kofi.codes?", ((TextView) release.findViewById(R.id.tv_username)).getText().toString());
        release.findViewById(R.id.rl_release_pay).performClick();
        // A new latest dialog, the payment-done note, shows the backend has answered. The order is
        // then in gigStateID 4 and the confirm dialog is closed.
        Screens.await(() -> ShadowDialog.getLatestDialog() != release);
        assertEquals(4, order(4002).get("gigStateID").getAsInt());
        assertFalse(release.isShowing());

        // The "payment done" note leads on to the review.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_deposit).performClick();
        // The dialog's dismissal is handed on through the main looper.
        ShadowLooper.idleMainLooper();
        // The review screen is started for a result and carries the same order, 4002.
        ShadowActivity.IntentForResult review = Shadows.shadowOf(project).getNextStartedActivityForResult();
        assertEquals(ClientGigReviewActivity.class.getName(), review.intent.getComponent().getClassName());
        assertEquals(4002, (int) ((ProjectGigByID) review.intent.getSerializableExtra("user_data")).id);

        // Reviewed: back to My projects.
        Shadows.shadowOf(project).receiveResult(review.intent, Activity.RESULT_OK, new Intent());
        Intent main = Shadows.shadowOf(project).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("screen_name", 0));
    }

    @Test
    public void anInProgressGigOffersTheReleaseNotASecondDeposit() throws InterruptedException {
        ProjectGigDetailsActivity project = openPayment(1);
        // An in-progress gig whose deposit is held offers no second deposit, but a release is
        // still possible.
        assertEquals("Nothing to pay now: your deposit is held until you release it.", GigProjectTest.text(project, R.id.tv_payment_status));
        assertEquals("Release", GigProjectTest.text(project, R.id.tv_deposit_release));
        project.findViewById(R.id.tv_deposit_release).performClick();
        Dialog release = ShadowDialog.getLatestDialog();
        release.findViewById(R.id.rl_release_pay).performClick();
        // The app's reply (its "payment done" note), so no reply reaches a later test.
        Screens.await(() -> ShadowDialog.getLatestDialog() != release);
        // The release moves order 4001 to gigStateID 4, as it does for a delivered gig.
        assertEquals(4, order(4001).get("gigStateID").getAsInt());
    }

    @Test
    public void asksForARefundWithAReason() throws InterruptedException {
        ProjectGigDetailsActivity project = openPayment(1);
        // A paid-in deposit with no refund yet makes the refund link visible.
        assertEquals(View.VISIBLE, project.findViewById(R.id.txt_refund).getVisibility());
        project.findViewById(R.id.txt_refund).performClick();
        // The first dialog only confirms; the reasons dialog that replaces it becomes the latest.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((RadioButton) reasons.findViewById(R.id.rb_deadline)).setChecked(true);
        reasons.findViewById(R.id.tv_confirm).performClick();

        // The stored order gains grId once the refund is filed, so its presence ends the wait.
        Screens.await(() -> order(4001).has("grId"));
        JsonObject refund = Backend.shared().store.array("gigRefunds").get(0).getAsJsonObject();
        // The deadline option is stored as DEADLINE_NOT_MEET, and the deposit's depositStatus
        // becomes the string "2".
        assertEquals("DEADLINE_NOT_MEET", refund.get("reason").getAsString());
        assertEquals("2", Backend.shared().store.find("deposits", "contractID", 4001).get("depositStatus").getAsString());
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);
        Intent main = Shadows.shadowOf(project).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("screen_name", 0));
    }

    @Test
    public void anOtherReasonIsTheTypedOneAndIsRequired() throws InterruptedException {
        ProjectGigDetailsActivity project = openPayment(1);
        project.findViewById(R.id.txt_refund).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((RadioButton) reasons.findViewById(R.id.rb_other)).setChecked(true);
        EditText typed = reasons.findViewById(R.id.edit_reason);
        // Choosing the other option shows the text field for a typed reason.
        assertEquals(View.VISIBLE, typed.getVisibility());

        reasons.findViewById(R.id.tv_confirm).performClick();
        // An empty typed reason is refused with a toast, and the order gets no grId.
        assertEquals("Please select reason", message());
        assertFalse(order(4001).has("grId"));

        typed.setText("The freelancer stopped answering.");
        reasons.findViewById(R.id.tv_confirm).performClick();
        Screens.await(() -> order(4001).has("grId"));
        // The typed text is stored verbatim as the reason, in place of a code.
        assertEquals("The freelancer stopped answering.",
                Backend.shared().store.array("gigRefunds").get(0).getAsJsonObject().get("reason").getAsString());
    }

    @Test
    public void aRefundIsAskedOnce() throws InterruptedException {
        // Any grId on the order, set before the page opens, makes it hide the refund link.
        order(4001).addProperty("grId", 9999);
        ProjectGigDetailsActivity project = openPayment(1);
        assertEquals(View.GONE, project.findViewById(R.id.txt_refund).getVisibility());
    }

    private static String message() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view holds its text in tvToast. Otherwise the plain toast text is
        // used, or "" when there is no toast.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.tvToast)).getText().toString();
    }
}
