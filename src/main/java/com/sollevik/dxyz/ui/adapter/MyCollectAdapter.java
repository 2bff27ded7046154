/*
 * Feeds an AdapterView with saved items, each row showing a shaped image, a title, the content
 * text and a play icon. The icon is shown only when the item's link contains a video-format token.
 * addData appends and clearAdapter empties, and each one notifies the view to redraw. Rows reuse
 * recycled views through a tagged ViewHolder.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.MyCollect;
import com.sollevik.dxyz.ui.widget.CustomShapeTransformation;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 我的收藏适配器
 */
public class MyCollectAdapter extends BaseAdapter {

    /**
     * Created once and never reassigned; changed only by addData and clearAdapter.
     */
    private ArrayList<MyCollect> list = new ArrayList<>();
    private Context mContext;

    public MyCollectAdapter(Context context) {
        mContext = context;
    }

    public void addData(ArrayList<MyCollect> list) {
        this.list.addAll(list);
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
    public MyCollect getItem(int info) {
        // The parameter is a position into list, and an out-of-range value throws
        // IndexOutOfBoundsException.
        return list.get(info);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and looks up child views only when the AdapterView offers no recycled view;
        // otherwise the cached ViewHolder is taken from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_mycollect_item, null);
            viewHolder.mycollectIv = (ImageView) convertView.findViewById(R.id.mycollect_iv);
            viewHolder.mycollectTitleTv = (TextView) convertView.findViewById(R.id.mycollect_title_tv);
            viewHolder.mycollectDescTv = (TextView) convertView.findViewById(R.id.mycollect_desc_tv);
            viewHolder.icMediaPlay = (ImageView) convertView.findViewById(R.id.ic_media_play);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyCollect colllect = getItem(position);
        // find() matches these letters anywhere in the link, not only as a file extension. For
        // example, "clip.mp4" matches and so does any link containing "storm", because it contains
        // "rm".
        String regex = "(mp4|flv|avi|rm|rmvb|wmv)";
        Pattern pattern = Pattern.compile(regex);
        // Pattern.matcher throws NullPointerException on a null input, so every item needs a
        // non-null link.
        Matcher matcher = pattern.matcher(colllect.getLink());
        boolean result = matcher.find();
        // Both branches set the visibility, so a recycled row never keeps the play icon from the
        // item it showed before.
        if (!result) {
            viewHolder.icMediaPlay.setVisibility(View.GONE);
        } else {
            viewHolder.icMediaPlay.setVisibility(View.VISIBLE);
        }
        // The image is shaped by CustomShapeTransformation with R.mipmap.yjpic and cached on disk
        // in every form Glide supports.
        Glide.with(mContext).load(colllect.getImg()).transform(new CustomShapeTransformation(mContext, R.mipmap.yjpic)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.mycollectIv);
        viewHolder.mycollectTitleTv.setText(colllect.getTitle());
        viewHolder.mycollectDescTv.setText(colllect.getContent());
        return convertView;
    }

    static class ViewHolder {
        public ImageView icMediaPlay;
        public ImageView mycollectIv;
        public TextView mycollectTitleTv;
        public TextView mycollectDescTv;
    }
}
