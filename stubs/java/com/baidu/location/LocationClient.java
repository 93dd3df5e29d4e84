/*
 * Stand-in for the Baidu Location SDK's LocationClient, a location device: it hands on the fixes
 * of Android's LocationManager (network, and GPS when the option opens it, every scan span ms) to
 * the registered listeners on the main thread. start and requestLocation also hand on the newest
 * last known fix. Without the location permission it hands on nothing.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    private final LocationManager manager;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationListener fixes = new LocationListener() {
        @Override
        public void onLocationChanged(Location fix) {
            handOn(fix);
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
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The real constructor declares throws Exception and throws unless setAgreePrivacy(true) came
     * first; this one never throws.
     */
    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The stand-in collects nothing, so consent changes nothing. */
    public static void setAgreePrivacy(boolean agree) {
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        try {
            for (String provider : providers()) {
                // A span of 0 passes to Android as it is, so fixes keep coming; the real client
                // takes a span under 1000 ms to mean one fix only.
                manager.requestLocationUpdates(provider, option.getScanSpan(), 0f, fixes, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // The cached fix reaches the listeners before start returns; the real client delivers its
        // results only later.
        requestLocation();
    }

    public void stop() {
        started = false;
        manager.removeUpdates(fixes);
    }

    public void requestLocation() {
        Location newest = null;
        try {
            for (String provider : providers()) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (newest != null) {
            handOn(newest);
        }
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>(manager.getAllProviders());
        providers.retainAll(option.openGps
                ? Arrays.asList(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
                : Collections.singletonList(LocationManager.NETWORK_PROVIDER));
        return providers;
    }

    private void handOn(Location fix) {
        BDLocation location = new BDLocation(fix);
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }
}
