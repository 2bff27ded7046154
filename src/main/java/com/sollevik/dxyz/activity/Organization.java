/*
 * Shows a paged list of articles for the category named by the launching intent's "KEY" extra,
 * with two banner images in a list header above the rows. On creation two separate requests start:
 * one for the banner entries and one for the first page of articles. Each successful response is
 * checked as JSON, and a result code of "200" either fills the banner image views or appends rows
 * to the adapter. Reaching the bottom of the list runs the auto-load callback, which advances the
 * page number and requests the next page. A lock flag, set when a request starts and cleared when
 * it finishes, keeps page loads from overlapping. Tapping a row or a banner opens the detail
 * screen with that entry's fields and the same key.
 */
package com.sollevik.dxyz.activity;

import com.sollevik.dxyz.ui.activity.DetailActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.StatusListAdapter;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.bean.Sortseel;
import com.sollevik.dxyz.util.AutoLoadListener;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.apache.http.Header;

public class Organization extends BaseActivity implements View.OnClickListener {

	ListView lv;
	StatusListAdapter menberAdapter;
	ImageView stress_banner;
	ImageView stress1_banner;
	LinearLayout stress_banner_ll;
	private MyApplication appContext;
	RelativeLayout layout_no_data;
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
	private ImageView title_mv;
	private TextView title_tv;
	/**
	 * One-based page index sent to the server; only the scroll callback advances it, and menber
	 * resets it to 1 while the adapter is still empty.
	 */
	private int pageNo1 = 1;
	private int pageSize1 = 10;

