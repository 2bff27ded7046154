package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import com.sollevik.dxyz.ui.widget.MyViewFlow;
import java.util.ArrayList;

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * 头部
     */
    public class HomeHolderSlider extends RecyclerView.ViewHolder {

        //分类图片的集合
        ArrayList<ImageView> categorylist = new ArrayList<ImageView>();
        //轮播图片_轮播框
        MyViewFlow mainMyviewflow;
        //轮播框下面的小圆
        CircleFlowIndicator mainViewflowindic;
        //轮播框嵌套框架
        FrameLayout viewFlowFrame;
        //第一张图片
        ImageView categoryIv1;
        //第二张图片
        ImageView categoryIv2;

        public HomeHolderSlider(View itemView) {
            super(itemView);
            mainMyviewflow = (MyViewFlow) itemView.findViewById(R.id.main_myviewflow);
            mainViewflowindic = (CircleFlowIndicator) itemView.findViewById(R.id.main_viewflowindic);
            viewFlowFrame = (FrameLayout) itemView.findViewById(R.id.viewFlowFrame);
            categoryIv1 = itemView.findViewById(R.id.category_iv1);
            categoryIv2 = itemView.findViewById(R.id.category_iv2);
            categorylist.add(categoryIv1);
            categorylist.add(categoryIv2);
        }

    }

    /**
     * 推荐讲堂
     */
    public class HolderVideoPay extends RecyclerView.ViewHolder {

        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView recommendVideoDescTv;
        TextView recommendVideoGlanceTv;
        TextView recommendVideoLectureTv;
        TextView recommendVideoApriceTv;
        ImageView recommendVideoApubheadpicurlCv;
        LinearLayout videoLessonLl;

        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderVideoPay(View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = (TextView) itemView.findViewById(R.id.recommend_video_desc_tv);
            recommendVideoGlanceTv = (TextView) itemView.findViewById(R.id.recommend_video_glance_tv);
            recommendVideoLectureTv = (TextView) itemView.findViewById(R.id.recommend_video_lecture_tv);
            recommendVideoApriceTv = (TextView) itemView.findViewById(R.id.recommend_video_aprice_tv);
            recommendVideoApubheadpicurlCv = (ImageView) itemView.findViewById(R.id.recommend_video_apubheadpicurl_cv);
            videoLessonLl = (LinearLayout) itemView.findViewById(R.id.video_lesson_ll);

            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }

    }

    /**
     * 医院介绍
     */
    public class HolderHospital extends RecyclerView.ViewHolder {

        ImageView hospitalItemIv;
        TextView hospitalTitleTv;
        TextView hospitalGradeTv;
        TextView hospitalNatureTv;
        TextView hospitalDescTv;
        LinearLayout hospitalLl;

        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderHospital(View itemView) {
            super(itemView);
            hospitalItemIv = (ImageView) itemView.findViewById(R.id.hospital_item_iv);
            hospitalTitleTv = (TextView) itemView.findViewById(R.id.hospital_title_tv);
            hospitalGradeTv = (TextView) itemView.findViewById(R.id.hospital_grade_tv);
            hospitalNatureTv = (TextView) itemView.findViewById(R.id.hospital_nature_tv);
            hospitalDescTv = (TextView) itemView.findViewById(R.id.hospital_desc_tv);
            hospitalLl = (LinearLayout) itemView.findViewById(R.id.hospital_ll);

            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }

    }

    /**
     * 按样式和关键字跳转的点击监听
     */
    class MypOnclickListener implements View.OnClickListener {
        String key;
        String style;

        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style = style;
        }

        @Override
        public void onClick(View view) {
            ActivityGoto.style((Activity) context, style, key, "");
        }
    }

    /**
     * 视频
     */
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

            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }

    }

    /**
     * 中心(名医介绍)
     */
    public class HolderDoctor extends RecyclerView.ViewHolder {
        ImageView professorItemImg;
        TextView professorItemName;
        TextView professorItemPostion;
        TextView professorItemHot;
        TextView professorItemBookingNumber;
        TextView professorItemHospital;
        TextView professorItemSection;
        TextView professorItemDesc;
        SuperButton professorItemConsult;
        TextView professorItemScore;
        TextView professorItemIsrecommend;

        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        CardView homeRequiredArticleCard;

        public HolderDoctor(View itemView) {
            super(itemView);
            professorItemImg = (ImageView) itemView.findViewById(R.id.professor_item_img);
            professorItemName = (TextView) itemView.findViewById(R.id.professor_item_name);
            professorItemPostion = (TextView) itemView.findViewById(R.id.professor_item_postion);
            professorItemHot = (TextView) itemView.findViewById(R.id.professor_item_hot);
            professorItemBookingNumber = (TextView) itemView.findViewById(R.id.professor_item_booking_number);
            professorItemHospital = (TextView) itemView.findViewById(R.id.professor_item_hospital);
            professorItemSection = (TextView) itemView.findViewById(R.id.professor_item_section);
            professorItemDesc = (TextView) itemView.findViewById(R.id.professor_item_desc);
            professorItemConsult = (SuperButton) itemView.findViewById(R.id.professor_item_consult);
            professorItemScore = (TextView) itemView.findViewById(R.id.professor_item_score);
            professorItemIsrecommend = (TextView) itemView.findViewById(R.id.professor_item_isrecommend);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeRequiredArticleCard = (CardView) itemView.findViewById(R.id.home_required_article_card);
        }
    }

    /**
     * 足底零距离
     */
    public class HolderDoctorScinece extends RecyclerView.ViewHolder {

        TextView doctorscineceAtitleTv;
        ImageView doctorscineceAimgurlIv;
        TextView doctorscineceSourceTv;
        TextView doctorscineceAsourceTv;
        TextView doctorscineceAdescribeTv;
        LinearLayout doctorscineceId_Ll;

        public HolderDoctorScinece(View itemView) {
            super(itemView);
            doctorscineceAtitleTv = (TextView) itemView.findViewById(R.id.doctorscinece_atitle_tv);
            doctorscineceAimgurlIv = (ImageView) itemView.findViewById(R.id.doctorscinece_aimgurl_iv);
            doctorscineceAsourceTv = (TextView) itemView.findViewById(R.id.doctorscinece_asource_tv);
            doctorscineceAdescribeTv = (TextView) itemView.findViewById(R.id.doctorscinece_adescribe_tv);
            doctorscineceId_Ll = (LinearLayout) itemView.findViewById(R.id.doctorscinece_id_ll);

        }

    }

    /**
     * 按文章条目的样式跳转的点击监听
     */
    class HrcategoryOnclik implements View.OnClickListener {
        GlobalArticleItem hrcategory;

        public HrcategoryOnclik(GlobalArticleItem hrcategory) {
            this.hrcategory = hrcategory;
        }

        @Override
        public void onClick(View view) {
            ActivityGoto.style((Activity) context, hrcategory.getGstyle(),
                    hrcategory.getGtitle(), hrcategory.getGid());
        }
    }

    /**
     * 文章 专栏头部+图片+标题+摘要
     */
    public class HolderArticle extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;//专栏
        TextView homeArticleMoreTv;//查看更多
        ImageView homeRequiredArticleIv;//图片
        TextView homeRequiredTitleTv;//标题
        TextView homeRequiredDescTv;//摘要
        TextView homeRequiredDateTv1;//日期
        LinearLayout homeRequiredArticleCard;//点击区域

        public HolderArticle(View itemView) {
            super(itemView);
            homeRequiredArticleIv = (ImageView) itemView.findViewById(R.id.home_required_article_iv);
            homeRequiredTitleTv = (TextView) itemView.findViewById(R.id.home_required_title_tv);
            homeRequiredDescTv = (TextView) itemView.findViewById(R.id.home_required_desc_tv);
            homeRequiredArticleCard = (LinearLayout) itemView.findViewById(R.id.home_required_article_card);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeRequiredDateTv1 = itemView.findViewById(R.id.home_required_date_tv1);
        }

    }

    /**
     * article1 专栏头部+图片+其他
     */
    public class HolderArticle1 extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;//专栏
        TextView homeArticleMoreTv;//查看更多
        ImageView homeRequiredArticleIv1;//图片
        TextView homeRequiredTitleTv1;//标题
        TextView homeRequiredDateTv1;//日期
        LinearLayout homeRequiredArticleCard1;//点击区域

        public HolderArticle1(View itemView) {
            super(itemView);
            homeRequiredArticleIv1 = (ImageView) itemView.findViewById(R.id.home_required_article_iv1);
            homeRequiredTitleTv1 = (TextView) itemView.findViewById(R.id.home_required_title_tv1);
            homeRequiredArticleCard1 = (LinearLayout) itemView.findViewById(R.id.home_required_article_card1);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeRequiredDateTv1 = itemView.findViewById(R.id.home_required_date_tv1);
        }

    }

    /**
     * article2 专栏头部+标题+图片+其他
     */
    public class HolderArticle2 extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;//专栏
        TextView homeArticleMoreTv;//查看更多
        ImageView homeRequiredArticleIv2;//图片
        TextView homeRequiredTitleTv2;//标题
        TextView homerequiredDescTv2;//摘要
        TextView homeRequiredAsourceTv2;//地址
        TextView homeRequiredAdateTv2;//日期
        LinearLayout homeRequiredArticleLl2;//点击区域

        public HolderArticle2(View itemView) {
            super(itemView);
            homeRequiredArticleIv2 = (ImageView) itemView.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2 = (TextView) itemView.findViewById(R.id.home_required_title_tv2);
            homerequiredDescTv2 = (TextView) itemView.findViewById(R.id.home_required_desc_tv2);
            homeRequiredAsourceTv2 = (TextView) itemView.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2 = (TextView) itemView.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2 = (LinearLayout) itemView.findViewById(R.id.home_required_article_ll2);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }

    }

    /**
     * article3 专栏头部+图片+其他
     */
    public class HolderArticle3 extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;//专栏
        TextView homeArticleMoreTv;//查看更多
        ImageView homeRequiredArticleIv3;//图片
        TextView homeRequiredTitleTv3;//标题
        TextView homeRequiredAsourceTv3;//地址
        TextView homeRequiredAdateTv3;//日期
        LinearLayout homeRequiredArticleLl3;//点击区域

        public HolderArticle3(View itemView) {
            super(itemView);
            homeRequiredArticleIv3 = (ImageView) itemView.findViewById(R.id.home_required_article_iv3);
            homeRequiredTitleTv3 = (TextView) itemView.findViewById(R.id.home_required_title_tv3);
            homeRequiredAsourceTv3 = (TextView) itemView.findViewById(R.id.home_required_asource_tv3);
            homeRequiredAdateTv3 = (TextView) itemView.findViewById(R.id.home_required_adate_tv3);
            homeRequiredArticleLl3 = (LinearLayout) itemView.findViewById(R.id.home_required_article_ll3);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }

    }

    /**
     * article4 专栏头部+标题+右边文字
     */
    public class HolderArticle4 extends RecyclerView.ViewHolder {
        LinearLayout homeRequiredLl2;//专栏部分
        TextView homeArticleMoreTv;//查看更多

        LinearLayout homeRequiredArticleLl2;//点击区域
        ImageView homeRequiredArticleIv2;//图片
        TextView homeRequiredTitleTv2;//标题
        TextView homeRequiredDescTv2;//摘要
        TextView homeRequiredAsourceTv2;//地址
        TextView homeRequiredAdateTv2;//日期
        LinearLayout homeTopArticleColumnLl;

        public HolderArticle4(View itemView) {
            super(itemView);
            homeRequiredArticleIv2 = (ImageView) itemView.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2 = (TextView) itemView.findViewById(R.id.home_required_title_tv2);
            homeRequiredAsourceTv2 = (TextView) itemView.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2 = (TextView) itemView.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2 = (LinearLayout) itemView.findViewById(R.id.home_required_article_ll2);

            homeRequiredLl2 = itemView.findViewById(R.id.home_required_ll2);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeRequiredDescTv2 = itemView.findViewById(R.id.home_required_desc_tv2);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }

    }

    /**
     * article5 专栏头部+标题
     */
    public class HolderArticle5 extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;//专栏
        TextView homeArticleMoreTv;//查看更多
        TextView homeRequiredArticleTv5;//文章标题

        public HolderArticle5(View itemView) {
            super(itemView);
            homeRequiredArticleTv5 = (TextView) itemView.findViewById(R.id.home_required_article_tv5);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * article6 专栏头部+关键词表格+标题
     */
    public class HolderArticle6 extends RecyclerView.ViewHolder {

        private final int ONE_LINE_SHOW_NUMBER = 5; // 一排显示的个数

        // <!--关键词-->
        LinearLayout homeTopArticleColumnLl;//专栏
        TextView homeArticleMoreTv;//查看更多
        RecyclerView itemRecyclerviewGrid;//recyclerview
        TextView homeRequiredTitleTv6;//标题
        TextView homeRequiredAsourceTv6;//作者
        TextView homeRequiredAdateTv6;//日期
        LinearLayout hraiLl;//展示区域

        public HolderArticle6(View itemView) {
            super(itemView);
            homeRequiredTitleTv6 = (TextView) itemView.findViewById(R.id.home_required_title_tv6);
            homeRequiredAsourceTv6 = (TextView) itemView.findViewById(R.id.home_required_asource_tv6);
            homeRequiredAdateTv6 = (TextView) itemView.findViewById(R.id.home_required_adate_tv6);
            hraiLl = itemView.findViewById(R.id.hrai_ll);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.setMargins(30, 15, 30, 15);//4个参数按顺序分别是左上右下
            itemRecyclerviewGrid.setLayoutParams(ll);
        }
    }


    /**
     * 医生语音频道
     */
    public class HolderDoctorVoice extends RecyclerView.ViewHolder {

        TextView articleTv;//摘要
        ImageView doctorVoiceIv;//图片
        TextView playnumbersTv;//播放次数
        LinearLayout homeTopArticleColumnLl;//专栏部分
        TextView homeArticleMoreTv;//查看更多

        //音频背景
        LinearLayout doctorVoiceBg;
        //音频的三角
        ImageView voicestopIv;
        //记录状态
        String qastate;
        //音频斜移
        ImageView doctorEyeQaIv;
        //音频播放底布
        ImageView mVolumeView;
        //音频文本
        TextView doctorEyeQaQtv;
        //音频解析
        TextView doctorEyeQaAtv;
        //医生音频
        ImageView doctorHeadsetQaIv;
        //文章部分
        LinearLayout doctorVoiceLl;
        //音频部分
        LinearLayout doctorEyeQaLl;


        public HolderDoctorVoice(View itemView, String qastate) {
            super(itemView);
            articleTv = (TextView) itemView.findViewById(R.id.article_tv);
            doctorVoiceIv = (ImageView) itemView.findViewById(R.id.doctor_voice_iv);
            playnumbersTv = (TextView) itemView.findViewById(R.id.playnumbers_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            this.qastate = qastate;
            doctorVoiceBg = (LinearLayout) itemView.findViewById(R.id.doctor_voice_bg_LL);

            voicestopIv = (ImageView) itemView.findViewById(R.id.voicestop_iv);
            doctorEyeQaIv = (ImageView) itemView.findViewById(R.id.doctor_eye_qa_iv);

            mVolumeView = (ImageView) itemView.findViewById(R.id.volume_view);
            doctorEyeQaQtv = (TextView) itemView.findViewById(R.id.doctor_eye_qa_qtv);
            doctorEyeQaAtv = (TextView) itemView.findViewById(R.id.doctor_eye_qa_atv);
            doctorHeadsetQaIv = (ImageView) itemView.findViewById(R.id.doctor_headset_qa_iv);

            doctorVoiceLl = (LinearLayout) itemView.findViewById(R.id.doctor_voice_ll);
            doctorEyeQaLl = (LinearLayout) itemView.findViewById(R.id.doctor_eye_qa_ll);

        }

    }

}
