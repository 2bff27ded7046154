/*
 * Binds a list of article records into RecyclerView rows. Each row shows an image, a title, a
 * shortened description, a date, a source and counts. onCreateViewHolder inflates one row layout
 * and wraps it in ArticleListVerticalItem, whose cached views bindArticleListVertical fills for
 * each position. Tapping the row card opens DetailActivity with the article's fields as intent
 * extras. Tapping the comment count passes the article to the listener given to
 * setOnItemClickListener, if one is set. The adapter shares the list with the caller by reference.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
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
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.widget.CustomShapeTransformation;
import com.sollevik.dxyz.util.StringUtil;

import java.util.ArrayList;

public class ArticleListVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list by reference, so later
     * changes the caller makes show up after a notify call. The argument may also be null, which
     * getItemCount treats as an empty list.
     */
    ArrayList<ArticleItem> marticleItem = new ArrayList<>();
    /**
     * Used both for Glide image loading and for starting DetailActivity, so it must be a context
     * that can start activities.
     */
    Context mcontext;
    /**
     * Stays null until setOnItemClickListener is called, and comment-count clicks do nothing until
     * then.
     */
    private ItemClickListenerComment mListenerComment;

    public ArticleListVerticalAdapter(ArrayList<ArticleItem> articleItem, Context context) {
        marticleItem = articleItem;
        mcontext = context;
    }

    /**
     * Sets the listener notified when an item's comment count is clicked.
     *
     * @param listener the comment click listener
     */
    public void setOnItemClickListener(ItemClickListenerComment listener) {
        mListenerComment = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout and holder type, which is what lets onBindViewHolder cast
        // without checking viewType. Passing parent with attachToRoot false gives the row its
        // layout params without adding it to the parent here.
        return new ArticleListVerticalItem(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_required_article_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast only holds because onCreateViewHolder creates no other holder type, so adding
        // a second view type needs a branch here.
        bindArticleListVertical((ArticleListVerticalItem) holder, position);

    }

    /**
     * Overwrites every bound view of a possibly recycled holder with the article at position. Both
     * click listeners capture this position and read the list at that index when they are clicked.
     */
    public void bindArticleListVertical(ArticleListVerticalItem holder, final int position) {
        //绑定新闻图片
        Glide.with(mcontext)
                .load(marticleItem.get(position).getAimgurl())
                .transform( new CustomShapeTransformation(mcontext, R.mipmap.yjpic))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.homeRequiredArticleIv1);

        // The empty default keeps the appended marker visible when StringUtil.isEmpty reports the
        // description as empty.
        String tempDesc = "";
        if (!StringUtil.isEmpty(marticleItem.get(position).getAdescribe())) {
            // A description shorter than 50 characters is used whole. For example, a 49-character
            // text passes through unchanged, while a 50-character one goes to
            // StringUtil.getConvert3gpString with limit 50 and suffix "...".
            tempDesc = marticleItem.get(position).getAdescribe().length() < 50 ?
                    marticleItem.get(position).getAdescribe() :
                    StringUtil.getConvert3gpString(marticleItem.get(position).getAdescribe(), 50, "...");
        }
        // Html.fromHtml parses the description as HTML too, so any markup in it is rendered, and
        // the colored marker follows it.
        holder.homeRequiredDescTv.setText(Html.fromHtml(tempDesc + "<font color='#ff3300'>[详细]</font>"));
        holder.homeRequiredDateTv1.setText(marticleItem.get(position).getAdate());

        holder.homeRequiredTitleTv1.setText(marticleItem.get(position).getAtitle());
        //检测是否有绑定浏览人数
        holder.homeRequiredGlancenumberTv1.setText(marticleItem.get(position).getAglancenumber());

        //检测是否有绑定点击事件
        holder.homeRequiredArticleCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mcontext, DetailActivity.class);
                // Concatenating with "" turns each value into a String extra, and a null becomes
                // the text "null". alink and gstyle are put without this, so their extra types
                // follow their getters' return types.
                intent.putExtra("aid", marticleItem.get(position).getAid() + "");
                intent.putExtra("atitle", marticleItem.get(position).getAtitle() + "");
                intent.putExtra("adesc", marticleItem.get(position).getAdescribe() + "");
                intent.putExtra("aphoto", marticleItem.get(position).getAimgurl() + "");
                intent.putExtra("alink", marticleItem.get(position).getAlink());
                intent.putExtra("gstyle", marticleItem.get(position).getGstyle());//框架类型
                //标题
                intent.putExtra("categorygtitle", marticleItem.get(position).getGtitle() + "详情");//大类名称
                mcontext.startActivity(intent);
            }
        });

        //检测是否有绑定来源
        holder.homeRequiredSourceTv1.setText(marticleItem.get(position).getAsource());

        //检测是否有绑定评论数
        holder.commentNumberTv.setText(marticleItem.get(position).getAcommentnumber());
        //检测是否有绑定点赞数
        holder.likeNumberTv.setText(marticleItem.get(position).getAlikenumber());

        //检测是否有绑定点击评论
        holder.commentNumberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows bind and receive clicks before any listener is
                // registered.
                if (mListenerComment != null) {
                    mListenerComment.Onclick(v, marticleItem.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor accepts, yields zero rows instead of throwing.
        return marticleItem == null ? 0 : marticleItem.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding a recycled row needs no further
     * findViewById calls.
     */
    public class ArticleListVerticalItem extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv1;
        TextView homeRequiredDateTv1, homeRequiredTitleTv1;
        TextView homeRequiredSourceTv1, homeRequiredGlancenumberTv1;

        LinearLayout homeRequiredArticleCard1;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        TextView commentNumberTv, likeNumberTv;
        TextView homeRequiredDescTv;

        public ArticleListVerticalItem(View itemView) {
            super(itemView);
            homeRequiredArticleIv1 = (ImageView) itemView.findViewById(R.id.home_required_article_iv1);
            homeRequiredTitleTv1 = (TextView) itemView.findViewById(R.id.home_required_title_tv1);
            homeRequiredArticleCard1 = (LinearLayout) itemView.findViewById(R.id.home_required_article_card1);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeRequiredDateTv1 = (TextView) itemView.findViewById(R.id.home_required_date_tv1);
            homeRequiredGlancenumberTv1 = (TextView) itemView.findViewById(R.id.home_required_glancenumber_tv1);
            homeRequiredSourceTv1 = (TextView) itemView.findViewById(R.id.home_required_source_tv1);
            commentNumberTv = (TextView) itemView.findViewById(R.id.comment_number_tv);
            likeNumberTv = (TextView) itemView.findViewById(R.id.like_number_tv);
            homeRequiredDescTv = (TextView) itemView.findViewById(R.id.home_required_desc_tv);
        }
    }
}