	private View footView;
	/**
	 * Banner entries from menberpic, null until that request succeeds; entry 0 feeds stress_banner
	 * and entry 1 feeds stress1_banner.
	 */
	ArrayList<Sortseel> sortseelpic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_activity);
		// Must run before init, which uses the list, footer, adapter and banner views looked up
		// here.
		initfindbyid();
		// 初始化方法
		init();

	}

	// 友盟统计接口
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("Organization"); // 统计页面
		MobclickAgent.onResume(this);
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("Organization");
		MobclickAgent.onPause(this);
	}

	private void initfindbyid() {
		lv = (ListView) findViewById(R.id.menber_listview);
		// Inflated without a parent, so the header is not shown until init adds it to the list.
		stress_banner_ll = (LinearLayout) View.inflate(this,
				R.layout.stress_banner_ll, null);
		layout_no_data = (RelativeLayout) findViewById(R.id.layout_no_data);
		footView = LayoutInflater.from(this).inflate(R.layout.loading_footer,
				null);
		menberAdapter = new StatusListAdapter(this);
		stress_banner = (ImageView) stress_banner_ll
				.findViewById(R.id.stress_bannerid);
		stress1_banner = (ImageView) stress_banner_ll
				.findViewById(R.id.stress1_bannerid);
	}

	private void init() {
		// The banner request is sent before the network check, so it goes out even when offline.
		menberpic();
		// 获取网络连接管理类
		appContext = (MyApplication) getApplication();

		// When offline, a toast is shown and the system Wi-Fi picker is opened, but setup
		// continues and the first page is still requested.
		if (!appContext.isNetworkConnected()) {
			Toast.makeText(this, "\u6ca1\u6709\u7f51\u7edc\uff0c\u8bf7\u83b7\u53d6\u7f51\u7edc\uff01", Toast.LENGTH_SHORT).show();
			final Intent intent = new Intent();
			intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
			intent.putExtra("extra_prefs_show_button_bar", true);
			intent.putExtra("wifi_enable_next_on_connect", true);
			startActivity(intent);
		}

		// Added before setAdapter, and it takes list position 0, so every row position is one more
		// than its adapter index.
		lv.addHeaderView(stress_banner_ll);

		// The footer is a fixed 50 pixels high and stays hidden until a next-page load starts.
		AbsListView.LayoutParams p = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, 50);

		footView.setLayoutParams(p);
		footView.setVisibility(View.GONE);
		lv.addFooterView(footView);
		title_mv = (ImageView) findViewById(R.id.title_mv);
		title_mv.setOnClickListener(this);

		// Page number and page size are sent as strings, so the first call sends "1" and "10".
		menber(getIntent().getExtras().getString("KEY"), "" + pageNo1, ""
				+ pageSize1);
		title_tv = (TextView) findViewById(R.id.title_tv_center);
		title_tv.setText(getIntent().getExtras().getString("KEY"));
		lv.setAdapter(menberAdapter);
		// 滚动到底部自动加载下一页
		AutoLoadListener listener1 = new AutoLoadListener(callBack1);
		lv.setOnScrollListener(listener1);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// 第0项是头部横幅
				if (position >= 1) {
					Categorya sortseel = menberAdapter
							.getItem(position - 1);
					Intent intent = new Intent();
					intent.setClass(Organization.this, DetailActivity.class);
					intent.putExtra("id", "" + sortseel.getId());
					intent.putExtra("title", "" + sortseel.getTitle());
					intent.putExtra("desc", "" + sortseel.getDescribe());
					intent.putExtra("photo", sortseel.getImg());
					intent.putExtra("content", sortseel.getContent());
					intent.putExtra("KEY",getIntent().getExtras().getString("KEY"));
					MobclickAgent.onEvent(Organization.this,getIntent().getExtras().getString("KEY"));
					startActivity(intent);
				}
			}
		});

		stress_banner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Taps before the banners have loaded, or when there is no entry for this banner,
				// do nothing.
				if (sortseelpic != null && sortseelpic.size() > 0) {
					Intent intent = new Intent();
					intent.setClass(Organization.this, DetailActivity.class);
					intent.putExtra("id", "" + sortseelpic.get(0).getId());
					intent.putExtra("title", "" + sortseelpic.get(0).getTitle());
					intent.putExtra("desc", "" + sortseelpic.get(0).getDescribe());
					intent.putExtra("photo", sortseelpic.get(0).getImg());
					intent.putExtra("content", sortseelpic.get(0).getContent());
					intent.putExtra("KEY", getIntent().getExtras()
							.getString("KEY"));
					startActivity(intent);
				}
			}
		});
		stress1_banner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The second banner needs at least two entries.
				if (sortseelpic != null && sortseelpic.size() > 1) {
					Intent intent = new Intent();
					intent.setClass(Organization.this, DetailActivity.class);
					intent.putExtra("id", "" + sortseelpic.get(1).getId());
					intent.putExtra("title", "" + sortseelpic.get(1).getTitle());
					intent.putExtra("desc", "" + sortseelpic.get(1).getDescribe());
					intent.putExtra("photo", sortseelpic.get(1).getImg());
					intent.putExtra("content", sortseelpic.get(1).getContent());
					intent.putExtra("KEY", getIntent().getExtras()
							.getString("KEY"));
					startActivity(intent);
				}
			}
		});

	}

	protected void menber(String type, String start, String end) {
		// The reset changes only the field; the start value the caller already built is sent as
		// given.
		if (menberAdapter.getCount() == 0) {
			pageNo1 = 1;
		}
		asyncHttpClient.get(HttpConstants.articlec,
				HttpConstants.sortsel(type, start, end),
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
						// Until onFinish clears this, scroll callbacks are ignored, so only one
						// page request runs at a time.
						lock1 = true;
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						ResponseData data = GsonUtil.fromJson(
								result, ResponseData.class);
						
						JsonValidator validator = new JsonValidator();
						
						// Malformed JSON shows a toast and leaves the adapter unchanged.
						if(!validator.validate(result)){
							Toast.makeText(Organization.this, "\u670d\u52a1\u5668json\u683c\u5f0f\u9519\u8bef,\u6b63\u5728\u62a2\u4fee", Toast.LENGTH_SHORT).show();
						}else{
						if (data.getResultcode().equals("200")) {
							ArrayList<Categorya> sortseel = data.getResultvalue()
									.getCategorya();
							
							
							
							if (sortseel != null && sortseel.size() > 0) {
								// Rows are appended, not replaced, so pages build up; an empty or
								// missing page adds nothing.
								menberAdapter.addData(sortseel);
							}
						} else {
							Toast.makeText(Organization.this, "\u83b7\u53d6\u6570\u636e\u5931\u8d25",
									Toast.LENGTH_SHORT).show();
						}
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// Runs after both success and failure, so the no-data layout reflects the
						// whole list, not just the last page.
						if (menberAdapter.getCount() == 0) {
							layout_no_data.setVisibility(View.VISIBLE);
						} else {
							layout_no_data.setVisibility(View.GONE);
						}

						// Clearing the lock lets the next scroll to the bottom start another load.
						lock1 = false;
						footView.setVisibility(View.GONE);
					}

				});
	}

	protected void menberpic() {
		// A single request with no paging and no lock; the banners are fetched only once per
		// creation.
		asyncHttpClient.get(HttpConstants.pointhos,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						ResponseData data = GsonUtil.fromJson(
								result, ResponseData.class);
						JsonValidator validator = new JsonValidator();
						
						if(!validator.validate(result)){
							Toast.makeText(Organization.this, "\u670d\u52a1\u5668json\u683c\u5f0f\u9519\u8bef,\u6b63\u5728\u62a2\u4fee", Toast.LENGTH_SHORT).show();
						}else{
						if (data.getResultcode().equals("200")) {
							sortseelpic = data.getResultvalue()
									.getSortseel();
							if (sortseelpic != null && sortseelpic.size() > 0) {
								ImageLoader.getInstance().displayImage(
										sortseelpic.get(0).getImg(), stress_banner);
								// With only one entry, the second banner view keeps whatever image
								// it already had.
								if(sortseelpic.size()>1)
								ImageLoader.getInstance().displayImage(
										sortseelpic.get(1).getImg(), stress1_banner);
							}
						} else {
							Toast.makeText(Organization.this, "\u83b7\u53d6\u6570\u636e\u5931\u8d25",
									Toast.LENGTH_SHORT).show();
						}
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}

				});
	}

	@Override
	public void onClick(View v) {
		// Only the title image is handled, and it closes this screen.
		switch (v.getId()) {

		case R.id.title_mv:
			finish();
			break;
		}
	}

	/**
	 * Shared between the page request handler and the scroll callback to keep page loads from
	 * overlapping.
	 */
	boolean lock1 = false;
	AutoLoadListener.AutoLoadCallBack callBack1 = new AutoLoadListener.AutoLoadCallBack() {

		@Override
		public void execute() {
			// For example, after page 1 loads, the first scroll to the bottom makes pageNo1 2 and
			// requests "2" with "10".
			if (!lock1) {
				pageNo1 += 1;
				footView.setVisibility(View.VISIBLE);
				menber(getIntent().getExtras().getString("KEY"), ""
						+ pageNo1, "" + pageSize1);
			}
		}
	};

}
