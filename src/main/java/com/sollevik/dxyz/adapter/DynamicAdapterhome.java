/*
 * Binds Categorya rows into a fixed article-style item that shows source, title, description and
 * an optional picture. The picture is chosen in priority order: a video cover with a play icon,
 * then a plain image, else no picture area at all. Rows are appended with addData and removed with
 * clearAdapter, and the list view reads them back through getCount, getItem and getView. Each
 * row's clockask view gets a listener that opens WebViewActivity with that row's link.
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

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.PhotoViewActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.util.StringUtil;

import java.util.ArrayList;

public class DynamicAdapterhome extends BaseAdapter {
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    private Context mContext;
    private ArrayList<Categorya> list = new ArrayList<>();

    public DynamicAdapterhome(Context context) {
        this.mContext = context;
    }

    /**
     * Appends to the existing rows and triggers a rebind; call clearAdapter before reloading to
     * avoid duplicates.
     */
    public void addData(ArrayList<Categorya> items) {
        list.addAll(items);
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
        // Position doubles as id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first bind inflates the layout and caches child views in a ViewHolder tag; later
        // binds of a recycled view read the holder back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.home_activity_item3, null);
            holder.homeaskiv = (ImageView) convertView.findViewById(R.id.homeaskiv);
            holder.articletitle = (TextView) convertView.findViewById(R.id.articletitle);
            holder.articledesc = (TextView) convertView.findViewById(R.id.articledesc);
            holder.articlesource = (TextView) convertView.findViewById(R.id.articlesource);
            holder.clockask = (TextView) convertView.findViewById(R.id.clockask);
            holder.image_play = (ImageView) convertView.findViewById(R.id.image_play);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Categorya category = getItem(position);
        holder.articlesource.setText(category.getSource());
        // A non-empty video URL takes precedence over the image, and its cover is loaded together
        // with the play icon; with neither present the picture area is hidden.
        if (!StringUtil.isEmpty(category.getVideourl())) {
            holder.homeaskiv.setVisibility(View.VISIBLE);
            holder.image_play.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(category.getVideoimgurl()).into(holder.homeaskiv);
        } else if (!StringUtil.isEmpty(category.getImg())) {
            holder.homeaskiv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(category.getImg()).into(holder.homeaskiv);
            holder.image_play.setVisibility(View.GONE);
        } else {
            holder.homeaskiv.setVisibility(View.GONE);
            holder.image_play.setVisibility(View.GONE);
        }
        // A fresh listener is set on every bind, so a recycled view always opens the link of the
        // row it now shows.
        holder.clockask.setOnClickListener(new MyOnclickListener1(category.getLink()));
        String title = category.getTitle();
        // Title and description are set in full, with no length check.
        holder.articletitle.setText(title);
        String content = category.getDescribe();
        holder.articledesc.setText(content);

        return convertView;
    }

    static class ViewHolder {
        public TextView articletitle;
        public TextView articledesc;
        public TextView clockask;
        public ImageView homeaskiv;
        public ImageView image_play;
        public TextView articlesource;
    }

    class MyOnclickListener1 implements View.OnClickListener {
        private String link;

        public MyOnclickListener1(String link) {
            this.link = link;
        }

        @Override
        public void onClick(View v) {
            // Opens WebViewActivity with the row's link under "link" plus a fixed string under
            // "KEY".
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("link", link);
            intent.putExtra("KEY", "在线咨询");
            mContext.startActivity(intent);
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
}
