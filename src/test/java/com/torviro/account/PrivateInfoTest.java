/*
 * Robolectric test of the private-information form for signed-in user 101. Setup opens the form,
 * which is prefilled from the stored profile. One test edits and saves the form, then checks the
 * server profile, the locally stored profile and the saved country code. The other checks the
 * local email validation and shows that a refusal from the server keeps both the form and the
 * server data unchanged. A third test shows that the change-password link starts its own screen.
 */
package com.torviro.account;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.auth.UpdatePasswordActivity;
import com.torviro.ui.clientprofile.ClientProfileActivity;
import com.torviro.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(AppTestRunner.class)
public class PrivateInfoTest {
    private ClientProfileActivity activity;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientProfileActivity.class);
        intent.putExtra("screen_name", 0);
        activity = Robolectric.buildActivity(ClientProfileActivity.class, intent).setup().get();
    }

    /**
     * Every field the tests touch is an EditText, so the cast happens in one place.
     */
    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Reads the server-side profile of user 101, not the copy the app keeps in preferences.
     */
    private JsonObject serverProfile() {
        return Backend.shared().store.user(101).profile;
    }

    @Test
    public void savesTheEditedInformation() {
        assertEquals("Maria", field(R.id.et_first_name).getText().toString());
        // The stored number is shown split into its country prefix and the national digits.
        assertEquals("+1", ((TextView) activity.findViewById(R.id.tv_phone_prefix)).getText().toString());
        assertEquals("2015550123", field(R.id.et_mobile).getText().toString());
        field(R.id.et_last_name).setText("Lopez Ruiz");
        field(R.id.et_email).setText("maria.ruiz@example.com");
        // Typed with the US trunk 1: sent and kept as the number sign-in knows.
        field(R.id.et_mobile).setText("1 201-555-0123");
        activity.findViewById(R.id.tv_save).performClick();
        Replies.await(activity::isFinishing);
        assertEquals("Lopez Ruiz", serverProfile().get("lastName").getAsString());
        assertEquals("maria.ruiz@example.com", serverProfile().get("email").getAsString());
        // Traced from "1 201-555-0123": the punctuation and the leading trunk 1 are dropped,
        // leaving "2015550123", which is saved with the "+1" prefix and a dot between the two
        // parts.
        assertEquals("+1.2015550123", serverProfile().get("contactNo").getAsString());
        // The new email waits for its own verification; the same number stays verified.
        assertEquals(0, serverProfile().getAsJsonObject("trustRate").get("email").getAsInt());
        assertEquals(1, serverProfile().getAsJsonObject("trustRate").get("phoneNumber").getAsInt());
        assertEquals("maria.ruiz@example.com", PrefsStore.getProfile(activity).email);
        assertEquals("+1.2015550123", PrefsStore.getProfile(activity).contactNo);
        // The country is saved with the profile, so code that reads the prefix later finds "US".
        assertEquals("US", PrefsStore.getStringPref(activity, "country_code", ""));
    }

    @Test
    public void checksTheFormAndKeepsItWhenTheServerRefuses() {
        field(R.id.et_email).setText("not-an-email");
        activity.findViewById(R.id.tv_save).performClick();
        // The save is refused by local validation, so no await is needed and no request is made.
        assertEquals("Invalid Email", Replies.lastToast());

        field(R.id.et_email).setText("omar@example.com");
        activity.findViewById(R.id.tv_save).performClick();
        // This email is already taken in the store, so the server refuses it and the screen only
        // shows the server's message.
        Replies.await(() -> "This email is used by another account".equals(Replies.lastToast()));
        assertFalse(activity.isFinishing());
        // After the failure the screen must accept input again; a blocked touch here would leave
        // the user stuck on the form.
        assertFalse(activity.touchBlocked);
        assertEquals("maria@example.com", serverProfile().get("email").getAsString());
    }

    @Test
    public void changePasswordLinkOpensItsScreen() {
        activity.findViewById(R.id.tv_changepassword).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdatePasswordActivity.class, Shadows.shadowOf(next).getIntentClass());
    }
}
