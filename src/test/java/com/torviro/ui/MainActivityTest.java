package com.torviro.ui;

import static org.junit.Assert.assertNotNull;

import com.torviro.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithTabBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getTabHost().getTabWidget());
    }
}
