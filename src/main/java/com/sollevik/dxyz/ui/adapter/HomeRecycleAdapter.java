package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //问答详情
    public class HolderAnswerquestion extends RecyclerView.ViewHolder {
        ImageView doctorHeadIv;
        TextView doctorAsourceTv;
        TextView doctorPostionTv;
        TextView doctorscineceDateTv;
        TextView decorAnswerContent;
        TextView decorItemIsrecommend;

        public HolderAnswerquestion(View itemView) {
            super(itemView);
            doctorHeadIv = (ImageView) itemView.findViewById(R.id.doctor_head_iv);
            doctorAsourceTv = (TextView) itemView.findViewById(R.id.doctor_asource_tv);
            doctorPostionTv = (TextView) itemView.findViewById(R.id.doctor_postion_tv);
            doctorscineceDateTv = (TextView) itemView.findViewById(R.id.doctorscinece_date_tv);
            decorAnswerContent = (TextView) itemView.findViewById(R.id.decor_answer_content);
            decorItemIsrecommend = (TextView) itemView.findViewById(R.id.decor_item_isrecommend);
        }
    }

    //推荐护士 垂直
    private class HolderNueseItem extends RecyclerView.ViewHolder {
        private final int ONE_LINE_SHOW_NUMBER = 2;
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderNueseItem(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(7, 7, 7, 7);
            itemRecyclerviewGrid.setLayoutParams(params);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    //感兴趣的标签
    public class HolderTags extends RecyclerView.ViewHolder {
        TextView homeRequiredArticleTv6;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderTags(View itemView) {
            super(itemView);
            homeRequiredArticleTv6 = (TextView) itemView.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    //顶图 主体文章
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder {
        ImageView epliepsywikiIv;
        TextView epliepsywikiTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderTopimgBodyArticle(View itemView) {
            super(itemView);
            epliepsywikiIv = (ImageView) itemView.findViewById(R.id.epliepsywiki_iv);
            epliepsywikiTv = (TextView) itemView.findViewById(R.id.epliepsywiki_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    //首页推荐视频
    public class HolderVideo extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView recommendVideoDescTv;
        RelativeLayout videoRl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderVideo(View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = (TextView) itemView.findViewById(R.id.recommend_video_desc_tv);
            videoRl = (RelativeLayout) itemView.findViewById(R.id.video_rl);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    public class HolderArticle5 extends RecyclerView.ViewHolder {
        TextView homeRequiredArticleTv5;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderArticle5(View itemView) {
            super(itemView);
            homeRequiredArticleTv5 = (TextView) itemView.findViewById(R.id.home_required_article_tv5);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    Display display;
    public static final int TYPE_TYPE_ARTICLE = 1;   //常规样式
    public static final int TYPE_TYPE_ARTICLE1 = 2;    //顶部图偏左样式
    public static final int TYPE_TYPE_ARTICLE2 = 3; // 顶部图偏右样式
    public static final int TYPE_TYPE_ARTICLE3 = 4;  //底部无图样式
    public static final int TYPE_TYPE_ARTICLE4 = 5; //顶部双图样式
    public static final int TYPE_TYPE_ARTICLE5 = 6;  //顶部三图样式
    public static final int TYPE_TYPE_ARTICLE6 = 7; //左边一图多标签样式
    public static final int TYPE_TYPE_ARTICLE_PAY = 11;
    public static final int TYPE_TYPE_VIDEO = 8;  //首页推荐视频
    public static final int TYPE_TYPE_DOCTOR = 9; //推荐医生（纵向）
    public static final int TYPE_TYPE_HOSPITAL = 10; //推荐医院列表
    public static final int TYPE_TYPE_MEDICATION = 13; //商品栏目  上图下文
    public static final int TYPE_TYPE_MEDICATION_LEFT_IMG = 14; //商品栏目 左图右文
    public static final int TYPE_TYPE_MEDICATION_RIGHT_IMG = 15; //商品栏目 右图左文
    public static final int TYPE_TYPE_VIDEO_PAY = 12; //推荐课程
    public static final int TYPE_TYPE_VIDEO_LIMITTIME = 16; //限时免费
    private static final int TYPE_TYPE_VIDEO_LEFTIMG = 31; //左图右文
    public static final int TYPE_TYPE_VIDEO_RIGHTIMG = 17; //右图左文
    private static final int TOPIMG_BODYARTICLE = 18; //顶图 主体文章
    private static final int TYPE_TYPE_TAGS = 19; //感兴趣的标签
    private static final int TYPE_TYPE_NURSE = 20; //推荐护士 垂直
    private static final int TYPE_TYPE_NURSE_ASK = 21; //推荐问答 护士
    private static final int TYPE_TYPE_DOCTOR_ASK = 22; //推荐问答  医生
    private static final int TYPE_TYPE_NURSER_HORIZONTAL = 23; //推荐护士 水平
    private static final int TYPE_TYPE_TOPIC_HORIZONTAL = 24; //推荐专题 水平
    private static final int TYPE_DOCTOR_VIDEO_HORIZONTAL = 25; //推荐医生视频 水平
    private static final int TYPE_DOCTOR_RECOMMEND_HORIZONTAL = 26; //推荐医生 水平
    private static final int TYPE_VOICE_ANSWERS = 27; //声音问答
    private static final int TYPE_DOCTOR_SCIENCE = 28; //医生科普 水平
    private static final int TYPE_DOCTOR_SCIENCE_COVER = 29; //医生科普 竖封面 水平
    private static final int type_body1 = 91; //轮播图
    private static final int type_body2 = 92; //常用到的
    private static final int TYPE_TYPE_LRECTORE = 30; //课堂
    private static final int TYPE_VOICE_ANSWERS_QA = 32; //眼科问答
    private static final int TYPE_ANSWERS_QA_DETAIL = 33; //问答详情

    @Bind(R.id.all_nocardview_ll)
    LinearLayout allNocardviewLl;
    @Bind(R.id.home_required_article_nocardview_iv)
    ImageView homeRequiredArticleNocardviewIv;
    @Bind(R.id.home_required_desc_nocardview_tv)
    TextView homeRequiredDescNocardviewTv;
    @Bind(R.id.home_required_title_nocardview_tv)
    TextView homeRequiredTitleNocardviewTv;
    private ItemClickListenerVoice mListener;
    private int HORIZONTAL_VIEW_X = 0;

    ArrayList<ArticleItem> shufflinglist = new ArrayList<>();  //轮播图
    ArrayList<ArticleItem> articleItem = new ArrayList<>();  //文章列表

    ArrayList<GlobalArticleItem> Hrcategory = new ArrayList<>();  //轮播图下面的类别
    private Context context;
    int shufflingsize;
    boolean noshowhaed = true;


    public HomeRecycleAdapter(Context context, boolean noshow) {
        this.context = context;
        noshowhaed = noshow;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case type_body1:
                return new HomeHolderSlider(LayoutInflater.from(parent.getContext()).inflate(R.layout.homerecycle_item_slider, parent, false));
            case type_body2:
                return new HolderHomeBottom(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_bottom_item, parent, false));
            case TYPE_TYPE_ARTICLE:
                return new HolderArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item, parent, false));
            case TYPE_TYPE_ARTICLE1:
                return new HolderArticle1(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item1, parent, false));
            case TYPE_TYPE_ARTICLE2:
                return new HolderArticle2(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false));
            case TYPE_TYPE_ARTICLE3:
                return new HolderArticle3(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item3, parent, false));
            case TYPE_TYPE_ARTICLE4:
                return new HolderArticle4(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false));
            case TYPE_TYPE_ARTICLE5:
                return new HolderArticle5(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item5, parent, false));
            case TYPE_TYPE_ARTICLE6:
                return new HolderArticle6(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item4, parent, false));
            case TYPE_TYPE_ARTICLE_PAY:
                return new HolderArticlePay(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_classroom_article_item, parent, false));
            case TYPE_TYPE_VIDEO:
                return new HolderVideo(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_item, parent, false));
            case TYPE_TYPE_VIDEO_PAY:
                return new HolderVideoPay(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendlesson_video_item, parent, false));
            case TYPE_TYPE_VIDEO_LIMITTIME:
                return new HolderVideoLimittime(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_limittime_item, parent, false));
            case TYPE_TYPE_VIDEO_RIGHTIMG:
                return new HolderVideoRightImg(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_rightimg_item, parent, false));
            case TYPE_TYPE_DOCTOR:
                return new HolderDoctor(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_doctor1, parent, false));
            case TYPE_TYPE_HOSPITAL:
                return new HolderHospital(LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_list_item, parent, false));
            case TYPE_TYPE_MEDICATION:
                return new Holdermedication(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_item, parent, false));
            case TYPE_TYPE_MEDICATION_LEFT_IMG:
                return new Holdermedicationleftimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_leftimg_item, parent, false));
            case TYPE_TYPE_MEDICATION_RIGHT_IMG:
                return new Holdermedicationrightimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_rightimg_item, parent, false));
            case TOPIMG_BODYARTICLE:
                return new HolderTopimgBodyArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.epilepsywiki_head, parent, false));
            case TYPE_TYPE_TAGS:
                return new HolderTags(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item6, parent, false));
            case TYPE_TYPE_NURSE:
                return new HolderNueseItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false));
            case TYPE_TYPE_NURSE_ASK:
                return new HolderNueseAskItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_nurse_ask, parent, false));
            case TYPE_TYPE_DOCTOR_ASK:
                return new HolderDoctorAskItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_doctor_ask, parent, false));
            case TYPE_TYPE_NURSER_HORIZONTAL:
                return new HolderNueseHorizonta(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, parent, false));
            case TYPE_TYPE_TOPIC_HORIZONTAL:
                return new HolderTopicHorizontalItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, parent, false));
            case TYPE_DOCTOR_VIDEO_HORIZONTAL:
                return new HolderDoctorVideoHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, null));
            case TYPE_DOCTOR_RECOMMEND_HORIZONTAL:
                return new HolderDoctorRecommendHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, null));
            case TYPE_DOCTOR_SCIENCE:
                return new HolderDoctorScinece(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_science, parent, false));
            case TYPE_DOCTOR_SCIENCE_COVER:
                return new HolderDoctorScineceCover(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, null));
            case TYPE_VOICE_ANSWERS:
                return new HolderDoctorVoice(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_voice_eye_qa, parent, false), "voice");
            case TYPE_VOICE_ANSWERS_QA:
                return new HolderDoctorVoice(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_voice_eye_qa, parent, false), "eye");
            case TYPE_TYPE_LRECTORE:
                return new LectureDoctorRvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_lecture_item, null));
            case TYPE_TYPE_VIDEO_LEFTIMG:
                return new HolderVideoLeftImg(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_leftimg_item, parent, false));
            case TYPE_ANSWERS_QA_DETAIL:
                return new HolderAnswerquestion(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_answerquestion_item, parent, false));
        }

        Log.d("error", "viewholder is null");
        return null;
    }

    //RecycleView离开当前屏幕时回调
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.i("mengyuan", "onViewDetachedFromWindow:" + holder.getClass().toString());
        if (holder instanceof HolderNueseHorizonta) {
            ((HolderNueseHorizonta) holder).saveStateWhenDestory();
        }
        if (holder instanceof HolderTopicHorizontalItem) {
            ((HolderTopicHorizontalItem) holder).saveStateWhenDestory();
        }
        if (holder instanceof HolderDoctorVideoHorizontal) {
            ((HolderDoctorVideoHorizontal) holder).saveStateWhenDestory();
        }
        if (holder instanceof HolderDoctorRecommendHorizontal) {
            ((HolderDoctorRecommendHorizontal) holder).saveStateWhenDestory();
        }
        if (holder instanceof HolderDoctorScineceCover) {
            ((HolderDoctorScineceCover) holder).saveStateWhenDestory();
        }

    }

    private void bindTypeSlider(HomeHolderSlider viewholder, int position) {
        //轮播ImageButton
        viewholder.mainMyviewflow.setAdapter(new SlideshowAdapter(context, shufflinglist));   //轮播图的滚动
        shufflingsize = shufflinglist.size();
        display = ((Activity) context).getWindowManager().getDefaultDisplay();
        viewholder.mainMyviewflow.setmSideBuffer(shufflingsize);
        viewholder.mainViewflowindic.setCircleCount(display.getWidth(), shufflingsize);
        viewholder.mainMyviewflow.setFlowIndicator(viewholder.mainViewflowindic);
        viewholder.mainMyviewflow.setTimeSpan(5000);     //间隔5秒
        viewholder.mainMyviewflow.setSelection(0);      //和返回第一个轮播图

        viewholder.mainMyviewflow.startAutoFlowTimer();

        //显示轮播图下面的按钮信息
        int r = 0;
        if (Hrcategory != null) {
            for (GlobalArticleItem item : Hrcategory) {
                if (r >= viewholder.categorylist.size()) break;
                //按钮加载图片
                if (item.getGwidth() != null && item.getGheight() != null)
                    Glide.with(context)
                            .load(item.getGimgurl())
                            .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(item.getGheight()), Integer.parseInt(item.getGwidth()), ScreenUtils.getScreenWidth((Activity) context)))
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(viewholder.categorylist.get(r));
                else
                    Glide.with(context)
                            .load(item.getGimgurl())
                            .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(139, 328, ScreenUtils.getScreenWidth((Activity) context)))
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(viewholder.categorylist.get(r));
                viewholder.categorylist.get(r).setOnClickListener(new HrcategoryOnclik(item));
                r++;
            }
        }
    }

    //=================================================================================
    //不同的类别分别去获取它们的类别
    //=================================================================================
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return type_body1; //轮播图
        else
            return articleItem.get(position - 1).getAstyle();
    }

}
