/*
 * convert adds sine-and-polynomial offsets to a GPS point, bd09ToGcj02 removes Baidu's shift, and
 * toGCJpoint leaves the job to PoiBean's own conversion.
 */
package unnamed

import com.solneto.xbqmaputils.PoiBean
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Datum shifts between WGS84, GCJ02 and BD09 (the published formulas; GCJ02 applies inside China
 * only, elsewhere a point keeps its coordinates).
 */
object CoordTransform {
    class Coordinate(val latitude: Double, val longitude: Double)

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323
    private const val X_PI = PI * 3000.0 / 180.0

    /** WGS84 to GCJ02. */
    fun convert(lat: Double, lng: Double): Coordinate {
        // Points outside this box return unchanged, e.g. lat 60, lng 100 fails lat > 55.8271.
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return Coordinate(lat, lng)
        // At lat 35, lng 105 both x and y are 0 and every sine vanishes, so dLat starts at -100
        // and dLng at 300.
        val x = lng - 105.0
        val y = lat - 35.0
        var dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
                (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
                (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 +
                (160.0 * sin(y / 12.0 * PI) + 320.0 * sin(y * PI / 30.0)) * 2.0 / 3.0
        var dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
                (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
                (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 +
                (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        val radLat = lat / 180.0 * PI
        val magic = 1 - EE * sin(radLat) * sin(radLat)
        // Dividing by the meridian radius, and below by the parallel radius, turns the offsets
        // from metres into degrees.
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrt(magic)) * PI)
        dLng = dLng * 180.0 / (A / sqrt(magic) * cos(radLat) * PI)
        return Coordinate(lat + dLat, lng + dLng)
    }

    /**
     * Unlike convert, no bounds check is made: the fixed offsets are removed, then z·sin(theta)
     * gives latitude and z·cos(theta) longitude.
     */
    fun bd09ToGcj02(lat: Double, lng: Double): Coordinate {
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return Coordinate(z * sin(theta), z * cos(theta))
    }

    fun toGCJpoint(poi: PoiBean): PoiBean.GCJpoint =
        poi.toTypedLatLng().toGcj02().let { PoiBean.GCJpoint(it.lat, it.lng) }
}
