package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.SGlobalArticleItem;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.util.DividerGridItemDecoration;
import java.util.ArrayList;

public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    // 为true时不显示栏目标题栏
    boolean noshowhaed = true;
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    private Context context;

    private  void bindHolderTopicHorizontalItem(HolderTopicHorizontalItem holderTopicHorizontal, final int position) {
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                holderTopicHorizontal.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) holderTopicHorizontal.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holderTopicHorizontal.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderTopicHorizontal.homeArticleMoreTv.setVisibility(View.GONE);

                } else {
                    holderTopicHorizontal.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderTopicHorizontal.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderTopicHorizontal.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderTopicHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderTopicHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        holderTopicHorizontal.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holderTopicHorizontal.hor_recyclerview.setBackgroundResource(R.color.white);
        holderTopicHorizontal.hor_recyclerview.setAdapter(new TopicHorizontalAdapter(articleItem.get(position - 1).getTopiclist(), context));

    }

    private  void bindHolderNueseHorizonta(HolderNueseHorizonta nureseHorizonta, final int position) {
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                nureseHorizonta.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) nureseHorizonta.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                nureseHorizonta.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    nureseHorizonta.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    nureseHorizonta.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    nureseHorizonta.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    nureseHorizonta.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                nureseHorizonta.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            nureseHorizonta.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        nureseHorizonta.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        nureseHorizonta.hor_recyclerview.setBackgroundResource(R.color.white);
        nureseHorizonta.hor_recyclerview.setAdapter(new NurseHorizontalAdapter(articleItem.get(position - 1).getAdoctor(), context));

    }

    private void bindHolderNueseItem(HolderNueseItem holderNueseItem, final int position) {
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                holderNueseItem.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) holderNueseItem.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holderNueseItem.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderNueseItem.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderNueseItem.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderNueseItem.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderNueseItem.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderNueseItem.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderNueseItem.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        holderNueseItem.itemRecyclerviewGrid.addItemDecoration(new DividerGridItemDecoration(context));
        holderNueseItem.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holderNueseItem.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        holderNueseItem.itemRecyclerviewGrid.setAdapter(new NurseItemGridAdapter(articleItem.get(position - 1).getGaiList(), context,articleItem.get(position - 1).getGtitle()));
    }

    private void bindHolderNueseAskItem(HolderNueseAskItem holderNueseAskItem, final int position) {
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                holderNueseAskItem.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) holderNueseAskItem.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holderNueseAskItem.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderNueseAskItem.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderNueseAskItem.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderNueseAskItem.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderNueseAskItem.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderNueseAskItem.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderNueseAskItem.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        Glide.with(context).load(articleItem.get(position - 1).getDimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holderNueseAskItem.nurseHead);
        holderNueseAskItem.nurseItemName.setText(articleItem.get(position - 1).getDname());
        holderNueseAskItem.nurseItemHospital.setText(articleItem.get(position - 1).getDhospital());
        holderNueseAskItem.nurseItemPostion.setText(articleItem.get(position - 1).getDposition());
        holderNueseAskItem.nurseFreeaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { Intent intent = new Intent( context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getDbusinesslink());

                context.startActivity(intent);
            }
        });
        holderNueseAskItem.nurseAskLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getDid());
                intent.putExtra("atitle", "" +articleItem.get(position - 1).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getDimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getDlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
    }

    private  void bindHolderDoctorVideoHorizontal(HolderDoctorVideoHorizontal holderDoctorVideoHorizontal, final int position) {
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                holderDoctorVideoHorizontal.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) holderDoctorVideoHorizontal.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holderDoctorVideoHorizontal.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderDoctorVideoHorizontal.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderDoctorVideoHorizontal.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderDoctorVideoHorizontal.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderDoctorVideoHorizontal.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderDoctorVideoHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderDoctorVideoHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        holderDoctorVideoHorizontal.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holderDoctorVideoHorizontal.hor_recyclerview.setBackgroundResource(R.color.white);
        holderDoctorVideoHorizontal.hor_recyclerview.setAdapter(new DoctorVideoHorizontalAdapter(articleItem.get(position - 1).getDoctorvideolist(), context));

    }

    private  void bindHolderDoctorRecommendHorizontal(HolderDoctorRecommendHorizontal holderDoctorRecommendHorizontal, final int position) {
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                holderDoctorRecommendHorizontal.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) holderDoctorRecommendHorizontal.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holderDoctorRecommendHorizontal.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderDoctorRecommendHorizontal.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderDoctorRecommendHorizontal.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderDoctorRecommendHorizontal.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderDoctorRecommendHorizontal.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderDoctorRecommendHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderDoctorRecommendHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        holderDoctorRecommendHorizontal.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holderDoctorRecommendHorizontal.hor_recyclerview.setBackgroundResource(R.color.white);
        holderDoctorRecommendHorizontal.hor_recyclerview.setAdapter(new DoctorRecommendHorizontalAdapter(articleItem.get(position - 1).getDoctorvideolist(), context));

    }

    private void bindHolderHomeTop(HolderHomeTop holderHomeTop, final int position) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);

        holderHomeTop.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holderHomeTop.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        holderHomeTop.itemRecyclerviewGrid.setAdapter(new HomeCategoryGridAdapter(articleItem.get(position - 1).getGaiList(), context));
    }

    private class HolderNueseItem extends RecyclerView.ViewHolder {

        private final int ONE_LINE_SHOW_NUMBER = 2;
        private RecyclerView itemRecyclerviewGrid;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderNueseItem(View view) {
            super(view);
            itemRecyclerviewGrid = view.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(7,7,7,7);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);

            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
        }
    }

    private class HolderHomeTop extends RecyclerView.ViewHolder {

        private final int ONE_LINE_SHOW_NUMBER = 5;
        private RecyclerView itemRecyclerviewGrid;

        public HolderHomeTop(View view) {
            super(view);
            itemRecyclerviewGrid = view.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
        }
    }

    // 专题条目的图片是否存在
    public boolean nonull(int i,int position1 ){
        if (articleItem.get(i) != null
                && articleItem.get(i).getGaiListtopic() != null
                && articleItem.get(i).getGaiListtopic().getSglobalarticleitem() != null
                && articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(position1) != null
                && ((SGlobalArticleItem) articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(position1)).getSgimg()!= null) {
            return true;
        }
        return  false;
    }

    // 专题条目的第position张图片是否存在
    public boolean nonulls(int i,int position1 ,int position){
        if (articleItem.get(i) != null
                && articleItem.get(i).getGaiListtopic() != null
                && articleItem.get(i).getGaiListtopic().getSglobalarticleitem() != null
                && articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(position1) != null
                && ((SGlobalArticleItem) articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(position1)).getSgimgs().get(position)!= null) {
            return true;
        }
        return  false;
    }

}
