/*
 * Runs the satellite radar screen. onViewCreated sets up the legend for the API level, the
 * location client, the compass helper and the satellite list. onResume registers the compass
 * sensors and starts location updates, and onPause removes them again. Satellites arrive through
 * GnssStatusCallback from API 24, or through gpsStatusListener below it, and headings arrive
 * through compassListener. Both paths update azimuth and satellites, which are then pushed into
 * compassRadarView. The locating flag keeps registration from running twice between a resume and
 * the next pause.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsradar

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.SensorManager
import android.location.GpsStatus
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.kongzue.dialogx.dialogs.MessageDialog
import com.pelriza.mapvr_ui674.databinding.FragmentRadar2Binding
import com.pelriza.mapvr_ui674.ui.instrument.compass.CompassHelper
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import com.solneto.xbqpanorama.hasFragmentLocationPermission
import com.solneto.xbqpanorama.isFragmentGpsEnabled
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import unnamed.GnssStatusCallback
import unnamed.GnssHelper
import unnamed.PreferenceStore

@AndroidEntryPoint
class KtwxFragment : Hilt_KtwxFragment<FragmentRadar2Binding>() {
    /**
     * Assigned in onViewCreated. That runs before onResume, so startLocationUpdates normally finds
     * this set.
     */
    private var locationManager: LocationManager? = null
    private var compassHelper: CompassHelper? = null

    private var locationClient: LocationClient? = null

    @Inject
    lateinit var satelliteAdapter: SatelliteAdapter

    private var gnssCallback: GnssStatusCallback? = null

    /**
     * Guards against registering the GNSS callback or GPS listener twice. It is set after
     * registering in startLocationUpdates and cleared in onPause, so onResume registers again.
     */
    @Volatile
    private var locating = false

    /**
     * The last accepted compass heading in degrees, from 0 up to 360 as CompassHelper reports it.
     * A redraw caused by a changed satellite count also copies it to the radar.
     */
    private var azimuth = 0f
    private val satelliteCache = arrayListOf<SatelliteInfo>()
    /**
     * Shared by reference with compassRadarView once a redraw hands it over, so refilling it
     * changes what the radar draws next.
     */
    val satellites = arrayListOf<SatelliteInfo>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Unregisters sensors and location sources and clears locating, so onResume can register them
     * again.
     */
    override fun onPause() {
        // The helper is its own listener, so this one unregisterListener call drops both sensors.
        compassHelper?.let {
            it.sensorManager.unregisterListener(it)
        }
        locationClient?.stop()
        // This branch mirrors startLocationUpdates, so each API level removes the kind of listener
        // it added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            gnssCallback?.let {
                locationManager?.unregisterGnssStatusCallback(it)
            }
        } else {
            locationManager?.removeGpsStatusListener(gpsStatusListener)
        }
        locating = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startLocationUpdates()
        // Restarts the client stopped in onPause, which then reports at the scan interval set in
        // onViewCreated.
        locationClient?.start()
        compassHelper?.also {
            // Both sensors use SENSOR_DELAY_GAME. Each resulting heading still passes the filter
            // in compassListener before it causes a redraw.
            it.sensorManager.registerListener(
                it,
                it.accelerometer,
                SensorManager.SENSOR_DELAY_GAME
            )
            it.sensorManager.registerListener(
                it,
                it.magnetometer,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
        // The tip shows when GPS is off or permission is missing; either one stops
        // startLocationUpdates from registering anything.
        val canLocate =
            isFragmentGpsEnabled() && hasFragmentLocationPermission()
        binding.notLocationTip.isVisible = !canLocate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notLocationTip.setOnClickListener { requestLocationPermission(this) }
        // From API 24 (N), satellites come from the GNSS status callback. Below that, the legacy
        // GpsStatus path fills SatelliteInfo without a constellation type, so the layout shows
        // counts instead of the type legend.
        binding.llSatelliteGraphicSymbol.isVisible =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        binding.visibilityMarker.isVisible = Build.VERSION.SDK_INT < Build.VERSION_CODES.N
        binding.llLowVersionSatelliteCountLayout.isVisible =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N
        binding.invisibleMarkerText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) "不可见" else "未使用"
        // Tells the radar whether SatelliteInfo carries a constellation type, which decides how
        // dots are coloured. This setter also invalidates the radar.
        binding.compassRadarView.haveSatelliteType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        // Reassigned on every onViewCreated, so a recreated view works with a current manager
        // reference.
        locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The client is built once per fragment instance. If construction throws, it stays null
        // and every later use goes through ?.
        if (locationClient == null) {
            try {
                locationClient = LocationClient(context)
                locationClient!!.setLocOption(LocationClientOption().apply {
                    //定位方式：高精度
                    setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                    //返回百度经纬度坐标
                    setCoorType("bd09ll")
                    //设置是否打开gps进行定位
                    isOpenGps = true
                    //设置定位间隔
                    scanSpan = 10000
                    //设置是否需要海拔高度信息
                    setIsNeedAltitude(true)
                    //是否需要地址信息
                    setIsNeedAddress(true)
                    //是否返回位置的"结果语义化"信息
                    setIsNeedLocationDescribe(true)
                    setLocationNotify(true)
                    //设置是否需要设备方向结果
                    setNeedDeviceDirect(true)
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Built on every onViewCreated. Setting listener here reports a missing sensor at once
        // through onCompassUnavailable, whose body is empty.
        compassHelper = CompassHelper(requireActivity()).apply {
            listener = compassListener
        }

        fun showGpsTip() {
            // setCancelable(false) keeps back presses and outside taps from closing the dialog, so
            // one of its two buttons must be used.
            MessageDialog.build()
                .setTitle("卫星数据说明")
                .setMessage("卫星信号在室外空旷处最强，室内无法获取使用中和可见卫星！")
                .setOkButton("我知道了")
                .setCancelButton("取消")
                .setCancelable(false)
                .show()
        }
        // The flag is cleared before the dialog is shown, so the tip appears only on first use,
        // whatever button is pressed.
        with(PreferenceStore.of("first_use")) {
            if (getBoolean("show_gpsradar_tip", true)) {
                putBoolean("show_gpsradar_tip", false)
                showGpsTip()
            }
        }
        // satelliteAdapter was injected in onAttach by the base class, so it is already set here.
        binding.recyclerView.adapter = satelliteAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private val compassListener: CompassHelper.CompassListener = object :
        CompassHelper.CompassListener {
        override fun onNewAzimuth(azimuth: Float) {

            this@KtwxFragment.launchInLifecycle {
                // A new heading is applied only when it rounds to a change of at least about half
                // a degree: 10.2 to 10.6 gives roundToInt(-0.4) = 0 and is skipped, 10.0 to 10.7
                // gives -1 and redraws. While the stored heading is exactly 0f, every reading is
                // accepted.
                if (this@KtwxFragment.azimuth == 0f || abs((this@KtwxFragment.azimuth - azimuth).roundToInt()) != 0) {
                    this@KtwxFragment.azimuth = azimuth
                    binding.compassRadarView.apply {
                        // The heading has already been stored above, so a view skipped here still
                        // gets it on its next redraw.
                        if (!isInScrollingContainer) {
                            this.azimuth = azimuth
                            // Hands over the shared list by reference. The radar draws whatever
                            // the list holds at that moment, whichever source filled it.
                            satellites = this@KtwxFragment.satellites
                            invalidate()
                        }
                    }
                }

            }
        }

        override fun onCompassUnavailable() {
            // 可以提示用户设备不支持指南针
        }
    }

    companion object {
        /**
         * The fragment is passed explicitly. Once permission and GPS are granted, the tip is
         * hidden, updates start, and an immediate fix is requested instead of waiting for the scan
         * interval.
         */
        private fun requestLocationPermission(fragment: KtwxFragment) {
            fragment.ensureGpsAndLocationPermission(
                dialogMessage = "需要定位权限才能获取位置信息"
            ) {
                fragment.binding.notLocationTip.isVisible = false
                fragment.startLocationUpdates()
                // requestLocation runs only inside this granted callback, after the tip is hidden
                // and startLocationUpdates has had its chance to register.
                fragment.locationClient?.requestLocation()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // All three conditions must hold. If any fails, nothing is registered and locating stays
        // false, so a later resume or the permission callback can try again.
        if (isFragmentGpsEnabled() && hasFragmentLocationPermission() && !locating) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locationManager?.let {
                    // The same callback instance is reused so that onPause unregisters exactly the
                    // object that was registered.
                    if (this.gnssCallback == null) {
                        this.gnssCallback = GnssStatusCallback(this)
                    }
                    GnssHelper.registerCallback(it, this.gnssCallback!!)
                }
            } else {
                // Below API 24 the same gpsStatusListener object is added each time, and onPause
                // removes that same object.
                locationManager?.addGpsStatusListener(gpsStatusListener)
            }
            locating = true
        }
    }

    @SuppressLint("MissingPermission")
    private val gpsStatusListener = GpsStatus.Listener { event ->
        if (!hasFragmentLocationPermission()) return@Listener
        // With a null argument, getGpsStatus allocates a new GpsStatus object on each event.
        val gpsStatus = locationManager?.getGpsStatus(null)
        // Only satellite-status events are handled; events such as GPS_EVENT_STARTED or
        // GPS_EVENT_FIRST_FIX are ignored.
        if (gpsStatus != null && event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            val maxSatellites = gpsStatus.maxSatellites
            val satellites = gpsStatus.satellites
            val iterator = satellites.iterator()
            var count = 0
            var usedInFix = 0
            // oldCount keeps the list size from before the refill, so the redraw test further down
            // can tell whether the count changed.
            var oldCount = 0
            // The list is cleared and refilled in place, so the list object handed to
            // compassRadarView stays the same one.
            this.satellites.also { list: ArrayList<SatelliteInfo> ->
                oldCount = list.size
                list.clear()
                // count and usedInFix start at zero for every event and feed the two count labels
                // below.
                while (iterator.hasNext() && count <= maxSatellites) {
                    val sat = iterator.next()
                    if (sat.usedInFix()) {
                        usedInFix++
                    }
                    list.add(
                        SatelliteInfo(
                            sat.prn,
                            sat.snr,
                            sat.elevation,
                            sat.azimuth,
                            sat.usedInFix(),
                            sat.hasAlmanac(),
                            sat.hasEphemeris()
                        )
                    )
                    count++
                }
            }

            // These labels are visible only below API 24, which is also the only level that
            // registers this listener.
            binding.lowVersionSatelliteCountText.text = "卫星总数：$count"
            binding.lowVersionSatelliteVisibleText.text = "使用中：$usedInFix"
            // The radar is redrawn here only when the satellite count changes. Moved satellites
            // with an unchanged count appear on the next accepted compass heading, which redraws
            // with this same list.
            if (this.satellites.size != oldCount) {
                binding.compassRadarView.apply {
                    if (!isInScrollingContainer) {
                        // Uses the last accepted compass heading, so a redraw caused by the
                        // satellites keeps the dial's current rotation.
                        azimuth = this@KtwxFragment.azimuth
                        this.satellites = this@KtwxFragment.satellites
                        invalidate()
                    }
                }
            }
        }
    }
}
