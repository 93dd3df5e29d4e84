package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK's OverlayOptions: makes the overlay that BaiduMap.addOverlay adds. */
public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
