package com.solneto.xbqpanorama

import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.bdworldsearch.BaiduWorldSearch
import java.net.URLEncoder
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppState
import unnamed.PoiSearchResultListener

class BaiduSearch {

    private val poiSearch: PoiSearch by lazy {
        PoiSearch.newInstance()
    }

    private val searching = Mutex()

    suspend fun search(text: String, page: Int, isWorld: Boolean): List<PoiBean> {
        if (isWorld) {
            // The configured template gets the URL-encoded text through %s, so the world path hands
            // searchWorld a complete URL; page plays no part here.
            val url = String.format(
                AppState.getString(
                    "mapvr_baidu_world_search_url",
                    "http://api.map.baidu.com/place_abroad/v1/suggestion?query=%s" +
                            "&region=全球&output=json" +
                            "&ak=YOUR_BAIDU_AK"
                ),
                URLEncoder.encode(text, "UTF-8")
            )
            val worldResult = BaiduWorldSearch.searchWorld(text, url)
            return worldResult.map { it.toPoiBean() }
        }

        // The listener resumes this continuation, so it is set before searchInCity starts. The
        // single lazy PoiSearch is shared: calls take turns, so no listener is replaced before its
        // result arrives.
        return searching.withLock { suspendCoroutine {
            poiSearch.setOnGetPoiSearchResultListener(PoiSearchResultListener(it))
            val option = PoiCitySearchOption()
                .city("全国")
                .keyword(text)
                .pageNum(page)
            poiSearch.searchInCity(option)
        } }
    }

}
