/*
 * Runs the world place search and the bus and subway city lists against a StubServer started
 * afresh for each test. The tests use a plain Application, with utilcode initialised by hand. The
 * world search takes its URL from config that syncConfig loads into AppState. A city list fetched
 * after the server stops comes back null rather than throwing.
 */
package unnamed

import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.BusCityApi
import com.solneto.xbqmaputils.bdworldsearch.BaiduWorldSearch
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlacesAndCityListsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        // The utilcode library's own start-up provider does this in an installed app.
        Utils.init(RuntimeEnvironment.getApplication())
        server = StubServer.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun worldSearchUsesTheConfiguredUrl() = runBlocking {
        UserRepositoryImpl(NetworkModule.createRetrofit().create(CommonApi::class.java)).syncConfig().join()
        // The configured value is used as a String.format template, with the keyword as its only
        // argument.
        val url = String.format(AppState.getString("mapvr_baidu_world_search_url", ""), "Tower")
        val found = BaiduWorldSearch.searchWorld("Tower", url)
        assertEquals(listOf("Eiffel Tower 埃菲尔铁塔", "Tokyo Tower 东京塔"), found.map { it.name })
        assertEquals(35.6586, found[1].location.lat, 1e-6)
    }

    @Test
    fun busAndSubwayCityLists() = runBlocking {
        assertEquals("北京", BusCityApi.fetchBusCities()!!.data.allRealtimeCity[0].cityName)
        assertEquals("4403", BusCityApi.fetchSubwayCities()!!.citylist.first { it.cityname == "深圳" }.adcode)
        server.stop()
        assertEquals(null, BusCityApi.fetchBusCities())
    }
}
