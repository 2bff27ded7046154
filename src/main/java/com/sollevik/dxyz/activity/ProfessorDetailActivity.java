/*
 * Shows one expert's profile. It reads an id from the launching intent, requests the expert's
 * data, and fills in the photo, name, position, hospital, score, rating stars, description and a
 * row of patient appraisal tags. onCreate sets the layout and binds the views through ButterKnife,
 * then init sets up the title bar and starts the request in docs. The response handler stores the
 * expert in categorydoc, which onClick later reads to build the consult and booking intents. Those
 * two buttons therefore do nothing until a successful response arrives.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.bean.Categoryd;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.layout.FlowLayout;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.weidgt.CircleImageView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;
import java.util.Random;

import org.apache.http.Header;

/**
 * 专家详情
 */

public class ProfessorDetailActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.title_tv_center)
    TextView titleTvCenter;
    @Bind(R.id.title_mv)
    ImageView titleMv;
    @Bind(R.id.show_tv)
    TextView showTv;
    @Bind(R.id.doctorhead_professordetail)
    CircleImageView doctorheadProfessordetail;//专家头像
    @Bind(R.id.doctorname_professordetail)
    TextView doctornameProfessordetail;
    @Bind(R.id.doctorposition_professordetail)
    TextView doctorpositionProfessordetail;
    @Bind(R.id.doctorhospital_professordetail)
    TextView doctorhospitalProfessordetail;
    @Bind(R.id.ratingbar)
    RatingBar ratingbar;//RatingBar
    @Bind(R.id.doctor_troduce_score)
    TextView doctorTroduceScore;
    @Bind(R.id.doctordesc_professordetail)
    TextView doctordescProfessordetail;
    @Bind(R.id.patientappraisef)
    FlowLayout patientappraisef;//患者评价
    @Bind(R.id.askweb)
    TextView askweb;//在线咨询
    @Bind(R.id.askbooking)
    TextView askbooking;//预约挂号

    /**
     * One client owned by this activity sends the detail request.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    /**
     * Stays null until docs gets a result code of "200", and onClick relies on that to ignore the
     * action buttons before the data has loaded.
     */
    Categoryd categorydoc;

    /**
     * Appraisal texts from the last successful response, which initData turns into tags.
     */
    ArrayList<String> appraise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professor_detail);
        // Binding must follow setContentView, otherwise the required-view lookups find nothing and
        // fail.
        ButterKnife.bind(this);
        init();
    }

    public void init(){
        /*标题栏*/
        titleTvCenter.setText("医生详情");
        titleMv.setVisibility(View.VISIBLE);
        showTv.setVisibility(View.GONE);
        // The expert id comes from the "id" string extra, so the launching intent must carry
        // extras.
        docs(getIntent().getExtras().getString("id"));
    }

    @OnClick({R.id.title_mv, R.id.askweb, R.id.askbooking})
    @Override
    public void onClick(View v) {
        // The back arrow always works, while the two action buttons return early as long as
        // categorydoc is null.
        if (categorydoc == null && v.getId() != R.id.title_mv) return;
        switch (v.getId()) {
            case R.id.askweb://在线咨询
                Intent intent = new Intent();
                intent.setClass(ProfessorDetailActivity.this, WebViewActivity.class);
                // The expert's link goes to the web view under "link", along with a fixed label
                // under "KEY".
                intent.putExtra("link", categorydoc.getLink());
                intent.putExtra("KEY", "在线咨询");
                startActivity(intent);
                break;
            case R.id.askbooking://预约挂号
                Intent intentask = new Intent(ProfessorDetailActivity.this, BookingActivity.class);
                // Booking gets an empty city, the same link and a fixed disease type string.
                intentask.putExtra("city", "");//地区
                intentask.putExtra("link", categorydoc.getLink());//链接
                intentask.putExtra("diseasetype", "癫痫");//科类
                intentask.putExtra("KEY", "预约挂号");
                startActivity(intentask);
                break;
            case R.id.title_mv:
                finish();
                break;
        }
    }

    protected void docs(String id){
        asyncHttpClient.get(HttpConstants.docs, HttpConstants.kidexpertsco(id), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset before it is validated.
                String result = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();
                // Malformed JSON only shows a toast and changes no field or view.
                if (! jsonValidator.validate(result)){
                    //解析错误 请求服务器返回数据json格式错误
                    Toast.makeText(ProfessorDetailActivity.this,"服务器json格式错误,正在抢修",Toast.LENGTH_SHORT).show();
                }else{
                    ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
                    // Only result code "200" updates the screen, and any other code shows the
                    // server's message instead.
                    if(responseData.getResultcode().equals("200")){
                        categorydoc = responseData.getResultvalue().getCategorydoc();
                        appraise = responseData.getResultvalue().getAppraise();
                        initData(appraise,patientappraisef);
                        Glide.with(ProfessorDetailActivity.this).load(categorydoc.getImg()).into(doctorheadProfessordetail);
                        doctornameProfessordetail.setText(categorydoc.getName());
                        doctorpositionProfessordetail.setText(categorydoc.getPosition());
                        doctorhospitalProfessordetail.setText(categorydoc.getHospital());
                        doctorTroduceScore.setText(categorydoc.getScore());
                        doctordescProfessordetail.setText(categorydoc.getDescribe());
                        // The rating is parsed from the same score string that is shown as text,
                        // so "4.5" fills four and a half of the five stars.
                        ratingbar.setRating(Float.parseFloat(categorydoc.getScore()));
                        ratingbar.setNumStars(5);
                    }else{
                        Toast.makeText(ProfessorDetailActivity.this, responseData.getResultmsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            // A failed request leaves the screen empty, and on a first load categorydoc stays
            // null, so the action buttons stay inactive.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                //请求失败
                Toast.makeText(ProfessorDetailActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces the layout's children with one tag per string. flow_tv is inflated without being
     * attached so that the layout's own parameters apply when addView adds it.
     */
    private void initData(ArrayList<String> data, FlowLayout layout) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Clearing first keeps a repeated load from adding a second set of tags.
        if(layout.getChildCount() != 0){
            layout.removeAllViews();
        }
        for (int i = 0; i < data.size(); i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.flow_tv, layout, false);
            tv.setText(data.get(i));
            layout.addView(tv);
            // Forces the alpha byte to fully opaque and picks the RGB part at random below
            // 0xffffff, so a draw of 0x3366cc gives 0xff3366cc.
            int ranColor = 0xff000000 | new Random().nextInt(0x00ffffff);//背景色
            tv.setBackgroundColor(ranColor);
            // Each tag view stores its index in the list as its tag.
            tv.setTag(i);
        }
    }

}
