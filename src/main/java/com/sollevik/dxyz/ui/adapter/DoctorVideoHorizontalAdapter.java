/*
 * Fills a horizontal RecyclerView with one card per ArticleItem, each showing the item's image
 * through Glide and its title, with two separate tap targets. Tapping the image opens
 * VideoRoomActivity with the item's aid and a title built from its gtitle. Tapping the consult
 * text opens WebViewActivity on the item's business link. Every bind reads the same list and
 * context given to the constructor, so that context must be able to start activities.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.activity.WebViewActivity;

import java.util.ArrayList;

/**
 * @description 视频专家推荐横向列表的adapter
 */

public class DoctorVideoHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list reference, so the adapter
     * reads the caller's list directly and changes to it show only once the adapter is notified.
     */
    ArrayList<ArticleItem> marticleItem = new ArrayList<>();
    Context mcontext;

    public DoctorVideoHorizontalAdapter(ArrayList<ArticleItem> marticleItem, Context mcontext) {
        this.marticleItem = marticleItem;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the item layout params from
        // the RecyclerView while leaving attachment to the RecyclerView itself.
        return new DoctorVideoHorizontaItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_video_horizontal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only DoctorVideoHorizontaItem,
        // whatever the view type.
        bindDoctorVideoHorizontalAdapter((DoctorVideoHorizontaItem) holder, position);
    }

    public void bindDoctorVideoHorizontalAdapter(DoctorVideoHorizontaItem holder, int position) {
        // DiskCacheStrategy.ALL keeps both the downloaded original and the cropped result on disk,
        // so rebinding a card while scrolling back does not download the image again.
        Glide.with(mcontext).load(marticleItem.get(position).getAimgurl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.recommendVideoIv);
        holder.recommendVideoTitleTv.setText(marticleItem.get(position).getAtitle());
        holder.recommendVideoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mcontext, VideoRoomActivity.class);
                intent.putExtra("aid", marticleItem.get(position).getAid());
                // The title is the item's gtitle with 详情 appended, for example a gtitle of 心脏
                // becomes 心脏详情.
                intent.putExtra("categorytitle", marticleItem.get(position).getGtitle() + "详情");
                mcontext.startActivity(intent);
            }
        });
        holder.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, WebViewActivity.class);
                intent.putExtra("alink", marticleItem.get(position).getDbusinesslink());
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter report zero rows when it was built with a null list, so
        // no bind ever reads from it.
        return marticleItem == null ? 0 : marticleItem.size();
    }

    public class DoctorVideoHorizontaItem extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView professorItemConsult;

        public DoctorVideoHorizontaItem(View itemView) {
            super(itemView);
            recommendVideoIv = itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = itemView.findViewById(R.id.recommend_video_title_tv);
            professorItemConsult = itemView.findViewById(R.id.professor_item_consult);
        }
    }
}
