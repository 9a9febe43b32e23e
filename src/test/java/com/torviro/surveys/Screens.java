/*
 * Drives the app under Robolectric to the Win page of get a discount and reads back what the page
 * shows, for the survey tests. openWin signs a user in through SignedIn and then calls
 * openWinAsSignedIn. That method starts MainActivity, switches its tab host to "more", clicks the
 * discount row there, obtains the started GetDiscountActivity through next (inherited from
 * AppScreens) and checks the Win radio button. Backend replies arrive on the main looper, so await
 * keeps idling it until rel_app_store carries a tag, which is the sign that the statuses were
 * applied. toast and text turn views into strings that assertions can compare.
 */
package com.torviro.surveys;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.torviro.AppScreens;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.MainActivity;
import com.torviro.ui.settings.GetDiscountActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** Test helper: the Win page as a user reaches it, and waiting for the backend's replies. */
final class Screens extends AppScreens {
    private Screens() {
    }

    /** Idles the main looper, where replies are posted, until the condition holds (5 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Idling once before the first check lets replies that are already posted count without
        // any sleep.
        ShadowLooper.idleMainLooper();
        // 100 rounds of 50 ms bound the wait at about 5 s, and the loop leaves as soon as the
        // condition holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // A timeout fails the test here instead of returning, so callers can read the views
        // straight after await.
        assertTrue("no reply in time", condition.getAsBoolean());
    }

    /**
     * Starts the app as the signed-in user, opens get a discount from the More tab and its Win tab,
     * and waits until the Win page shows the statuses the backend gave (or, failing, its defaults).
     */
    static GetDiscountActivity openWin(int userId) throws InterruptedException {
        SignedIn.as(RuntimeEnvironment.getApplication(), userId);
        GetDiscountActivity discount = openWinAsSignedIn();
        await(() -> discount.findViewById(R.id.rel_app_store).getTag() != null);
        return discount;
    }

    /** The same for the user the app has stored, without waiting for the statuses. */
    static GetDiscountActivity openWinAsSignedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the tab first makes the tab host start the More activity, so the local
        // activity manager can return it under "more".
        main.getTabHost().setCurrentTabByTag("more");
        Activity more = main.getLocalActivityManager().getActivity("more");
        more.findViewById(R.id.rl_getDiscount).performClick();
        GetDiscountActivity discount = next(main, GetDiscountActivity.class);
        ((RadioButton) discount.findViewById(R.id.tab_win)).setChecked(true);
        // Runs the work that checking the Win tab posted to the main looper before the page is
        // handed back.
        ShadowLooper.idleMainLooper();
        return discount;
    }

    /** The text of the app's last toast (BaseActivity.showToast's own view), or null. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast built without a custom view gives null here instead of failing; only the app's
        // own toast layout holds tvToast.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(R.id.tvToast);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the activity has no such view.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
