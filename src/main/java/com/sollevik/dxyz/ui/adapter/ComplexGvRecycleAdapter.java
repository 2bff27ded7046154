/*
 * Lays out the image URLs of one ArticleItem as grid cells, each sized from the screen width and
 * loaded with Glide. Every cell's click opens DetailActivity for the whole article, not for the
 * clicked image. It passes the article's id, title, description, first image, link and style, plus
 * a title with 详情 appended. The context must be an Activity, because the screen-width lookup casts
 * it.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.util.ScreenUtils;

/**
 * 九宫格图片点击
 */
public class ComplexGvRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor argument; the adapter reads only this one article.
     */
    ArticleItem mcategory=new ArticleItem();
    Context mcontext;

    public ComplexGvRecycleAdapter(ArticleItem mcategory, Context mcontext) {
        this.mcategory = mcategory;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_category_item, parent, false);
        return new ComplexGvRecycle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one view type is ever created, so the cast to ComplexGvRecycle always holds.
        bindComplexGvRecycle((ComplexGvRecycle) holder,position);
    }

    public void bindComplexGvRecycle(ComplexGvRecycle complexGvRecycle, final int position) {

        // Each image is a third of the screen wide, with its height in a 74:110 ratio, computed in
        // integer steps. A 1080-pixel screen gives 360 wide; 360/110 truncates to 3, and 3 times
        // 74 gives 222 high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth((Activity) mcontext)/3,ScreenUtils.getScreenWidth((Activity) mcontext)/3/110*74);
        complexGvRecycle.headpicGvIv.setLayoutParams(params);
        Glide.with(mcontext).load(mcategory.getAmultiimgurl().get(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(complexGvRecycle.headpicGvIv);
        // A new listener is made on each bind, but each one carries the same article, so all cells
        // open the same detail page.
        complexGvRecycle.headpicGvIv.setOnClickListener(new HrcategoryOnclik(mcategory));
    }

    @Override
    public int getItemCount() {
        // A null image list yields zero cells instead of a NullPointerException.
        if ((mcategory.getAmultiimgurl())!=null) {
            return mcategory.getAmultiimgurl().size();
        }
        return 0;
    }
    public class ComplexGvRecycle extends RecyclerView.ViewHolder{
        ImageView headpicGvIv;

        public ComplexGvRecycle(View itemView) {
            super(itemView);
            headpicGvIv = (ImageView)itemView.findViewById(R.id.headpic_gv__iv);
        }
    }
    class HrcategoryOnclik implements View.OnClickListener {
        ArticleItem hrcategory;

        public HrcategoryOnclik(ArticleItem articleItem) {
            hrcategory=articleItem;
        }

        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            intent.setClass( mcontext, DetailActivity.class);
            // Concatenating with "" turns each value into a String extra; a null value becomes the
            // text "null".
            intent.putExtra("aid","" + hrcategory.getAid());
            intent.putExtra("atitle","" + hrcategory.getAtitle());
            intent.putExtra("adesc","" + hrcategory.getAdescribe());
            // The first image is passed only when the list has one; otherwise the aphoto extra is
            // absent.
            if (hrcategory.getAmultiimgurl()!=null&&hrcategory.getAmultiimgurl().size()>0){
                intent.putExtra("aphoto","" +hrcategory.getAmultiimgurl().get(0));
            }
            intent.putExtra("alink", hrcategory.getAlink());
            intent.putExtra("gstyle", hrcategory.getGstyle());
            intent.putExtra("categorygtitle", hrcategory.getGtitle()+"详情");
            mcontext.startActivity(intent);
        }
    }

}
