/* Stand-in for the Baidu Map SDK's UiSettings: the compass and rotate-gesture switches. */
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean compassEnabled;
    private boolean rotateGesturesEnabled = true;

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
