/*
 * Robolectric test of the notification settings screen: it signs in as user 101 on a reset store,
 * opens the screen and waits for the list to fill. It checks the first row's title and the saved
 * on/off position of the first and last rows. It then switches the first row off and confirms that
 * the server-side record changed and that a toast reported it.
 */
package com.torviro.account;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.segment.SegmentedButtonGroup;
import com.torviro.ui.settings.NotificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class NotificationSettingsTest {

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
    }

    @Test
    public void listsTheSettingsAndSwitchesOneOff() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class);
        intent.putExtra("screen_name", 0);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_notifications);
        // The list is filled from a reply posted back to the main looper, so both the adapter and
        // the four laid-out rows only exist after Replies.await has idled it; checking right after
        // setup would find no children.
        Replies.await(() -> list.getAdapter() != null && list.getChildCount() == 4);
        assertEquals("New proposals", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        SegmentedButtonGroup first = list.getChildAt(0).findViewById(R.id.segmentGroup);
        SegmentedButtonGroup last = list.getChildAt(3).findViewById(R.id.segmentGroup);
        // In each row's segmented group position 1 is the on side and 0 the off side, so the first
        // setting starts on and the last starts off.
        assertEquals(1, first.getPosition());
        assertEquals(0, last.getPosition());

        // Clicking child 0 of the first row's group is the off segment, which sends the change
        // request.
        first.getChildAt(0).performClick();
        Replies.await(() -> "Notifications turned off".equals(Replies.lastToast()));
        // The test ties row 0 to the notificationSettings record with notificationId 1, so after
        // the reply its status reads "0".
        assertEquals("0", Backend.shared().store.find("notificationSettings", "notificationId", 1).get("status").getAsString());
    }
}
