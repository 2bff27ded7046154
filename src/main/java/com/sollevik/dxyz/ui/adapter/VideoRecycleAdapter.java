/*
 * Shows a growing list of ArticleItem entries as image cards with a title and a description. Each
 * card opens VideoRoomActivity with the item id and a title built from the key passed to addDatas.
 * addDatas appends and keeps the latest key, clearAdapter empties the list, and both call
 * notifyDataSetChanged. Each card's image is sized to half the screen width, with the height taken
 * from the item's own height and width when both are present. Under a GridLayoutManager every item
 * spans one column.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class VideoRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type reported for items whose astyle is 0.
     */
    public static final int TYPE_TYPE = 8;
    /**
     * Owned by the adapter: addDatas copies the given entries into it, so the caller's list object
     * is not kept.
     */
    ArrayList<ArticleItem> articlelist = new ArrayList<ArticleItem>();
    private Context context;
    /**
     * Shared by all cards: the last key given to addDatas is used in every card's title, including
     * cards added earlier.
     */
    private String key;

    public VideoRecycleAdapter(Context context) {
        this.context=context;
    }

    /**
     * Appends and never replaces; a null enslist makes addAll throw.
     */
    public void addDatas(ArrayList<ArticleItem> enslist, String key) {
        this.articlelist.addAll(enslist);
        this.key=key;
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        this.articlelist.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every type, including any nonzero astyle, gets the same holder and layout; the default
        // branch only logs first.
        switch (viewType) {
            case TYPE_TYPE:
                return new HolderRecommendLesson(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recommend_video_item, viewGroup, false));
            default:
                Log.d("error", "viewholder is null");
                return new HolderRecommendLesson(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recommend_video_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HolderRecommendLesson) {
            bindHolderRecommendLesson((HolderRecommendLesson) viewHolder, i);
        }
    }

    @Override
    public int getItemCount() {
        return articlelist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A nonzero astyle becomes the view type, e.g. astyle 3 gives 3 and astyle 0 gives 8, so
        // RecyclerView keeps separate recycle pools per type even though all types share one
        // layout.
        if (articlelist.get(position).getAstyle() != 0) {
            return articlelist.get(position).getAstyle();
        }
        return TYPE_TYPE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only grid layouts get a span lookup; other layout managers are left as they are.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // every item takes a single span, whatever its type
                    if (type != TYPE_TYPE) {
                    }
                    // Returning 1 makes each item one span wide, whatever its type.
                    return 1;
                }
            });
        }
    }

    public class HolderRecommendLesson extends RecyclerView.ViewHolder {
        RelativeLayout videoRl;
        ImageView recommendVideoIv;
        TextView recommendVideoDescTv;
        TextView recommendVideoTitleTv;

        public HolderRecommendLesson(View view) {
            super(view);
            recommendVideoIv = view.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = view.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = view.findViewById(R.id.recommend_video_desc_tv);
            videoRl = view.findViewById(R.id.video_rl);
        }
    }

    private void bindHolderRecommendLesson(HolderRecommendLesson holder, int i) {
        //图片要根据图片大小自动调整
        if (articlelist.get(i).getAheight() != null && articlelist.get(i).getAwidth() != null) {
            // When both aheight and awidth are present they are parsed as ints and passed to
            // ScreenUtils.aheight with the screen width, and the decoded size is half the screen
            // width by half that result. Non-numeric strings make parseInt throw. Otherwise the
            // 400 and 720 pair is used.
            Glide.with(context).load(articlelist.get(i).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context) / 2, ScreenUtils.aheight(Integer.parseInt(articlelist.get(i).getAheight()), Integer.parseInt(articlelist.get(i).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)) / 2)
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        } else {
            Glide.with(context).load(articlelist.get(i).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context) / 2, ScreenUtils.aheight(400, 720, ScreenUtils.getScreenWidth((Activity) context)) / 2)
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }
        holder.recommendVideoTitleTv.setText(articlelist.get(i).getAtitle());
        holder.recommendVideoDescTv.setText(articlelist.get(i).getAdescribe());
        // The click reads articlelist.get(i) and key at tap time, so it uses the current item at
        // that index and the latest key.
        holder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articlelist.get(i).getAid());
                intent.putExtra("categorytitle", key + "详情");
                context.startActivity(intent);
            }
        });
    }


    class MyvideoOnclickListener implements View.OnClickListener {

        public MyvideoOnclickListener() {
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            context.startActivity(intent);
        }
    }
}
