/*
 * Shows GlobalArticleItem records as image-only card cells. Each image is loaded at half the
 * screen width and at one of two heights that alternate by position, which gives the grid an
 * uneven, staggered look. bindCategoryItem loads the image and attaches a HolderNurseItemOnclik
 * for the position. A click opens WebViewActivity for items with a non-empty link and style "29",
 * and otherwise hands style, title and id to ActivityGoto.style. The Context is cast to Activity
 * both for the screen width and for navigation.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class CategoryItemGridAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the adapter reads the same list its
     * owner holds.
     */
    ArrayList<GlobalArticleItem> gaiList=new ArrayList<>();
    Context mcontext;
    String key;
    public CategoryItemGridAdapter1(ArrayList<GlobalArticleItem>gaiList,Context context,String key){
        this.gaiList=gaiList;
        this.mcontext=context;
        this.key=key;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new  HolderCategoryItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_gridadapter2,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindCategoryItem(((HolderCategoryItem) holder), position);

    }

    /**
     * Loads the image and installs the click listener; no text is bound, because this layout's
     * holder holds only the image and its card.
     */
    public void bindCategoryItem(HolderCategoryItem holder, int position){
        if(gaiList!=null&&gaiList.get(position)!=null&&gaiList.size()>0){

                    // override asks Glide for a target of screenWidth/2 by 400 + (position%2)*100
                    // pixels, so even positions get 400 and odd ones get 500. On a 1080-pixel
                    // screen, position 0 is 540x400 and position 1 is 540x500.
                    Glide.with(mcontext)
                        .load(gaiList.get(position).getGimgurl())

                    .override(ScreenUtils.getScreenWidth( ((Activity)mcontext))/2,400+(position%2)*100)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseHead);

        }




            // The listener is replaced on every bind, so a reused card always reports the position
            // it currently shows.
            holder.recommendNurseLl.setOnClickListener(new HolderNurseItemOnclik(position));

    }

    @Override
    public int getItemCount() {
        return gaiList.size();
    }

    public class HolderCategoryItem  extends RecyclerView.ViewHolder{
         ImageView nurseHead;
         /**
          * Here the holder keeps the CardView itself, so a tap anywhere on the card, not just on
          * the image, triggers navigation.
          */
         CardView recommendNurseLl;

        public HolderCategoryItem(@NonNull View itemView) {
            super(itemView);
            nurseHead=itemView.findViewById(R.id.category_iv);
            recommendNurseLl=itemView.findViewById(R.id.recommend_nurse_ll);
        }
    }
    /**
     * Stores only the index and reads gaiList when clicked, so the item chosen is whatever the
     * list holds at that index at click time.
     */
    class HolderNurseItemOnclik implements View.OnClickListener {
        int position;
        public HolderNurseItemOnclik(int position){
            this.position=position;
        }
        @Override
        public void onClick(View v) {
            // A WebViewActivity is started only for a non-empty link combined with style "29"; any
            // other item is routed by ActivityGoto.style.
            if(!"".equals(gaiList.get(position).getGlink())&& gaiList.get(position).getGstyle().equals("29")){
                Intent intent = new Intent(mcontext, WebViewActivity.class);
                intent.putExtra("alink", gaiList.get(position).getGlink());
                mcontext.startActivity(intent);
            }else{
                ActivityGoto.style((Activity) mcontext,
                        gaiList.get(position).getGstyle(),
                        gaiList.get(position).getGtitle(),
                        gaiList.get(position).getGid());
            }

        }
    }
}
