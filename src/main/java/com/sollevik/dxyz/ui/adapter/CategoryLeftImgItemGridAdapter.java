/*
 * Shows GlobalArticleItem records as rows with an image beside a title and a description. Each
 * image is decoded at the width and height the item itself supplies. bindCategoryItem loads the
 * image with Glide, sets both texts and attaches a HolderNurseItemOnclik to the row's card layout.
 * A click opens WebViewActivity when the item has a non-empty link and style "29", and otherwise
 * passes style, title and id to ActivityGoto.style. ActivityGoto.style needs the Context to be an
 * Activity.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.activity.WebViewActivity;

import java.util.ArrayList;

public class CategoryLeftImgItemGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, which getItemCount, binding and clicks
     * all read.
     */
    ArrayList<GlobalArticleItem> gaiList=new ArrayList<>();
    Context mcontext;
    String key;


    public CategoryLeftImgItemGridAdapter(ArrayList<GlobalArticleItem>gaiList, Context context, String key){
        this.gaiList=gaiList;
        this.mcontext=context;
        this.key=key;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new  HolderCategoryItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_category_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindCategoryItem(((HolderCategoryItem) holder), position);

    }

    /**
     * Loads the image at the item's own size, sets the title and description, and installs the
     * click listener on the whole card.
     */
    public void bindCategoryItem(HolderCategoryItem holder, int position){
        if(gaiList!=null&&gaiList.get(position)!=null&&gaiList.size()>0){

            // gwidth and gheight are used as raw pixel sizes, with no screen scaling, so "200" and
            // "150" make Glide decode for a 200x150 target. Each must parse as an int, or
            // Integer.parseInt throws NumberFormatException.
            Glide.with(mcontext)
                    .load(gaiList.get(position).getGimgurl())
                    .override(Integer.parseInt(gaiList.get(position).getGwidth()),Integer.parseInt(gaiList.get(position).getGheight()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseHead);

        }

        // Both texts are set on every bind, so a reused row always shows the current item's title
        // and description.
        holder.nurseItemName.setText(gaiList.get(position).getGtitle());
        holder.nurseItemDesc.setText(gaiList.get(position).getGdesc());


            // The listener goes on the card layout, so a tap anywhere in the row navigates, and it
            // is replaced each bind to keep the position current.
            holder.homeRequiredArticleCard.setOnClickListener(new HolderNurseItemOnclik(position));

    }

    @Override
    public int getItemCount() {
        return gaiList.size();
    }

    public class HolderCategoryItem  extends RecyclerView.ViewHolder{
         ImageView nurseHead;
         TextView nurseItemName,nurseItemDesc;
         /**
          * The row's outer layout, used as the tap target.
          */
         LinearLayout  homeRequiredArticleCard;

        public HolderCategoryItem(@NonNull View itemView) {
            super(itemView);
            nurseHead=itemView.findViewById(R.id.home_required_article_iv);
            nurseItemName=itemView.findViewById(R.id.home_required_title_tv);
             nurseItemDesc=itemView.findViewById(R.id.home_required_desc_tv);
            homeRequiredArticleCard=itemView.findViewById(R.id.home_required_article_card);
        }
    }

    /**
     * Keeps the bound position and looks the item up in gaiList only when the row is tapped.
     */
    class HolderNurseItemOnclik implements View.OnClickListener {
        int position;
        public HolderNurseItemOnclik(int position){
            this.position=position;
        }
        @Override
        public void onClick(View v) {
            // The web page opens only when the link is not the empty string and the style is "29";
            // otherwise style, title and id go to ActivityGoto.style.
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
