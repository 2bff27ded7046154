/*
 * Shows one expert's profile. The header views are looked up in an inflated layout, that layout is
 * attached to the ListView as a header, and a request keyed by the "id" Intent extra fills the
 * header and the adapter once the server answers. The launching Intent's id, title, desc and photo
 * extras are reused when sharing and are passed on to DetailActivity when a row is tapped. The
 * consult button opens WebViewActivity with the link from the response, and the booking button
 * opens BookingActivity. initfindbyid must run before init, because init attaches headLayout and
 * sets listeners on views that initfindbyid assigns.
 */
package com.sollevik.dxyz.activity;

import com.sollevik.dxyz.ui.activity.DetailActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.HealthGoodDoctorIntroduceAdapter;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.bean.Kidexpertsco;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.util.SharedUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.apache.http.Header;

public class DoctorDetailIntroduce extends BaseActivity {
	ListView listView;
	LinearLayout headLayout;
	private HealthGoodDoctorIntroduceAdapter adapter;
	private ImageView title_mv;
	private ImageView show_type_shared;
	private ImageView doctor_head_pic;
	TextView doctor_name_tv;
	TextView doctor_job_tv;
	TextView yuyue_tv;
	TextView zixunliang_tv;
	TextView hzhp_tv;
	TextView yuyue_number_tv;
	Button booking_btn;
	Button asking_btn;
	/**
	 * One client per screen; getNewsTag issues its single request through it.
	 */
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
	Intent intent;
	/**
	 * Consultation URL. It stays null until a successful response sets it, so tapping the consult
	 * button before then passes a null "link" extra.
	 */
	String link;
	TextView more;

