/*
 * Stand-in for the Baidu Location SDK's BDLocation: one fix of Android's LocationManager as the
 * SDK reports it. Speed stays in metres per second, as Android gives it; the type is
 * TypeGpsLocation for a GPS fix, else TypeNetWorkLocation. A device has no address, so city,
 * address and area code are null.
 */
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;

public final class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final Location fix;

    BDLocation(Location fix) {
        this.fix = fix;
    }

    public int getLocType() {
        return LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    public double getLatitude() {
        return fix.getLatitude();
    }

    public double getLongitude() {
        return fix.getLongitude();
    }

    public double getAltitude() {
        return fix.getAltitude();
    }

    /**
     * The real SDK gives speed in kilometres per hour.
     */
    public float getSpeed() {
        return fix.getSpeed();
    }

    public float getRadius() {
        return fix.getAccuracy();
    }

    public String getCity() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }

    public String getAdCode() {
        return null;
    }
}
