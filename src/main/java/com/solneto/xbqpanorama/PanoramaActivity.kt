/*
 * Shows one scenic spot full-screen: the spot arrives as a JSON string extra, is parsed once
 * lazily, and is sent on re-serialized as the arguments of a PanoramaFragment that does the
 * panorama display. onCreate styles the status bar, bails out with a toast and finish when the
 * spot is null, then fills the title, applies an optional title-bar color and wires the back and
 * info buttons. The info button opens a bottom dialog with the description and is hidden when that
 * text is blank.
 */
package com.solneto.xbqpanorama

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solneto.xbqpanorama.databinding.XbqActivityPanoramaBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import dagger.hilt.android.AndroidEntryPoint
import unnamed.JsonUtils
import unnamed.onClick

@AndroidEntryPoint
class PanoramaActivity : VBActivity<XbqActivityPanoramaBinding>() {

    companion object {
        const val TITLE_BACKGROUND_COLOR_NAME = "titleBackgroundColor"
        const val SCENIC_SPOT_NAME = "scenicSpot"
        /**
         * Zero doubles as "no color passed", so a caller sending the color value 0 gets the same
         * result: the title bar keeps its layout background.
         */
        const val NO_TITLE_BACKGROUND_COLOR = 0
    }

    private val titleBackgroundColor: Int by lazy {
        intent.getIntExtra(TITLE_BACKGROUND_COLOR_NAME, NO_TITLE_BACKGROUND_COLOR)
    }

    // 景点信息
    private val scenicSpot by lazy {
        // Any exception thrown while parsing becomes null, which onCreate treats as no data and
        // closes the screen.
        runCatching {
            JsonUtils.fromJson(ScenicSpot::class.java, intent.getStringExtra(SCENIC_SPOT_NAME))
        }.getOrNull()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(false)
        immersionBar.barParams.statusBarColor = Color.BLACK
        immersionBar.init()

        if (scenicSpot == null) {
            ToastUtils.showShort("未传递数据")
            finish()
            return
        }

        binding.tvTitle.text = scenicSpot?.title ?: ""

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        if (titleBackgroundColor != NO_TITLE_BACKGROUND_COLOR) {
            binding.titleBar.setBackgroundColor(titleBackgroundColor)
        }

        // 创建全景PanoramaFragment对象，并把景点信息传进来
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = PanoramaFragment()
        // The non-null assertion holds because a null spot already returned above.
        fragment.arguments = bundleOf(SCENIC_SPOT_NAME to JsonUtils.toJson(scenicSpot!!))
        // commitNow adds the fragment synchronously, and allowing state loss avoids a throw if
        // state was already saved. A recreated screen keeps the fragment it restored.
        if (savedInstanceState == null) transaction.add(R.id.fragmentContainer, fragment)
            .commitNowAllowingStateLoss()

        binding.btnInfo.onClick {
            BottomDialog.show("景点介绍", scenicSpot?.description ?: "")
        }

        if ((scenicSpot?.description ?: "").isBlank()) {
            binding.btnInfo.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
