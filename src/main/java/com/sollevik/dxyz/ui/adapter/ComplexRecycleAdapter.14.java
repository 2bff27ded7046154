package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;


    //视频付费列表

        public class HolderVideoPay extends RecyclerView.ViewHolder{
            LinearLayout homeTopArticleColumnLl;
            ImageView recommendVideoIv;
            TextView recommendVideoTitleTv;
            TextView recommendVideoDescTv;
            TextView recommendVideoGlanceTv;
            TextView recommendVideoLectureTv;
            TextView recommendVideoApriceTv;
            ImageView recommendVideoApubheadpicurlCv;
            LinearLayout videoLessonLl;
            TextView homeArticleMoreTv;

            public HolderVideoPay(View itemView) {
                super(itemView);
                this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
                recommendVideoIv=(ImageView) itemView.findViewById(R.id.recommend_video_iv);
                recommendVideoTitleTv=(TextView) itemView.findViewById(R.id.recommend_video_title_tv);
                recommendVideoDescTv=(TextView) itemView.findViewById(R.id.recommend_video_desc_tv);
                recommendVideoGlanceTv=(TextView) itemView.findViewById(R.id.recommend_video_glance_tv);
                recommendVideoLectureTv=(TextView) itemView.findViewById(R.id.recommend_video_lecture_tv);
                recommendVideoApriceTv=(TextView) itemView.findViewById(R.id.recommend_video_aprice_tv);
                recommendVideoApubheadpicurlCv=(ImageView) itemView.findViewById(R.id.recommend_video_apubheadpicurl_cv);

                videoLessonLl = itemView.findViewById(R.id.video_lesson_ll);
                this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);

            }
        }




    ///视频条目限时专享
    //视频类
    public class HolderVideoLimittime extends RecyclerView.ViewHolder{

        ImageView recommendVideoIv;
        TextView videoTagTv;
        TextView videoTotaltimeTv;
        TextView recommendVideoTitleTv;
        TextView limittimeTv;

        TextView homeRequiredDateTv1;

        TextView videoLimitTagTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderVideoLimittime(View itemView) {
            super(itemView);
            recommendVideoIv=(ImageView) itemView.findViewById(R.id.recommend_video_iv);
            videoTagTv=(TextView) itemView.findViewById(R.id.video_tag_tv);
            videoTotaltimeTv=(TextView) itemView.findViewById(R.id.video_totaltime_tv);
            recommendVideoTitleTv=(TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            limittimeTv=(TextView) itemView.findViewById(R.id.limittime_tv);
            homeRequiredDateTv1=(TextView) itemView.findViewById(R.id.home_required_date_tv1);
            videoLimitTagTv=(TextView) itemView.findViewById(R.id.video_limit_tag_tv);

            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);

        }
    }

    //商品类
    public class Holdermedication extends RecyclerView.ViewHolder{
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView  shopBuyDrugsTv;
        LinearLayout  shopMdicationLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public Holdermedication(View itemView) {
            super(itemView);
            shopMedicationIv=(ImageView) itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv=(TextView) itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationCompanyTv=(TextView) itemView.findViewById(R.id.shop_medication_company_tv);
            shopMedicationDescTv=(TextView) itemView.findViewById(R.id.shop_medication_desc_tv);
            shopMedicationZixunTv=(TextView) itemView.findViewById(R.id.shop_medication_zixun_tv);
            shopBuyDrugsTv=(TextView) itemView.findViewById(R.id.shop_buy_drugs_tv);
            shopMdicationLl=(LinearLayout) itemView.findViewById(R.id.shop_medication_ll);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);

        }


    }

    public class Holdermedicationleftimg extends RecyclerView.ViewHolder{
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView shopMedicationUnitTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public Holdermedicationleftimg(View itemView) {
            super(itemView);
            shopMedicationIv=(ImageView) itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv=(TextView) itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationCompanyTv=(TextView) itemView.findViewById(R.id.shop_medication_company_tv);
            shopMedicationDescTv=(TextView) itemView.findViewById(R.id.shop_medication_desc_tv);
            shopMedicationZixunTv=(TextView) itemView.findViewById(R.id.shop_medication_zixun_tv);
            shopMedicationUnitTv=(TextView) itemView.findViewById(R.id.shop_medication_unit_tv);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);

        }
    }

    public class Holdermedicationrightimg extends RecyclerView.ViewHolder{
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationNameTv;
        TextView shopMedicationZixunTv;
        TextView  shopBuyDrugsTv;
        LinearLayout  shopMdicationLl;
        LinearLayout  homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public Holdermedicationrightimg(View itemView) {
            super(itemView);
            shopMedicationIv=(ImageView) itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv=(TextView) itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationNameTv=(TextView) itemView.findViewById(R.id.shop_medication_name_tv);
            shopMedicationZixunTv=(TextView) itemView.findViewById(R.id.shop_medication_zixun_tv);
            shopBuyDrugsTv=(TextView) itemView.findViewById(R.id.shop_buy_drugs_tv);
            shopMdicationLl=(LinearLayout) itemView.findViewById(R.id.shop_medication_ll);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);

        }

    }


    //文章付费列表
    public class HolderArticlePay extends RecyclerView.ViewHolder{
        ImageView homeClassroomArticleIv;
        TextView homeClassroomTitleTv;
        TextView homeClassroomDescTv;
        TextView homeClassroomPriceTv;
        LinearLayout homeClassroomArticleLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderArticlePay(View itemView) {
            super(itemView);
            homeClassroomArticleIv=(ImageView) itemView.findViewById(R.id.home_classroom_article_iv);
            homeClassroomTitleTv=(TextView) itemView.findViewById(R.id.home_classroom_title_tv);
            homeClassroomDescTv=(TextView) itemView.findViewById(R.id.home_classroom_desc_tv);
            homeClassroomPriceTv=(TextView) itemView.findViewById(R.id.home_classroom_price_tv);
            //课堂
            homeClassroomArticleLl=(LinearLayout) itemView.findViewById(R.id.home_classroom_article_ll);

            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);

        }
    }
    //文章六种
    public class HolderArticle6 extends RecyclerView.ViewHolder{
        private final  int ONE_LINE_SHOW_NUMBER=3;
        RecyclerView itemRecyclerviewGrid;
        TextView homeRequiredTitleTv6;
        TextView homeRequiredAsourceTv6;
        TextView homeRequiredAdateTv6;
        LinearLayout hraiLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        TextView homeRequiredComment_tv1;
        TextView homeRequiredPriseTv1;

        public HolderArticle6(View itemView) {
            super(itemView);
            homeRequiredTitleTv6=(TextView) itemView.findViewById(R.id.home_required_title_tv6);
            homeRequiredAsourceTv6=(TextView) itemView.findViewById(R.id.home_required_asource_tv6);
            homeRequiredAdateTv6=(TextView) itemView.findViewById(R.id.home_required_adate_tv6);
            hraiLl=(LinearLayout) itemView.findViewById(R.id.hrai_ll);

            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);

            homeRequiredComment_tv1=itemView.findViewById(R.id.home_required_comment_tv1);
            homeRequiredPriseTv1=itemView.findViewById(R.id.home_required_prise_tv1);
            itemRecyclerviewGrid=itemView.findViewById(R.id.item_recyclerview_grid);


            LinearLayout.LayoutParams laparams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            laparams.setMargins(10,7,10,7);
            itemRecyclerviewGrid.setLayoutParams(laparams);
        }
    }
    //文章五种
    public class HolderArticle5 extends RecyclerView.ViewHolder{
        TextView homeRequiredArticleTv5;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        TextView commentNumberTv;

        TextView homeRequiredSourceTv1;
        TextView homeRequiredComment_tv1;
        TextView homeRequiredPriseTv1;
        TextView homeRequiredDateTv1;
        TextView homeRequiredDescTv;
        LinearLayout  homeRequiredArticleLl;
        public HolderArticle5(View itemView) {
            super(itemView);
            homeRequiredArticleTv5=(TextView) itemView.findViewById(R.id.home_required_article_tv5);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            commentNumberTv=itemView.findViewById(R.id.home_required_comment_tv1);
            homeRequiredSourceTv1=itemView.findViewById(R.id.home_required_source_tv1);
            homeRequiredComment_tv1=itemView.findViewById(R.id.home_required_comment_tv1);
            homeRequiredPriseTv1=itemView.findViewById(R.id.home_required_prise_tv1);
            homeRequiredDateTv1=itemView.findViewById(R.id.home_required_date_tv1);
            homeRequiredDescTv=itemView.findViewById(R.id.home_required_desc_tv);
            homeRequiredArticleLl=itemView.findViewById(R.id.home_required_article_ll);

        }
    }
    //文章四种
    public class HolderArticle4 extends RecyclerView.ViewHolder{
        ImageView homeRequiredArticleIv2;
        TextView homeRequiredTitleTv2;
        TextView homeRequiredAsourceTv2;
        TextView homeRequiredAdateTv2;
        LinearLayout homeRequiredArticleLl2;
        LinearLayout homeRequiredLl2;
        TextView homeArticleMoreTv;
        TextView homeRequiredDescTv2;
        View homeRequiredArticleVv2;
        TextView commentNumberTv;
        TextView likeNumberTv;
        LinearLayout homeTopArticleColumnLl;
        public HolderArticle4(View itemView) {
            super(itemView);
            homeRequiredArticleIv2=(ImageView) itemView.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2=(TextView) itemView.findViewById(R.id.home_required_title_tv2);
            homeRequiredAsourceTv2=(TextView) itemView.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2=(TextView) itemView.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2=(LinearLayout) itemView.findViewById(R.id.home_required_article_ll2);
              homeRequiredLl2=(LinearLayout) itemView.findViewById(R.id.home_required_ll2);
              this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeRequiredDescTv2=itemView.findViewById(R.id.home_required_desc_tv2);
            homeRequiredArticleVv2=itemView.findViewById(R.id.home_required_article_vv2);
            commentNumberTv=itemView.findViewById(R.id.comment_number_tv);
            likeNumberTv=itemView.findViewById(R.id.like_number_tv);


            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }
    //文章三种
    public class HolderArticle3 extends RecyclerView.ViewHolder{
        ImageView homeRequiredArticleIv3;
        TextView homeRequiredTitleTv3;
        TextView homeRequiredAsourceTv3;
        TextView homeRequiredAdateTv3;
        LinearLayout homeRequiredArticleLl3;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderArticle3(View itemView) {
            super(itemView);
            homeRequiredArticleIv3=(ImageView) itemView.findViewById(R.id.home_required_article_iv3);
            homeRequiredTitleTv3=(TextView) itemView.findViewById(R.id.home_required_title_tv3);
            homeRequiredAsourceTv3=(TextView) itemView.findViewById(R.id.home_required_asource_tv3);
            homeRequiredAdateTv3=(TextView) itemView.findViewById(R.id.home_required_adate_tv3);
            homeRequiredArticleLl3=(LinearLayout) itemView.findViewById(R.id.home_required_article_ll3);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }
    //文章两种
    public class HolderArticle2 extends RecyclerView.ViewHolder{
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout fugaill;
        public HolderArticle2(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
             this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
             this.fugaill = (LinearLayout) itemView.findViewById(R.id.fugaill);
        }
    }
    //文章一种
    public class HolderArticle1 extends RecyclerView.ViewHolder{
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout fugaill;
        public HolderArticle1(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.fugaill = (LinearLayout) itemView.findViewById(R.id.fugaill);
        }
    }

    //课程类
    public class HolderCategoryleftimg extends RecyclerView.ViewHolder{
        private final  int ONE_LINE_SHOW_NUMBER=1;
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderCategoryleftimg(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);

            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }
    public class HolderVideo1 extends RecyclerView.ViewHolder{
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public HolderVideo1(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }
    public class HolderVideo extends RecyclerView.ViewHolder{
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout fugaill;
        public HolderVideo(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);

            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.fugaill= (LinearLayout) itemView.findViewById(R.id.fugaill);
        }
    }
    public class HolderVideoRightImg extends RecyclerView.ViewHolder{
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public HolderVideoRightImg(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);

        }
    }
    //专家
    public class HolderDoctor extends RecyclerView.ViewHolder{
        private RecyclerView itemRecyclerviewGrid;
        TagContainerLayout
                homeTagcontainerLayout;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout fugaill;
        public HolderDoctor(View itemView) {
            super(itemView);
            this.homeTagcontainerLayout = (TagContainerLayout) itemView.findViewById(R.id.home_tagcontainerLayout);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.fugaill = (LinearLayout) itemView.findViewById(R.id.fugaill);
        }
    }

    //推荐医院列表
    public class HolderHospital extends RecyclerView.ViewHolder{
        ImageView hospitalItemIv;
        TextView hospitalTitleTv;
        TextView hospitalGradeTv;
        TextView hospitalAddressTv;
        TextView hospitalScore;
        TextView hospitalNatureTv;
        TextView hospitalDescTv;
        AppCompatRatingBar ratingbar;
        LinearLayout hospitalLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        TextView  hospitalTagnameTv,yyTelephone,yyConsulting,yyYuyue;
        public HolderHospital(View itemView) {
            super(itemView);
            this.hospitalItemIv = (ImageView) itemView.findViewById(R.id.hospital_item_iv);
            this.hospitalTitleTv = (TextView) itemView.findViewById(R.id.hospital_title_tv);
            this.hospitalGradeTv = (TextView) itemView.findViewById(R.id.hospital_grade_tv);
            this.hospitalAddressTv = (TextView) itemView.findViewById(R.id.hospital_address_tv);
            this.hospitalScore = (TextView) itemView.findViewById(R.id.hospital_score);
            this.hospitalNatureTv = (TextView) itemView.findViewById(R.id.hospital_nature_tv);
            this.hospitalDescTv = (TextView) itemView.findViewById(R.id.hospital_desc_tv);
            this.ratingbar = (AppCompatRatingBar) itemView.findViewById(R.id.ratingbar);
            this.hospitalLl = (LinearLayout) itemView.findViewById(R.id.hospital_ll);
            this.homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            this.homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            this.hospitalTagnameTv = (TextView) itemView.findViewById(R.id.hospital_tagname_tv);
            this.yyTelephone = (TextView) itemView.findViewById(R.id.yy_telephone);
            this.yyConsulting = (TextView) itemView.findViewById(R.id.yy_consulting);
            this.yyYuyue = (TextView) itemView.findViewById(R.id.yy_yuyue);

        }
    }


    class MypOnclickListener implements View.OnClickListener {


        String key;
        String style;

        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style=style;
        }

        @Override
        public void onClick(View view) {
                ActivityGoto.style((Activity) context,style,key,"");
            }



    }
}
