/*
 * Keeps no state of its own: each status builds one fresh list, the fragment's list is refilled in
 * place, the adapter gets the new list, and the radar is pointed at the fragment's list and
 * redrawn. When registered through GnssHelper these view updates run on the main thread.
 */
package unnamed

import android.location.GnssStatus
import android.os.Build
import androidx.annotation.RequiresApi
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.KtwxFragment
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.SatelliteInfo

/**
 * The satellites screen's GNSS status: each status rebuilds the fragment's satellite list (an SBAS
 * satellite named by the augmentation system its number belongs to), the list below the radar and
 * the radar.
 */
@RequiresApi(Build.VERSION_CODES.N)
class GnssStatusCallback(private val fragment: KtwxFragment) : GnssStatus.Callback() {
    override fun onSatelliteStatusChanged(status: GnssStatus) {
        // A status with no satellites gives an empty list and so empties every view.
        val list = (0 until status.satelliteCount).map { i ->
            SatelliteInfo(
                status.getSvid(i), status.getConstellationType(i), status.getElevationDegrees(i),
                status.getAzimuthDegrees(i), status.getCn0DbHz(i), status.hasAlmanacData(i),
                status.hasEphemerisData(i), status.usedInFix(i)
            ).apply { if (type == GnssStatus.CONSTELLATION_SBAS) sbasType = sbasSystem(svid) }
        }
        fragment.satellites.apply { clear(); addAll(list) }
        fragment.satelliteAdapter.setList(list)
        fragment.binding.compassRadarView.apply {
            satellites = fragment.satellites
            invalidate()
        }
    }

    /**
     * Any number not listed, e.g. 127, gives an empty name.
     */
    private fun sbasSystem(prn: Int) = when (prn) {
        131, 133, 135, 138 -> "WAAS"
        120, 123, 124, 126, 136 -> "EGNOS"
        129, 137 -> "MSAS"
        125, 140, 141 -> "SDCM"
        130, 143, 144 -> "BDSBAS"
        else -> ""
    }
}
