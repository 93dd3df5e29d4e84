/*
 * Bridges Baidu's callback-based place search into a coroutine by resuming the continuation once
 * with the mapped results.
 */
package unnamed

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiResult
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a place search with the places found (GCJ02, the coordinate type the Baidu SDK is set
 * to); none when the search failed.
 */
class PoiSearchResultListener(private val continuation: Continuation<List<PoiBean>>) : OnGetPoiSearchResultListener {
    override fun onGetPoiResult(result: PoiResult) {
        // A null allPoi becomes an empty list rather than failing the resume.
        continuation.resume(result.allPoi.orEmpty().map {
            PoiBean(it.name, it.location.latitude, it.location.longitude, LatLngType.GCJ02, it.address, it.city)
        })
    }
}
