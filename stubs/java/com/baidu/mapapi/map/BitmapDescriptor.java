/* Stand-in for the Baidu Map SDK's BitmapDescriptor: the drawable resource an overlay shows. */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
