/*
 * Toggles the camera flash as a torch and shows its state with a button label and icon. On Android
 * M and later it switches the torch through TorchCompat on the CameraManager, with a
 * FlashTorchCallback registered in onCreate and unregistered in onDestroy. On older versions, or
 * when the M path throws, it drives LegacyTorch by reading and flipping the camera's flash mode.
 */
package com.pelriza.mapvr_ui674.ui.instrument.flashlight

import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.renlara.swdtgqdt.R
import com.pelriza.mapvr_ui674.databinding.ActivityFlashLightBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.FlashTorchCallback
import unnamed.LegacyTorch
import unnamed.TorchCompat
import com.gyf.immersionbar.ImmersionBar

class FlashLightActivity : VBActivity<ActivityFlashLightBinding>() {
    /**
     * The M-and-later click path reads this to pick the next state; nothing in this class assigns
     * it.
     */
    var torchOn = false

    private var cameraManager: CameraManager? = null
    private var torchCallback: FlashTorchCallback? = null

    /**
     * The label names the action the next tap performs: 关闭 (turn off) while the torch is on, 打开
     * (turn on) while it is off.
     */
    fun setTorchState(on: Boolean) {
        if (on) {
            binding.btnToggleFlashlight.text = "关闭"
            binding.flashlightIcon.setImageResource(R.drawable.sdt_open)
        } else {
            binding.btnToggleFlashlight.text = "打开"
            binding.flashlightIcon.setImageResource(R.drawable.sdt_close)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .fitsSystemWindows(true)
            .init()

        // 初始化相机管理器
        if (cameraManager == null) {
            cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reuses a single callback instance so that onDestroy can unregister the same object.
            // A null handler delivers callbacks on the current thread's looper.
            cameraManager!!.registerTorchCallback(
                torchCallback ?: FlashTorchCallback(this).also { torchCallback = it }, null
            )
        } else {
            // Before M there is no torch callback, so the initial UI is read once from the legacy
            // camera's flash mode, and an unavailable camera counts as off.
            val on = if (LegacyTorch.isCameraAvailable()) {
                Camera.Parameters.FLASH_MODE_TORCH == LegacyTorch.getCamera().parameters.flashMode
            } else {
                false
            }
            setTorchState(on)
        }

        // 设置按钮点击监听
        binding.btnBack.setOnClickListener { finish() }
        binding.btnToggleFlashlight.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // Neither this call nor the fallback in the catch block updates the label or
                    // icon itself.
                    TorchCompat.setTorchEnabled(cameraManager!!, !torchOn)
                } catch (ignore: Exception) {
                    // Any failure of the camera2 path falls back to the legacy camera, which is
                    // toggled from its current flash mode rather than from torchOn.
                    if (!LegacyTorch.isCameraAvailable()) {
                        Toast.makeText(this, R.string.camera_open_failed, Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    }
                    if (Camera.Parameters.FLASH_MODE_TORCH == LegacyTorch.getCamera().parameters.flashMode) {
                        LegacyTorch.off()
                    } else {
                        LegacyTorch.on()
                    }
                }
            } else {
                if (!LegacyTorch.isCameraAvailable()) {
                    Toast.makeText(this, R.string.camera_open_failed, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (Camera.Parameters.FLASH_MODE_TORCH == LegacyTorch.getCamera().parameters.flashMode) {
                    LegacyTorch.off()
                    setTorchState(false)
                } else {
                    LegacyTorch.on()
                    setTorchState(true)
                }
            }
        }
    }

    override fun onDestroy() {
        // Mirrors the registration condition in onCreate, so unregister is called only when a
        // callback was actually registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraManager != null && torchCallback != null) {
            cameraManager!!.unregisterTorchCallback(torchCallback!!)
        }
        super.onDestroy()
    }


}
