/*
 * Lists Categoryd experts with round avatars and puts the consult page behind a server call.
 * getView binds each row from a holder cached in the row's tag, and switches the avatar between
 * two image views by position parity. Tapping the consult view builds a WebViewActivity intent and
 * passes it, with the expert id, to askclick. askclick sends a GET to the bookclick endpoint. It
 * starts the intent only when the reply is valid JSON whose resultcode is "200". A malformed reply
 * or a failed request shows a toast, and any other code does nothing. Every row's request goes
 * through the one AsyncHttpClient held by the adapter.
 */
package com.sollevik.dxyz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.PhotoViewActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.bean.Categoryd;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.weidgt.CircleImageView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;

/**
 * @功能：圆形头像专家列表
 */
@SuppressLint("InflateParams")
public class ProfessorAdapter1 extends BaseAdapter {
    private Context mContext;
    private ArrayList<Categoryd> list = new ArrayList<Categoryd>();
    /**
     * One client per adapter instance, shared by every consult tap from every row.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    public ProfessorAdapter1(Context context) {
        mContext = context;
    }

    /**
     * Appends rather than replaces, then redraws. A null list throws from addAll.
     */
    public void addData(ArrayList<Categoryd> news) {
        list.addAll(news);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Categoryd getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The row position is used as the id, so an item's id shifts when earlier items are
        // removed.
        return position;
    }


    /**
     * Reassigned on every bind. Listeners receive the id, link and photo as constructor arguments,
     * so later binds do not redirect earlier taps.
     */
    Categoryd pageexper;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder1 holder;
        if (convertView == null) {
            holder = new Holder1();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.professor_round_item, null);

            holder.professor_img = (CircleImageView) convertView.findViewById(R.id.professorr_item_img);
            holder.professor_img1 = (CircleImageView) convertView.findViewById(R.id.professorr_item_img1);
            holder.professor_name = (TextView) convertView.findViewById(R.id.doctor_name);
            holder.professor_item_yisheng = (TextView) convertView.findViewById(R.id.doctor_position);
            holder.professor_item_number = (TextView) convertView.findViewById(R.id.professor_item_number);
            holder.professor_item_booking_number = (TextView) convertView.findViewById(R.id.professor_item_booking_number);
            holder.professor_item_miaoshu1 = (TextView) convertView.findViewById(R.id.professor_item_miaoshu1);
            holder.professor_item_miaoshu = (TextView) convertView.findViewById(R.id.professor_item_miaoshu);
            holder.professor_item_miaoshu3 = (TextView) convertView.findViewById(R.id.professor_item_miaoshu3);
            holder.professor_item_star = (TextView) convertView.findViewById(R.id.professor_item_star);
            convertView.setTag(holder);
        } else {
            holder = (Holder1) convertView.getTag();
        }
        pageexper = getItem(position);

        holder.professor_name.setText(pageexper.getName());
        holder.professor_item_yisheng.setText(pageexper.getPosition());

        //专家照片
        String photo = pageexper.getImg();

        // Even positions (0, 2, 4) show professor_img1 and hide professor_img, and odd positions
        // do the reverse. For example, position 3 loads into professor_img. Both branches set both
        // visibilities because a recycled row may come from the other parity. The URL goes to
        // Glide without an empty check.
        if (position % 2 == 0){
            holder.professor_img1.setVisibility(View.VISIBLE);
            holder.professor_img.setVisibility(View.GONE);
            Glide.with(mContext).load(photo).into(holder.professor_img1);
            holder.professor_img1.setOnClickListener(new MyOnclickListener(photo));
        } else{
            holder.professor_img1.setVisibility(View.GONE);
            holder.professor_img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(photo).into(holder.professor_img);
            holder.professor_img.setOnClickListener(new MyOnclickListener(photo));
        }

        // Each text comes straight from the entry's getter and replaces whatever a recycled row
        // showed before.
        holder.professor_item_number.setText(pageexper.getAsks());
        holder.professor_item_booking_number.setText(pageexper.getReservations());
        holder.professor_item_miaoshu1.setText(pageexper.getTitle());
        holder.professor_item_miaoshu.setText(pageexper.getHospital());
        holder.professor_item_miaoshu3.setText(pageexper.getGood());

        //在线咨询
        holder.professor_item_star.setOnClickListener(new MyzixunOnclickListener(pageexper.getId(), pageexper.getLink()));

        return convertView;
    }

    class MyzixunOnclickListener implements View.OnClickListener {
        private String content;
        private String id;

        public MyzixunOnclickListener(String id, String content) {
            this.content = content;
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            // The intent is only built here. askclick decides whether to start it once the server
            // replies.
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("link", content);
            intent.putExtra("KEY", "在线咨询");
            askclick(id, intent);

        }


    }

    class MyOnclickListener implements View.OnClickListener {
        private String photo;

        public MyOnclickListener(String photo) {
            this.photo = photo;
        }


        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(mContext, PhotoViewActivity.class);
            intent.putExtra("photo", photo);
            mContext.startActivity(intent);
        }
    }

    //专家WEB
    public void askclick(String id, final Intent intent) {
        //发送请求
        asyncHttpClient.get(HttpConstants.bookclick, HttpConstants.kidexpertsco(id), new AsyncHttpResponseHandler() {
            // onStart and onFinish only call the base handler, so nothing is shown while the
            // request is running.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBody) {
                // The body is decoded with the platform default charset and checked as JSON before
                // Gson parses it.
                String result = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();
                ResponseData responseData;

                // A malformed reply produces a toast, and the page is not opened.
                if (!jsonValidator.validate(result)) {
                    Toast.makeText(mContext, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                } else {
                    responseData = GsonUtil.fromJson(result, ResponseData.class);
                    // The page opens only when resultcode is the exact string "200". Any other
                    // code returns silently with no message. A null resultcode throws at equals.
                    if (responseData.getResultcode().equals("200")) {
                        mContext.startActivity(intent);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            // On a network or HTTP error only a toast is shown, and the prepared intent is
            // dropped.
            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                Toast.makeText(mContext, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
