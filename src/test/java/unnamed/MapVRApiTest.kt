package unnamed

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import stubserver.StubServer

class MapVRApiTest {
    companion object {
        lateinit var server: StubServer
        lateinit var api: MapVRApi
        lateinit var common: CommonApi

        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
            val retrofit = NetworkModule.createRetrofit()
            api = retrofit.create(MapVRApi::class.java)
            common = retrofit.create(CommonApi::class.java)
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    private fun spots(page: Int, keyword: String, tag: String?, country: Long, abroad: Boolean) = runBlocking {
        api.searchScenicSpot(SearchScenicSpotDto(page, keyword, tag, country, 0L, false, abroad, null)).data!!.content
    }

    @Test
    fun scenicSpotsFollowKeywordTagCountryAndPage() {
        assertEquals(7, spots(0, "", null, 0L, true).size)
        assertEquals(listOf("埃菲尔铁塔", "卢浮宫"), spots(0, "", null, 1L, true).map { it.title })
        val vr = spots(0, "黄", "720yun", 0L, false)
        assertEquals(listOf("黄山"), vr.map { it.title })
        assertTrue(vr[0].isVip)
        assertTrue(spots(1, "", "", 0L, true).isEmpty())
    }

    @Test
    fun domesticStreetviewsAndCountries() = runBlocking {
        val west = api.searchDomesticStreetview(SearchDomesticStreetviewDto(0, "西")).data!!.content
        assertEquals(listOf("西湖", "秦始皇兵马俑"), west.map { it.title })
        assertEquals(listOf("法国", "日本", "美国", "英国", "澳大利亚"), api.getCountries(BaseDto()).data!!.map { it.name })
    }

    @Test
    fun videosArePagedAndSearched() = runBlocking {
        val second = api.getVideoList(SearchVideoDto(1, 3, "", "")).data!!.content
        assertEquals(listOf("天安门广场实时直播", "熊猫基地实时直播", "泰山日出实时直播"), second.map { it.title })
        val city = api.searchVideo(SearchVideoDto(0, 20, "实时", "城市")).data!!.content
        assertEquals(3, city.size)
        assertTrue(city[0].videoUrl.startsWith(server.url()))
    }

    @Test
    fun productsOfTheFeature() = runBlocking {
        val products = common.productList(ProductListDto("MAP_VR"))
        assertTrue(products.success())
        assertEquals(listOf(18.0, 68.0, 128.0), products.data!!.map { it.price })
        assertTrue(common.productList(ProductListDto("OTHER")).data!!.isEmpty())
    }
}
