/*
 * Shows home-page articles as a grid, one card per ArticleItem in the list given to the
 * constructor. Binding loads the article image with Glide at half the screen width wide and
 * (width/2)/165*100 tall, computed in integer steps, so a 1080 px screen gives 540 wide and
 * 540/165 = 3, times 100 = 300 tall; the image is cropped to fill and cached on disk in all forms.
 * The text fields come straight from the item, and a tap on the card opens DetailActivity with the
 * article's fields as Intent extras. A comment listener can be registered and is used by
 * HolderArticleCommentItemOnclik, which forwards the tapped view and its article.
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
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

//首页文章界面的adapter
public class ArticleItemGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ArticleItem> articleItem = new ArrayList<>();//文章数据
    Context context;//上下文

    //构造方法
    public ArticleItemGridAdapter(ArrayList<ArticleItem> data, Context context) {
        // Replaces the empty default list with the caller's list, which may be null; getItemCount
        // checks for that case.
        articleItem = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderArticleItem viewHolder = new HolderArticleItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_articletwo_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only HolderArticleItem is ever created, so this cast holds.
        bindHolderArticleItem((HolderArticleItem) holder, position);
    }

    /**
     * 文章列表数据
     *
     * @param holder
     * @param i
     */
    public void bindHolderArticleItem(final HolderArticleItem holder, final int i) {
       // 加载图片
        Glide.with(context).load(articleItem.get(i).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context) / 2, ScreenUtils.getScreenWidth((Activity) context) / 2 / 165 * 100).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);
        holder.commentNumberTv.setText(articleItem.get(i).getAcommentnumber());//评论数量
        holder.likeNumberTv.setText(articleItem.get(i).getAlikenumber());//喜欢的数量
        holder.homeRequiredTitleTv2.setText(articleItem.get(i).getAtitle());//文章标题
        holder.homerequiredDescTv2.setText(articleItem.get(i).getAdescribe());//文章描述
        holder.homeRequiredAsourceTv2.setText(articleItem.get(i).getAsource());//来源
        holder.homeRequiredAdateTv2.setText(articleItem.get(i).getAdate());//发表日期
       //跳转到详情界面
        holder.homeRequiredArticleLl2.setOnClickListener(new HolderArticleItemOnclik(i));

    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid instead of an exception.
        if (articleItem != null) {
            return articleItem.size();
        } else {
            return 0;
        }

    }
    //评论点击接口
    private ItemClickListenerComment mListenerComment;

    /**
     * Replaces any earlier listener; passing null turns comment taps into no-ops.
     */
    public void setOnItemClickListener(ItemClickListenerComment listener) {
        mListenerComment = listener;
    }
    //列表评论按钮点击
    class HolderArticleCommentItemOnclik implements View.OnClickListener {
        /**
         * The position is captured when the listener is made, and the article is looked up in the
         * current list only at click time.
         */
        int position;

        public HolderArticleCommentItemOnclik(int position) {
            this.position = position;

        }

        @Override
        public void onClick(View v) {

            // Clicks do nothing until setOnItemClickListener has supplied a listener.
            if (mListenerComment != null) {

                mListenerComment.Onclick(v, articleItem.get(position));
            }
        }
    }
   //跳转文章详情界面，携带数据
    class HolderArticleItemOnclik implements View.OnClickListener {
        int position;

        public HolderArticleItemOnclik(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(context, DetailActivity.class);
            // Prefixing with "" turns each value into a String, so a null field arrives as the
            // text "null"; alink and gstyle below are passed as their own types without this step.
            intent.putExtra("aid", "" + articleItem.get(position).getAid());//文章id
            intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());//文章标题
            intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());//文章描述
            intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());//文章图片
            intent.putExtra("alink", articleItem.get(position).getAlink());//文章跳转网站
            intent.putExtra("gstyle", articleItem.get(position).getGstyle());//文章类别
            // The category title plus the suffix 详情 becomes the title extra for the detail screen.
            intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");//类别标题
            context.startActivity(intent);
        }
    }

    /**
     * Holds the card's view references, looked up once per inflated layout so that binding only
     * sets their values.
     */
    public class HolderArticleItem extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv2;//文章图片
        TextView homeRequiredTitleTv2;//文章标题
        TextView homerequiredDescTv2;//文章描述
        TextView homeRequiredAsourceTv2;//来源
        TextView homeRequiredAdateTv2;//发表日期
        LinearLayout homeRequiredArticleLl2;

        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        View homeRequiredArticleVv2;
        TextView commentNumberTv;
        TextView likeNumberTv;

        public HolderArticleItem(View view) {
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
        }
    }
}
