/*
 * Fills a grid of nurse entries from GlobalArticleItem objects. Each cell loads the item's image
 * at its declared pixel size and shows the item's title and description. A tap on the cell's row
 * is handled by HolderNurseItemOnclik, which chooses between a web page and ActivityGoto based on
 * the item's link and style.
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

/**
 * 护士专栏的护士
 */
public class NurseItemGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //定义数据源
    ArrayList<GlobalArticleItem> gaiList = new ArrayList<>();
    Context mcontext;
    String key;

    public NurseItemGridAdapter(ArrayList<GlobalArticleItem> agaiList, Context acontext, String akey) {
        // The list is kept by reference, not copied, and must not be null, because getItemCount
        // reads its size with no check.
        this.gaiList = agaiList;
        mcontext = acontext;
        key = akey;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only HolderNurseItem is created, which is why onBindViewHolder can cast every holder to
        // it.
        return new HolderNurseItem(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recommend_nurse, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindHolderNurseItem((HolderNurseItem) viewHolder, i);
    }

    public void bindHolderNurseItem(HolderNurseItem holder, final int position) {
        // getGwidth and getGheight must hold integer text, or Integer.parseInt throws
        // NumberFormatException and the cell is never filled.
        Glide.with(mcontext).load(gaiList.get(position)
                .getGimgurl())
                .override(Integer.parseInt(gaiList.get(position).getGwidth()), Integer.parseInt(gaiList.get(position).getGheight()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.nurseHead);
        holder.nurseItemName.setText(gaiList.get(position).getGtitle());
        holder.professorItemHospital.setText(gaiList.get(position).getGdesc());
        // A new listener is attached on each bind and carries the position this row now shows, so
        // a recycled row opens the right entry.
        holder.recommendNurseLl.setOnClickListener(new HolderNurseItemOnclik(position));
    }

    @Override
    public int getItemCount() {
        return gaiList.size();
    }

    /**
     * 点击响应
     */
    class HolderNurseItemOnclik implements View.OnClickListener {

        int position;

        public HolderNurseItemOnclik(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The web view opens only when glink is non-empty and gstyle equals "29". For example,
            // style "29" with glink "" or style "12" with any link goes to ActivityGoto.style with
            // style, title and id. A null glink does not equal "", so it reaches the style check,
            // which needs gstyle to be non-null.
            if ("".equals(gaiList.get(position).getGlink()) ||
                    !gaiList.get(position).getGstyle().equals("29")) {
                // The cast means the adapter's context must be an Activity for this branch.
                ActivityGoto.style((Activity) mcontext,
                        gaiList.get(position).getGstyle(),
                        gaiList.get(position).getGtitle(),
                        gaiList.get(position).getGid());
            } else {
                // The link is passed under "alink", the same key the other screens use for
                // WebViewActivity.
                Intent intentH5 = new Intent(mcontext, WebViewActivity.class);
                intentH5.putExtra("alink", gaiList.get(position).getGlink());
                mcontext.startActivity(intentH5);
            }
        }
    }

    public class HolderNurseItem extends RecyclerView.ViewHolder {
        ImageView nurseHead;
        TextView nurseItemName, professorItemHospital;
        LinearLayout recommendNurseLl;

        /**
         * The four views are looked up once per holder and reused on each bind.
         */
        public HolderNurseItem(@NonNull View itemView) {
            super(itemView);
            nurseHead = itemView.findViewById(R.id.nurse_head);
            nurseItemName = itemView.findViewById(R.id.nurse_item_name);
            professorItemHospital = itemView.findViewById(R.id.professor_item_hospital);
            recommendNurseLl = itemView.findViewById(R.id.recommend_nurse_ll);
        }
    }

}
