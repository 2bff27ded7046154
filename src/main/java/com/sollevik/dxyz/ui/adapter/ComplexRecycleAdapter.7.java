package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.GlideCircleTransform;
import com.sollevik.dxyz.util.CountDownUtils;
import com.sollevik.dxyz.util.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    ArrayList<ArticleItem> articleItem = new ArrayList<ArticleItem>();
    boolean noshowhaed =true;// 用户展示页面头部隐藏布尔值

    /**
     * 头部有图的视图和文字
     */
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder{

        ImageView epliepsywikiIv;
        TextView  epliepsywikiTv;
        LinearLayout homeTopArticleColumnLl;
        TextView      homeArticleMoreTv;

        public HolderTopimgBodyArticle(View itemView) {
            super(itemView);
            epliepsywikiIv = itemView.findViewById(R.id.epliepsywiki_iv);
            epliepsywikiTv = itemView.findViewById(R.id.epliepsywiki_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * 右边的视图图片和分类标签和文字
     */
    public class HolderVideoRightImg extends RecyclerView.ViewHolder{
        private RecyclerView itemRecyclerviewGrid;
        TextView                 homeArticleMoreTv;
        LinearLayout             homeTopArticleColumnLl;

        public HolderVideoRightImg(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * 医品2
     * @param holdermedicationleftimg
     * @param i
     */
    private void bindHoldermedicationleftimg(Holdermedicationleftimg holdermedicationleftimg, final int i) {
        if (!noshowhaed){//判断用户是否展示头部
            if ("true".equals(articleItem.get(i).getIsshowhead())) {
                //0号位置或者有前一条数据并且与前一条数据getGid不同时，条目会展示分类
                if (i == 0 ||(i > 0 && articleItem.get(i).getGtitle()!=null&&articleItem.get(i).getGid()!=null&& !articleItem.get(i).getGid().equals(articleItem.get(i - 1).getGid()))) {
                    holdermedicationleftimg.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView homeArticleColumnTv = holdermedicationleftimg.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(i).getGtitle());

                    holdermedicationleftimg.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style;
                            if (articleItem.get(i).getGstyle()==null){
                                style="8";
                            }else{
                                style =articleItem.get(i).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, style,articleItem.get(i).getGtitle(),articleItem.get(i).getGid());
                        }
                    });
                    //判断是否需要增加  更多
                    if("0".equals(articleItem.get(i).getGisfree())){
                        holdermedicationleftimg.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        holdermedicationleftimg.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holdermedicationleftimg.homeArticleMoreTv.setText(articleItem.get(i).getGfree());
                        holdermedicationleftimg.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    //其他情况不给予展示
                    holdermedicationleftimg.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
                }
            }else{
                holdermedicationleftimg.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        }else {
            holdermedicationleftimg.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }

        Glide.with(context).load(articleItem.get(i).getMimgurl()).into(holdermedicationleftimg.shopMedicationIv);
        holdermedicationleftimg.shopMedicationPriceTv.setText(articleItem.get(i).getMprice());
        holdermedicationleftimg.shopMedicationDescTv.setText(articleItem.get(i).getMdesc());
        holdermedicationleftimg.shopMedicationUnitTv.setText(articleItem.get(i).getMdrugsnumber());
        holdermedicationleftimg.shopMedicationCompanyTv.setText(articleItem.get(i).getMcompanyname());
        //免费咨询
        holdermedicationleftimg.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityGoto.style((Activity) context, "14","免费咨询","");
            }
        });

    }

    /**
     * 医品1
     * @param holdermedicationrightimg
     * @param i
     */
    private void bindHoldermedicationrightimg(Holdermedicationrightimg holdermedicationrightimg, final int i) {
        if (!noshowhaed){//判断用户是否展示头部
            if ("true".equals(articleItem.get(i).getIsshowhead())) {
                //0号位置或者有前一条数据并且与前一条数据getGid不同时，条目会展示分类
                if (i == 0 ||(i > 0 && articleItem.get(i).getGtitle()!=null&&articleItem.get(i).getGid()!=null&& !articleItem.get(i).getGid().equals(articleItem.get(i - 1).getGid()))) {
                    holdermedicationrightimg.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView homeArticleColumnTv = holdermedicationrightimg.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(i).getGtitle());

                    holdermedicationrightimg.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style;
                            if (articleItem.get(i).getGstyle()==null){
                                style="8";
                            }else{
                                style =articleItem.get(i).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, style,articleItem.get(i).getGtitle(),articleItem.get(i).getGid());
                        }
                    });
                    //判断是否需要增加  更多
                    if("0".equals(articleItem.get(i).getGisfree())){
                        holdermedicationrightimg.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        holdermedicationrightimg.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holdermedicationrightimg.homeArticleMoreTv.setText(articleItem.get(i).getGfree());
                        holdermedicationrightimg.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    //其他情况不给予展示
                    holdermedicationrightimg.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
                }
            }else{
                holdermedicationrightimg.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        }else {
            holdermedicationrightimg.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }

        Glide.with(context).load(articleItem.get(i).getMimgurl()).into(holdermedicationrightimg.shopMedicationIv);
        holdermedicationrightimg.shopMedicationPriceTv.setText(articleItem.get(i).getMprice());
        holdermedicationrightimg.shopMedicationNameTv.setText(articleItem.get(i).getMcompanyname());
        //免费咨询
        holdermedicationrightimg.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到免费咨询标签
                Intent intent  = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(i).getAsklink());
                context.startActivity(intent);
            }
        });
        //本院购买
        holdermedicationrightimg.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //本院购买
                Intent intent  = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(i).getMbuylink());
                context.startActivity(intent);
            }
        });
    }

    /**
     * 限时优拍和图片
     * @param holderVideoLimittime
     * @param i
     */
    private void bindHolderVideoLimittime(HolderVideoLimittime holderVideoLimittime, final int i){
        if (!noshowhaed){//判断用户是否展示头部
            if ("true".equals(articleItem.get(i).getIsshowhead())) {
                //0号位置或者有前一条数据并且与前一条数据getGid不同时，条目会展示分类
                if (i == 0 ||(i > 0 && articleItem.get(i).getGtitle()!=null&&articleItem.get(i).getGid()!=null&& !articleItem.get(i).getGid().equals(articleItem.get(i - 1).getGid()))) {
                    holderVideoLimittime.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView homeArticleColumnTv = holderVideoLimittime.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(i).getGtitle());

                    holderVideoLimittime.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style;
                            if (articleItem.get(i).getGstyle()==null){
                                style="8";
                            }else{
                                style =articleItem.get(i).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, style,articleItem.get(i).getGtitle(),articleItem.get(i).getGid());
                        }
                    });
                    //判断是否需要增加  更多
                    if("0".equals(articleItem.get(i).getGisfree())){
                        holderVideoLimittime.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        holderVideoLimittime.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderVideoLimittime.homeArticleMoreTv.setText(articleItem.get(i).getGfree());
                        holderVideoLimittime.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    //其他情况不给予展示
                    holderVideoLimittime.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            }else{
                holderVideoLimittime.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else {
            holderVideoLimittime.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        Glide.with(context).load(articleItem.get(i).getAimgurl()).into(holderVideoLimittime.recommendVideoIv);
        holderVideoLimittime.videoTagTv.setText(articleItem.get(i).getAvideotag());
        holderVideoLimittime.videoTotaltimeTv.setText(articleItem.get(i).getArunningtime());
        holderVideoLimittime.recommendVideoTitleTv.setText(articleItem.get(i).getAtitle());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        try {
            long mstart = format.parse(articleItem.get(i).getAactivitytime()).getTime()/1000;
            long mend = format.parse(articleItem.get(i).getAcurrentnet()).getTime()/1000;
            //活动结束标志
            if(mstart<mend){
                holderVideoLimittime.limittimeTv.setText("活动已结束");
            }else{
                CountDownUtils countDownUtils = new CountDownUtils(mstart-mend,holderVideoLimittime.limittimeTv);
                countDownUtils.startCount();

                //视频播放入口
                holderVideoLimittime.recommendVideoIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =new Intent();
                        intent.setClass(context, VideoRoomActivity.class);
                        intent.putExtra("aid",articleItem.get(i).getAid());
                        intent.putExtra("categorytitle",articleItem.get(i).getGtitle()+"详情");
                        context.startActivity(intent);

                    }
                });
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        holderVideoLimittime.homeRequiredDateTv1.setText(articleItem.get(i).getAdate());
        //视频标签
        holderVideoLimittime.videoLimitTagTv.setText(articleItem.get(i).getAvideolimittag());
    }

    /**
     * 右边的视图图片和分类标签和文字
     * @param holderVideoRightImg
     * @param i
     */
    private void bindHolderVideoRightImg(HolderVideoRightImg holderVideoRightImg, final int i) {
        if (!noshowhaed){//判断用户是否展示头部
            if ("true".equals(articleItem.get(i).getIsshowhead())) {
                //0号位置或者有前一条数据并且与前一条数据getGid不同时，条目会展示分类
                if (i == 0 ||(i > 0 && articleItem.get(i).getGtitle()!=null&&articleItem.get(i).getGid()!=null&& !articleItem.get(i).getGid().equals(articleItem.get(i - 1).getGid()))) {
                    holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView homeArticleColumnTv = holderVideoRightImg.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(i).getGtitle());

                    holderVideoRightImg.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //getGstyle  类型   getGtitle  标题 getGid 分类id
                            String style;
                            if (articleItem.get(i).getGstyle()==null){
                                style="8";
                            }else{
                                style =articleItem.get(i).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, style,articleItem.get(i).getGtitle(),articleItem.get(i).getGid());
                        }
                    });
                    //判断是否需要增加  更多
                    if("0".equals(articleItem.get(i).getGisfree())){
                        holderVideoRightImg.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        holderVideoRightImg.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderVideoRightImg.homeArticleMoreTv.setText(articleItem.get(i).getGfree());
                        holderVideoRightImg.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    //其他情况不给予展示
                    holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
                }
            }else{
                holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else {
            holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        //视频标签，内容实现
        GridLayoutManager manager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false) ;
//设置布局管理器
        holderVideoRightImg.itemRecyclerviewGrid.setLayoutManager(manager) ;
        holderVideoRightImg.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        holderVideoRightImg.itemRecyclerviewGrid.setAdapter(new VideolistVerticalAdapter(articleItem.get(i).getVideolist(), context));
    }

    /**
     * 左边的视图图片右边文字
     * @param holderVideoLeftImg
     * @param i
     */
    private void bindHolderVideoLeftImg(HolderVideoLeftImg holderVideoLeftImg, final int i) {
        if (!noshowhaed){//判断用户是否展示头部
            if ("true".equals(articleItem.get(i).getIsshowhead())) {
                //0号位置或者有前一条数据并且与前一条数据getGid不同时，条目会展示分类
                if (i == 0 ||(i > 0 && articleItem.get(i).getGtitle()!=null&&articleItem.get(i).getGid()!=null&& !articleItem.get(i).getGid().equals(articleItem.get(i - 1).getGid()))) {
                    holderVideoLeftImg.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView homeArticleColumnTv = holderVideoLeftImg.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(i).getGtitle());

                    holderVideoLeftImg.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style;
                            if (articleItem.get(i).getGstyle()==null){
                                style="8";
                            }else{
                                style =articleItem.get(i).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, style,articleItem.get(i).getGtitle(),articleItem.get(i).getGid());
                        }
                    });
                    //判断是否需要增加  更多
                    if("0".equals(articleItem.get(i).getGisfree())){
                        holderVideoLeftImg.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        holderVideoLeftImg.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderVideoLeftImg.homeArticleMoreTv.setText(articleItem.get(i).getGfree());
                        holderVideoLeftImg.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    //其他情况不给予展示
                    holderVideoLeftImg.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            }else{
                holderVideoLeftImg.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else {
            holderVideoLeftImg.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        Glide.with(context).load(articleItem.get(i).getAimgurl())//获取屏幕的一半，然后按照比例进行展示呢
                .override(ScreenUtils.getScreenWidth((Activity) context)/2, (ScreenUtils.getScreenWidth((Activity) context)/2)/180*110)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holderVideoLeftImg.recommendVideoIv);

        //点赞，访问，需要多少次等之类的
        holderVideoLeftImg.likeNumberTv.setText(articleItem.get(i).getAlikenumber());
        if (articleItem.get(i).getAdoctor() != null &&articleItem.get(i).getAdoctor().size()>=1){
            Glide.with(context)
                    .load(((Doctor) articleItem.get(i).getAdoctor().get(0)).getDimgurl())
                    .bitmapTransform(new GlideCircleTransform(context))
                    .into(holderVideoLeftImg.homeRequiredHeadIv1);
            holderVideoLeftImg.homeRequiredHeadTv1.setText(((Doctor) articleItem.get(i).getAdoctor().get(0)).getDname());
        }
        //专家咨询,专家不一定存在
        holderVideoLeftImg.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(i).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        //观看人数和标签
        holderVideoLeftImg.homeRequiredSourceTv1.setText(articleItem.get(i).getAsource());
        holderVideoLeftImg.homeRequiredAglancenumberTv1.setText(articleItem.get(i).getAglancenumber());


        //推送文字
        holderVideoLeftImg.recommendVideoTitleTv.setText(articleItem.get(i).getAtitle());
        //视频入口
        holderVideoLeftImg.recommendVideoRightimgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid",articleItem.get(i).getAid());
                intent.putExtra("categorytitle",articleItem.get(i).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });

        //时间
        holderVideoLeftImg.homeRequiredDateTv1.setText(articleItem.get(i).getAdate());
    }

    /**
     * 带有图片的视图
     * @param holderTopimgBodyArticle
     * @param i
     */
    private void bindHolderTopimgBodyArticle(HolderTopimgBodyArticle holderTopimgBodyArticle, final int i) {
        if (!noshowhaed){//判断用户是否展示头部
            if ("true".equals(articleItem.get(i).getIsshowhead())) {
                //0号位置或者有前一条数据并且与前一条数据getGid不同时，条目会展示分类
                if (i == 0 ||(i > 0 && articleItem.get(i).getGtitle()!=null&&articleItem.get(i).getGid()!=null&& !articleItem.get(i).getGid().equals(articleItem.get(i - 1).getGid()))) {
                    holderTopimgBodyArticle.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView homeArticleColumnTv = holderTopimgBodyArticle.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(i).getGtitle());

                    holderTopimgBodyArticle.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style;
                            if (articleItem.get(i).getGstyle()==null){
                                style="8";
                            }else{
                                style =articleItem.get(i).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, style,articleItem.get(i).getGtitle(),articleItem.get(i).getGid());
                        }
                    });
                    //判断是否需要增加  更多
                    if("0".equals(articleItem.get(i).getGisfree())){
                        holderTopimgBodyArticle.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        holderTopimgBodyArticle.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderTopimgBodyArticle.homeArticleMoreTv.setText(articleItem.get(i).getGfree());
                        holderTopimgBodyArticle.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    //其他情况不给予展示
                    holderTopimgBodyArticle.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            }else{
                holderTopimgBodyArticle.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else {
            holderTopimgBodyArticle.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        if (articleItem.get(i).getAheight()!=null && articleItem.get(i).getAwidth() != null) {
            Glide.with(context).load(articleItem.get(i).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(i).getAheight()),Integer.parseInt(articleItem.get(i).getAwidth()),ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderTopimgBodyArticle.epliepsywikiIv);
        } else {
            Glide.with(context).load(articleItem.get(i).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201,601,ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderTopimgBodyArticle.epliepsywikiIv);
        }
        holderTopimgBodyArticle.epliepsywikiTv.setText(articleItem.get(i).getAdescribe());
    }
}
