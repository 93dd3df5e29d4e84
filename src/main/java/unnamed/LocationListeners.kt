/*
 * Three Android location callbacks that pass each fix to LocationService.handleLocation together
 * with the scope and suspend listener given at construction. The two one-shot callbacks also store
 * the fix in a shared Ref.ObjectRef, so the code that made them can read the last fix afterwards.
 * Those two pass true to handleLocation; the continuous listener passes false.
 */
package unnamed

import android.location.Location
import android.location.LocationListener
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.location.LocationService
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The fresh fix LocationService.getCurrentLocation asks for (API 30 on): kept in [fix] and handed
 * on with its address.
 */
class CurrentLocationConsumer(
    private val service: LocationService,
    private val fix: Ref.ObjectRef<Location>,
    private val scope: CoroutineScope,
    private val listener: suspend (PoiBean) -> Unit,
) : Consumer<Location?> {
    override fun accept(location: Location?) {
        // A null delivery is dropped, leaving fix.element as it was and calling nothing.
        if (location == null) return
        // Stored before handing on, so the holder of the ref already sees it while handleLocation
        // runs.
        fix.element = location
        service.handleLocation(location, true, scope, listener)
    }
}

/** The same for the single update of older versions. */
class SingleUpdateListener(
    private val service: LocationService,
    private val fix: Ref.ObjectRef<Location>,
    private val scope: CoroutineScope,
    private val listener: suspend (PoiBean) -> Unit,
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        fix.element = location
        service.handleLocation(location, true, scope, listener)
    }
}

/** Continuous updates for a LocationService's user, handed on without an address. */
class PoiLocationListener(
    private val service: LocationService,
    private val scope: CoroutineScope,
    private val listener: suspend (PoiBean) -> Unit,
) : LocationListener {
    override fun onLocationChanged(location: Location) = service.handleLocation(location, false, scope, listener)
}

object GeoUtils {
    /** Outside China's bounds, where the GCJ02 shift (CoordTransform) leaves a point as it is. */
    fun isWorld(lat: Double, lng: Double) = CoordTransform.convert(lat, lng).let { it.latitude == lat && it.longitude == lng }
}
