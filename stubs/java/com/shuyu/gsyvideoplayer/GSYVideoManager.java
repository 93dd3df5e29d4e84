/* Stand-in for GSYVideoPlayer's GSYVideoManager: the stand-in player holds no media player, so there is nothing to release. */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    public static void releaseAllVideos() {
    }
}
