/*
 * Stand-in for the Baidu Map SDK's BaiduMap. It draws nothing: it keeps the overlays, map type,
 * switches and status the code sets, moves the status at once on animateMapStatus (telling the
 * status listener start, change and finish), and calls the click and loaded listeners when its
 * MapView is tapped or attached.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public final class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    /** The reason the status listener is given for a change the code asked for. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean showMapPoi = true;
    private boolean myLocationEnabled;
    private boolean loaded;
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener clickListener;
    private OnMapLoadedCallback loadedCallback;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /** A tap on the map; a tap on a point of interest goes to onMapPoiClick, which ignores it unless overridden. */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        default void onMapPoiClick(MapPoi poi) {
        }
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void showMapPoi(boolean show) {
        showMapPoi = show;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void removeOverLays(List<? extends Overlay> removed) {
        overlays.removeAll(removed);
    }

    public void clear() {
        overlays.clear();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status);
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
            // The real map calls onMapStatusChange repeatedly while it animates, and calls the
            // finish afterwards; here each one runs once, before animateMapStatus returns.
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** Called at once when the map has already loaded. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            callback.onMapLoaded();
        }
    }

    MapStatus status() {
        return status;
    }

    void onLoaded() {
        loaded = true;
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    void onTap(LatLng point) {
        if (clickListener != null) {
            clickListener.onMapClick(point);
        }
    }
}
