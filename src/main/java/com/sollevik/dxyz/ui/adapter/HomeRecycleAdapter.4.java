package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    boolean noshowhaed = true;
    private Context context;
    ArrayList<ArticleItem>articleItem=new ArrayList<>();


    public class HolderVideo extends RecyclerView.ViewHolder {
        RelativeLayout videoRl;
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView recommendVideoDescTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderVideo(View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = (TextView) itemView.findViewById(R.id.recommend_video_desc_tv);
            videoRl = itemView.findViewById(R.id.video_rl);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }

    }




    public class HolderArticle5 extends RecyclerView.ViewHolder {


        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        TextView homeRequiredArticleTv5;

        public HolderArticle5(View itemView) {
            super(itemView);
            homeRequiredArticleTv5 = itemView.findViewById(R.id.home_required_article_tv5);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);

        }

    }


    private void bindHolderArticle5(final HolderArticle5 holder, final int position) {
        if (noshowhaed) {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            // the column header shows for the first item and wherever the column id changes
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView homeArticleColumnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }

            }
        }
        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);//居左边图标
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
        holder.homeRequiredArticleTv5.setCompoundDrawablePadding(10);//图标和文字的间隔边距
        holder.homeRequiredArticleTv5.setCompoundDrawables(drawable, null, null, null);//分别是左，上，右，下。
        holder.homeRequiredArticleTv5.setText(articleItem.get(position - 1).getAtitle());
        holder.homeRequiredArticleTv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getAimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderArticle6(final HolderArticle6 holder, final int position) {
        if (noshowhaed) {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            // the column header shows for the first item and wherever the column id changes
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView homeArticleColumnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
        holder.homeRequiredTitleTv6.setText(articleItem.get(position - 1).getAtitle());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position - 1).getAsource());
        holder.homeRequiredAdateTv6.setText(articleItem.get(position - 1).getAdate());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position - 1).getAsource());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        holder.itemRecyclerviewGrid.setAdapter(new ComplexGvRecycleAdapter(articleItem.get(position - 1), context));
        holder.hraiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getAdescribe());
                if (articleItem.get(position - 1).getAmultiimgurl() != null && articleItem.get(position - 1).getAmultiimgurl().size() > 0) {
                    intent.putExtra("aphoto", "" + articleItem.get(position - 1).getAmultiimgurl().get(0));
                }
                intent.putExtra("alink", articleItem.get(position - 1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderVideo(final HolderVideo holder, final int position) {
        if (noshowhaed) {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            // the column header shows for the first item and wherever the column id changes
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView homeArticleColumnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
        if(articleItem.get(position-1).getAheight()==null||articleItem.get(position-1).getAwidth()==null){
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt("400"), Integer.parseInt("720"), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }else{
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }
        holder.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position - 1).getAdescribe());
        holder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position - 1).getAid());
                intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderDoctor(HolderDoctor holder, final int position) {
        if (noshowhaed) {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            // the column header shows for the first item and wherever the column id changes
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView homeArticleColumnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
        Glide.with(context).load(articleItem.get(position - 1).getDimgurl()).transform(new CenterCrop(context), new GlideRoundTransform(context, 10)).into(holder.professorItemImg);
        holder.professorItemName.setText(articleItem.get(position - 1).getDname());
        holder.professorItemPostion.setText(articleItem.get(position - 1).getDposition());
        holder.professorItemHot.setText(articleItem.get(position - 1).getDpeoplehot());
        holder.professorItemBookingNumber.setText(articleItem.get(position - 1).getDasknumber());
        holder.professorItemHospital.setText(articleItem.get(position - 1).getDhospital());
        holder.professorItemSection.setText(articleItem.get(position - 1).getDsection());
        holder.professorItemDesc.setText(articleItem.get(position - 1).getDdesc());
        holder.professorItemScore.setText(articleItem.get(position - 1).getDscore());
        if ("true".equals(articleItem.get(position - 1).getIsrecommend())) {
            holder.professorItemIsrecommend.setVisibility(View.VISIBLE);
        } else {
            holder.professorItemIsrecommend.setVisibility(View.GONE);
        }
        holder.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getDid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getDimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getDlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }


}
