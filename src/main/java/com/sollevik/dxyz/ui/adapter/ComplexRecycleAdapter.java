package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.allen.library.SuperButton;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerCollect;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPlay;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPraise;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerShare;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerappointment;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.zaaach.transformerslayout.TransformersLayout;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_TYPE_ARTICLE = 0x1;
    public static final int TYPE_TYPE_ARTICLE1 = 0x2;
    public static final int TYPE_TYPE_ARTICLE2 = 0x3;
    public static final int TYPE_TYPE_ARTICLE3 = 0x4;
    public static final int TYPE_TYPE_ARTICLE4 = 0x5;
    public static final int TYPE_TYPE_ARTICLE5 = 0x6;
    public static final int TYPE_TYPE_ARTICLE6 = 0x7;
    public static final int TYPE_TYPE_VIDEO = 0x8;
    public static final int TYPE_TYPE_DOCTOR = 0x9;
    public static final int TYPE_TYPE_HOSPITAL = 0x0A;
    public static final int TYPE_TYPE_ARTICLE_PAY = 0x0B;
    public static final int TYPE_TYPE_VIDEO_PAY = 0x0C;
    public static final int TYPE_TYPE_MEDICATION = 0x0D;
    public static final int TYPE_TYPE_MEDICATION_LEFT_IMG = 0x0E;
    public static final int TYPE_TYPE_MEDICATION_RIGHT_IMG = 0x0F;
    public static final int TYPE_TYPE_VIDEO_LIMITTIME = 0x10;
    public static final int TYPE_TYPE_VIDEO_RIGHTIMG = 0x11;
    private static final int TOPIMG_BODYARTICLE = 0x12;
    private static final int TYPE_TYPE_TAGS = 0x13;
    private static final int TYPE_TYPE_NURSE = 0x14;
    private static final int TYPE_TYPE_NURSE_ASK = 0x15;
    private static final int TYPE_TYPE_DOCTOR_ASK = 0x16;
    private static final int TYPE_TYPE_NURSER_HORIZONTAL = 0x17;
    private static final int TYPE_TYPE_TOPIC_HORIZONTAL = 0x18;
    private static final int TYPE_DOCTOR_VIDEO_HORIZONTAL = 0x19;
    private static final int TYPE_DOCTOR_RECOMMEND_HORIZONTAL =0x1A;
    private static final int TYPE_VOICE_ANSWERS =0x1B;
    private static final int TYPE_DOCTOR_SCIENCE =0x1C;
    private static final int TYPE_DOCTOR_SCIENCE_COVER =0x1D;
    private static final int TYPE_TYPE_LRECTORE =0x1E;
    public static final int TYPE_TYPE_VIDEO_LEFTIMG = 0x1F;
    private static final int TYPE_VOICE_ANSWERS_QA = 0x20;
    private static final int TYPE_ANSWERS_QA_DETAIL = 0x21;
    private static final int TYPE_SHUFFLING = 0x22;
    private static final int TYPE_SHUFFLING_SMALL =0x23;
    private static final int TYPE_CATEGORY =0x24;
    private static final int TYPE_CATEGORY_PAGE =0x25;
    private static final int TYPE_CATEGORY_TAG =0x26;
    private static final int TYPE_TYPE_VIDEO1 =0x27;
    public static final int TYPE_TYPE_CATEGORY =0x28;
    public static final int TYPE_TYPE_SUBMIT =0x29;
    public static final int TYPE_TYPE_NOTICE =0x2A;
    private static final int TYPE_CATEGORY1 =0x2B;
    private static final int TYPE_CATEGORY2 =0x2C;
    private static final int TYPE_DOCTOR_HOTLIST =0x2D;
    private static final int TYPE_NEWS_HOTLIST =0x2E;
    private static final int TYPE_VIDEO_HOTLIST =0x2F;
    private static final int TYPE_VIDEO_CITYLIST =0x30;
    private static final int TYPE_TIME_ARTICLE =0x31;
    private static final int TYPE_TIME_ARTICLE6 =0x32;
    private static final int TYPE_TIME_ARTICLE5 =0x33;
    private static final int TYPE_TIME_VIDEO1 =0x34;
    private static final int TYPE_DOCTOR_RECOMMEND_HORIZONTAF =0x35;
    private static final int TYPE_CATEGORY3=0x36;
    private static final int TYPE_CATEGORY2F=0x37;
    private static final int TYPE_SHUFFLING_YH=0x38;
    private static final int TYPE_TALK=0x39;
    private static final int TYPE_ARTICLE_TWO=0x3A;
    private static final int TYPE_VIDEO_TWO_TOP=0x3B;
    private static final int TYPE_VIDEO_TWO_BOTTOM=0x3C;
    private static final int TYPE_SOSO_DETAIL=0x3D;
    private static final int TYPE_SEARCH=0x3E;
    private static final int TYPE_CATEGORY21=0x3F;
    private static final int type_body1 = 91;
    private static final int type_body2 = 92;
    private Context context;
    private ItemClickListenerComment mListenerComment;
    private ItemClickListenerShare mListenerShare;
    private ItemClickListenerPraise mListenerPraise;
    private ItemClickListenerCollect mListenerCollect;
    private ItemClickListenerPlay mListenerPlay;
    private ItemClickListenerVoice mListener;
    private ItemClickListenerappointment mListenerappointment;

    Display display;
    View viewtagyinlang;
    View viewtagyinlang1;
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    boolean noshowhaed = true;
    MyGridViewAdapter adapterweek;
    private int HORIZONTAL_VIEW_X =0;
    int mposition = -1;
    String selectdate;

    public ComplexRecycleAdapter(Context context, boolean noshowhaed) {
        this.context = context;
        this.noshowhaed = noshowhaed;
    }

    public void setOnItemClickListener(ItemClickListenerComment listenerComment) {
        this.mListenerComment = listenerComment;
    }

    public void setOnItemClickListener(ItemClickListenerShare listenerShare) {
        this.mListenerShare = listenerShare;
    }

    public void setOnItemClickListener(ItemClickListenerPraise listenerPraise) {
        this.mListenerPraise = listenerPraise;
    }
    public void setOnItemClickListener(ItemClickListenerCollect listenerCollect) {
        this.mListenerCollect = listenerCollect;
    }
    public void setOnItemClickListenerplay(ItemClickListenerPlay listenerPlay) {
        this.mListenerPlay = listenerPlay;
    }
    public void setOnItemClickListener(ItemClickListenerVoice listenerCollect) {
        this.mListener = listenerCollect;
    }
    public void setOnItemClickListener(ItemClickListenerappointment listenerCollect) {
        this.mListenerappointment = listenerCollect;
    }

    public static String getStringDate(Long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String dateString = dateFormat.format(date);
        return dateString;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case type_body1:
                holder = new HolderHomeTop(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false));
                break;
            case type_body2:
                holder = new HolderHomeBottom(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_bottom_item, parent, false));

                break;
            case TYPE_TYPE_ARTICLE:
                holder = new HolderArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item, parent, false));

                break;
            case TYPE_TYPE_ARTICLE1:
                holder = new HolderArticle1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid1, parent, false));

                break;
            case TYPE_TYPE_ARTICLE2:
                holder = new HolderArticle2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false));

                break;
            case TYPE_TYPE_ARTICLE3:
                holder = new HolderArticle3(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item3, parent, false));

                break;
            case TYPE_TYPE_ARTICLE4:
                holder = new HolderArticle4(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2single, parent, false));

                break;
            case TYPE_TYPE_ARTICLE5:
                holder = new HolderArticle5(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item5, parent, false));

                break;
            case TYPE_TYPE_ARTICLE6:
                holder = new HolderArticle6(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item4, parent, false));

                break;
            case TYPE_TYPE_VIDEO:
                holder = new HolderVideo(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid1, parent, false));

                break;
            case TYPE_TYPE_DOCTOR:
                holder = new HolderDoctor(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid1, parent, false));

                break;
            case TYPE_TYPE_HOSPITAL:
                holder = new HolderHospital(LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_list_item, parent, false));

                break;
            case TYPE_TYPE_ARTICLE_PAY:
                holder = new HolderArticlePay(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_classroom_article_item, parent, false));

                break;
            case TYPE_TYPE_VIDEO_PAY:
                holder = new HolderVideoPay(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendlesson_video_item, parent, false));

                break;
            case TYPE_TYPE_MEDICATION:
                holder = new Holdermedication(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_item, parent, false));

                break;
            case TYPE_TYPE_MEDICATION_LEFT_IMG:
                holder = new Holdermedicationleftimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_leftimg_item, parent, false));

                break;
            case TYPE_TYPE_MEDICATION_RIGHT_IMG:
                holder = new Holdermedicationrightimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_rightimg_item, parent, false));

                break;
            case TYPE_TYPE_VIDEO_LIMITTIME:
                holder = new HolderVideoLimittime(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_limittime_item, parent, false));

                break;
            case TYPE_TYPE_VIDEO_RIGHTIMG:
                holder = new HolderVideoRightImg(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false));

                break;
            case TOPIMG_BODYARTICLE:
                holder = new HolderTopimgBodyArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.epilepsywiki_head, parent, false));

                break;
            case TYPE_TYPE_TAGS:
                holder = new HolderTags(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item6, parent, false));

                break;
            case TYPE_TYPE_NURSE:
                holder = new HolderNueseItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_fivepic_item1, parent, false));

                break;
            case TYPE_TYPE_NURSE_ASK:
                holder = new HolderNueseAskItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_nurse_ask, parent, false));

                break;
            case TYPE_TYPE_DOCTOR_ASK:
                holder = new HolderDoctorAskItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_category_page, parent, false));

                break;
            case TYPE_TYPE_NURSER_HORIZONTAL:
                holder = new HolderNueseHorizonta(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, parent, false));

                break;
            case TYPE_TYPE_TOPIC_HORIZONTAL:
                holder = new HolderTopicHorizontalItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, parent, false));

                break;
            case TYPE_DOCTOR_VIDEO_HORIZONTAL:
                holder=new HolderDoctorVideoHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal,null));
                break;
            case TYPE_DOCTOR_RECOMMEND_HORIZONTAL:
                holder=new HolderDoctorRecommendHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal,null),"home") ;
                break;
            case TYPE_VOICE_ANSWERS:
                holder=new HolderDoctorVoice(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_voice_eye_qa, parent, false),"voice");
                break;
            case TYPE_DOCTOR_SCIENCE:
                holder=new HolderDoctorScinece(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_science, parent, false));
                break;
            case TYPE_DOCTOR_SCIENCE_COVER:
                holder=new HolderDoctorScineceCover(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal,null));
                break;
            case TYPE_TYPE_LRECTORE:
                holder=new LectureDoctorRvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_lecture_item,null));
                break;
            case TYPE_TYPE_VIDEO_LEFTIMG:
                holder = new HolderVideoLeftImg(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_leftimg_item1, parent, false));

                break;
            case TYPE_VOICE_ANSWERS_QA:
                holder=new HolderDoctorVoice(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid1, parent, false),"eye");
                break;
            case TYPE_ANSWERS_QA_DETAIL:
                holder=new HolderAnswerquestion(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_answerquestion_item, parent, false));
                break;
            case TYPE_SHUFFLING:
                holder=new HolderShuffling(LayoutInflater.from(parent.getContext()).inflate(R.layout.homerecycle_item_slider, parent, false),"zhi");
                break;
            case TYPE_SHUFFLING_SMALL:
                holder=new HolderSamllShuffling(LayoutInflater.from(parent.getContext()).inflate(R.layout.homerecyclesmall_item_slider, parent, false));
                break;
            case TYPE_CATEGORY:
                holder=new Holdercategory(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false),3);
                break;
            case TYPE_CATEGORY_PAGE:
                holder=new Holdercategorypage(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_category_page, parent, false));
                break;
            case TYPE_CATEGORY_TAG:
                holder=new Holdercategorytag(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_category_tag, parent, false));
                break;

            case TYPE_TYPE_VIDEO1:
                holder = new HolderVideo1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false));

                break;
            case TYPE_TYPE_CATEGORY:
                holder = new HolderCategoryleftimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false));
                break;
            case TYPE_TYPE_SUBMIT:
                holder = new HolderAppointment(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_appointment, parent, false));
                break;
            case TYPE_TYPE_NOTICE:
                holder = new HolderNotice(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_notice, parent, false));
                break;
            case TYPE_CATEGORY1:
                holder = new Holdercategory1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false),"cate");
                break;
            case TYPE_CATEGORY2:
                holder = new Holdercategory2(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_fivepic_item, parent, false));
                break;
            case TYPE_DOCTOR_HOTLIST:
                holder = new HolderDoctorHotList(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctorhotlist_item, parent, false));
                break;
            case TYPE_NEWS_HOTLIST:
                holder = new HolderNEWSHotList(LayoutInflater.from(parent.getContext()).inflate(R.layout.newhotlist_item, parent, false),"news");
                break;
            case TYPE_VIDEO_HOTLIST:
                holder = new HolderNEWSHotList(LayoutInflater.from(parent.getContext()).inflate(R.layout.newhotlist_item, parent, false),"video");
                break;
            case TYPE_VIDEO_CITYLIST:
                holder = new Holdercategory1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false),"city");
                break;
            case TYPE_TIME_ARTICLE:
                holder = new HolderArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_articletime_item, parent, false));

                break;
            case TYPE_TIME_ARTICLE6:
                holder = new HolderArticle6(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_articletime_item4, parent, false));

                break;
            case TYPE_TIME_ARTICLE5:
                holder = new HolderArticle5(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_articletime_item5, parent, false));

                break;
            case TYPE_TIME_VIDEO1:
                holder = new HolderVideo1(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_videotime_item1, parent, false));

                break;
            case TYPE_DOCTOR_RECOMMEND_HORIZONTAF:
                holder=new HolderDoctorRecommendHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal,null),"find") ;
                break;
            case TYPE_CATEGORY3:
                holder=new Holdercategory(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_gridc, parent, false),4);
                break;
            case TYPE_CATEGORY2F:
                holder=new Holdercategory(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid1, parent, false),2);
                break;
            case TYPE_SHUFFLING_YH:
                holder=new HolderShuffling(LayoutInflater.from(parent.getContext()).inflate(R.layout.homerecycle_item_slider, parent, false),"yh");
                break;
            case TYPE_TALK:
                holder=new HolderDoctorVoice(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_voice_eye_qa, parent, false),"talk");
                break;
            case TYPE_ARTICLE_TWO:
                holder = new HolderArticleT(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false));

                break;
            case TYPE_VIDEO_TWO_TOP:
                holder = new HolderVideoTT(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false));

                break;
            case TYPE_VIDEO_TWO_BOTTOM:
                holder = new HolderVideoTT(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false));
                break;
            case TYPE_SOSO_DETAIL:

                holder = new HolderSosoList(LayoutInflater.from(parent.getContext()).inflate(R.layout.sosolist_item, parent, false));
                break;
            case TYPE_SEARCH:

                holder = new Holdersearch(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false));
                break;
            default:
                Log.d("error", "viewholder is null");
                break;

        }
        return holder;
    }
    private class Holdersearch extends RecyclerView.ViewHolder {
        public TextView searchTv;
        public Holdersearch(@NonNull View view) {
            super(view);
            searchTv=(TextView) view.findViewById(R.id.search_tv);
        }
    }
    public class HolderDoctorVoice extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        String qastate;

        public HolderDoctorVoice(@NonNull View itemView, String ss) {
            super(itemView);
            qastate=ss;
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }
    private class HolderVideoTT extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderVideoTT(@NonNull View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }
    private class HolderArticleT extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderArticleT(@NonNull View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    public class Holdercategorytag extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        TagContainerLayout homeTagcontainerLayout;
        SuperButton professorItemBooking;

        public Holdercategorytag(@NonNull View itemView) {
            super(itemView);
            homeTagcontainerLayout = itemView.findViewById(R.id.home_tagcontainerLayout);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            professorItemBooking = itemView.findViewById(R.id.professor_item_booking);
        }
    }

    private class Holdercategorypage extends RecyclerView.ViewHolder {
        CircleFlowIndicator mainViewflowindic;

        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        TransformersLayout<GlobalArticleItem> header;
        LinearLayout homeBodyColumnLl;
        public Holdercategorypage(@NonNull View itemView) {
            super(itemView);
            mainViewflowindic = itemView.findViewById(R.id.main_viewflowindic);

            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeBodyColumnLl = itemView.findViewById(R.id.home_body_column_ll);
            header=new TransformersLayout<>(context);

        }
    }
    private class Holdercategory1 extends RecyclerView.ViewHolder {
        private final int ONE_LINE_SHOW_NUMBER = 2;//每行显示数目
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        String myflag;
        public Holdercategory1(@NonNull View itemView,String sttt) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            myflag=sttt;
        }
    }
}
