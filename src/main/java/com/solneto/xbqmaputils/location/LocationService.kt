/*
 * Turns the device's position into a PoiBean and hands it to a suspend callback.
 * getCurrentLocation first takes the last-known fix with the smallest accuracy radius across
 * enabled providers and passes it to handleLocation without an address lookup. It then asks the
 * provider from selectBestProvider for a fresh fix, so the listener may run twice. handleLocation
 * builds the bean inside the caller's coroutine scope and can fill in address fields from
 * TdtService. It stores valid beans in LocationHolder under a lock before calling the listener. As
 * a lifecycle observer it stops updates on stop and destroy, and unregisters itself on destroy.
 */
package com.solneto.xbqmaputils.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypePoi
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqmaputils.tdt.api.TdtService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.CurrentLocationConsumer
import unnamed.GeoUtils
import unnamed.LocationHolder
import unnamed.SingleUpdateListener

class LocationService(val context: Context) : DefaultLifecycleObserver {
    val logTag = "lhp-location"
    val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var isUpdating = false
    var locationListener: LocationListener? = null

    companion object {
        @JvmStatic
        fun describe(location: Location): String {
            return "provider:" + location.provider + "," +
                    "lat:" + location.latitude + "," +
                    "lng:" + location.longitude + "," +
                    "acc:" + location.accuracy
        }
    }


    /**
     * Asks for fine accuracy without altitude or bearing, with cost and high power allowed;
     * because enabledOnly is true, the result is null when the manager finds no enabled provider
     * to return.
     */
    fun selectBestProvider(): String? {


        //获取最佳provider
        val criteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_FINE
            isAltitudeRequired = false
            isBearingRequired = false
            isCostAllowed = true
            powerRequirement = Criteria.POWER_HIGH
        }

        return locationManager.getBestProvider(criteria, true)
    }

    /**
     * Callers must already hold location permission; a SecurityException or any other exception
     * thrown here is caught below and only logged.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(scope: CoroutineScope, listener: suspend (PoiBean) -> Unit) {
        try {
            // 获取所有可用的位置提供者，选取一个精度最高的

            val providers = locationManager.getProviders(true)
            var bestLocation: Location? = null
            // A smaller accuracy value means a tighter error radius, so fixes of 30 m and 12 m
            // keep the 12 m one; with strict less-than, the first provider wins a tie.
            var minAcc = Float.MAX_VALUE
            for (provider in providers) {
                val location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    val acc = location.accuracy
                    if (acc < minAcc) {
                        minAcc = acc
                        bestLocation = location
                    }
                }
            }
            if (bestLocation != null) {
                Log.d(logTag, "getCurrentLocation: 最后已知位置:" + describe(bestLocation))
                // No address is requested so the cached fix reaches the listener without waiting
                // on the network.
                handleLocation(bestLocation, false, scope, listener)
            }
            val provider = selectBestProvider()
            if (provider == null) {
                Log.d(logTag, "getCurrentLocation: 没有位置提供者")
            } else {
                // Empty holder shared with whichever callback object is created below, so the
                // fresh fix can be passed between them.
                val locationRef: Ref.ObjectRef<Location> = Ref.ObjectRef()
                // API 30 and above use getCurrentLocation on the main executor; older versions
                // fall back to a one-shot update on the main looper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    locationManager.getCurrentLocation(
                        provider, null, context.mainExecutor,
                        CurrentLocationConsumer(this, locationRef, scope, listener)
                    )
                } else {
                    locationManager.requestSingleUpdate(
                        provider, SingleUpdateListener(this, locationRef, scope, listener), Looper.getMainLooper()
                    )
                }
            }

        } catch (e: Exception) {
            Log.e(logTag, "获取位置失败", e)
        }

    }


    fun handleLocation(
        location: Location,
        needAddress: Boolean,
        scope: CoroutineScope,
        listener: suspend (PoiBean) -> Unit
    ) {
        // handleLocation returns at once; building, geocoding and delivery all happen in this
        // coroutine.
        scope.launch {
            Log.d(
                logTag,
                "location:" + location.latitude + "," + location.longitude + ",provider:" + location.provider + ",acc:" + location.accuracy + "}"
            )
            val bean = PoiBean().apply {
                name = "我的位置"
                latitude = location.latitude
                longitude = location.longitude
                accuracy = location.accuracy
                altitude = location.altitude
                latlngType = LatLngType.WGS84
                typePoi = TypePoi.POINT
                time = location.time
                world = GeoUtils.isWorld(location.latitude, location.longitude)
            }
            if (needAddress) {
                // The service reports failures as a response with a null result instead of
                // throwing.
                val response = TdtService.instance.reverseGeocode(
                    TypedLatLng(location.latitude, location.longitude, LatLngType.WGS84),
                    1
                )
                val result = response.result
                // A null result leaves province, city and address as empty strings, and the bean
                // is still delivered.
                bean.province = result?.addressComponent?.province ?: ""
                bean.city = result?.addressComponent?.city ?: ""
                bean.address = result?.formatted_address ?: ""
            }
            // Only valid beans replace the shared current position, but the listener below
            // receives the bean either way.
            synchronized(LocationHolder) {
                if (bean.isValid()) {
                    LocationHolder.currentMyPoi = bean
                }
            }
            listener(bean)
        }
    }

    /**
     * Can be called repeatedly: it removes a listener only if one is set, and always clears
     * isUpdating.
     */
    fun stopLocationUpdates() {
        // 移除位置更新
        locationListener?.let {
            locationManager.removeUpdates(it)
            locationListener = null
        }
        isUpdating = false
        Log.d(logTag, "stopLocationUpdates: 已停止位置更新")
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopLocationUpdates()
        // Unregisters so the finished lifecycle no longer keeps this service referenced.
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        stopLocationUpdates()
        super.onStop(owner)
    }

}
