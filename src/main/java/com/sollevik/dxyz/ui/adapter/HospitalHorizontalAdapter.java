/*
 * Shows one image per URL string in a horizontal RecyclerView. Glide loads each image
 * center-cropped, with every form cached on disk. The URL list is kept by reference from the
 * constructor, and a null list counts as zero items.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;

import java.util.ArrayList;

public class HospitalHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<String> amultiimgurl = new ArrayList();
    Context mcontext;

    public HospitalHorizontalAdapter(ArrayList<String> amultiimgurl,  Context mcontext) {
        // The field is replaced by the caller's list itself, so later changes to that list show up
        // after the next refresh.
        this.amultiimgurl = amultiimgurl;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // There is only one view type, so every position inflates recommend_nurse_horizontal and
        // is bound to its single ImageView.
        viewHolder = new HolderHospitalItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_nurse_horizontal, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always succeeds, because onCreateViewHolder only creates HolderHospitalItem.
        HolderHospitalItem horizontalitemholder = (HolderHospitalItem) holder;
        bindHolderHospitalItem(horizontalitemholder, position);
    }

    public class HolderHospitalItem extends RecyclerView.ViewHolder {
        ImageView hospitaliv;

        public HolderHospitalItem(@NonNull View itemView) {
            super(itemView);
            hospitaliv = itemView.findViewById(R.id.nurse_h_iv);
        }
    }

    public void bindHolderHospitalItem(HolderHospitalItem holder, final int position) {


        // centerCrop fills the view and trims any overflow. DiskCacheStrategy.ALL keeps both the
        // original and the transformed image on disk, so scrolling back reuses them.
        Glide.with(mcontext).load(amultiimgurl.get
                (position)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.hospitaliv);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder never indexes into it.
        if (amultiimgurl == null) {
            return 0;
        }
        return amultiimgurl.size();
    }
}
