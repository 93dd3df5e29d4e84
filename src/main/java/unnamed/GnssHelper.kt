/*
 * MissingPermission is suppressed here, so callers must already hold fine location permission or
 * the system throws SecurityException; the Boolean returned is the system's registration result.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

object GnssHelper {
    /** Registers the callback for satellite status on the main thread. */
    @JvmStatic
    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.N)
    fun registerCallback(locationManager: LocationManager, callback: GnssStatus.Callback) =
        locationManager.registerGnssStatusCallback(callback, Handler(Looper.getMainLooper()))
}
