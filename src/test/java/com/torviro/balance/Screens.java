/*
 * Shared helpers for the balance tests: a wait that runs pending main-thread work until a
 * condition holds, a way to reach the balance screen through the app's own navigation, and a row
 * count for lists.
 */
package com.torviro.balance;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.torviro.AppScreens;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.MainActivity;
import com.torviro.ui.balance.BalanceActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Test helper: waits for replies of the backend and follows the screens a screen starts. */
final class Screens extends AppScreens {
    private Screens() {
    }

    /** Idles the main looper, where replies are posted, until the condition holds (5 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Starts the app as the signed-in user and opens the balance from the More tab's balance row,
     * as a user does.
     */
    static BalanceActivity openBalance(int userId) {
        // The user must be signed in before MainActivity is built, as the tabs load that user's
        // data.
        SignedIn.as(RuntimeEnvironment.getApplication(), userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getTabHost().setCurrentTabByTag("more");
        // The More tab hosts its screen as an embedded activity, so its views are reached through
        // the LocalActivityManager.
        Activity more = main.getLocalActivityManager().getActivity("more");
        more.findViewById(R.id.rl_balance).performClick();
        return next(main, BalanceActivity.class);
    }

    static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A list whose adapter is not set yet counts as 0 rows, so await can poll it before the
        // first reply.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
