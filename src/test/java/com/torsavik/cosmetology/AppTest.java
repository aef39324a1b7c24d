/*
 * Robolectric tests of the running application: greenDAO storage through MyApplication, the
 * location flow that saves a geocoded address into preferences, and the voice that pauses when the
 * app goes to the back and resumes when it returns. The Geocoder results and the positions are
 * supplied through Robolectric shadows, and static state is restored afterwards.
 */
package com.torsavik.cosmetology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.torsavik.cosmetology.activity.MainActivity;
import com.torsavik.cosmetology.base.MyApplication;
import com.torsavik.cosmetology.bean.DevicesBean;
import com.torsavik.cosmetology.fragment.DevicesFragment;
import com.torsavik.cosmetology.utils.LocationUtils;
import com.torsavik.cosmetology.utils.VoicePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

/** Jobs 1, 8 and 9: the app's start, its location and the voice on back/front. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Robolectric creates a new application object for each test.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startedAppStoresAndReadsRows() {
        // The key is left null, so greenDAO assigns one on insert.
        app.getDaoInstant().insert(new DevicesBean("AA:01", 2));
        // unique() throws for more than one match, so this relies on an empty table at the start
        // of the test.
        assertEquals("AA:01", app.getDaoInstant().queryBuilder(DevicesBean.class).unique().getDeviceMac());
        // Checks that the database is a file with this name in the app's database directory.
        assertTrue(app.getDatabasePath("smart_cosmetology.db").exists());
    }

    @Test
    public void locationStoresAddressAndOnlyPositiveLongitude() throws Exception {
        // Granted before getLocation, because registering the listener needs it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Network is enabled, so LocationUtils chooses it over GPS.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Address address = new Address(Locale.US);
        address.setAdminArea("Hordaland");
        address.setLocality("Bergen");
        address.setSubAdminArea("Vestland ");
        address.setFeatureName("Torget 1");
        Field geocoder = LocationUtils.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        // Reaches into the LocationUtils instance that getInstance returns for this application
        // context, the one the application uses, and makes its Geocoder return the prepared
        // address.
        Geocoder coder = (Geocoder) geocoder.get(LocationUtils.getInstance(app));
        shadowOf(coder).setFromLocation(Collections.singletonList(address));
        // Starts listening; the position simulated next is the one that gets geocoded.
        MyApplication.getInstance().getLocation();
        shadowOf(manager).simulateLocation(fix(60.39, 5.32));
        // Runs the listener callback queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // MyApplication opens "province" first: the one preferences file of SharedPreferencesUtil
        SharedPreferences sp = app.getSharedPreferences("province", Context.MODE_PRIVATE);
        // The expected values show how the fields are saved: admin area as province, locality as
        // city, and the coordinates as decimal strings.
        assertEquals("Hordaland", sp.getString("province", null));
        assertEquals("Bergen", sp.getString("city", null));
        // The sub-admin area and the feature name are joined with no separator; the trailing space
        // in the sub-admin value supplies it.
        assertEquals("Vestland Torget 1", sp.getString("address", null));
        // The string form of the double longitude of the simulated position.
        assertEquals("5.32", sp.getString("longitude", null));
        assertEquals("60.39", sp.getString("latitude", null));

        // a fix whose address has no admin area leaves the stored address as it was
        shadowOf(coder).setFromLocation(Collections.singletonList(new Address(Locale.US)));
        // A position with negative longitude, whose address has no admin area.
        shadowOf(manager).simulateLocation(fix(40.7, -74.0));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing from the second position may replace the stored values.
        assertEquals("Hordaland", sp.getString("province", null));
        assertEquals("5.32", sp.getString("longitude", null));
        assertEquals("60.39", sp.getString("latitude", null));
    }

    private static Location fix(double lat, double lon) {
        // Uses the same provider that LocationUtils listens to.
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void backgroundPausesVoiceAndFrontPlaysItWhileRunning() {
        // Gives every media source a 60000 ms duration and no preparation delay, so
        // MediaPlayer.create succeeds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The voice is expected to resume on return to the front only while this flag is set.
        DevicesFragment.isRun = true;
        try {
            // setup runs create, start and resume, so one activity is started.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            VoicePlayer voice = VoicePlayer.getVoicePlayer(app);
            voice.play();
            assertTrue(voice.isPlaying());
            // Stopping the only started activity brings the count to zero and sends the app to the
            // back, which must pause the voice.
            controller.pause().stop();
            assertFalse(voice.isPlaying());
            // Starting again is the step from zero to one, the return to the front.
            controller.start();
            assertTrue(voice.isPlaying());
        } finally {
            // Reset because the static flag outlives the test.
            DevicesFragment.isRun = false;
        }
    }
}
