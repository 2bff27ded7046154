/*
 * Shows ArticleItem records as card cells with a cover image and a small head picture, and opens
 * VideoDRoomActivity with the tapped record. bindCategoryItem loads both images with Glide: the
 * cover at half the screen width with a height that alternates by position, the head picture at
 * its view's size. It also attaches a HolderNurseItemOnclik for the position. Unlike the
 * GlobalArticleItem adapters in the same package, a click always goes to one screen and passes the
 * whole record instead of separate fields.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.VideoDRoomActivity;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class CategoryItemGridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's ArticleItem list after construction; every bind and click reads it
     * directly.
     */
    ArrayList<ArticleItem> gaiList=new ArrayList<>();
    Context mcontext;
    String key;
    public CategoryItemGridAdapter2(ArrayList<ArticleItem>gaiList,Context context,String key){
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
     * Loads the cover and the head picture, then installs the click listener for this position.
     */
    public void bindCategoryItem(HolderCategoryItem holder, int position){
        if(gaiList!=null&&gaiList.get(position)!=null&&gaiList.size()>0){


                    // The placeholder shows until the cover loads. The target is half the screen
                    // width by 400 pixels for even positions and 500 for odd ones, so on a
                    // 1080-pixel screen position 3 is loaded for a 540x500 target.
                    Glide.with(mcontext)
                            .load(gaiList.get(position).getAimgurl())    //加载url
                            .placeholder(R.mipmap.zhanwei)//占位图
                            .override(ScreenUtils.getScreenWidth( ((Activity)mcontext))/2,400+(position%2)*100)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.nurseHead);
            // No override is given here, so Glide sizes the head picture to the ImageView it is
            // loaded into.
            Glide.with(mcontext)
                    .load(gaiList.get(position).getApubheadpicurl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.categoryheadIv);
        }




            holder.recommendNurseLl.setOnClickListener(new HolderNurseItemOnclik(position));

    }

    @Override
    public int getItemCount() {
        return gaiList.size();
    }

    public class HolderCategoryItem  extends RecyclerView.ViewHolder{
         ImageView nurseHead;
         CardView recommendNurseLl;
         /**
          * Small image in the card that shows the item's head picture URL.
          */
         ImageView categoryheadIv;

        public HolderCategoryItem(@NonNull View itemView) {
            super(itemView);
            nurseHead=itemView.findViewById(R.id.category_iv);
            recommendNurseLl=itemView.findViewById(R.id.recommend_nurse_ll);
            categoryheadIv=itemView.findViewById(R.id.categoryhead_iv);
        }
    }
    class HolderNurseItemOnclik implements View.OnClickListener {
        int position;
        public HolderNurseItemOnclik(int position){
            this.position=position;
        }
        @Override
        public void onClick(View v) {
            // Builds an explicit Intent for VideoDRoomActivity and sends the tapped record inside
            // a Bundle.
            Intent intent = new Intent();
            // 指定启动页面
            intent.setClass(mcontext, VideoDRoomActivity.class);
            //  数据传给下一个activity
            Bundle bundle = new Bundle(); //创建Bundle对象
            // putSerializable accepts the record only because ArticleItem is Serializable. It
            // travels under the key "articleItem", so any code reading it must use that same
            // string.
            bundle.putSerializable("articleItem", gaiList.get(position)); //传递对象，参数2为实例化的对象
            intent.putExtras(bundle);
            // 跳转到下个页面
            mcontext.startActivity(intent);

        }
    }
}
