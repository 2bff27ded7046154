/*
 * Backs a list view of expert entries (Categoryd), building each row from a recycled layout cached
 * in a view holder. Callers fill the list through addData and empty it with clearAdapter, and each
 * call triggers a redraw. Every row binds name, hospital, reservations text, an optional
 * Glide-loaded photo and a description. Tapping the photo opens PhotoViewActivity with that photo
 * string, and tapping either consult area opens WebViewActivity with the entry's link.
 */
package com.sollevik.dxyz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.PhotoViewActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.bean.Categoryd;
import com.sollevik.dxyz.util.StringUtil;

import java.util.ArrayList;

/**
 * @功能：专家列表
 */
@SuppressLint("InflateParams")
public class ProfessorAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty, and addData appends without checking for duplicates, so adding the same
     * entries twice shows them twice.
     */
    private ArrayList<Categoryd> list = new ArrayList<Categoryd>();

    public ProfessorAdapter(Context context) {
        mContext = context;
    }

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

    /**
     * The position serves as the ID, so IDs are not stable once entries are added or cleared.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Overwritten on every getView call; the click listeners keep their own copies of the photo
     * and link, so later binds do not change them.
     */
    Categoryd pageexper;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A null convertView means there is no recycled row, so the layout is inflated once and
        // its child views are cached in a Holder stored as the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.professor1_item, null);

            holder.professor_img = (ImageView) convertView.findViewById(R.id.reason_item_img);
            holder.professor_name = (TextView) convertView.findViewById(R.id.reason_item_text1);
            holder.professor_yiyuan = (TextView) convertView.findViewById(R.id.reason_item_text4);
            holder.professor_name11 = (TextView) convertView.findViewById(R.id.professor_name11);
            holder.professor_content = (TextView) convertView.findViewById(R.id.professor_content);
            holder.professor_link = (LinearLayout) convertView.findViewById(R.id.professor_link);
            holder.professor_link1 = (LinearLayout) convertView.findViewById(R.id.professor_link1);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        pageexper = getItem(position);
        holder.professor_name11.setText(pageexper.getReservations());
        //专家照片
        String photo = pageexper.getImg();
        // Visibility is set in both branches because rows are recycled, and a row hidden for an
        // empty photo must be shown again when reused.
        if (StringUtil.isEmpty(photo)) {
            holder.professor_img.setVisibility(View.GONE);
        } else {
            holder.professor_img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(photo).into(holder.professor_img);
            holder.professor_img.setOnClickListener(new MyOnclickListener(photo));
        }

        holder.professor_name.setText(pageexper.getName());
        holder.professor_yiyuan.setText(pageexper.getHospital());

        //专家简介
        if (pageexper.getDescribe().length() < 24) {
            holder.professor_content.setText(pageexper.getDescribe());
        } else {
            holder.professor_content.setText(StringUtil.getConvert3gpString(pageexper.getDescribe(), 120, "..."));
        }

        //在线咨询
        holder.professor_link.setOnClickListener(new MyzixunOnclickListener(pageexper.getLink()));
        // Both consult areas get a fresh listener on each bind, so a recycled row opens the
        // current entry's link.
        holder.professor_link1.setOnClickListener(new MyzixunOnclickListener(pageexper.getLink()));
        return convertView;
    }

    /**
     * Opens the web view with the link under the "link" extra and a fixed title under "KEY".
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

    /**
     * Hands the same photo string given to Glide to the photo viewer under the "photo" extra.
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
}
