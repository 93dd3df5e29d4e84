/*
 * Keeps the latest accelerometer and magnetometer readings. Once both exist, every event from
 * either sensor recomputes a rotation matrix and orientation and passes the azimuth to listener.
 * CompassListener adapts the two Listener callbacks to onNewAzimuth and onCompassUnavailable.
 */
package com.pelriza.mapvr_ui674.ui.instrument.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Turns accelerometer and magnetometer readings into the azimuth in degrees [0, 360). The screen
 * registers this helper for both sensors and unregisters it again.
 */
class CompassHelper(context: Context?) : SensorEventListener {
    /**
     * Because of the !!, a null context fails here at construction.
     */
    val sensorManager = context!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    /** Told at once when the device lacks either sensor. */
    var listener: Listener? = null
        set(value) {
            field = value
            if (accelerometer == null || magnetometer == null) value?.onSensorUnavailable()
        }

    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null
    /**
     * Output buffers that are reused and filled in place on each event.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    interface Listener {
        fun onAzimuthChanged(azimuth: Float)
        fun onSensorUnavailable()
    }

    /** The radar screens' form of [Listener]. */
    interface CompassListener : Listener {
        fun onNewAzimuth(azimuth: Float)
        fun onReset() {}
        fun onCompassUnavailable() {}
        override fun onAzimuthChanged(azimuth: Float) = onNewAzimuth(azimuth)
        override fun onSensorUnavailable() = onCompassUnavailable()
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // The values are cloned so that the stored readings do not change if the framework
            // reuses the event's array.
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
        }
        // Nothing is reported until both sensors have delivered at least once. After that, each
        // event pairs its own values with the other sensor's last reading.
        val g = gravity ?: return
        val m = geomagnetic ?: return
        // getRotationMatrix returns false when the readings cannot give a matrix, for example in
        // free fall, and such an event is dropped.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, g, m)) {
            SensorManager.getOrientation(rotationMatrix, orientation)
            // orientation[0] is the azimuth in radians, from -π to π. Adding 360 to the degrees
            // and then taking % 360 maps -90 to 270, while 45 stays 45.
            listener?.onAzimuthChanged((Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
