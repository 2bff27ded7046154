/*
 * Shows a horizontal row of Doctor entries, each with a center-cropped photo above the name.
 * Tapping the photo opens DoctorDetailActivity for that doctor. The adapter keeps the list it is
 * given and creates only one holder type, HolderNueseItem, whose views are looked up once when the
 * holder is built.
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
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;

import java.util.ArrayList;

public class NurseHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<Doctor> marticleItem = new ArrayList<>();
    Context mcontext;

    public NurseHorizontalAdapter(ArrayList<Doctor> adocItems, Context acontext) {
        // The caller's list is kept by reference, so later changes to it appear after a notify
        // call; the empty list from the field initializer is discarded.
        this.marticleItem = adocItems;
        mcontext = acontext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each holder inflates its own row layout without attaching it, because RecyclerView adds
        // the view to the parent itself.
        return new HolderNueseItem(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recommend_nurse_horizontal, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates HolderNueseItem, whatever
        // the view type.
        bindHolderNueseItem((HolderNueseItem) viewHolder, i);
    }

    public void bindHolderNueseItem(HolderNueseItem holder, final int position) {
        Glide.with(mcontext).load(marticleItem.get(position)
                .getDimgurl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.nurseHIv);
        holder.nurseHTv.setText(marticleItem.get(position).getDname());
        // position is fixed when the row is bound, so the click reads whatever the list holds at
        // that index when tapped. Unlike the doctor card, no date extra is sent here.
        holder.nurseHIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mcontext, DoctorDetailActivity.class);
                intent.putExtra("aid", marticleItem.get(position).getDid() + "");
                intent.putExtra("atitle", marticleItem.get(position).getDname() + "");
                intent.putExtra("adesc", marticleItem.get(position).getDdesc() + "");
                intent.putExtra("aphoto", marticleItem.get(position).getDimgurl() + "");
                intent.putExtra("alink", marticleItem.get(position).getDlink());
                intent.putExtra("gstyle", marticleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", marticleItem.get(position).getGtitle() + "详情");
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty row instead of an exception.
        if (marticleItem == null) {
            return 0;
        }
        return marticleItem.size();
    }

    public class HolderNueseItem extends RecyclerView.ViewHolder {
        ImageView nurseHIv;
        TextView nurseHTv;

        public HolderNueseItem(@NonNull View itemView) {
            super(itemView);
            nurseHIv = itemView.findViewById(R.id.nurse_h_iv);
            nurseHTv = itemView.findViewById(R.id.nurse_h_tv);
        }
    }
}
