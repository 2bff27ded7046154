/*
 * Shows a three-column grid of categories that can be reordered by long-press drag, and opens a
 * different screen for each tile's sort code when tapped. On attach it reads the screen size, asks
 * the server for contact details, and loads the category list from ACache, falling back to an HTTP
 * fetch only when nothing is cached. The shared results list backs the adapter, is read by the
 * click handlers, and is written back to the cache after every drag. Taps go through stytle, which
 * picks a target by code and usually hands off to stylehome to add the "KEY" extra and start the
 * screen. Further HTTP helpers fill linkip and Onecaseswt for a city id and fall back to
 * webaddress.
 */
package com.sollevik.dxyz.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.BookingActivity;
import com.sollevik.dxyz.ui.activity.CityListActivity;
import com.sollevik.dxyz.activity.Community;
import com.sollevik.dxyz.activity.Organization;
import com.sollevik.dxyz.activity.ProfessorActivity;
import com.sollevik.dxyz.activity.ReasonActivity;
import com.sollevik.dxyz.activity.ReasonActivity1;
import com.sollevik.dxyz.activity.VedioActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.adapter.RecyclerAdapter;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Category;
import com.sollevik.dxyz.bean.Contactus;
import com.sollevik.dxyz.bean.Onecaseswt;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.common.DividerGridItemDecoration;
import com.sollevik.dxyz.qqlogin.AppConstant;
import com.sollevik.dxyz.util.ACache;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.util.VibratorUtil;
import com.sollevik.dxyz.weidgt.MyItemTouchCallback;
import com.sollevik.dxyz.weidgt.OnRecyclerItemClickListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class MyGridFragment extends Fragment implements MyItemTouchCallback.OnDragListener {

	/**
	 * Screen size in pixels and the display density, filled from the default display in onAttach.
	 */
	int width, height;
	float density;
	Activity mActivity;
	/**
	 * Static and resolved when the class loads; it is used as the Tencent context and to store the
	 * "linkip" property.
	 */
	public static MyApplication appContext = (MyApplication) MyApplication.getContext();
	/**
	 * linkip is filled by getcityip or getcityaddress; stytle reads it for codes 3 and 4 before
	 * falling back to webaddress.
	 */
	String linkip, address, province;// 网址
	String phoneId;

	private ItemTouchHelper itemTouchHelper;
	private RecyclerView recyclerView;
	/**
	 * The same list instance is given to the adapter, so appending here and calling
	 * notifyDataSetChanged is enough to refresh the grid.
	 */
	private List<Category> results = new ArrayList<Category>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The whole view is one RecyclerView built in code with no layout file; onViewCreated
		// casts it back.
		return new RecyclerView(container.getContext());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// onAttach runs before this, so results may already hold the cached categories when the
		// adapter is created.
		RecyclerAdapter adapter = new RecyclerAdapter(R.layout.main_vedio_item, results);
		recyclerView = (RecyclerView) view;
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
		recyclerView.addItemDecoration(new DividerGridItemDecoration(mActivity));

		// MyItemTouchCallback drives drag moves on the adapter and calls onFinishDrag here when a
		// drag ends.
		ItemTouchHelper.Callback callback = new MyItemTouchCallback(adapter).setOnDragListener(this);
		itemTouchHelper = new ItemTouchHelper(callback);
		itemTouchHelper.attachToRecyclerView(recyclerView);
		recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
			@Override
			public void onItemClick(RecyclerView.ViewHolder vh) {
				// The layout position is used directly as an index into results, so the tile order
				// and the list order must stay the same.
				Category item = results.get(vh.getLayoutPosition());
				// An empty wst makes codes 3 and 4 pick their link from linkip or webaddress.
				stytle(item.getSort(),item.getName(), "");
			}

			@Override
			public void onLongClick(RecyclerView.ViewHolder vh) {
				// The last tile can never be dragged; with 9 categories, a long press at position
				// 8 returns before startDrag.
				if (vh.getLayoutPosition() == results.size() - 1)
					return;
				itemTouchHelper.startDrag(vh);
				VibratorUtil.Vibrate(mActivity, 70);//震动70ms

			}
		});
	}

	@Override
	public void onFinishDrag() {
		// Saves the whole list under "Category", the key onAttach reads, so the user's order is
		// restored on the next attach without a network call.
		ACache.get(mActivity).put("Category", (ArrayList) results);
	}

	private ProgressDialog m_pDialog;
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

	/**
	 * Fetches the category list: onStart shows a spinner, and a "200" response appends every entry
	 * to results, refreshes the grid and closes the spinner.
	 */
	protected void getcategory() {
		asyncHttpClient.get(HttpConstants.category, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				m_pDialog = new ProgressDialog(mActivity);
				m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				m_pDialog.setMessage("正在加载数据，请稍等……");
				m_pDialog.setIndeterminate(false);
				m_pDialog.setCancelable(true);
				m_pDialog.show();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				// The bytes are decoded with the platform default charset.
				String result = new String(responseBody);
				JsonValidator validator = new JsonValidator();
				// The body is checked for valid JSON before Gson parses it; invalid bodies only
				// show a toast.
				if (!validator.validate(result)) {
					Toast.makeText(mActivity, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
					// The result code is compared as the string "200", not as a number.
					if (responseData.getResultcode().equals("200")) {
						getCategory = responseData.getResultvalue().getCategory();
						// Entries are appended without clearing results, so each successful call
						// adds the whole list again.
						for (int i = 0; i < getCategory.size(); i++) {
							results.add(new Category(getCategory.get(i).getId(),getCategory.get(i).getName(), getCategory.get(i).getImg(),getCategory.get(i).getSort()));
						}
						// The response can arrive before onViewCreated has built the view, because
						// this request starts in onAttach; hence the null checks.
						if (recyclerView != null && recyclerView.getAdapter() != null) {
							recyclerView.getAdapter().notifyDataSetChanged();
						}
						// Only this branch cancels the spinner; because setCancelable(true) was
						// set, the user can also close it with back.
						m_pDialog.cancel();
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			}
		});
	}

	private ArrayList<Category> getCategory;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host context is cast to Activity, so this fragment must be attached to an Activity.
		mActivity = (Activity) context;
		DisplayMetrics metircs = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metircs);
		width = metircs.widthPixels; // 宽度（PX）
		height = metircs.heightPixels; // 高度（PX）
		density = metircs.density;// 密度

		// Started first so that telphone and webaddress are ready for the dial code (5) and for
		// the link fallbacks in stytle.
		getUsPhone();


		// A cached list is used as is, with no network request; getcategory runs only when the
		// cache returns null.
		ArrayList<Category> Category = (ArrayList<Category>) ACache.get(mActivity).getAsObject("Category");
		if (Category != null){
			results.addAll(Category);
		}else{
			getcategory();
		}
	}

	/**
	 * Fetches contact data and copies the phone and about link into the static telphone and
	 * webaddress fields, also storing the link as the app property "linkip".
	 */
	protected void getUsPhone() {
		asyncHttpClient.get(HttpConstants.contactus, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator validator = new JsonValidator();
				if (!validator.validate(result)) {
					Toast.makeText(mActivity, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
					if (responseData.getResultcode().equals("200")) {
						Contactus = responseData.getResultvalue().getContactus();
						if (Contactus != null) {
							telphone = "" + Contactus.getPhone();
							webaddress = "" + Contactus.getAbout();
							appContext.setProperty("linkip", webaddress);
						}
					} else {
						Toast.makeText(mActivity, "获取数据失败", Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				Toast.makeText(mActivity, "获取数据失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 * Field read by mHandler1; the intents in stytle and joinQQGroup are locals with the same name
	 * and do not set it.
	 */
	Intent intent;
	public Bitmap bitmap = null;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Logs an Umeng event named after the category, then dispatches on the sort code string "0" to
	 * "10"; any other code does nothing after the event.
	 */
	private void stytle(String Categorystyle,String Categoryname, String wst) {
		MobclickAgent.onEvent(mActivity, Categoryname);
		if (Categorystyle.equals("0")) {
			Intent intent = new Intent(mActivity, ReasonActivity.class);
			stylehome(Categoryname, intent);
		} else if (Categorystyle.equals("1")) {
			Intent intent = new Intent(mActivity, ReasonActivity1.class);
			stylehome(Categoryname, intent);
		} else if (Categorystyle.equals("2")) {
			Intent intent = new Intent(mActivity, ProfessorActivity.class);
			// Code 2 always passes a fixed title as "KEY" instead of the category name.
			stylehome("癫痫专家", intent);
		} else if (Categorystyle.equals("3")) {
			Intent intent = new Intent(mActivity, WebViewActivity.class);
			// Link choice: a non-empty wst wins, then a non-empty linkip, then webaddress; if
			// linkip is still null, equals throws and the catch uses webaddress.
			try {
				if (wst.equals("")) {
					if (linkip.equals("")) {
						intent.putExtra("link", webaddress);
					} else {
						intent.putExtra("link", linkip);
					}
				} else {
					intent.putExtra("link", wst);
				}
			} catch (Exception e) {
				intent.putExtra("link", webaddress);
			}
			stylehome(Categoryname, intent);
		} else if (Categorystyle.equals("4")) {
			Intent intent = new Intent(mActivity, BookingActivity.class);
			// The province field is sent under the "city" extra.
			intent.putExtra("city", province);
			try {
				if (wst.equals("")) {
					if (linkip.equals("")) {
						intent.putExtra("link", webaddress);
					} else {
						intent.putExtra("link", linkip);
					}
				} else {
					intent.putExtra("link", wst);
				}
			} catch (Exception e) {
				intent.putExtra("link", webaddress);
			}
			intent.putExtra("diseasetype", "癫痫");
			stylehome(Categoryname, intent);
		} else if (Categorystyle.equals("5")) {
			// ACTION_DIAL only opens the dialer with the number filled in, using telphone from
			// getUsPhone; no call is placed.
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:" + telphone));
			startActivity(intent);
		} else if (Categorystyle.equals("6")) {
			LoginQQ();

		} else if (Categorystyle.equals("7")) {
			Intent intent = new Intent(mActivity, Community.class);
			// Codes 7 and 9 start with request code 2 and skip stylehome, so no "KEY" extra is
			// added; onActivityResult does nothing with the result.
			startActivityForResult(intent, 2);
			mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} else if (Categorystyle.equals("8")) {
			Intent intent = new Intent(mActivity, Organization.class);
			stylehome(Categoryname, intent);
		} else if (Categorystyle.equals("9")) {
			Intent intent = new Intent(mActivity, CityListActivity.class);
			startActivityForResult(intent, 2);
			mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} else if (Categorystyle.equals("10")) {
			Intent intent = new Intent(mActivity, VedioActivity.class);
			stylehome(Categoryname, intent);
		}
	}

	/**
	 * Static, so these values are shared by every instance of this fragment and stay set after it
	 * is destroyed.
	 */
	public static String nicknameString, telphone, webaddress, openidString, mAppid;
	private Tencent mTencent;
	public static QQAuth mQQAuth;

	/**
	 * Adds the title under "KEY", starts the screen and applies the slide-left animation; a null
	 * intent is ignored.
	 */
	public void stylehome(String style, Intent intent) {
		if (intent != null) {
			intent.putExtra("KEY", style);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	/**
	 * Message 0 copies the "nickname" from a JSONObject into the intent field; message 1 attaches
	 * a Bitmap under "b", starts that intent and finishes the host activity, so the intent field
	 * must be set before either message arrives.
	 */
	Handler mHandler1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				JSONObject response = (JSONObject) msg.obj;
				if (response.has("nickname")) {
					try {
						nicknameString = response.getString("nickname");
						intent.putExtra("a", nicknameString);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else if (msg.what == 1) {
				Bitmap bitmap = (Bitmap) msg.obj;
				intent.putExtra("b", bitmap);
				startActivity(intent);
				mActivity.finish();
			}
		}
	};

	/**
	 * mTencent is only created in LoginQQ, so this works only after a login has been started.
	 */
	public void Logout() {
		mTencent.logout(mActivity);
	}

	/**
	 * Creates the Tencent client from AppConstant.APP_ID and the application context and requests
	 * the "all" scope; only a completed login has an effect, opening the group join screen, while
	 * errors and cancel are ignored.
	 */
	public void LoginQQ() {
		mAppid = AppConstant.APP_ID;
		mTencent = Tencent.createInstance(mAppid, appContext);
		mTencent.login(mActivity, "all", new IUiListener() {
			@Override
			public void onError(UiError arg0) {
			}

			@Override
			public void onComplete(Object arg0) {
				joinQQGroup("YOUR_QQ_GROUP_KEY");
			}

			@Override
			public void onCancel() {
			}
		});
	}

	/**
	 * Sends the device and location details as request parameters built by
	 * HttpConstants.Add_ClientS; every outcome of the request is ignored.
	 */
	protected void postphone(String phone, String imei, String addresss, String province, String city, String longitude, String Latitude, String channel, String mtyb, String height, String width, String mac, String HttpHeader, String AppId, String UserAgentForRequest) {
		asyncHttpClient.get(HttpConstants.Add_ClientS, HttpConstants.Add_ClientS(phone, imei, addresss, province, city, longitude, Latitude, channel, mtyb, height, width, mac, HttpHeader, AppId, UserAgentForRequest), new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

			}
		});
	}

	/**
	 * Looks up the link for a city: a "200" response sets linkip from getSelswt, while any other
	 * code or a failed request sets it to webaddress; both paths store it as the "linkip"
	 * property. Invalid JSON only shows a toast and leaves linkip as it was.
	 */
	protected void getcityip(String cityid) {
		asyncHttpClient.get(HttpConstants.selswt, HttpConstants.indexpic(cityid), new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator validator = new JsonValidator();
				if (!validator.validate(result)) {
					Toast.makeText(mActivity, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
					if (responseData.getResultcode().equals("200")) {
						linkip = "" + responseData.getResultvalue().getSelswt();
						appContext.setProperty("linkip", linkip);
					} else {
						linkip = webaddress;
						appContext.setProperty("linkip", linkip);
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

				linkip = webaddress;
				appContext.setProperty("linkip", linkip);
			}
		});
	}

	ArrayList<Onecaseswt> Onecaseswt;

	/**
	 * On "200" keeps the Onecaseswt list; otherwise linkip falls back to webaddress, but unlike
	 * getcityip it is not written to the app property.
	 */
	protected void getcityaddress(String cityid) {
		asyncHttpClient.get(HttpConstants.onecaseswt, HttpConstants.indexpic(cityid), new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator validator = new JsonValidator();
				if (!validator.validate(result)) {
					Toast.makeText(mActivity, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
					if (responseData.getResultcode().equals("200")) {
						Onecaseswt = responseData.getResultvalue().getOnecaseswt();
					} else {
						linkip = webaddress;
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

				linkip = webaddress;
			}
		});
	}

	Contactus Contactus;

	/**
	 * Builds a group-join URI with the key appended and starts it in a new task; returns false
	 * when startActivity throws, for example when no installed app handles the scheme.
	 */
	public boolean joinQQGroup(String key) {
		Intent intent = new Intent();
		intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
		// 此Flag可根据具体产品需要自定义，如设置，则在加群界面按返回，返回手Q主界面，不设置，按返回会返回到呼起产品界面
		try {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

}
