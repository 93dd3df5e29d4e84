/*
 * Stand-in for the Baidu Map SDK's MapStatusUpdate: a change of centre and/or zoom. A null target
 * keeps the centre; a NaN zoom keeps the zoom level, moved by zoomBy. Zoom stays within 3..21.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final float zoomBy;

    MapStatusUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    MapStatus applyTo(MapStatus current) {
        float newZoom = Float.isNaN(zoom) ? current.zoom + zoomBy : zoom;
        return new MapStatus(target != null ? target : current.target, Math.max(3f, Math.min(21f, newZoom)));
    }
}
