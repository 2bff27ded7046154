/*
 * Opens the community web page by giving WebViewActivity a default KEY title when the caller
 * passed none.
 */
package com.sollevik.dxyz.activity;

import android.os.Bundle;

/**
 * 首页栏目 sort 7：互助社区。社区是网页，按标题“互助社区”向服务器要链接后在 WebViewActivity 中打开。
 */
public class Community extends WebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Filled in before super.onCreate runs, and only when KEY is missing, so a caller's
		// explicit value is kept.
		if (getIntent().getStringExtra("KEY") == null) {
			getIntent().putExtra("KEY", "互助社区");
		}
		super.onCreate(savedInstanceState);
	}
}
