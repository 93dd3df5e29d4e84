/*
 * Holds two helpers for the map screens: a PoiBean converted to a Baidu LatLng, and a suspend call
 * that asks for one current fix and discards it. The request's callback runs on the main executor.
 * When the timeout fires, the request is cancelled through a CancellationSignal.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import com.baidu.mapapi.model.LatLng
import com.solneto.xbqmaputils.PoiBean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** The place as a point of the Baidu map, whose coordinates are GCJ-02. */
fun PoiBean.toLatLng() = toTypedLatLng().toGcj02().let { LatLng(it.lat, it.lng) }

/**
 * Asks Android for one fresh fix (GPS when it is on), waiting at most ten seconds; LocationHolder
 * then gives it as the current position.
 */
@SuppressLint("MissingPermission")
suspend fun requestLocation(context: Context) {
    val manager = context.getSystemService(LocationManager::class.java)!!
    // Falls back to the network provider whenever GPS is off.
    val provider = if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
    // withTimeoutOrNull turns the timeout into null instead of an exception, so the caller simply
    // returns after ten seconds.
    withTimeoutOrNull(10_000) {
        suspendCancellableCoroutine<Location?> { done ->
            val signal = CancellationSignal()
            // Cancelling the coroutine on timeout cancels the pending Android request as well.
            done.invokeOnCancellation { signal.cancel() }
            LocationManagerCompat.getCurrentLocation(manager, provider, signal, ContextCompat.getMainExecutor(context)) {
                // A null result also resumes the coroutine; the value is dropped either way.
                done.resume(it)
            }
        }
    }
}
