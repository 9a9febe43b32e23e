/*
 * Covers paying a deposit end to end against the test backend. The first test hires from a
 * project's proposals and reaches the deposit screen through the hire and milestone screens. It
 * pays by saved card once while charges are declined and once after they are allowed, checking the
 * screen, the toast and the stored job post and deposit. The second test builds the deposit screen
 * for a gig order by hand and pays it through PayPal. Each step waits on the backend reply,
 * through Screens.await, before it reads the next screen.
 */
package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.Backend;
import backend.DepositApi;

import com.braintreepayments.api.PayPal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.PaymentMethods;
import com.torviro.model.ProjectGigByID;
import com.torviro.ui.MainActivity;
import com.torviro.ui.clientprofile.DepositFundsActivityCopy;
import com.torviro.ui.clientprofile.HireActivity;
import com.torviro.ui.clientprofile.MilestoneActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;
import com.torviro.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(AppTestRunner.class)
public class DepositTest {

    @Before
    public void resetBackend() {
        // Both tests change stored records, such as a job post's jpsId and the deposits list, so
        // each one starts from the same seed.
        Backend.shared().store.reset();
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void aHireAsksForTheDepositWhichACardPaysOnceChargesArePaid() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        // The first in-progress row's rl_content opens the project's details, whose proposals list
        // fills in from a backend reply.
        ProjectDetailsActivity project = Screens.fromInProgressRow(0, R.id.rl_content, ProjectDetailsActivity.class);
        // The list view is null until its page is inflated, so the null check guards the row
        // count. The seed gives this project two proposals.
        Screens.await(() -> project.findViewById(R.id.rv_projects) != null
                && Screens.rows(project.findViewById(R.id.rv_projects)) == 2);
        // Row 0 is laid out first, because its tv_hire button only exists once the row has a view.
        Screens.row(project.findViewById(R.id.rv_projects), 0).findViewById(R.id.tv_hire).performClick();
        HireActivity hire = Screens.next(project, HireActivity.class);
        hire.findViewById(R.id.tv_confirm_hire).performClick();
        // Hiring waits for a backend reply before it moves on. peek leaves the intent in place for
        // Screens.next to take.
        Screens.await(() -> Shadows.shadowOf(hire).peekNextStartedActivity() != null);

        MilestoneActivity milestone = Screens.next(hire, MilestoneActivity.class);
        assertEquals("You've hired lena.designs", text(milestone, R.id.tv_hired));
        // The amount is shown with two decimals, and the same 120 appears as both the milestone
        // amount and the price.
        assertEquals("$120.00", text(milestone, R.id.tv_amount));
        assertEquals(" /Project", text(milestone, R.id.tv_pay_type));
        assertEquals("$120.00", text(milestone, R.id.tv_price));
        milestone.findViewById(R.id.tv_deposit).performClick();
        Screens.await(() -> Shadows.shadowOf(milestone).peekNextStartedActivity() != null);

        DepositFundsActivityCopy deposit = Screens.next(milestone, DepositFundsActivityCopy.class);
        assertEquals("Deposit $120.00", text(deposit, R.id.tv_budget));
        // cards is a static field on the deposit screen and fills after a backend reply. The
        // seed's two saved cards mark the load as done.
        Screens.await(() -> DepositFundsActivityCopy.cards.size() == 2);

        // By default the gateway declines: the screen says so and the job still waits.
        DepositTestCard.pay(deposit, "123");
        // pay hides tv_pay while charging, so the button showing again marks the handled decline.
        Screens.await(() -> deposit.findViewById(R.id.tv_pay).isShown());
        assertEquals("Your payment was declined", Screens.toastText());
        assertTrue(deposit.findViewById(R.id.tv_pay).isShown());
        // A jpsId of 1 means the job post is untouched; the success path below moves it to 2.
        assertEquals(1, Backend.shared().store.find("jobPosts", "id", 3000).get("jpsId").getAsInt());
        // A decline starts no screen, so the started queue stays empty.
        assertTrue(Shadows.shadowOf(deposit).peekNextStartedActivity() == null);

        // Charges are now allowed in the store, so the same card and CVV are paid on the retry.
        DepositApi.payCharges(Backend.shared().store);
        DepositTestCard.pay(deposit, "123");
        Screens.await(() -> Shadows.shadowOf(deposit).peekNextStartedActivity() != null);

        Intent myProjects = Shadows.shadowOf(deposit).getNextStartedActivity();
        // Success returns to MainActivity with screen_name 3, and the deposit record stores the
        // full 120 as a card payment.
        assertEquals(MainActivity.class.getName(), myProjects.getComponent().getClassName());
        assertEquals(3, myProjects.getIntExtra("screen_name", 0));
        assertEquals("Your deposit of $120.00 is paid", Screens.toastText());
        assertEquals(2, Backend.shared().store.find("jobPosts", "id", 3000).get("jpsId").getAsInt());
        JsonObject paid = Backend.shared().store.find("deposits", "jobPostId", 3000);
        // A delta of 0.0 asks for exact equality, which holds because 120.0 is exact in a double.
        assertEquals(120.0, paid.get("amount").getAsDouble(), 0.0);
        assertEquals("card", paid.get("paymentType").getAsString());
    }

    @Test
    public void aGigOrderIsPaidByPayPalFromTheIntentItsPaymentPageBuilds() throws InterruptedException {
        // A different account from the first test, one that owns the seeded gig orders.
        SignedIn.as(RuntimeEnvironment.getApplication(), 102);
        // What the gig's Payment page saves and sends: the ways to pay, the order and isFromGig.
        PaymentMethods methods = new Gson().fromJson("{\"paymentMethod\":" + Backend.shared().store.array("paymentMethods") + "}",
                PaymentMethods.class);
        // The array is wrapped as {"paymentMethod": [...]} so Gson can map it onto PaymentMethods;
        // the screen reads these ways to pay from the saved preferences.
        PrefsStore.savePaymentMethods(RuntimeEnvironment.getApplication(), methods);
        ProjectGigByID order = new ProjectGigByID();
        order.id = 4003;
        // Only the id and the total are set. A total of 400.0 is shown as "Deposit $400.00".
        order.totalPrice = 400.0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositFundsActivityCopy.class)
                .putExtra("isFromGig", true).putExtra("user_data", order);
        DepositFundsActivityCopy deposit = Robolectric.buildActivity(DepositFundsActivityCopy.class, intent).setup().get();
        assertEquals("Deposit $400.00", text(deposit, R.id.tv_budget));

        // Choosing PayPal first means the later tap on tv_pay takes the PayPal path and not the
        // card prompt.
        deposit.findViewById(R.id.sbPayPal).performClick();
        PayPal.approveNextBillingAgreement();
        // Charges are allowed before paying. Otherwise the payment would be declined as in the
        // first test.
        DepositApi.payCharges(Backend.shared().store);
        deposit.findViewById(R.id.tv_pay).performClick();
        Screens.await(() -> Shadows.shadowOf(deposit).peekNextStartedActivity() != null);

        assertEquals(3, Shadows.shadowOf(deposit).getNextStartedActivity().getIntExtra("screen_name", 0));
        // The payment moves gig order 4003 to state 3, and its deposit is found by contractID, not
        // by jobPostId as for a job post.
        assertEquals(3, Backend.shared().store.find("gigOrders", "id", 4003).get("gigStateID").getAsInt());
        assertEquals(400.0, Backend.shared().store.find("deposits", "contractID", 4003).get("amount").getAsDouble(), 0.0);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
