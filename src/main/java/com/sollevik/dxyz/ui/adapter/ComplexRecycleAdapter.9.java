package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import com.sollevik.dxyz.util.mycategoryUtil;
import java.util.ArrayList;

import org.zaaach.transformerslayout.TransformersLayout;
import org.zaaach.transformerslayout.TransformersOptions;
import org.zaaach.transformerslayout.holder.Holder;
import org.zaaach.transformerslayout.holder.TransformersHolderCreator;
import org.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    private Context context;

    boolean noshowhaed=true;

    private class Holdercategory1 extends RecyclerView.ViewHolder {

        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private final int ONE_LINE_SHOW_NUMBER = 2;
        private RecyclerView itemRecyclerviewGrid;
        String myflag;

        public Holdercategory1(View view, String myflag) {
            super(view);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.myflag = myflag;
        }
    }

    private void bindHoldercategory1(final Holdercategory1 holdercategory1, final int position) {

        if(!noshowhaed)
        {
            if("true".equals(articleItem.get(position).getIsshowhead()))
            {
                if(position!=0&&(position <= 0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) { //满足条件隐藏
                    holdercategory1.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holdercategory1.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView gtitletv = holdercategory1.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    gtitletv.setText(articleItem.get(position).getGtitle());

                    holdercategory1.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //标题作为参数传进去
                            String mstyle = articleItem.get(position).getGstyle() == null ? "8" :
                                    articleItem.get(position).getGstyle();

                            ActivityGoto.style((Activity) context, mstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holdercategory1.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holdercategory1.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holdercategory1.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holdercategory1.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }

            }else {
                holdercategory1.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holdercategory1.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        //设置为2列瀑布流
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        staggeredGridLayoutManager=new StaggeredGridLayoutManager(holdercategory1.ONE_LINE_SHOW_NUMBER, StaggeredGridLayoutManager.VERTICAL);
        holdercategory1.itemRecyclerviewGrid.setLayoutManager(staggeredGridLayoutManager);
        holdercategory1.itemRecyclerviewGrid.setBackgroundResource(R.color.white);

        if(holdercategory1.myflag.equals("cate")) {
            holdercategory1.itemRecyclerviewGrid.setAdapter(new CategoryItemGridAdapter1(articleItem.get(position).getGaiList(), context,articleItem.get(position).getGtitle()));
        }else{
            holdercategory1.itemRecyclerviewGrid.setAdapter(new CategoryItemGridAdapter2(articleItem.get(position).getDoctorvideolist(), context,articleItem.get(position).getGtitle()));
        }
    }


    private void bindHoldercategory2(final Holdercategory2 holdercategory2, final int position) {

        if(!noshowhaed)
        {
            if("true".equals(articleItem.get(position).getIsshowhead()))
            {
                if(position!=0&&(position <= 0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) { //满足条件隐藏
                    TextView gtitletv3 = holdercategory2.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    gtitletv3.setText(articleItem.get(position).getGtitle());
                    holdercategory2.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holdercategory2.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView gtitletv3 = holdercategory2.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    gtitletv3.setText(articleItem.get(position).getGtitle());

                    holdercategory2.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //标题作为参数传进去
                            String mstyle = articleItem.get(position).getGstyle() == null ? "8" :
                                    articleItem.get(position).getGstyle();

                            ActivityGoto.style((Activity) context, mstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holdercategory2.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holdercategory2.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holdercategory2.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holdercategory2.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }

            }else {
                holdercategory2.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holdercategory2.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        //避免图片数量少于图片控件数量
        if(holdercategory2.imageviewarraylist.size()>= articleItem.get(position).getGaiList().size())
        {
            holdercategory2.cyclicnum=articleItem.get(position).getGaiList().size();
        }else{
            holdercategory2.cyclicnum=holdercategory2.imageviewarraylist.size();
        }

        for (int i=0;i< holdercategory2.cyclicnum;i++)
        {
            Glide
                    .with(context)
                    .load(articleItem.get(position).getGaiList().get(i).getGimgurl())
                    .override(Integer.parseInt(articleItem.get(position).getGaiList().get(i).getGwidth()),
                            Integer.parseInt(articleItem.get(position).getGaiList().get(i).getGheight()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  //缓存到本机，优先加载本地缓存
                    .into(holdercategory2.imageviewarraylist.get(i));


            final int finalI = i;
            holdercategory2.imageviewarraylist.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //内部先判断下是不是&&style=29 有的放行webview     没有的进入style
                    if(!"".equals(articleItem.get(position).getGaiList().get(finalI).getGlink()) && articleItem.get(position).getGaiList().get(finalI).getGstyle().equals("29"))
                    {
                        Intent intent=new Intent(context, WebViewActivity.class);
                        intent.putExtra("alink",articleItem.get(position).getGaiList().get(finalI).getGlink());
                        context.startActivity(intent);
                    }else{

                        ActivityGoto.style((Activity) context, articleItem.get(position).getGaiList().get(finalI).getGstyle(), articleItem.get(position).getGaiList().get(finalI).getGtitle(), articleItem.get(position).getGaiList().get(finalI).getGid());
                    }
                }
            });
        }

    }

    //标签云专栏adapter
    public class Holdercategorytag extends RecyclerView.ViewHolder{

        TagContainerLayout homeTagcontainerLayout;

        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        SuperButton professorItemBooking;//在线咨询


        public Holdercategorytag(View view) {
            super(view);

            homeTagcontainerLayout = (TagContainerLayout) view.findViewById(R.id.home_tagcontainerLayout);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            professorItemBooking = view.findViewById(R.id.professor_item_booking);
        }
    }


    private void bindHoldercategorytag(final Holdercategorytag holdercategorytag, final int position) {



        if(!noshowhaed)
        {
            if("true".equals(articleItem.get(position).getIsshowhead()))
            {
                if(position!=0&&(position <= 0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) { //满足条件隐藏
                    holdercategorytag.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holdercategorytag.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView gtitletv = holdercategorytag.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    gtitletv.setText(articleItem.get(position).getGtitle());

                    holdercategorytag.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //标题作为参数传进去
                            String mstyle = articleItem.get(position).getGstyle() == null ? "8" :
                                    articleItem.get(position).getGstyle();

                            ActivityGoto.style((Activity) context, mstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holdercategorytag.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holdercategorytag.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holdercategorytag.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holdercategorytag.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }

            }else {
                holdercategorytag.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holdercategorytag.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        holdercategorytag.professorItemBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mstyle="14";
                ActivityGoto.style((Activity) context,mstyle,context.getString(R.string.toolbar_freeonlineask),"");
            }
        });

        //假设长短不一的列表的  可以重新初始化
        if(articleItem.get(position).getGaiList()!=null) {
            holdercategorytag.homeTagcontainerLayout.removeAllTags();
            for (int i = 0; i < articleItem.get(position).getGaiList().size(); i++) {
                holdercategorytag.homeTagcontainerLayout.addTag(articleItem.get(position).getGaiList().get(i).getGtitle());
                holdercategorytag.homeTagcontainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
                    @Override
                    public void onTagClick(int tagPosition, String text) {

                        //内部先判断下是不是&&style=29 有的放行webview     没有的进入style
                        if(!"".equals(articleItem.get(position).getGlink()) && articleItem.get(position).getGstyle().equals("29"))
                        {
                            Intent intent=new Intent(context, WebViewActivity.class);
                            intent.putExtra("alink",articleItem.get(position).getGlink());
                            context.startActivity(intent);
                        }else{
                            ActivityGoto.style((Activity)context,articleItem.get(position).getGaiList().get(tagPosition).getGstyle(), articleItem.get(position).getGaiList().get(tagPosition).getGtitle(), articleItem.get(position).getGaiList().get(tagPosition).getGid());
                        }
                    }

                    @Override
                    public void onTagLongClick(int tagPosition, String text) {
                    }

                    @Override
                    public void onTagCrossClick(int tagPosition) {

                    }

                    @Override
                    public void onSelectedTagDrag(int tagPosition, String text) {

                    }
                });
            }
        }
    }


    private class Holdercategorypage extends RecyclerView.ViewHolder{

        CircleFlowIndicator mainViewflowindic;

        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        LinearLayout homeBodyColumnLl;

        TransformersLayout<GlobalArticleItem> header;

        public Holdercategorypage(View itemView) {
            super(itemView);

            mainViewflowindic = itemView.findViewById(R.id.main_viewflowindic);

            //上面部分为栏目的标题栏目
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);

            homeBodyColumnLl = itemView.findViewById(R.id.home_body_column_ll);
            header=new TransformersLayout<>(context);
        }
    }

    private void bindHoldercategorypage(final Holdercategorypage holdercategorypage, final int position) {

        if(!noshowhaed)
        {
            if("true".equals(articleItem.get(position).getIsshowhead()))
            {
                if(position!=0&&(position <= 0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) { //满足条件隐藏
                    holdercategorypage.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holdercategorypage.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView gtitletv3 = holdercategorypage.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    gtitletv3.setText(articleItem.get(position).getGtitle());

                    holdercategorypage.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //标题作为参数传进去
                            String mstyle = articleItem.get(position).getGstyle() == null ? "8" :
                                    articleItem.get(position).getGstyle();

                            ActivityGoto.style((Activity) context, mstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holdercategorypage.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holdercategorypage.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holdercategorypage.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holdercategorypage.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }

            }else {
                holdercategorypage.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holdercategorypage.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        if(holdercategorypage.homeBodyColumnLl.getChildCount()!=0)
        {
            holdercategorypage.homeBodyColumnLl.removeAllViews();
        }

        TransformersOptions options = new TransformersOptions.Builder()
                .lines(1)//一行
                .spanCount(5)//每行5个
                .pagingMode(true)//开启分页模式
                .scrollBarWidth(mycategoryUtil.dp2px(context,48))//滚动条宽度
                .scrollBarHeight(mycategoryUtil.dp2px(context,4))//滚动条高度
                .scrollBarRadius(mycategoryUtil.dp2px(context,0)/2)//滚动条圆角
                .scrollBarTopMargin(mycategoryUtil.dp2px(context,6))
                .scrollBarTrackColor(Color.parseColor("#c7c7c7"))//滚动条背景颜色
                .scrollBarThumbColor(Color.parseColor("#00a2ff"))//thumb颜色
                .build();
        holdercategorypage.header.apply(options);

        holdercategorypage.header.addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //内部先判断下是不是&&style=29 有的放行webview     没有的进入style
                if(!"".equals(holdercategorypage.header.getDataList().get(position).getGlink()) && holdercategorypage.header.getDataList().get(position).getGstyle().equals("29"))
                {
                    Intent intent=new Intent(context, WebViewActivity.class);
                    intent.putExtra("alink",holdercategorypage.header.getDataList().get(position).getGlink());
                    context.startActivity(intent);
                }else {
                    ActivityGoto.style((Activity) context, holdercategorypage.header.getDataList().get(position).getGstyle(), holdercategorypage.header.getDataList().get(position).getGtitle(), holdercategorypage.header.getDataList().get(position).getGid());
                }
            }
        }).load(articleItem.get(position).getGaiList(), new TransformersHolderCreator<GlobalArticleItem>() {
            @Override
            public Holder<GlobalArticleItem> createHolder(View itemView) {
                return new NavAdapterViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.category_item_gridadapterviewpage;
            }
        });

        //设置到父布局
        holdercategorypage.homeBodyColumnLl.addView(holdercategorypage.header);

    }




}
