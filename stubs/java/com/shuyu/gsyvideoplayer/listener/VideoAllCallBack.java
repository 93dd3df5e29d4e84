package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's VideoAllCallBack: the player's event callback, which the code only clears. */
public interface VideoAllCallBack {
}
