/*
 * Lists related videos as cards showing an image, a title, the running time, a description, the
 * publisher and a date. addDatas appends items and stores a key, and clearAdapter empties the
 * list; both notify the view. Every position reports view type 18, so onCreateViewHolder always
 * takes its first branch and binding always receives a HolderVideoRelated. Tapping a card opens
 * VideoRoomActivity with that item's id, which is captured at bind time, and a fixed title meaning
 * "related videos".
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class VideoRelatedRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_TYPE = 18;
    ArrayList<ArticleItem> articlelist = new ArrayList<ArticleItem>();
    private Context context;
    String key;
    public VideoRelatedRecycleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the existing list instead of replacing it, then redraws the whole list.
     */
    public void addDatas(ArrayList<ArticleItem> enslist, String key) {
        this.articlelist.addAll(enslist);
        this.key = key;
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        this.articlelist.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_TYPE:
                return new HolderVideoRelated(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videorelate_item1, viewGroup, false));
            default:
                Log.d("error", "viewholder is null");
                // Reached only if getItemViewType returned a type other than TYPE_TYPE, which it
                // never does here.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HolderVideoRelated) {
            bindHolderVideoRelated((HolderVideoRelated) viewHolder, i);
        }
    }

    @Override
    public int getItemCount() {
        return articlelist.size();
    }

    public class HolderVideoRelated extends RecyclerView.ViewHolder {
        ImageView videorelateIv;
        CardView videorelateLl;
        TextView videorelateDescTv;
        TextView videorelateTitleTv;
        TextView arunningtimeTv;
        TextView videorelateVideoAutherTv;
        TextView videorelateVideoDateTv;
        public HolderVideoRelated(View view) {
            super(view);
            videorelateIv = view.findViewById(R.id.videorelate_iv);
            videorelateTitleTv = view.findViewById(R.id.videorelate_title_tv);
            videorelateLl = view.findViewById(R.id.videorelate_ll);
            videorelateDescTv = view.findViewById(R.id.videorelate_desc_tv);
            arunningtimeTv=view.findViewById(R.id.arunningtime_tv);
            videorelateVideoAutherTv=view.findViewById(R.id.videorelate_video_auther_tv);
            videorelateVideoDateTv=view.findViewById(R.id.videorelate_video_date_tv);
        }
    }

    private void bindHolderVideoRelated(HolderVideoRelated holder, int i) {//相关视频
        // The image is decoded at half the screen width, with a height that alternates by
        // position: even indexes get 400 pixels and odd ones 500, e.g. i=3 gives 400+100*1. The
        // placeholder shows while the image loads, and the cast requires an Activity context.
        Glide.with(context).load(articlelist.get(i).getAimgurl()).placeholder(R.mipmap.feedbackbg).override(ScreenUtils.getScreenWidth((Activity) context) / 2, 400 + 100 * (i % 2)).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.videorelateIv);
        holder.videorelateTitleTv.setText(articlelist.get(i).getAtitle());
        holder.arunningtimeTv.setText(articlelist.get(i).getArunningtime());
        holder.videorelateDescTv.setText(articlelist.get(i).getAdescribe());
        // The listener stores the aid value now, so a later tap opens the item bound here even if
        // the list changes afterwards.
        holder.videorelateLl.setOnClickListener(new MyvideoOnclickListener(articlelist.get(i).getAid()));
        holder.videorelateVideoAutherTv.setText(articlelist.get(i).getApublishername());
        holder.videorelateVideoDateTv.setText(articlelist.get(i).getAdate());
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type, which matches the only case onCreateViewHolder inflates.
        return TYPE_TYPE;
    }

    /**
     * Holds one item id per bound card; each bind creates a new instance.
     */
    class MyvideoOnclickListener implements View.OnClickListener {
        private String aid;

        public MyvideoOnclickListener(String aid) {
            this.aid = aid;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(context, VideoRoomActivity.class);
            intent.putExtra("aid", aid);
            // The title is fixed to the text meaning "related videos" and does not depend on the
            // item.
            intent.putExtra("categorytitle", "相关视频");
            context.startActivity(intent);
        }
    }
}
