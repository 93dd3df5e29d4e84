/* Stand-in for the Baidu Map SDK's OverlayOptions: makes the overlay that BaiduMap.addOverlay adds. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
