package com.sollevik.dxyz.ui.adapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerCollect;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPlay;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPraise;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerShare;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.util.ScreenUtils;
import com.sollevik.dxyz.util.SpaceItemDecoration;
import java.util.ArrayList;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemClickListenerCollect mListenerCollect;
    private ItemClickListenerComment mListenerComment;
    private ItemClickListenerPlay mListenerPlay;
    private ItemClickListenerPraise mListenerPraise;
    private ItemClickListenerShare mListenerShare;
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    boolean noshowhaed = true;
    private Context context;

    public class HolderVideo1 extends RecyclerView.ViewHolder {

        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;//更多
        LinearLayout homeTopArticleColumnLl;//栏目标题布局

        //视频布局
        public HolderVideo1(View view) {
            super(view);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
        }
    }

    public class HolderVideo extends RecyclerView.ViewHolder {

        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;//更多
        LinearLayout homeTopArticleColumnLl;//栏目标题布局
        LinearLayout fugaill;

        //视频布局
        public HolderVideo(View view) {
            super(view);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            fugaill = (LinearLayout) view.findViewById(R.id.fugaill);
        }
    }

    private void bindHolderArticle4(HolderArticle4 holder, int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                //同一栏目的后续条目不显示小标题
                if(position!=0 && (position<=0 || articleItem.get(position).getGtitle()==null
                        || articleItem.get(position).getGid()==null
                        ||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView mImageName = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    mImageName.setText(articleItem.get(position).getGtitle());

                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle() == null?
                                    "8":articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle,
                                    articleItem.get(position).getGtitle(), articleItem.get(position).getGid());

                        }
                    });

                    //不免费
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }
                    //免费部分
                    else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }

            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        holder.homeRequiredTitleTv2.setVisibility(View.GONE);
        holder.homeRequiredLl2.setVisibility(View.GONE);
        holder.homeRequiredDescTv2.setVisibility(View.GONE);

        holder.commentNumberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListenerComment != null){
                    mListenerComment.Onclick(v ,articleItem.get(position));
                }
            }
        });

        //评论
        if(articleItem.get(position).getAcommentnumber()==null || articleItem.get(position).getAcommentnumber().equals("")){
            holder.commentNumberTv.setVisibility(View.GONE);
        }else{
            holder.commentNumberTv.setVisibility(View.VISIBLE);
            holder.commentNumberTv.setText(articleItem.get(position).getAcommentnumber());
        }

        //点赞数
        if(articleItem.get(position).getAlikenumber()==null || articleItem.get(position).getAlikenumber().equals("")){
            holder.likeNumberTv.setVisibility(View.GONE);
        }else{
            holder.likeNumberTv.setVisibility(View.VISIBLE);
            holder.likeNumberTv.setText(articleItem.get(position).getAlikenumber());
        }

        //隐藏视频
        holder.homeRequiredArticleVv2.setVisibility(View.GONE);

        //内容图片
        if(articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth()!=null){
            Glide.with(context).load(articleItem.get(position).getAimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);

        }else{
            Glide.with(context).load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),ScreenUtils.aheight(201, 601,ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);

        }
        holder.homeRequiredArticleIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if("22".equals(articleItem.get(position).getGstyle())){
                    ActivityGoto.style((Activity) context,articleItem.get(position).getGstyle(),
                            articleItem.get(position).getGtitle(),articleItem.get(position).getGid());
                } else {
                    Intent intent= new Intent();
                    intent.setClass(context,DetailActivity.class);
                    intent.putExtra("aid",""+articleItem.get(position).getAid());
                    intent.putExtra("atitle",""+articleItem.get(position).getAtitle());
                    intent.putExtra("adesc",""+articleItem.get(position).getAdescribe());
                    intent.putExtra("aphoto",""+articleItem.get(position).getAimgurl());
                    intent.putExtra("alink",articleItem.get(position).getAlink());
                    intent.putExtra("gstyle",articleItem.get(position).getGstyle());

                    intent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");

                    context.startActivity(intent);
                }
            }
        });
    }

    private void bindHolderArticle5(HolderArticle5 holder, int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                //同一栏目的后续条目不显示小标题
                if(position!=0 && (position<=0 || articleItem.get(position).getGtitle()==null
                        || articleItem.get(position).getGid()==null
                        ||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView mImageName = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    mImageName.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle() == null?
                                    "8":articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle,
                                    articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    //不免费
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }
                    //免费部分
                    else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }


            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        holder.commentNumberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListenerComment != null){
                    mListenerComment.Onclick(v ,articleItem.get(position));
                }
            }
        });

        holder.homeRequiredArticleTv5.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredDescTv.setText(articleItem.get(position).getAdescribe()); //描述
        holder.homeRequiredDateTv1.setText(articleItem.get(position).getAdate()); //日期
        holder.homeRequiredComment_tv1.setText(articleItem.get(position).getAcommentnumber()); //评论数
        holder.homeRequiredPriseTv1.setText(articleItem.get(position).getAlikenumber()); //点赞数
        holder.homeRequiredSourceTv1.setText(articleItem.get(position).getAsource()); //来源

        //item 点击
        holder.homeRequiredArticleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid",""+articleItem.get(position).getAid());
                intent.putExtra("atitle",""+articleItem.get(position).getAtitle());
                intent.putExtra("adesc",""+articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto",""+articleItem.get(position).getAimgurl());
                intent.putExtra("alink",articleItem.get(position).getAlink());
                intent.putExtra("gstyle",articleItem.get(position).getGstyle());

                intent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");

                context.startActivity(intent);

            }
        });

    }

    private void bindHolderArticle6(HolderArticle6 holder, int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                //同一栏目的后续条目不显示小标题
                if(position!=0 && (position<=0 || articleItem.get(position).getGtitle()==null
                        || articleItem.get(position).getGid()==null
                        ||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView mImageName = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    mImageName.setText(articleItem.get(position).getGtitle());

                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle() == null?
                                    "8":articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle,
                                    articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    //不免费
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }
                    //免费部分
                    else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }


            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        holder.homeRequiredTitleTv6.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position).getAsource());
        holder.homeRequiredAdateTv6.setText(articleItem.get(position).getAdate());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position).getAsource());
        holder.homeRequiredComment_tv1.setText(articleItem.get(position).getAcommentnumber());
        holder.homeRequiredPriseTv1.setText(articleItem.get(position).getAlikenumber());

        GridLayoutManager mgrid = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(mgrid);
        holder.itemRecyclerviewGrid.setAdapter(new ComplexGvRecycleAdapter(articleItem.get(position), context));
        holder.itemRecyclerviewGrid.addItemDecoration(new SpaceItemDecoration(5));

        //点击事件
        holder.hraiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid",""+articleItem.get(position).getAid());
                intent.putExtra("atitle",""+articleItem.get(position).getAtitle());
                intent.putExtra("adesc",""+articleItem.get(position).getAdescribe());

                if(articleItem.get(position).getAmultiimgurl()!=null && articleItem.get(position).getAmultiimgurl().size()>0){
                    intent.putExtra("aphoto",""+articleItem.get(position).getAmultiimgurl().get(0));
                }

                intent.putExtra("alink",articleItem.get(position).getAlink());
                intent.putExtra("gstyle",articleItem.get(position).getGstyle());

                intent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");

                context.startActivity(intent);
            }
        });

        //评论数量
        holder.homeRequiredComment_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListenerComment != null){
                    mListenerComment.Onclick(v ,articleItem.get(position));
                }
            }
        });
    }

    private void bindHolderVideo(HolderVideo holder, int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                //同一栏目的后续条目不显示小标题
                if(position!=0 && (position<=0 || articleItem.get(position).getGtitle()==null
                        || articleItem.get(position).getGid()==null
                        ||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);

                    TextView mImageName = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    mImageName.setText(articleItem.get(position).getGtitle());

                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle() == null?
                                    "8":articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle,
                                    articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    //不免费
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }
                    //免费部分
                    else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }


            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10,10, 0);//4个参数按顺序分别是左上右下
        layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        holder.fugaill.setLayoutParams(layoutParams);
        holder.fugaill.setBackgroundColor(context.getResources().getColor(R.color.personalcenter_line1));

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.personalcenter_line1);
        holder.itemRecyclerviewGrid.setLayoutManager(staggeredGridLayoutManager);
        holder.itemRecyclerviewGrid.setAdapter(new VideoStaggeredGridAdapter(articleItem.get(position).getDoctorvideolist(), context));
    }


    private void bindHolderVideo1(HolderVideo1 holder, int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                //同一栏目的后续条目不显示小标题
                if(position!=0 && (position<=0 || articleItem.get(position).getGtitle()==null
                        || articleItem.get(position).getGid()==null
                        ||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);

                    TextView mImageName = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    mImageName.setText(articleItem.get(position).getGtitle());

                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle() == null?
                                    "8":articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle,
                                    articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    //不免费
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }
                    //免费部分
                    else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }


            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        //创建管理器
        GridLayoutManager mgrid = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(mgrid);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        //设置适配器
        holder.itemRecyclerviewGrid.setAdapter(new VideoLivelistVerticalAdapter(articleItem.get(position).getDoctorvideolist(), context, mListenerPraise,mListenerPlay,mListenerCollect,mListenerShare, mListenerComment));
    }

}
