/*
 * Robolectric test of the username screen for user 101, which is prefilled from the stored
 * profile. Each test types a name through save() and checks the result. A valid name is saved on
 * the server and in the local profile, and the screen closes. A name already in use leaves
 * everything unchanged. A blank name or one with a space is refused locally, before any request is
 * sent.
 */
package com.torviro.account;

import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.clientprofile.UsernameActivity;
import com.torviro.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class UsernameTest {
    private UsernameActivity activity;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UsernameActivity.class);
        intent.putExtra("screen_name", 0);
        activity = Robolectric.buildActivity(UsernameActivity.class, intent).setup().get();
    }

    /**
     * The tv_username view is an EditText, so it can be filled in directly before the save click.
     */
    private void save(String username) {
        ((EditText) activity.findViewById(R.id.tv_username)).setText(username);
        activity.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void savesTheNewUsernameOnTheServerAndInTheProfile() {
        assertEquals("maria.client", ((EditText) activity.findViewById(R.id.tv_username)).getText().toString());
        save("maria.new");
        // The screen finishes only after the server has accepted the name, so both copies can be
        // compared once it is finishing.
        Replies.await(activity::isFinishing);
        assertEquals("maria.new", PrefsStore.getProfile(activity).username);
        assertEquals("maria.new", Backend.shared().store.user(101).profile.get("username").getAsString());
    }

    @Test
    public void aTakenUsernameKeepsTheScreenAndTheProfile() {
        // This name belongs to another user in the store, so the server refuses it.
        save("omar.client");
        Replies.await(() -> "This username is taken".equals(Replies.lastToast()));
        assertFalse(activity.isFinishing());
        // The screen stays open and accepts touches again, and the local profile keeps the old
        // name.
        assertFalse(activity.touchBlocked);
        assertEquals("maria.client", PrefsStore.getProfile(activity).username);
    }

    @Test
    public void emptyOrInvalidNamesAreRefusedBeforeAnyRequest() {
        // Spaces alone count as empty, so the blank check runs before the format check.
        save("   ");
        assertEquals("Enter Username", Replies.lastToast());
        // A name with a space passes the blank check but fails the format check.
        save("maria client");
        assertEquals("Enter Valid Username", Replies.lastToast());
        // No await is needed: both refusals happen before any request, and the server still has
        // the original name.
        assertTrue(activity.findViewById(R.id.tv_save).isShown());
        assertEquals("maria.client", Backend.shared().store.user(101).profile.get("username").getAsString());
    }
}
