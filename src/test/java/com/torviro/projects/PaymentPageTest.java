/*
 * Robolectric tests that drive the Payment tab of the project details screen against the
 * in-process Backend store, then check both the views and the JSON records the store holds
 * afterwards. Each test signs in as user 101 and opens a row of the in-progress list through
 * openPayment, which clicks the row, selects the "Payment" tab and waits for the status text. Row
 * 1 is job post 3001, which already has money in escrow. Row 0 is post 3000, which hireOnPost3000
 * moves to a hired state before the screen loads. depositScreen builds on openPayment to reach the
 * deposit screen.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.Backend;
import backend.DepositApi;

import com.braintreepayments.api.PayPal;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.MainActivity;
import com.torviro.ui.clientprofile.ClientReviewActivity;
import com.torviro.ui.clientprofile.DepositFundsActivityCopy;
import com.torviro.ui.clientprofile.MilestoneActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A job project's Payment page: the deposit (here by PayPal), the release and a refund. */
@RunWith(AppTestRunner.class)
public class PaymentPageTest {

    /**
     * Every test starts from the store's reset data, so edits a test makes, such as hireOnPost3000
     * or a saved deposit, never carry into the next one.
     */
    @Before
    public void resetBackend() {
        Backend.shared().store.reset();
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void releasesTheEscrowedPaymentAndLeadsToTheReview() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ProjectDetailsActivity project = openPayment(1);
        assertEquals("Check the work, then release the payment.", DepositTest.text(project, R.id.tv_payment_status));
        assertEquals("$900.00", DepositTest.text(project, R.id.tv_total_deposit));
        assertEquals("$900.00", DepositTest.text(project, R.id.tv_in_escrow));
        assertEquals("$0.00", DepositTest.text(project, R.id.tv_paid));
        assertEquals("Release", DepositTest.text(project, R.id.tv_deposit_release));

        // Release opens a confirmation dialog naming the hired freelancer. Confirming it leads to
        // a later dialog, found by its ll_deposit view, which has to be clicked before the review
        // screen starts.
        project.findViewById(R.id.tv_deposit_release).performClick();
        Dialog release = ShadowDialog.getLatestDialog();
        assertEquals("Release the payment to kofi.codes?", ((TextView) release.findViewById(R.id.tv_username)).getText().toString());
        release.findViewById(R.id.rl_release_pay).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_deposit) != null);

        ShadowDialog.getLatestDialog().findViewById(R.id.ll_deposit).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it. The wait also requires the queued intent to be for ClientReviewActivity, not
        // just any started activity.
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null
                && ClientReviewActivity.class.getName().equals(Shadows.shadowOf(project).peekNextStartedActivity().getComponent().getClassName()));
        Intent review = Shadows.shadowOf(project).getNextStartedActivity();
        assertEquals(ClientReviewActivity.class.getName(), review.getComponent().getClassName());
        // After the release the test expects post 3001's jpsId to be 8 and a payment record to
        // hold the full escrow amount.
        assertEquals(8, Backend.shared().store.find("jobPosts", "id", 3001).get("jpsId").getAsInt());
        // The loop keeps the last payment of post 3001 whose incomeStatus is 1. If no record
        // matches, paid stays null and the assertion below ends in a NullPointerException rather
        // than an assertion message.
        JsonObject paid = null;
        for (JsonElement element : Backend.shared().store.array("jobPayments")) {
            if (element.getAsJsonObject().get("jobPostId").getAsInt() == 3001 && element.getAsJsonObject().get("incomeStatus").getAsInt() == 1) {
                paid = element.getAsJsonObject();
            }
        }
        // A delta of 0.0 asks for exactly 900, the amount that was in escrow.
        assertEquals(900.0, paid.get("redeemAmount").getAsDouble(), 0.0);
    }

    @Test
    public void aJobWaitingForItsDepositIsPaidByPayPal() throws InterruptedException {
        // The hire has to be written before the screen opens, since openPayment loads the project
        // from the store.
        hireOnPost3000();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ProjectDetailsActivity project = openPayment(0);
        assertEquals("No deposit yet: deposit the amount to start the work.", DepositTest.text(project, R.id.tv_payment_status));
        // The refund link is hidden while nothing has been deposited. The refund test shows it
        // present on post 3001, which has a deposit.
        assertFalse(project.findViewById(R.id.txt_refund).isShown());

        project.findViewById(R.id.tv_deposit_release).performClick();
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);
        DepositFundsActivityCopy deposit = Screens.next(project, DepositFundsActivityCopy.class);
        deposit.findViewById(R.id.sbPayPal).performClick();
        // The PayPal agreement is approved and the charges are paid before Pay is clicked. The
        // next test leaves out the approval and ends with no deposit.
        PayPal.approveNextBillingAgreement();
        DepositApi.payCharges(Backend.shared().store);
        deposit.findViewById(R.id.tv_pay).performClick();
        Screens.await(() -> Shadows.shadowOf(deposit).peekNextStartedActivity() != null);

        // A successful deposit leaves the deposit screen for MainActivity. It also sets post
        // 3000's jpsId to 2 and records the deposit with payment type "paypal".
        Intent myProjects = Shadows.shadowOf(deposit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), myProjects.getComponent().getClassName());
        assertEquals(2, Backend.shared().store.find("jobPosts", "id", 3000).get("jpsId").getAsInt());
        assertEquals("paypal", Backend.shared().store.find("deposits", "jobPostId", 3000).get("paymentType").getAsString());
    }

    @Test
    public void aPayPalAgreementNotApprovedChargesNothingAndACardWithoutItsCvvIsRefused() throws InterruptedException {
        hireOnPost3000();
        DepositApi.payCharges(Backend.shared().store);
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        DepositFundsActivityCopy deposit = depositScreen();

        // PayPal: the agreement is cancelled in PayPal's flow, so no charge is asked for.
        deposit.findViewById(R.id.sbPayPal).performClick();
        deposit.findViewById(R.id.tv_pay).performClick();
        // The wait ends once a Braintree token is stored for user 101 and the Pay button is back
        // in view. This shows the PayPal attempt ran to its end without a deposit.
        Screens.await(() -> Backend.shared().store.find("braintreeTokens", "userId", 101) != null && deposit.findViewById(R.id.tv_pay).isShown());
        assertTrue(deposit.findViewById(R.id.tv_pay).isShown());
        assertNull(Backend.shared().store.find("deposits", "jobPostId", 3000));

        // A card without its CVV is refused even though charges are paid.
        deposit.findViewById(R.id.sbCard).performClick();
        // cards is a static field of the deposit screen. The wait holds until two saved cards have
        // been loaded into it.
        Screens.await(() -> DepositFundsActivityCopy.cards.size() == 2);
        DepositTestCard.pay(deposit, "");
        Screens.await(() -> deposit.findViewById(R.id.tv_pay).isShown());
        assertEquals("Enter the card's CVV", Screens.toastText());
        assertNull(Backend.shared().store.find("deposits", "jobPostId", 3000));
        // The card attempt fails, so post 3000 keeps the jpsId of 1 that hireOnPost3000 gave it.
        assertEquals(1, Backend.shared().store.find("jobPosts", "id", 3000).get("jpsId").getAsInt());
    }

    @Test
    public void aRefundNeedsAReasonAndPutsTheJobInDispute() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ProjectDetailsActivity project = openPayment(1);
        assertTrue(project.findViewById(R.id.txt_refund).isShown());

        // The refund goes through two dialogs: a confirmation, then a reason dialog. Both use
        // tv_confirm for their confirm button, so each lookup uses the latest dialog.
        project.findViewById(R.id.txt_refund).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.tv_confirm).performClick();
        // Confirming with no reason chosen only shows a toast; the reason dialog stays open.
        assertEquals("Please select a reason", Screens.toastText());
        assertTrue(reason.isShowing());

        ((RadioButton) reason.findViewById(R.id.rb_other)).setChecked(true);
        assertTrue(reason.findViewById(R.id.edit_reason).isShown());
        ((EditText) reason.findViewById(R.id.edit_reason)).setText("The app crashes on start");
        reason.findViewById(R.id.tv_confirm).performClick();
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);

        // The screen started next carries the extra screen_name with the value 3. getIntExtra
        // falls back to 0 if the extra is missing, so a missing extra fails this check.
        assertEquals(3, Shadows.shadowOf(project).getNextStartedActivity().getIntExtra("screen_name", 0));
        JsonObject post = Backend.shared().store.find("jobPosts", "id", 3001);
        assertEquals(7, post.get("jpsId").getAsInt());
        assertEquals("The app crashes on start", post.get("refundReason").getAsString());
        // depositStatus is compared as the string "2", so a numeric JSON value would not match
        // here.
        assertEquals("2", Backend.shared().store.find("deposits", "jobPostId", 3001).get("depositStatus").getAsString());
    }

    @Test
    public void leavingTheMilestoneOpensMyProjects() {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        // The milestone screen is built on its own with setup(), which takes it through create,
        // start and resume, without going through the projects list.
        MilestoneActivity milestone = Robolectric.buildActivity(MilestoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MilestoneActivity.class)).setup().get();
        milestone.findViewById(R.id.img_back).performClick();
        assertTrue(milestone.isFinishing());
        // Back both finishes the screen and starts one with screen_name 3, the same extra the
        // refund path sends.
        assertEquals(3, Shadows.shadowOf(milestone).getNextStartedActivity().getIntExtra("screen_name", 0));
    }

    /** Post 3000's freelancer is hired: the job waits for the deposit of 120. */
    private static void hireOnPost3000() {
        // The stored post is edited in place; ProjectStatusTest shows such edits reaching the
        // screen on its next load.
        JsonObject post = Backend.shared().store.find("jobPosts", "id", 3000);
        post.addProperty("agentId", 201);
        post.addProperty("hiredAmount", 120.0);
        post.addProperty("jpsId", 1);
    }

    /**
     * Waits for Deposit to start an activity and returns it as the deposit screen. The row must be
     * post 3000, already hired, since row 0 is assumed to offer a deposit.
     */
    private static DepositFundsActivityCopy depositScreen() throws InterruptedException {
        ProjectDetailsActivity project = openPayment(0);
        project.findViewById(R.id.tv_deposit_release).performClick();
        Screens.await(() -> Shadows.shadowOf(project).peekNextStartedActivity() != null);
        return Screens.next(project, DepositFundsActivityCopy.class);
    }

    /**
     * row indexes the in-progress list: 0 is post 3000 and 1 is post 3001 in the reset store. The
     * wait ensures the Payment page has inflated before callers read its views.
     */
    private static ProjectDetailsActivity openPayment(int row) throws InterruptedException {
        ProjectDetailsActivity project = Screens.fromInProgressRow(row, R.id.rl_content, ProjectDetailsActivity.class);
        Screens.selectTab(project, "Payment");
        Screens.await(() -> project.findViewById(R.id.tv_payment_status) != null);
        return project;
    }
}
