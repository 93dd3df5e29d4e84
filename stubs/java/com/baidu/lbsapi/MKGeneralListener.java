package com.baidu.lbsapi;

/** Stand-in for the Baidu panorama SDK's MKGeneralListener: told the result of BMapManager.init. */
public interface MKGeneralListener {
    void onGetPermissionState(int state);
}
