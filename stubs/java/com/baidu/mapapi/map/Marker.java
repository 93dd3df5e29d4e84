/* Stand-in for the Baidu Map SDK's Marker: an icon at a position, offset yOffset pixels. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;
    private final int yOffset;
    private BitmapDescriptor icon;

    Marker(LatLng position, BitmapDescriptor icon, int yOffset) {
        this.position = position;
        this.icon = icon;
        this.yOffset = yOffset;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * Only stored here; Baidu's Marker redraws with this icon.
     */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
