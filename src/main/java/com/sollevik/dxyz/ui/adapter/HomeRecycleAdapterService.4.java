package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    boolean noshowhaed = true;
    private Context context;

    private void bindHolderArticle2(HolderArticle2 holder, final int position) {
        if (!noshowhaed) {
            //首页大标签
            //自己的属性   自己的属性          前一个头部属性      自己属性的空值判断
            if (position-1 == 0 || (position-1 > 0 && articleItem.get(position-1).getGtitle() != null && articleItem.get(position-1).getGid() != null && !articleItem.get(position-1).getGid().equals(articleItem.get(position-1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                final TextView homeArticleColumn = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumn.setText(articleItem.get(position-1).getGtitle());

                //头部标签布局点击事件
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });


                if ("0".equals(articleItem.get(position-1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position-1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        //重要文章图片
        if (articleItem.get(position-1).getAheight()!=null&&articleItem.get(position-1).getAwidth()!=null) {
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position-1).getAheight()), Integer.parseInt(articleItem.get(position-1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv2);
        }else{
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv2);
        }
        holder.homeRequiredTitleTv2.setText(articleItem.get(position-1).getAtitle());
        holder.homerequiredDescTv2.setText(articleItem.get(position-1).getAdescribe());
        holder.homeRequiredAsourceTv2.setText(articleItem.get(position-1).getAsource());
        holder.homeRequiredAdateTv2.setText(articleItem.get(position-1).getAdate());

        /**
         * 重要文章点击事件
         */

        holder.homeRequiredArticleLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", articleItem.get(position-1).getAid() + "");
                intent.putExtra("atitle", articleItem.get(position-1).getAtitle() + "");
                intent.putExtra("adesc", articleItem.get(position-1).getAdescribe() + "");
                intent.putExtra("aphoto", articleItem.get(position-1).getAimgurl() + "");
                intent.putExtra("alink", articleItem.get(position-1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position-1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position-1).getGtitle() + "\u8be6\u60c5");
                context.startActivity(intent);
            }
        });


    }

    private void bindHolderArticle3(HolderArticle3 holder, final int position) {
        if (!noshowhaed) {
            //首页大标签
            //自己的属性   自己的属性          前一个头部属性      自己属性的空值判断
            if (position-1 == 0 || (position-1 > 0 && articleItem.get(position-1).getGtitle() != null && articleItem.get(position-1).getGid() != null && !articleItem.get(position-1).getGid().equals(articleItem.get(position-1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                final TextView homeArticleColumn = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumn.setText(articleItem.get(position-1).getGtitle());


                //头部标签布局点击事件
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });

                if ("0".equals(articleItem.get(position-1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position-1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }

        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        //重要文章图片
        if (articleItem.get(position-1).getAheight()!=null&&articleItem.get(position-1).getAwidth()!=null) {
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position-1).getAheight()), Integer.parseInt(articleItem.get(position-1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv3);
        }else{
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv3);
        }
        holder.homeRequiredTitleTv3.setText(articleItem.get(position-1).getAtitle());
        holder.homeRequiredAsourceTv3.setText(articleItem.get(position-1).getAsource());
        holder.homeRequiredAdateTv3.setText(articleItem.get(position-1).getAdate());


        //重要文章点击事件
        holder.homeRequiredArticleLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", articleItem.get(position-1).getAid() + "");
                intent.putExtra("atitle", articleItem.get(position-1).getAtitle() + "");
                intent.putExtra("adesc", articleItem.get(position-1).getAdescribe() + "");
                intent.putExtra("aphoto", articleItem.get(position-1).getAimgurl() + "");
                intent.putExtra("alink", articleItem.get(position-1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position-1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position-1).getGtitle() + "\u8be6\u60c5");
                context.startActivity(intent);
            }
        });


    }

    private void bindHolderArticle4(HolderArticle4 holder, final int position) {
        if (!noshowhaed) {
            //首页大标签
            //自己的属性   自己的属性          前一个头部属性      自己属性的空值判断
            if (position-1 == 0 || (position-1 > 0 && articleItem.get(position-1).getGtitle() != null && articleItem.get(position-1).getGid() != null && !articleItem.get(position-1).getGid().equals(articleItem.get(position-1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                final TextView homeArticleColumn = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumn.setText(articleItem.get(position-1).getGtitle());

                //头部标签布局点击事件
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });

                if ("0".equals(articleItem.get(position-1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position-1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);

            }


        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }
        //重要文章布局隐藏
        holder.homeRequiredTitleTv2.setVisibility(View.GONE);
        holder.homeRequiredLl2.setVisibility(View.GONE);
        holder.homeRequiredDescTv2.setVisibility(View.GONE);
        //重要文章图片
        if (articleItem.get(position-1).getAheight()!=null&&articleItem.get(position-1).getAwidth()!=null) {
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position-1).getAheight()), Integer.parseInt(articleItem.get(position-1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv2);
        }else{
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv2);
        }



        //点击大图，进入不同的页面
        holder.homeRequiredArticleIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("22".equals(articleItem.get(position - 1).getGstyle())) {
                    ActivityGoto.style((Activity) context, articleItem.get(position - 1).getGstyle(), articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, DetailActivity.class);
                    intent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                    intent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                    intent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                    intent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                    intent.putExtra("alink", articleItem.get(position - 1).getAlink());
                    intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                    intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "\u8be6\u60c5");
                    context.startActivity(intent);
                }
            }
        });
    }

    private void bindHolderArticle5(HolderArticle5 holder, final int position) {
        if (!noshowhaed) {
            //首页大标签
            //自己的属性   自己的属性          前一个头部属性      自己属性的空值判断
            if (position-1 == 0 || (position-1 > 0 && articleItem.get(position-1).getGtitle() != null && articleItem.get(position-1).getGid() != null && !articleItem.get(position-1).getGid().equals(articleItem.get(position-1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                final TextView homeArticleColumn = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumn.setText(articleItem.get(position-1).getGtitle());

                //头部标签布局点击事件
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });

                if ("0".equals(articleItem.get(position-1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position-1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }

        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.homeRequiredArticleTv5.setCompoundDrawablePadding(10);
        holder.homeRequiredArticleTv5.setCompoundDrawables(drawable, null, null, null);
        holder.homeRequiredArticleTv5.setText(articleItem.get(position-1).getAtitle());

        holder.homeRequiredArticleTv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", articleItem.get(position-1).getAid() + "");
                intent.putExtra("atitle", articleItem.get(position-1).getAtitle() + "");
                intent.putExtra("adesc", articleItem.get(position-1).getAdescribe() + "");
                intent.putExtra("aphoto", articleItem.get(position-1).getAimgurl() + "");
                intent.putExtra("alink", articleItem.get(position-1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position-1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position-1).getGtitle() + "\u8be6\u60c5");
                context.startActivity(intent);
            }
        });

    }

    /**
     * 5：文章布局---特色栏目
     */
    public class HolderArticle5 extends RecyclerView.ViewHolder {

        /**
         *  特色栏目文章标题
         */
        TextView homeRequiredArticleTv5;
        /**
         * 头部标签布局
         */
        LinearLayout homeTopArticleColumnLl;
        /** 更多 */
        TextView homeArticleMoreTv;

        public HolderArticle5(View itemView) {
            super(itemView);

            //      特色栏目文章标题
            homeRequiredArticleTv5 = (TextView) itemView.findViewById(R.id.home_required_article_tv5);
            //头部标签布局
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            //更多
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }
}
