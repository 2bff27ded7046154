/*
 * Shows a list of science article covers, each with a title and an image; tapping the image opens
 * DetailActivity for that article. Rows are inflated from item_doctor_science_cover and filled by
 * bindDoctorScineceCoverItem from the ArticleItem at the same position.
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
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;

import java.util.ArrayList;

public class DoctorScineceCover extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    ArrayList<ArticleItem> marticleItem = new ArrayList<>();
    Context mcontext;

    /**
     * Keeps the caller's list reference; a null list gives zero items through getItemCount.
     */
    public DoctorScineceCover(ArrayList<ArticleItem> marticleItem, Context mcontext) {
        this.marticleItem = marticleItem;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_science_cover,parent,false);
        return new DoctorScineceCoverItem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes only this holder type.
        bindDoctorScineceCoverItem((DoctorScineceCoverItem)holder,position);
    }
    public void bindDoctorScineceCoverItem(DoctorScineceCoverItem holder,int position){
        holder.doctorScienceTitleTv.setText(marticleItem.get(position).getAtitle());
        // awidth and aheight must be integer strings, because Integer.parseInt throws
        // NumberFormatException on anything else and the bind fails. Glide resizes the image to
        // that pixel size and then center-crops it to fill the view.
        Glide.with(mcontext).load(marticleItem.get(position).getAimgurl())
                .override(Integer.parseInt(marticleItem.get(position).getAwidth()), Integer.parseInt(marticleItem.get(position).getAheight()))
                .centerCrop()
                .into(holder.doctorScienceIv);
        holder.doctorScienceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras use the same keys as the doctor detail intent; appending "" turns a
                // null value into "null", while alink and gstyle pass unchanged. The handler reads
                // the list at the position captured when the row was bound.
                Intent intent = new Intent();
                intent.setClass(mcontext,DetailActivity.class);
                intent.putExtra("aid",marticleItem.get(position).getAid()+ "");
                intent.putExtra("atitle",marticleItem.get(position).getAtitle()+ "");
                intent.putExtra("adesc",marticleItem.get(position).getAdescribe()+ "");
                intent.putExtra("aphoto",marticleItem.get(position).getAimgurl() + "");
                intent.putExtra("alink",marticleItem.get(position).getAlink());
                intent.putExtra("gstyle", marticleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle",marticleItem.get(position).getGtitle()+"详情");
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(marticleItem == null){
            return 0;
        }
        return marticleItem.size();
    }

    /**
     * Caches the title and image views of one row.
     */
    public class DoctorScineceCoverItem extends RecyclerView.ViewHolder {
        TextView doctorScienceTitleTv;
        ImageView doctorScienceIv;

        public DoctorScineceCoverItem(View itemView) {
            super(itemView);
            doctorScienceTitleTv = itemView.findViewById(R.id.doctor_science_title_tv);
            doctorScienceIv = itemView.findViewById(R.id.doctor_science_iv);
        }
    }
}
