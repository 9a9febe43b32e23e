/*
 * Builds five tabs in a TabHost, each tied to an Intent for a child activity, and shows a tab by
 * starting or resuming that activity through the LocalActivityManager and placing its decor view
 * in the tab content frame. Both onCreate and onNewIntent pass the "screen_name" extra to
 * showScreen, which sets reopen so the chosen tab's activity is destroyed and started again. A tab
 * the user taps goes through showTab with reopen false, so its screen resumes. The screens map and
 * the reopen flag are the state these methods share.
 */
package com.torviro.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TabBaseBinding;
import com.torviro.ui.chat.ChatActivity;
import com.torviro.ui.clientprofile.ClientMoreActivity;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.ui.home.LawyerHomeActivity;
import com.torviro.ui.projects.MyProjectsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher: a tab host whose tabs are the app's main screens. The tab screens reach it as
 * their parent (BaseActivity.openScreen, openMainScreen, selectTab).
 */
public class MainActivity extends TabActivity {
    /**
     * Kept so that getTabHost and showScreen use the layout's own tab host.
     */
    private TabBaseBinding binding;
    /**
     * Maps each tab tag to the Intent that starts its screen; addTab fills it in tab order and
     * showTab reads it.
     */
    private final Map<String, Intent> screens = new HashMap<>();
    /**
     * True only while showScreen runs; it tells showTab to destroy the tab's running activity
     * before starting it again.
     */
    private boolean reopen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        TabHost host = binding.tabHost;
        // Registered before any tab is added, because the TabHost makes the first added tab
        // current and that already goes through showTab.
        host.setOnTabChangedListener(this::showTab);
        addTab(host, "home", R.string.tab_home, LawyerHomeActivity.class);
        addTab(host, "chat", R.string.tab_chat, ChatActivity.class);
        addTab(host, "postJob", R.string.tab_post_job, PostJobActivity.class);
        addTab(host, "myProjects", R.string.tab_my_projects, MyProjectsActivity.class);
        addTab(host, "more", R.string.tab_more, ClientMoreActivity.class);
        // A missing extra gives 0, the home tab; showScreen ignores an index that is out of range.
        showScreen(getIntent().getIntExtra("screen_name", 0));
    }

    /** Adds a tab whose screen gets this activity's extras (the post-job tab reads them). */
    private void addTab(TabHost host, String tag, int label, Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // Each tab's intent copies the launching intent's extras as they were when onCreate ran.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        screens.put(tag, intent);
        TextView indicator = (TextView) getLayoutInflater().inflate(R.layout.tab_indicator, host.getTabWidget(), false);
        indicator.setText(label);
        // The screens are shown by showTab, so the tab's own content is an empty view.
        host.addTab(host.newTabSpec(tag).setIndicator(indicator).setContent(t -> new View(this)));
        // A host whose TabHost keeps tabs without drawing them (Robolectric's) gets the bar here.
        if (indicator.getParent() != host.getTabWidget()) {
            if (indicator.getParent() != null) {
                ((ViewGroup) indicator.getParent()).removeView(indicator);
            }
            host.getTabWidget().addView(indicator);
        }
    }

    /** Starts (or resumes) the tab's screen, as a child of this activity, and shows it alone. */
    private void showTab(String tag) {
        // Only a code-driven switch destroys the running child. destroyActivity returns that
        // child's window, or null if none was started, and its decor view is taken out of the
        // content frame so the fresh one replaces it.
        Window shown = reopen ? getLocalActivityManager().destroyActivity(tag, true) : null;
        if (shown != null) {
            ((ViewGroup) findViewById(android.R.id.tabcontent)).removeView(shown.getDecorView());
        }
        // Returns the running child for this tag when there is one, otherwise starts it from the
        // stored intent.
        View screen = getLocalActivityManager().startActivity(tag, screens.get(tag)).getDecorView();
        FrameLayout content = findViewById(android.R.id.tabcontent);
        // Earlier screens stay in the frame but hidden, so switching back to a tab does not add
        // its view again.
        for (int i = 0; i < content.getChildCount(); i++) {
            content.getChildAt(i).setVisibility(View.GONE);
        }
        // A resumed screen's decor view is already in the frame, and adding a view that has a
        // parent would throw.
        if (screen.getParent() == null) {
            content.addView(screen);
        }
        screen.setVisibility(View.VISIBLE);
        // Keeps the highlighted indicator in step with the host's current tab.
        getTabHost().getTabWidget().setCurrentTab(getTabHost().getCurrentTab());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent rather than the one that launched the
        // activity.
        setIntent(intent);
        showScreen(intent.getIntExtra("screen_name", 0));
    }

    /** The layout's tab host (Robolectric's TabActivity would hand out one of its own). */
    @Override
    public TabHost getTabHost() {
        return binding.tabHost;
    }

    /** Opens a screen over the tabs. */
    public void startScreen(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("screen_name", 0);
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /** Shows the tab at the given index: 0 Home, 1 Chat, 2 Post a job, 3 My projects, 4 More. */
    public void showScreen(int screenName) {
        // An index outside 0 to count-1 does nothing; with five tabs, 5 or -1 leave the current
        // tab as it is.
        if (screenName >= 0 && screenName < binding.tabHost.getTabWidget().getTabCount()) {
            // A tab the code opens starts again, so it reads what was stored for it (a preset
            // service to post a job for, the freelancers to invite); a tab the user picks resumes.
            reopen = true;
            // setCurrentTab on the tab that is already current does not fire the change listener,
            // so showTab is called directly to restart that screen.
            if (binding.tabHost.getCurrentTab() == screenName) {
                showTab(binding.tabHost.getCurrentTabTag());
            } else {
                binding.tabHost.setCurrentTab(screenName);
            }
            // Cleared straight away, since showTab runs synchronously from both branches above;
            // tabs the user taps afterwards resume.
            reopen = false;
        }
    }

    public void openHomeTab() {
        showScreen(0);
    }
}
