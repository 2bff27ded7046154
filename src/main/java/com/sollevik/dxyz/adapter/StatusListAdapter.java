/*
 * Binds Categorya records held in an ArrayList to reason_item rows, showing each record's
 * specialty, nature, title and description and loading its image with Glide. addData appends a
 * batch and clearAdapter empties the list, and both refresh the view right away. Row children are
 * found once per inflated row and cached in a ViewHolder stored as the view's tag.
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

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.PhotoViewActivity;
import com.sollevik.dxyz.bean.Categorya;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class StatusListAdapter extends BaseAdapter {

    /**
     * Fields match ids in reason_item; goodshospital shows the specialty and propertyhospital
     * shows the nature.
     */
    static class ViewHolder {
        public ImageView reason_imag;
        public TextView reason_title;
        public TextView reason_desc;
        public TextView goodshospital;
        public TextView propertyhospital;
    }

    private Context mContext;
    private ArrayList<Categorya> list = new ArrayList<Categorya>();
    private DisplayImageOptions options;


    public StatusListAdapter(Context context) {
        this.mContext = context;

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
    }

    /**
     * Appends after the existing records, keeping their order, and triggers a redraw at once; an
     * empty batch only redraws.
     */
    public void addData(ArrayList<Categorya> Categorya) {
        list.addAll(Categorya);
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
    public Categorya getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list indices, so they are not tied to a record and start again from 0 after
        // clearAdapter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;


        // Only a row with no view to recycle is inflated; otherwise the holder saved in its tag is
        // reused.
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
            holder.goodshospital = (TextView) convertView.findViewById(R.id.goodshospital);
            holder.propertyhospital = (TextView) convertView.findViewById(R.id.propertyhospital);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is rewritten on each bind, so a recycled row shows nothing of the record it
        // held before.
        final Categorya Categorya1 = getItem(position);

        holder.goodshospital.setText(Categorya1.getSpecialty());
        holder.propertyhospital.setText(Categorya1.getNature());
        final String photo = Categorya1.getImg();
        // Glide ties the request to mContext, and for a reused ImageView it replaces any load
        // still pending for the previous record.
        Glide.with(mContext).load(photo).into(holder.reason_imag);

        final String title = Categorya1.getTitle();
        holder.reason_title.setText(title);
        final String content = Categorya1.getDescribe();
        holder.reason_desc.setText(content);

        return convertView;
    }

    /**
     * Starts PhotoViewActivity with the URL given at construction under the extra key photo.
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
