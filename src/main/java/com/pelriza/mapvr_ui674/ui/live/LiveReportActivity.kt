/*
 * Shows a report screen for one video passed in the launching intent. It displays the video's
 * title and requires non-blank report text. It then shows a wait dialog for a random 500–999 ms,
 * reports success with a toast and closes itself. The submit path makes no call with the entered
 * text, and start() is the entry point that puts the required "video" extra.
 */
package com.pelriza.mapvr_ui674.ui.live

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.pelriza.mapvr_ui674.databinding.ActivityLiveReportBinding
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import kotlinx.coroutines.delay
import unnamed.MiscHelper
import unnamed.onClick
import kotlin.random.Random

/**
 * 直播间举报界面
 *
 */
class LiveReportActivity : Hilt_LiveReportActivity<ActivityLiveReportBinding>() {

    private val video: VideoSourceVO by lazy {
        // Read lazily on first use in onCreate; the !! throws if the activity was started without
        // the "video" extra that start() supplies.
        intent.getParcelableExtra("video")!!
    }

    companion object {
        fun start(video: VideoSourceVO) {
            ActivityUtils.startActivity(bundleOf("video" to video), LiveReportActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = video.title

        binding.btnBack.setOnClickListener { finish() }

        binding.tvSubmit.onClick {
            if (MiscHelper.getTrimmedText(binding.edDescriptionYourProblem).isBlank()) {
                ToastUtils.showShort("请输入举报内容")
                return@onClick
            }

            launchInLifecycle {
                val loading = WaitDialog.show("正在提交，请稍候")
                // 随机等待 500~999 毫秒
                val extraMillis = Random(System.currentTimeMillis()).nextInt(500)
                // E.g. nextInt(500) returning 237 delays 737 ms.
                delay(500L + extraMillis)
                loading.doDismiss()
                ToastUtils.showShort("提交成功，感谢您的反馈!")
                finish()
            }
        }
    }
}
