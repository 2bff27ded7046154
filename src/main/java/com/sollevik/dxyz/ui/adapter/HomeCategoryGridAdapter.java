/*
 * Shows the home page's main categories as image tiles, one per GlobalArticleItem, with each image
 * loaded at a sixth of the screen width. Tapping a tile passes its style, title and id to
 * ActivityGoto.style. The constructor's context is cast to Activity both for the screen width and
 * for navigation, so it must be an Activity.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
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
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

/**
 * @description //首页的主要栏目
 */
public class HomeCategoryGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor swaps this for the caller's list, which getItemCount reads without a null
     * check, so that list must be non-null.
     */
    ArrayList<GlobalArticleItem> mcategory = new ArrayList<>();
    Context mcontext;

    public HomeCategoryGridAdapter(ArrayList<GlobalArticleItem> mcategory, Context mcontext) {
        this.mcategory = mcategory;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new HolderHomeCategory(LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_category_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolderHomeCategory((HolderHomeCategory) holder, position);
    }

    /**
     * The listener holds the item itself rather than a position, so a tap acts on the category
     * that was bound to that tile.
     */
    class HrcategoryOnclik implements View.OnClickListener {
        GlobalArticleItem hrcategory;

        public HrcategoryOnclik(GlobalArticleItem hrcategory) {
            this.hrcategory = hrcategory;
        }

        @Override
        public void onClick(View v) {
            // The context is cast to Activity here as well, on every tap.
            ActivityGoto.style((Activity) mcontext, hrcategory.getGstyle(), hrcategory.getGtitle(), hrcategory.getGid());
        }
    }

    public void bindHolderHomeCategory(HolderHomeCategory holder, int position) {
        // override makes Glide decode at that size; for example, if getScreenWidth returns 1080,
        // each tile loads at 180 by 180 pixels, and both the original and the resized image are
        // cached on disk.
        Glide.with(mcontext).load(mcategory.get(position).getGimgurl())
                .override(ScreenUtils.getScreenWidth((Activity) mcontext) / 6, ScreenUtils.getScreenWidth((Activity) mcontext) / 6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.headpicGvIv);
        holder.headpicGvIv.setOnClickListener(new HomeCategoryGridAdapter.HrcategoryOnclik(mcategory.get(position)));
    }

    @Override
    public int getItemCount() {
        return mcategory.size();
    }


    public class HolderHomeCategory extends RecyclerView.ViewHolder {
        ImageView headpicGvIv;

        public HolderHomeCategory(View itemView) {
            super(itemView);
            headpicGvIv = itemView.findViewById(R.id.headpic_gv__iv);
        }
    }
}
