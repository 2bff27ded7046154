/*
 * Lists Categoryd experts with round avatars. Callers append pages or clear the backing list, each
 * followed by a redraw, and getView binds each recycled row from a Holder kept in its tag. A row
 * shows name, position and description, plus a line built from HTML that pairs the hzyw text with
 * a red consult prompt. Tapping that line opens the expert's link in WebViewActivity. Tapping the
 * avatar opens PhotoViewActivity; the avatar is shown only when its URL is non-empty.
 */
package com.sollevik.dxyz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.PhotoViewActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.bean.Categoryd;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.weidgt.CircleImageView;

import java.util.ArrayList;

/**
 * @功能：圆形头像专家列表
 */
@SuppressLint("InflateParams")
public class ProfessorAdapter2 extends BaseAdapter {
    private Context mContext;
    private ArrayList<Categoryd> list = new ArrayList<Categoryd>();

    public ProfessorAdapter2(Context context) {
        mContext = context;
    }

    /**
     * Adds to the rows already held, then redraws. Use clearAdapter first to replace them.
     */
    public void addData(ArrayList<Categoryd> news) {
        list.addAll(news);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        list.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Categoryd getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The row position serves as the id, so ids follow list order rather than the entry.
        return position;
    }

    /**
     * Holds the child views looked up once at inflation, so rebinding a recycled row needs no
     * lookups.
     */
    class Holder {
        public CircleImageView professor_img;
        public TextView professor_name;
        public TextView professor_goods;
        public TextView professor_position;
        public TextView professor_zx;
        public TextView professor_yjh;
    }

    /**
     * Reassigned on every bind. The listeners take the photo URL and the link at bind time, so
     * they do not depend on this field.
     */
    Categoryd pageexper;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.professor2_item, null);

            holder.professor_img = (CircleImageView) convertView.findViewById(R.id.doctorhead_professor);
            holder.professor_name = (TextView) convertView.findViewById(R.id.doctorname_professor);
            holder.professor_position = (TextView) convertView.findViewById(R.id.doctorpostion_professor);
            holder.professor_goods = (TextView) convertView.findViewById(R.id.doctorgoods_professor);
            holder.professor_yjh = (TextView) convertView.findViewById(R.id.doctoryjh_professor);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        pageexper = getItem(position);

        //专家照片
        String photo = pageexper.getImg();
        // An empty URL hides the avatar. A GONE view receives no taps, even though a recycled row
        // keeps its old listener.
        if (StringUtil.isEmpty(photo)) {
            holder.professor_img.setVisibility(View.GONE);
        } else {
            holder.professor_img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(photo).into(holder.professor_img);
            holder.professor_img.setOnClickListener(new MyOnclickListener(photo));
        }
        holder.professor_name.setText(pageexper.getName());
        holder.professor_position.setText(pageexper.getPosition());
        holder.professor_goods.setText(pageexper.getDescribe());
        holder.professor_yjh.setText(pageexper.getHzyw());

        // Html.fromHtml turns this markup into styled spans: the hzyw text in a smaller grey font,
        // then a smaller red prompt. A null hzyw would be rendered as the text null, because it is
        // concatenated into the string.
        String strdate = "<font color='#b0b0b0',size='6'><small>" + pageexper.getHzyw() + "</small></font>"
                + "\t<font color='#FF0000'><small>点击咨询>></small></font>";
        holder.professor_yjh.setText(Html.fromHtml(strdate));

        //在线咨询
        holder.professor_yjh.setOnClickListener(new MyzixunOnclickListener(pageexper.getLink()));

        return convertView;
    }

    /**
     * Keeps the avatar URL from bind time and shows it in PhotoViewActivity when tapped.
     */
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

    /**
     * Keeps the link from bind time and opens it in WebViewActivity with a fixed title string
     * under KEY.
     */
    class MyzixunOnclickListener implements View.OnClickListener {

        private String content;

        public MyzixunOnclickListener(String content) {
            this.content = content;

        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("link", content);
            intent.putExtra("KEY", "在线咨询");
            mContext.startActivity(intent);
        }
    }
}
