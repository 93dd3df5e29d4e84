/*
 * Sets up the shared XbqSdk configuration once when the process starts. This covers the app id,
 * API paths and agreement URLs. It also registers lambdas the SDK calls to build intents for this
 * app's login, main, VIP and document screens. The privacy URL depends on the UMENG_CHANNEL value
 * read from the manifest metadata. MiscHelper then receives the application as its context.
 */
package com.pelriza.mapvr_ui674.entrance

import android.content.Intent
import android.content.pm.PackageManager
import com.pelriza.mapvr_ui674.login_register.LoginActivity
import com.pelriza.mapvr_ui674.ui.setting.PrivacyPolicyAndUserAgreementActivity
import com.pelriza.mapvr_ui674.vip.FeatureEnum
import com.pelriza.mapvr_ui674.vip.VipActivity
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ext.privacyPolicyLink
import com.solneto.xbqsdk.core.ext.userAgreementLink
import com.solneto.xbqsdk.core.ext.vipAgreementLink
import dagger.hilt.android.HiltAndroidApp
import unnamed.MiscHelper
import unnamed.BaseApplication

@HiltAndroidApp
class MapApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        XbqSdk.run {
            appPrefId = "MAP_VR"
            baseApi = "https://api.service-host.example"
            serverApi = "xly/webcloud/"

            // If the package lookup fails the channel is empty, and a missing key becomes the text
            // "null" through toString; either way the default privacy page is chosen.
            val channelName = try {
                val appInfo = packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
                appInfo.metaData["UMENG_CHANNEL"].toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            // Only the "c360" channel gets the alternate page; every other value, including empty,
            // gets the default.
            privacyPolicyUrl = if (channelName == "c360") {
                "http://privacy.docs-host.example/earthdq_no_luyin.html"
            } else {
                "http://privacy.docs-host.example/earthdq.html"
            }
            userRegistrationAgreementUrl = "https://api.static-host.example/static/useragreement/mapvr_hp.html"
            userOpeningAgreementUrl = "http://privacy.docs-host.example/vip_agreement.html"

            topActivityClass = "1"
            // Looks up the FeatureEnum constant whose name matches and shows its desc; a name with
            // no match is returned unchanged.
            formatFeatureToString = { name ->
                FeatureEnum.values().find { feature -> feature.name == name }?.desc ?: name
            }
            loginIntent = { Intent(it, LoginActivity::class.java) }
            mainIntent = { Intent(it, MainActivity::class.java) }
            // The requested feature reaches VipActivity under the "feature" extra.
            vipIntent = { context, feature ->
                Intent(context, VipActivity::class.java)
                    .putExtra("feature", feature)
            }
            // All three agreement intents open the same activity and differ only in title and url.
            // Each link helper runs when the lambda is invoked, not at startup.
            userAgreementIntent = {
                Intent(it, PrivacyPolicyAndUserAgreementActivity::class.java)
                    .putExtra("title", "用户协议")
                    .putExtra("url", userAgreementLink())
            }
            privacyPolicyIntent = {
                Intent(it, PrivacyPolicyAndUserAgreementActivity::class.java)
                    .putExtra("title", "隐私政策")
                    .putExtra("url", privacyPolicyLink())
            }
            vipAgreementIntent = {
                Intent(it, PrivacyPolicyAndUserAgreementActivity::class.java)
                    .putExtra("title", "会员服务协议")
                    .putExtra("url", vipAgreementLink())
            }
        }

        // Assigned after the SDK setup has finished.
        MiscHelper.appContext = this
    }
}
