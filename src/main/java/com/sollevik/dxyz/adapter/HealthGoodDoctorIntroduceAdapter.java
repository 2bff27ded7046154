/*
 * Shows taglist entries as rows with a title, content text and an optional icon, using one fixed
 * layout. The list starts empty and changes only through addData, which appends, and clearAdapter,
 * which empties; both notify the view. getView reuses views cached in a ViewHolder tag and loads
 * icons through the universal-image-loader singleton.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.taglist;
import com.sollevik.dxyz.util.StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class HealthGoodDoctorIntroduceAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<taglist> list = new ArrayList<taglist>();
    private DisplayImageOptions options;

    BaseAdapter adapter;

    public HealthGoodDoctorIntroduceAdapter(Context context) {
        super();
        this.mContext = context;
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).build();
    }

    public void addData(ArrayList<taglist> newslist) {
        list.addAll(newslist);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public taglist getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // A null root means the layout_* attributes declared on the row's root element are not
            // applied; the list supplies default layout params when it attaches the row.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.healthygood_doctor_detail2_bottom, null);
            holder.doctor_introduce_iv = (ImageView) convertView
                    .findViewById(R.id.doctor_introduce_iv_id);
            holder.doctor_introduce_tv = (TextView) convertView
                    .findViewById(R.id.doctor_introduce_tv_id);
            holder.doctor_introdetail_tv = (TextView) convertView
                    .findViewById(R.id.doctor_introdetail_tv_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        taglist Newslist = getItem(position);

        holder.doctor_introduce_tv.setText(Newslist.getTitle());
        holder.doctor_introdetail_tv.setText(Newslist.getContent());

        // Visibility is set in both branches because a recycled row may have been hidden for an
        // earlier item that had no icon.
        if (StringUtil.isEmpty(Newslist.getIcon())) {
            // 隐藏
            holder.doctor_introduce_iv.setVisibility(View.GONE);
        } else {
            holder.doctor_introduce_iv.setVisibility(View.VISIBLE);
            // The ImageLoader singleton must be initialized before the first row with an icon is
            // bound, or displayImage fails.
            ImageLoader.getInstance().displayImage(Newslist.getIcon(),
                    holder.doctor_introduce_iv, options);
        }

        return convertView;
    }

    static class ViewHolder {
        public ImageView doctor_introduce_iv;// 推荐图片
        public TextView doctor_introduce_tv;// 推荐标题
        public TextView doctor_introdetail_tv;
    }

}
