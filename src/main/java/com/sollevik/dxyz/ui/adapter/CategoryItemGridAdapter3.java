/*
 * Shows GlobalArticleItem records as image cells whose width is a fixed share of the screen chosen
 * by mytype; the title is set but hidden. bindCategoryItem computes the width, loads the image
 * with Glide, applies an optional title colour and attaches a HolderNurseItemOnclik. getItemCount
 * caps the list at five cells when mytype is 5. A click opens WebViewActivity for items with a
 * non-empty link and style "29", and otherwise hands style, title and id to ActivityGoto.style.
 * The Context must be an Activity, because it is cast both for the screen width and for
 * navigation.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class CategoryItemGridAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<GlobalArticleItem> gaiList=new ArrayList<>();
    Context mcontext;
    String key;
    /**
     * Chooses the cell width and, when it is 5, the five-item cap; only the four-argument
     * constructor sets it.
     */
    int mytype;

    public CategoryItemGridAdapter3(ArrayList<GlobalArticleItem>gaiList,Context context,String key){
        this.gaiList=gaiList;
        this.mcontext=context;
        this.key=key;

    }
    public CategoryItemGridAdapter3(ArrayList<GlobalArticleItem>gaiList,Context context,String key,int mytype){
        this.gaiList=gaiList;
        this.mcontext=context;
        this.key=key;
        this.mytype=mytype;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new  HolderCategoryItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_gridadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindCategoryItem(((HolderCategoryItem) holder), position);

    }

    /**
     * Sizes the image from mytype, loads it, binds the hidden title and its colour, and installs
     * the click listener for this position.
     */
    public void bindCategoryItem(HolderCategoryItem holder, int position){
        if(gaiList!=null&&gaiList.get(position)!=null&&gaiList.size()>0){
            // On a 1080-pixel screen: mytype 4 gives 1080*22/100 = 237 (integer division drops the
            // .6), mytype 2 gives 496, and any other value n gives 1080/n, such as 216 for 5 or
            // 360 for 3. Four cells at 22% fill 88% of the width and two at 46% fill 92%, leaving
            // spare room that an even split would not.
            int itemwidth;
            if(mytype==4){
                itemwidth=ScreenUtils.getScreenWidth( ((Activity)mcontext))*22/100;
            }else if(mytype==2 ){
                itemwidth=ScreenUtils.getScreenWidth( ((Activity)mcontext))*46/100;
            } else{
                itemwidth=ScreenUtils.getScreenWidth( ((Activity)mcontext))/mytype;
            }

            // Width is fixed and height wraps content. adjustViewBounds lets the ImageView take
            // its height from the image's aspect ratio.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemwidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.nurseHead.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.nurseHead.setAdjustViewBounds(true);
            holder.nurseHead.setLayoutParams(layoutParams);

            Glide.with(mcontext)
                    .load(gaiList.get(position).getGimgurl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseHead);

        }
        // The title text is filled, then hidden with GONE, so it takes no space in the cell.
        holder.nurseItemName.setText(gaiList.get(position).getGtitle());
        holder.nurseItemName.setVisibility(View.GONE);

        // The colour is applied only for a non-empty string; Color.parseColor throws
        // IllegalArgumentException for a value it cannot parse.
        if(gaiList.get(position).getGtitlecolor()!=null&&gaiList.get(position).getGtitlecolor().length()!=0){
            holder.nurseItemName.setTextColor(Color.parseColor(gaiList.get(position).getGtitlecolor()));
        }


            holder.recommendNurseLl.setOnClickListener(new HolderNurseItemOnclik(position));

    }

    @Override
    public int getItemCount() {
        // With mytype 5, a list of 8 items shows 5 cells and a list of 3 shows 3. RecyclerView
        // binds only positions below this count, so only the first five entries are ever shown.
        // Other mytype values show the whole list.
        if(mytype==5){
            if(gaiList!=null&&gaiList.size()>5){
                return 5;
            }else {
                return gaiList.size();
            }

        }else {
            return gaiList.size();
        }

    }

    public class HolderCategoryItem  extends RecyclerView.ViewHolder{
         ImageView nurseHead;
         TextView nurseItemName;
         LinearLayout  recommendNurseLl;

        public HolderCategoryItem(@NonNull View itemView) {
            super(itemView);
            nurseHead=itemView.findViewById(R.id.category_iv);
            nurseItemName=itemView.findViewById(R.id.category_tv);
            recommendNurseLl=itemView.findViewById(R.id.recommend_nurse_ll);
        }
    }

    /**
     * Stores the position from bind time and reads the item from gaiList when clicked.
     */
    class HolderNurseItemOnclik implements View.OnClickListener {
        int position;
        public HolderNurseItemOnclik(int position){
            this.position=position;
        }
        @Override
        public void onClick(View v) {
            // A WebViewActivity opens only for a non-empty link together with style "29"; every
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
