package com.sollevik.dxyz.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.widget.CustomShapeTransformation;
import com.sollevik.dxyz.util.DividerGridItemDecoration;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

/*
 * Per-row binding logic for several article and category list holders.
 */
public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    private Context context;
    private ItemClickListenerComment mListenerComment;
    boolean noshowhaed = true;

    public class HolderArticle1 extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        private RecyclerView itemRecyclerviewGrid;
        LinearLayout fugaill;
        public HolderArticle1(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            fugaill = (LinearLayout) itemView.findViewById(R.id.fugaill);

        }
    }

    public class HolderArticle2 extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        private RecyclerView itemRecyclerviewGrid;
        LinearLayout fugaill;

        public HolderArticle2(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            fugaill = (LinearLayout) itemView.findViewById(R.id.fugaill);
        }
    }

    public class HolderCategoryleftimg extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        private final int ONE_LINE_SHOW_NUMBER = 1;
        private RecyclerView itemRecyclerviewGrid;

        public HolderCategoryleftimg(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    private void bindHolderArticle(final HolderArticle holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null
                        && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) (holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, style, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());

                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }



        holder.homeRequiredAskTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //免费咨询
                ActivityGoto.style((Activity) context, "14", "免费咨询", "");
            }
        });
        Glide.with(context).load(articleItem.get(position).getAimgurl()).
                transform(new CustomShapeTransformation(context, R.mipmap.yjpic)).
                diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv);
        holder.homeRequiredTitleTv.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredSourceTv1.setText(articleItem.get(position).getAsource());
        holder.homeRequiredDescTv.setText(articleItem.get(position).getAdescribe());
        Glide.with(context).load(articleItem.get(position).getDimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.doctorHeadIv);
        holder.doctorAsourceTv.setText(articleItem.get(position).getDname());
        holder.doctorPostionTv.setText(articleItem.get(position).getDposition());

        holder.homeRequiredDateTv1.setText(articleItem.get(position).getAdate());
        holder.homeRequiredComment_tv1.setText(articleItem.get(position).getAcommentnumber());
        holder.homeRequiredPriseTv1.setText(articleItem.get(position).getAlikenumber());
        holder.homeRequiredGlancenumberTv1.setText(articleItem.get(position).getAglancenumber());

        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", "" + articleItem.get(position).getAid());
                mIntent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                mIntent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                mIntent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                mIntent.putExtra("alink", articleItem.get(position).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position).getGstyle());
                mIntent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(mIntent);
            }
        });
        holder.djckxqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", "" + articleItem.get(position).getAid());
                mIntent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                mIntent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                mIntent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                mIntent.putExtra("alink", articleItem.get(position).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position).getGstyle());
                mIntent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(mIntent);
            }
        });

        holder.homeRequiredComment_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenerComment != null) {
                    mListenerComment.Onclick(v, articleItem.get(position));
                }
            }
        });
    }
    private void bindHolderCategoryleftimg(final HolderCategoryleftimg holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null
                        && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) (holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, style, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());

                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, holder.ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false);


        holder.itemRecyclerviewGrid.addItemDecoration(new DividerGridItemDecoration(context));
        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        holder.itemRecyclerviewGrid.setAdapter(new CategoryLeftImgItemGridAdapter(articleItem.get(position).getGaiList(), context,articleItem.get(position).getGtitle()));

    }

    @SuppressLint("WrongConstant")
    private void bindHolderArticle1(final HolderArticle1 holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null
                        && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) (holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, style, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.setLayoutDirection(LinearLayout.VERTICAL);
        holder.fugaill.setLayoutParams(layoutParams);
        holder.fugaill.setBackgroundColor(context.getResources().getColor(R.color.white));

        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);

        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        holder.itemRecyclerviewGrid.setAdapter(new ArticleListVerticalAdapter(articleItem.get(position).getArticlelist(), context));

    }
    private void bindHolderArticle2(final HolderArticle2 holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null
                        && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) (holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, style, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }


        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);

        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        holder.itemRecyclerviewGrid.setAdapter(new ArticleListDoubleTopimgAdapter(articleItem.get(position).getArticlelist(), context));

    }

    private void bindHolderArticle3(final HolderArticle3 holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null
                        && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) (holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, style, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());

                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        Glide.with(context).load(articleItem.get(position).getAimgurl()).
                override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(102, 340, ScreenUtils.getScreenWidth((Activity) context))).
                diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv3);
        holder.homeRequiredTitleTv3.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredAsourceTv3.setText(articleItem.get(position).getAsource());
        holder.homeRequiredAdateTv3.setText(articleItem.get(position).getAdate());

        holder.homeRequiredArticleLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", "" + articleItem.get(position).getAid());
                mIntent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                mIntent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                mIntent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                mIntent.putExtra("alink", articleItem.get(position).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position).getGstyle());
                mIntent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(mIntent);
            }
        });
    }
}
