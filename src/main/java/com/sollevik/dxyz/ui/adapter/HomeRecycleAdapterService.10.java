package com.sollevik.dxyz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sollevik.dxyz.R;

/**
 * Adapter for the home list. Its view holders bind their child views and, for the horizontal
 * lists, keep and restore the scroll position.
 */
public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int HORIZONTAL_VIEW_X = 0;
    //顶部图标
    private class HolderHomeTop extends RecyclerView.ViewHolder {
        private final int ONE_LINE_SHOW_NUMBER = 5;
        private RecyclerView itemRecyclerviewGrid;

        /**
         * 首页顶部
         */
        public HolderHomeTop(View v) {
            super(v);
            itemRecyclerviewGrid = (RecyclerView) v.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);

        }
    }
    //护士订阅专栏
    public class HolderNueseAskItem extends RecyclerView.ViewHolder {
        ImageView nurseHead;
        TextView nurseItemName;
        TextView nurseItemHospital;
        TextView nurseItemPostion;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout nurseAskLl;
        TextView nurseFreeaskTv;

        public HolderNueseAskItem(View v) {
            super(v);
            nurseHead= (ImageView) v.findViewById(R.id.nurse_head);
            nurseItemName= (TextView) v.findViewById(R.id.nurse_item_name);
            nurseItemHospital= (TextView) v.findViewById(R.id.nurse_item_hospital);
            nurseItemPostion= (TextView) v.findViewById(R.id.nurse_item_postion);
            homeArticleMoreTv= (TextView) v.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl= (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);
            nurseAskLl= (LinearLayout) v.findViewById(R.id.nurse_ask_ll);
            nurseFreeaskTv= (TextView) v.findViewById(R.id.nurse_freeask_tv);
        }
    }
    //医生订阅专栏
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

        public HolderDoctorAskItem(View v) {
            super(v);
            doctorHead= (ImageView) v.findViewById(R.id.doctor_head);
            doctorItemName= (TextView) v.findViewById(R.id.doctor_item_name);
            doctorItemHospital= (TextView) v.findViewById(R.id.doctor_item_hospital);
            doctorItemPostion= (TextView) v.findViewById(R.id.doctor_item_postion);
            askNumberTv= (TextView) v.findViewById(R.id.ask_number_tv);
            homeArticleMoreTv= (TextView) v.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl= (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);
            doctorAskLl= (LinearLayout) v.findViewById(R.id.doctor_ask_ll);
            doctorAskTv= (TextView) v.findViewById(R.id.doctor_ask_tv);
            doctorAppointmentTv= (TextView) v.findViewById(R.id.doctor_appointment_tv);
        }
    }
    //      药店
    public class Holdermedication extends RecyclerView.ViewHolder {
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView shopBuyDrugsTv;
        LinearLayout shopMdicationLl;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public Holdermedication(View v) {
            super(v);
            shopMedicationIv = (ImageView) v.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv = (TextView) v.findViewById(R.id.shop_medication_price_tv);
            shopMedicationCompanyTv = (TextView) v.findViewById(R.id.shop_medication_company_tv);
            shopMedicationDescTv = (TextView) v.findViewById(R.id.shop_medication_desc_tv);
            shopMedicationZixunTv = (TextView) v.findViewById(R.id.shop_medication_zixun_tv);
            shopBuyDrugsTv = (TextView) v.findViewById(R.id.shop_buy_drugs_tv);
            shopMdicationLl = (LinearLayout) v.findViewById(R.id.shop_medication_ll);
            homeArticleMoreTv = (TextView) v.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);
        }
    }

    //  topimgbody ceart
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder {

        ImageView epliepsywikiIv;
        TextView epliepsywikiTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderTopimgBodyArticle(View v) {
            super(v);
            epliepsywikiIv = (ImageView) v.findViewById(R.id.epliepsywiki_iv);
            epliepsywikiTv = (TextView) v.findViewById(R.id.epliepsywiki_tv);
            homeTopArticleColumnLl = (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) v.findViewById(R.id.home_article_more_tv);
        }
    }

    //    classroom article
    public class HolderArticlePay extends RecyclerView.ViewHolder {

        ImageView homeClassroomArticleIv;
        TextView homeClassroomTitleTv;
        TextView homeClassroomDescTv;
        TextView homeClassroomPriceTv;
        LinearLayout homeClassroomArticleLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderArticlePay(View v) {
            super(v);
            homeClassroomArticleIv = (ImageView) v.findViewById(R.id.home_classroom_article_iv);
            homeClassroomTitleTv = (TextView) v.findViewById(R.id.home_classroom_title_tv);
            homeClassroomDescTv = (TextView) v.findViewById(R.id.home_classroom_desc_tv);
            homeClassroomPriceTv = (TextView) v.findViewById(R.id.home_classroom_price_tv);
            homeClassroomArticleLl = (LinearLayout) v.findViewById(R.id.home_classroom_article_ll);
            homeTopArticleColumnLl = (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) v.findViewById(R.id.home_article_more_tv);
        }
    }

    // tags
    public class HolderTags extends RecyclerView.ViewHolder {

        TextView homeRequiredArticleTv6;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderTags(View v) {
            super(v);
            homeRequiredArticleTv6 = (TextView) v.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = (TextView) v.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);

        }
    }

    // Date LeftImg ceart
    public class HolderVideoLeftImg extends RecyclerView.ViewHolder {

        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView homeRequiredDateTv1;
        TextView homeRequiredSourceTv1;
        LinearLayout recommendVideoRightimgLl;
        TextView homeRequiredAglancenumberTv1;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

    public HolderVideoLeftImg(View v) {
        super(v);
        recommendVideoIv = (ImageView) v.findViewById(R.id.recommend_video_iv);
        recommendVideoTitleTv = (TextView) v.findViewById(R.id.recommend_video_title_tv);
        homeRequiredDateTv1 = (TextView) v.findViewById(R.id.home_required_date_tv1);
        homeRequiredSourceTv1 = (TextView) v.findViewById(R.id.home_required_source_tv1);
        recommendVideoRightimgLl = (LinearLayout) v.findViewById(R.id.recommend_video_rightimg_ll);
        homeRequiredAglancenumberTv1 = (TextView) v.findViewById(R.id.home_required_aglancenumber_tv1);
        homeArticleMoreTv = (TextView) v.findViewById(R.id.home_article_more_tv);
        homeTopArticleColumnLl = (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);
    }

}

    // Date rightimg ceart
    public class HolderVideoRightImg extends RecyclerView.ViewHolder {

        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView homeRequiredDateTv1;
        TextView homeRequiredSourceTv1;
        LinearLayout recommendVideoRightimgLl;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

    public HolderVideoRightImg(View v) {
        super(v);
        recommendVideoIv = (ImageView) v.findViewById(R.id.recommend_video_iv);
        recommendVideoTitleTv = (TextView) v.findViewById(R.id.recommend_video_title_tv);
        homeRequiredDateTv1 = (TextView) v.findViewById(R.id.home_required_date_tv1);
        homeRequiredSourceTv1 = (TextView) v.findViewById(R.id.home_required_source_tv1);
        recommendVideoRightimgLl = (LinearLayout) v.findViewById(R.id.recommend_video_rightimg_ll);
        homeArticleMoreTv = (TextView) v.findViewById(R.id.home_article_more_tv);
        homeTopArticleColumnLl = (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);


    }

}

    // Date LimitTime ceart
    public class HolderVideoLimittime extends RecyclerView.ViewHolder {

        ImageView recommendVideoIv;
        TextView videoTagTv;
        TextView videoTotaltimeTv;
        TextView recommendVideoTitleTv;
        TextView limittimeTv;
        TextView homeRequiredDateTv1;
        TextView videoLimitTagTv;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

    public HolderVideoLimittime(View v) {
        super(v);
        recommendVideoIv = (ImageView) v.findViewById(R.id.recommend_video_iv);
        videoTagTv = (TextView) v.findViewById(R.id.video_tag_tv);
        videoTotaltimeTv = (TextView) v.findViewById(R.id.video_totaltime_tv);
        recommendVideoTitleTv = (TextView) v.findViewById(R.id.recommend_video_title_tv);
        limittimeTv = (TextView) v.findViewById(R.id.limittime_tv);
        homeRequiredDateTv1 = (TextView) v.findViewById(R.id.home_required_date_tv1);
        videoLimitTagTv = (TextView) v.findViewById(R.id.video_limit_tag_tv);
        homeArticleMoreTv = (TextView) v.findViewById(R.id.home_article_more_tv);
        homeTopArticleColumnLl = (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);



    }

}

    // medication right img
    public class Holdermedicationrightimg extends RecyclerView.ViewHolder {

        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationNameTv;
        TextView shopMedicationZixunTv;
        TextView shopBuyDrugsTv;
        LinearLayout shopMdicationLl;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

    public Holdermedicationrightimg(View v) {
        super(v);
        shopMedicationIv = (ImageView) v.findViewById(R.id.shop_medication_iv);
        shopMedicationPriceTv = (TextView) v.findViewById(R.id.shop_medication_price_tv);
        shopMedicationNameTv = (TextView) v.findViewById(R.id.shop_medication_name_tv);
        shopMedicationZixunTv = (TextView) v.findViewById(R.id.shop_medication_zixun_tv);
        shopBuyDrugsTv = (TextView) v.findViewById(R.id.shop_buy_drugs_tv);
        shopMdicationLl = (LinearLayout) v.findViewById(R.id.shop_medication_ll);
        homeArticleMoreTv = (TextView) v.findViewById(R.id.home_article_more_tv);
        homeTopArticleColumnLl = (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);


    }

}

    // medication left img
    public class Holdermedicationleftimg extends RecyclerView.ViewHolder {

        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView shopMedicationUnitTv;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

    public Holdermedicationleftimg(View v) {
        super(v);
        shopMedicationIv = (ImageView) v.findViewById(R.id.shop_medication_iv);
        shopMedicationPriceTv = (TextView) v.findViewById(R.id.shop_medication_price_tv);
        shopMedicationCompanyTv = (TextView) v.findViewById(R.id.shop_medication_company_tv);
        shopMedicationDescTv = (TextView) v.findViewById(R.id.shop_medication_desc_tv);
        shopMedicationZixunTv = (TextView) v.findViewById(R.id.shop_medication_zixun_tv);
        shopMedicationUnitTv = (TextView) v.findViewById(R.id.shop_medication_unit_tv);
        homeArticleMoreTv = (TextView) v.findViewById(R.id.home_article_more_tv);
        homeTopArticleColumnLl = (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);
    }

}

