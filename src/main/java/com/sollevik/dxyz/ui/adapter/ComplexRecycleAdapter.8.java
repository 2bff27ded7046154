package com.sollevik.dxyz.ui.adapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.util.mycategoryUtil;
import java.util.ArrayList;
import org.zaaach.transformerslayout.TransformersOptions;
import org.zaaach.transformerslayout.holder.Holder;
import org.zaaach.transformerslayout.holder.TransformersHolderCreator;
import org.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    private Context context;
    boolean noshowhaed = true;

    String selectdate;



    private class HolderHomeTop extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        private final int ONE_LINE_SHOW_NUMBER = 5;

        public HolderHomeTop(View view) {
            super(view);
            itemRecyclerviewGrid = view.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(30, 15, 30, 15);
            itemRecyclerviewGrid.setLayoutParams(params);
        }
    }

    public class HolderTags extends RecyclerView.ViewHolder {
        TextView homeRequiredArticleTv6;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public HolderTags(View view) {
            super(view);
            homeRequiredArticleTv6 = view.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = view.findViewById(R.id.home_top_article_column_ll);
        }
    }

    private void bindHolderTags(final HolderTags holder, int position) {
        if(!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView tv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    tv.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle;
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    //是否显示"更多文章"
                    String r = articleItem.get(position).getGisfree();
                    if ("0".equals(r)) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        holder.homeRequiredArticleTv6.setText(articleItem.get(position).getTagname());
        holder.homeRequiredArticleTv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(position).getTaglink());
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderDoctorAskItem(final HolderDoctorAskItem holder, int position) {
        if(!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView tv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    tv.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle;
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    //是否显示"更多文章"
                    String r = articleItem.get(position).getGisfree();
                    if ("0".equals(r)) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        if(holder.homeBodyColumnLl.getChildCount()!=0) {
            holder.homeBodyColumnLl.removeAllViews();
        }
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(1)
                .spanCount(1)
                .pagingMode(true)
                .scrollBarWidth(mycategoryUtil.dp2px(context, 300f))
                .scrollBarHeight(mycategoryUtil.dp2px(context, 4f))
                .scrollBarRadius(mycategoryUtil.dp2px(context, 4f) / 2f)
                .scrollBarTopMargin(mycategoryUtil.dp2px(context, 6f))
                .scrollBarTrackColor(Color.parseColor("#c7c7c7"))
                .scrollBarThumbColor(Color.parseColor("#00a2ff"))
                .build();
        holder.header.apply(options);

        if(articleItem.get(position).getDoctorvideolist()!=null){
            holder.header.addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if(!"".equals(holder.header.getDataList().get(position).getGlink())&&holder.header.getDataList().get(position).getGstyle().equals("29")){
                        Intent intent=new Intent(context, WebViewActivity.class);
                        intent.putExtra("alink",holder.header.getDataList().get(position).getGlink());
                        context.startActivity(intent);
                    }else {
                        ActivityGoto.style((Activity) context, holder.header.getDataList().get(position).getGstyle(), holder.header.getDataList().get(position).getGtitle(),
                                holder.header.getDataList().get(position).getGid());
                    }
                    Intent intent=new Intent();
                    intent.setClass(context, DoctorDetailActivity.class);
                    intent.putExtra("aid",""+holder.header.getDataList().get(position).getDid());
                    intent.putExtra("atitle", ""+holder.header.getDataList().get(position).getDname());
                    intent.putExtra("adesc", ""+holder.header.getDataList().get(position).getDdesc());
                    intent.putExtra("aphoto", ""+holder.header.getDataList().get(position).getDimgurl());
                    intent.putExtra("alink",holder.header.getDataList().get(position).getDlink());
                    intent.putExtra("gstyle",holder.header.getDataList().get(position).getGstyle());
                    if(selectdate==null) {
                        intent.putExtra("adate", getStringDate(System.currentTimeMillis()));
                    }else {
                        intent.putExtra("adate", selectdate);
                    }
                    intent.putExtra("categorygtitle", holder.header.getDataList().get(position).getGtitle()+"详情");
                    context.startActivity(intent);
                }
            }).load(articleItem.get(position).getDoctorvideolist(), new TransformersHolderCreator<ArticleItem>() {
                @Override
                public Holder<ArticleItem> createHolder(View view) {
                    return new NavDoctorAdapterViewHolder(view);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.recommend_doctor_ask;
                }
            });
            holder.homeBodyColumnLl.addView(holder.header);
        }
    }

    private void bindHolderNueseAskItem(final HolderNueseAskItem holder, int position) {
        if(!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView tv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    tv.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle;
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    //是否显示"更多文章"
                    String r = articleItem.get(position).getGisfree();
                    if ("0".equals(r)) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        Glide.with(context).load(articleItem.get(position).getDimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseHead);//头像
        holder.nurseItemName.setText(articleItem.get(position).getDname());
        holder.nurseItemHospital.setText(articleItem.get(position).getDhospital());//医院
        holder.nurseItemPostion.setText(articleItem.get(position).getDposition());//任职
        holder.nurseFreeaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });

        holder.nurseAskLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid",""+articleItem.get(position).getDid());
                intent.putExtra("atitle", ""+articleItem.get(position).getDname());
                intent.putExtra("adesc", ""+articleItem.get(position).getDdesc());
                intent.putExtra("aphoto", ""+articleItem.get(position).getDimgurl());
                intent.putExtra("alink",articleItem.get(position).getDlink());
                intent.putExtra("gstyle",articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderHomeTop(HolderHomeTop holder, int position) {//绑定holder和实体类articleitem
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        HomeCategoryGridAdapter adapter = new HomeCategoryGridAdapter(articleItem.get(position).getGaiList(), context);//内层
        holder.itemRecyclerviewGrid.setAdapter(adapter);
    }

    private void bindHolderNueseItem(final HolderNueseItem holder, final int position) {//绑定holder和实体类articleitem


        if(!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    TextView tv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    tv.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView tv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    tv.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle;
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    //是否显示"更多文章"
                    String r = articleItem.get(position).getGisfree();
                    if ("0".equals(r)) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        if (holder.imageviewarraylist.size() >= articleItem.get(position).getGaiList().size()) {
            holder.cyclicnum=articleItem.get(position).getGaiList().size();
        }else {
            holder.cyclicnum=holder.imageviewarraylist.size();
        }
        for(int i=0;i<holder.cyclicnum;i++){
            Glide.with(context).load(articleItem.get(position).getGaiList().get(i).getGimgurl()).override(Integer.parseInt(articleItem.get(position).getGaiList().get(i).getGwidth()),Integer.parseInt(articleItem.get(position).getGaiList().get(i).getGheight())).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageviewarraylist.get(i));

            final int finalI = i;
            holder.imageviewarraylist.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(!"".equals(articleItem.get(position).getGaiList().get(finalI).getGlink())&&articleItem.get(position).getGaiList().get(finalI).getGstyle().equals("29")){
                        Intent intent=new Intent(context, WebViewActivity.class);
                        intent.putExtra("alink",articleItem.get(position).getGaiList().get(finalI).getGlink());
                        context.startActivity(intent);
                    }else {
                        ActivityGoto.style((Activity) context, articleItem.get(position).getGaiList().get(finalI).getGstyle(), articleItem.get(position).getGaiList().get(finalI).getGtitle(),
                                articleItem.get(position).getGaiList().get(finalI).getGid());
                    }
                }
            });

        }
    }
}
