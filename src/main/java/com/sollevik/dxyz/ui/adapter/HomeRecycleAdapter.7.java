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

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ArticleItem> articleItem = new ArrayList<ArticleItem>();
    private Context context;

    private class HolderNueseItem extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        private final int ONE_LINE_SHOW_NUMBER = 2;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderNueseItem(View view) {
            super(view);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(7, 7, 7, 7);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
            homeArticleMoreTv = view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = view.findViewById(R.id.home_top_article_column_ll);
        }
    }

    private class HolderHomeTop extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        private final int ONE_LINE_SHOW_NUMBER = 5;

        public HolderHomeTop(View view) {
            super(view);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
        }
    }

    private void bindHolderHomeTop(final HolderHomeTop holder, int index) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, holder.ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        holder.itemRecyclerviewGrid.setAdapter(new HomeCategoryGridAdapter(articleItem.get(index - 1).getGaiList(), context));
    }

    private void bindHolderNueseItem(final HolderNueseItem holder, final int position) {
        if (!noshowhaed) {
            // The column header is shown for the first item and wherever the group id changes
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, holder.ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false);


        holder.itemRecyclerviewGrid.addItemDecoration(new DividerGridItemDecoration(context));
        holder.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        holder.itemRecyclerviewGrid.setAdapter(new NurseItemGridAdapter(articleItem.get(position - 1).getGaiList(), context, articleItem.get(position - 1).getGtitle()));
    }

    private void bindHolderNueseHorizonta(final HolderNueseHorizonta holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.hor_recyclerview.setLayoutManager(linearLayoutManager);
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        holder.hor_recyclerview.setAdapter(new NurseHorizontalAdapter(articleItem.get(position - 1).getAdoctor(), context));
    }

    private void bindHolderDoctorScineceCover(final HolderDoctorScineceCover holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.hor_recyclerview.setLayoutManager(linearLayoutManager);
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        holder.hor_recyclerview.setAdapter(new DoctorScineceCover(articleItem.get(position - 1).getSciencecoveragelist(), context));
    }

    private void bindHolderDoctorRecommendHorizontal(final HolderDoctorRecommendHorizontal holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.hor_recyclerview.setLayoutManager(linearLayoutManager);
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        holder.hor_recyclerview.setAdapter(new DoctorRecommendHorizontalAdapter(articleItem.get(position - 1).getDoctorvideolist(), context));
    }

    private void bindHolderDoctorVideoHorizontal(final HolderDoctorVideoHorizontal holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.hor_recyclerview.setLayoutManager(linearLayoutManager);
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        holder.hor_recyclerview.setAdapter(new DoctorVideoHorizontalAdapter(articleItem.get(position - 1).getDoctorvideolist(), context));
    }

    private void bindHolderTopicHorizontalItem(final HolderTopicHorizontalItem holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.hor_recyclerview.setLayoutManager(linearLayoutManager);
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        holder.hor_recyclerview.setAdapter(new TopicHorizontalAdapter(articleItem.get(position - 1).getTopiclist(), context));
    }

    private void bindHolderNueseAskItem(final HolderNueseAskItem holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        Glide.with(context)
                .load(articleItem.get(position - 1).getDimgurl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.nurseHead);
        holder.nurseItemName.setText(articleItem.get(position - 1).getDname());
        holder.nurseItemHospital.setText(articleItem.get(position - 1).getDhospital());
        holder.nurseItemPostion.setText(articleItem.get(position - 1).getDposition());
        holder.nurseFreeaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        holder.nurseAskLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    boolean noshowhaed = true;

    // Checks that the topic image at the given indices is present
    public boolean nonull(int position, int i) {
        boolean bb = true;
        bb = bb && (articleItem.get(position) != null);
        bb = bb && (articleItem.get(position).getGaiListtopic() != null);
        bb = bb && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null);
        bb = bb && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(i) != null);
        bb = bb && (((SGlobalArticleItem) articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(i)).getSgimg() != null);
        return bb;
    }

    public boolean nonulls(int position, int i, int j) {
        boolean b = true;
        b = b && (articleItem.get(position) != null);
        b = b && (articleItem.get(position).getGaiListtopic() != null);
        b = b && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null);
        b = b && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(i) != null);
        b = b && (((SGlobalArticleItem) articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(i)).getSgimgs().get(j) != null);
        return b;
    }
}
