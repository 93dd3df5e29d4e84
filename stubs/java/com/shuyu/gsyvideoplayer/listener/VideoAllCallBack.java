/* Stand-in for GSYVideoPlayer's VideoAllCallBack: the player's event callback, which the code only clears. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
