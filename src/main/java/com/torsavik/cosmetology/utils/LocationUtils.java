/*
 * Gets the device position and turns it into a street address for one registered callback.
 * setAddressCallback picks a provider, reports the last known position at once if there is one,
 * and then subscribes to updates. Every position, old or new, goes through setLocation, which
 * reports the coordinates first and then the first geocoded address. One instance per application
 * context holds the LocationManager, the Geocoder and the current callback.
 */
package com.torsavik.cosmetology.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位工具（单例）：取得经纬度后用 Geocoder 反查地址，通过 AddressCallback 回调
 */
public class LocationUtils {
    /**
     * Replaced whenever getInstance sees a different application context.
     */
    private static LocationUtils instance;
    private final Context mContext;
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    /**
     * Only the latest callback is kept; a second setAddressCallback call replaces the first for
     * every later position.
     */
    private AddressCallback addressCallback;

    private LocationUtils(Context context) {
        mContext = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Addresses come back in the default locale as it was when this instance was created.
        geocoder = new Geocoder(context, Locale.getDefault());
    }

    public static synchronized LocationUtils getInstance(Context context) {
        // One per application: a new application (a new process) gets its own.
        if (instance == null || instance.mContext != context.getApplicationContext()) {
            instance = new LocationUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 保存回调并开始定位：先取可用定位方式的上次位置，再监听位置更新
     */
    @SuppressLint("MissingPermission")
    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
        // true limits the list to enabled providers.
        List<String> providers = locationManager.getProviders(true);
        String provider;
        // Network is preferred over GPS when both are enabled.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            // With neither provider enabled, the callback is stored but nothing is reported and no
            // updates start.
            return;
        }
        // This earlier position is delivered synchronously, before updates are requested.
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            setLocation(location);
        }
        // Updates come at most every 5000 ms and only after a move of 10 m. They arrive on the
        // calling thread's Looper, so the caller needs one and must already hold a location
        // permission.
        locationManager.requestLocationUpdates(provider, 5000, 10, locationListener);
    }

    private void setLocation(Location location) {
        // Coordinates are reported even when geocoding then fails or finds nothing.
        addressCallback.onGetLocation(location.getLatitude(), location.getLongitude());
        try {
            // Asks for at most one result; a null or empty list means no onGetAddress call.
            // Geocoding runs on the thread that delivered the position.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                addressCallback.onGetAddress(addresses.get(0));
            }
        } catch (IOException e) {
            // A geocoder I/O failure is only printed; the coordinates have already been sent.
            e.printStackTrace();
        }
    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            setLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double lat, double lon);
    }
}