	/**
	 * Base address for shared text; the doctor id is appended to it to form the shared link.
	 */
	String addressd = HttpConstants.ArticleDetail;
	/**
	 * Last profile parsed from the server, kept after the header views are filled from it.
	 */
	Kidexpertsco kidexpertsco;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.healthygood_doctor_detail2);
		initfindbyid();
		init();
	}

	private void init() {
		intent = this.getIntent();
		// The header is added before setAdapter so the ListView wraps the adapter together with
		// its header. Passing true makes the header row selectable, so tapping it also reaches the
		// item click listener below.
		listView.addHeaderView(headLayout, null, true);
		adapter = new HealthGoodDoctorIntroduceAdapter(this);
		listView.setAdapter(adapter);
		// The id comes from the launching Intent; a missing extra passes null on to
		// HttpConstants.kidexpertsco.
		getNewsTag(getIntent().getStringExtra("id"));
		title_mv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		show_type_shared.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Missing extras are concatenated as the text "null", so an Intent with no desc
				// gives "title-null" at the start of the shared text.
				if (intent != null) {
					String title = intent.getStringExtra("title");
					String desc = intent.getStringExtra("desc");
					String SHARE_CONTENT = title + "-" + desc;
					SHARE_CONTENT += "...小伙伴们赶紧来看看吧.." + addressd
							+ intent.getStringExtra("id");
					SharedUtil.showShare(DoctorDetailIntroduce.this,
							SHARE_CONTENT, intent.getStringExtra("photo"),
							false, null, false, addressd
									+ intent.getStringExtra("id"));
				}
			}
		});
		// Every row, header included, opens the same DetailActivity with the launching Intent's
		// extras. Position and id are ignored, so the rows from getTaglist do not change what is
		// opened.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent2 = new Intent();
				intent2.setClass(DoctorDetailIntroduce.this,
						DetailActivity.class);
				intent2.putExtra("id", intent.getStringExtra("id"));
				intent2.putExtra("title", intent.getStringExtra("title"));
				intent2.putExtra("desc", intent.getStringExtra("desc"));
				intent2.putExtra("photo", intent.getStringExtra("photo"));
				intent2.putExtra("KEY", "权威专家");
				startActivity(intent2);
			}
		});
		asking_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DoctorDetailIntroduce.this,
						WebViewActivity.class);
				intent.putExtra("KEY", "在线咨询");
				intent.putExtra("link", link);
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);

			}
		});
		booking_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DoctorDetailIntroduce.this,
						BookingActivity.class);
				intent.putExtra("KEY", "预约挂号");
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);

			}
		});
	}

	private void initfindbyid() {
		listView = (ListView) findViewById(R.id.listview);
		headLayout = (LinearLayout) View.inflate(this,
				R.layout.healthygood_doctor_detail2_head, null);
		title_mv = (ImageView) headLayout.findViewById(R.id.title_mv);
		show_type_shared = (ImageView) headLayout
				.findViewById(R.id.share_white_iv);
		doctor_head_pic = (ImageView) headLayout
				.findViewById(R.id.doctor_head_pic);
		doctor_name_tv = (TextView) headLayout
				.findViewById(R.id.doctor_name_tv_id);
		doctor_job_tv = (TextView) headLayout
				.findViewById(R.id.doctor_job_tv_id);
		yuyue_tv = (TextView) headLayout.findViewById(R.id.yuyue_tv_id);
		yuyue_number_tv = (TextView) headLayout
				.findViewById(R.id.yuyue_number_tv_id);
		zixunliang_tv = (TextView) headLayout
				.findViewById(R.id.zixunliang_tv_id);
		hzhp_tv = (TextView) headLayout.findViewById(R.id.hzhp_tv_id);
		booking_btn = (Button) headLayout.findViewById(R.id.booking_btn);
		asking_btn = (Button) headLayout.findViewById(R.id.asking_btn);
	}

	/**
	 * Fetches the profile for id and checks that the body is JSON before parsing it into
	 * ResponseData. The header is filled and the tag list handed to the adapter only when the
	 * result code is exactly "200" and kidexpertsco is non-null. Any other outcome shows a Toast
	 * or nothing, and the header keeps its inflated contents.
	 */
	protected void getNewsTag(String id) {
		asyncHttpClient.get(HttpConstants.kidexpertsco,
				HttpConstants.kidexpertsco(id), new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						// Decoded with the platform default charset.
						String result = new String(responseBody);
						JsonValidator jsonValidator = new JsonValidator();
						if (!jsonValidator.validate(result)) {
							Toast.makeText(DoctorDetailIntroduce.this, "服务器json格式错误,正在抢修",
									3000).show();
						} else {
							ResponseData respData = GsonUtil
									.fromJson(result, ResponseData.class);
							// A null parse result gets its own message, separate from the one for
							// a non-"200" code.
							if (respData != null) {
								if (respData.getResultcode().equals("200")) {
									kidexpertsco = respData.getResultvalue()
											.getKidexpertsco();
									if (kidexpertsco != null) {
										ImageLoader.getInstance()
												.displayImage(
														kidexpertsco.getImg(),
														doctor_head_pic,
														options);
										doctor_name_tv.setText(kidexpertsco
												.getDname());
										doctor_job_tv.setText(kidexpertsco
												.getPosition());
										hzhp_tv.setText(kidexpertsco.getScore());
										zixunliang_tv.setText(kidexpertsco
												.getTraffic() + "");
										link = kidexpertsco.getLink();
										// The text is split on ":", so "35:abc" puts "35" in
										// yuyue_number_tv and "abc" in yuyue_tv. A value with no
										// colon throws at strArray[1], and a null value throws at
										// split. Both exceptions are swallowed before either label
										// is set, so the two labels keep their previous text.
										try {
											String[] strArray = kidexpertsco
													.getReservations()
													.split("\\:");
											// 截取":"之后的字符
											yuyue_tv.setText(strArray[1] + "");
											yuyue_number_tv.setText(strArray[0]
													+ "");
										} catch (Exception e) {
										}
										// Because the exception above is caught, the tag list is
										// still handed to the adapter when the reservations text
										// is malformed.
										adapter.addData(kidexpertsco
												.getTaglist());
									}
								} else {
									Toast.makeText(DoctorDetailIntroduce.this,
											"获取数据失败", 0).show();
								}
							} else
								Toast.makeText(DoctorDetailIntroduce.this,
										"详情页可能未加描述,医生详情不能正常显示", 0).show();
						}

					}

					@Override
					public void onFinish() {
						super.onFinish();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						// Network and HTTP errors end here, and the header stays as it was
						// inflated.
						Toast.makeText(DoctorDetailIntroduce.this, "获取数据失败",
								0).show();

					}

				});
	}
}
