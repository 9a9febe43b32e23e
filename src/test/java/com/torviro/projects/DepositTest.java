package com.torviro.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.DepositApi;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.MainActivity;
import com.torviro.ui.addcard.AddCardActivity;
import com.torviro.ui.clientprofile.DepositFundsActivityCopy;
import com.torviro.ui.clientprofile.HireActivity;
import com.torviro.ui.clientprofile.MilestoneActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class DepositTest {

    @Before
    public void resetBackend() {
        Backend.shared().store.reset();
    }

    @After
    public void closeSocket() {
        Screens.closeAppSocket();
    }

    @Test
    public void aHireAsksForTheDepositWhichACardPaysOnceChargesArePaid() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        ProjectDetailsActivity project = Screens.fromInProgressRow(0, R.id.rl_content, ProjectDetailsActivity.class);
        Screens.await(() -> project.findViewById(R.id.rv_projects) != null
                && Screens.rows(project.findViewById(R.id.rv_projects)) == 2);
        Screens.row(project.findViewById(R.id.rv_projects), 0).findViewById(R.id.tv_hire).performClick();
        HireActivity hire = Screens.next(project, HireActivity.class);
        hire.findViewById(R.id.tv_confirm_hire).performClick();
        Screens.await(() -> Shadows.shadowOf(hire).peekNextStartedActivity() != null);

        MilestoneActivity milestone = Screens.next(hire, MilestoneActivity.class);
        assertEquals("You've hired lena.designs", text(milestone, R.id.tv_hired));
        assertEquals("$120.00", text(milestone, R.id.tv_amount));
        assertEquals(" /Project", text(milestone, R.id.tv_pay_type));
        assertEquals("$120.00", text(milestone, R.id.tv_price));
        milestone.findViewById(R.id.tv_deposit).performClick();
        Screens.await(() -> Shadows.shadowOf(milestone).peekNextStartedActivity() != null);

        DepositFundsActivityCopy deposit = Screens.next(milestone, DepositFundsActivityCopy.class);
        assertEquals("Deposit $120.00", text(deposit, R.id.tv_budget));
        Screens.await(() -> DepositFundsActivityCopy.cards.size() == 2);

        // By default the gateway declines: the screen says so and the job still waits.
        payByCard(deposit, "123");
        Screens.await(() -> deposit.findViewById(R.id.tv_pay).isShown());
        assertEquals("Your payment was declined", Screens.toastText());
        assertTrue(deposit.findViewById(R.id.tv_pay).isShown());
        assertEquals(1, Backend.shared().store.find("jobPosts", "id", 3000).get("jpsId").getAsInt());
        assertTrue(Shadows.shadowOf(deposit).peekNextStartedActivity() == null);

        DepositApi.payCharges(Backend.shared().store);
        payByCard(deposit, "123");
        Screens.await(() -> Shadows.shadowOf(deposit).peekNextStartedActivity() != null);

        Intent myProjects = Shadows.shadowOf(deposit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), myProjects.getComponent().getClassName());
        assertEquals(3, myProjects.getIntExtra("screen_name", 0));
        assertEquals("Your deposit of $120.00 is paid", Screens.toastText());
        assertEquals(2, Backend.shared().store.find("jobPosts", "id", 3000).get("jpsId").getAsInt());
        JsonObject paid = Backend.shared().store.find("deposits", "jobPostId", 3000);
        assertEquals(120.0, paid.get("amount").getAsDouble(), 0.0);
        assertEquals("card", paid.get("paymentType").getAsString());
    }

    /** Pay: the saved card opens for its CVV, and what it hands back is charged. */
    private static void payByCard(DepositFundsActivityCopy deposit, String cvv) throws InterruptedException {
        deposit.findViewById(R.id.tv_pay).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(deposit).getNextStartedActivityForResult();
        assertEquals(AddCardActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(3, request.intent.getIntExtra("cvv_key", 0));
        Shadows.shadowOf(deposit).getNextStartedActivity();
        AddCardActivity card = Robolectric.buildActivity(AddCardActivity.class, request.intent).setup().get();
        Screens.await(() -> ((EditText) card.findViewById(R.id.et_firstname)).length() > 0);
        ((EditText) card.findViewById(R.id.et_lastname)).setText(cvv);
        card.findViewById(R.id.tvAddCard).performClick();
        Shadows.shadowOf(deposit).receiveResult(request.intent, Shadows.shadowOf(card).getResultCode(),
                Shadows.shadowOf(card).getResultIntent());
        assertFalse(deposit.findViewById(R.id.tv_pay).isShown());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
