/*
 * Shows either real-time bus lines (type 1, the default) or subway lines (type 2) for a city,
 * inside an AgentWeb view that fills webContainer. On create, loadData fetches the matching city
 * list in a lifecycle coroutine and preselects the city that matches the current location from
 * LocationHolder. It then loads either a formatted remote page (loadCityPage) or the local
 * subway.html asset (loadSubway). A city chosen later arrives through the activity's own EventBus
 * in onCityPicked and reruns the same loaders, reusing the single agentWeb once it exists. Each
 * page start triggers a 50 ms Handler loop that injects script hiding two page elements, and
 * onDestroy stops that loop before destroying the web view.
 */
package com.pelriza.mapvr_ui674.ui.instrument.subwaybus

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import com.renlara.swdtgqdt.R
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.pelriza.mapvr_ui674.databinding.ActivitySubwaybusBinding
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.CoordTransform
import unnamed.LocationHolder

@AndroidEntryPoint
class SubwayBusActivity :
    Hilt_SubwayBusActivity<ActivitySubwaybusBinding>() {

    companion object {
        const val ZERO = 0
    }

    // 网页链接
    private val urlTemplate: String =
        "http://web.chelaile.net.cn/ch5/index.html?utm_source=webapp_huawei_map&src=webapp_huawei_map&utm_medium=menu&hideFooter=1&gpstype=gcj&cityName=%s&cityId=%s&supportSubway=1&cityVersion=%s&lat=%s&lng=%s"

    // 类型 公交还是地铁
    val type: Int by lazy {
        // A missing extra means bus mode, and only 2 selects subway; for any value other than 1 or
        // 2, loadData loads nothing while the toolbar still shows the bus title.
        intent.getIntExtra("type", 1)
    }
    /**
     * Filled only when type is 2; its adcode values become the code handed to subway.html.
     */
    private var cityCode: CityCodeBean? = null // 城市code

    /**
     * Filled only when type is 1; loadData inserts extra cities into its realtime list before any
     * of it is used.
     */
    private var cityBean: CityBean? = null

    // 选择城市路线
    private var selectedCity: CityBean.DataBean.RealtimeCity? = null

    /**
     * Created by whichever of loadCityPage or loadSubway runs first, then reused for every later
     * page; set to null in onDestroy.
     */
    private var agentWeb: AgentWeb? = null

    // Carries the city picked in CityCodeDialog to onCityPicked.
    val bus = EventBus()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val bean: PoiBean = LocationHolder.currentMyPoi
        if (type == 2) {
            binding.toolbar.title = "地铁线路"
        } else {
            binding.toolbar.title = "公交线路"
        }
        binding.toolbar.subtitle = bean.city
        // The refresh action reloads only the bus page, so subway mode hides it.
        if (type == 2) {
            binding.toolbar.menu.findItem(R.id.action_refresh_location).isVisible = false
        }
        // cityBean is filled only in bus mode, so the elvis gives the bus list there and the
        // mapped subway list otherwise; if neither has loaded yet, the dialog receives null.
        binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.action_switch_city) {
                    // Subway cities go into the dialog by name, with their adcode in spell.
                    CityCodeDialog(this@SubwayBusActivity, cityBean?.data?.allRealtimeCity ?: cityCode?.citylist?.map {
                        CityBean.DataBean.RealtimeCity().apply { cityName = it.cityname; spell = it.adcode }
                    }).show()

            } else if (item.itemId == R.id.action_refresh_location) {
                    // The tip stays visible only when no city is selected yet, because
                    // loadCityPage hides it again as soon as selectedCity is set.
                    binding.tvTip.visibility = View.VISIBLE
                    loadCityPage()

            }
            true
        }

        // Registers onCityPicked on this activity's private bus, so only posts to this EventBus
        // instance reach it, not posts to the default bus.
        bus.register(this)
        loadData()
    }

    // A city picked from the list; the subway page is then not centred on the location.
    @Subscribe
    fun onCityPicked(city: CityBean.DataBean.RealtimeCity) {
        binding.toolbar.subtitle = city.cityName
        if (type == 2) {
            // The spell string goes to AndroidJsInterface.getCode, which parses it to an Int for
            // the page.
            loadSubway(city.cityName, city.spell, "", false)
        } else {
            // Bus mode swaps the selected city and rebuilds the remote URL from it.
            selectedCity = city
            loadCityPage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The messages must be cleared before agentWeb is set to null, since the self-reposting
        // loop in handler dereferences agentWeb with !! on every tick.
        if (handler != null) {
            handler!!.removeMessages(1)
            handler!!.removeCallbacksAndMessages(null)
        }
        if (agentWeb != null) {
            agentWeb!!.destroy()
        }
        agentWeb = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the web view's own history; only when that history is empty does
            // the activity close, and the key is consumed in both cases.
            if (agentWeb != null && agentWeb!!.webCreator.webView.canGoBack()) {
                agentWeb!!.back()
                return true
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun loadData() {
        // Each branch fetches its city list first and touches the views only after the fetch
        // returns.
        launchInLifecycle {
            if (type == 1) {
                cityBean = BusCityApi.fetchBusCities()
                // success stays false when the response or its data is null, and is reset when the
                // realtime list is missing; only a true value loads the page.
                var success = false
                if (cityBean != null && cityBean!!.data != null) {
                    success = true
                    val realtimeCities = cityBean!!.data.allRealtimeCity
                    if (realtimeCities != null) {
                        val guangzhou = CityBean.DataBean.RealtimeCity()
                        guangzhou.cityName = "广州"
                        guangzhou.spell = "040"
                        guangzhou.code = 0
                        // Three fixed cities go in at positions 1, 2 and 3, right after the first
                        // fetched entry, so the fetched list must hold at least one city or add(1,
                        // …) throws IndexOutOfBoundsException. Each one has code 0, which later
                        // fills the cityVersion slot of the URL.
                        realtimeCities.add(1, guangzhou)

                        val shenzhen = CityBean.DataBean.RealtimeCity()
                        shenzhen.cityName = "深圳"
                        shenzhen.spell = "014"
                        shenzhen.code = 0
                        realtimeCities.add(2, shenzhen)

                        val tianjin = CityBean.DataBean.RealtimeCity()
                        tianjin.cityName = "天津"
                        tianjin.spell = "006"
                        tianjin.code = 0
                        realtimeCities.add(3, tianjin)

                        // 默认选择
                        val bean: PoiBean = LocationHolder.currentMyPoi
                        // The first city whose name is a substring of the located city wins; for
                        // example, a located 广州市 matches the inserted 广州 entry. If none matches,
                        // selectedCity stays null, and loadCityPage below does nothing while the
                        // tip is already hidden.
                        for (city in realtimeCities) {
                            if (bean.city.contains(city.cityName)) {
                                selectedCity = city
                                break
                            }
                        }
                    } else {
                        success = false
                    }
                }

                if (success) {
                    binding.tvTip.visibility = View.GONE
                    loadCityPage()
                } else {
                    binding.tvTip.visibility = View.VISIBLE
                    ToastUtils.showShort("获取数据失败，请重试！")
                }

            } else if (type == 2) {
                cityCode = BusCityApi.fetchSubwayCities()

                val bean: PoiBean = LocationHolder.currentMyPoi

                // The converted coordinate is used only for the subway position string; the bus
                // URL in loadCityPage takes the raw LocationHolder values.
                val location: CoordTransform.Coordinate =
                    CoordTransform.convert(bean.latitude, bean.longitude)

                // Position strings put longitude first: lat 23.13 and lng 113.26 give
                // "113.26,23.13".
                val lat: Double = location.latitude
                val lng: Double = location.longitude

                var city: CityCodeBean.CitylistBean? = null
                // A null citylist is treated as empty, so the lookup ends at the default city.
                for (listedCity in cityCode!!.citylist ?: emptyList()) {
                    // The located city carries its suffix ("广州市"), the list's names do not.
                    if (bean.city.contains(listedCity.cityname)) {
                        city = listedCity
                        break
                    }
                }
                // 未找到当前城市时默认深圳
                if (city == null) {
                    var defaultCity = "深圳市"
                    binding.toolbar.subtitle = defaultCity
                    // The fallback still passes the device position with center set to true, so
                    // the page gets this city's code together with the current lng,lat.
                    loadSubway(defaultCity, "4403", "$lng,$lat", true)
                } else {
                    loadSubway(bean.city, city.adcode, "$lng,$lat", true)
                }
            }

        }

    }

    /**
     * Each message injects and calls two script functions that hide elements by class name, then
     * re-posts message 1 after 50 ms. Once onPageStarted starts it, the hiding repeats until
     * onDestroy removes the messages, so elements the page adds later are hidden on the next tick.
     */
    private val handler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 隐藏切换城市
            agentWeb!!.urlLoader.loadUrl(
                "javascript:" +
                        "function hideChangeCity() {" +
                        "var btnRight = document.getElementsByClassName('switch-city fg-white');" +
                        "for(var i = 0; i < btnRight.length; i++) {" +
                        "btnRight[i].style.display='none'" +
                        "}" +
                        "}"
            )
            // Defining a function and calling it are separate loadUrl calls, and the call works
            // only after the definition has run in the same page.
            agentWeb!!.urlLoader.loadUrl("javascript:hideChangeCity()")
            agentWeb!!.urlLoader.loadUrl(
                "javascript:" +
                        "function hideCheLaiLe() {" +
                        "var btnRight = document.getElementsByClassName('ico-chelaile-container ng-scope');" +
                        "for(var i = 0; i < btnRight.length; i++) {" +
                        "btnRight[i].style.display='none'" +
                        "}" +
                        "}"
            )
            agentWeb!!.urlLoader.loadUrl("javascript:hideCheLaiLe()")
            sendEmptyMessageDelayed(1, 50)
        }
    }

    fun loadCityPage() {
        // Does nothing until a city is selected, so neither the tip nor the title changes then.
        if (selectedCity != null) {
            // Placeholders fill in the order cityName, cityId, cityVersion, lat, lng; for example,
            // the inserted 广州 entry gives cityName=广州&cityId=040&cityVersion=0, followed by the
            // raw location.
            val url: String = String.format(
                urlTemplate,
                selectedCity!!.cityName,
                selectedCity!!.spell,
                selectedCity!!.code, LocationHolder.currentMyPoi.latitude,
                LocationHolder.currentMyPoi.longitude
            )

            // The AgentWeb built here registers no JavaScript object, unlike the one in
            // loadSubway; an activity of a given type only ever reaches one of the two loaders.
            if (agentWeb == null) {
                agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(
                        binding.webContainer,
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    ) //传入AgentWeb的父控件。
                    .useDefaultIndicator(-1, 3) //设置进度条颜色与高度。
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1) //设置主框架错误页面的布局。
                    .setWebViewClient(webViewClient)
                    .setWebChromeClient(webChromeClient)
                    .createAgentWeb()
                    .ready()
                    .go(url)
            } else {
                agentWeb!!.urlLoader.loadUrl(url)
            }
            binding.tvTip.visibility = View.GONE
            // The bus title stays this way, since onReceivedTitle copies page titles only in
            // subway mode.
            setTitle(selectedCity!!.cityName + "公交")
        }
    }


    /**
     * Registered on the page under the name Android; its methods return the values captured when
     * loadSubway built it.
     */
    class AndroidJsInterface(
        mContext: Context,
        private val code: String?,
        private val position: String,
        private val center: Boolean,
    ) {
        @JavascriptInterface
        fun getCode(): Int {
            // A null or empty code yields 1100. Otherwise the string must parse as a whole number,
            // e.g. "4403" gives 4403, and any other text throws NumberFormatException.
            return if (TextUtils.isEmpty(code)) {
                1100
            } else {
                code!!.toInt()
            }
        }

        @JavascriptInterface
        fun getPosition(): String? {
            // Either "lng,lat" from loadData or an empty string for a city picked from the dialog.
            return position
        }

        @JavascriptInterface
        fun isCenter(): Boolean {
            // true for the located or fallback city, false for a city picked from the dialog.
            return center
        }

    }

    /**
     * On first use, builds the web view with a fresh AndroidJsInterface. Afterwards it replaces
     * the Android object and reloads the same asset, so the new page runs against the new code,
     * position and flag.
     */
    fun loadSubway(cityName: String?, code: String, position: String, center: Boolean) {
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    binding.webContainer,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                ) // 传入AgentWeb的父控件。
                .useDefaultIndicator(-1, 3) // 设置进度条颜色与高度。
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1) //设置主框架错误页面的布局。
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .addJavascriptInterface(
                    "Android",
                    AndroidJsInterface(this, code, position, center)
                )
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/subway.html")
        } else {
            agentWeb!!.jsInterfaceHolder.addJavaObject(
                "Android",
                AndroidJsInterface(this, code, position, center)
            )
            agentWeb!!.urlLoader.loadUrl("file:///android_asset/subway.html")
        }
        // In subway mode this title is provisional: onReceivedTitle replaces it with the asset
        // page's title whenever that title is not empty.
        setTitle(if (!TextUtils.isEmpty(cityName)) cityName + "地铁路线" else "地铁路线")
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The bar is shown at each page start and hidden at finish; onProgressChanged also
            // toggles it while the page loads.
            binding.progressBar.visibility = View.VISIBLE
            // Starts the hiding loop on every page start, including links loaded through
            // shouldOverrideUrlLoading.
            handler?.sendEmptyMessageDelayed(1, 50)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            // This handler is the SslErrorHandler parameter, not the activity's Handler; cancel
            // stops the load instead of proceeding.
            handler?.cancel()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {

            // 如果链接是以tel:开头的，打开拨号界面，并且不再执行以下代码
            val uri = request?.url
            // A request without a URL falls back to the WebView's default handling.
            val url = uri?.toString() ?: return false
            if (url.startsWith("tel:")) {
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The dial link is consumed even if starting ACTION_DIAL fails; the exception is
                // only printed.
                return true
            } else if (url.startsWith("baidumap")) {
                // 百度地图协议不拦截
                return false
            } else if ((url.startsWith("http")
                || url.startsWith("https")
                || url.startsWith("file")) && !url.startsWith("http://m.amap.com/index/index/")
            ) {
                // http, https and file links load in this same view. URLs under the amap index
                // prefix, and any other scheme, fall through to the final return and are not
                // loaded at all.
                view?.loadUrl(url)
                return true
            }
            return true
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Any value below 100 shows the bar and sets its progress; 100 hides it, matching
            // onPageFinished.
            if (100 != newProgress) {
                if (View.GONE == binding.progressBar.visibility) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                binding.progressBar.setProgress(newProgress)
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (title == null || title.length == 0) {
                return
            }
            // Only subway mode follows the page title; the bus title set in loadCityPage is kept.
            if (type == 2) {
                setTitle(title)
            }
        }
    }

}
