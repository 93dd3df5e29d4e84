/*
 * Checks that LocationService.getCurrentLocation reports the most accurate cached fix first.
 * Fine-location permission is granted and both providers are enabled, each with a simulated fix.
 * The network fix, accurate to 5 m, beats the GPS fix at 30 m, so the first PoiBean passed to the
 * callback must carry latitude 39.2 and accuracy 5.
 */
package com.solneto.xbqmaputils.location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.solneto.xbqmaputils.PoiBean
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationServiceTest {
    /**
     * Builds a fix with the given provider, latitude and accuracy, a fixed longitude, and the
     * current time.
     */
    private fun fix(provider: String, lat: Double, accuracy: Float) = Location(provider).apply {
        latitude = lat
        longitude = 116.4
        this.accuracy = accuracy
        time = System.currentTimeMillis()
    }

    @Test
    fun currentLocationStartsWithTheMostAccurateCachedFix() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        manager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 39.1, 30f))
        manager.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 39.2, 5f))
        val fixes = mutableListOf<PoiBean>()
        val server = StubServer.start()
        LocationService(app).getCurrentLocation(MainScope()) { fixes += it }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        assertEquals(39.2, fixes.first().latitude, 0.0)
        assertEquals(5f, fixes.first().accuracy)
    }
}
