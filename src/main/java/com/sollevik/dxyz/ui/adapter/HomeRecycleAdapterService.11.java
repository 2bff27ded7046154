package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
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
import com.sollevik.dxyz.ui.widget.AutoVerticalScrollTextView;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import com.sollevik.dxyz.ui.widget.MyViewFlow;
import java.util.ArrayList;

public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private int HORIZONTAL_VIEW_X=0;

     //轮播
    public class HomeHolderSlider extends RecyclerView.ViewHolder{
        MyViewFlow mainMyviewflow;
        CircleFlowIndicator mainViewflowindic;
        FrameLayout viewFlowFrame;
        ImageView  categoryIv1;
        ImageView  categoryIv2;
        ImageView  categoryIv3;
        ImageView  categoryIv4;
        ImageView  categoryIv5;
        ImageView  categoryIv6;
        ImageView  categoryIv7;
        ImageView  categoryIv8;
        TextView noticename;
        AutoVerticalScrollTextView avstv;
        AutoVerticalScrollTextView avstv1;
        ArrayList<ImageView> categorylist = new ArrayList<ImageView>();
        public HomeHolderSlider(View view) {
            super(view);
            mainMyviewflow= (MyViewFlow) view.findViewById(R.id.main_myviewflow);
            mainViewflowindic= (CircleFlowIndicator) view.findViewById(R.id.main_viewflowindic);
            viewFlowFrame= (FrameLayout) view.findViewById(R.id.viewFlowFrame);
            categoryIv1 = (ImageView) view.findViewById(R.id.category_iv1);
            categoryIv2 = (ImageView) view.findViewById(R.id.category_iv2);
            categoryIv3 = (ImageView) view.findViewById(R.id.category_iv3);
            categoryIv4 = (ImageView) view.findViewById(R.id.category_iv4);
            categoryIv5 = (ImageView) view.findViewById(R.id.category_iv5);
            categoryIv6 = (ImageView) view.findViewById(R.id.category_iv6);
            categoryIv7 = (ImageView) view.findViewById(R.id.category_iv7);
            categoryIv8 = (ImageView) view.findViewById(R.id.category_iv8);
            noticename = (TextView) view.findViewById(R.id.noticename);
            avstv = (AutoVerticalScrollTextView) view.findViewById(R.id.avstv);
            avstv1 = (AutoVerticalScrollTextView) view.findViewById(R.id.avstv1);
            categorylist.add(categoryIv1);
            categorylist.add(categoryIv2);
            categorylist.add(categoryIv3);
            categorylist.add(categoryIv4);
            categorylist.add(categoryIv5);
            categorylist.add(categoryIv6);
            categorylist.add(categoryIv7);
            categorylist.add(categoryIv8);

        }
    }
    //权威文章
    public class HolderArticle6 extends RecyclerView.ViewHolder {
       private final int ONE_LINE_SHOW_NUMBER = 5;//每行5个
        RecyclerView itemRecyclerviewGrid;
        GridView homeRequiredGv6;
        TextView homeRequiredTitleTv6;
        TextView homeRequiredAsourceTv6;
        TextView homeRequiredAdateTv6;
        LinearLayout hraiLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderArticle6(View view) {
            super(view);
            homeRequiredTitleTv6 = (TextView) view.findViewById(R.id.home_required_title_tv6);
            homeRequiredAsourceTv6 = (TextView) view.findViewById(R.id.home_required_asource_tv6);
            homeRequiredAdateTv6 = (TextView) view.findViewById(R.id.home_required_adate_tv6);
            hraiLl = (LinearLayout) view.findViewById(R.id.hrai_ll);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            itemRecyclerviewGrid =(RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(30,15,30,15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);

        }
    }
//文献首页栏目
    public class HolderArticle5 extends RecyclerView.ViewHolder {
        TextView homeRequiredArticleTv5;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderArticle5(View view) {
            super(view);
            homeRequiredArticleTv5 = (TextView) view.findViewById(R.id.home_required_article_tv5);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
        }
    }
    //左右结构的文章4
    public class HolderArticle4 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv2;
        TextView homeRequiredTitleTv2;
        TextView homeRequiredDescTv2;
        TextView homeRequiredAsourceTv2;
        TextView homeRequiredAdateTv2;
        LinearLayout homeRequiredArticleLl2;
        LinearLayout homeRequiredLl2;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public HolderArticle4(View view) {
            super(view);
            homeRequiredArticleIv2 = (ImageView) view.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2 = (TextView) view.findViewById(R.id.home_required_title_tv2);
            homeRequiredAsourceTv2 = (TextView) view.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2 = (TextView) view.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2 = (LinearLayout) view.findViewById(R.id.home_required_article_ll2);
            homeRequiredLl2 = (LinearLayout) view.findViewById(R.id.home_required_ll2);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeRequiredDescTv2 = (TextView) view.findViewById(R.id.home_required_desc_tv2);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);

        }
    }
    //左右结构的文章3
    public class HolderArticle3 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv3;
        TextView homeRequiredTitleTv3;
        TextView homeRequiredAsourceTv3;
        TextView homeRequiredAdateTv3;
        LinearLayout homeRequiredArticleLl3;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderArticle3(View view) {
            super(view);
            homeRequiredArticleIv3 = (ImageView) view.findViewById(R.id.home_required_article_iv3);
            homeRequiredTitleTv3 = (TextView) view.findViewById(R.id.home_required_title_tv3);
            homeRequiredAsourceTv3 = (TextView) view.findViewById(R.id.home_required_asource_tv3);
            homeRequiredAdateTv3 = (TextView) view.findViewById(R.id.home_required_adate_tv3);
            homeRequiredArticleLl3 = (LinearLayout) view.findViewById(R.id.home_required_article_ll3);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
        }
    }
    //左右结构的文章
    public class HolderArticle2 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv2;
        TextView homeRequiredTitleTv2;
        TextView homerequiredDescTv2;
        TextView homeRequiredAsourceTv2;
        TextView homeRequiredAdateTv2;
        LinearLayout homeRequiredArticleLl2;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;


        public HolderArticle2(View view) {
            super(view);
            homeRequiredArticleIv2 = (ImageView) view.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2 = (TextView) view.findViewById(R.id.home_required_title_tv2);
            homerequiredDescTv2 = (TextView) view.findViewById(R.id.home_required_desc_tv2);
            homeRequiredAsourceTv2 = (TextView) view.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2 = (TextView) view.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2 = (LinearLayout) view.findViewById(R.id.home_required_article_ll2);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
        }
    }

    //自定义单击事件
    class HrcategoryOnclik implements View.OnClickListener{
        GlobalArticleItem hrcategory;

        public HrcategoryOnclik(GlobalArticleItem hrcategory) {
            this.hrcategory = hrcategory;
        }

        @Override
        public void onClick(View view) {
            ActivityGoto.style((Activity) context, hrcategory.getGstyle(), hrcategory.getGtitle(), hrcategory.getGid());
        }
    }
        //单板文章
    public class HolderArticle1 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv1;
        TextView homeRequiredTitleTv1;
        LinearLayout homeRequiredArticleCard1;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        TextView homeRequiredDateTv1;
        public HolderArticle1(View view) {
            super(view);
            homeRequiredArticleIv1 = (ImageView) view.findViewById(R.id.home_required_article_iv1);
            homeRequiredTitleTv1 = (TextView) view.findViewById(R.id.home_required_title_tv1);
            homeRequiredArticleCard1 = (LinearLayout) view.findViewById(R.id.home_required_article_card1);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeRequiredDateTv1 = (TextView) view.findViewById(R.id.home_required_date_tv1);
        }
    }


    public class HolderArticle extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv;
        TextView homeRequiredTitleTv;
        TextView homeRequiredDescTv;
        LinearLayout homeRequiredArticleCard;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        TextView homeRequiredDateTv1;


        public HolderArticle(View view) {
            super(view);
            homeRequiredArticleIv = (ImageView) view.findViewById(R.id.home_required_article_iv);
            homeRequiredTitleTv = (TextView) view.findViewById(R.id.home_required_title_tv);
            homeRequiredDescTv = (TextView) view.findViewById(R.id.home_required_desc_tv);
            homeRequiredArticleCard = (LinearLayout) view.findViewById(R.id.home_required_article_card);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeRequiredDateTv1 = (TextView) view.findViewById(R.id.home_required_date_tv1);

        }
    }

    //按关键字和样式跳转的单击事件
    class MypOnclickListener implements View.OnClickListener{
        String key;
        String style;
        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style = style;
        }
        @Override
        public void onClick(View v) {
            ActivityGoto.style((Activity) context,style, key,"");
        }
    }
    //    医生坊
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


        public HolderDoctor(View view) {
            super(view);
            professorItemImg = (ImageView) view.findViewById(R.id.professor_item_img);
            professorItemName = (TextView) view.findViewById(R.id.professor_item_name);
            professorItemPostion = (TextView) view.findViewById(R.id.professor_item_postion);
            professorItemHot = (TextView) view.findViewById(R.id.professor_item_hot);
            professorItemBookingNumber = (TextView) view.findViewById(R.id.professor_item_booking_number);
            professorItemHospital = (TextView) view.findViewById(R.id.professor_item_hospital);
            professorItemSection = (TextView) view.findViewById(R.id.professor_item_section);
            professorItemDesc = (TextView) view.findViewById(R.id.professor_item_desc);
            professorItemConsult = (SuperButton) view.findViewById(R.id.professor_item_consult);
            professorItemScore = (TextView) view.findViewById(R.id.professor_item_score);
            professorItemIsrecommend = (TextView) view.findViewById(R.id.professor_item_isrecommend);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeRequiredArticleCard = (CardView) view.findViewById(R.id.home_required_article_card);


        }
    }
    //家庭医院
    public class HolderHospital extends RecyclerView.ViewHolder {
        ImageView hospitalItemIv;
        TextView hospitalTitleTv;
        TextView hospitalGradeTv;
        TextView hospitalNatureTv;
        TextView hospitalDescTv;
        LinearLayout hospitalLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderHospital(View view) {
            super(view);
            hospitalItemIv = (ImageView) view.findViewById(R.id.hospital_item_iv);
            hospitalTitleTv = (TextView) view.findViewById(R.id.hospital_title_tv);
            hospitalGradeTv = (TextView) view.findViewById(R.id.hospital_grade_tv);
            hospitalNatureTv = (TextView) view.findViewById(R.id.hospital_nature_tv);
            hospitalDescTv = (TextView) view.findViewById(R.id.hospital_desc_tv);
            hospitalLl = (LinearLayout) view.findViewById(R.id.hospital_ll);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
        }
    }
    //预约讲座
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


        public HolderVideoPay(View view) {
            super(view);
            recommendVideoIv = (ImageView) view.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) view.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = (TextView) view.findViewById(R.id.recommend_video_desc_tv);
            recommendVideoGlanceTv = (TextView) view.findViewById(R.id.recommend_video_glance_tv);
            recommendVideoLectureTv = (TextView) view.findViewById(R.id.recommend_video_lecture_tv);
            recommendVideoApriceTv = (TextView) view.findViewById(R.id.recommend_video_aprice_tv);
            recommendVideoApubheadpicurlCv = (ImageView) view.findViewById(R.id.recommend_video_apubheadpicurl_cv);
            videoLessonLl = (LinearLayout) view.findViewById(R.id.video_lesson_ll);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
        }
    }
    //精品教程
    public class HolderVideo extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView recommendVideoDescTv;
        RelativeLayout  videoRl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderVideo(View view) {
            super(view);
            recommendVideoIv = (ImageView) view.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) view.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = (TextView) view.findViewById(R.id.recommend_video_desc_tv);
            videoRl=(RelativeLayout) view.findViewById(R.id.video_rl);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
        }
    }
   //横向列表，回收时保存滚动位置，重新显示时恢复
       private class HolderDoctorScineceCover extends RecyclerView.ViewHolder {
        private RecyclerView hor_recyclerview;
        private boolean isLoadLastState = false;
        private int scrollX;
        public HolderDoctorScineceCover(View view) {
            super(view);
            hor_recyclerview = (RecyclerView) view.findViewById(R.id.item_recyclerview_horizontal);
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState) {
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }

        public void saveStateWhenDestory() {
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }
    //主编栏目风采
    public class HolderDoctorScinece extends RecyclerView.ViewHolder {
        TextView doctorscineceAtitleTv;
        ImageView doctorscineceAimgurlIv;
        TextView doctorscineceAsourceTv;
        TextView doctorscineceAdescribeTv;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout doctorscineceId_Ll;
        public HolderDoctorScinece(View view) {
            super(view);
            doctorscineceAtitleTv = (TextView) view.findViewById(R.id.doctorscinece_atitle_tv);
            doctorscineceAimgurlIv = (ImageView) view.findViewById(R.id.doctorscinece_aimgurl_iv);
            doctorscineceAsourceTv = (TextView) view.findViewById(R.id.doctorscinece_asource_tv);
            doctorscineceAdescribeTv = (TextView) view.findViewById(R.id.doctorscinece_adescribe_tv);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            doctorscineceId_Ll=(LinearLayout) view.findViewById(R.id.doctorscinece_id_ll);

        }
    }
    //听医生说列表
    public class HolderDoctorVoice extends RecyclerView.ViewHolder {
        TextView articleTv;
        ImageView doctorVoiceIv;
        TextView playnumbersTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        LinearLayout doctorVoiceBg;
        ImageView voicestopIv;
        ImageView doctorEyeQaIv;
        ImageView  mVolumeView;
        TextView doctorEyeQaQtv;
        TextView doctorEyeQaAtv;
        ImageView doctorHeadsetQaIv;
        LinearLayout doctorVoiceLl;
        LinearLayout doctorEyeQaLl;
        String qastate;



        public HolderDoctorVoice(View view,String qastate) {
            super(view);
            articleTv = (TextView) view.findViewById(R.id.article_tv);
            doctorVoiceIv = (ImageView) view.findViewById(R.id.doctor_voice_iv);
            playnumbersTv = (TextView) view.findViewById(R.id.playnumbers_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            doctorVoiceBg = (LinearLayout) view.findViewById(R.id.doctor_voice_bg_LL);
            voicestopIv=(ImageView) view.findViewById(R.id.voicestop_iv);
            doctorEyeQaIv=(ImageView) view.findViewById(R.id.doctor_eye_qa_iv);
            mVolumeView=(ImageView) view.findViewById(R.id.volume_view);
            doctorEyeQaQtv = (TextView) view.findViewById(R.id.doctor_eye_qa_qtv);
            doctorEyeQaAtv = (TextView) view.findViewById(R.id.doctor_eye_qa_atv);
            doctorHeadsetQaIv=(ImageView) view.findViewById(R.id.doctor_headset_qa_iv);
            doctorVoiceLl=(LinearLayout) view.findViewById(R.id.doctor_voice_ll);
            doctorEyeQaLl=(LinearLayout) view.findViewById(R.id.doctor_eye_qa_ll);
            this.qastate= qastate;

        }
    }
}
