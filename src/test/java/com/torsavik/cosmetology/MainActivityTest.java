/*
 * Tests MainActivity's own start-up and navigation, building a fresh activity in each test: the
 * pager page behind each bottom-bar item, the Bluetooth, screen and permission steps taken on
 * start, and how the back key is handled.
 */
package com.torsavik.cosmetology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torsavik.cosmetology.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomBarSelectsPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Ids and expected pages pair up by index: data is page 1, dashboard page 2 and home page
        // 0; home comes last, so the pager must move back from page 2.
        int[] ids = {R.id.navigation_data, R.id.navigation_dashboard, R.id.navigation_home};
        int[] pages = {1, 2, 0};
        for (int i = 0; i < ids.length; i++) {
            nav.setSelectedItemId(ids[i]);
            assertEquals(pages[i], pager.getCurrentItem());
        }
    }

    @Test
    public void startTurnsBluetoothOnKeepsScreenOnAndAsksForLocation() {
        // Bluetooth starts off, so the assertion proves that start-up turned it on; the permission
        // check expects exactly fine location and then coarse location, in that order.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void backOpensHomeAndKeepsActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onKeyDown must return true, marking back as handled, and it starts the home screen while
        // the activity stays unfinished.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }
}
