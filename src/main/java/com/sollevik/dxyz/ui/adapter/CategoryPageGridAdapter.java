/*
 * Shows a list of GlobalArticleItem entries as a RecyclerView grid, each cell holding a title and
 * an image that Glide loads at the item's own width and height. The constructor keeps the caller's
 * list by reference and reads it on every bind and click, so the caller owns it and must notify
 * the adapter after changing it. A click either opens WebViewActivity on the item's link or passes
 * the item's style, title and id to ActivityGoto.style, which needs the stored context to be an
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.activity.WebViewActivity;

import java.util.ArrayList;

public class CategoryPageGridAdapter extends RecyclerView.Adapter<CategoryPageGridAdapter.MyViewHolder>{
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    ArrayList<GlobalArticleItem> gaiList=new ArrayList<>();
    Context mcontext;
    String key;

    public CategoryPageGridAdapter( ArrayList<GlobalArticleItem> gaiList, Context context,String key) {
        this.gaiList = gaiList;
        mcontext=context;
        this.key=key;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the cell layout params from the
        // RecyclerView while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_gridadapter, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String title = gaiList.get(position).getGtitle();
        holder.tv_title.setText(title);
        if (gaiList!=null&&gaiList.get(position)!=null&&gaiList.size()>0) {
            // gwidth and gheight are strings parsed with Integer.parseInt, so an empty or
            // non-numeric value throws NumberFormatException here. For example, "300" and "200"
            // make Glide size the image at 300 by 200 pixels.
            Glide.with(mcontext).load(gaiList.get(position).getGimgurl()).override(Integer.parseInt(gaiList.get(position).getGwidth()),Integer.parseInt(gaiList.get(position).getGheight())).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.category_iv);
        }
        //设置item 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a non-empty link together with style "29" goes to the web view. An empty
                // link or any other style goes to ActivityGoto instead. The item is read at click
                // time, using the position given when the cell was bound.
                if (!"".equals(gaiList.get(position).getGlink())&&gaiList.get(position).getGstyle().equals("29")){
                    Intent intent=new Intent(mcontext, WebViewActivity.class);
                    intent.putExtra("alink", gaiList.get(position).getGlink());
                    mcontext.startActivity(intent);
                }else {
                    // The cast requires mcontext to be an Activity; a non-Activity context throws
                    // ClassCastException on click.
                    ActivityGoto.style((Activity) mcontext,gaiList.get(position).getGstyle(),gaiList.get(position).getGtitle(),gaiList.get(position).getGid());

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return gaiList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title ;
        ImageView category_iv;
        public MyViewHolder(View itemView) {

            super(itemView);
            tv_title =  itemView.findViewById(R.id.category_tv);
            category_iv=itemView.findViewById(R.id.category_iv);

        }
    }

}