//健康资讯横滑
public class HolderDoctorRecommendHorizontal extends RecyclerView.ViewHolder {
    TextView homeArticleMoreTv;
    LinearLayout homeTopArticleColumnLl;
    private RecyclerView hor_recyclerview;
    private int scrollX;
    private boolean isLoadLastState = false;

    public HolderDoctorRecommendHorizontal(View view) {
        super(view);
        homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
        homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
        hor_recyclerview = (RecyclerView) view.findViewById(R.id.item_recyclerview_horizontal);
        // 添加滑动监听
        hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dx为 屏幕左右滑动的距离
                // 只有销毁了,重新加载的时候,判断上次是否存在滑动后的数据
                if (false == isLoadLastState) {
                    isLoadLastState=true;
                    hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                }
                scrollX += dx;
            }
        });
    }

    public void saveStateWhenDestory() {
        //保存当前滑动的距离
        HORIZONTAL_VIEW_X = scrollX;
        isLoadLastState = false;
        scrollX = 0;
    }
}
    //入学体检
    public class HolderTopicHorizontalItem extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private RecyclerView hor_recyclerview;
        private int scrollX;
        private boolean isLoadLastState = false;

        public HolderTopicHorizontalItem(View view) {
            super(view);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview = (RecyclerView) view.findViewById(R.id.item_recyclerview_horizontal);
            // 添加滑动监听
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dx为 屏幕左右滑动的距离
                    // 只有销毁了,重新加载的时候,判断上次是否存在滑动后的数据
                    if (false == isLoadLastState) {
                        isLoadLastState=true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }

        public void saveStateWhenDestory() {
            //保存当前滑动的距离
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }
    // 自定义视频
    public class HolderDoctorVideoHorizontal extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private RecyclerView hor_recyclerview;
        private int scrollX;
        private boolean isLoadLastState = false;

        public HolderDoctorVideoHorizontal(View view) {
            super(view);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview = (RecyclerView) view.findViewById(R.id.item_recyclerview_horizontal);
            // 添加滑动监听
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dx为 屏幕左右滑动的距离
                    // 只有销毁了,重新加载的时候,判断上次是否存在滑动后的数据
                    if (false == isLoadLastState) {
                        isLoadLastState=true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }

        public void saveStateWhenDestory() {
            //保存当前滑动的距离
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }
    // 护士订阅专栏横滑
    public class HolderNueseHorizonta extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private RecyclerView hor_recyclerview;
        private int scrollX;
        private boolean isLoadLastState = false;

        public HolderNueseHorizonta(View view) {
            super(view);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview = (RecyclerView) view.findViewById(R.id.item_recyclerview_horizontal);
            // 添加滑动监听
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dx为 屏幕左右滑动的距离
                    // 只有销毁了,重新加载的时候,判断上次是否存在滑动后的数据
                    if (false == isLoadLastState) {
                        isLoadLastState=true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }

        public void saveStateWhenDestory() {
            //保存当前滑动的距离
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }
    //护士订阅专栏展开
    // 分类item Item 展开
    private class HolderNueseItem extends RecyclerView.ViewHolder {
        private final int ONE_LINE_SHOW_NUMBER = 2;
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;


        public HolderNueseItem(View v) {
            super(v);
            itemRecyclerviewGrid = (RecyclerView) v.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(7, 7, 7, 7);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
            homeArticleMoreTv = (TextView) v.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) v.findViewById(R.id.home_top_article_column_ll);
        }
    }
}
