/*
 * Turns each satellite-status event of the old GpsStatus API into the radar's data. The fragment's
 * own satellite list is emptied and refilled from the LocationManager's current GpsStatus, one
 * SatelliteInfo per satellite, while a counter tallies those in the fix. The count is then written
 * under the radar. Start, stop and first-fix events are ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.location.GpsSatellite;
import android.location.GpsStatus;

import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.RadarFragment;
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.SatelliteInfo;

import java.util.List;

/**
 * The GPS radar's satellites before API 24: rebuilds the fragment's list from each satellite
 * status and shows used/total.
 */
public final class GpsStatusListener implements GpsStatus.Listener {
    public final RadarFragment fragment;

    public GpsStatusListener(RadarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onGpsStatusChanged(int event) {
        if (event != GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            return;
        }
        // Passing null makes Android allocate a new GpsStatus for this event instead of refilling
        // one passed in.
        GpsStatus status = fragment.getLocationManager().getGpsStatus(null);
        List<SatelliteInfo> satellites = fragment.getSatellites();
        // The list object belongs to the fragment, so it is cleared and refilled in place and
        // every holder of that reference sees the new satellites.
        satellites.clear();
        int used = 0;
        for (GpsSatellite satellite : status.getSatellites()) {
            if (satellite.usedInFix()) {
                used++;
            }
            satellites.add(new SatelliteInfo(satellite.getPrn(), satellite.getSnr(), satellite.getElevation(),
                    satellite.getAzimuth(), satellite.usedInFix(), satellite.hasAlmanac(), satellite.hasEphemeris()));
        }
        // For example, 12 satellites seen with 7 in the fix shows "7/12"; with no satellites it
        // shows "0/0".
        fragment.getBinding().bottomRadarText.setText(used + "/" + satellites.size());
    }
}
