/*
 * Shows the picture-hanging calibration screen: the phone's tilt from the accelerometer turns two
 * overlay views. init looks up the sensors. onResume registers one listener for each sensor found,
 * and onPause unregisters it. On every accelerometer event the listener computes a roll angle,
 * stores it in both views' static degrees fields, and invalidates both views so they redraw
 * rotated.
 */
package com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.pelriza.mapvr_ui674.databinding.ActivityGuahuaJiaozhunBinding;
import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.BackClickListener;

public class GuahuaJiaozhunActivity extends VBActivity<ActivityGuahuaJiaozhunBinding> {

	// 自动挂画校准
	public Sensor accelerometer = null;
	public Sensor gyroscope = null;
	public Sensor rotationVector = null;
	// 传感器管理器
	public SensorManager sensorManager = null;


	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 状态栏设置
		ImmersionBar bar = ImmersionBar.with(this);
		bar.getBarParams().statusBarColor = Color.BLACK;
		bar.fitsSystemWindows(true);
		bar.init();
		init();
	}

	public final void init() {
		binding.btnBack.setOnClickListener(new BackClickListener(this, 3));
		// 获取传感器管理器
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// With no sensor manager the method returns early and every sensor field stays null.
		if (sensorManager == null) {
			// 设备不支持
			return ;
		}

		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
		rotationVector = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
	}




	@Override
	public final void onPause() {
		sensorManager.unregisterListener(sensorListener);
		super.onPause();
	}

	@Override
	public final void onResume() {
		// Only sensors that exist are registered. Gyroscope and rotation-vector events still
		// arrive, but onSensorChanged ignores them.
		if (gyroscope != null) {
			sensorManager.registerListener(sensorListener, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
		}
		if (accelerometer != null) {
			sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		}
		if (rotationVector != null) {
			sensorManager.registerListener(sensorListener, rotationVector, SensorManager.SENSOR_DELAY_NORMAL);
		}
		super.onResume();
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	public final SensorEventListener sensorListener = new SensorEventListener() {

		@Override
		public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

		@Override
		public final void onSensorChanged(SensorEvent event) {
			int sensorType = event.sensor.getType();
			if (Sensor.TYPE_ACCELEROMETER == sensorType) {
				float[] values = event.values;
				float xVal = values[0];
				float yVal = values[1];

				// The ratio is the cosine of the angle between the gravity component in the screen
				// plane and the +y axis. Clamping to [-1, 1] keeps rounding from pushing Math.acos
				// outside its domain.
				double aCos = yVal / Math.sqrt(xVal * xVal + yVal * yVal);
				aCos = aCos > 1 ? 1 : aCos;
				aCos = aCos < -1 ? -1 : aCos;

				double dAcos = Math.acos(aCos);

				// acos only gives 0 to pi, so a negative x mirrors the result to cover a full
				// turn. Example: x = -4.9, y = 4.9 gives ratio 0.707, acos = pi/4, then 2pi -
				// pi/4, which is 315 degrees. An upright phone (x = 0, y = 9.8) gives 0 degrees.
				double radians = xVal < 0? 2 * Math.PI - dAcos : dAcos;

				float degree = (float) (radians * 180 / Math.PI);

				// The same angle drives both views; each redraws only after its invalidate call.
				ToolLevelSurView.setDegrees(degree);
				binding.lineView.invalidate();

				BottomSurView.setDegrees(degree);
				binding.bottomSurView.invalidate();
			}
		}
	};
}
