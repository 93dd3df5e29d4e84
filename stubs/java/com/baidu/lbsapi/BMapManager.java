/*
 * Stand-in for the Baidu panorama SDK's BMapManager. There is no key to check here: init succeeds
 * and tells the listener so (state 0).
 */
package com.baidu.lbsapi;

import android.content.Context;

public final class BMapManager {
    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        listener.onGetPermissionState(0);
        return true;
    }
}
