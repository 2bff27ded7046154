/*
 * Inflates the testview layout in onCreate, then calls initfindbyid followed by init, both after
 * the content view exists.
 */
package com.sollevik.dxyz.activity;

import android.os.Bundle;

import com.sollevik.dxyz.R;

public class TestActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testview);
		initfindbyid();
		init();

	}

	private void initfindbyid() {

	}

	private void init() {

	}
}
