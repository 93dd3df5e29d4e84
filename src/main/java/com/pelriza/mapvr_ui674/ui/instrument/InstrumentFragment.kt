/*
 * A fragment that serves as a launcher for the instrument tools: each button in the bound layout
 * opens one activity. Two buttons add a gate first. The calibration button checks the camera
 * permission and, when it is missing, asks through a dialog that hands the same launch lambda to
 * FragmentPermissionSettingsHandler. The satellite button launches only from inside ensureVipHint.
 * onResume restyles the status bar each time the fragment returns to the foreground.
 */
package com.pelriza.mapvr_ui674.ui.instrument

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.renlara.swdtgqdt.R
import com.kongzue.dialogx.dialogs.MessageDialog
import com.pelriza.mapvr_ui674.databinding.FragmentInstrumentBinding
import com.pelriza.mapvr_ui674.ui.instrument.area.AreaMeasurementActivity
import com.pelriza.mapvr_ui674.ui.instrument.compass.CompassActivity
import com.pelriza.mapvr_ui674.ui.instrument.flashlight.FlashLightActivity
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.GPSRadarActivity
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.KtwxActivity
import com.pelriza.mapvr_ui674.ui.instrument.gpsspeed.CesuActivity
import com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun.GuahuaJiaozhunActivity
import com.pelriza.mapvr_ui674.ui.instrument.levelmeter.LevelMeterActivity
import com.pelriza.mapvr_ui674.ui.instrument.luopan.LuopanActivity
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import androidx.core.os.bundleOf
import unnamed.FragmentPermissionSettingsHandler
import unnamed.PermissionUtils
import unnamed.StatusBarUtils
import unnamed.onClick

class InstrumentFragment : Hilt_InstrumentFragment<FragmentInstrumentBinding>() {

    /**
     * The styling runs on every resume rather than once, so it is reapplied whenever the fragment
     * is shown again.
     */
    override fun onResume() {
        super.onResume()

        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            barParams.statusBarColor =resources.getColor(R.color.white)//状态栏背景色
            // The top padding keeps content out from under the transparent status bar; setPadding
            // replaces the old value, so repeated resumes do not stack it.
            binding.rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        }.init()

    }

    /**
     * Listeners are attached here because the binding's views exist only once the view has been
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two buttons build an explicit Intent from the fragment's context; the others go
        // through ActivityUtils.
        binding.btnLuopan.onClick {
            startActivity(Intent(context, LuopanActivity::class.java))
        }
        binding.btnCesu.onClick {
            startActivity(Intent(context, CesuActivity::class.java))
        }
        binding.btnShoudiantong.onClick {
            ActivityUtils.startActivity(FlashLightActivity::class.java)
        }
        binding.btnZhinanzhen.onClick {
            ActivityUtils.startActivity(CompassActivity::class.java)
        }
        binding.btnShuipingyi.onClick {
            ActivityUtils.startActivity(LevelMeterActivity::class.java)
        }
        binding.btnGuahuajiaozhun.onClick {
            // The calibration screen needs the camera, so ask for it first
            val permissions = arrayOf(Manifest.permission.CAMERA)
            // One lambda serves both paths, so the screen opens the same way whether the
            // permission was already held or is granted later.
            val onGranted = {
                ActivityUtils.startActivity(GuahuaJiaozhunActivity::class.java)
            }
            if (PermissionUtils.hasPermissions(requireContext(), *permissions)) {
                onGranted()
            } else {
                // The dialog appears only when the check fails; the OK button passes the
                // permission array and onGranted to the handler.
                MessageDialog.show("提示","挂画校准功能需要开启相机辅助校准，需要相机权限，是否开启？")
                    .setCancelButton("取消")
                    .setOkButton("去授权", FragmentPermissionSettingsHandler(this,
                        permissions,
                        onGranted, null
                    ))
            }
        }
        binding.btnGpsLaida.onClick {
                ActivityUtils.startActivity(
                    GPSRadarActivity::class.java)
        }
        binding.btnKongtianweixing.onClick {
            // The activity starts only if ensureVipHint invokes this block; "instrument" is passed
            // along as its tag.
            ensureVipHint("instrument") {
            ActivityUtils.startActivity(
                KtwxActivity::class.java)
            }
        }
        binding.btnCeliang.onClick {
            // The extras carry cehuiType = "AREA" to the opened activity.
            ActivityUtils.startActivity(
                bundleOf("cehuiType" to "AREA"),
                AreaMeasurementActivity::class.java
            )
        }
    }
}
