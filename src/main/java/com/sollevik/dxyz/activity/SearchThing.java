/*
 * Search screen. As the user types, local suggestions are looked up by the pinyin form of the
 * input and listed. Submitting a keyword, through the operate label or a tapped suggestion, sends
 * an HTTP GET and turns the JSON reply into clickable result rows. The TextWatcher, the suggestion
 * click and the operate label all lead to submitkey, which owns the progress dialog for the
 * request and rebuilds the results container on success. Result lists are kept in fields so row
 * click handlers can look up their item by the index stored as the row's tag.
 */
package com.sollevik.dxyz.activity;

import com.sollevik.dxyz.ui.activity.DetailActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.adapter.SearchMyAdapter;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.bean.Articlec;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.bean.Categoryd;
import com.sollevik.dxyz.bean.Disease;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.db.DatabaseAdapter;
import com.sollevik.dxyz.qdyviews.MyScrollView;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.weidgt.pinyin.PinYin;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class SearchThing extends BaseActivity {
    /**
     * Container inside the scroll view that holds the result rows; submitkey empties it and
     * refills it on each accepted reply.
     */
    LinearLayout activity_home_hospital_addview;
    TextView search_reminder_tv;
    /**
     * Article list from the latest reply; article row click handlers index into it by tag, so it
     * must stay in step with the rows currently shown.
     */
    public ArrayList<Articlec> Articlec;
    public Disease Disease;
    public ArrayList<Categorya> Categorya;
    public ArrayList<Categoryd> Categoryd;
    MyScrollView activity_home_hospital_addview_sv;
    private SearchMyAdapter adapter;
    private EditText editText;
    private ListView mListView;
    private TextView operate_tv;
    /**
     * Suggestion strings for the adapter; onTextChanged replaces this with a new list object and
     * pushes it to the adapter through refreshData.
     */
    private List<String> testArray = new ArrayList<String>();
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    /**
     * Dialog for the request in flight; a new one is created in each onStart and cancelled in
     * onFinish or onFailure.
     */
    private ProgressDialog m_pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchthinglist);
        initView();
    }

    private void initView() {
        search_reminder_tv = (TextView) findViewById(R.id.search_reminder_tv);
        activity_home_hospital_addview = (LinearLayout) findViewById(R.id.activity_home_hospital_addview);
        activity_home_hospital_addview_sv = (MyScrollView) findViewById(R.id.activity_home_hospital_addview_sv);
        operate_tv = (TextView) findViewById(R.id.operate_tv);
        editText = (EditText) findViewById(R.id.input_edit);
        mListView = (ListView) findViewById(R.id.auto_list);
        // The adapter starts with the empty testArray, and later lists reach it only through
        // refreshData because onTextChanged assigns a new object to the field.
        adapter = new SearchMyAdapter(this, testArray);
        mListView.setAdapter(adapter);

        operate_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The label reads 取消 only while the input is empty (see onTextChanged), so a click
                // then closes the screen; with any text it submits the current input.
                if (operate_tv.getText().equals("取消")) {
                    finish();
                } else {
                    submitkey(editText.getText().toString());
                }
            }
        });
        // Tapping a suggestion copies it into the input and submits it right away.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText fires onTextChanged synchronously, which makes the list visible again;
                // hiding it on the next line is what keeps it closed while the search runs.
                editText.setText(adapter.getItem(position));
                mListView.setVisibility(View.GONE);
                submitkey(editText.getText().toString());
            }
        });
        //edittext的内容改变会进到这里
        editText.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Empty input shows 取消 and any text shows 搜索; the operate click handler above
                // branches on this label.
                if (s.length() == 0) {
                    operate_tv.setText("取消");
                } else {
                    operate_tv.setText("搜索");
                }
                // Starting from a fresh empty list means clearing the field also clears the
                // suggestions; non-empty text is queried in its PinYin.getPinYin form, not as
                // typed.
                testArray = new ArrayList<String>();
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    testArray = DatabaseAdapter.getIntance(SearchThing.this).queryInfo(PinYin.getPinYin(editText.getText().toString()));
                }
                adapter.refreshData(testArray);

                // The list is shown even when it is empty; only a suggestion tap or an accepted
                // reply hides it again.
                mListView.setVisibility(View.VISIBLE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void submitkey(String key) {
        // GET to HttpConstants.keyword_content with parameters built by
        // HttpConstants.indexpic(key); all results are handled in the callbacks below.
        asyncHttpClient.get(HttpConstants.keyword_content, HttpConstants.indexpic(key),

                new AsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Cancelable is set to true, so the back key can dismiss the dialog, but
                        // nothing here stops the request, and the reply still renders.
                        m_pDialog = new ProgressDialog(SearchThing.this);
                        //实例化
                        m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        //设置进度条风格，风格为圆形
                        m_pDialog.setMessage("正在加载数据，请稍等……");
                        //设置ProgressDialog 提示信息
                        m_pDialog.setIndeterminate(false);
                        //设置ProgressDialog 的进度条是否不明确
                        m_pDialog.setCancelable(true);
                        //设置ProgressDialog是否可以按退回按键取消
                        m_pDialog.show();
                        //让ProgressDialog显示
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // The body is decoded with the platform default charset and checked by
                        // JsonValidator before Gson runs, so malformed text produces a toast
                        // instead of a parse attempt.
                        String str = new String(responseBody);
                        JsonValidator jsonValidator = new JsonValidator();
                        if (!jsonValidator.validate(str)) {
                            Toast.makeText(SearchThing.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                        } else {
                            // 对json数据进行解析
                            ResponseData responseData = GsonUtil.fromJson(str, ResponseData.class);
                            // Both 200 and 404 take the rendering path, so a 404 still clears old
                            // rows, hides suggestions and shows resultmsg; any other code leaves
                            // the screen unchanged.
                            if (responseData.getResultcode().equals("200") || responseData.getResultcode().equals("404")) {
                                activity_home_hospital_addview_sv.setVisibility(View.VISIBLE);
                                mListView.setVisibility(View.GONE);
                                // Removing old rows first keeps successive searches from piling up
                                // and keeps each row's tag in step with the list field it indexes.
                                if (activity_home_hospital_addview.getChildCount() != 0) {
                                    activity_home_hospital_addview.removeAllViews();
                                }
                                // Each section is optional and rows are appended in this order:
                                // articles, then Categoryd, then Categorya, all into one container
                                // using the reason_item1 layout.
                                if (responseData.getResultvalue().getArticlec() != null) {
                                    Articlec = responseData.getResultvalue().getArticlec();
                                    for (int i = 0; i < Articlec.size(); i++) {

                                        RelativeLayout home_activity_item = (RelativeLayout) View.inflate(SearchThing.this, R.layout.reason_item1, null);
                                        TextView reason_item_text1 = (TextView) home_activity_item.findViewById(R.id.reason_item_text1);
                                        reason_item_text1.setText(Articlec.get(i).getTitle());
                                        TextView reason_item_text2 = (TextView) home_activity_item.findViewById(R.id.reason_item_text2);
                                        reason_item_text2.setText(Articlec.get(i).getDescribe());
                                        ImageView reason_item_img = (ImageView) home_activity_item.findViewById(R.id.reason_item_img);
                                        // Rows with a non-empty video URL show the video image and
                                        // others the plain image; this section loads through
                                        // Glide, while the two category sections use ImageLoader.
                                        if (!StringUtil.isEmpty(Articlec.get(i).getVideourl())) {
                                            Glide.with(SearchThing.this).load(Articlec.get(i).getVideoimgurl()).into(reason_item_img);
                                        } else {
                                            Glide.with(SearchThing.this).load(Articlec.get(i).getImg()).into(reason_item_img);
                                        }
                                        // The tag holds the row's index; for example, the third
                                        // article row gets tag 2, and its click handler fetches
                                        // Articlec.get(2) from the field at click time.
                                        home_activity_item.setTag(i);
                                        home_activity_item.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent();
                                                // A non-empty video image URL opens VedioActivity
                                                // with KEY and id in a Bundle and a slide
                                                // transition; otherwise DetailActivity gets id,
                                                // title, desc, photo and KEY. Prefixing with an
                                                // empty string turns a null value into the text
                                                // "null" instead of passing null.
                                                if (!StringUtil.isEmpty(Articlec.get((Integer) v.getTag()).getVideoimgurl())) {
                                                    intent.setClass(SearchThing.this, VedioActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("KEY", "" + Articlec.get((Integer) v.getTag()).getName());
                                                    bundle.putString("id", "" + Articlec.get((Integer) v.getTag()).getId());
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                                } else {
                                                    intent.setClass(SearchThing.this, DetailActivity.class);
                                                    intent.putExtra("id", "" + Articlec.get((Integer) v.getTag()).getId());
                                                    intent.putExtra("title", "" + Articlec.get((Integer) v.getTag()).getTitle());
                                                    intent.putExtra("desc", "" + Articlec.get((Integer) v.getTag()).getDescribe());
                                                    intent.putExtra("photo", "" + Articlec.get((Integer) v.getTag()).getImg());
                                                    intent.putExtra("KEY", "" + Articlec.get((Integer) v.getTag()).getName());
                                                    startActivity(intent);
                                                }

                                            }
                                        });
                                        activity_home_hospital_addview.addView(home_activity_item);
                                    }
                                }

                                if (responseData.getResultvalue().getCategoryd() != null) {
                                    // The field is replaced only when the reply carries this
                                    // section; the rows were cleared above either way.
                                    Categoryd = responseData.getResultvalue().getCategoryd();
                                    for (int i = 0; i < Categoryd.size(); i++) {
                                        RelativeLayout home_activity_item = (RelativeLayout) View.inflate(SearchThing.this, R.layout.reason_item1, null);
                                        TextView reason_item_text1 = (TextView) home_activity_item.findViewById(R.id.reason_item_text1);
                                        // Categoryd rows use getName for the first text line,
                                        // while article and Categorya rows use getTitle.
                                        reason_item_text1.setText(Categoryd.get(i).getName());
                                        TextView reason_item_text2 = (TextView) home_activity_item.findViewById(R.id.reason_item_text2);
                                        reason_item_text2.setText(Categoryd.get(i).getDescribe());
                                        ImageView reason_item_img = (ImageView) home_activity_item.findViewById(R.id.reason_item_img);
                                        ImageLoader.getInstance().displayImage(Categoryd.get(i).getImg(), reason_item_img);
                                        home_activity_item.setTag(i);

                                        home_activity_item.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent();
                                                intent.setClass(SearchThing.this, DetailActivity.class);
                                                intent.putExtra("id", "" + Categoryd.get((Integer) v.getTag()).getId());
                                                intent.putExtra("title", "" + Categoryd.get((Integer) v.getTag()).getName());
                                                intent.putExtra("desc", "" + Categoryd.get((Integer) v.getTag()).getDescribe());
                                                intent.putExtra("photo", "" + Categoryd.get((Integer) v.getTag()).getImg());
                                                // Every Categoryd row passes the same fixed KEY
                                                // string instead of a per-item name.
                                                intent.putExtra("KEY", "癫痫专家");
                                                startActivity(intent);
                                            }
                                        });
                                        activity_home_hospital_addview.addView(home_activity_item);
                                    }
                                }

                                if (responseData.getResultvalue().getCategorya() != null) {
                                    Categorya = responseData.getResultvalue().getCategorya();
                                    for (int i = 0; i < Categorya.size(); i++) {

                                        RelativeLayout home_activity_item = (RelativeLayout) View.inflate(SearchThing.this, R.layout.reason_item1, null);
                                        TextView reason_item_text1 = (TextView) home_activity_item.findViewById(R.id.reason_item_text1);
                                        reason_item_text1.setText(Categorya.get(i).getTitle());
                                        TextView reason_item_text2 = (TextView) home_activity_item.findViewById(R.id.reason_item_text2);
                                        reason_item_text2.setText(Categorya.get(i).getDescribe());
                                        ImageView reason_item_img = (ImageView) home_activity_item.findViewById(R.id.reason_item_img);
                                        ImageLoader.getInstance().displayImage(Categorya.get(i).getImg(), reason_item_img);
                                        home_activity_item.setTag(i);
                                        home_activity_item.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent();
                                                intent.setClass(SearchThing.this, DetailActivity.class);
                                                intent.putExtra("id", "" + Categorya.get((Integer) v.getTag()).getId());
                                                intent.putExtra("title", "" + Categorya.get((Integer) v.getTag()).getTitle());
                                                intent.putExtra("desc", "" + Categorya.get((Integer) v.getTag()).getDescribe());
                                                intent.putExtra("photo", "" + Categorya.get((Integer) v.getTag()).getImg());
                                                // For Categorya, title comes from getTitle while KEY
                                                // comes from getName.
                                                intent.putExtra("KEY", "" + Categorya.get((Integer) v.getTag()).getName());
                                                startActivity(intent);
                                            }
                                        });
                                        activity_home_hospital_addview.addView(home_activity_item);
                                    }
                                }
                                // A Disease in the reply opens DiseaseLibraryDetail at once with
                                // its title and id, after any rows above have been added to this
                                // screen.
                                if (responseData.getResultvalue().getDisease() != null) {
                                    Disease = responseData.getResultvalue().getDisease();
                                    Intent intent = new Intent(SearchThing.this, DiseaseLibraryDetail.class);
                                    intent.putExtra("title", Disease.getTitle());
                                    intent.putExtra("id", Disease.getId());
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                }
                                // resultmsg fills the reminder text for both accepted codes,
                                // including when no section came back.
                                search_reminder_tv.setText(responseData.getResultmsg());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the dialog opened in onStart once the request has ended.
                        m_pDialog.cancel();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // A failure only closes the dialog; no message is shown, and earlier
                        // results stay on screen.
                        m_pDialog.cancel();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is paired with onPageEnd in onPause so Umeng can record time spent on this
        // screen.
        MobclickAgent.onPageStart("SearchThing");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchThing");
        MobclickAgent.onPause(this);
    }
}
