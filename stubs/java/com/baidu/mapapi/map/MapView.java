/*
 * Stand-in for the Baidu Map SDK's MapView, a map renderer: a plain view that draws no map. It
 * holds the BaiduMap, tells it when it is attached (map loaded) and turns a tap into the LatLng
 * under it (Web Mercator around the map's centre and zoom) for the map's click listener.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here; Baidu's MapView uses these lifecycle calls to run and free its renderer.
     */
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        map.onLoaded();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            map.onTap(pointAt(event.getX(), event.getY()));
        }
        return true;
    }

    private LatLng pointAt(float x, float y) {
        MapStatus status = map.status();
        double world = 256 * Math.pow(2, status.zoom) * getResources().getDisplayMetrics().density;
        double sin = Math.sin(Math.toRadians(status.target.latitude));
        double px = (status.target.longitude + 180) / 360 * world + x - getWidth() / 2.0;
        double py = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world + y - getHeight() / 2.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / world))));
        return new LatLng(lat, px / world * 360 - 180);
    }
}
