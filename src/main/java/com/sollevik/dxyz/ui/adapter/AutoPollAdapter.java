/*
 * Feeds an endlessly scrolling list of article titles. getItemCount reports Integer.MAX_VALUE, and
 * each position maps onto the article list by modulo, so the titles repeat in order. Tapping a
 * title opens DetailActivity with that article's fields, including gstyle, as extras.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;

import java.util.ArrayList;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {
    Context context;
    private ArrayList<ArticleItem> articleItem = new ArrayList<>();

    public AutoPollAdapter(ArrayList<ArticleItem> list, Context con) {
        // Keeps the caller's list itself rather than a copy, so changes the caller makes appear
        // after a notify call. The empty list from the field initializer is discarded.
        this.articleItem = list;
        this.context = con;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_auto_poll, viewGroup, false);
        BaseViewHolder holder = new BaseViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        //位置对列表长度取余，实现循环显示
        if (articleItem != null && articleItem.size() != 0) {
            String atitle = articleItem.get(i % articleItem.size()).getAtitle();
            baseViewHolder.tv.setText(atitle);
            baseViewHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, DetailActivity.class);
                    // The index is recomputed from the bound position at tap time, so it follows
                    // the list's size at that moment.
                    intent.putExtra("aid", "" + articleItem.get(i % articleItem.size()).getAid());
                    intent.putExtra("atitle", "" + articleItem.get(i % articleItem.size()).getAtitle());
                    intent.putExtra("adesc", "" + articleItem.get(i % articleItem.size()).getAdescribe());
                    intent.putExtra("aphoto", "" + articleItem.get(i % articleItem.size()).getAimgurl());
                    intent.putExtra("alink", articleItem.get(i % articleItem.size()).getAlink());
                    intent.putExtra("gstyle", articleItem.get(i % articleItem.size()).getGstyle());
                    intent.putExtra("categorygtitle", articleItem.get(i % articleItem.size()).getGtitle() + "详情");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 返回一个极大的数，并不是真的无穷长
        return Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public BaseViewHolder(View v) {
            super(v);
            tv = v.findViewById(R.id.tv_contents);
        }
    }
}
