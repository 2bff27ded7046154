/*
 * Shows a vertical list of ArticleItem video entries, each as a row from the
 * recommend_video_rightimg_item layout. onCreateViewHolder inflates a row into a
 * VideolistVerticalItem, and onBindViewHolder fills it from the entry at that position. Filling a
 * row loads the cover, sets its texts and attaches a listener that opens VideoRoomActivity for the
 * entry. The list and context from the constructor are shared by all binds and clicks, and the
 * context must be an Activity.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class VideolistVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by reference with the caller's list in the constructor.
     */
    ArrayList<ArticleItem> marticleItem = new ArrayList<>();
    /**
     * Cast to Activity when sizing the cover, so a non-Activity context throws ClassCastException
     * on bind.
     */
    Context mcontext;
    private ItemClickListenerComment mListenerComment;
    public VideolistVerticalAdapter(ArrayList<ArticleItem> articleItem, Context context) {
        this.marticleItem = articleItem;
        this.mcontext = context;
    }
    /**
     * Stores the listener in mListenerComment, replacing any earlier one. This method is the only
     * place in this adapter that assigns it.
     */
    public void setOnItemClickListener(ItemClickListenerComment listener) {
        this.mListenerComment = listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_rightimg_item, parent, false);
        return new VideolistVerticalItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder creates only VideolistVerticalItem.
        bindVideolistVertical((VideolistVerticalItem) holder,position);

    }
    public void bindVideolistVertical(VideolistVerticalItem holder, int position) {
        // The cover uses the same integer-divided 180:110 sizing as the grid cards. A 1080 px
        // screen gives 540 x 330, and a 1000 px screen gives 500 x 220. No disk cache strategy is
        // set, so Glide's default applies.
        Glide.with(mcontext)
                .load(marticleItem.get(position).getAimgurl())
                .override(ScreenUtils.getScreenWidth((Activity) mcontext)/2, (ScreenUtils.getScreenWidth((Activity) mcontext)/2/180)*110)
                .centerCrop()
                .into(holder.recommendVideoIv);
        // The publisher name is set only when it is non-null and the layout has that text view.
        // findViewById gives null for an id the layout lacks.
        if(marticleItem.get(position).getApublishername() != null && holder.homeRequiredHeadTv1 != null)
        holder.homeRequiredHeadTv1.setText(marticleItem.get(position).getApublishername());
        // The glance number goes into the view named for the source.
        holder.homeRequiredSourceTv1.setText( marticleItem.get(position).getAglancenumber());
        holder.recommendVideoTitleTv.setText(marticleItem.get(position).getAtitle());
        // The anonymous listener captures this bind's position. It reads marticleItem only when
        // clicked and passes the entry's aid and title with a fixed suffix.
        holder.recommendVideoRightimgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mcontext, VideoRoomActivity.class);
                intent.putExtra("aid",marticleItem.get(position).getAid());
                intent.putExtra("categorytitle",marticleItem.get(position).getGtitle()+"详情");
                mcontext.startActivity(intent);
            }
        });
        holder.homeRequiredDateTv1.setText(marticleItem.get(position).getAdate());
        holder.recommendVideoDescTv.setText(marticleItem.get(position).getAdescribe());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(marticleItem == null){
            return 0;
        }else{
            return marticleItem.size();
        }
    }
    /**
     * Caches the row's child views by id so each bind avoids a tree search.
     */
    public class VideolistVerticalItem extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv,homeRequiredDateTv1,homeRequiredSourceTv1,homeRequiredHeadTv1,homeArticleMoreTv,recommendVideoDescTv;
        LinearLayout recommendVideoRightimgLl,homeTopArticleColumnLl;
        public VideolistVerticalItem(@NonNull View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            homeRequiredDateTv1 = (TextView) itemView.findViewById(R.id.home_required_date_tv1);
            homeRequiredSourceTv1 = (TextView) itemView.findViewById(R.id.home_required_source_tv1);
            recommendVideoRightimgLl = (LinearLayout) itemView.findViewById(R.id.recommend_video_rightimg_ll);
            homeRequiredHeadTv1 = (TextView) itemView.findViewById(R.id.home_required_head_tv1);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            recommendVideoDescTv = (TextView) itemView.findViewById(R.id.recommend_video_desc_tv);
        }
    }
}
