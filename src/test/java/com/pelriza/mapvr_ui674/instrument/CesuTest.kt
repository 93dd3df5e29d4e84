/*
 * Feeds the GPS-speed screen six simulated fixes one second apart and checks the coordinates,
 * altitude, current speed, dial value, distance and top speed it shows.
 */
package com.pelriza.mapvr_ui674.instrument

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import com.pelriza.mapvr_ui674.ui.instrument.gpsspeed.CesuActivity
import com.renlara.swdtgqdt.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CesuTest {
    @Test
    fun fixesGiveCoordinatesSpeedDistanceAndTopSpeed() {
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted and GPS is enabled before the activity is created, so both
        // are in place when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(CesuActivity::class.java, Intent(app, CesuActivity::class.java)).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

        // Three warm-up fixes, then three more 0.00005° (5.56 m) apart going north.
        listOf(0.0, 0.0, 0.0, 0.0, 0.00005, 0.0001).zip(listOf(0f, 0f, 0f, 11.12f, 12.34f, 3f)).forEachIndexed { i, (step, speed) ->
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 39.9004 + step
                longitude = 116.4
                altitude = 52.6
                this.speed = speed
                // time and elapsedRealtimeNanos both step by one second per fix, so fix i is at i
                // + 1 s.
                time = 1_000L * (i + 1)
                elapsedRealtimeNanos = 1_000_000_000L * (i + 1)
            })
            // Idling after every fix delivers each one before the next is sent.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The last latitude is 39.9004 + 0.0001 = 39.9005, shown with six decimals.
        assertEquals("纬度：39.900500", text(R.id.tvLatitude))
        // An altitude of 52.6 m is shown rounded to 53.
        assertEquals("海拔高度：53米", text(R.id.tvElevation))
        // The current speed and the dial both take the last fix's 3 m/s.
        assertEquals("当前速度：3.0米/秒", text(R.id.tvSpeedCurrent))
        assertEquals(3f, activity.binding.progressView.value)
        // Two 5.56 m steps add up to 11.12 m, shown as 11.
        assertEquals("行进距离：11米", text(R.id.tvDistance))
        // The top speed is the largest of the speeds, 12.34, shown to one decimal as 12.3.
        assertEquals("最高速度：12.3米/秒", text(R.id.tvSpeedMax))
    }
}
