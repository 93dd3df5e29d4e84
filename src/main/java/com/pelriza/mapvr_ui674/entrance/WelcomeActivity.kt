/*
 * Splash screen that holds back all SDK startup until the privacy check in ensurePrivacyAgreed
 * calls back. A lifecycle coroutine then records consent for the Baidu map and location SDKs and
 * initializes them with GCJ02 coordinates. It picks the Exo player and cache classes and syncs
 * user info and config. Finally it opens MainActivity and finishes itself.
 */
package com.pelriza.mapvr_ui674.entrance

import android.os.Bundle
import android.webkit.WebView
import com.baidu.lbsapi.BMapManager
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.pelriza.mapvr_ui674.databinding.ActivityWelcomeBinding
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.solneto.xbqsdk.core.ext.ensurePrivacyAgreed
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import unnamed.BaiduGeneralListener
import unnamed.ConfigUtils
import unnamed.UserLocalDataSource
import unnamed.VideoCacheConfig
import com.blankj.utilcode.util.ActivityUtils

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {
    @Inject
    lateinit var userRepository: UserLocalDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ensurePrivacyAgreed(this) {
            launchInLifecycle(this@WelcomeActivity) {

                WebView.setWebContentsDebuggingEnabled(false)

                // Consent flags are set before initialize, so the SDKs see agreement when they
                // start.
                SDKInitializer.setAgreePrivacy(applicationContext, true)
                LocationClient.setAgreePrivacy(true)
                // A failed first initialize is logged and tried once more; a second failure is not
                // caught here.
                try {
                    SDKInitializer.initialize(applicationContext)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    SDKInitializer.initialize(applicationContext)
                }
                SDKInitializer.setCoordType(CoordType.GCJ02)

                // A BMapManager failure is only logged and startup goes on.
                try {
                    BMapManager(applicationContext).apply {
                        init(BaiduGeneralListener(6))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Player and cache classes are set here, before any screen that plays video can
                // open.
                ConfigUtils.playerManagerClass = Exo2PlayerManager::class.java
                VideoCacheConfig.cacheManagerClass = ExoPlayerCacheManager::class.java
                GSYVideoType.setShowType(-4)

                userRepository.syncUserInfo()
                userRepository.syncConfig()
                // MainActivity opens only after both sync calls return, and finish removes the
                // splash from the back stack.
                ActivityUtils.startActivity(MainActivity::class.java)
                finish()
            }
        }
    }
}
