/*
 * Stand-in for the Baidu Map SDK's SDKInitializer. The stand-in map has no native engine to load,
 * so it accepts the privacy consent and the start-up and has nothing to do; it keeps the coordinate
 * type, in which the place search answers.
 */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    /**
     * The real SDK throws here without prior privacy consent; this one never does.
     */
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
