/*
 * Counts steps taken while this screen lives, using the system step-counter sensor. The first
 * sensor reading becomes a baseline, and each later reading is shown minus that baseline. When the
 * device has no step counter, a tip is shown instead and no listener is registered. The title's
 * back view finishes the activity.
 */
package com.sollevik.dxyz.other.jibu.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.BaseActivity;

/**
 * 健康计步：用系统计步传感器显示本次打开以来走的步数；没有计步传感器时给出提示。
 */
public class StepMainActivity extends BaseActivity implements SensorEventListener {
	private SensorManager sensorManager;
	private TextView stepTv;
	/**
	 * -1 marks that no baseline exists yet. The step counter reports a cumulative non-negative
	 * total since boot, so a negative value cannot be a real reading.
	 */
	private float first = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_step_main);
		((TextView) findViewById(R.id.title_tv_center)).setText(R.string.step_title);
		findViewById(R.id.title_mv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		stepTv = (TextView) findViewById(R.id.step_count_tv);
		stepTv.setText(getString(R.string.step_count, 0));
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
		if (counter == null) {
			((TextView) findViewById(R.id.step_tip_tv)).setText(R.string.step_no_sensor);
		} else {
			sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_UI);
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Example: a first reading of 1200 becomes the baseline, and a later reading of 1235
		// displays 35.
		if (first < 0) {
			first = event.values[0];
		}
		stepTv.setText(getString(R.string.step_count, (int) (event.values[0] - first)));
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters in onDestroy, so updates keep arriving while the activity is stopped but
		// still alive.
		sensorManager.unregisterListener(this);
	}
}
