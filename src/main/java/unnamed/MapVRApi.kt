/*
 * Declares the Retrofit calls to the app server; each one POSTs its DTO as a Gson JSON body and
 * suspends until the DataResponse arrives. The paths have no leading slash, so they resolve under
 * the path of the base URL built in NetworkModule.createRetrofit rather than replacing it.
 * Searches return a PagedList page; getCountries returns the whole list.
 */
package unnamed

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's server: scenic spots, street views, countries and live videos.
 */
interface MapVRApi {
    @POST("mapvr/scenic_spots")
    suspend fun searchScenicSpot(@Body dto: SearchScenicSpotDto): DataResponse<PagedList<ScenicSpot>>

    @POST("mapvr/domestic_streetviews")
    suspend fun searchDomesticStreetview(@Body dto: SearchDomesticStreetviewDto): DataResponse<PagedList<ScenicSpot>>

    @POST("mapvr/countries")
    suspend fun getCountries(@Body dto: BaseDto): DataResponse<List<Country>>

    @POST("mapvr/videos")
    suspend fun getVideoList(@Body dto: SearchVideoDto): DataResponse<PagedList<VideoSourceVO>>

    /**
     * Takes the same SearchVideoDto as getVideoList; only the path differs.
     */
    @POST("mapvr/videos/search")
    suspend fun searchVideo(@Body dto: SearchVideoDto): DataResponse<PagedList<VideoSourceVO>>
}
