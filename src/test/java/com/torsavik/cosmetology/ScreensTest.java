/*
 * Tests screens reached from the profile tab and from UseHelpActivity.launch. Each click's
 * recorded intent is checked for its target class, then openAndGoBack builds that activity from
 * the intent and checks that its back button finishes it. For help screens the test also checks
 * the page their web view loaded.
 */
package com.torsavik.cosmetology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torsavik.cosmetology.activity.DevicesListActivity;
import com.torsavik.cosmetology.activity.HelpActivity;
import com.torsavik.cosmetology.activity.MainActivity;
import com.torsavik.cosmetology.activity.UseActivity;
import com.torsavik.cosmetology.activity.UseHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5, 6 and 11: the profile tab, the tutorial and help screens and the web page. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Starts the activity that the intent names and closes it with its back button. */
    private static Activity openAndGoBack(Intent intent) throws Exception {
        // The class comes from the intent's component, so an intent with no explicit component
        // would fail here on null.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void profileShowsVersionAndRowsOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        // The version text is compared with a literal, so this check must change whenever the
        // shown version does.
        assertEquals("1.0.3", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());

        // Each row holds a view id, the activity its click must start, and the URL its web view
        // must have loaded, or null where no page is checked; the rows are clicked in order, and
        // each click reads the next recorded intent.
        Object[][] rows = {
                {R.id.ll_devices, DevicesListActivity.class, null},
                {R.id.ll_jiaocheng, UseActivity.class, null},
                {R.id.ll_privacy_policy, HelpActivity.class, "https://docs.example/private.html"},
                {R.id.ll_user_agreement, HelpActivity.class, "https://docs.example/agreement.html"}};
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            Activity screen = openAndGoBack(intent);
            if (row[2] != null) {
                assertEquals(row[2], shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void helpScreenOpensByLaunchAndBackClosesIt() throws Exception {
        // A caller that has been created but never set up is enough for launch, which only needs
        // to record the intent that is then opened and closed.
        Activity from = Robolectric.buildActivity(Activity.class).get();
        UseHelpActivity.launch(from);
        openAndGoBack(shadowOf(from).getNextStartedActivity());
    }
}
