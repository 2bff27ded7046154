/*
 * Shows one disease in detail, using the title, id and link passed in the launching intent. The
 * title appears in the title bar and the list header right away. The id is used to request the
 * disease record, whose image and info fill the header and whose tags are added to the list
 * adapter. The ask-expert area opens WebViewActivity with the passed-in link, and tapping a list
 * row other than the header highlights it.
 */
package com.sollevik.dxyz.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.DiseaseDetailAdapter;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.bean.Disease;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.apache.http.Header;

public class DiseaseLibraryDetail extends BaseActivity {
	private DiseaseDetailAdapter adapter;
	ListView listView;
	TextView title_tv_center;
	Intent i;
	ImageView title_mv;
	/**
	 * The field is named the same as its type; it holds the record from the last successful
	 * response.
	 */
	Disease Disease;
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
	ImageView introduce_disease_library_head_iv;
	TextView introduce_disease_library_head_tv;
	TextView introduce_disease_library_head_tv1;
	LinearLayout headLayout;
	LinearLayout ask_professor_ll; //问专家
	
	private ProgressDialog m_pDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disease_library_detail);
		initfindbyid();
		init();
	}

	private void init() {
		title_mv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		/*问专家*/
		ask_professor_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This local i shadows the intent field; the link is forwarded unchanged from the
				// intent that started this screen.
				Intent i=new Intent(DiseaseLibraryDetail.this,WebViewActivity.class);
				i.putExtra("KEY", "问医生");
				i.putExtra("link", getIntent().getStringExtra("link"));
				startActivity(i);
				overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
			}
		});
		// The header is added before setAdapter, which ListView requires on older platform
		// versions; it becomes position 0.
		listView.addHeaderView(headLayout, null, true);  //加上headLayout
		adapter = new DiseaseDetailAdapter(DiseaseLibraryDetail.this);
		listView.setAdapter(adapter);
		// The intent is kept in a field and read for title and id.
		i = getIntent();
		title_tv_center.setText(i.getStringExtra("title"));
		introduce_disease_library_head_tv1.setText(i.getStringExtra("title"));
		// The title is shown before the request, so the screen has a heading even if loading
		// fails.
		getNewsTag(i.getStringExtra("id"));
		//监听
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 is the header, so it is never highlighted; tag rows start at 1, and
				// the position is passed on unchanged, header included.
				if(!(position==0)){
					adapter.setSelectedPosition(position);
					adapter.notifyDataSetInvalidated();
				}
			}
		});
	}

	private void initfindbyid() {
		listView = (ListView)findViewById(R.id.listview);
		// The header is inflated with no parent, so its child views are looked up on headLayout,
		// not through the activity's content view.
		headLayout = (LinearLayout)View.inflate(DiseaseLibraryDetail.this,R.layout.disease_library_head, null);
		title_mv = (ImageView)findViewById(R.id.title_mv);
		introduce_disease_library_head_iv = (ImageView)headLayout.findViewById(R.id.introduce_disease_library_head_iv);
		introduce_disease_library_head_tv = (TextView)headLayout.findViewById(R.id.introduce_disease_library_head_tv);
		title_tv_center = (TextView)findViewById(R.id.title_tv_center);
		introduce_disease_library_head_tv1 = (TextView)headLayout.findViewById(R.id.introduce_disease_library_head_tv1);
		ask_professor_ll=(LinearLayout)findViewById(R.id.ask_professor_ll);
	}
	
	protected void getNewsTag(String id) {
		// Detail request, keyed by the id from the intent, with a cancelable spinner shown while
		// it runs.
		asyncHttpClient.get(HttpConstants.disease,HttpConstants.kidexpertsco(id),
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
						m_pDialog = new ProgressDialog(DiseaseLibraryDetail.this);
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
						// Invalid text is not parsed; the header and list keep their initial
						// content.
						if (!jsonValidator.validate(result)) {
							Toast.makeText(DiseaseLibraryDetail.this,
									"服务器json格式错误,正在抢修", 3000).show();
						} else {
							ResponseData responseData = GsonUtil
									.fromJson(result, ResponseData.class);
							if (responseData.getResultcode().equals("200")) {
								Disease=responseData.getResultvalue().getDisease();
								ImageLoader.getInstance().displayImage(Disease.getImg(), introduce_disease_library_head_iv, options);
								// Two tab characters indent the info text like the start of a
								// paragraph.
								introduce_disease_library_head_tv.setText("\t\t"+Disease.getInfo());
								// Tags are appended to the adapter, whose list follows the header
								// row.
								adapter.addData(Disease.getTag());
							}else{
								// On a non-"200" code, the server's message is shown as a short
								// toast.
								Toast.makeText(DiseaseLibraryDetail.this,
										responseData.getResultmsg(), 0).show();
							}
						}
					}
					@Override
					public void onFinish() {
						super.onFinish();
						// The null check covers the case where onStart never created a dialog.
						if (m_pDialog != null) {
							m_pDialog.cancel();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						// On a transport failure, only a short toast appears, and the title set
						// from the intent stays.
						Toast.makeText(DiseaseLibraryDetail.this,
								"获取数据失败", 0).show();
					}
				});

	}
}
