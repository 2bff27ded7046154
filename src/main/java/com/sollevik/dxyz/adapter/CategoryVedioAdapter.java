/*
 * Lists video entries with a title, a description, a time and a thumbnail, and shows a
 * recommendation label above the first row only. Entries arrive through addData and are removed by
 * clearAdapter, each followed by a refresh. Rows are recycled through a holder, so every bind sets
 * each view's state for the current position.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.util.StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class CategoryVedioAdapter extends BaseAdapter {

    private Context mContext;
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    private ArrayList<Categorya> list = new ArrayList<Categorya>();
    private DisplayImageOptions options;

    /**
     * The display options turn on both memory and disc caching.
     */
    public CategoryVedioAdapter(Context context) {
        mContext = context;
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).build();
    }

    public void addData(ArrayList<Categorya> categorya) {
        list.addAll(categorya);
        notifyDataSetChanged();
    }

    // 清除适配器
    public void clearAdapter() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Categorya getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.home_activity_item1, null);
            holder.home_vedio_name = (TextView) convertView
                    .findViewById(R.id.main_gv_text2);
            holder.home_vedio_desc = (TextView) convertView
                    .findViewById(R.id.main_gv_text3);
            holder.home_vedio_iv = (ImageView) convertView
                    .findViewById(R.id.vedio_iv);
            holder.home_vedio_datetime = (TextView) convertView
                    .findViewById(R.id.hys_right_tv1);
            holder.homecommendvideo = (TextView) convertView
                    .findViewById(R.id.homecommendvideo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label is set to GONE on every other row because recycled rows may still show it from
        // row 0.
        if (position == 0) {
            holder.homecommendvideo.setVisibility(View.VISIBLE);
        } else {
            holder.homecommendvideo.setVisibility(View.GONE);
        }
        Categorya categorya = getItem(position);
        holder.home_vedio_name.setText(categorya.getTitle());
        holder.home_vedio_desc.setText(categorya.getDescribe());
        holder.home_vedio_datetime.setText(categorya.getTime());
        // An empty thumbnail address shows the placeholder drawable; otherwise the view is made
        // visible and Glide loads the address into it.
        if (StringUtil.isEmpty(categorya.getVideoimgurl())) {
            holder.home_vedio_iv
                    .setImageResource(R.drawable.normal_loading_jkzx);
        } else {
            holder.home_vedio_iv.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(categorya.getVideoimgurl())
                    .into(holder.home_vedio_iv);
        }
        return convertView;
    }

    static class ViewHolder {
        public ImageView home_vedio_iv;
        public TextView home_vedio_desc;
        public TextView home_vedio_name;
        public TextView home_vedio_datetime;
        public TextView homecommendvideo;
    }

}
