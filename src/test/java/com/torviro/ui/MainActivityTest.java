/*
 * Checks that a logged-out user who opens My Projects and taps its login button sees the login
 * prompt dialog. The prompt's login option must start LoginSignUpActivity with the "from login"
 * extra set to true.
 */
package com.torviro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.torviro.AppTestRunner;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.auth.LoginSignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Test
    public void aLoggedOutUserAskingForTheirProjectsGetsTheLoginPrompt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no tabs the loop below would click nothing, and the later lookup of "myProjects"
        // would fail without saying why.
        assertTrue(main.getTabHost().getTabWidget().getTabCount() > 0);

        // The tab by its label, wherever the other tabs put it.
        for (int i = 0; i < main.getTabHost().getTabWidget().getTabCount(); i++) {
            // Each tab indicator is assumed to be a TextView; the tab is found by its label, so a
            // change in tab order doesn't matter.
            TextView tab = (TextView) main.getTabHost().getTabWidget().getChildTabViewAt(i);
            if (tab.getText().toString().equals(main.getString(R.string.tab_my_projects))) {
                tab.performClick();
            }
        }
        // "myProjects" is the tag under which the tab host started the projects activity.
        Activity projects = main.getLocalActivityManager().getActivity("myProjects");
        projects.findViewById(R.id.btn_login).performClick();

        // The latest dialog is the prompt that the login button just showed.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.lout_login).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to false, so an intent without it fails this check.
        assertTrue(next.getBooleanExtra("from login", false));
    }
}
