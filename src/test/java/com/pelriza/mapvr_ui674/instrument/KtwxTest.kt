/*
 * Opens the satellite screen with location allowed. It checks that a first-use tip appears, then
 * simulates two satellites and checks that each one's id, signal, elevation and azimuth texts are
 * shown.
 */
package com.pelriza.mapvr_ui674.instrument

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Looper
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.KtwxActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class KtwxTest {
    @Test
    fun firstUseTipThenOneRowPerSatellite() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(KtwxActivity::class.java, Intent(app, KtwxActivity::class.java)).setup().get()
        // Lets a second of delayed work run, so the first-use tip can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shownTexts(activity).contains("卫星数据说明"))

        // GPS 12 has C/N0 41.5, elevation 30 and azimuth 120.5. SBAS 131 has C/N0 0, elevation 45
        // and azimuth 200, and no flags are set.
        locations.simulateGnssStatus(GnssStatus.Builder()
            .addSatellite(GnssStatus.CONSTELLATION_GPS, 12, 41.5f, 30f, 120.5f, true, true, true, false, 0f, false, 0f)
            .addSatellite(GnssStatus.CONSTELLATION_SBAS, 131, 0f, 45f, 200f, false, false, false, false, 0f, false, 0f)
            .build())
        shadowOf(Looper.getMainLooper()).idle()

        val shown = shownTexts(activity)
        // The SBAS satellite is expected under the label GPS131. Azimuths keep their decimals,
        // such as 120.5°, while elevations show as whole degrees. The message prints every shown
        // text on failure.
        assertTrue(shown.toString(), shown.containsAll(listOf("GPS12", "41.5", "30°", "120.5°", "GPS131", "45°", "200°")))
    }
}
