package com.pelriza.mapvr_ui674

import android.os.Parcel
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.SatelliteInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PipelineTest {
    @Test
    fun satelliteSurvivesTheParcelThatCarriesItToTheList() {
        val satellite = SatelliteInfo(30f, 120f).apply { svid = 7; cn0DbHz = 41.5f; isUsedInFix = true }
        val parcel = Parcel.obtain()
        satellite.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = SatelliteInfo.CREATOR.createFromParcel(parcel)
        assertEquals(7, back.svid)
        assertEquals(41.5f, back.cn0DbHz)
        assertEquals(120f, back.azimuthDegrees)
        assertEquals(true, back.isUsedInFix)
    }
}
