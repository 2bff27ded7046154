/*
 * Shows a list of ArticleItem video entries as a two-column staggered grid of cards, each built
 * from the recommend_video_item layout. onCreateViewHolder inflates a card and wraps it in
 * HolderVideoStaggeredGrid, which looks up the child views once. onBindViewHolder then fills those
 * views from the entry at the given position: Glide loads the cover and publisher images, and a
 * click listener opens VideoRoomActivity for that entry. Every bind and click goes through the
 * list and context given to the constructor, so that context must be an Activity.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.CircleImageView;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class VideoStaggeredGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Default empty list; the constructor replaces it with the caller's list by reference. Changes
     * the caller makes to that list show here once the adapter is notified.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    /**
     * Used for Glide requests and for starting activities. Binding casts it to Activity to read
     * the screen width, so a non-Activity context throws ClassCastException on the first bind.
     */
    Context contextm;
    public VideoStaggeredGridAdapter(ArrayList<ArticleItem> articleItem, Context context) {
        this.articleItem = articleItem;
        contextm = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself. The parent is passed
        // only so the layout params from the XML are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_item, parent, false);
        return new HolderVideoStaggeredGrid(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder creates only HolderVideoStaggeredGrid,
        // whatever viewType is.
        bindHolderVideoStaggeredGrid((HolderVideoStaggeredGrid) holder,position);
    }
    /**
     * The cover is requested at half the screen width and a height of position % 2 * 100 + 400. On
     * a 1080 px wide screen, position 3 asks for 540 x 500 and position 4 for 540 x 400. It is
     * given 5-radius rounded corners and cached on disk in both original and transformed forms. A
     * position outside the list throws IndexOutOfBoundsException before any view is filled.
     */
    public void bindHolderVideoStaggeredGrid(HolderVideoStaggeredGrid holder, int position){
        // Alternate item heights to give the staggered layout
        Glide.with(contextm)
                .load(articleItem.get(position).getAimgurl())
                .bitmapTransform( new GlideRoundTransform(contextm,5))
                .override(ScreenUtils.getScreenWidth((Activity) contextm)/2, position%2*100+400)
                .centerCrop().
                diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);

        // No override here, so Glide sizes the head image from the CircleImageView it loads into.
        Glide.with(contextm)
                .load(articleItem.get(position).getApubheadpicurl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.doctorHead);

        // Each text view is set on every bind, so a recycled card shows only the current entry's
        // values.
        holder.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        holder.recommendVideoAglancenumberTv.setText(articleItem.get(position).getAglancenumber());
        holder.recommendVideoAutherTv.setText(articleItem.get(position).getApublishername());
        holder.recommendVideoDateTv.setText(articleItem.get(position).getAdate());
        holder.recommendVideoDescTv.setText(articleItem.get(position).getAdescribe());
        holder.doctorAsource.setText(articleItem.get(position).getAsource());
        // Each bind creates a new listener that captures this position. The entry is read from
        // articleItem only when the click happens.
        holder.videoRl.setOnClickListener(new HolderVideoItemOnclik(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if(articleItem != null){
            return articleItem.size();
        }
        return 0;
    }

    /**
     * Caches the card's child views by id so binding avoids a tree search each time. An id missing
     * from the layout leaves its field null.
     */
    public class HolderVideoStaggeredGrid extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv,recommendVideoAutherTv,recommendVideoDateTv,recommendVideoDescTv;
        RelativeLayout videoRl;
        LinearLayout homeTopArticleColumnLl;
        TextView home_article_more_tv;
        CircleImageView doctorHead;
        TextView recommendVideoAglancenumberTv;
        TextView doctorAsource;
        public HolderVideoStaggeredGrid(@NonNull View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            recommendVideoAutherTv = (TextView) itemView.findViewById(R.id.recommend_video_auther_tv);
            recommendVideoDateTv = (TextView) itemView.findViewById(R.id.recommend_video_date_tv);
            recommendVideoDescTv = (TextView) itemView.findViewById(R.id.recommend_video_desc_tv);
            videoRl = (RelativeLayout) itemView.findViewById(R.id.video_rl);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            home_article_more_tv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            doctorHead = (CircleImageView) itemView.findViewById(R.id.doctor_head);
            recommendVideoAglancenumberTv = (TextView) itemView.findViewById(R.id.recommend_video_aglancenumber_tv);
            doctorAsource = (TextView) itemView.findViewById(R.id.doctor_asource);
        }
    }


    /**
     * Passes the entry's aid and a category title made by appending a fixed suffix to getGtitle().
     * By string concatenation, a null title becomes the text null followed by the suffix.
     */
    class HolderVideoItemOnclik implements View.OnClickListener {
        int position;
        public HolderVideoItemOnclik(int position) {this.position = position;}

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(contextm, VideoRoomActivity.class);
            intent.putExtra("aid",articleItem.get(position).getAid());
            intent.putExtra("categorytitle",articleItem.get(position).getGtitle()+"详情");
            contextm.startActivity(intent);
        }
    }
    /**
     * Opens WebViewActivity with the entry's business link under the key alink.
     */
    class HolderVideoAskItemOnclik implements View.OnClickListener {
        int position;
        public HolderVideoAskItemOnclik(int position) {this.position = position;}

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(contextm, WebViewActivity.class);
            intent.putExtra("alink",articleItem.get(position).getDbusinesslink());
            contextm.startActivity(intent);
        }
    }

}
