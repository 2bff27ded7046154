package com.sollevik.dxyz.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.sollevik.dxyz.R;

/**
 * View holders for the home list: horizontal lists that remember their scroll position,
 * grid rows, and item layouts for ask, video, medication and article entries.
 */
public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int HORIZONTAL_VIEW_X = 0;



    public class HolderTopicHorizontalItem extends RecyclerView.ViewHolder{
        private boolean isLoadLastState = false;
        private int scrollX;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private RecyclerView hor_recyclerview;

        public HolderTopicHorizontalItem(View itemView) {
            super(itemView);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview=itemView.findViewById(R.id.item_recyclerview_horizontal);
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @SuppressLint("NewApi")
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState){
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                    //记住水平滚动的距离
                }
            });
        }

        public void saveStateWhenDestory(){
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }



    /**
     * 主页医生视频
     */
    public class HolderDoctorVideoHorizontal extends RecyclerView.ViewHolder {
        private boolean isLoadLastState = false;
        private int scrollX;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private RecyclerView hor_recyclerview;

        public HolderDoctorVideoHorizontal(View itemView) {
            super(itemView);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview=itemView.findViewById(R.id.item_recyclerview_horizontal);
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @SuppressLint("NewApi")
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState){
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                    //记住水平滚动的距离
                }
            });
        }

        public void saveStateWhenDestory(){
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }

    public class HolderDoctorRecommendHorizontal extends RecyclerView.ViewHolder {
        private boolean isLoadLastState = false;
        private int scrollX;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private RecyclerView hor_recyclerview;

        public HolderDoctorRecommendHorizontal(View itemView) {
            super(itemView);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview=itemView.findViewById(R.id.item_recyclerview_horizontal);
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @SuppressLint("NewApi")
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState){
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                    //记住水平滚动的距离
                }
            });
        }

        public void saveStateWhenDestory(){
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }

    /**
     * 主页"科普封面"
     */
    private class HolderDoctorScineceCover extends RecyclerView.ViewHolder {
        private boolean isLoadLastState = false;
        private int scrollX;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private RecyclerView hor_recyclerview;

        public HolderDoctorScineceCover(View itemView) {
            super(itemView);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview=itemView.findViewById(R.id.item_recyclerview_horizontal);
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @SuppressLint("NewApi")
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState){
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                    //记住水平滚动的距离
                }
            });
        }

        public void saveStateWhenDestory(){
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }


    // 主页"护士答疑（水平）"
    public class HolderNueseHorizonta extends RecyclerView.ViewHolder{
        private boolean isLoadLastState = false;
        private int scrollX;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private RecyclerView hor_recyclerview;

        public HolderNueseHorizonta(View itemView) {
            super(itemView);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview=itemView.findViewById(R.id.item_recyclerview_horizontal);
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @SuppressLint("NewApi")
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState){
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                    //记住水平滚动的距离
                }
            });
        }

        public void saveStateWhenDestory(){
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }

    private class HolderNueseItem extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private final int ONE_LINE_SHOW_NUMBER = 2;          //每一行显示数量
        private RecyclerView itemRecyclerviewGrid;

        public HolderNueseItem(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(7,7,7,7);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    private class HolderHomeTop extends RecyclerView.ViewHolder {
        private final int ONE_LINE_SHOW_NUMBER = 5;          //每一行显示数量
        private RecyclerView itemRecyclerviewGrid;           //显示itemVIew

        public HolderHomeTop(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0,0,15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
        }
    }

    /**
     * 主页护士答疑
     */
    public class HolderNueseAskItem extends RecyclerView.ViewHolder {
        ImageView nurseHead;
        TextView nurseItemName;
        TextView nurseItemHospital;
        TextView nurseItemPostion;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout nurseAskLl;
        TextView nurseFreeaskTv;
        public HolderNueseAskItem(View itemView) {
            super(itemView);
            nurseHead=itemView.findViewById(R.id.nurse_head);
            nurseItemName=itemView.findViewById(R.id.nurse_item_name);
            nurseItemHospital=itemView.findViewById(R.id.nurse_item_hospital);
            nurseItemPostion=itemView.findViewById(R.id.nurse_item_postion);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            nurseAskLl=itemView.findViewById(R.id.nurse_ask_ll);
            nurseFreeaskTv=itemView.findViewById(R.id.nurse_freeask_tv);
        }
    }

    /**
     * 主页医生答疑
     */
    public class HolderDoctorAskItem extends RecyclerView.ViewHolder {
        ImageView doctorHead;
        TextView doctorItemName;
        TextView doctorItemHospital;
        TextView doctorItemPostion;
        TextView askNumberTv;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout doctorAskLl;
        TextView doctorAskTv;
        TextView doctorAppointmentTv;
        public HolderDoctorAskItem(View itemView) {
            super(itemView);
            doctorHead=itemView.findViewById(R.id.doctor_head);
            doctorItemName=itemView.findViewById(R.id.doctor_item_name);
            doctorItemHospital=itemView.findViewById(R.id.doctor_item_hospital);
            doctorItemPostion=itemView.findViewById(R.id.doctor_item_postion);
            askNumberTv=itemView.findViewById(R.id.ask_number_tv);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            doctorAskLl=itemView.findViewById(R.id.doctor_ask_ll);
            doctorAskTv=itemView.findViewById(R.id.doctor_ask_tv);
            doctorAppointmentTv=itemView.findViewById(R.id.doctor_appointment_tv);
        }
    }

    //首页标签
    public class HolderTags extends RecyclerView.ViewHolder{
        TextView homeRequiredArticleTv6;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderTags(View itemView) {
            super(itemView);
            homeRequiredArticleTv6 = itemView.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder{
        ImageView epliepsywikiIv;
        TextView epliepsywikiTv;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public HolderTopimgBodyArticle(View itemView) {
            super(itemView);
            epliepsywikiIv = itemView.findViewById(R.id.epliepsywiki_iv);
            epliepsywikiTv = itemView.findViewById(R.id.epliepsywiki_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    public class HolderVideoLeftImg extends RecyclerView.ViewHolder {
        LinearLayout recommendVideoRightimgLl;
        TextView homeRequiredDateTv1;
        TextView recommendVideoTitleTv;
        TextView homeRequiredSourceTv1;
        ImageView recommendVideoIv;
        TextView homeRequiredAglancenumberTv1;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderVideoLeftImg(View itemView) {
            super(itemView);
            recommendVideoRightimgLl = itemView.findViewById(R.id.recommend_video_rightimg_ll);
            homeRequiredDateTv1 = itemView.findViewById(R.id.home_required_date_tv1);
            recommendVideoTitleTv = itemView.findViewById(R.id.recommend_video_title_tv);
            homeRequiredSourceTv1 = itemView.findViewById(R.id.home_required_source_tv1);
            recommendVideoIv = itemView.findViewById(R.id.recommend_video_iv);
            homeRequiredAglancenumberTv1 = itemView.findViewById(R.id.home_required_aglancenumber_tv1);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    public class HolderVideoRightImg extends RecyclerView.ViewHolder{
        LinearLayout recommendVideoRightimgLl;
        TextView homeRequiredDateTv1;
        TextView recommendVideoTitleTv;
        TextView homeRequiredSourceTv1;
        ImageView recommendVideoIv;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderVideoRightImg(View itemView) {
            super(itemView);
            recommendVideoRightimgLl = itemView.findViewById(R.id.recommend_video_rightimg_ll);
            homeRequiredDateTv1 = itemView.findViewById(R.id.home_required_date_tv1);
            recommendVideoTitleTv = itemView.findViewById(R.id.recommend_video_title_tv);
            homeRequiredSourceTv1 = itemView.findViewById(R.id.home_required_source_tv1);
            recommendVideoIv = itemView.findViewById(R.id.recommend_video_iv);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    public class HolderVideoLimittime extends RecyclerView.ViewHolder {
        TextView videoTagTv;
        ImageView recommendVideoIv;
        TextView videoTotaltimeTv;
        TextView recommendVideoTitleTv;
        TextView limittimeTv;
        TextView homeRequiredDateTv1;
        TextView videoLimitTagTv;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderVideoLimittime(View itemView) {
            super(itemView);
            videoTagTv = itemView.findViewById(R.id.video_tag_tv);
            recommendVideoIv = itemView.findViewById(R.id.recommend_video_iv);
            videoTotaltimeTv = itemView.findViewById(R.id.video_totaltime_tv);
            recommendVideoTitleTv = itemView.findViewById(R.id.recommend_video_title_tv);
            limittimeTv = itemView.findViewById(R.id.limittime_tv);
            homeRequiredDateTv1 = itemView.findViewById(R.id.home_required_date_tv1);
            videoLimitTagTv = itemView.findViewById(R.id.video_limit_tag_tv);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    public class Holdermedicationrightimg extends RecyclerView.ViewHolder{
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationNameTv;
        TextView shopMedicationZixunTv;
        TextView shopBuyDrugsTv;
        LinearLayout shopMdicationLl;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public Holdermedicationrightimg(View itemView) {
            super(itemView);
            shopMedicationIv=itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv=itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationNameTv=itemView.findViewById(R.id.shop_medication_name_tv);
            shopMedicationZixunTv=itemView.findViewById(R.id.shop_medication_zixun_tv);
            shopBuyDrugsTv=itemView.findViewById(R.id.shop_buy_drugs_tv);
            shopMdicationLl=itemView.findViewById(R.id.shop_medication_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    public class Holdermedicationleftimg extends RecyclerView.ViewHolder{
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView shopMedicationUnitTv;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public Holdermedicationleftimg(View itemView) {
            super(itemView);
            shopMedicationIv=itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv=itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationCompanyTv=itemView.findViewById(R.id.shop_medication_company_tv);
            shopMedicationDescTv=itemView.findViewById(R.id.shop_medication_desc_tv);
            shopMedicationZixunTv=itemView.findViewById(R.id.shop_medication_zixun_tv);
            shopMedicationUnitTv=itemView.findViewById(R.id.shop_medication_unit_tv);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    public class Holdermedication extends RecyclerView.ViewHolder{
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView shopBuyDrugsTv;
        LinearLayout shopMdicationLl;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public Holdermedication(View itemView) {
            super(itemView);
            shopMedicationIv=itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv=itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationCompanyTv=itemView.findViewById(R.id.shop_medication_company_tv);
            shopMedicationDescTv=itemView.findViewById(R.id.shop_medication_desc_tv);
            shopMedicationZixunTv=itemView.findViewById(R.id.shop_medication_zixun_tv);
            shopBuyDrugsTv=itemView.findViewById(R.id.shop_buy_drugs_tv);
            shopMdicationLl=itemView.findViewById(R.id.shop_medication_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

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
            homeClassroomArticleIv = itemView.findViewById(R.id.home_classroom_article_iv);
            homeClassroomTitleTv = itemView.findViewById(R.id.home_classroom_title_tv);
            homeClassroomDescTv = itemView.findViewById(R.id.home_classroom_desc_tv);
            homeClassroomPriceTv = itemView.findViewById(R.id.home_classroom_price_tv);
            homeClassroomArticleLl = itemView.findViewById(R.id.home_classroom_article_ll);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }
    }

}
