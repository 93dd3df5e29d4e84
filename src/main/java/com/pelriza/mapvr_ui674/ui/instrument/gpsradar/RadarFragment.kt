/*
 * Shows a GPS radar screen with a compass heading, the device position and the satellites in view.
 * The compass listener rotates the radar view and writes a heading label, the location client
 * listener fills the coordinate and accuracy texts, and the GNSS status callback rebuilds the
 * shared `satellites` list that the radar view draws. `onResume` attaches the sensors, satellite
 * status and location updates, and `onPause` detaches them. The `gpsStarted` flag keeps satellite
 * status from being registered twice.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsradar

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.SensorManager
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.pelriza.mapvr_ui674.databinding.FragmentRadarBinding
import com.pelriza.mapvr_ui674.ui.instrument.compass.CompassHelper
import com.pelriza.mapvr_ui674.ui.instrument.compass.CompassHelper.CompassListener
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import com.solneto.xbqpanorama.hasFragmentLocationPermission
import com.solneto.xbqpanorama.isFragmentGpsEnabled
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.GnssHelper
import unnamed.GpsStatusListener
import unnamed.NumberFormatUtils

@AndroidEntryPoint
class RadarFragment : VBFragment<FragmentRadarBinding>() {
    private var locationClient: LocationClient? = null
    private var compassHelper: CompassHelper? = null
    /**
     * Written by the GNSS callback on each status update and shown as "used/total".
     */
    private var satelliteCount = 0
    private var usedSatelliteCount = 0
    /**
     * Last heading pushed to the radar view. 0f means no heading has been shown yet, so the first
     * reading is always applied.
     */
    private var azimuth = 0f

    @Volatile
    private var gpsStarted = false
    /**
     * Renamed getter so the property does not clash with the explicit `getLocationManager()`
     * function. It calls `requireContext()` on first access, so it must first be read while the
     * fragment is attached.
     */
    @get:JvmName("lazyLocationManager")
    private val locationManager: LocationManager by lazy {
        requireContext().getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
    }
    /**
     * Shared by reference with the radar view on each compass update. The GNSS callback clears and
     * refills it in place.
     */
    val satellites = ArrayList<SatelliteInfo>()

    private val compassListener: CompassListener = object : CompassListener {
        override fun onNewAzimuth(newAzimuth: Float) {
            launchInLifecycle {
                // Skips readings that round to the same whole degree as the shown one. With the
                // shown value 10.2, a new value of 10.4 gives round(-0.2) = 0 and is ignored,
                // while 10.9 gives round(-0.7) = -1 and is applied.
                if (azimuth == 0f || Math.abs(Math.round(azimuth - newAzimuth)) != 0) {
                    azimuth = newAzimuth
                    binding.compassRadarView.azimuth = azimuth
                    binding.compassRadarView.satellites = satellites
                    binding.compassRadarView.invalidate()
                    val doubleNewAzimuth = newAzimuth.toDouble()
                    // Eight 45° sectors centred on the compass points. North wraps around 0, so
                    // both 350 and 15 give "N", and 200 falls in (157.5, 202.5] and gives "S".
                    val direction: String? = if (22.5 >= doubleNewAzimuth || doubleNewAzimuth >= 337.5) {
                        "N"
                    } else if (22.5 < doubleNewAzimuth && doubleNewAzimuth <= 67.5) {
                        "NE"
                    } else if (67.5 < doubleNewAzimuth && doubleNewAzimuth <= 112.5) {
                        "E"
                    } else if (112.5 < doubleNewAzimuth && doubleNewAzimuth <= 157.5) {
                        "SE"
                    } else if (157.5 < doubleNewAzimuth && doubleNewAzimuth <= 202.5) {
                        "S"
                    } else if (202.5 < doubleNewAzimuth && doubleNewAzimuth <= 247.5) {
                        "SW"
                    } else if (247.5 < doubleNewAzimuth && doubleNewAzimuth <= 292.5) {
                        "W"
                    } else if (292.5 < doubleNewAzimuth && doubleNewAzimuth <= 337.5) {
                        "NW"
                    } else {
                        null
                    }
                    // The whole degree is followed by the sector, so 200.4 shows "200°S".
                    binding.directionText.text =
                        Math.round(newAzimuth).toString() + "°" + direction
                }
            }
        }

        override fun onReset() {}
    }

    private val locationListener: BDAbstractLocationListener =
        object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // Only GPS, offline and network fixes update the texts. Other result types leave
                // the last shown values in place.
                if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeOffLineLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)
                ) {
                    val latitude = NumberFormatUtils.latLongitudeTransition(
                        location.getLatitude()
                    )
                    val longitude = NumberFormatUtils.latLongitudeTransition(
                        location.getLongitude()
                    )
                    val accuracy = location.getRadius()
                    // The fix radius is rounded to a whole number, so 12.6 shows "13M".
                    binding.accuracyText.text = Math.round(accuracy).toString() + "M"
                    binding.longitudeText.text = longitude
                    binding.latitudeText.text = latitude
                    // A usable fix hides the "no location" tip even if `onResume` showed it.
                    binding.notLocationTip.visibility = View.INVISIBLE
                }
            }
        }

    // Built on first use, so creating the fragment below API 24 never loads GnssStatus.Callback.
    @get:RequiresApi(api = Build.VERSION_CODES.N)
    private val gnssCallback: GnssStatus.Callback by lazy { object : GnssStatus.Callback() {
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            super.onSatelliteStatusChanged(status)
            // Both counters and the list are rebuilt from scratch on each status, so they reflect
            // only the latest report.
            val count = status.satelliteCount
            satelliteCount = count
            usedSatelliteCount = 0
            satellites.clear()
            if (count > 0) {
                var i = 0
                while (i < count) {
                    if (status.usedInFix(i)) {
                        usedSatelliteCount++
                    }
                    satellites.add(
                        SatelliteInfo(
                            status.getSvid(i),
                            status.getConstellationType(i),
                            status.getElevationDegrees(i),
                            status.getAzimuthDegrees(i),
                            status.getCn0DbHz(i),
                            status.hasAlmanacData(i),
                            status.hasEphemerisData(i),
                            status.usedInFix(i)
                        )
                    )
                    i++
                }
            }
            // Shows used-in-fix over total, for example 8 of 20 satellites gives "8/20".
            binding.bottomRadarText.text =
                "${this@RadarFragment.usedSatelliteCount}/${this@RadarFragment.satelliteCount}"
        }
    } }

    /**
     * Used only on the pre-API 24 path of `registerGps` and `onPause`.
     */
    @SuppressLint("MissingPermission")
    private val gpsStatusListener = GpsStatusListener(this)

    fun getLocationManager(): LocationManager {
        return locationManager
    }

    /**
     * Returns early while GPS is off, the permission is missing, or status updates are already
     * registered. `onPause` clears `gpsStarted`, so each resume registers again.
     */
    @SuppressLint("MissingPermission")
    fun registerGps() {
        if (!isFragmentGpsEnabled() || !hasFragmentLocationPermission()) {
            return
        }
        if (gpsStarted) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            GnssHelper.registerCallback(getLocationManager(), gnssCallback)
        } else {
            getLocationManager().addGpsStatusListener(gpsStatusListener)
        }
        gpsStarted = true
    }

    /**
     * Does nothing until `onCreate` has built the client. A running client is stopped first so
     * that `start()` begins a fresh request cycle.
     */
    fun restartLocation() {
        if (!isFragmentGpsEnabled() || !hasFragmentLocationPermission()) {
            return
        }
        if (locationClient != null) {
            if (locationClient!!.isStarted) {
                locationClient!!.stop()
            }
            locationClient!!.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client and its options are built once per fragment instance, and the listener is
        // attached before the options are applied.
        if (locationClient == null) {
            locationClient = LocationClient(context)
            val option = LocationClientOption()
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            option.setCoorType("bd09ll")
            option.setOpenGps(true)
            // Asks the client to repeat the location request with a span of 10000 rather than
            // return a single fix.
            option.setScanSpan(10000)
            option.setIsNeedAltitude(true)
            option.setIsNeedAddress(true)
            option.setIsNeedLocationDescribe(true)
            option.setLocationNotify(true)
            option.setNeedDeviceDirect(true)
            locationClient?.registerLocationListener(locationListener)
            locationClient?.setLocOption(option)
        }
    }

    /**
     * Detaches the listener so the client no longer calls back into this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        locationClient?.unRegisterLocationListener(locationListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the API level branch in `registerGps`, so the same kind of listener that was
        // added is the one removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getLocationManager().unregisterGnssStatusCallback(gnssCallback)
        } else {
            getLocationManager().removeGpsStatusListener(gpsStatusListener)
        }
        // Reset so that the next `registerGps` call from `onResume` is not skipped.
        gpsStarted = false
        locationClient?.stop()
        if (compassHelper != null) {
            // Stops the accelerometer and magnetometer feeds while the screen is not visible.
            compassHelper!!.sensorManager.unregisterListener(compassHelper)
        }
    }

    override fun onResume() {
        super.onResume()
        if (compassHelper != null) {
            // Both sensors feed the same helper, so registering only one would leave it without
            // the second input it reads.
            compassHelper!!.sensorManager.registerListener(
                compassHelper,
                compassHelper!!.accelerometer,
                SensorManager.SENSOR_DELAY_GAME
            )
            compassHelper!!.sensorManager.registerListener(
                compassHelper,
                compassHelper!!.magnetometer,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
        registerGps()
        restartLocation()
        var flag = 0
        // `flag` becomes 1 when GPS is off or the permission is missing, and that shows the tip
        // the user can tap to fix it.
        flag = flag or if (isFragmentGpsEnabled() && hasFragmentLocationPermission()) 0 else 1
        if (flag == 0) {
            binding.notLocationTip.visibility = View.GONE
        } else {
            binding.notLocationTip.visibility = View.VISIBLE
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is created here rather than in `onCreate`, so its sensors are attached by
        // `onResume`, which follows view creation.
        compassHelper = CompassHelper(context)
        compassHelper?.listener = compassListener
        binding.notLocationTip.setOnClickListener {
            // Asks for GPS and permission with the given prompt. The block runs after they are
            // granted and starts location work at once instead of waiting for the next resume.
            ensureGpsAndLocationPermission(
                "\u9700\u8981\u5b9a\u4f4d\u6743\u9650\u624d\u80fd\u83b7\u53d6\u4f4d\u7f6e\u4fe1\u606f"
            ) {
                binding.notLocationTip.visibility = View.GONE
                registerGps()
                restartLocation()
            }
        }
        // Constellation types come only from `GnssStatus`, so the type legend and the type drawing
        // in the radar view are turned on only from API 24.
        binding.satelliteTypeLayout.visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) View.VISIBLE else View.GONE
        binding.compassRadarView.setHaveSatelliteType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    }
}
