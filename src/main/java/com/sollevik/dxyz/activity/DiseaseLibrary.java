/*
 * Shows a two-level disease catalogue: on creation it fetches the top-level entries into the left
 * list, highlights the first one and fetches its second-level entries into the sub list. Tapping a
 * top-level row records its index in location, highlights it and refetches the sub list for that
 * entry's id. Tapping a sub-list row opens DiseaseLibraryDetail with that row's title and id plus
 * the link of the selected top-level entry. The foods, cities and location fields are shared
 * between the two response handlers and the click listeners, and each successful second-level
 * fetch replaces the sub list's adapter.
 */
package com.sollevik.dxyz.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.DiseaseLibraryAdapter;
import com.sollevik.dxyz.adapter.SubAdapter;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.bean.sbonecase;
import com.sollevik.dxyz.bean.sbtwocase;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.view.MyListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;

public class DiseaseLibrary extends BaseActivity {
	private MyListView listView;
	private MyListView subListView;
	/**
	 * One client instance issues both the top-level and the second-level requests.
	 */
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
	private ProgressDialog m_pDialog;
	/**
	 * Top-level entries from the last successful first request; their indexes match the rows of
	 * listView.
	 */
	ArrayList<sbonecase> foods;
	/**
	 * Second-level entries for the selected top-level entry; stays null until the first successful
	 * second-level response.
	 */
	ArrayList<sbtwocase> cities;
	/**
	 * Index of the selected top-level row, read when a sub item is tapped so the detail screen
	 * gets the matching link.
	 */
	int location = 0;
	ImageView title_mv;
	private DiseaseLibraryAdapter myAdapter;
	private SubAdapter subAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disease_library);
		// Views must be bound first, because init attaches listeners to them.
		initfindbyid();
		init();
	}

	private void init() {
		sbonecase();
		title_mv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Stored before the request so that later sub-item taps take the link from this
				// row.
				location = position;
				sbtwocase(foods.get(location).getId());
				myAdapter.setSelectedPosition(position);
				myAdapter.notifyDataSetInvalidated();
				// The sub-list listener is set again on every top-level tap and behaves the same
				// as the one set in selectDefult.
				subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						Intent i = new Intent(DiseaseLibrary.this,
								DiseaseLibraryDetail.class);
						i.putExtra("title", cities.get(position).getTitle());
						i.putExtra("id", cities.get(position).getId());
						// The link comes from the top-level entry, not from the tapped sub item.
						i.putExtra("link", foods.get(location).getLink());
						startActivity(i);
						overridePendingTransition(R.anim.push_left_in,
								R.anim.push_left_out);
					}
				});
			}
		});
	}

	public void initfindbyid() {
		listView = (MyListView) findViewById(R.id.listView);
		subListView = (MyListView) findViewById(R.id.subListView);
		title_mv = (ImageView) findViewById(R.id.title_mv);
	}

	/**
	 * Builds a new SubAdapter over the current cities list, so each successful second-level fetch
	 * swaps in a fresh adapter.
	 */
	private void selectDefult() {
		subAdapter = new SubAdapter(DiseaseLibrary.this, cities);
		subListView.setAdapter(subAdapter);
		subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Intent i = new Intent(DiseaseLibrary.this,DiseaseLibraryDetail.class);
				i.putExtra("title", cities.get(position).getTitle());
				i.putExtra("id", cities.get(position).getId());
				i.putExtra("link", foods.get(location).getLink());
				startActivity(i);
				overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
			}
		});
	}

	protected void sbonecase() {
		// Top-level request without parameters; onStart and onFinish only call super, so no
		// progress dialog appears for it.
		asyncHttpClient.get(HttpConstants.sbonecase,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						JsonValidator jsonValidator = new JsonValidator();
						// Text that fails validation is not parsed; a toast is shown and the lists
						// stay as they were.
						if (!jsonValidator.validate(result)) {
							Toast.makeText(DiseaseLibrary.this,
									"服务器json格式错误,正在抢修", 3000).show();
						} else {
							ResponseData responseData = (ResponseData) GsonUtil
									.fromJson(result, ResponseData.class);
							// Any result code other than "200" leaves the screen unchanged.
							if (responseData.getResultcode().equals("200")) {
								foods = responseData.getResultvalue()
										.getSbonecase();
								myAdapter = new DiseaseLibraryAdapter(
										DiseaseLibrary.this, foods);
								listView.setAdapter(myAdapter);
								// The first row is preselected and its children requested; for
								// example, with three entries, row 0 is highlighted and
								// sbtwocase(foods.get(0).getId()) runs.
								myAdapter.setSelectedPosition(0);
								myAdapter.notifyDataSetInvalidated();
								sbtwocase(foods.get(0).getId());
							}
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
					}
				});
	}

	protected void sbtwocase(String id) {
		asyncHttpClient.get(HttpConstants.sbtwocase,
				HttpConstants.kidexpertsco(id), new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
						// The field holds the dialog from the most recent request, and onFinish
						// cancels whatever the field holds.
						m_pDialog = new ProgressDialog(DiseaseLibrary.this);
						m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						m_pDialog.setMessage("正在加载数据，请稍等……");
						m_pDialog.setIndeterminate(false);
						m_pDialog.setCancelable(true);
						m_pDialog.show();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						JsonValidator jsonValidator = new JsonValidator();
						if (!jsonValidator.validate(result)) {
							Toast.makeText(DiseaseLibrary.this,
									"服务器json格式错误,正在抢修", 3000).show();
						} else {
							ResponseData responseData = (ResponseData) GsonUtil
									.fromJson(result, ResponseData.class);
							if (responseData.getResultcode().equals("200")) {
								cities = responseData.getResultvalue()
										.getSbtwocase();
								// Success rebuilds the sub list from the new cities.
								selectDefult();
							} else {
								// cities and subAdapter are only set together, on success, so a
								// non-null cities means the adapter exists and the sub list can be
								// emptied.
								if (cities != null) {
									cities.clear();
									subAdapter.notifyDataSetChanged();
								}
								// Redraws the top list so its highlight stays in step with the
								// selection.
								myAdapter.notifyDataSetInvalidated();
								Toast.makeText(DiseaseLibrary.this,
										responseData.getResultmsg(), 3000)
										.show();
							}
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						if (m_pDialog != null) {
							m_pDialog.cancel();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
					}
				});
	}
}
