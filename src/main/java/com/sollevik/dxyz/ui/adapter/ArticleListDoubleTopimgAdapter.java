/*
 * Shows home-page articles as a vertical list, one row per ArticleItem in the constructor's list,
 * with every row showing the featured tag. Binding loads the article image at its natural size
 * with disk caching and fills in the text views. It also attaches two click handlers that read the
 * item at the bound position: the comment count forwards the view and the article to the
 * ItemClickListenerComment if one is set, and the row opens DetailActivity with the article's
 * fields as Intent extras.
 */
package com.sollevik.dxyz.ui.adapter;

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
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.ui.activity.DetailActivity;

import java.util.ArrayList;

//首页文章列表adapter
public class ArticleListDoubleTopimgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ArticleItem> articleItem = new ArrayList<>();//文章数据
    Context context;//上下文

    //构造方法
    public ArticleListDoubleTopimgAdapter(ArrayList<ArticleItem> data, Context mContext) {
        // Keeps the caller's list, which may be null; getItemCount returns 0 in that case.
        articleItem = data;
        context = mContext;
    }

    //评论点击接口
    private ItemClickListenerComment mListenerComment;//评论接口

    /**
     * Replaces any earlier listener; null turns comment-count taps into no-ops.
     */
    public void setOnItemClickListener(ItemClickListenerComment listener) {
        mListenerComment = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ArticleListDoubleTopimgItem viewHolder = new ArticleListDoubleTopimgItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ArticleListDoubleTopimgItem
        // holders.
        bindArticleListDoubleTopimg((ArticleListDoubleTopimgItem) holder, position);
    }
    //绑定数据
    public void bindArticleListDoubleTopimg(final ArticleListDoubleTopimgItem holder, final int i) {
        Glide.with(context).load(articleItem.get(i).getAimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);//图片

        // The listener is re-created on each bind so that it captures this row's index i and reads
        // articleItem at click time.
        holder.commentNumberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenerComment != null) {
                    mListenerComment.Onclick(v, articleItem.get(i));
                }
            }
        });
        // The comment count view both shows the number and acts as the comment button wired above.
        holder.commentNumberTv.setText(articleItem.get(i).getAcommentnumber());//评论数量
        holder.likeNumberTv.setText(articleItem.get(i).getAlikenumber());//喜欢数量
        holder.homeRequiredTitleTv2.setText(articleItem.get(i).getAtitle());//文章标题
        holder.homerequiredDescTv2.setText(articleItem.get(i).getAdescribe());//文章描述
        // The view named for the source field shows the article's glance count in this list, not
        // its source.
        holder.homeRequiredAsourceTv2.setText(articleItem.get(i).getAglancenumber());//浏览数量
        holder.homeRequiredAdateTv2.setText(articleItem.get(i).getAdate());//发表日期
        holder.homeRequiredArticleLl2.setOnClickListener(new View.OnClickListener() {//跳转详情
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                // Prefixing with "" turns each value into a String, so a null field arrives as the
                // text "null"; alink and gstyle are passed without this conversion.
                intent.putExtra("aid", "" + articleItem.get(i).getAid());//文章id
                intent.putExtra("atitle", "" + articleItem.get(i).getAtitle());//文章标题
                intent.putExtra("adesc", "" + articleItem.get(i).getAdescribe());//文章描述
                intent.putExtra("aphoto", "" + articleItem.get(i).getAimgurl());//文章图片
                intent.putExtra("alink", articleItem.get(i).getAlink());//跳转链接
                intent.putExtra("gstyle", articleItem.get(i).getGstyle());//文章类别
                // The category title plus the suffix 详情 becomes the detail screen's title extra.
                intent.putExtra("categorygtitle", articleItem.get(i).getGtitle() + "详情");//文章列表名称
                context.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list view instead of an exception.
        if (articleItem == null) {
            return 0;
        } else {
            return articleItem.size();
        }

    }

    /**
     * Holds the row's views, looked up once per inflated layout so that binding only sets their
     * values.
     */
    public class ArticleListDoubleTopimgItem extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv2;//文章图片
        TextView homeRequiredTitleTv2;//文章标题
        TextView homerequiredDescTv2;//文章描述
        TextView homeRequiredAsourceTv2;//文章来源
        TextView homeRequiredAdateTv2;//文章日期
        LinearLayout homeRequiredArticleLl2;

        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        View homeRequiredArticleVv2;
        TextView commentNumberTv;//评论数量
        TextView likeNumberTv;//喜欢数量
        TextView homeRequiredJxTv;//精选标识
        LinearLayout homeRequiredLl2;
        //初始化
        public ArticleListDoubleTopimgItem(View view) {
            super(view);

            homeRequiredArticleIv2 = view.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2 = view.findViewById(R.id.home_required_title_tv2);
            homerequiredDescTv2 = view.findViewById(R.id.home_required_desc_tv2);
            homeRequiredAsourceTv2 = view.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2 = view.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2 = view.findViewById(R.id.home_required_article_ll2);

            homeTopArticleColumnLl = view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = view.findViewById(R.id.home_article_more_tv);
            homeRequiredArticleVv2 = view.findViewById(R.id.home_required_article_vv2);

            commentNumberTv = view.findViewById(R.id.comment_number_tv);
            likeNumberTv = view.findViewById(R.id.like_number_tv);


            // The featured tag and its container are made visible once, when the holder is
            // created, because the value does not depend on the article; every row in this list
            // therefore shows them.
            homeRequiredJxTv = view.findViewById(R.id.home_required_jx_tv);//精选功能
            homeRequiredJxTv.setVisibility(View.VISIBLE);
            homeRequiredLl2 = view.findViewById(R.id.home_required_ll2);
            homeRequiredLl2.setVisibility(View.VISIBLE);

        }
    }
}
