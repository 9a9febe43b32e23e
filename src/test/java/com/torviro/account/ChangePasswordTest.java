/*
 * Drives UpdatePasswordActivity as user 101 and checks both the toast shown and the password
 * stored in the backend; the stored value tells a refused change from an accepted one. Checks made
 * on the device answer at once, while server replies are awaited.
 */
package com.torviro.account;

import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.auth.UpdatePasswordActivity;

import io.intercom.android.sdk.Intercom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(AppTestRunner.class)
public class ChangePasswordTest {
    private UpdatePasswordActivity activity;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePasswordActivity.class);
        intent.putExtra("screen_name", 0);
        activity = Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();
    }

    /**
     * Fills all three fields and taps save; each call reuses the same activity, so a later submit
     * overwrites the earlier text.
     */
    private void submit(String oldPassword, String newPassword, String confirm) {
        ((EditText) activity.findViewById(R.id.et_old_password)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText(confirm);
        activity.findViewById(R.id.tv_save).performClick();
    }

    private String storedPassword() {
        // Reads the backend's "passwords" record for user 101 directly, without going through the
        // app.
        return Backend.shared().store.find("passwords", "userId", 101).get("password").getAsString();
    }

    @Test
    public void changesThePasswordAndCloses() {
        submit("maria-pass-1", "new-secret-9", "new-secret-9");
        // The change goes through the backend, so the test waits for isFinishing before checking
        // the toast and the store.
        Replies.await(activity::isFinishing);
        assertEquals("Password updated", Replies.lastToast());
        assertEquals("new-secret-9", storedPassword());
    }

    @Test
    public void aWrongOldPasswordIsRefusedByTheServer() {
        submit("not-my-pass", "new-secret-9", "new-secret-9");
        Replies.await(() -> "Your old password is wrong".equals(Replies.lastToast()));
        assertFalse(activity.isFinishing());
        // After a refused reply the screen accepts touches again.
        assertFalse(activity.touchBlocked);
        assertEquals("maria-pass-1", storedPassword());
    }

    @Test
    public void theChecksStopAtTheFirstFailureWithoutARequest() {
        submit("", "new-secret-9", "new-secret-9");
        assertEquals(activity.getString(R.string.enter_your_old_password), Replies.lastToast());
        // "short" has 5 characters while the old password is filled in, so the length check is the
        // first to fail.
        submit("maria-pass-1", "short", "short");
        assertEquals(activity.getString(R.string.password_length_should_be_min_8), Replies.lastToast());
        // Both lengths pass and the confirmation differs only in its last character, so the match
        // check fails.
        submit("maria-pass-1", "new-secret-9", "new-secret-8");
        assertEquals(activity.getString(R.string.doesnt_match_password), Replies.lastToast());
        // This passes the length and match checks, leaving only the check against the old
        // password.
        submit("maria-pass-1", "maria-pass-1", "maria-pass-1");
        assertEquals(activity.getString(R.string.same_password), Replies.lastToast());
        assertEquals("maria-pass-1", storedPassword());
    }

    @Test
    public void supportChatOpensTheComposer() {
        int before = Intercom.client().composerOpenings();
        activity.findViewById(R.id.rl_support_chat).performClick();
        assertEquals(before + 1, Intercom.client().composerOpenings());
    }
}
