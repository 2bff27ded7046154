/*
 * Shows a list of ArticleItem video entries as grid cards from the recommend_video_two_item
 * layout. onCreateViewHolder inflates a card into a HolderVideoTTItem, and onBindViewHolder fills
 * it from the entry at that position. Filling a card loads the cover at a size derived from the
 * screen width and shows the first listed doctor when there is one. It also wires two click
 * targets: the content area opens VideoRoomActivity, and the consult button opens the entry's
 * business link in WebViewActivity. The list and context from the constructor are shared by all
 * binds and clicks, and the context must be an Activity.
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

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.GlideCircleTransform;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class VideoTTItemGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by reference with the caller's list in the constructor. Each bind and click indexes
     * into it.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    /**
     * Cast to Activity when sizing the cover, so it must be an Activity.
     */
    Context context;
    public VideoTTItemGridAdapter(ArrayList<ArticleItem> articleItem, Context context) {
        this.articleItem = articleItem;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_two_item, parent, false);
        return new HolderVideoTTItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder creates only HolderVideoTTItem.
        bindHolderVideoTTItem((HolderVideoTTItem) holder,position);
    }

    /**
     * Fills one card from articleItem.get(position). A position outside the list throws
     * IndexOutOfBoundsException.
     */
    public void bindHolderVideoTTItem(HolderVideoTTItem holder,int position){
        // The cover height keeps a 180:110 ratio to half the screen width, using integer division.
        // For a 1080 px screen, 540 / 180 = 3, so the size is 540 x 330. For a 1000 px screen, 500
        // / 180 truncates to 2, giving 500 x 220.
        Glide.with(context)
                .load(articleItem.get(position).getAimgurl())
                .override(ScreenUtils.getScreenWidth((Activity) context)/2, (ScreenUtils.getScreenWidth((Activity) context)/2/180)*110)
                .centerCrop().
                diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);

        // The like count is set on every bind.
        holder.likeNumberTv.setText(articleItem.get(position).getAlikenumber());
        // The first doctor's photo, cropped to a circle, and name are set only when the list is
        // non-null with at least one entry. Otherwise both steps are skipped.
        if(articleItem.get(position).getAdoctor()!=null&&articleItem.get(position).getAdoctor().size() >= 1){
            Glide.with(context)
                    .load(articleItem.get(position).getAdoctor().get(0).getDimgurl())
                    .bitmapTransform(new GlideCircleTransform(context))
                    .into(holder.homeRequiredHeadIv1);

            holder.homeRequiredHeadTv1.setText(articleItem.get(position).getAdoctor().get(0).getDname());
        }

        // The consult button sends the entry's business link to WebViewActivity through
        // HolderVideoAskItemOnclik.
        holder.professorItemConsult.setOnClickListener(new HolderVideoAskItemOnclik(position));
        // The source is shown with a leading slash, so a null source displays as /null.
        holder.homeRequiredSourceTv1.setText("/"+articleItem.get(position).getAsource());
        holder.homeRequiredAglancenumberTv1.setText(articleItem.get(position).getAglancenumber());
        holder.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        // The right-hand content area opens the video room for this position.
        holder.recommendVideoRightimgLl.setOnClickListener(new HolderVideoTTItemOnclik(position));
        holder.homeRequiredDateTv1.setText(articleItem.get(position).getAdate());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(articleItem != null){
            return articleItem.size();
        }
        return 0;
    }

    /**
     * Caches the card's child views by id. Any id the layout lacks leaves its field null.
     */
    public class HolderVideoTTItem extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv,homeRequiredDateTv1,homeRequiredSourceTv1,homeRequiredAglancenumberTv1,homeRequiredHeadTv1,likeNumberTv,homeArticleMoreTv;
        ImageView homeRequiredHeadIv1;
        LinearLayout recommendVideoRightimgLl,homeTopArticleColumnLl;
        SuperButton professorItemConsult;
        public HolderVideoTTItem(@NonNull View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            homeRequiredDateTv1 = (TextView) itemView.findViewById(R.id.home_required_date_tv1);
            homeRequiredSourceTv1 = (TextView) itemView.findViewById(R.id.home_required_source_tv1);
            recommendVideoRightimgLl = (LinearLayout) itemView.findViewById(R.id.recommend_video_rightimg_ll);
            homeRequiredAglancenumberTv1 = (TextView) itemView.findViewById(R.id.home_required_aglancenumber_tv1);
            homeRequiredHeadIv1 = (ImageView) itemView.findViewById(R.id.home_required_head_iv1);
            homeRequiredHeadTv1 = (TextView) itemView.findViewById(R.id.home_required_head_tv1);
            likeNumberTv = (TextView) itemView.findViewById(R.id.like_number_tv);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            professorItemConsult = (SuperButton) itemView.findViewById(R.id.professor_item_consult);
        }
    }


    /**
     * Sends the entry's aid and its getGtitle() value plus a fixed suffix to VideoRoomActivity.
     * The entry is read at click time, using the position captured at bind time.
     */
    class HolderVideoTTItemOnclik implements View.OnClickListener {
        int position;
        public HolderVideoTTItemOnclik(int position) {this.position = position;}

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(context, VideoRoomActivity.class);
            intent.putExtra("aid",articleItem.get(position).getAid());
            intent.putExtra("categorytitle",articleItem.get(position).getGtitle()+"详情");
            context.startActivity(intent);
        }
    }
    /**
     * Puts the entry's business link under the key alink and starts WebViewActivity with it.
     */
    class HolderVideoAskItemOnclik implements View.OnClickListener {
        int position;
        public HolderVideoAskItemOnclik(int position) {this.position = position;}

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("alink",articleItem.get(position).getDbusinesslink());
            context.startActivity(intent);
        }
    }

}
