/*
 * Provides static helpers that drive Robolectric screens in step with the app's backend calls.
 * await and settle turn the main looper until replies have run. started and next follow the intent
 * a screen launched and build the launched activity. page, rows and row reach into fragments and
 * RecyclerViews so that tests can read and click their rows. Every method is static and the
 * constructor is private.
 */
package com.torviro.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.AppScreens;
import com.torviro.network.ApiClient;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Test helper: waits for replies of the backend and follows the screens a screen starts. */
final class Screens extends AppScreens {
    private Screens() {
    }

    /** Idles the main looper, where replies are posted, until the condition holds (5 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The first idle runs before the condition is read, so work that is already posted counts.
        // Even an immediately true condition has its pending replies handled.
        ShadowLooper.idleMainLooper();
        // With 100 rounds of 50 ms this gives up after about 5 s and simply returns. It never
        // throws, so the caller's own assertions must report a condition that never became true.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Waits until the app has no request in flight, then runs the replies. */
    static void settle() throws InterruptedException {
        // The cast requires the API client's call factory to be an OkHttpClient; any other factory
        // fails here with a ClassCastException.
        Dispatcher requests = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        // Both running and queued calls are counted. A call waiting for a free connection would
        // otherwise look settled.
        await(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        // The last reply's callback may have been posted after the final check, so the looper is
        // idled once more.
        ShadowLooper.idleMainLooper();
    }

    /** The screen the activity started last, started as its caller asked. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        // A null intent, or one for another class, fails with the intent shown in the message, so
        // a wrong screen is easy to spot.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("Expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        // setup() drives the new activity through create, start and resume, so its views exist
        // when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the screen the activity started last (a tab's screen starts through the app). */
    static Intent started(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity pops the intent it returns. The activity's own list is tried
        // first, then the application's, for screens started through the application context.
        return intent != null ? intent : Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
    }

    static int rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // A missing list or one without an adapter counts as 0 rows, so await conditions can poll
        // before the list exists.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of the screen's page fragment of the given class (pager pages share view ids). */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, because their layout is not created or has
            // already been destroyed.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("No page " + type.getSimpleName());
    }

    /** Lays the list out so that its rows exist as views, and returns row i. */
    static View row(View root, int listId, int i) {
        RecyclerView list = root.findViewById(listId);
        // The list gets an exact 1080 × 4000 size so it binds every row that fits. Row i must lie
        // within that height, otherwise it has no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
