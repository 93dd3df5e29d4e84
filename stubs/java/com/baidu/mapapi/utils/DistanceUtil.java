/* Stand-in for the Baidu Map SDK's DistanceUtil: great-circle distance on the sphere. */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public final class DistanceUtil {
    /** Mean radius of the earth in metres; AreaUtil uses the same. */
    static final double EARTH_RADIUS = 6371009;

    private DistanceUtil() {
    }

    /** The distance in metres between two points (haversine). */
    public static double getDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double sinLat = Math.sin((lat2 - lat1) / 2);
        double sinLng = Math.sin(Math.toRadians(to.longitude - from.longitude) / 2);
        double h = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(Math.min(1, h)));
    }
}
