/*
 * Binds one GlobalArticleItem into a navigation cell of a TransformersLayout. initView looks up
 * the title and icon views once, and onBind fills them for each position. The image is loaded with
 * Glide at the width and height the item declares.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.GlobalArticleItem;

import java.util.List;

import org.zaaach.transformerslayout.holder.Holder;

public class NavAdapterViewHolder extends Holder<GlobalArticleItem> {


    TextView tv_title;
    ImageView category_iv;

    NavAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        tv_title = itemView.findViewById(R.id.category_tv);
        category_iv = itemView.findViewById(R.id.category_iv);
    }

    @Override
    public void onBind(Context context, List<GlobalArticleItem> list, @Nullable GlobalArticleItem item, int pos) {

        // A null item leaves the cell showing its previous contents; otherwise the title is read
        // from list at pos rather than from item.
        if (item == null) return;
        String text = list.get(pos).getGtitle();
        /**给HolderView设置数据*/
        tv_title.setText(text);
        tv_title.setVisibility(View.VISIBLE);
        if (list != null && list.get(pos) != null && list.size() > 0) {
            // The width and height strings must parse as integers, or Integer.parseInt throws
            // NumberFormatException before the load starts; DiskCacheStrategy.ALL keeps both the
            // source and the resized image on disk.
            Glide.with(context).load(list.get(pos)
                    .getGimgurl())
                    .override(Integer.parseInt(
                            list.get(pos)
                                    .getGwidth()),
                            Integer.parseInt(
                                    list.get(pos)
                                            .getGheight()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(category_iv);
        }
    }
}
