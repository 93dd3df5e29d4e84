/* Stand-in for GSYVideoPlayer's GSYVideoType: the picture's scale type (-4: fill the screen), which the stand-in player has no picture to apply to. */
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private GSYVideoType() {
    }

    public static void setShowType(int type) {
    }
}
