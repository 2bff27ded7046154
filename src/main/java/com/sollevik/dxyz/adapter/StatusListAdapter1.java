/*
 * Binds Articlec records in an ArrayList to reason_item rows, showing an image, the record id, and
 * a title and description shortened through StringUtil when long. The image is hidden when the
 * record has no image URL. Otherwise it loads through Universal Image Loader, and a tap opens
 * PhotoViewActivity with the record's big picture URL. addData and clearAdapter change the list
 * and refresh the view at once.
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
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.PhotoViewActivity;
import com.sollevik.dxyz.bean.Articlec;
import com.sollevik.dxyz.util.StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class StatusListAdapter1 extends BaseAdapter {

    static class ViewHolder {
        public ImageView reason_imag;
        public TextView reason_title;
        public TextView reason_desc;
        public TextView reason_id;
    }

    private Context mContext;
    private ArrayList<Articlec> list = new ArrayList<Articlec>();
    /**
     * Caches loaded images in memory and on disk for all rows.
     */
    private DisplayImageOptions options;


    public StatusListAdapter1(Context context) {
        this.mContext = context;

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
    }

    public void addData(ArrayList<Articlec> Articlec) {
        list.addAll(Articlec);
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
    public Articlec getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list indices, so they start again from 0 after clearAdapter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;


        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.reason_item, null);
            //把控件的findviewbyid放入holder来处理，用的时候只需要根据地址引用即可。
            holder.reason_imag = (ImageView) convertView
                    .findViewById(R.id.reason_item_img);
            holder.reason_title = (TextView) convertView
                    .findViewById(R.id.reason_item_text1);
            holder.reason_desc = (TextView) convertView
                    .findViewById(R.id.reason_item_text2);
            holder.reason_id = (TextView) convertView
                    .findViewById(R.id.reason_item_text3);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Articlec Articlec1 = getItem(position);

        final String photo = Articlec1.getImg();
        // VISIBLE is set back explicitly because a recycled row may have been hidden for an
        // earlier record with no image.
        if (StringUtil.isEmpty(photo)) {
            holder.reason_imag.setVisibility(View.GONE);
        } else {
            holder.reason_imag.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(photo, holder.reason_imag, options);
            // The click opens the big picture URL, while the row itself shows the getImg
            // thumbnail.
            holder.reason_imag.setOnClickListener(new MyOnclickListener(Articlec1.getBigpic()));
        }

        ImageLoader.getInstance().displayImage(Articlec1.getImg(), holder.reason_imag, options);


        final String title = Articlec1.getTitle();
        // The id is turned into a string because TextView.setText with an int would look it up as
        // a string resource id.
        final String id = "" + Articlec1.getId();
        holder.reason_id.setText(id);
        // The title must be non-null, since its length is read directly. A title of up to 22
        // characters is shown as it is, while a 30-character one is passed to getConvert3gpString
        // with limit 23 and the suffix ...
        if (title.length() < 23) {
            holder.reason_title.setText(title);
        } else {
            holder.reason_title.setText(StringUtil.getConvert3gpString(title, 23, "..."));
        }
        final String content = Articlec1.getDescribe();
        if (!StringUtil.isEmpty(content)) {
            // Descriptions under 60 characters are shown whole, so one of 58 characters appears in
            // full. One of 60 or more is handed to getConvert3gpString with the smaller limit 55.
            if (content.length() < 60 ) {
                holder.reason_desc.setText(content);
            } else {
                holder.reason_desc.setText(StringUtil.getConvert3gpString(content, 55, "..."));
            }
        }

        return convertView;
    }

    /**
     * Launches the photo viewer with the URL captured when the row was bound, under the extra key
     * photo.
     */
    class MyOnclickListener implements View.OnClickListener {

        private String photo;

        public MyOnclickListener(String photo) {
            this.photo = photo;
        }

        @Override
        public void onClick(View view) {

            //图片点击
            Intent intent = new Intent();
            intent.setClass(mContext, PhotoViewActivity.class);
            intent.putExtra("photo", photo);
            mContext.startActivity(intent);

        }
    }

}
