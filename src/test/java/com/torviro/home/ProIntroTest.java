/*
 * Checks the four-page PRO intro on the work home screen. Each test starts from a reset backend
 * store and a signed-in account, then builds the activity. The test reads the title and the
 * pager's page count, then clicks the details links on pages 3 and 2. The page 3 link must open
 * the in-app messenger's composer once. The page 2 link must start a browser view of the privacy
 * policy.
 */
package com.torviro.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.home.WorkHomeActivity;

import io.intercom.android.sdk.Intercom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class ProIntroTest {
    private WorkHomeActivity intro;

    @Before
    public void setUp() {
        // The reset comes before sign-in and before the activity is built, so the screen's first
        // requests read the seeded data and not what an earlier test changed.
        Backend.shared().store.reset();
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        intro = Robolectric.buildActivity(WorkHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkHomeActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        // @After runs even when an assertion failed, so every test closes the socket this way.
        Screens.closeAppSocket();
    }

    /** The details link of the pager's page at the position. */
    private TextView details(int position) {
        // ViewPager children are not kept in adapter order, so the method scans all attached pages
        // and picks one by its link text. Positions 0 and 1 expect the same text, so the match
        // cannot tell those two apart.
        ViewPager pager = intro.findViewById(R.id.pager);
        pager.setCurrentItem(position, false);
        // Switching pages without animation only requests the change; idling the looper lets the
        // pager instantiate and lay out the target page before the scan.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView link = pager.getChildAt(i).findViewById(R.id.tv_details);
            if (link.getVisibility() == View.VISIBLE
                    && link.getText().toString().equals(intro.getString(position == 2 ? R.string.read_more : position == 3 ? R.string.support_details : R.string.cheapest_details))) {
                return link;
            }
        }
        throw new AssertionError("No page " + position);
    }

    @Test
    public void showsTheFourPagesAndTheirLinks() {
        assertEquals("Become a Torviro PRO client", ((TextView) intro.findViewById(R.id.title_text)).getText().toString());
        assertEquals(4, ((ViewPager) intro.findViewById(R.id.pager)).getAdapter().getCount());

        // The count is read before the click so the check holds whatever earlier activity left in
        // the client: a base of 2 must become 3.
        int openings = Intercom.client().composerOpenings();
        details(3).performClick();
        assertEquals(openings + 1, Intercom.client().composerOpenings());

        details(2).performClick();
        // Screens.started consumes the recorded intent, so a second call would not return this one
        // again.
        Intent privacy = Screens.started(intro);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.company.example/privacy-policy", privacy.getData().toString());
    }
}
