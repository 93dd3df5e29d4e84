/*
 * Plays one VideoSourceVO, passed under the "video" extra, in a GSY video player with the player's
 * own title and back button visible. onCreate configures the player and starts playback, onPause
 * and onResume pause and resume it, and onDestroy releases every GSY video and the
 * OrientationUtils listener.
 */
package com.pelriza.mapvr_ui674.ui.live

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelriza.mapvr_ui674.databinding.ActivityLiveplayerBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LivePlayerActivity : Hilt_LivePlayerActivity<ActivityLiveplayerBinding>() {

    /**
     * Non-null asserted on first access in onCreate, so starting without the extra throws.
     */
    private val video by lazy { intent.getParcelableExtra<VideoSourceVO>("video")!! }
    private var orientationUtils: OrientationUtils? = null

    override fun onBackPressed() {
        // Player callbacks are cleared before leaving so none are invoked on the finishing
        // activity.
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.videoPlayer.setUp(video.videoUrl, false, video.title)

        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(video.thumbUrl).into(imageView)
        binding.videoPlayer.setThumbImageView(imageView)
        binding.videoPlayer.titleTextView.visibility = View.VISIBLE
        binding.videoPlayer.backButton.visibility = View.VISIBLE

        // Created after setUp; the fullscreen button hands rotation to it through resolveByClick,
        // and setNeedOrientationUtils(true) tells the player to use it.
        orientationUtils = OrientationUtils(this, binding.videoPlayer)
        binding.videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils!!.resolveByClick()
        }
        binding.videoPlayer.setIsTouchWiget(false)
        binding.videoPlayer.backButton.setOnClickListener {
            // The player's back button goes through onBackPressed so the callbacks are cleared.
            onBackPressed()
        }
        binding.videoPlayer.setNeedOrientationUtils(true)

        binding.videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        binding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.also {
            it.releaseListener()
        }
        super.onDestroy()
    }
}
