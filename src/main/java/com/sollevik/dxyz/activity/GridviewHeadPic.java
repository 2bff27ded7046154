/*
 * Shows the pictures from the head-picture request in a grid. onCreate binds the views, then init
 * sets the title, prepares an empty list and starts one asynchronous GET. The success callback
 * checks that the body is valid JSON and parses it into ResponseData; on result code "200" it
 * fills the list and attaches a new Main1Adapter. Any other code shows the server's message, and a
 * network failure shows a toast. Tapping the title image closes the screen.
 */
package com.sollevik.dxyz.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.Main1Adapter;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ImgInfo;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class GridviewHeadPic extends BaseActivity implements View.OnClickListener {
    private GridView head_gv_pic;
    private ImageView title_mv;
    private TextView show_tv;
    TextView title_tv_center;
    Main1Adapter adapter;
    private ProgressDialog m_pDialog;
    /**
     * Shared client for this screen; getheadpic sends its request through it.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    /**
     * Backing list for the grid, created empty in init before the request starts so the success
     * callback can append to it.
     */
    List<ImgInfo> list;
    MyApplication appcontext;
    private ArrayList<String> datas = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridview_head_pic);
        initfindbyid();
        init();

    }

    /**
     * Must run after setContentView, because each lookup searches the inflated layout, and init
     * then uses these views.
     */
    public void initfindbyid(){
        title_tv_center=(TextView)findViewById(R.id.title_tv_center);
        head_gv_pic=(GridView)findViewById(R.id.head_gv_pic_id);
        title_mv=(ImageView)findViewById(R.id.title_mv);
        show_tv=(TextView)findViewById(R.id.show_tv);
    }

    /**
     * Paired with the page end and pause in onPause so the analytics agent can time this screen
     * under the name "GridviewHeadPic".
     */
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GridviewHeadPic"); 
	    MobclickAgent.onResume(this);
   }

   protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GridviewHeadPic"); 
	    MobclickAgent.onPause(this);
   }
    /**
     * The list and the click listener are set before getheadpic, so the callback never finds a
     * null list.
     */
    private void init() {
        title_tv_center.setText("头像设置");
        list=new ArrayList<ImgInfo>();
        appcontext = (MyApplication)getApplicationContext();
        title_mv.setOnClickListener(this);
        getheadpic();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.title_mv:
                finish();
                break;
        }
    }
    /**
     * The callbacks arrive after this returns, and onSuccess means only HTTP success, so the JSON
     * check and the "200" result code are tested separately inside it.
     */
    protected void getheadpic(){
        asyncHttpClient.get(HttpConstants.RequestHead, new AsyncHttpResponseHandler() {
            public void onStart() {
                super.onStart();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // Decodes the body with the platform default charset.
                String result=new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();

                // Invalid JSON stops here with a toast and leaves the grid unchanged.
                if (!jsonValidator.validate(result)) {
                    Toast.makeText(GridviewHeadPic.this,"服务器json格式错误,正在抢修",Toast.LENGTH_SHORT).show();
                }else{
                    ResponseData responseData=GsonUtil.fromJson(result,ResponseData.class);

                    if (responseData.getResultcode().equals("200")) {

                        // Appends to the existing list, then rebuilds the adapter over that same
                        // list and sets it on the grid.
                        list.addAll(responseData.getResultvalue().getImgInfo());
                        adapter=new Main1Adapter(GridviewHeadPic.this, list);
                        head_gv_pic.setAdapter(adapter);
                        Toast.makeText(GridviewHeadPic.this,"获取头像成功",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(GridviewHeadPic.this,responseData.getResultmsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(GridviewHeadPic.this, "提交数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
