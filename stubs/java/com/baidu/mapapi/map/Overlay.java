/* Stand-in for the Baidu Map SDK's Overlay: something the code added to a BaiduMap. */
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        map.removeOverLays(java.util.Collections.singletonList(this));
    }
}
