package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoDRoomActivity;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import com.sollevik.dxyz.ui.widget.MyViewFlow;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ArticleItem> articleItem = new ArrayList<ArticleItem>();  //原始数据
    Display display;  //定义Display
    private Context context;
    boolean noshowhaed = true;//不显示上边
    /**
     * 头条幻灯
     */
    public class HolderNotice extends RecyclerView.ViewHolder {

        ViewFlipper viewFlowFrame;
        LinearLayout homeTopArticleColumnLl;
        TextView  homeArticleMoreTv;

        public HolderNotice(View itemView) {
            super(itemView);
            viewFlowFrame= (ViewFlipper) itemView.findViewById(R.id.vf_4);
            homeTopArticleColumnLl= (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv= (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * 头条幻灯
     */
    public class HolderSamllShuffling extends RecyclerView.ViewHolder {

        MyViewFlow mainMyviewflow;
        CircleFlowIndicator mainViewflowindic;
        FrameLayout  viewFlowFrame;
        LinearLayout homeTopArticleColumnLl;
        TextView  homeArticleMoreTv;

        public HolderSamllShuffling(final View itemView) {
            super(itemView);
            mainMyviewflow = (MyViewFlow) itemView.findViewById(R.id.main_myviewflow);
            mainViewflowindic = (CircleFlowIndicator) itemView.findViewById(R.id.main_viewflowindic);
            viewFlowFrame= (FrameLayout) itemView.findViewById(R.id.viewFlowFrame);
            homeTopArticleColumnLl= (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv= (TextView) itemView.findViewById(R.id.home_article_more_tv);

        }
    }

    private void bindHolderSamllShuffling(HolderSamllShuffling holders, final int position) {
        if(noshowhaed){//不显示上边
            holders.homeTopArticleColumnLl.setVisibility(View.GONE);
        }else{
            if("true".equals(articleItem.get(position).getIsshowhead())){
                if (position==0||(position>0&&articleItem.get(position).getGtitle()!=null&&articleItem.get(position).getGid()!=null
                        &&!articleItem.get(position).getGid().equals(articleItem.get(position -1).getGid()))) {
                    holders.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView txt = (TextView)holders.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    txt.setText(articleItem.get(position).getGtitle());

                    holders.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = "8";
                            if(articleItem.get(position).getGstyle()==null){
                                gstyle = "8";
                            }else{
                                gstyle =articleItem.get(position).getGstyle() ;
                            }
                            ActivityGoto.style((Activity)context,gstyle,articleItem.get(position).getGtitle(),articleItem.get(position).getGid());
                        }
                    });
                    //更多
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holders.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        holders.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holders.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holders.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }else{
                    holders.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            }else{
                holders.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }

        if(articleItem.get(position).getShufflinglist()!=null&&articleItem.get(position).getShufflinglist().size()>0){
            if(articleItem.get(position).getShufflinglist().get(0).getAheight()!=null){
                FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getShufflinglist().get(0).getAheight()),Integer.parseInt(articleItem.get(position).getShufflinglist().get(0).getAwidth()), ScreenUtils.getScreenWidth((Activity)context)));
                layoutParams.setMargins(15,15,15,15);
                holders.mainMyviewflow.setLayoutParams(layoutParams);
                holders.mainMyviewflow.setAdapter(new SlideshowAdapter(context, articleItem.get(position).getShufflinglist(),"yuan"));
                // 设置Display
                display = ((Activity)context).getWindowManager().getDefaultDisplay();
                // 设置预加载View的数量，这里设置为images.length，保证循环滚动
                holders.mainMyviewflow.setmSideBuffer(articleItem.get(position).getShufflinglist().size()); // 实际图片张数

                if(articleItem.get(position).getShufflinglist().size()>1){
                    holders.mainViewflowindic.setCircleCount(display.getWidth(), articleItem.get(position).getShufflinglist().size());
                    // 设置图片滚动指示器
                    holders.mainMyviewflow.setFlowIndicator(holders.mainViewflowindic);
                    //自动播放
                    holders.mainMyviewflow.setTimeSpan(5000);
                    // 设置默认偏移量，即默认显示哪张View
                    holders.mainMyviewflow.setSelection(0);
                    ///设置启动自动播放,
                    holders.mainMyviewflow.startAutoFlowTimer();
                    holders.mainMyviewflow.isScrollEnable = true;
                }else{
                    holders.mainMyviewflow.isScrollEnable = false;
                    holders.mainViewflowindic.setCircleCount(0, 0);
                }
            }
        }
    }

    /**
     * 小标题幻灯
     */
    private void bindHolderNotice(HolderNotice holders, final int position) {
        if(noshowhaed){//不显示上边
            holders.homeTopArticleColumnLl.setVisibility(View.GONE);
        }else{
            if("true".equals(articleItem.get(position).getIsshowhead())){
                if (position==0||(position>0&&articleItem.get(position).getGtitle()!=null&&articleItem.get(position).getGid()!=null
                        &&!articleItem.get(position).getGid().equals(articleItem.get(position -1).getGid()))) {
                    holders.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView txt = (TextView)holders.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    txt.setText(articleItem.get(position).getGtitle());

                    holders.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = "8";
                            if(articleItem.get(position).getGstyle()==null){
                                gstyle = "8";
                            }else{
                                gstyle =articleItem.get(position).getGstyle() ;
                            }
                            ActivityGoto.style((Activity)context,gstyle,articleItem.get(position).getGtitle(),articleItem.get(position).getGid());
                        }
                    });
                    //更多
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holders.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        holders.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holders.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holders.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }else{
                    holders.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            }else{
                holders.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }
        if ((articleItem.get(position).getShufflinglist() != null) && (articleItem.get(position).getShufflinglist().size() != 0)) {
            for (int i = 0; i < articleItem.get(position).getShufflinglist().size(); i++) {
                final int finalI = i;
                View item = View.inflate(context , R.layout.notice_item,null);
                ImageView iv_notice = item.findViewById(R.id.iv_notice);
                TextView tv_notice = item.findViewById(R.id.tv_notice);
                TextView tv_title =item. findViewById(R.id.tv_title);

                Glide.with(context).load(articleItem.get(position).getShufflinglist().get(finalI).getAimgurl()).into(iv_notice);
                tv_title.setText(articleItem.get(position).getShufflinglist().get(finalI).getAtitle());
                tv_notice.setText(articleItem.get(position).getShufflinglist().get(finalI).getAdescribe());
                holders.viewFlowFrame.addView(item);

                holders.viewFlowFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Intent toCommentIntent = new Intent();
                        toCommentIntent.setClass(context, DetailActivity.class);
                        toCommentIntent.putExtra("aid",""+articleItem.get(position).getShufflinglist().get(finalI).getAid());
                        toCommentIntent.putExtra("atitle",""+articleItem.get(position).getShufflinglist().get(finalI).getAtitle());
                        toCommentIntent.putExtra("adesc",""+articleItem.get(position).getShufflinglist().get(finalI).getAdescribe());
                        toCommentIntent.putExtra("aphoto",""+articleItem.get(position).getShufflinglist().get(finalI).getAimgurl());
                        toCommentIntent.putExtra("alink",articleItem.get(position).getShufflinglist().get(finalI).getAlink());
                        toCommentIntent.putExtra("gstyle",articleItem.get(position).getShufflinglist().get(finalI).getGstyle());
                        toCommentIntent.putExtra("categorygtitle",articleItem.get(position).getShufflinglist().get(finalI).getGtitle()+"详情");
                        context.startActivity(toCommentIntent);
                    }
                });
            }
        }
    }

    /**
     * 医院大夫热榜
     *
     * @param viewHolderDoctorHotList
     * @param position
     */
    private void bindHolderDoctorHotList(HolderDoctorHotList viewHolderDoctorHotList, final int position) {
        if(noshowhaed){//不显示上边
            viewHolderDoctorHotList.homeTopArticleColumnLl.setVisibility(View.GONE);
        }else{
            if("true".equals(articleItem.get(position).getIsshowhead())){
                if (position==0||(position>0&&articleItem.get(position).getGtitle()!=null&&articleItem.get(position).getGid()!=null
                        &&!articleItem.get(position).getGid().equals(articleItem.get(position -1).getGid()))) {
                    viewHolderDoctorHotList.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView txt = (TextView)viewHolderDoctorHotList.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    txt.setText(articleItem.get(position).getGtitle());

                    viewHolderDoctorHotList.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = "8";
                            if(articleItem.get(position).getGstyle()==null){
                                gstyle = "8";
                            }else{
                                gstyle =articleItem.get(position).getGstyle() ;
                            }
                            ActivityGoto.style((Activity)context,gstyle,articleItem.get(position).getGtitle(),articleItem.get(position).getGid());
                        }
                    });
                    //更多
                    if("0".equals(articleItem.get(position).getGisfree())){
                        viewHolderDoctorHotList.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        viewHolderDoctorHotList.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        viewHolderDoctorHotList.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        viewHolderDoctorHotList.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }else{
                    viewHolderDoctorHotList.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            }else{
                viewHolderDoctorHotList.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }
        viewHolderDoctorHotList. numberTv.setText((1+position)+".");
        viewHolderDoctorHotList. professorItemName.setText(articleItem.get(position).getDname());
        viewHolderDoctorHotList. professorItemHot.setText(articleItem.get(position).getDpeoplehot());
        Glide.with(context).load(articleItem.get(position).getDimgurl()).into(viewHolderDoctorHotList. professorItemImg);

        viewHolderDoctorHotList.home_required_articleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toCommentIntent = new Intent();
                toCommentIntent.setClass(context, DoctorDetailActivity.class);
                toCommentIntent.putExtra("aid",""+articleItem.get(position).getDid());
                toCommentIntent.putExtra("atitle",""+articleItem.get(position).getDname());
                toCommentIntent.putExtra("adesc",""+articleItem.get(position).getDdesc());
                toCommentIntent.putExtra("aphoto",""+articleItem.get(position).getDimgurl());
                toCommentIntent.putExtra("alink",articleItem.get(position).getDlink());
                toCommentIntent.putExtra("gstyle",articleItem.get(position).getGstyle());
                toCommentIntent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(toCommentIntent);
            }
        });
    }

    /**
     * 新闻热榜HolderNEWSHotList
     *
     * @param holderNEWSHotList
     * @param position
     */
    private void bindHolderNEWSHotList(HolderNEWSHotList holderNEWSHotList, final int position) {
        if(noshowhaed){//不显示上边
            holderNEWSHotList.homeTopArticleColumnLl.setVisibility(View.GONE);
        }else{
            if("true".equals(articleItem.get(position).getIsshowhead())){
                if (position==0||(position>0&&articleItem.get(position).getGtitle()!=null&&articleItem.get(position).getGid()!=null
                        &&!articleItem.get(position).getGid().equals(articleItem.get(position -1).getGid()))) {
                    holderNEWSHotList.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView txt = (TextView)holderNEWSHotList.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    txt.setText(articleItem.get(position).getGtitle());

                    holderNEWSHotList.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = "8";
                            if(articleItem.get(position).getGstyle()==null){
                                gstyle = "8";
                            }else{
                                gstyle =articleItem.get(position).getGstyle() ;
                            }
                            ActivityGoto.style((Activity)context,gstyle,articleItem.get(position).getGtitle(),articleItem.get(position).getGid());
                        }
                    });
                    //更多
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holderNEWSHotList.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        holderNEWSHotList.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderNEWSHotList.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holderNEWSHotList.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }else{
                    holderNEWSHotList.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            }else{
                holderNEWSHotList.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }
        if(holderNEWSHotList.myflag.equals("video")) {
            holderNEWSHotList.articleTitleTv.setText(Html.fromHtml(articleItem.get(position).getAtitle()+"   <big><font color=\"#a69cff\">荐</font></big>"));
        }else{
            holderNEWSHotList.articleTitleTv.setText(Html.fromHtml(articleItem.get(position).getAtitle()+"   <big><font color=\"#ee620b\">爆</font></big>"));
        }
        holderNEWSHotList.numberTv.setText((1+position)+".");
        holderNEWSHotList.articleHotTv.setText(articleItem.get(position).getAlikenumber());
        holderNEWSHotList.home_required_articleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holderNEWSHotList.myflag.equals("video")){//视频
                    Intent intent = new Intent();
                    intent.setClass(context, VideoDRoomActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("articleItem", articleItem.get(position));

                    intent.putExtras(bundle);

                    context.startActivity(intent);
                }else{//新闻
                    Intent toCommentIntent = new Intent();
                    toCommentIntent.setClass(context, DetailActivity.class);
                    toCommentIntent.putExtra("aid",""+articleItem.get(position).getAid());
                    toCommentIntent.putExtra("atitle",""+articleItem.get(position).getAtitle());
                    toCommentIntent.putExtra("adesc",""+articleItem.get(position).getAdescribe());
                    toCommentIntent.putExtra("aphoto",""+articleItem.get(position).getAimgurl());
                    toCommentIntent.putExtra("alink",articleItem.get(position).getAlink());
                    toCommentIntent.putExtra("gstyle",articleItem.get(position).getGstyle());
                    toCommentIntent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                    context.startActivity(toCommentIntent);
                }
            }
        });
    }

}
