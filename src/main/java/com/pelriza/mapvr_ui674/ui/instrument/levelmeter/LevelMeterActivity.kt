/*
 * Turns accelerometer and magnetometer readings into pitch and roll angles and uses them to drive
 * a circular bubble level view and two dots that slide along X and Y tracks. Both sensors are
 * registered in onResume and unregistered in onPause. Each event from either sensor recomputes the
 * whole display from the latest stored readings of both. The dot tracks are scaled from maxOffset,
 * which is only measured after layout.
 */
package com.pelriza.mapvr_ui674.ui.instrument.levelmeter

import android.graphics.Color
import android.graphics.PointF
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle

import com.gyf.immersionbar.ktx.immersionBar
import com.pelriza.mapvr_ui674.databinding.ActivityLevelMeterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import unnamed.GeometryUtils

@AndroidEntryPoint
class LevelMeterActivity : Hilt_LevelMeterActivity<ActivityLevelMeterBinding>(),SensorEventListener {

    private val sensorManager: SensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }
    /**
     * Half the width of bgAirLevel in pixels, which is both the centre position of each dot and
     * half its travel; it stays 0 until the posted runnable in onCreate runs.
     */
    private var maxOffset = 0
    // 定义加速度传感器
    private var accelerometer: Sensor? = null

    // 定义磁力传感器
    private var magnetometer: Sensor? = null

    // 定义加速度传感器的数据
    private var accelerometerValues = FloatArray(3)

    // 定义磁力传感器的数据
    private var magnetometerValues = FloatArray(3)

    // 定义旋转矩阵
    private val rotationMatrix = FloatArray(9)

    // 定义方向传感器的数据
    private val orientationAngles = FloatArray(3)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        immersionBar {
            statusBarColorInt(Color.BLACK)
        }

        binding.btnBack.setOnClickListener { finish() }

        // Deferred with post because the view's width is still 0 during onCreate and is only known
        // after layout.
        binding.imgDot1.post {
            maxOffset = binding.bgAirLevel.width / 2
        }
    }

    override fun onPause() {
        // 解除监听器
        sensorManager.unregisterListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // 获得加速度传感器
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // 获得磁力传感器
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // 注册 Listener
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
    }


    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // Each reading is cloned, so the stored copy does not depend on the event's array; the
            // other sensor's last reading is kept and combined with it below.
            Sensor.TYPE_ACCELEROMETER -> accelerometerValues = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> magnetometerValues = event.values.clone()
        }

        // 计算旋转矩阵
        SensorManager.getRotationMatrix(rotationMatrix,null, accelerometerValues, magnetometerValues)

        // 计算方向角度
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        // 方位角
        val azimuth = orientationAngles[0].toDouble()
        // 倾斜角
        val lean = orientationAngles[1].toDouble()
        // 横滚角（取反）
        val roll = -orientationAngles[2].toDouble()

        // toInt truncates toward zero, so any tilt strictly between -1° and 1° reads as 0, and the
        // centre flag needs both axes inside that band.
        val rollDegrees = Math.toDegrees(roll).toInt()
        val pitchDegrees = Math.toDegrees(lean).toInt()
        val isCenter = rollDegrees == 0 && pitchDegrees == 0
        binding.levelMeterView.setCenter(isCenter)
        binding.levelMeterView.apply { pitch = lean; this.roll = roll }

        val halfVisibleArea = binding.levelMeterView.limitRadius
        val maxBubbleDistance = halfVisibleArea - binding.levelMeterView.bubbleSize

        // Maps a 90° tilt to limitRadius pixels; with limitRadius 300 this is about 191 px per
        // radian, so a roll of 0.1 rad puts the bubble about 19 px right of centre.
        val pixelsPerRadian = halfVisibleArea / Math.toRadians(90.0)

        val center = binding.levelMeterView.center

        // Subtracting a negated offset is the same as adding it, so a positive roll moves the
        // bubble right and a positive pitch moves it down.
        val bubbleX: Double = (center.x.toDouble() - (-(roll * pixelsPerRadian)))
        val bubbleY: Double = (center.y.toDouble() - -(lean * pixelsPerRadian))
        binding.levelMeterView.bubblePoint = PointF(bubbleX.toFloat() , bubbleY.toFloat())

        // 气泡超出边界时，将其沿同一方向拉回到边界上
        if (binding.levelMeterView.isPointOutside(binding.levelMeterView.bubblePoint,
                maxBubbleDistance)) {
            // The object returned by bubblePoint is updated in place with set, not replaced with a
            // new point.
            val point = binding.levelMeterView.bubblePoint
            point.set(
                GeometryUtils.getXInRangeBasedOnAngle(
                    maxBubbleDistance.toDouble(),
                    GeometryUtils.computeAngleBetweenTwoPoints(center, point), center.x
                ).toFloat(), GeometryUtils.getYInRangeBasedOnAngle(
                    maxBubbleDistance.toDouble(),
                    GeometryUtils.computeAngleBetweenTwoPoints(center, point), center.y
                ).toFloat()
            )
        }

        // Redraws after any in-place clamp, so the view shows the final bubble position.
        binding.levelMeterView.invalidate()
        val maxAngle = maxOf(abs(rollDegrees), abs(pitchDegrees))
        binding.number.setText("${maxAngle}°")

        // Integer division: with maxOffset 150 this is 2 px per degree, so ±60° covers the track;
        // if maxOffset is below 60 the result is 0 and the dots never move.
        val pixelsPerDegree = maxOffset / 60

        val xOffset = (rollDegrees * pixelsPerDegree).toFloat() //X Y轴偏移数据
        val yOffset = (pitchDegrees * pixelsPerDegree).toFloat()

        // Keeps the dot within 0 to 2×maxOffset around its centre at maxOffset; with maxOffset
        // 150, roll 20° gives 190, and roll -90° gives 150-180 < 0, which is clamped to 0.
        binding.imgDot1.x = if (xOffset >= 0) {
            minOf(maxOffset + xOffset, maxOffset * 2f)
        } else {
            if (maxOffset - Math.abs(xOffset) < 0) 0f else maxOffset - Math.abs(xOffset)
        }

        // Same clamping as the X dot, but it moves imgDot2 vertically by pitch.
        binding.imgDot2.y = if (yOffset >= 0) {
            minOf(maxOffset + yOffset, maxOffset * 2f)
        } else {
            if (maxOffset - Math.abs(yOffset) < 0) 0f else maxOffset - Math.abs(yOffset)
        }
        binding.tvXOrY.text = "X：$rollDegrees°" + "   Y：${pitchDegrees}°"

    }

    /**
     * Accuracy changes are ignored; every reading is used as it arrives.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
