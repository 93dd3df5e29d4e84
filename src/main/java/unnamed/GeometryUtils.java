/*
 * Turns a centre, radius and angle into screen x and y, and two points into the angle between
 * them.
 */
package unnamed;

import android.graphics.PointF;

/**
 * Plane geometry of the gauges: angles in radians, screen y pointing down.
 */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** y of the point at angle and distance r from a centre whose y is cy. */
    public static double polarY(double angle, double r, double cy) {
        return cy + Math.sin(angle) * r;
    }

    /** x of the point at angle and distance r from a centre whose x is cx. */
    public static double getXInRangeBasedOnAngle(double r, double angle, float cx) {
        return cx + Math.cos(angle) * r;
    }

    /**
     * Same as polarY, with r and angle swapped in the parameter list.
     */
    public static double getYInRangeBasedOnAngle(double r, double angle, float cy) {
        return polarY(angle, r, cy);
    }

    /** The angle of the line from from to to. */
    public static double computeAngleBetweenTwoPoints(PointF from, PointF to) {
        // Screen y points down, so (0,0) to (0,10) gives π/2, a quarter turn clockwise on screen.
        return Math.atan2(to.y - from.y, to.x - from.x);
    }
}
