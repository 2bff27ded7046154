/*
 * Feeds a list view with Categorya rows, each drawn in one of two ways depending on whether the
 * row has a link. A row with a link shows only its image. A row without a link shows a title,
 * description, count and one picture, which is a video cover, a plain image or a placeholder.
 * Callers append rows with addData or empty the list with clearAdapter, and the list view then
 * pulls rows back through getCount, getItem and getView. Tapping a shown picture opens
 * PhotoViewActivity with that picture's URL.
 */
package com.sollevik.dxyz.adapter;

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
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.util.StringUtil;

import java.util.ArrayList;

public class DynamicAdapter extends BaseAdapter {
    /**
     * Static, so it is filled once when the class loads, by casting whatever
     * MyApplication.getContext() returns.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    private Context mContext;
    /**
     * Backing store for every row; its order is the display order and positions index straight
     * into it.
     */
    private ArrayList<Categorya> list = new ArrayList<>();

    public DynamicAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends rather than replaces, so a refresh needs clearAdapter first or rows will appear
     * twice; notifyDataSetChanged makes the list view rebind.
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
        // The row id is just its position, so ids shift whenever rows are cleared or inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated once and their children cached in a ViewHolder tag; recycled views
        // skip findViewById and reuse the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_home_dynamic_item1, null);
            holder.reason_imag = (ImageView) convertView.findViewById(R.id.reason_item_img);
            holder.reason_imag1 = (ImageView) convertView.findViewById(R.id.reason_item_img1);//专题链接取图标
            holder.reason_title = (TextView) convertView.findViewById(R.id.reason_item_text1);
            holder.reason_desc = (TextView) convertView.findViewById(R.id.reason_item_text2);
            holder.praise_item_num = (TextView) convertView.findViewById(R.id.praise_item_num);
            holder.image_play = (ImageView) convertView.findViewById(R.id.image_play);
            holder.content_title_ll = (LinearLayout) convertView.findViewById(R.id.content_title_ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Categorya category = getItem(position);
          //专题为:title/describe/link/img
                //互动为:title/describe/link//videourl/videoimgurl/img
        if (!category.getLink().equals("")) {
            //专题
            Glide.with(mContext).load(category.getImg()).into(holder.reason_imag1);
            // Rows with a link hide the text block, play icon and main picture and show only the
            // second image, which was loaded from getImg just above.
            holder.content_title_ll.setVisibility(View.GONE);
            holder.image_play.setVisibility(View.GONE);
            holder.reason_imag1.setVisibility(View.VISIBLE);
            holder.reason_imag.setVisibility(View.GONE);
        } else {
            //互动
            holder.reason_imag1.setVisibility(View.GONE);
            holder.content_title_ll.setVisibility(View.VISIBLE);
            // Rows without a link choose one picture in priority order: a non-empty video URL
            // wins, then a non-empty image, else the placeholder; for example, a row with both a
            // video and an image shows the video cover plus the play icon.
            if (!StringUtil.isEmpty(category.getVideourl())) {
                //视频：加载视频封面图
                holder.reason_imag.setVisibility(View.VISIBLE);
                holder.image_play.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(category.getVideoimgurl()).into(holder.reason_imag);
                // Tapping the video cover opens the photo viewer with the cover image URL, not the
                // video URL.
                holder.reason_imag.setOnClickListener(new MyOnclickListener(category.getVideoimgurl()));
            } else if (!StringUtil.isEmpty(category.getImg())) {
                holder.reason_imag.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(category.getImg()).into(holder.reason_imag);
                holder.reason_imag.setOnClickListener(new MyOnclickListener(category.getImg()));
                holder.image_play.setVisibility(View.GONE);
            } else {
                // Only the drawable and play icon are set here; the main picture's visibility is
                // left as it was.
                holder.reason_imag.setImageResource(R.drawable.normal_loading_jkzx);
                holder.image_play.setVisibility(View.GONE);
            }
            holder.praise_item_num.setText(category.getNum());
            String title = category.getTitle();
            // Titles under 25 characters are shown as they are; a 25-character or longer title
            // goes through getConvert3gpString with a limit of 28 and an ellipsis suffix.
            if (title.length() < 25) {
                holder.reason_title.setText(title);
            } else {
                holder.reason_title.setText(StringUtil.getConvert3gpString(title, 28, "..."));
            }
            String content = category.getDescribe();
            // An empty description leaves the text view untouched; otherwise the cut-off is 50, so
            // a 49-character text is shown in full and a 50-character one goes through the helper.
            if (!StringUtil.isEmpty(content)) {
                if (content.length() < 50) {
                    holder.reason_desc.setText(content);
                } else {
                    holder.reason_desc.setText(StringUtil.getConvert3gpString(content, 50, "..."));
                }
            }
        }
        return convertView;
    }

    static class ViewHolder {
        public TextView reason_desc;
        public TextView reason_title;
        public ImageView reason_imag;
        public ImageView reason_imag1;
        public TextView praise_item_num;
        public ImageView image_play;//视频播放标志
        public LinearLayout content_title_ll;
    }

    class MyOnclickListener implements View.OnClickListener {
        private String photo;

        public MyOnclickListener(String photo) {
            this.photo = photo;
        }

        /**
         * Builds an explicit intent carrying the URL under the "photo" extra and starts it from
         * the adapter's context.
         */
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(mContext, PhotoViewActivity.class);
            intent.putExtra("photo", photo);
            mContext.startActivity(intent);
        }

    }
}
