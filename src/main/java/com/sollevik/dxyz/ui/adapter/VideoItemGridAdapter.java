/*
 * Shows recommended videos as cards with a thumbnail, title and description, and opens
 * VideoDRoomActivity for the tapped card. The list and context come from the constructor.
 * onCreateViewHolder always builds a HolderCategoryItem, and onBindViewHolder casts to it and
 * calls bindCategoryItem, which loads the image and attaches a HolderNurseItemOnclik carrying the
 * row index. Thumbnail height alternates with position, so neighbouring cards get different
 * heights.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.sollevik.dxyz.ui.activity.VideoDRoomActivity;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class VideoItemGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor's list reference; rows are read from it at bind time and at
     * click time.
     */
    ArrayList<ArticleItem> gaiList = new ArrayList<>();
    Context mcontext;

    public VideoItemGridAdapter(ArrayList<ArticleItem> gaiList, Context mcontext) {
        this.gaiList = gaiList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder=new HolderCategoryItem(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recommend_video_item, viewGroup, false));
       return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        HolderCategoryItem holdercategoryitem = (HolderCategoryItem) viewHolder;
        bindCategoryItem(holdercategoryitem, i);

    }
    public void bindCategoryItem(HolderCategoryItem holdercategoryitem, final int i) {
        // Requests the image at half the screen width, 400 pixels high for even positions and 500
        // for odd ones. With a 1080-pixel-wide screen, position 0 loads at 540 by 400 and position
        // 3 at 540 by 500. mcontext must be an Activity for the ScreenUtils call, and the
        // placeholder mipmap shows until loading finishes.
        Glide.with(mcontext).load(gaiList.get(i).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) mcontext)/2, 400+((i%2)*100)).placeholder(R.mipmap.zhanwei).diskCacheStrategy(DiskCacheStrategy.ALL).into(holdercategoryitem.recommendVideoIv);
        holdercategoryitem.recommendVideoTitleTv.setText(gaiList.get(i).getAtitle());
        holdercategoryitem.recommendVideoDescTv.setText(gaiList.get(i).getAdescribe());
        // A new listener is created on each bind and holds that bind's index, so a recycled card
        // opens the item it currently shows.
        holdercategoryitem.videoRl.setOnClickListener(new HolderNurseItemOnclik(i));
    }

    @Override
    public int getItemCount() {
        return gaiList.size();
    }

    public class HolderCategoryItem extends RecyclerView.ViewHolder{
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView recommendVideoDescTv;
        RelativeLayout videoRl;
        public HolderCategoryItem(View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = (TextView) itemView.findViewById(R.id.recommend_video_desc_tv);
            videoRl = (RelativeLayout) itemView.findViewById(R.id.video_rl);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);

        }

    }
    /**
     * Click handler that keeps a list index rather than an item, so it reads whatever gaiList
     * holds at that index when tapped.
     */
    class HolderNurseItemOnclik implements View.OnClickListener{
        int position;
        public HolderNurseItemOnclik(int position){
            this.position=position;


        }
        @Override
        public void onClick(View view) {
            Intent intent=new Intent();
            intent.setClass(mcontext, VideoDRoomActivity.class);
            Bundle bundle=new Bundle();
            // The whole ArticleItem goes in as a Serializable under "articleItem", the same key
            // VideoAdapter uses for this activity.
            bundle.putSerializable("articleItem",gaiList.get(position) );
            intent.putExtras(bundle);
            mcontext.startActivity(intent);



        }
    }
}
