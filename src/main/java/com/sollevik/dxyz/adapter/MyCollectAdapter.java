/*
 * Lists MyCollect items as rows with an optional picture, a title, a shortened content text and an
 * id. Images load through Universal Image Loader with the options built in the constructor, and
 * tapping one opens PhotoViewActivity. Rows are recycled through a ViewHolder stored in the view
 * tag. addData appends items and clearAdapter empties them, and both refresh the list.
 */
package com.sollevik.dxyz.adapter;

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
import com.sollevik.dxyz.bean.MyCollect;
import com.sollevik.dxyz.common.BitmapManager;
import com.sollevik.dxyz.util.StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MyCollectAdapter extends BaseAdapter{

    private Context mContext;
    private ArrayList<MyCollect> list = new ArrayList<MyCollect>();
    private BitmapManager bmpManager;
    private DisplayImageOptions options ;
    public MyCollectAdapter(Context context) {
        this.mContext = context;
        // One options object is shared by every row and caches loaded images both in memory and on
        // disk.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
    }

    public void addData(ArrayList<MyCollect> article) {
        list.addAll(article);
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
    public MyCollect getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.activity_mycollect_item, null);
            holder.reason_imag = (ImageView) convertView.findViewById(R.id.reason_item_img);
            holder.reason_title = (TextView) convertView.findViewById(R.id.reason_item_text1);
            holder.reason_desc = (TextView) convertView.findViewById(R.id.reason_item_text2);
            holder.reason_id = (TextView) convertView.findViewById(R.id.reason_item_text3);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyCollect article = getItem(position);

        String photo = article.getImg();

        // An empty photo hides the image and skips setting a click handler for it.
        if (StringUtil.isEmpty(photo)) {
            holder.reason_imag.setVisibility(View.GONE);
        }else{
            holder.reason_imag.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(photo, holder.reason_imag,options);
            holder.reason_imag.setOnClickListener(new MyOnclickListener(photo));
        }
        // Prefixing an empty string turns the id into text, so 12 becomes "12".
        String id = "" +article.getId();
        holder.reason_id.setText(id);

        String title = article.getTitle();
        // Titles shorter than 11 characters are shown as they are; longer ones go through
        // StringUtil.getConvert3gpString with 18 and a "..." suffix.
        if(title.length()<11){
            holder.reason_title.setText(title);
        }else{
            holder.reason_title.setText(StringUtil.getConvert3gpString(title, 18, "..."));
        }

        String content = article.getContent();
        if(!StringUtil.isEmpty(content)){
            // Content follows the same rule with different limits: under 80 characters it is shown
            // as it is, otherwise it goes through getConvert3gpString with 160.
            if(content.length()<80){
                holder.reason_desc.setText(content);
            }else{
                holder.reason_desc.setText(StringUtil.getConvert3gpString(content, 160, "..."));
            }
        }else{
            // Clearing the text matters on recycled rows, which would otherwise still show the
            // previous item's content.
            holder.reason_desc.setText("");
        }
        return convertView;
    }
    /**
     * Holds the child views of one row so recycled rows skip findViewById.
     */
    static class ViewHolder {
        public ImageView reason_imag;
        public TextView reason_title;
        public TextView reason_desc;
        public TextView reason_item_date;
        public TextView reason_id;

    }
    /**
     * Opens PhotoViewActivity for the image URL given at construction, passed as the photo extra.
     */
    class MyOnclickListener implements View.OnClickListener{
        private String photo;
        public MyOnclickListener(String photo){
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
