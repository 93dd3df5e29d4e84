/* Stand-in for the Baidu Map SDK's AreaUtil: the area of a polygon on the sphere. */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

public final class AreaUtil {
    private AreaUtil() {
    }

    /**
     * The area in square metres enclosed by the points taken in order as a closed ring of great-
     * circle edges, whichever way round they go. Each edge adds the signed area of the triangle it
     * makes with the north pole: with t = tan(colatitude1 / 2) * tan(colatitude2 / 2) and dl the
     * longitude step, that is 2 * atan2(t * sin(dl), 1 + t * cos(dl)) steradians.
     */
    public static double calculateArea(List<LatLng> points) {
        int n = points.size();
        if (n < 3) {
            return 0;
        }
        double total = 0;
        LatLng prev = points.get(n - 1);
        double prevTan = Math.tan((Math.PI / 2 - Math.toRadians(prev.latitude)) / 2);
        for (LatLng point : points) {
            double tan = Math.tan((Math.PI / 2 - Math.toRadians(point.latitude)) / 2);
            double dl = Math.toRadians(point.longitude - prev.longitude);
            double t = tan * prevTan;
            total += 2 * Math.atan2(t * Math.sin(dl), 1 + t * Math.cos(dl));
            prevTan = tan;
            prev = point;
        }
        return Math.abs(total) * DistanceUtil.EARTH_RADIUS * DistanceUtil.EARTH_RADIUS;
    }
}
