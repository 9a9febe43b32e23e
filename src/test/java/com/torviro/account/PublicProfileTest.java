/*
 * Robolectric test of the public profile screen, which shows the signed-in client's username,
 * rating, verified badges and reviews. Each test signs in as the user whose profile it opens. One
 * test checks a client with reviews. The other removes a review and checks the empty state.
 */
package com.torviro.account;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.clientprofile.PublicProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class PublicProfileTest {

    @Before
    public void setUp() {
        Backend.shared().store.reset();
    }

    /**
     * Signing in must come before the activity is built, because the screen reads the signed-in
     * user while it is set up.
     */
    private PublicProfileActivity open(int userId) {
        SignedIn.as(RuntimeEnvironment.getApplication(), userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicProfileActivity.class);
        intent.putExtra("screen_name", 0);
        return Robolectric.buildActivity(PublicProfileActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheBadgesAndTheReviewsOfTheClient() {
        PublicProfileActivity activity = open(101);
        assertEquals("maria.client", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("(4.8)", ((TextView) activity.findViewById(R.id.tv_reviews)).getText().toString());
        RecyclerView badges = activity.findViewById(R.id.rv_verified);
        // The badges are set synchronously during setup, but the reviews arrive on a later reply,
        // so only the review list is awaited.
        assertEquals(5, badges.getAdapter().getItemCount());
        RecyclerView reviews = activity.findViewById(R.id.rv_reviews);
        Replies.await(() -> reviews.getAdapter() != null);
        assertEquals(2, reviews.getAdapter().getItemCount());
    }

    @Test
    public void aClientWithoutReviewsSeesTheEmptyState() {
        // Omar without Kofi's review of his gig order 4004.
        Backend.shared().store.array("clientReviews").remove(Backend.shared().store.find("clientReviews", "clientId", 102));
        PublicProfileActivity activity = open(102);
        // The empty-state title appears only after the review reply comes back with nothing for
        // this client.
        Replies.await(() -> activity.findViewById(R.id.tv_no_title).isShown());
        assertEquals(activity.getString(R.string.no_reviews),
                ((TextView) activity.findViewById(R.id.tv_no_title)).getText().toString());
    }
}
