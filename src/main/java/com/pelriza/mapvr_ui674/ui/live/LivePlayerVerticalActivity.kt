/*
 * Vertical variant of the live player, started through VideoLauncher.start, which bundles the
 * video under the same "video" key that the lazy property reads. It draws its own title and back
 * button in place of the player's, and adds a report button that opens LiveReportActivity for the
 * same video. Pause and resume follow the activity, and onDestroy releases all GSY videos and the
 * orientation listener.
 */
package com.pelriza.mapvr_ui674.ui.live

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.pelriza.mapvr_ui674.databinding.ActivityLiveplayerVerticalBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import dagger.hilt.android.AndroidEntryPoint
import unnamed.onClick
import com.blankj.utilcode.util.ActivityUtils

@AndroidEntryPoint
class LivePlayerVerticalActivity : Hilt_LivePlayerVerticalActivity<ActivityLiveplayerVerticalBinding>() {

    private val video by lazy { intent.getParcelableExtra<VideoSourceVO>("video")!! }
    private var orientationUtils: OrientationUtils? = null

    companion object VideoLauncher {
        /**
         * The key "video" must match the one read by the video property.
         */
        fun start(videoBean: VideoSourceVO) {
            ActivityUtils.startActivity(
                bundleOf("video" to videoBean),
                LivePlayerVerticalActivity::class.java
            )
        }
    }

    override fun onBackPressed() {
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnBack.setOnClickListener {
            // Calls finish directly, so the setVideoAllCallBack(null) step in onBackPressed does
            // not run on this path.
            finish()
        }

        binding.btnJubao.onClick {
            LiveReportActivity.start(video)
        }
        binding.tvTitle.text = video.title
        binding.videoPlayer.setUp(video.videoUrl, false, video.title)

        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(video.thumbUrl).into(imageView)
        binding.videoPlayer.setThumbImageView(imageView)
        // Hidden because tvTitle and btnBack take their place.
        binding.videoPlayer.titleTextView.visibility = View.GONE
        binding.videoPlayer.backButton.visibility = View.GONE

        orientationUtils = OrientationUtils(this, binding.videoPlayer)
        binding.videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils!!.resolveByClick()
        }
        binding.videoPlayer.setIsTouchWiget(false)
        // The empty listener leaves the hidden back button with no action.
        binding.videoPlayer.backButton.setOnClickListener { }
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
        orientationUtils?.run { releaseListener() }
        super.onDestroy()
    }
}
