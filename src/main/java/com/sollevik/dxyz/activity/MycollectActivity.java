/*
 * Lists the user's saved collections from a local cache and opens a chosen item in DetailActivity.
 * The screen title comes from the launching intent's "KEY" extra. If the cache entry "collect"
 * exists, initView reads it through the application object, hands its items to MyCollectAdapter
 * and attaches the adapter. Otherwise it shows a toast and the list stays empty. Tapping a row
 * copies that item's fields into extras for the detail screen.
 */
package com.sollevik.dxyz.activity;

import com.sollevik.dxyz.ui.activity.DetailActivity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.MyCollectAdapter;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.MyCollect;
import com.sollevik.dxyz.bean.MycollectList;
import com.loopj.android.http.AsyncHttpClient;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("ShowToast")
@SuppressWarnings("ResourceAsColor")
public class MycollectActivity extends BaseActivity implements View.OnClickListener {
	MycollectList mycolst;
	ListView mycollect;
	private ImageView title_mv;
	private TextView title_tv;
	private MyCollectAdapter adapter;
	private MyApplication appContext;
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mycollect);
		this.initfindbyid();
		this.initView();
	}
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MycollectActivity"); 
	    MobclickAgent.onResume(this);
   }

   protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MycollectActivity"); 
	    MobclickAgent.onPause(this);
   }

	/**
	 * Expects the launching intent to carry extras; their KEY string becomes the title text.
	 */
	private void initView() {
		appContext = (MyApplication) this.getApplicationContext();
		adapter = new MyCollectAdapter(this);
		title_tv.setText(getIntent().getExtras().getString("KEY"));
		title_mv.setOnClickListener(this);
		
		
			
			// The cached object is cast to MycollectList, so whatever is stored under "collect"
			// must be of that type.
			if (appContext.isReadDataCache("collect")) {
				mycolst=(MycollectList) appContext.readObject("collect");
				adapter.addData(mycolst.getMyCollect());
				mycollect.setAdapter(adapter);
				
			} else {
				Toast.makeText(this, "暂无收藏", Toast.LENGTH_SHORT).show();
			}
		
		// With no cache, no adapter is set, so there are no rows and this listener never fires.
		mycollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Takes the item from the adapter at the tapped position, so the index matches the
				// row that is shown.
				MyCollect sortseel = adapter.getItem(position);

				Intent intent = new Intent();
				intent.setClass(MycollectActivity.this, DetailActivity.class);
				// Appending "" turns each value into a String, so a numeric id of 7 is sent as
				// "7". Photo and KEY are passed without conversion.
				intent.putExtra("id", sortseel.getId()+"");
				intent.putExtra("title", sortseel.getTitle()+"");
				intent.putExtra("desc", sortseel.getContent()+"");
				intent.putExtra("photo", sortseel.getImg());
				intent.putExtra("KEY", sortseel.getType());

				startActivity(intent);

			}
		});
		
	}

	private void initfindbyid() {
		mycollect = (ListView) findViewById(R.id.mycollect);
		title_tv = (TextView) findViewById(R.id.title_tv_center);
		title_mv = (ImageView) findViewById(R.id.title_mv);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_mv:
			finish();
			break;
		}
	}



}
