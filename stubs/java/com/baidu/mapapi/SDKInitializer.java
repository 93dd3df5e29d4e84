/*
 * Stand-in for the Baidu Map SDK's SDKInitializer. The stand-in map has no native engine to load,
 * so it accepts the privacy consent, the start-up and the coordinate type and has nothing to do.
 */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}
