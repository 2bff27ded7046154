package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    boolean noshowhaed = true;
    ArrayList<ArticleItem> articleItem = new ArrayList<>();

    private void bindHolderArticle(final HolderArticle holderArticle, final int position) {
        if (noshowhaed) {
            //不显示栏目栏
            holderArticle.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            if (position == 1
                    || position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid())) {
                //栏目第一条，或者栏目不一样,出现栏目栏
                holderArticle.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderArticle.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holderArticle.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String one = articleItem.get(position - 1).getGstyle()==null?"8":articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context,one, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                //更多
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderArticle.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderArticle.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {//同一栏目不显示
                holderArticle.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }
        //内容部分
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holderArticle.homeRequiredArticleIv);
        holderArticle.homeRequiredTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holderArticle.homeRequiredDescTv.setText(articleItem.get(position - 1).getAdescribe());
        holderArticle.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAsource());
        holderArticle.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                mIntent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                mIntent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                mIntent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                mIntent.putExtra("alink",articleItem.get(position-1).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                mIntent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(mIntent);
            }
        });
    }

    private void bindHolderArticle1(final HolderArticle1 holderArticle1, final int position) {
        if (noshowhaed) {
            //不显示栏目栏
            holderArticle1.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            if (position == 1
                    || position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid())) {
                //栏目第一条，或者栏目不一样,出现栏目栏
                holderArticle1.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderArticle1.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holderArticle1.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String one = articleItem.get(position - 1).getGstyle()==null?"8":articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context,one , articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                //更多
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderArticle1.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle1.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle1.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderArticle1.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {//同一栏目不显示
                holderArticle1.homeTopArticleColumnLl.setVisibility(View.GONE);

            }
        }
        //内容部分
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                .transform(new GlideRoundTransform(context)).into(holderArticle1.homeRequiredArticleIv1);
        holderArticle1.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAsource());
        holderArticle1.homeRequiredTitleTv1.setText(articleItem.get(position - 1).getAtitle());
        holderArticle1.homeRequiredArticleCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                mIntent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                mIntent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                mIntent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                mIntent.putExtra("alink",articleItem.get(position-1).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                mIntent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(mIntent);
            }
        });
    }

    private void bindHolderArticle2(final HolderArticle2 holderArticle2, final int position) {
        if (noshowhaed) {
            //不显示栏目栏
            holderArticle2.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            if (position == 1
                    || position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid())) {
                //栏目第一条，或者栏目不一样,出现栏目栏
                holderArticle2.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderArticle2.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holderArticle2.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String one = articleItem.get(position - 1).getGstyle()==null?"8":articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, one, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                //更多
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderArticle2.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle2.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle2.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderArticle2.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {//同一栏目不显示
                holderArticle2.homeTopArticleColumnLl.setVisibility(View.GONE);

            }
        }
        //内容部分
        if ((articleItem.get(position - 1).getAheight() != null) && (articleItem.get(position - 1).getAwidth() != null)) {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))
                    )
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderArticle2.homeRequiredArticleIv2);
        } else {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))
                    ).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                    .into(holderArticle2.homeRequiredArticleIv2);
        }
        holderArticle2.homeRequiredTitleTv2.setText(articleItem.get(position - 1).getAtitle());
        holderArticle2.homerequiredDescTv2.setText(articleItem.get(position - 1).getAdescribe());
        holderArticle2.homeRequiredAsourceTv2.setText(articleItem.get(position - 1).getAsource());
        holderArticle2.homeRequiredAdateTv2.setText(articleItem.get(position - 1).getAdate());
        holderArticle2.homeRequiredArticleLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                mIntent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                mIntent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                mIntent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                mIntent.putExtra("alink",articleItem.get(position-1).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                mIntent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(mIntent);
            }
        });
    }

    private void bindHolderArticle3(final HolderArticle3 holderArticle3, final int position) {
        if (noshowhaed) {
            //不显示栏目栏
            holderArticle3.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            if (position == 1
                    || position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid())) {
                //栏目第一条，或者栏目不一样,出现栏目栏
                holderArticle3.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderArticle3.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holderArticle3.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String one = articleItem.get(position - 1).getGstyle()==null?"8":articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, one, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                //更多
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderArticle3.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle3.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle3.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderArticle3.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {//同一栏目不显示
                holderArticle3.homeTopArticleColumnLl.setVisibility(View.GONE);

            }
        }
        //内容部分
        if ((articleItem.get(position - 1).getAheight() != null) && (articleItem.get(position - 1).getAwidth() != null)) {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))
                    ).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderArticle3.homeRequiredArticleIv3);
        } else {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))
                    ).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                    .into(holderArticle3.homeRequiredArticleIv3);
        }
        holderArticle3.homeRequiredTitleTv3.setText(articleItem.get(position - 1).getAtitle());
        holderArticle3.homeRequiredAsourceTv3.setText(articleItem.get(position - 1).getAsource());
        holderArticle3.homeRequiredAdateTv3.setText(articleItem.get(position - 1).getAdate());
        holderArticle3.homeRequiredArticleLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                mIntent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                mIntent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                mIntent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                mIntent.putExtra("alink",articleItem.get(position-1).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                mIntent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(mIntent);
            }
        });
    }

    private void bindHolderArticle4(final HolderArticle4 holderArticle4, final int position) {
        if (noshowhaed) {
            //不显示栏目栏
            holderArticle4.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            if (position == 1
                    || position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid())) {
                //栏目第一条，或者栏目不一样,出现栏目栏
                holderArticle4.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderArticle4.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holderArticle4.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String one = articleItem.get(position - 1).getGstyle()==null?"8":articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, one , articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                //更多
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderArticle4.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle4.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle4.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderArticle4.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {//同一栏目不显示
                holderArticle4.homeTopArticleColumnLl.setVisibility(View.GONE);

            }
        }
        //内容部分
        holderArticle4.homeRequiredTitleTv2.setVisibility(View.GONE);
        holderArticle4.homeRequiredLl2.setVisibility(View.GONE);
        holderArticle4.homeRequiredDescTv2.setVisibility(View.GONE);
        if ((articleItem.get(position - 1).getAheight() != null) && (articleItem.get(position - 1).getAwidth() != null)) {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))
                    ).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderArticle4.homeRequiredArticleIv2);
        } else {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))
                    ).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                    .into(holderArticle4.homeRequiredArticleIv2);
        }
        holderArticle4.homeRequiredArticleIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("22".equals(articleItem.get(position - 1).getGstyle())) {
                    ActivityGoto.style((Activity) context, articleItem.get(position - 1).getGstyle(), articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                } else {
                    Intent mIntent = new Intent();
                    mIntent.setClass(context, DetailActivity.class);
                    mIntent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                    mIntent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                    mIntent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                    mIntent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                    mIntent.putExtra("alink",articleItem.get(position-1).getAlink());
                    mIntent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                    mIntent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                    context.startActivity(mIntent);
                }
            }
        });
    }
}
