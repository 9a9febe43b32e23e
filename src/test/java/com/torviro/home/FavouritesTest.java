/*
 * Tests saving and removing favourites against the backend store. On the home tab, signed in as
 * 102, the favourite icon on the second popular freelancer adds and then removes a favAgents
 * record, and the saved flag is written into the cached list in preferences. In FindGigActivity,
 * signed in as 101, a gig is saved from the all-gigs page and removed from the saved page, which
 * empties that page's list and drops the favGigs record.
 */
package com.torviro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import backend.Backend;
import backend.Store;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.ExpertLawyers;
import com.torviro.ui.home.AllGigFragment;
import com.torviro.ui.home.AllGigFragment2;
import com.torviro.ui.home.FindGigActivity;
import com.torviro.ui.home.LawyerHomeActivity;
import com.torviro.util.PrefsStore;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class FavouritesTest {
    /**
     * The backend's shared store, reset before each test and read directly by the checks.
     */
    private final Store store = Backend.shared().store;

    @Before
    public void setUp() {
        store.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    /**
     * Matches the serialized favAgents array as text, which relies on clientId being written
     * directly before agentId; the store is locked while it is read.
     */
    private boolean favAgent(int clientId, int agentId) {
        synchronized (store) {
            return store.array("favAgents").toString().contains("\"clientId\":" + clientId + ",\"agentId\":" + agentId);
        }
    }

    @Test
    public void aFreelancerIsSavedAndRemovedFromTheHomeTab() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 102);
        LawyerHomeActivity home = Screens.openTab("home", LawyerHomeActivity.class);
        View root = home.getWindow().getDecorView();
        // The home tab shows three popular freelancers.
        Screens.await(() -> Screens.rows(root, R.id.rv_populars) == 3);
        // Row 1 is kofi.codes (202), not yet a favourite of Omar's.
        Screens.row(root, R.id.rv_populars, 1).findViewById(R.id.img_favourite).performClick();
        // The record is written asynchronously, so the check waits before asserting.
        Screens.await(() -> favAgent(102, 202));
        assertEquals(true, favAgent(102, 202));
        // The saved flag of entry 1 in the cached ExpertLawyers list turns to 1.
        Screens.await(() -> PrefsStore.getExpertLawyers(home).data.get(1).saved == 1);
        // The cached list keeps the new state, so the next visit shows it.
        ExpertLawyers cached = PrefsStore.getExpertLawyers(home);
        assertEquals(1, cached.data.get(1).saved);

        // A second click on the same icon removes the favourite.
        Screens.row(root, R.id.rv_populars, 1).findViewById(R.id.img_favourite).performClick();
        Screens.await(() -> !favAgent(102, 202));
        assertEquals(false, favAgent(102, 202));
    }

    @Test
    public void aGigIsSavedFromTheListAndRemovedFromTheSavedTab() throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), 101);
        // Opens the gig list for category 3, which holds one gig.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindGigActivity.class).putExtra("catid", 3);
        FindGigActivity activity = Robolectric.buildActivity(FindGigActivity.class, intent).setup().get();
        View all = Screens.page(activity, AllGigFragment2.class);
        Screens.await(() -> Screens.rows(all, R.id.rv_gigs) == 1);
        Screens.row(all, R.id.rv_gigs, 0).findViewById(R.id.img_favourite).performClick();
        // Saving writes a favGigs record for client 101.
        Screens.await(() -> store.find("favGigs", "clientId", 101) != null);
        assertNotNull(store.find("favGigs", "clientId", 101));

        activity.findViewById(R.id.tab_saved).performClick();
        View saved = Screens.page(activity, AllGigFragment.class);
        Screens.await(() -> Screens.rows(saved, R.id.rv_gigs) == 1);
        Screens.row(saved, R.id.rv_gigs, 0).findViewById(R.id.img_favourite).performClick();
        // Removing the gig from the saved page drops its row, leaving zero.
        Screens.await(() -> Screens.rows(saved, R.id.rv_gigs) == 0);
        assertEquals(0, Screens.rows(saved, R.id.rv_gigs));
        assertNull(store.find("favGigs", "clientId", 101));
    }
}
