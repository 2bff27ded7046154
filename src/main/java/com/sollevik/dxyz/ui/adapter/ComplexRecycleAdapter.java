/*
 * Renders a mixed feed of ArticleItem rows in one RecyclerView, where each item's astyle value
 * picks one of several dozen row layouts. onCreateViewHolder maps that value to a holder class and
 * layout, onBindViewHolder dispatches on the holder's runtime class to a matching bind method, and
 * onAttachedToRecyclerView tells a GridLayoutManager how many spans each style takes. Most bind
 * methods first decide whether to show a group header by comparing the item's group id with the
 * row above, then fill text and images with Glide or hand a sub-list to a nested adapter. Taps
 * open detail, video or web screens, go through ActivityGoto.style, or reach listener objects
 * registered through the setters. The item list, the header-suppression flag and one horizontal
 * scroll offset shared by all horizontal rows are the adapter's mutable state.
 */
package com.sollevik.dxyz.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.bean.SGlobalArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerCollect;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPlay;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPraise;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerShare;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerappointment;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.HospitalDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoDRoomActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.ArcHeaderView;
import com.sollevik.dxyz.ui.widget.BiuEditText;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import com.sollevik.dxyz.ui.widget.CircleImageView;
import com.sollevik.dxyz.ui.widget.CustomShapeTransformation;
import com.sollevik.dxyz.ui.widget.FlowLayout;
import com.sollevik.dxyz.ui.widget.GlideCircleTransform;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.ui.widget.MyViewFlow;
import com.sollevik.dxyz.ui.widget.datedialog.DateTimePickerDialog;
import com.sollevik.dxyz.util.CountDownUtils;
import com.sollevik.dxyz.util.DividerGridItemDecoration;
import com.sollevik.dxyz.util.ScreenUtils;
import com.sollevik.dxyz.util.SpaceItemDecoration;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.util.mycategoryUtil;
import com.stx.xhb.androidx.XBanner;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.zhouzhuo.zzhorizontalcalenderview.ZzHorizontalCalenderView;
import org.zaaach.transformerslayout.TransformersLayout;
import org.zaaach.transformerslayout.TransformersOptions;
import org.zaaach.transformerslayout.holder.Holder;
import org.zaaach.transformerslayout.holder.TransformersHolderCreator;
import org.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

/**
 * Adapter that feeds article cards into a RecyclerView. It binds each card type
 * to its view holder and wires up clicks.
 */
public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each constant is compared with ArticleItem.getAstyle() through getItemViewType. The same
     * numbers reappear as bare integer literals in the span lookup inside
     * onAttachedToRecyclerView, so renumbering a constant here also means changing that switch, or
     * the row gets a different width in a grid.
     */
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
    /**
     * The private constants are only visible inside this adapter; the public ones above can also
     * be named by other classes, for example when they build ArticleItem objects of those styles.
     */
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
    /**
     * 0x27 is 39 in decimal; together the hex constants cover every value from 0x01 to 0x3F, that
     * is 1 to 63, which is the range the span lookup enumerates.
     */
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
    /**
     * 91 and 92 are written in decimal and sit outside the 1 to 63 run; they pick the top category
     * grid (HolderHomeTop) and the bottom topic block (HolderHomeBottom), and both take the full
     * row in a grid.
     */
    private static final int type_body1 = 91;
    private static final int type_body2 = 92;
    /**
     * Used as a Context for inflating and Glide, and also cast to Activity for ActivityGoto,
     * ScreenUtils and getWindowManager, so the adapter must be built with an Activity; another
     * Context type makes those casts throw ClassCastException at bind or click time.
     */
    private Context context;
    /**
     * Each listener stays null until its setter runs. Every direct use below checks for null
     * first, and the rest are handed to nested adapters at bind time, so a listener set after a
     * row binds only reaches rows bound later.
     */
    private ItemClickListenerComment mListenerComment;
    private ItemClickListenerShare mListenerShare;
    private ItemClickListenerPraise mListenerPraise;
    private ItemClickListenerCollect mListenerCollect;
    private ItemClickListenerPlay mListenerPlay;
    private ItemClickListenerVoice mListener;
    private ItemClickListenerappointment mListenerappointment;

    /**
     * Default display of the hosting Activity; it is refreshed by each slideshow bind and read
     * right away for the indicator width.
     */
    Display display;
    View viewtagyinlang;
    View viewtagyinlang1;
    /**
     * Backing list of the adapter: a RecyclerView position is an index here, and the header logic
     * also reads index position - 1 to compare the current row's group id with the row above.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    /**
     * When true, every bind method that owns a group header hides it before looking at the item;
     * it is fixed by the constructor and never changed afterwards in this class.
     */
    boolean noshowhaed = true;
    MyGridViewAdapter adapterweek;
    /**
     * One pixel offset shared by all horizontal row holders. Whichever holder detaches last writes
     * its own scroll distance here, and the next horizontal holder to get a scroll event jumps by
     * this amount. Example: a row scrolled 240 px and then detached stores 240, and a row bound
     * after it scrolls by 240 on its first onScrolled.
     */
    private int HORIZONTAL_VIEW_X =0;
    int mposition = -1;
    /**
     * Date text passed as "adate" to DoctorDetailActivity from the doctor-ask carousel; while it
     * is null, today's date from getStringDate is sent instead.
     */
    String selectdate;

    /**
     * The flag is stored as is; pass true to suppress every group header, false to let each item's
     * isshowhead and group id decide.
     */
    public ComplexRecycleAdapter(Context context, boolean noshowhaed) {
        this.context = context;
        this.noshowhaed = noshowhaed;
    }

    /**
     * The setOnItemClickListener overloads differ only in parameter type, so Java picks one from
     * the argument's static type; an object implementing several of these interfaces needs a cast
     * at the call site to choose which field it fills.
     */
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
    /**
     * Named apart from the overloads. The play listener reaches rows only through
     * VideoLivelistVerticalAdapter, built when a TYPE_TYPE_VIDEO1 or TYPE_TIME_VIDEO1 row binds,
     * so it should be set before those rows appear.
     */
    public void setOnItemClickListenerplay(ItemClickListenerPlay listenerPlay) {
        this.mListenerPlay = listenerPlay;
    }
    /**
     * Stored in mListener and used only by the answer-question rows, where a tap on the voice area
     * swaps in an animated image and forwards the row's data.
     */
    public void setOnItemClickListener(ItemClickListenerVoice listenerCollect) {
        this.mListener = listenerCollect;
    }
    /**
     * Receives the appointment form values when the submit button of a TYPE_TYPE_SUBMIT row is
     * tapped; without it the tap does nothing.
     */
    public void setOnItemClickListener(ItemClickListenerappointment listenerCollect) {
        this.mListenerappointment = listenerCollect;
    }

    /**
     * SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds, so the Long is
     * passed straight in; the result uses the device's default time zone. Example: 86400000L gives
     * "1970-01-02" when the zone is UTC. A new formatter is created per call, so no formatter
     * state is shared between callers.
     */
    public static String getStringDate(Long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String dateString = dateFormat.format(date);
        return dateString;
    }
    /**
     * Maps each astyle to a holder class and a layout. Several types share one holder and differ
     * only by layout, or by a string or int given to the constructor that the bind method later
     * reads to choose an adapter; TYPE_CATEGORY, TYPE_CATEGORY3 and TYPE_CATEGORY2F all build
     * Holdercategory with column counts 3, 4 and 2.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case type_body1:
                // Inflating with the parent and attachToRoot false lets the layout's root
                // attributes become RecyclerView layout params while leaving attachment to the
                // RecyclerView itself.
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
                // This row and a few other horizontal and lecture rows inflate with a null root,
                // so the XML root's layout_width and layout_height are not turned into layout
                // params; RecyclerView then fills in the LayoutManager's default params for the
                // row.
                holder=new HolderDoctorVideoHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal,null));
                break;
            case TYPE_DOCTOR_RECOMMEND_HORIZONTAL:
                // "home" makes bindHolderDoctorRecommendHorizontal use
                // DoctorRecommendHorizontalHAdapter; TYPE_DOCTOR_RECOMMEND_HORIZONTAF builds the
                // same holder with "find" and gets DoctorRecommendHorizontalAdapter instead.
                holder=new HolderDoctorRecommendHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal,null),"home") ;
                break;
            case TYPE_VOICE_ANSWERS:
                // qastate "voice", "eye" or "talk" is handed to QalistVerticalAdapter by
                // bindHolderDoctorVoice; three view types share this holder and differ only by
                // that string and, for "eye", the layout.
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
                // HolderShuffling keeps the string as hsflag and passes it to SlideshowAdapter at
                // bind time; TYPE_SHUFFLING_YH builds the same holder and layout with "yh".
                holder=new HolderShuffling(LayoutInflater.from(parent.getContext()).inflate(R.layout.homerecycle_item_slider, parent, false),"zhi");
                break;
            case TYPE_SHUFFLING_SMALL:
                holder=new HolderSamllShuffling(LayoutInflater.from(parent.getContext()).inflate(R.layout.homerecyclesmall_item_slider, parent, false));
                break;
            case TYPE_CATEGORY:
                // The int becomes Holdercategory.myflag, which bindHoldercategory uses as the
                // grid's column count and to choose between CategoryItemGridAdapter and
                // CategoryItemGridAdapter3.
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
                // "cate" binds the item's gaiList through CategoryItemGridAdapter1;
                // TYPE_VIDEO_CITYLIST reuses the holder with "city", which binds doctorvideolist
                // through CategoryItemGridAdapter2.
                holder = new Holdercategory1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false),"cate");
                break;
            case TYPE_CATEGORY2:
                holder = new Holdercategory2(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_fivepic_item, parent, false));
                break;
            case TYPE_DOCTOR_HOTLIST:
                holder = new HolderDoctorHotList(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctorhotlist_item, parent, false));
                break;
            case TYPE_NEWS_HOTLIST:
                // The string becomes HolderNEWSHotList.myflag; "news" and "video" rows share a
                // layout but differ in the title badge colour and the screen a tap opens.
                holder = new HolderNEWSHotList(LayoutInflater.from(parent.getContext()).inflate(R.layout.newhotlist_item, parent, false),"news");
                break;
            case TYPE_VIDEO_HOTLIST:
                holder = new HolderNEWSHotList(LayoutInflater.from(parent.getContext()).inflate(R.layout.newhotlist_item, parent, false),"video");
                break;
            case TYPE_VIDEO_CITYLIST:
                holder = new Holdercategory1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false),"city");
                break;
            case TYPE_TIME_ARTICLE:
                // The time-line variants reuse HolderArticle, HolderArticle6, HolderArticle5 and
                // HolderVideo1 with their own layouts, so they bind through the same methods as
                // the plain forms and need those layouts to carry the same view ids.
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
                // Top and bottom variants build the same holder from the same layout, so they
                // render identically; only their astyle numbers differ.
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
            // An astyle with no case logs this line and the method returns the null holder.
            default:
                Log.d("error", "viewholder is null");
                break;

        }
        return holder;
    }
    /**
     * Single search bar row; its width and tap target are set at bind time.
     */
    private class Holdersearch extends RecyclerView.ViewHolder {
        public TextView searchTv;
        public Holdersearch(@NonNull View view) {
            super(view);
            searchTv=(TextView) view.findViewById(R.id.search_tv);
        }
    }
    /**
     * Shared by TYPE_VOICE_ANSWERS, TYPE_VOICE_ANSWERS_QA and TYPE_TALK; qastate records which one
     * built it and is the only per-type value the bind step reads.
     */
    public class HolderDoctorVoice extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        /**
         * Fixed at construction and passed unchanged to QalistVerticalAdapter on every bind.
         */
        String qastate;

        public HolderDoctorVoice(@NonNull View itemView, String ss) {
            super(itemView);
            qastate=ss;
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }
    /**
     * Row with a two-column grid of doctorvideolist entries, used for both the top and bottom
     * video grid types.
     */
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
    /**
     * Row with a two-column grid of topiclist entries through ArticleItemGridAdapter.
     */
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

    /**
     * Tag cloud row: the tag container is refilled from gaiList on each bind, and the booking
     * button routes to a fixed style.
     */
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

    /**
     * Paged category row. The TransformersLayout is not part of the inflated layout; it is created
     * in code and placed into homeBodyColumnLl during bind.
     */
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
            // Built once per holder, so every bind reuses this same instance, re-applies its
            // options and reloads its data instead of creating a new carousel.
            header=new TransformersLayout<>(context);

        }
    }
    /**
     * Staggered two-column grid; myflag "cate" or "city" picks the inner adapter and whether
     * gaiList or doctorvideolist feeds it.
     */
    private class Holdercategory1 extends RecyclerView.ViewHolder {
        private final int ONE_LINE_SHOW_NUMBER = 2;//每行显示数目
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        String myflag;
        public Holdercategory1(@NonNull View itemView,String flag) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            myflag=flag;
        }
    }

    /**
     * Each horizontal holder keeps its own scrollX; detaching copies it into HORIZONTAL_VIEW_X and
     * resets the holder, so the offset can be restored by the next horizontal row that scrolls.
     * Other holder types only get the log line.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Log.i("adaptertag", "onViewDetachedFromWindow:" + holder.getClass().toString());
        // These are separate ifs rather than else-ifs; the five holder classes are unrelated, so
        // at most one check matches any holder.
        if(holder instanceof HolderNueseHorizonta){
            ((HolderNueseHorizonta) holder).saveStateWhenDestory();
        }
        if(holder instanceof HolderTopicHorizontalItem){
            ((HolderTopicHorizontalItem) holder).saveStateWhenDestory();
        }
        if(holder instanceof HolderDoctorVideoHorizontal){
            ((HolderDoctorVideoHorizontal) holder).saveStateWhenDestory();
        }
        if(holder instanceof HolderDoctorRecommendHorizontal){
            ((HolderDoctorRecommendHorizontal) holder).saveStateWhenDestory();
        }
        if(holder instanceof HolderDoctorScineceCover){
            ((HolderDoctorScineceCover) holder).saveStateWhenDestory();
        }
    }


    /**
     * Dispatch goes by the holder's runtime class, not by viewType, so every view type that builds
     * the same holder class shares a bind method; branches are tested in order and the first match
     * wins. A holder class with no branch here is not rebound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderArticle) {

            bindHolderArticle((HolderArticle) holder, position);
        } else if (holder instanceof HolderArticle1) {
            bindHolderArticle1((HolderArticle1) holder, position);
        }else if (holder instanceof HolderArticle2) {
            bindHolderArticle2((HolderArticle2) holder, position);

        }else if (holder instanceof HolderArticle3) {
            bindHolderArticle3((HolderArticle3) holder, position);
        }
        else if (holder instanceof HolderArticle4) {
            bindHolderArticle4((HolderArticle4) holder, position);
        }else if (holder instanceof HolderArticle5) {
            bindHolderArticle5((HolderArticle5) holder, position);
        }else if (holder instanceof HolderArticle6) {
            bindHolderArticle6((HolderArticle6) holder, position);
        }else if (holder instanceof HolderVideo) {
            bindHolderVideo((HolderVideo) holder, position);
        }else if (holder instanceof HolderDoctor) {
            bindHolderDoctor((HolderDoctor) holder, position);
        }else if (holder instanceof HolderHospital) {
            bindHolderHospital((HolderHospital) holder, position);
        }else if (holder instanceof HolderVideoPay) {
            bindHolderVideoPay((HolderVideoPay) holder, position);
        }else if (holder instanceof HolderArticlePay) {
            bindHolderArticlePay((HolderArticlePay) holder, position);
        }else if (holder instanceof Holdermedication) {
            bindHoldermedication((Holdermedication) holder, position);
        }else if (holder instanceof Holdermedicationleftimg) {
            bindHoldermedicationleftimg((Holdermedicationleftimg) holder, position);
        }else if (holder instanceof Holdermedicationrightimg) {
            bindHoldermedicationrightimg((Holdermedicationrightimg) holder, position);
        }else if (holder instanceof HolderVideoRightImg) {
            bindHolderVideoRightImg((HolderVideoRightImg) holder, position);
        }else if (holder instanceof HolderVideoLeftImg) {
            bindHolderVideoLeftImg((HolderVideoLeftImg) holder, position);
        }else if (holder instanceof HolderTags) {
            bindHolderTags((HolderTags) holder, position);
        }else if (holder instanceof HolderVideoLimittime) {
            bindHolderVideoLimittime((HolderVideoLimittime) holder, position);
        }else if (holder instanceof HolderTopimgBodyArticle) {
            bindHolderTopimgBodyArticle((HolderTopimgBodyArticle) holder, position);
        }else if (holder instanceof LectureDoctorRvViewHolder) {
            bindLectureDoctorViewHolder((LectureDoctorRvViewHolder) holder, position);
        }else if (holder instanceof HolderTopicHorizontalItem) {
            bindHolderTopicHorizontalItem((HolderTopicHorizontalItem) holder, position);
        }else if (holder instanceof HolderNueseAskItem) {
            bindHolderNueseAskItem((HolderNueseAskItem) holder, position);
        }else if (holder instanceof HolderDoctorAskItem) {
            bindHolderDoctorAskItem((HolderDoctorAskItem) holder, position);
        }else if (holder instanceof HolderHomeBottom) {
            bindHolderHomeBottom((HolderHomeBottom) holder, position);
        }else if (holder instanceof HolderNueseHorizonta) {
            bindHolderNueseHorizonta((HolderNueseHorizonta) holder, position);
        }else if (holder instanceof HolderDoctorVideoHorizontal) {
            bindHolderDoctorVideoHorizontal((HolderDoctorVideoHorizontal) holder, position);
        }else if (holder instanceof HolderDoctorRecommendHorizontal) {
            bindHolderDoctorRecommendHorizontal((HolderDoctorRecommendHorizontal) holder, position);
        }else if (holder instanceof HolderDoctorScinece) {
            bindHolderDoctorScinece((HolderDoctorScinece) holder, position);
        }else if (holder instanceof HolderDoctorScineceCover) {
            bindHolderDoctorScineceCover((HolderDoctorScineceCover) holder, position);
        }else if (holder instanceof HolderDoctorVoice) {
            bindHolderDoctorVoice((HolderDoctorVoice) holder, position);
        }else if (holder instanceof HolderAnswerquestion) {
            bindHolderAnswerquestion((HolderAnswerquestion) holder, position);
        }else if (holder instanceof HolderAnswerquestion) {
            bindHolderAnswerquestion((HolderAnswerquestion) holder, position);
        }else if (holder instanceof HolderSamllShuffling) {
            // HolderSamllShuffling and HolderShuffling are unrelated classes, so testing one
            // before the other does not change which bind method runs.
            bindHolderSamllShuffling((HolderSamllShuffling) holder, position);
        }else if (holder instanceof  HolderShuffling) {
            bindHolderShuffling((HolderShuffling) holder, position);
        }else if (holder instanceof  HolderNueseItem) {
            bindHolderNueseItem((HolderNueseItem) holder, position);
        }else if (holder instanceof  Holdercategory) {
            bindHoldercategory((Holdercategory) holder, position);
        }else if (holder instanceof  Holdercategory1) {
            bindHoldercategory1((Holdercategory1) holder, position);
        }else if (holder instanceof  Holdercategorypage) {
            bindHoldercategorypage((Holdercategorypage) holder, position);
        }else if (holder instanceof  Holdercategorypage) {
            bindHoldercategorypage((Holdercategorypage) holder, position);
        }else if (holder instanceof  Holdercategorytag) {
            bindHoldercategorytag((Holdercategorytag) holder, position);
        }else if (holder instanceof HolderVideo1) {
            bindHolderVideo1((HolderVideo1) holder, position);
        }
        else if (holder instanceof HolderCategoryleftimg) {
            bindHolderCategoryleftimg((HolderCategoryleftimg) holder, position);
        }
        else if (holder instanceof HolderAppointment) {
            bindHolderAppointment((HolderAppointment) holder, position);
        }
        else if (holder instanceof HolderNotice) {
            bindHolderNotice((HolderNotice) holder, position);
        }
        else if (holder instanceof Holdercategory2) {
            bindHoldercategory2((Holdercategory2) holder, position);
        }else if (holder instanceof HolderDoctorHotList) {
            bindHolderDoctorHotList((HolderDoctorHotList) holder, position);
        }else if (holder instanceof HolderNEWSHotList) {
            bindHolderNEWSHotList((HolderNEWSHotList) holder, position);
        }else if (holder instanceof HolderArticleT) {
            bindHolderArticleT((HolderArticleT) holder, position);
        }else if (holder instanceof HolderVideoTT) {
            bindHolderVideoTT((HolderVideoTT) holder, position);
        }else if (holder instanceof HolderSosoList) {
            bindHolderSosoList((HolderSosoList) holder, position);
        }else if (holder instanceof Holdersearch) {
            bindHoldersearch((Holdersearch) holder, position);
        }else if (holder instanceof HolderHomeTop) {
            bindHolderHomeTop((HolderHomeTop) holder, position);
        }

    }
    /**
     * The span lookup is installed only if the RecyclerView already holds a GridLayoutManager when
     * this adapter is attached; a LinearLayoutManager or a manager set later gets no lookup from
     * here.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Goes through the adapter's own getItemViewType, so a position's span always
                    // follows the astyle currently stored in that item.
                    final int itemViewType = getItemViewType(position);

                    // Example with a span count of 6: a full-row style spans 6, a medication card
                    // spans 3 so two share a row, a tag spans 2 so three share a row, and any
                    // unlisted style spans 1.
                    switch (itemViewType) {
                        // these styles take the full row
                        case 91:
                        case 92:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 16:
                        case 17:
                        case 18:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                        case 49:
                        case 50:
                        case 51:
                        case 52:
                        case 53:
                        case 54:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 59:
                        case 60:
                        case 61:
                        case 62:
                            // Full width whatever the span count is, so these rows never share a
                            // line with another row.
                            return gridLayoutManager.getSpanCount();

                        // 13, 15 and 31 are TYPE_TYPE_MEDICATION, TYPE_TYPE_MEDICATION_RIGHT_IMG
                        // and TYPE_TYPE_VIDEO_LEFTIMG. A fixed 3 spans needs a grid of at least 3
                        // spans, since GridLayoutManager throws IllegalArgumentException when an
                        // item asks for more spans than the grid has.
                        case 13:
                        case 15:
                        case 31:
                            return 3;
                        // 19 is TYPE_TYPE_TAGS; two spans each lets several tag rows sit side by
                        // side in a wide grid.
                        case 19:
                            return 2;
                        // Values not listed, such as 63, take a single span.
                        default:
                            return 1;
                    }
                }
            });
        }
    }
    /**
     * Appends after the current items rather than replacing them, then forces a full rebind of
     * every visible row; call clearAdapter first to replace the contents. A null list makes addAll
     * throw NullPointerException.
     */
    public void addDatas(ArrayList<ArticleItem> list){
        articleItem.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Empties the list and rebinds, leaving getItemCount at zero until addDatas runs again.
     */
    public void clearAdapter() {
        articleItem.clear();
        notifyDataSetChanged();
    }

    /**
     * The item's astyle is used as the view type directly, so it must equal one of the constants
     * handled in onCreateViewHolder for a holder to be built.
     */
    @Override
    public int getItemViewType(int position) {
        return articleItem.get(position).getAstyle();
    }

    @Override
    public int getItemCount() {
        return articleItem.size();
    }
    /**
     * Slideshow row: sets up the group header, then sizes the MyViewFlow from the first slide's
     * dimensions and starts the auto-advance when there is more than one slide.
     */
    private void bindHolderShuffling(HolderShuffling holder,final int position) {
        if(!noshowhaed){
            // Header rule used across this adapter: a row shows its group header when it is at
            // position 0, or when its gtitle and gid are set and its gid differs from the row
            // above. Example with gids A, A, B: rows 0 and 2 show a header, row 1 does not. A null
            // gid on the row above compares unequal, so the current row then shows its header.
            if("true".equals(articleItem.get(position).getIsshowhead())){
                // the column header shows on the first row and wherever the group id changes
                if(position==0||(position >0&&articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))){
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null gstyle falls back to "8"; the header tap then routes through
                            // ActivityGoto.style with the group's title and id.
                            String gstyle = articleItem.get(position).getGstyle()==null?"8": articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    // gisfree "0" hides the more-label; any other value, null included, shows it
                    // with gfree as its white text.
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }else{
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }



        // Sizing needs the first slide's aheight. awidth is parsed too, so both must be numeric
        // strings; Integer.parseInt throws NumberFormatException on null or non-digit text and the
        // bind stops there.
        if (articleItem.get(position).getShufflinglist()!=null&&articleItem.get(position).getShufflinglist().size()>0&&articleItem.get(position).getShufflinglist().get(0).getAheight()!=null){
            // The height is whatever ScreenUtils.aheight returns for the first slide's height,
            // width and the screen width; every slide shares that single height, and the width
            // always fills the parent.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getShufflinglist().get(0).getAheight()),Integer.parseInt(articleItem.get(position).getShufflinglist().get(0).getAwidth()),ScreenUtils.getScreenWidth((Activity) context)));
            // setMargins takes raw pixels, so this 15 px gap has a different physical size on
            // screens of different density.
            lp.setMargins(15,15,15,15);
            holder.mainMyviewflow.setLayoutParams(lp);
            // A new SlideshowAdapter is created on every bind with the holder's hsflag, so a
            // recycled holder shows the new item's slides rather than the old ones.
            holder.mainMyviewflow.setAdapter(new SlideshowAdapter(context, articleItem.get(position).getShufflinglist(),holder.hsflag));
            display = ((Activity) context).getWindowManager().getDefaultDisplay();
            // The side buffer equals the number of slides, so every slide view is kept around for
            // the looping scroll.
            holder.mainMyviewflow.setmSideBuffer(articleItem.get(position).getShufflinglist().size()) ;
            // Only with two or more slides do the indicator circles, the 5000 ms auto-advance and
            // swiping run; one slide gets zero circles and swiping switched off.
            if(articleItem.get(position).getShufflinglist().size()>1){
                holder.mainViewflowindic.setCircleCount(display.getWidth(),articleItem.get(position).getShufflinglist().size());
                holder.mainMyviewflow.setFlowIndicator(holder.mainViewflowindic);
                holder.mainMyviewflow.setTimeSpan(5000);
                // Resetting to slide 0 before starting the timer means each rebind begins from the
                // first slide rather than where the recycled view stopped.
                holder.mainMyviewflow.setSelection(0);
                holder.mainMyviewflow.startAutoFlowTimer();
                holder.mainMyviewflow.isScrollEnable=true;
            }else{
                holder.mainMyviewflow.isScrollEnable=false;
                holder.mainViewflowindic.setCircleCount(0,0);
                // bannerAv is set visible only in this single-slide case; the multi-slide branch
                // leaves its visibility as it was.
                holder.bannerAv.setVisibility(View.VISIBLE);
            }

        }
    }




    /**
     * Wires an XBanner: a tap opens DetailActivity for the tapped model, images load through
     * Glide, and page selection is logged. It sets listeners only; the banner's data comes from
     * elsewhere.
     */
    private void initBanner(XBanner xBanner) {
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
                // Every banner model must be an ArticleItem or this cast throws
                // ClassCastException; the local name hides the adapter's list field inside the
                // callback.
                ArticleItem articleItem = (ArticleItem) model;
                i.putExtra("alink", articleItem.getAlink());
                i.putExtra("aid",articleItem.getAid());
                i.putExtra("categorygtitle", articleItem.getAtitle());
                i.putExtra("adesc", articleItem.getAdescribe());
                i.putExtra("aimgurl", articleItem.getAimgurl());
                i.putExtra("gstyle", articleItem.getGstyle());
                context.startActivity(i);

            }
        });
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The page view has to be a SimpleDraweeView for this cast; Glide then loads into
                // it as an ordinary ImageView target.
                SimpleDraweeView img = (SimpleDraweeView) view;
                ArticleItem articleItem = (ArticleItem) model;
                String url = articleItem.getAimgurl();
                Glide.with(context).load(url).into(img);
            }
        });
        // Only onPageSelected does anything, and all it does is log the new page index.
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("onPageSelected===>", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * 头条幻灯
     */
    public class HolderNotice extends RecyclerView.ViewHolder {

        /**
         * Filled at bind time with one inflated notice_item view per shuffling entry, which the
         * flipper then cycles through.
         */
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

        /**
         * MyViewFlow that scrolls the slides; its size, adapter and timer are set during bind.
         */
        MyViewFlow mainMyviewflow;
        CircleFlowIndicator mainViewflowindic;
        FrameLayout  viewFlowFrame;
        LinearLayout homeTopArticleColumnLl;
        TextView  homeArticleMoreTv;

        /**
         * Smaller slideshow row; binding always hands SlideshowAdapter the fixed flag "yuan"
         * rather than a per-holder value.
         */
        public HolderSamllShuffling(final View itemView) {
            super(itemView);
            mainMyviewflow = (MyViewFlow) itemView.findViewById(R.id.main_myviewflow);
            mainViewflowindic = (CircleFlowIndicator) itemView.findViewById(R.id.main_viewflowindic);
            viewFlowFrame= (FrameLayout) itemView.findViewById(R.id.viewFlowFrame);
            homeTopArticleColumnLl= (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv= (TextView) itemView.findViewById(R.id.home_article_more_tv);

        }
    }

    /**
     * Same header rule as bindHolderShuffling with the noshowhaed test written the other way
     * round. The slideshow part differs in two ways: it passes "yuan" to SlideshowAdapter and it
     * never touches a banner view.
     */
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

        // Both a non-empty list and a non-null first aheight are needed before anything is sized;
        // otherwise the flow keeps its previous params and adapter.
        if(articleItem.get(position).getShufflinglist()!=null&&articleItem.get(position).getShufflinglist().size()>0){
            if(articleItem.get(position).getShufflinglist().get(0).getAheight()!=null){
                // As in the large slideshow, awidth must also be a numeric string here, since it
                // is parsed with Integer.parseInt right after aheight.
                FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getShufflinglist().get(0).getAheight()),Integer.parseInt(articleItem.get(position).getShufflinglist().get(0).getAwidth()), ScreenUtils.getScreenWidth((Activity)context)));
                layoutParams.setMargins(15,15,15,15);
                holders.mainMyviewflow.setLayoutParams(layoutParams);
                holders.mainMyviewflow.setAdapter(new SlideshowAdapter(context, articleItem.get(position).getShufflinglist(),"yuan"));
                // 设置Display
                display = ((Activity)context).getWindowManager().getDefaultDisplay();
                // 设置预加载View的数量，这里设置为images.length，保证循环滚动
                holders.mainMyviewflow.setmSideBuffer(articleItem.get(position).getShufflinglist().size()); // 实际图片张数

                // With a single slide the indicator is cleared and swiping turned off, but the
                // adapter set above still shows that one slide.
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
        // Group header for the flipper row, using the same position-and-gid rule as the slideshow
        // rows.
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
        // Cleared first because a recycled holder still holds the previous item's notice views;
        // without this the flipper would collect children across binds.
        holders.viewFlowFrame.removeAllViews();
        if ((articleItem.get(position).getShufflinglist() != null) && (articleItem.get(position).getShufflinglist().size() != 0)) {
            // A null or empty list leaves the flipper empty after the clear above.
            for (int i = 0; i < articleItem.get(position).getShufflinglist().size(); i++) {
                // finalI is an effectively final copy of the loop index, so each click listener
                // keeps its own entry's index instead of the loop variable.
                final int finalI = i;
                // Inflated with no parent, so the flipper supplies layout params when the view is
                // added below.
                View item = View.inflate(context , R.layout.notice_item,null);
                ImageView iv_notice = item.findViewById(R.id.iv_notice);
                TextView tv_notice = item.findViewById(R.id.tv_notice);
                TextView tv_title =item. findViewById(R.id.tv_title);

                Glide.with(context).load(articleItem.get(position).getShufflinglist().get(finalI).getAimgurl()).into(iv_notice);
                tv_title.setText(articleItem.get(position).getShufflinglist().get(finalI).getAtitle());
                tv_notice.setText(articleItem.get(position).getShufflinglist().get(finalI).getAdescribe());
                // Views are added in list order, which is the order the flipper cycles through
                // them.
                holders.viewFlowFrame.addView(item);

                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Intent toCommentIntent = new Intent();
                        toCommentIntent.setClass(context, DetailActivity.class);
                        // Concatenating with "" turns a null field into the text "null"; alink and
                        // gstyle are put in as they are and may arrive as null extras.
                        toCommentIntent.putExtra("aid",""+articleItem.get(position).getShufflinglist().get(finalI).getAid());
                        toCommentIntent.putExtra("atitle",""+articleItem.get(position).getShufflinglist().get(finalI).getAtitle());
                        toCommentIntent.putExtra("adesc",""+articleItem.get(position).getShufflinglist().get(finalI).getAdescribe());
                        toCommentIntent.putExtra("aphoto",""+articleItem.get(position).getShufflinglist().get(finalI).getAimgurl());
                        toCommentIntent.putExtra("alink",articleItem.get(position).getShufflinglist().get(finalI).getAlink());
                        toCommentIntent.putExtra("gstyle",articleItem.get(position).getShufflinglist().get(finalI).getGstyle());
                        // categorygtitle is the entry's own gtitle with "详情" appended; a null
                        // gtitle yields "null详情".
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
        // Doctor ranking row; the header follows the same first-row-or-new-group rule as the rest
        // of the adapter.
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
        // Rank text is the 1-based list position plus a dot: position 0 shows "1.", position 9
        // shows "10."; it counts across the whole list, not within the group.
        viewHolderDoctorHotList. numberTv.setText((1+position)+".");
        viewHolderDoctorHotList. professorItemName.setText(articleItem.get(position).getDname());
        viewHolderDoctorHotList. professorItemHot.setText(articleItem.get(position).getDpeoplehot());
        // Glide cancels any earlier load into the same view, so a recycled holder does not show
        // the previous doctor's photo once this load finishes.
        Glide.with(context).load(articleItem.get(position).getDimgurl()).into(viewHolderDoctorHotList. professorItemImg);

        // The whole row opens DoctorDetailActivity; "aid" carries the doctor id, not an article
        // id.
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
        // News and video ranking rows share this method; the holder's myflag decides the badge and
        // the tap target.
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
        // myflag was fixed at creation: "video" for TYPE_VIDEO_HOTLIST, "news" for
        // TYPE_NEWS_HOTLIST. Html.fromHtml renders the appended badge, so any markup inside atitle
        // is rendered too.
        if(holderNEWSHotList.myflag.equals("video")) {
            holderNEWSHotList.articleTitleTv.setText(Html.fromHtml(articleItem.get(position).getAtitle()+"   <big><font color=\"#a69cff\">荐</font></big>"));
        }else{
            holderNEWSHotList.articleTitleTv.setText(Html.fromHtml(articleItem.get(position).getAtitle()+"   <big><font color=\"#ee620b\">爆</font></big>"));
        }
        // Same 1-based rank as the doctor list: position 0 reads "1.".
        holderNEWSHotList.numberTv.setText((1+position)+".");
        holderNEWSHotList.articleHotTv.setText(articleItem.get(position).getAlikenumber());
        holderNEWSHotList.home_required_articleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Video rows pass the whole ArticleItem as a Serializable extra, so every object
                // it references must be serializable at run time; news rows pass separate string
                // fields to DetailActivity instead.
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

    /*
     * Per-row binding logic for several article and category list holders.
     */
    public class HolderArticle1 extends RecyclerView.ViewHolder {
        /**
         * Single-column list row; the bind step restyles fugaill and fills the grid with
         * articlelist.
         */
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        private RecyclerView itemRecyclerviewGrid;
        LinearLayout fugaill;
        public HolderArticle1(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            // Outer container whose layout params and background are replaced on each bind.
            fugaill = (LinearLayout) itemView.findViewById(R.id.fugaill);

        }
    }

    /**
     * Row whose inner single-column grid shows articlelist through ArticleListDoubleTopimgAdapter.
     */
    public class HolderArticle2 extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        private RecyclerView itemRecyclerviewGrid;
        LinearLayout fugaill;

        public HolderArticle2(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            fugaill = (LinearLayout) itemView.findViewById(R.id.fugaill);
        }
    }

    /**
     * Category row with image-left entries; ONE_LINE_SHOW_NUMBER gives the one-column grid used in
     * binding.
     */
    public class HolderCategoryleftimg extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        private final int ONE_LINE_SHOW_NUMBER = 1;
        private RecyclerView itemRecyclerviewGrid;

        public HolderCategoryleftimg(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * Single article card with a doctor byline: header first, then cover, texts and counters, then
     * three tap targets that open the article or forward the comment tap.
     */
    private void bindHolderArticle(final HolderArticle holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null
                        && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) (holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, style, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());

                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }



        // The ask button goes to style "14" with the fixed title "免费咨询" and an empty id, whatever
        // the row's item is.
        holder.homeRequiredAskTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //免费咨询
                ActivityGoto.style((Activity) context, "14", "免费咨询", "");
            }
        });
        // CustomShapeTransformation, built with R.mipmap.yjpic, is applied to the cover;
        // DiskCacheStrategy.ALL keeps both the source and the transformed image in Glide's disk
        // cache.
        Glide.with(context).load(articleItem.get(position).getAimgurl()).
                transform(new CustomShapeTransformation(context, R.mipmap.yjpic)).
                diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv);
        holder.homeRequiredTitleTv.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredSourceTv1.setText(articleItem.get(position).getAsource());
        holder.homeRequiredDescTv.setText(articleItem.get(position).getAdescribe());
        // Doctor avatar, loaded with the same disk caching as the cover.
        Glide.with(context).load(articleItem.get(position).getDimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.doctorHeadIv);
        holder.doctorAsourceTv.setText(articleItem.get(position).getDname());
        holder.doctorPostionTv.setText(articleItem.get(position).getDposition());

        holder.homeRequiredDateTv1.setText(articleItem.get(position).getAdate());
        holder.homeRequiredComment_tv1.setText(articleItem.get(position).getAcommentnumber());
        holder.homeRequiredPriseTv1.setText(articleItem.get(position).getAlikenumber());
        holder.homeRequiredGlancenumberTv1.setText(articleItem.get(position).getAglancenumber());

        // The card and the djckxq button build identical DetailActivity intents, so a change to
        // the extras has to be made in both listeners.
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", "" + articleItem.get(position).getAid());
                mIntent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                mIntent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                mIntent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                mIntent.putExtra("alink", articleItem.get(position).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position).getGstyle());
                mIntent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(mIntent);
            }
        });
        holder.djckxqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", "" + articleItem.get(position).getAid());
                mIntent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                mIntent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                mIntent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                mIntent.putExtra("alink", articleItem.get(position).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position).getGstyle());
                mIntent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(mIntent);
            }
        });

        // Only this count view reaches mListenerComment, and it passes the whole ArticleItem; with
        // no listener set the tap is ignored.
        holder.homeRequiredComment_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenerComment != null) {
                    mListenerComment.Onclick(v, articleItem.get(position));
                }
            }
        });
    }
    /**
     * Category grid with image-left entries: header rule as elsewhere, then a one-column grid fed
     * by gaiList.
     */
    private void bindHolderCategoryleftimg(final HolderCategoryleftimg holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null
                        && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) (holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, style, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());

                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // A fresh one-column GridLayoutManager per bind; column count comes from the holder
        // constant, which is 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, holder.ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false);


        // The decoration is added only when none is present, because this bind runs again each
        // time the holder is reused and would otherwise stack dividers.
        if (holder.itemRecyclerviewGrid.getItemDecorationCount() == 0) {
            holder.itemRecyclerviewGrid.addItemDecoration(new DividerGridItemDecoration(context));
        }
        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        // The adapter receives the group title too, alongside gaiList.
        holder.itemRecyclerviewGrid.setAdapter(new CategoryLeftImgItemGridAdapter(articleItem.get(position).getGaiList(), context,articleItem.get(position).getGtitle()));

    }

    /**
     * The lint suppression covers the constant passed to setLayoutDirection below.
     */
    @SuppressLint("WrongConstant")
    private void bindHolderArticle1(final HolderArticle1 holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null
                        && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) (holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, style, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // New params each bind: full width, content height, zero margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.setLayoutDirection(LinearLayout.VERTICAL);
        holder.fugaill.setLayoutParams(layoutParams);
        // White background set on each bind, replacing whatever the reused view held.
        holder.fugaill.setBackgroundColor(context.getResources().getColor(R.color.white));

        // Single-column vertical grid for the article list.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);

        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        // ArticleListVerticalAdapter gets articlelist for this row; a new adapter replaces any
        // adapter from a previous bind.
        holder.itemRecyclerviewGrid.setAdapter(new ArticleListVerticalAdapter(articleItem.get(position).getArticlelist(), context));

    }
    /**
     * Double-image article list row. Unlike most rows, the header is hidden with INVISIBLE when
     * the position rule or noshowhaed suppresses it, which keeps its space, but with GONE when
     * isshowhead is not "true".
     */
    private void bindHolderArticle2(final HolderArticle2 holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null
                        && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) (holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, style, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    // INVISIBLE keeps the header's height in the layout, so rows in the middle of
                    // a group line up with the first row.
                    holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }


        // Single-column grid; the inner adapter below decides how each article lays out its
        // images.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);

        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        holder.itemRecyclerviewGrid.setAdapter(new ArticleListDoubleTopimgAdapter(articleItem.get(position).getArticlelist(), context));

    }

    /**
     * Wide article card: header, a cover sized from fixed proportions, title, source and date, and
     * a tap that opens DetailActivity.
     */
    private void bindHolderArticle3(final HolderArticle3 holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null
                        && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) (holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String style = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, style, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());

                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // The cover is requested at screen width by ScreenUtils.aheight(102, 340, width), so every
        // card in this style uses the same proportions whatever the source image is.
        Glide.with(context).load(articleItem.get(position).getAimgurl()).
                override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(102, 340, ScreenUtils.getScreenWidth((Activity) context))).
                diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv3);
        holder.homeRequiredTitleTv3.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredAsourceTv3.setText(articleItem.get(position).getAsource());
        holder.homeRequiredAdateTv3.setText(articleItem.get(position).getAdate());

        holder.homeRequiredArticleLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", "" + articleItem.get(position).getAid());
                mIntent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                mIntent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                mIntent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                mIntent.putExtra("alink", articleItem.get(position).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position).getGstyle());
                mIntent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(mIntent);
            }
        });
    }

    /**
     * Vertical video list row; the bind step passes the adapter's praise, play, collect, share and
     * comment listeners into the inner adapter.
     */
    public class HolderVideo1 extends RecyclerView.ViewHolder {

        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;//更多
        LinearLayout homeTopArticleColumnLl;//栏目标题布局

        //视频布局
        public HolderVideo1(View view) {
            super(view);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * Two-column staggered video grid; fugaill gets new margins and background on bind.
     */
    public class HolderVideo extends RecyclerView.ViewHolder {

        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;//更多
        LinearLayout homeTopArticleColumnLl;//栏目标题布局
        LinearLayout fugaill;

        //视频布局
        public HolderVideo(View view) {
            super(view);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            fugaill = (LinearLayout) view.findViewById(R.id.fugaill);
        }
    }

    /**
     * Single-image article row. The header test below is the exact negation of the slideshow rule:
     * hide unless the row is first, or its non-null gid differs from the row above. Example with
     * gids A, B, B: row 1 shows its header, row 2 hides it.
     */
    private void bindHolderArticle4(HolderArticle4 holder, int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                //同一栏目的后续条目不显示小标题
                if(position!=0 && (position<=0 || articleItem.get(position).getGtitle()==null
                        || articleItem.get(position).getGid()==null
                        ||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){

                    // Hidden here, so the more-label and click handler inside the header keep
                    // whatever the reused view had, unseen.
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView mImageName = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    mImageName.setText(articleItem.get(position).getGtitle());

                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle() == null?
                                    "8":articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle,
                                    articleItem.get(position).getGtitle(), articleItem.get(position).getGid());

                        }
                    });

                    //不免费
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }
                    //免费部分
                    else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }

            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // Title, the second layout and the description are always hidden for this style; only the
        // image, counts and header can show.
        holder.homeRequiredTitleTv2.setVisibility(View.GONE);
        holder.homeRequiredLl2.setVisibility(View.GONE);
        holder.homeRequiredDescTv2.setVisibility(View.GONE);

        // The listener is attached before the visibility check, so it is in place whenever the
        // count view is shown.
        holder.commentNumberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListenerComment != null){
                    mListenerComment.Onclick(v ,articleItem.get(position));
                }
            }
        });

        //评论
        if(articleItem.get(position).getAcommentnumber()==null || articleItem.get(position).getAcommentnumber().equals("")){
            // A null or empty comment count hides the view; a count of "0" is still shown.
            holder.commentNumberTv.setVisibility(View.GONE);
        }else{
            holder.commentNumberTv.setVisibility(View.VISIBLE);
            holder.commentNumberTv.setText(articleItem.get(position).getAcommentnumber());
        }

        //点赞数
        if(articleItem.get(position).getAlikenumber()==null || articleItem.get(position).getAlikenumber().equals("")){
            // Same rule for likes: null or empty hides, any other text shows.
            holder.likeNumberTv.setVisibility(View.GONE);
        }else{
            holder.likeNumberTv.setVisibility(View.VISIBLE);
            holder.likeNumberTv.setText(articleItem.get(position).getAlikenumber());
        }

        //隐藏视频
        holder.homeRequiredArticleVv2.setVisibility(View.GONE);

        //内容图片
        if(articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth()!=null){
            // With both dimensions present the image loads at its own size; otherwise it is forced
            // to screen width by ScreenUtils.aheight(201, 601, width) and centre-cropped.
            Glide.with(context).load(articleItem.get(position).getAimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);

        }else{
            Glide.with(context).load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),ScreenUtils.aheight(201, 601,ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);

        }
        // The image is the only tap target this method sets for the article.
        holder.homeRequiredArticleIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // gstyle "22" routes through ActivityGoto.style with the group data instead of
                // opening the article detail.
                if("22".equals(articleItem.get(position).getGstyle())){
                    ActivityGoto.style((Activity) context,articleItem.get(position).getGstyle(),
                            articleItem.get(position).getGtitle(),articleItem.get(position).getGid());
                } else {
                    Intent intent= new Intent();
                    intent.setClass(context,DetailActivity.class);
                    intent.putExtra("aid",""+articleItem.get(position).getAid());
                    intent.putExtra("atitle",""+articleItem.get(position).getAtitle());
                    intent.putExtra("adesc",""+articleItem.get(position).getAdescribe());
                    intent.putExtra("aphoto",""+articleItem.get(position).getAimgurl());
                    intent.putExtra("alink",articleItem.get(position).getAlink());
                    intent.putExtra("gstyle",articleItem.get(position).getGstyle());

                    intent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");

                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Text-only article row; same negated header test as bindHolderArticle4.
     */
    private void bindHolderArticle5(HolderArticle5 holder, int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                //同一栏目的后续条目不显示小标题
                if(position!=0 && (position<=0 || articleItem.get(position).getGtitle()==null
                        || articleItem.get(position).getGid()==null
                        ||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView mImageName = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    mImageName.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle() == null?
                                    "8":articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle,
                                    articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    //不免费
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }
                    //免费部分
                    else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }


            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // commentNumberTv and homeRequiredComment_tv1 are looked up by the same id in
        // HolderArticle5, so this listener and the count set below land on one view.
        holder.commentNumberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListenerComment != null){
                    mListenerComment.Onclick(v ,articleItem.get(position));
                }
            }
        });

        // Texts are set directly; null values leave the TextView empty.
        holder.homeRequiredArticleTv5.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredDescTv.setText(articleItem.get(position).getAdescribe()); //描述
        holder.homeRequiredDateTv1.setText(articleItem.get(position).getAdate()); //日期
        holder.homeRequiredComment_tv1.setText(articleItem.get(position).getAcommentnumber()); //评论数
        holder.homeRequiredPriseTv1.setText(articleItem.get(position).getAlikenumber()); //点赞数
        holder.homeRequiredSourceTv1.setText(articleItem.get(position).getAsource()); //来源

        //item 点击
        holder.homeRequiredArticleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens DetailActivity with the usual extras; null string fields arrive as "null"
                // through the "" + concatenation.
                Intent intent= new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid",""+articleItem.get(position).getAid());
                intent.putExtra("atitle",""+articleItem.get(position).getAtitle());
                intent.putExtra("adesc",""+articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto",""+articleItem.get(position).getAimgurl());
                intent.putExtra("alink",articleItem.get(position).getAlink());
                intent.putExtra("gstyle",articleItem.get(position).getGstyle());

                intent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");

                context.startActivity(intent);

            }
        });

    }

    /**
     * Multi-image article row: header, texts and counts, a three-column image grid, and taps on
     * the body and the comment count.
     */
    private void bindHolderArticle6(HolderArticle6 holder, int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                //同一栏目的后续条目不显示小标题
                if(position!=0 && (position<=0 || articleItem.get(position).getGtitle()==null
                        || articleItem.get(position).getGid()==null
                        ||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    TextView mImageName = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    mImageName.setText(articleItem.get(position).getGtitle());

                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle() == null?
                                    "8":articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle,
                                    articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    //不免费
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }
                    //免费部分
                    else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }


            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        // Title, source and date for the row; the source text is set again a few lines below with
        // the same value.
        holder.homeRequiredTitleTv6.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position).getAsource());
        holder.homeRequiredAdateTv6.setText(articleItem.get(position).getAdate());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position).getAsource());
        // Counts are written as they come, without the null or empty check used in
        // bindHolderArticle4.
        holder.homeRequiredComment_tv1.setText(articleItem.get(position).getAcommentnumber());
        holder.homeRequiredPriseTv1.setText(articleItem.get(position).getAlikenumber());

        // Three-column grid for the image strip; ComplexGvRecycleAdapter receives the whole
        // ArticleItem rather than just its image list.
        GridLayoutManager mgrid = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(mgrid);
        holder.itemRecyclerviewGrid.setAdapter(new ComplexGvRecycleAdapter(articleItem.get(position), context));
        // SpaceItemDecoration(5) is added only once per RecyclerView; adding it on every rebind of
        // a reused holder would stack the spacing.
        if (holder.itemRecyclerviewGrid.getItemDecorationCount() == 0) {
            holder.itemRecyclerviewGrid.addItemDecoration(new SpaceItemDecoration(5));
        }

        //点击事件
        holder.hraiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The hraiLl area opens DetailActivity; taps on individual grid images are up to
                // ComplexGvRecycleAdapter.
                Intent intent=new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid",""+articleItem.get(position).getAid());
                intent.putExtra("atitle",""+articleItem.get(position).getAtitle());
                intent.putExtra("adesc",""+articleItem.get(position).getAdescribe());

                // Only the first entry of amultiimgurl becomes aphoto; with a null or empty list
                // the extra is absent and the receiver reads null.
                if(articleItem.get(position).getAmultiimgurl()!=null && articleItem.get(position).getAmultiimgurl().size()>0){
                    intent.putExtra("aphoto",""+articleItem.get(position).getAmultiimgurl().get(0));
                }

                intent.putExtra("alink",articleItem.get(position).getAlink());
                intent.putExtra("gstyle",articleItem.get(position).getGstyle());

                intent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");

                context.startActivity(intent);
            }
        });

        //评论数量
        holder.homeRequiredComment_tv1.setOnClickListener(new View.OnClickListener() {
            // Comment-count taps go to mListenerComment with the whole item; with no listener the
            // tap is ignored.
            @Override
            public void onClick(View v) {
                if(mListenerComment != null){
                    mListenerComment.Onclick(v ,articleItem.get(position));
                }
            }
        });
    }

    /**
     * Two-column staggered video grid. Both header branches below hide the header; the second also
     * fills its title, click handler and more-label while hidden.
     */
    private void bindHolderVideo(HolderVideo holder, int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                //同一栏目的后续条目不显示小标题
                if(position!=0 && (position<=0 || articleItem.get(position).getGtitle()==null
                        || articleItem.get(position).getGid()==null
                        ||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){

                    // Hidden for rows that continue a group.
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    // Also hidden for the first row of a group, after which title and handler are
                    // still set on the hidden view.
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);

                    TextView mImageName = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    mImageName.setText(articleItem.get(position).getGtitle());

                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle() == null?
                                    "8":articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle,
                                    articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    //不免费
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }
                    //免费部分
                    else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }


            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        // New params each bind: full width, content height, margins of 10 px on left, top and
        // right and none below.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10,10, 0);//4个参数按顺序分别是左上右下
        // The params' layout direction is set to right-to-left for fugaill.
        layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        holder.fugaill.setLayoutParams(layoutParams);
        // fugaill and the grid share the personalcenter_line1 colour as background.
        holder.fugaill.setBackgroundColor(context.getResources().getColor(R.color.personalcenter_line1));

        // A new two-column vertical StaggeredGridLayoutManager per bind, so item heights may
        // differ within a column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.personalcenter_line1);
        holder.itemRecyclerviewGrid.setLayoutManager(staggeredGridLayoutManager);
        // The grid is fed from doctorvideolist, not from articlelist.
        holder.itemRecyclerviewGrid.setAdapter(new VideoStaggeredGridAdapter(articleItem.get(position).getDoctorvideolist(), context));
    }


    /**
     * Vertical video list row; header handling matches bindHolderVideo, hidden on both paths.
     */
    private void bindHolderVideo1(HolderVideo1 holder, int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                //同一栏目的后续条目不显示小标题
                if(position!=0 && (position<=0 || articleItem.get(position).getGtitle()==null
                        || articleItem.get(position).getGid()==null
                        ||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }else{
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);

                    TextView mImageName = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    mImageName.setText(articleItem.get(position).getGtitle());

                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle() == null?
                                    "8":articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle,
                                    articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    //不免费
                    if("0".equals(articleItem.get(position).getGisfree())){
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    }
                    //免费部分
                    else{
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }


            }else{
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        //创建管理器
        GridLayoutManager mgrid = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        // One-column vertical grid with a white background.
        holder.itemRecyclerviewGrid.setLayoutManager(mgrid);
        // The adapter is built with the listener fields as they are at this moment; a listener
        // registered later only reaches this row after it is bound again.
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        //设置适配器
        holder.itemRecyclerviewGrid.setAdapter(new VideoLivelistVerticalAdapter(articleItem.get(position).getDoctorvideolist(), context, mListenerPraise,mListenerPlay,mListenerCollect,mListenerShare, mListenerComment));
    }

    /**
     * 开通会员的对象Holder 推荐医生
     */
    public class HolderDoctor extends RecyclerView.ViewHolder {
        /**
         * Recommended doctor list row; the tag container in this layout is hidden on every bind.
         */
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout fugaill;
        TagContainerLayout homeTagcontainerLayout;
        /**
         * Looks up the tag container, list, header and fugaill from the inflated layout.
         */
        public HolderDoctor(View itemView) {

            super(itemView);
            homeTagcontainerLayout =  (TagContainerLayout) itemView.findViewById(R.id.home_tagcontainerLayout);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            fugaill = (LinearLayout) itemView.findViewById(R.id.fugaill);
        }
    }

    //开通会员的对象Holder 推荐医生
    private void bindHolderDoctor(final HolderDoctor holderHolderDoctor, final int position) {
        // Doctor list row with the negated header test, followed by a one-column list of
        // doctorvideolist through DoctorRecommendVerticalAdapter.
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holderHolderDoctor.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holderHolderDoctor.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    final TextView homeArticleColumnTv = (TextView) holderHolderDoctor.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(position).getGtitle());
                    holderHolderDoctor.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = "8";
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holderHolderDoctor.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holderHolderDoctor.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderHolderDoctor.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holderHolderDoctor.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {//添加回退各种的情况,因为列数据是动态确定显示
                holderHolderDoctor.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderHolderDoctor.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // One column, vertical, not reversed.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        //添加分割线
        if (holderHolderDoctor.itemRecyclerviewGrid.getItemDecorationCount() == 0) {
            // SpaceItemDecoration(0) is added once; the count check keeps rebinding from adding
            // another.
            holderHolderDoctor.itemRecyclerviewGrid.addItemDecoration(new SpaceItemDecoration(0));
        }
        //设置布局
        holderHolderDoctor.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager1);
        // Hidden on every bind, so this row never shows its tag cloud.
        holderHolderDoctor.homeTagcontainerLayout.setVisibility(View.GONE);
        holderHolderDoctor.itemRecyclerviewGrid.setAdapter(new DoctorRecommendVerticalAdapter(articleItem.get(position).getDoctorvideolist(),context));
    }

    //开通会员的对象Holder 推荐医院
    private void bindHolderHospital(final HolderHospital holderHospital, final int position) {
        // Hospital card: header, cover with rounded corners, text fields, rating and four tap
        // targets.
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holderHospital.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holderHospital.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    final TextView homeArticleColumnTv = (TextView) holderHospital.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(position).getGtitle());
                    holderHospital.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = "8";
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holderHospital.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holderHospital.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderHospital.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holderHospital.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }   
                }
            } else {//添加回退各种的情况,因为列数据是动态确定显示
                holderHospital.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderHospital.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // GlideRoundTransform with 5 rounds the cover's corners; this load has no disk cache
        // setting of its own.
        Glide.with(context).load(articleItem.get(position).getHimgurl()).bitmapTransform(new GlideRoundTransform(context, 5)).into(holderHospital.hospitalItemIv);//加载封面
        holderHospital.hospitalTitleTv.setText(articleItem.get(position).getHname());
        holderHospital.hospitalGradeTv.setText(articleItem.get(position).getHgrade());
        holderHospital.hospitalNatureTv.setText(articleItem.get(position).getHnature());
        holderHospital.hospitalDescTv.setText(articleItem.get(position).getHdesc());
        holderHospital.hospitalAddressTv.setText(articleItem.get(position).getHaddress());
        holderHospital.hospitalScore.setText(articleItem.get(position).getHscore());
        // The rating is the float StringUtil.SubStringFloat derives from the hscore text, while
        // the score view shows the raw text.
        holderHospital.ratingbar.setRating(StringUtil.SubStringFloat(articleItem.get(position).getHscore()));
        holderHospital.hospitalTagnameTv.setText(articleItem.get(position).getTagname());
        // The card opens HospitalDetailActivity with the hospital's id, name, description, image
        // and link under the same extra keys the article screens use.
        holderHospital.hospitalLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, HospitalDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getHid());        //传递到详情的是个什么样的id
                intent.putExtra("atitle", "" + articleItem.get(position).getHname());   //传递到的标题
                intent.putExtra("adesc", "" + articleItem.get(position).getHdesc());    //传递到的描述
                intent.putExtra("aphoto", "" + articleItem.get(position).getHimgurl());  //传递到的图片
                intent.putExtra("alink", articleItem.get(position).getHlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
        // The phone button routes to style "10" with a title from resources and an empty id,
        // independent of the hospital.
        holderHospital.yyTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style((Activity) context, "10", context.getString(R.string.toolbar_freetelphone), "");
            }
        });
        // The consult button opens WebViewActivity at dbusinesslink; a null link is passed on as a
        // null extra.
        holderHospital.yyConsulting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);

            }
        });


        // The booking button routes to style "15", also independent of the hospital.
        holderHospital.yyYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style((Activity) context, "15", context.getString(R.string.toolbar_freeappointment), "");
            }
        });


    }

    //开通会员的对象Holder 推荐课程视频
    private void bindHolderVideoPay(final HolderVideoPay holderVideoPay, final int position) {
        // Paid video lesson card: header, cover sized by screen proportions, lesson texts,
        // publisher avatar and a tap into VideoRoomActivity.
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holderVideoPay.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holderVideoPay.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    final TextView homeArticleColumnTv = (TextView) holderVideoPay.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(position).getGtitle());
                    holderVideoPay.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = "8";
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holderVideoPay.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holderVideoPay.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderVideoPay.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holderVideoPay.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {//添加回退各种的情况,因为列数据是动态确定显示
                holderVideoPay.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderVideoPay.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        //判断是否有宽 高
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            // With dimensions present, the cover is asked at 230/720 of screen width by 230/1280
            // of available height; on 1080 by 1920 that is 345 by 345, each computed by
            // multiplying first and then dividing in integers. Without them it is screen width by
            // ScreenUtils.aheight(120, 120, width), centre-cropped.
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context) * 230 / 720,
                    ScreenUtils.getAvailableScreenHeight((Activity) context) * 230 / 1280).diskCacheStrategy(DiskCacheStrategy.ALL).into(holderVideoPay.recommendVideoIv);
        } else {
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(120, 120, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderVideoPay.recommendVideoIv);
        }
        holderVideoPay.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        holderVideoPay.recommendVideoDescTv.setText(articleItem.get(position).getAdescribe());
        holderVideoPay.recommendVideoGlanceTv.setText(articleItem.get(position).getAglancenumber());
        holderVideoPay.recommendVideoLectureTv.setText(articleItem.get(position).getAlessonnumber());
        holderVideoPay.recommendVideoApriceTv.setText(articleItem.get(position).getAprice());
        // Publisher avatar, centre-cropped and disk-cached.
        Glide.with(context).load(articleItem.get(position).getApubheadpicurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderVideoPay.recommendVideoApubheadpicurlCv);
        holderVideoPay.videoLessonLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                // This intent passes aid without "" concatenation and uses the key
                // "categorytitle", unlike the "categorygtitle" key used with DetailActivity.
                intent.putExtra("aid", articleItem.get(position).getAid());        //传递到详情的是个什么样的id
                intent.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    //开通会员的对象Holder 推荐课堂-文章
    private void bindHolderArticlePay(final HolderArticlePay holderArticlePay, final int position) {
        // Paid article card: header, cover, title, description, price and a tap into
        // DetailActivity.
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holderArticlePay.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holderArticlePay.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    final TextView homeArticleColumnTv = (TextView) holderArticlePay.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(position).getGtitle());
                    holderArticlePay.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = "8";
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holderArticlePay.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holderArticlePay.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderArticlePay.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holderArticlePay.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {//添加回退各种的情况,因为列数据是动态确定显示
                holderArticlePay.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderArticlePay.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // The cover loads with Glide's default caching and no size override.
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holderArticlePay.homeClassroomArticleIv);  //加载封面
        holderArticlePay.homeClassroomTitleTv.setText(articleItem.get(position).getAtitle());
        holderArticlePay.homeClassroomDescTv.setText(articleItem.get(position).getAdescribe());
        holderArticlePay.homeClassroomPriceTv.setText(articleItem.get(position).getAprice());
        //文章点击事件
        holderArticlePay.homeClassroomArticleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same extra set as the other article rows; null fields become "null" strings
                // except alink and gstyle.
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());        //传递到详情的是个什么样的id
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());   //传递到的标题
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());    //传递到的描述
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());  //传递到的图片
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    //开通会员的对象Holder 推荐药品
    private void bindHoldermedication(final Holdermedication holdermedication, final int position) {
        // Medication card. Every suppressed header case here uses INVISIBLE, so the card keeps the
        // header's height even when nothing is shown.
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holdermedication.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
                } else {
                    holdermedication.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    final TextView homeArticleColumnTv = (TextView) holdermedication.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(position).getGtitle());
                    holdermedication.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = "8";
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holdermedication.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holdermedication.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holdermedication.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holdermedication.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {//添加回退各种的情况,因为列数据是动态确定显示
                holdermedication.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        } else {
            holdermedication.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        // Medication image, loaded with Glide defaults.
        Glide.with(context).load(articleItem.get(position).getMimgurl()).into(holdermedication.shopMedicationIv);
        holdermedication.shopMedicationPriceTv.setText(articleItem.get(position).getMprice());
        // One HTML string joins company, drug name and drug number, each bold and coloured,
        // separated by four non-breaking spaces; Html.fromHtml also renders any markup inside
        // those fields.
        holdermedication.shopMedicationCompanyTv.setText(Html.fromHtml("<b><font color=#656565>" + articleItem.get(position).getMcompanyname() + "</b><font/>" + "&nbsp&nbsp&nbsp&nbsp" + "<b><font color=#1d82d2>" + articleItem.get(position).getMdrugname() + "</b><font/>" + "&nbsp&nbsp&nbsp&nbsp" + "<b><font color=#656565>" + articleItem.get(position).getMdrugsnumber() + "</b><font/>"));
        holdermedication.shopMedicationDescTv.setText(articleItem.get(position).getMdesc());

        // Consult opens asklink in WebViewActivity; buy, below, opens mbuylink the same way.
        holdermedication.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getAsklink());
                context.startActivity(intent);
            }
        });
        holdermedication.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getMbuylink());
                context.startActivity(intent);
            }
        });

    }

    /**
     * 头部有图的视图和文字
     */
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder{

        /**
         * Header image and text for a wiki-style row; the image's size is computed at bind time.
         */
        ImageView epliepsywikiIv;
        TextView  epliepsywikiTv;
        LinearLayout homeTopArticleColumnLl;
        TextView      homeArticleMoreTv;

        /**
         * Looks up the image, its caption and the shared header views.
         */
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
        /**
         * Vertical list of videolist entries under the shared group header.
         */
        private RecyclerView itemRecyclerviewGrid;
        TextView                 homeArticleMoreTv;
        LinearLayout             homeTopArticleColumnLl;

        /**
         * Looks up the inner list and header views by their shared ids.
         */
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
        // Left-image medication card: the header uses INVISIBLE when suppressed, then price,
        // description, unit and company are shown and the consult button routes to a fixed style.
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
                // INVISIBLE in all three suppressed cases keeps the header area's height.
                holdermedicationleftimg.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        }else {
            holdermedicationleftimg.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }

        Glide.with(context).load(articleItem.get(i).getMimgurl()).into(holdermedicationleftimg.shopMedicationIv);
        holdermedicationleftimg.shopMedicationPriceTv.setText(articleItem.get(i).getMprice());
        holdermedicationleftimg.shopMedicationDescTv.setText(articleItem.get(i).getMdesc());
        // The unit view shows mdrugsnumber and the company view shows mcompanyname.
        holdermedicationleftimg.shopMedicationUnitTv.setText(articleItem.get(i).getMdrugsnumber());
        holdermedicationleftimg.shopMedicationCompanyTv.setText(articleItem.get(i).getMcompanyname());
        //免费咨询
        holdermedicationleftimg.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Style "14" with the fixed title "免费咨询" and an empty id, the same target as the
                // article card's ask button.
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
        // Right-image medication card: INVISIBLE header when suppressed, price and name, and two
        // buttons that open web pages.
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
        // The name view shows mcompanyname.
        holdermedicationrightimg.shopMedicationNameTv.setText(articleItem.get(i).getMcompanyname());
        //免费咨询
        holdermedicationrightimg.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到免费咨询标签
                Intent intent  = new Intent(context, WebViewActivity.class);
                // asklink goes to WebViewActivity as the page to load; mbuylink is used the same
                // way by the buy button below.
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
        // Time-limited video card: header, cover and texts, then a countdown or an "ended" label
        // from two timestamps parsed with one pattern.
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
        // Cover loads at its own size with Glide defaults.
        Glide.with(context).load(articleItem.get(i).getAimgurl()).into(holderVideoLimittime.recommendVideoIv);
        holderVideoLimittime.videoTagTv.setText(articleItem.get(i).getAvideotag());
        holderVideoLimittime.videoTotaltimeTv.setText(articleItem.get(i).getArunningtime());
        holderVideoLimittime.recommendVideoTitleTv.setText(articleItem.get(i).getAtitle());
        // Both timestamps must match this pattern exactly, including its literal characters and
        // the 24-hour HH field; SimpleDateFormat.parse throws ParseException otherwise.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        try {
            // Both times are converted to whole seconds by dividing epoch milliseconds by 1000.
            long mstart = format.parse(articleItem.get(i).getAactivitytime()).getTime()/1000;
            long mend = format.parse(articleItem.get(i).getAcurrentnet()).getTime()/1000;
            //活动结束标志
            if(mstart<mend){
                // Reached when the activity time is earlier than the current-time string; equal
                // times fall to the countdown branch with zero seconds.
                holderVideoLimittime.limittimeTv.setText("活动已结束");
            }else{
                // CountDownUtils gets the remaining seconds and the TextView to update. Example:
                // activity time 12:00:00 and current time 11:58:30 on the same day give 90
                // seconds.
                CountDownUtils countDownUtils = new CountDownUtils(mstart-mend,holderVideoLimittime.limittimeTv);
                countDownUtils.startCount();

                //视频播放入口
                holderVideoLimittime.recommendVideoIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This click target is attached only in the countdown branch; when the
                        // activity has ended, this bind sets no listener on the cover.
                        Intent intent =new Intent();
                        intent.setClass(context, VideoRoomActivity.class);
                        intent.putExtra("aid",articleItem.get(i).getAid());
                        intent.putExtra("categorytitle",articleItem.get(i).getGtitle()+"详情");
                        context.startActivity(intent);

                    }
                });
            }

        } catch (ParseException e) {
            // A string that does not match the pattern lands here: the stack trace prints, the
            // limit text and the cover listener are not set, and the date and tag below still
            // bind.
            e.printStackTrace();
        }
        // Date and limit tag are set regardless of how parsing went.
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
        // Vertical video list with images on the right: header hidden with INVISIBLE for rows that
        // continue a group but GONE in the other suppressed cases.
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
                // GONE here removes the header's space, unlike the INVISIBLE used for rows inside
                // a group.
                holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else {
            holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        //视频标签，内容实现
        GridLayoutManager manager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false) ;
//设置布局管理器
        holderVideoRightImg.itemRecyclerviewGrid.setLayoutManager(manager) ;
        // White background behind the inner list; the one-column GridLayoutManager above is
        // created fresh on each bind.
        holderVideoRightImg.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        // VideolistVerticalAdapter gets videolist, so this row shows that list, not
        // doctorvideolist.
        holderVideoRightImg.itemRecyclerviewGrid.setAdapter(new VideolistVerticalAdapter(articleItem.get(i).getVideolist(), context));
    }

    /**
     * 左边的视图图片右边文字
     * @param holderVideoLeftImg
     * @param i
     */
    private void bindHolderVideoLeftImg(HolderVideoLeftImg holderVideoLeftImg, final int i) {
        // Video card with the image on the left: header, a half-width cover, like count, first
        // doctor, consult button, source, views, title, date, and a tap into VideoRoomActivity.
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

        // The cover is half the screen width with height in a 110:180 ratio: on a 1080 px screen
        // that is 540 by 330, since 540 * 110 / 180 = 330.
        Glide.with(context).load(articleItem.get(i).getAimgurl())//获取屏幕的一半，然后按照比例进行展示呢
                .override(ScreenUtils.getScreenWidth((Activity) context)/2, (ScreenUtils.getScreenWidth((Activity) context)/2)*110/180)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holderVideoLeftImg.recommendVideoIv);

        //点赞，访问，需要多少次等之类的
        holderVideoLeftImg.likeNumberTv.setText(articleItem.get(i).getAlikenumber());
        // Only the first doctor in adoctor is shown, and only when the list has at least one
        // entry; otherwise the head image and name are not touched by this bind.
        if (articleItem.get(i).getAdoctor() != null &&articleItem.get(i).getAdoctor().size()>=1){
            Glide.with(context)
                    .load(articleItem.get(i).getAdoctor().get(0).getDimgurl())
                    .bitmapTransform(new GlideCircleTransform(context))
                    .into(holderVideoLeftImg.homeRequiredHeadIv1);
            // Doctor name next to the circular avatar produced by GlideCircleTransform.
            holderVideoLeftImg.homeRequiredHeadTv1.setText(articleItem.get(i).getAdoctor().get(0).getDname());
        }
        //专家咨询,专家不一定存在
        holderVideoLeftImg.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebViewActivity at the item's dbusinesslink whether or not a doctor was
                // shown.
                Intent intent  = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(i).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        //观看人数和标签
        holderVideoLeftImg.homeRequiredSourceTv1.setText(articleItem.get(i).getAsource());
        // The view count is set as text straight from aglancenumber.
        holderVideoLeftImg.homeRequiredAglancenumberTv1.setText(articleItem.get(i).getAglancenumber());


        //推送文字
        holderVideoLeftImg.recommendVideoTitleTv.setText(articleItem.get(i).getAtitle());
        //视频入口
        holderVideoLeftImg.recommendVideoRightimgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole right-image layout opens VideoRoomActivity with the article id and the
                // group title plus "详情" under "categorytitle".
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
        // Wiki header row: header rule as elsewhere, then one wide image sized from the item's
        // dimensions or from fixed proportions, and its description.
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

        // Both dimension strings are parsed with Integer.parseInt, so they must be numeric when
        // present; null on either takes the fixed-ratio branch.
        if (articleItem.get(i).getAheight()!=null && articleItem.get(i).getAwidth() != null) {
            // The image is requested at screen width by the height ScreenUtils.aheight gives for
            // the item's own height and width, then centre-cropped.
            Glide.with(context).load(articleItem.get(i).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(i).getAheight()),Integer.parseInt(articleItem.get(i).getAwidth()),ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderTopimgBodyArticle.epliepsywikiIv);
        } else {
            // Fallback proportions 201:601, the same pair used by the single-image article row.
            Glide.with(context).load(articleItem.get(i).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201,601,ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderTopimgBodyArticle.epliepsywikiIv);
        }
        // The caption shows adescribe, not atitle.
        holderTopimgBodyArticle.epliepsywikiTv.setText(articleItem.get(i).getAdescribe());
    }



    /**
     * Top grid of category icons with no group header.
     */
    private class HolderHomeTop extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        /**
         * Five per row, matching the literal span count in bindHolderHomeTop.
         */
        private final int ONE_LINE_SHOW_NUMBER = 5;

        public HolderHomeTop(View view) {
            super(view);
            itemRecyclerviewGrid = view.findViewById(R.id.item_recyclerview_grid);
            // Runs once per holder: the grid gets wrap-content params with 30 px side margins and
            // 15 px top and bottom margins, replacing those from the XML.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(30, 15, 30, 15);
            itemRecyclerviewGrid.setLayoutParams(params);
        }
    }

    /**
     * One tag per row: its text is the tag name and a tap opens its link.
     */
    public class HolderTags extends RecyclerView.ViewHolder {
        TextView homeRequiredArticleTv6;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public HolderTags(View view) {
            super(view);
            homeRequiredArticleTv6 = view.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = view.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * Single tag row; the header uses INVISIBLE whenever it is suppressed, so every tag row keeps
     * the same height.
     */
    private void bindHolderTags(final HolderTags holder, int position) {
        if(!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                // Negated form of the header rule: hide unless this is row 0 or its non-null gid
                // differs from the row above.
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView tv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    tv.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle;
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    //是否显示"更多文章"
                    String r = articleItem.get(position).getGisfree();
                    if ("0".equals(r)) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        // The tag text comes from tagname; the tap opens taglink in WebViewActivity.
        holder.homeRequiredArticleTv6.setText(articleItem.get(position).getTagname());
        holder.homeRequiredArticleTv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(position).getTaglink());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Doctor carousel row: header, then the body container is emptied and the holder's single
     * TransformersLayout is reconfigured, reloaded and re-added when doctorvideolist is present.
     */
    private void bindHolderDoctorAskItem(final HolderDoctorAskItem holder, int position) {
        if(!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView tv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    tv.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle;
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    //是否显示"更多文章"
                    String r = articleItem.get(position).getGisfree();
                    if ("0".equals(r)) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // The header view was added to this container on an earlier bind; a view can only have one
        // parent, so it is removed before being added again below.
        if(holder.homeBodyColumnLl.getChildCount()!=0) {
            holder.homeBodyColumnLl.removeAllViews();
        }
        // One line, one item per page, paging on; the scroll bar is 300 dp wide and 4 dp tall,
        // with a radius of half its height so its ends are round.
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(1)
                .spanCount(1)
                .pagingMode(true)
                .scrollBarWidth(mycategoryUtil.dp2px(context, 300f))
                .scrollBarHeight(mycategoryUtil.dp2px(context, 4f))
                .scrollBarRadius(mycategoryUtil.dp2px(context, 4f) / 2f)
                .scrollBarTopMargin(mycategoryUtil.dp2px(context, 6f))
                .scrollBarTrackColor(Color.parseColor("#c7c7c7"))
                .scrollBarThumbColor(Color.parseColor("#00a2ff"))
                .build();
        // Options are reapplied on each bind to the same TransformersLayout instance held by the
        // holder.
        holder.header.apply(options);

        // A null doctorvideolist leaves the body container empty after the removal above, so no
        // carousel shows.
        if(articleItem.get(position).getDoctorvideolist()!=null){
            // A new item listener is added on every bind of this holder, and load is chained on
            // the value that call returns.
            holder.header.addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position here is the tapped index in the carousel's own data list and hides
                    // the row position. A non-empty glink with gstyle "29" opens the link in
                    // WebViewActivity; a did that StringUtil.isEmpty reports empty routes through
                    // ActivityGoto.style; anything else opens DoctorDetailActivity. A null glink
                    // passes the first test, so gstyle must then be non-null.
                    if(!"".equals(holder.header.getDataList().get(position).getGlink())&&holder.header.getDataList().get(position).getGstyle().equals("29")){
                        Intent intent=new Intent(context, WebViewActivity.class);
                        intent.putExtra("alink",holder.header.getDataList().get(position).getGlink());
                        context.startActivity(intent);
                    }else if (StringUtil.isEmpty(holder.header.getDataList().get(position).getDid())) {
                        ActivityGoto.style((Activity) context, holder.header.getDataList().get(position).getGstyle(), holder.header.getDataList().get(position).getGtitle(),
                                holder.header.getDataList().get(position).getGid());
                    }else {
                        // Doctor detail gets id, name, description, image, link, style, a date and
                        // the group title plus "详情".
                        Intent intent=new Intent();
                        intent.setClass(context, DoctorDetailActivity.class);
                        intent.putExtra("aid",""+holder.header.getDataList().get(position).getDid());
                        intent.putExtra("atitle", ""+holder.header.getDataList().get(position).getDname());
                        intent.putExtra("adesc", ""+holder.header.getDataList().get(position).getDdesc());
                        intent.putExtra("aphoto", ""+holder.header.getDataList().get(position).getDimgurl());
                        intent.putExtra("alink",holder.header.getDataList().get(position).getDlink());
                        intent.putExtra("gstyle",holder.header.getDataList().get(position).getGstyle());
                        // Uses selectdate when set, otherwise today's date as yyyy-MM-dd from
                        // getStringDate.
                        if(selectdate==null) {
                            intent.putExtra("adate", getStringDate(System.currentTimeMillis()));
                        }else {
                            intent.putExtra("adate", selectdate);
                        }
                        intent.putExtra("categorygtitle", holder.header.getDataList().get(position).getGtitle()+"详情");
                        context.startActivity(intent);
                    }
                }
            }).load(articleItem.get(position).getDoctorvideolist(), new TransformersHolderCreator<ArticleItem>() {
                // Each page item is built as a NavDoctorAdapterViewHolder from the
                // recommend_doctor_ask layout.
                @Override
                public Holder<ArticleItem> createHolder(View view) {
                    return new NavDoctorAdapterViewHolder(view);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.recommend_doctor_ask;
                }
            });
            // Puts the carousel back into the cleared container.
            holder.homeBodyColumnLl.addView(holder.header);
        }
    }

    /**
     * Nurse ask row: header, then avatar, name, hospital and position, a free-ask button into a
     * web page and a row tap into the doctor detail.
     */
    private void bindHolderNueseAskItem(final HolderNueseAskItem holder, int position) {
        if(!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView tv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    tv.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle;
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    //是否显示"更多文章"
                    String r = articleItem.get(position).getGisfree();
                    if ("0".equals(r)) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // Avatar loads with full disk caching.
        Glide.with(context).load(articleItem.get(position).getDimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseHead);//头像
        holder.nurseItemName.setText(articleItem.get(position).getDname());
        holder.nurseItemHospital.setText(articleItem.get(position).getDhospital());//医院
        holder.nurseItemPostion.setText(articleItem.get(position).getDposition());//任职
        // Free-ask opens dbusinesslink in WebViewActivity; a null link is passed as a null extra.
        holder.nurseFreeaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });

        holder.nurseAskLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                // The nurse is opened through DoctorDetailActivity with her did as "aid".
                intent.putExtra("aid",""+articleItem.get(position).getDid());
                intent.putExtra("atitle", ""+articleItem.get(position).getDname());
                intent.putExtra("adesc", ""+articleItem.get(position).getDdesc());
                intent.putExtra("aphoto", ""+articleItem.get(position).getDimgurl());
                intent.putExtra("alink",articleItem.get(position).getDlink());
                intent.putExtra("gstyle",articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * No header logic: this row always shows its grid.
     */
    private void bindHolderHomeTop(HolderHomeTop holder, int position) {//绑定holder和实体类articleitem
        // Five columns, vertical.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        // A drawable background set on each bind replaces the colour used by most grids.
        holder.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        // HomeCategoryGridAdapter gets gaiList; tapping an icon is that adapter's concern.
        HomeCategoryGridAdapter adapter = new HomeCategoryGridAdapter(articleItem.get(position).getGaiList(), context);//内层
        holder.itemRecyclerviewGrid.setAdapter(adapter);
    }

    /**
     * Five-image category row: header, then up to five images loaded at their own sizes, each
     * routing its tap by link and style. The hidden-header branch still sets the title text on the
     * hidden view.
     */
    private void bindHolderNueseItem(final HolderNueseItem holder, final int position) {//绑定holder和实体类articleitem


        if(!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    TextView tv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    tv.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    TextView tv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    tv.setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle;
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    //是否显示"更多文章"
                    String r = articleItem.get(position).getGisfree();
                    if ("0".equals(r)) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else{
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // cyclicnum is the smaller of the five image views and the gaiList size. Example: 3
        // entries fill views 0 to 2 and leave 3 and 4 untouched; 7 entries fill all five and
        // ignore the rest. gaiList must not be null, since size() is called on it.
        if (holder.imageviewarraylist.size() >= articleItem.get(position).getGaiList().size()) {
            holder.cyclicnum=articleItem.get(position).getGaiList().size();
        }else {
            holder.cyclicnum=holder.imageviewarraylist.size();
        }
        for(int i=0;i<holder.cyclicnum;i++){
            // Each image is requested at gwidth by gheight, both parsed with Integer.parseInt, so
            // null or non-numeric text throws NumberFormatException.
            Glide.with(context).load(articleItem.get(position).getGaiList().get(i).getGimgurl()).override(Integer.parseInt(articleItem.get(position).getGaiList().get(i).getGwidth()),Integer.parseInt(articleItem.get(position).getGaiList().get(i).getGheight())).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageviewarraylist.get(i));

            // finalI captures this pass's index for the listener; the loop variable itself cannot
            // be captured because it changes.
            final int finalI = i;
            holder.imageviewarraylist.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A non-empty glink with gstyle "29" opens the link in WebViewActivity;
                    // otherwise ActivityGoto.style gets the entry's style, title and id. A null
                    // glink passes the first test, so gstyle must then be non-null.
                    if(!"".equals(articleItem.get(position).getGaiList().get(finalI).getGlink())&&articleItem.get(position).getGaiList().get(finalI).getGstyle().equals("29")){
                        Intent intent=new Intent(context, WebViewActivity.class);
                        intent.putExtra("alink",articleItem.get(position).getGaiList().get(finalI).getGlink());
                        context.startActivity(intent);
                    }else {
                        ActivityGoto.style((Activity) context, articleItem.get(position).getGaiList().get(finalI).getGstyle(), articleItem.get(position).getGaiList().get(finalI).getGtitle(),
                                articleItem.get(position).getGaiList().get(finalI).getGid());
                    }
                }
            });

        }
    }

    /**
     * Staggered two-column category row: header with the negated test, then an adapter chosen by
     * myflag.
     */
    private void bindHoldercategory1(final Holdercategory1 holdercategory1, final int position) {

        if(!noshowhaed)
        {
            if("true".equals(articleItem.get(position).getIsshowhead()))
            {
                // Hide unless row 0 or a new non-null gid compared with the row above.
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
        // Column count comes from the holder constant, which is 2.
        staggeredGridLayoutManager=new StaggeredGridLayoutManager(holdercategory1.ONE_LINE_SHOW_NUMBER, StaggeredGridLayoutManager.VERTICAL);
        holdercategory1.itemRecyclerviewGrid.setLayoutManager(staggeredGridLayoutManager);
        holdercategory1.itemRecyclerviewGrid.setBackgroundResource(R.color.white);

        // "cate" shows gaiList through CategoryItemGridAdapter1; any other flag, which is "city"
        // from onCreateViewHolder, shows doctorvideolist through CategoryItemGridAdapter2; both
        // receive the group title.
        if(holdercategory1.myflag.equals("cate")) {
            holdercategory1.itemRecyclerviewGrid.setAdapter(new CategoryItemGridAdapter1(articleItem.get(position).getGaiList(), context,articleItem.get(position).getGtitle()));
        }else{
            holdercategory1.itemRecyclerviewGrid.setAdapter(new CategoryItemGridAdapter2(articleItem.get(position).getDoctorvideolist(), context,articleItem.get(position).getGtitle()));
        }
    }


    /**
     * Three-image category row: header, then up to three images with the same load and routing
     * rules as the five-image nurse row.
     */
    private void bindHoldercategory2(final Holdercategory2 holdercategory2, final int position) {

        if(!noshowhaed)
        {
            if("true".equals(articleItem.get(position).getIsshowhead()))
            {
                if(position!=0&&(position <= 0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) { //满足条件隐藏
                    // The title text is written to the header even on this hidden path.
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

        // Only cyclicnum views are filled. Example: 5 entries fill all 3 views; 2 entries fill
        // views 0 and 1 and leave view 2 as the reused holder had it.
        for (int i=0;i< holdercategory2.cyclicnum;i++)
        {
            // gwidth and gheight must parse as ints for the override; DiskCacheStrategy.ALL keeps
            // both source and resized images on disk.
            Glide
                    .with(context)
                    .load(articleItem.get(position).getGaiList().get(i).getGimgurl())
                    .override(Integer.parseInt(articleItem.get(position).getGaiList().get(i).getGwidth()),
                            Integer.parseInt(articleItem.get(position).getGaiList().get(i).getGheight()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  //缓存到本机，优先加载本地缓存
                    .into(holdercategory2.imageviewarraylist.get(i));


            final int finalI = i;
            // The listener reads the list again when tapped, so it follows the item that is at
            // this position at that time.
            holdercategory2.imageviewarraylist.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //内部先判断下是不是&&style=29 有的放行webview     没有的进入style
                    if(!"".equals(articleItem.get(position).getGaiList().get(finalI).getGlink()) && articleItem.get(position).getGaiList().get(finalI).getGstyle().equals("29"))
                    {
                        // Only this branch opens a web page; the else branch hands the entry's own
                        // style, title and id to ActivityGoto.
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


    /**
     * Tag-cloud row: header, a fixed booking button, then the tag container rebuilt from gaiList
     * titles.
     */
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


        // Booking goes to style "14" with a title from string resources and an empty id.
        holdercategorytag.professorItemBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mstyle="14";
                ActivityGoto.style((Activity) context,mstyle,context.getString(R.string.toolbar_freeonlineask),"");
            }
        });

        //假设长短不一的列表的  可以重新初始化
        if(articleItem.get(position).getGaiList()!=null) {
            // Existing tags are cleared first, so a recycled holder does not keep the previous
            // item's tags; a null gaiList skips both the clear and the refill.
            holdercategorytag.homeTagcontainerLayout.removeAllTags();
            for (int i = 0; i < articleItem.get(position).getGaiList().size(); i++) {
                // Tags are added in list order, so a tag's position matches its index in gaiList.
                holdercategorytag.homeTagcontainerLayout.addTag(articleItem.get(position).getGaiList().get(i).getGtitle());
                // The listener is set once per pass and each pass replaces the last; all of them
                // read position and tagPosition at tap time, so the last one behaves like any
                // other. The link test uses the row's own glink and gstyle, while the fallback
                // uses the tapped tag's entry from gaiList.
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
                            // tagPosition indexes gaiList directly, relying on tags being added in
                            // list order above.
                            ActivityGoto.style((Activity)context,articleItem.get(position).getGaiList().get(tagPosition).getGstyle(), articleItem.get(position).getGaiList().get(tagPosition).getGtitle(), articleItem.get(position).getGaiList().get(tagPosition).getGid());
                        }
                    }

                    // Long press, cross click and drag are left empty.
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

    /**
     * Paged category carousel: header, then the holder's TransformersLayout is reconfigured for
     * five items per page, reloaded from gaiList and placed back into the cleared body container.
     */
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


        // The carousel from an earlier bind is still a child here; removing it lets the same
        // instance be added again without a parent conflict.
        if(holdercategorypage.homeBodyColumnLl.getChildCount()!=0)
        {
            holdercategorypage.homeBodyColumnLl.removeAllViews();
        }

        // One line of five items per page with paging; the scroll bar is 48 dp wide, 4 dp tall, 6
        // dp below the items, and dp2px(0)/2 gives square ends.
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
        // Options are applied to the holder's existing TransformersLayout on every bind.
        holdercategorypage.header.apply(options);

        // The inner position is the tapped index in the carousel's data list. A non-empty glink
        // with gstyle "29" opens the link in WebViewActivity; otherwise ActivityGoto.style gets
        // that entry's style, title and id. A null glink passes the first test, so gstyle must
        // then be non-null.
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


	
	/**
	 * Click handler that carries one SGlobalArticleItem and routes to its style, title and id;
	 * used by the bottom topic block.
	 */
	class HrcategoryOnclik1 implements View.OnClickListener {
	/**
	 * Set once by the constructor and read only when the view is tapped.
	 */
	SGlobalArticleItem hrcategory;
	
	 public HrcategoryOnclik1(SGlobalArticleItem hrcategory) {
	      this.hrcategory = hrcategory;
	    }
	@Override
	public void onClick(android.view.View v) {
		// Hands the entry's sgstyle, sgtitle and sgid to ActivityGoto.style.
		ActivityGoto.style((Activity)context,hrcategory.getSgstyle(),hrcategory.getSgtitle(),hrcategory.getSgid());		
		}
	}


	
	/**
	 * Category grid whose column count is the holder's myflag (3, 4 or 2 from onCreateViewHolder);
	 * myflag also picks the adapter and the extra layout tweaks.
	 */
	private void bindHoldercategory(final Holdercategory holder, final int position) {
        if(noshowhaed){
        	 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }else{
      // Only items whose isshowhead is "true" may show a header at all; every other value hides
      // it.
      if("true".equals(articleItem.get(position).getIsshowhead())){
        	 // the column header is shown only at the first item and where the group id changes
        	 if(position !=0 && (position <=0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||
        			 articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){
        		 // Hidden for rows that continue a group or lack a title or id.
        		 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        	 }else{
        		 holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
        		 ((TextView)holder.homeTopArticleColumnLl
        				.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
        		 holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
 					
 					@Override
 					public void onClick(View v) {
 						String style=articleItem.get(position).getGstyle() == null?"8":articleItem.get(position).getGstyle();
 						ActivityGoto.style((Activity)context,style, articleItem.get(position).getGtitle(),
 								articleItem.get(position).getGid());
 					}
 				});
        		 if("0".equals(articleItem.get(position).getGisfree())){
        			 holder.homeArticleMoreTv.setVisibility(View.GONE);
        		 }else{
        			 holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
        			 holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
        			 holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
        		 };
        	 }
         }else{
        	 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
         }
        }

		// Example: TYPE_CATEGORY3 builds the holder with 4, so this grid has four columns;
		// TYPE_CATEGORY2F gives two.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context,holder.myflag,LinearLayoutManager.VERTICAL,false);
		holder.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
		// With a null gaiList only the layout manager is set on this pass, and no adapter is
		// assigned.
		if(articleItem.get(position).getGaiList()!=null){
			
			// Two columns use CategoryItemGridAdapter3; three and four use CategoryItemGridAdapter
			// after their layout adjustments.
			if(holder.myflag !=3 && holder.myflag !=4 ){

				holder.itemRecyclerviewGrid.setAdapter(new CategoryItemGridAdapter3(articleItem.get(position).getGaiList(),context,articleItem.get(position).getGtitle(),holder.myflag));

			}else{
				// Four columns: fugaill gets a white background and full-width, content-height
				// params with no margins.
				if(holder.myflag ==4){

					LinearLayout.LayoutParams ll=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					ll.setMargins(0, 0, 0, 0);
					ll.setLayoutDirection(LinearLayout.VERTICAL);
					holder.fugaill.setBackgroundColor(context.getResources().getColor(R.color.white));
					holder.fugaill .setLayoutParams(ll);
				}else if(holder.myflag ==3){

					// Three columns: the ArcHeaderView behind the grid is hidden.
					holder.itemRecyclerviewGridVbg.setVisibility(View.GONE);
				}

				// Both the three- and four-column paths share this adapter, passing myflag on as
				// well.
				holder.itemRecyclerviewGrid.setAdapter(new CategoryItemGridAdapter(articleItem.get(position).getGaiList(),context,articleItem.get(position).getGtitle(),holder.myflag));
			}

			
		}

	}

	/**
	 * Horizontal nurse list: header rule as elsewhere, then a new horizontal LinearLayoutManager
	 * and NurseHorizontalAdapter over adoctor.
	 */
	private void bindHolderNueseHorizonta(final HolderNueseHorizonta holder, final int position) {
		if(noshowhaed){
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
       }else{
    	   if("true".equals(articleItem.get(position).getIsshowhead())){
    		   if(position !=0 && (position <=0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||
       			 articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){
       		 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
       	 }else{
       		 holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
       		 ((TextView)holder.homeTopArticleColumnLl
       				.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
       		 holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						String style=articleItem.get(position).getGstyle() == null?"8":articleItem.get(position).getGstyle();
						ActivityGoto.style((Activity)context,style, articleItem.get(position).getGtitle(),
								articleItem.get(position).getGid());
					}
				});
       		 if("0".equals(articleItem.get(position).getGisfree())){
       			 holder.homeArticleMoreTv.setVisibility(View.GONE);
       		 }else{
       			 holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
       			 holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
       			 holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
       		 };
       	 }
        }else{
       	 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
       }
		// A new horizontal manager on each bind starts the list at its first item; the holder's
		// scroll listener then applies HORIZONTAL_VIEW_X on the first scroll event.
		holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
		holder.hor_recyclerview.setBackgroundResource(R.color.white);
		holder.hor_recyclerview.setAdapter(new NurseHorizontalAdapter(articleItem.get(position).getAdoctor(),context));
	}

	/**
	 * Horizontal topic list, bound like the nurse list but fed from topiclist through
	 * TopicHorizontalAdapter.
	 */
	private void bindHolderTopicHorizontalItem(final HolderTopicHorizontalItem holder, final int position) {
		if(noshowhaed){
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
       }else{
    	   if("true".equals(articleItem.get(position).getIsshowhead())){
    		   if(position !=0 && (position <=0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||
       			 articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){
       		 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
       	 }else{
       		 holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
       		 ((TextView)holder.homeTopArticleColumnLl
       				.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
       		 holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						String style=articleItem.get(position).getGstyle() == null?"8":articleItem.get(position).getGstyle();
						ActivityGoto.style((Activity)context,style, articleItem.get(position).getGtitle(),
								articleItem.get(position).getGid());
					}
				});
       		 if("0".equals(articleItem.get(position).getGisfree())){
       			 holder.homeArticleMoreTv.setVisibility(View.GONE);
       		 }else{
       			 holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
       			 holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
       			 holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
       		 };
       	 }
        }else{
       	 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
       }
		// Same fresh horizontal manager as the nurse list, with the same scroll restore from the
		// holder's listener.
		holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
		holder.hor_recyclerview.setBackgroundResource(R.color.white);
		holder.hor_recyclerview.setAdapter(new TopicHorizontalAdapter(articleItem.get(position).getTopiclist(),context));

	}
	
	/**
	 * True only when item i, its topic group, the group's item list, entry j and entry j's image
	 * are all non-null. It uses the non-short-circuit & operator, so every operand is evaluated
	 * even after one is false, and index j must exist in the list.
	 */
	public  boolean nonull(int i,int j){
		return articleItem.get(i)!=null&articleItem.get(i).getGaiListtopic()!=null
				&articleItem.get(i).getGaiListtopic().getSglobalarticleitem()!=null
				&articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(j)!=null
				&articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(j).getSgimg()!=null;
		}
/**
 * Like nonull, but the last operand checks image k in entry j's sgimgs list, so that list must be
 * non-null and hold index k.
 */
public  boolean nonulls(int i,int j,int k){
	return articleItem.get(i)!=null&articleItem.get(i).getGaiListtopic()!=null
			&articleItem.get(i).getGaiListtopic().getSglobalarticleitem()!=null
			&articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(j)!=null
			&articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(j).getSgimgs().get(k)!=null;
	}

	/**
	 * Bottom topic block: a more-link, three hot-topic images from entries 0 to 2, and three nurse
	 * blocks from entries 3, 4 and 5, each with title, description, click target and up to three
	 * images.
	 */
	private void bindHolderHomeBottom(final HolderHomeBottom holder, final int position) {
		/**
		 * 热点专题更多
		 */
		holder.homeBottomMoreTv.setOnClickListener(new View.OnClickListener() {
			// The more-link reads the topic group at tap time and routes to its style, title and
			// id.
			@Override
			public void onClick(View v) {
				ActivityGoto.style((Activity)context,
						articleItem.get(position).getGaiListtopic().getGstyle(),
						articleItem.get(position).getGaiListtopic().getGtitle(),
						articleItem.get(position).getGaiListtopic().getGid());
		      }
			});

		// Hot-topic sizes scale with the screen: on 1080 by 1920, the left image is 1080 * 222 /
		// 720 = 333 by 1920 * 340 / 1280 = 510, and each right image is 636 by 255.
		if(nonull(position,0)){
			Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0).getSgimg())
					.override(ScreenUtils.getScreenWidth((Activity) context)*222/720, ScreenUtils.getTotalScreenHeight((Activity) context)*340/1280)
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.hottopicLeftIv);;
					// Each hot image gets its own HrcategoryOnclik1 holding the entry it shows.
					holder.hottopicLeftIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0)));
		}
		if(nonull(position,1)){
			Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1).getSgimg())
					.override(ScreenUtils.getScreenWidth((Activity)context)*424/720, ScreenUtils.getTotalScreenHeight((Activity) context)*170/1280)
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.hottopicRightTopIv);
					holder.hottopicRightTopIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1)));
					}
			if(nonull(position,2)){
				Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2).getSgimg())
						.override(ScreenUtils.getScreenWidth((Activity)context)*424/720, ScreenUtils.getTotalScreenHeight((Activity) context)*170/1280)
						.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.hottopicRightBottomIv);
						holder.hottopicRightBottomIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2)));
			}
			// The & operator evaluates every operand, so getGaiListtopic is called on the item
			// even when the first test is false.
			if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
			&articleItem.get(position).getGaiListtopic().getGtitle()!=null){
				holder.homeBottomCategoryTv.setText(articleItem.get(position).getGaiListtopic().getGtitle());
			}
		/**
		 * 护理专题
		 * 
		 */
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle()!=null){
			// Entry 3 fills the first nurse block; its list access needs at least four entries in
			// sglobalarticleitem.
			holder.nurseTopicTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle());
		}
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc()!=null){
			// The first nurse block's click target is attached only when its sgdesc is set; the
			// second block ties its click to sgtitle and the third to sgdesc.
			holder.nurseDescTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc());
			holder.nurse_ll.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3)));
		}
		// Images 0, 1 and 2 of sgimgs go to the right, centre and left views of the block, in that
		// order.
		if(nonulls(position,3,0)){
			Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(0))
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseRightIv);
	}
	if(nonulls(position,3,1)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(1))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseCenterIv);
		}
	if(nonulls(position,3,2)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(2))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseLeftIv);
		}
		
		// Entry 4 fills the second nurse block, so the list needs at least five entries for this
		// test.
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle()!=null){
			holder.nurseTopicTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle());
			// The second block's click target is set together with its title.
			holder.nurse_ll2.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4)));
		}
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc()!=null){
			holder.nurseDescTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc());
		}
		if(nonulls(position,4,0)){
			Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(0))
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseRightIv2);
	}
	if(nonulls(position,4,1)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(1))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseCenterIv2);
		}
	if(nonulls(position,4,2)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(2))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseLeftIv2);
			}

		// Entry 5 fills the third nurse block; the list needs at least six entries here.
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle()!=null){
			holder.nurseTopicTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle());
		}
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc()!=null){
			holder.nurseDescTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc());
			// The third block's click target is set together with its description.
			holder.nurse_ll3.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5)));
		}
		if(nonulls(position,5,0)){
			Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(0))
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseRightIv3);
	}
	if(nonulls(position,5,1)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(1))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseCenterIv3);
		}
	if(nonulls(position,5,2)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(2))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseLeftIv3);
			}
		
		
	}

    /**
     * Question-and-answer row: the first row also shows the question, later rows show the
     * recommend label; then doctor, asker and counts, two taps into a web page, doctor avatars and
     * a voice button.
     */
    private void bindHolderAnswerquestion(final HolderAnswerquestion holder, final int position) {
        // Only position 0 shows the question block with its date, title and description; every
        // other row hides it and shows the recommend label instead.
        if (position == 0) {
            holder.decorItemIsrecommend.setVisibility(View.GONE);
            holder.problemLl.setVisibility(View.VISIBLE);
            holder.problemtimeTv.setText(articleItem.get(position).getQadate());
            holder.problemTv.setText(articleItem.get(position).getAtitle());
            holder.problemDesc.setText(articleItem.get(position).getQadescribe());
        } else {
            holder.decorItemIsrecommend.setVisibility(View.VISIBLE);
            holder.problemLl.setVisibility(View.GONE);
        }
        // Doctor and asker fields are filled on every row.
        holder.doctorAsourceTv.setText(articleItem.get(position).getDname());
        Glide.with(context).load(articleItem.get(position).getDimgurl()).into(holder.doctorHeadIv);
        holder.problemnameTv.setText(articleItem.get(position).getApublishername());
        // The group title is wrapped in "#" marks, for example "#Eye#" for gtitle "Eye".
        holder.problemtypeTv.setText("#" + articleItem.get(position).getGtitle() + "#");
        // pvTv shows the view count and is also a tap target below; playeyenumbersTv shows the
        // same count.
        holder.pvTv.setText(articleItem.get(position).getAglancenumber());
        Glide.with(context).load(articleItem.get(position).getApubheadpicurl()).into(holder.prHeadIv);
        holder.doctorHospitalTopTv.setText(articleItem.get(position).getDhospital());
        holder.homeRequiredPriseTv1.setText(articleItem.get(position).getAlikenumber());
        holder.doctorPostionTv.setText(articleItem.get(position).getDposition());
        holder.doctorscineceDateTv.setText(articleItem.get(position).getAdate());
        holder.playeyenumbersTv.setText(articleItem.get(position).getAglancenumber());
        holder.decorAnswerContent.setText(articleItem.get(position).getAdescribe());
        // pvTv and the whole row both open dbusinesslink in WebViewActivity.
        holder.pvTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        // Avatars go to the flow layout only when doctorheadlist has entries; otherwise the flow
        // layout is left as it was.
        if(articleItem.get(position).getDoctorheadlist()!=null&&articleItem.get(position).getDoctorheadlist().size()>0) {
            holder.flowLayout.setUrls(articleItem.get(position).getDoctorheadlist());
        }
        // The voice indicator starts as the still image yinlang1 on each bind, and the second
        // indicator is hidden.
        Glide.with(context).load(R.mipmap.yinlang1).into(holder.mVolumeView);
        holder.mVolumeView1.setVisibility(View.GONE);
        // With no voice listener the tap does nothing, and the indicator stays still.
        holder.doctorVoiceBgeye.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            // The indicator switches to the animated yinlang GIF before the
                            // listener runs, so the listener receives an already-animating view.
                            Glide.with(context).load(R.mipmap.yinlang).asGif().into(holder.mVolumeView);
                            // The listener gets the tapped view, the row position, the description
                            // text, the stop icon and the animated indicator.
                            mListener.Onclick(view, position, articleItem.get(position).getAdescribe(), holder.voicestopeyeIv, holder.mVolumeView);
                        }
                    }
                });
    }
    /**
     * Appointment form row: a date picker fills the time field, submit forwards the fields to
     * mListenerappointment, and consult routes to style "14".
     */
    private void bindHolderAppointment(final HolderAppointment holder, final int position) {
        holder.appointmentTimeEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current time on each tap.
                DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(
                        context, System.currentTimeMillis());
                dateTimePickerDialog.setOnDateTimeSetListener(new DateTimePickerDialog.OnDateTimeSetListener() {
                    @Override
                    public void OnDateTimeSet(AlertDialog dialog,
                                              long date) {
                        // The chosen time is stored as yyyy-MM-dd only, so the hour and minute
                        // from the picker are dropped.
                        holder.appointmentTimeEt.setText(getStringDate(date));
                    }
                });
                dateTimePickerDialog.show();
            }
        });
        holder.appointmentReferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenerappointment != null) {
                     // Name, age and phone are trimmed, while description and time are passed as
                     // typed; with no listener the tap does nothing.
                     mListenerappointment.Onclick(holder.appointmentNameEt.getText().toString().trim(),holder.appointmentAgeEt.getText().toString().trim(),holder.appointmentDescEt.getText().toString(),holder.appointmentTimeEt.getText().toString(),holder.appointmentPhoneNumberEt.getText().toString().trim());
                }
            }
        });
        holder.appointmentConsultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consult routes to style "14" with the fixed title "免费咨询" and an empty id.
                ActivityGoto.style((Activity) context, "14", "免费咨询","");
            }
        });

    }
    /**
     * Science article row: header rule as elsewhere, then title, source, description and image,
     * and a tap into DetailActivity.
     */
    private void bindHolderDoctorScinece(HolderDoctorScinece holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                // the column header is shown only where a new group starts
                if (position==0||(position>0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }

        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Texts come straight from the item; null fields leave the views empty.
        holder.doctorscineceAtitleTv.setText(articleItem.get(position).getAtitle());
        holder.doctorscineceAsourceTv.setText(articleItem.get(position).getAsource());
        holder.doctorscineceAdescribeTv.setText(articleItem.get(position).getAdescribe());
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holder.doctorscineceAimgurlIv);
        holder.doctorscineceId_Ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                // Here the "" comes after the value, so a null field still becomes the text
                // "null".
                intent.putExtra("aid", articleItem.get(position).getAid() + "");
                intent.putExtra("atitle", articleItem.get(position).getAtitle() + "");
                intent.putExtra("adesc", articleItem.get(position).getAdescribe() + "");
                intent.putExtra("aphoto", articleItem.get(position).getAimgurl() + "");
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });

    }


    /**
     * Horizontal science cover list with no group header; the adapter is rebuilt from
     * sciencecoveragelist on each bind.
     */
    private void bindHolderDoctorScineceCover(HolderDoctorScineceCover holder, final int position) {

        // A fresh horizontal manager; the holder's scroll listener restores HORIZONTAL_VIEW_X on
        // the first scroll event.
        holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        DoctorScineceCover sh = new DoctorScineceCover(articleItem.get(position).getSciencecoveragelist(), context);

        holder.hor_recyclerview.setAdapter(sh);
    }

    /**
     * Question-and-answer list row shared by three view types: header rule as elsewhere, then a
     * one-column list whose adapter gets the holder's qastate.
     */
    private void bindHolderDoctorVoice(final HolderDoctorVoice holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                // the column header is shown only where a new group starts
                if (position==0||(position>0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }

            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // The third argument 1 is the vertical orientation constant of RecyclerView's layout
        // managers, so this is a one-column vertical grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, 1, false);
        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);

        // QalistVerticalAdapter receives qalist, the holder's qastate and the current praise
        // listener.
        QalistVerticalAdapter ch = new QalistVerticalAdapter(articleItem.get(position).getQalist(), context, holder.qastate, mListenerPraise);
        holder.itemRecyclerviewGrid.setAdapter(ch);

    }

    /**
     * Horizontal doctor video list: header rule as elsewhere, then DoctorVideoHorizontalAdapter
     * over doctorvideolist.
     */
    private void bindHolderDoctorVideoHorizontal(HolderDoctorVideoHorizontal holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                // the column header is shown only where a new group starts
                if (position==0||(position>0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // New horizontal manager each bind; the restored offset comes from the holder's scroll
        // listener.
        holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.hor_recyclerview.setBackgroundResource(R.color.white);
        DoctorVideoHorizontalAdapter sh = new DoctorVideoHorizontalAdapter(articleItem.get(position).getDoctorvideolist(), context);
        holder.hor_recyclerview.setAdapter(sh);
    }

    /**
     * Horizontal recommended doctor list: header with a red title for certain groups, then one of
     * two adapters chosen by the holder's flag.
     */
    private void bindHolderDoctorRecommendHorizontal(HolderDoctorRecommendHorizontal holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                // the column header is shown only where a new group starts
                if (position==0||(position>0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    // A gtitle containing "三甲" turns the header title red1. Row 0 reaches this
                    // line without the null check on gtitle, so it needs a non-null gtitle there.
                    if (articleItem.get(position).getGtitle().contains("三甲")) {
                        ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setTextColor(context.getResources().getColor(R.color.red1));
                    }
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        // Horizontal list; the two branches below differ only in the adapter class.
        holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // "home" uses DoctorRecommendHorizontalHAdapter; the other flag, "find", uses
        // DoctorRecommendHorizontalAdapter; both get doctorvideolist and a white background.
        if(holder.mydoctorflag.equals("home")){
            holder.hor_recyclerview.setBackgroundColor(Color.parseColor("#ffffff"));
            DoctorRecommendHorizontalHAdapter sh = new DoctorRecommendHorizontalHAdapter(articleItem.get(position).getDoctorvideolist(), context);
            holder.hor_recyclerview.setAdapter(sh);
        }else{
            holder.hor_recyclerview.setBackgroundColor(Color.parseColor("#ffffff"));
            DoctorRecommendHorizontalAdapter sh = new DoctorRecommendHorizontalAdapter(articleItem.get(position).getDoctorvideolist(), context);
            holder.hor_recyclerview.setAdapter(sh);
        }
    }

    /**
     * Lecture row: a grid of doctors, date, title, index marker and introduction, with buttons
     * into the video room and a web page.
     */
    private void bindLectureDoctorViewHolder(final LectureDoctorRvViewHolder holder, final int position) {
        ArticleItem model = articleItem.get(position);
        // A new grid adapter each bind, so addData below starts from an empty list and does not
        // add to the previous item's doctors.
        LectureDoctorGridViewAdapter sourceDoctorGvAdapter = new LectureDoctorGridViewAdapter(context);

        holder.lectureDoctorGv.setAdapter(sourceDoctorGvAdapter);
        // addData ignores a null list but still notifies, leaving the grid empty.
        sourceDoctorGvAdapter.addData(model.getAdoctor());

        holder.lectureDateTv.setText(articleItem.get(position).getAdate());
        holder.lectureTitleTv.setText(articleItem.get(position).getAtitle());
        // The marker shows the 0-based position as text: position 0 shows "0".
        holder.marker.setText(Integer.toString(position));
        holder.sharecontentTv.setText(articleItem.get(position).getAintroduction());
        // The ppnba button opens VideoRoomActivity with aid and the group title plus "详情" under
        // "categorytitle".
        holder.ppnbaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position).getAid());
                intent.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });

        // Ask opens dbusinesslink in WebViewActivity.
        holder.clickaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);

            }
        });

    }

    /**
     * Case history card with patient and doctor fields; every value comes from the item's
     * casehistory.
     */
    public class HolderSosoList extends RecyclerView.ViewHolder {

        TextView casename,
                patientname, patientsex, patientage, patientlong, patientdesc,
                doctor_name, doctor_hospital_tv,
                doctor_position_tv;
        /**
         * ExpandableTextView for the doctor's description, which may be long.
         */
        ExpandableTextView doctordesc;
        ImageView doctor_head;
        LinearLayout doctor_ask_ll, sosogoto_ll;

        public HolderSosoList(View itemView) {
            super(itemView);
            casename = itemView.findViewById(R.id.casename);
            patientname = itemView.findViewById(R.id.patientname);
            patientsex = itemView.findViewById(R.id.patientsex);
            patientage = itemView.findViewById(R.id.patientage);
            patientlong = itemView.findViewById(R.id.patientlong);
            patientdesc = itemView.findViewById(R.id.patientdesc);
            doctor_head = itemView.findViewById(R.id.doctor_head);
            doctor_name = itemView.findViewById(R.id.doctor_name);
            doctor_hospital_tv = itemView.findViewById(R.id.doctor_hospital_tv);
            doctor_position_tv = itemView.findViewById(R.id.doctor_position_tv);
            doctordesc = itemView.findViewById(R.id.doctordesc);
            doctor_ask_ll = itemView.findViewById(R.id.doctor_ask_ll);
            sosogoto_ll = itemView.findViewById(R.id.sosogoto_ll);

        }
    }

    /**
     * Horizontal recommended-doctor holder. Its scroll listener restores the shared offset once
     * per binding cycle and then keeps a running total of horizontal movement.
     */
    public class HolderDoctorRecommendHorizontal extends RecyclerView.ViewHolder {
        String mydoctorflag;
        public HolderDoctorRecommendHorizontal(View itemView, String mydoctorflag) {
            super(itemView);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview = itemView.findViewById(R.id.item_recyclerview_horizontal);
            // Registered once per holder, so the listener lives as long as the holder and serves
            // every item bound to it.
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // isLoadLastState is false on a new holder and after each
                    // saveStateWhenDestory, so the jump to HORIZONTAL_VIEW_X happens on the first
                    // scroll event after either.
                    if (!isLoadLastState) {
                        isLoadLastState = true;
                        // restore the saved horizontal offset once
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    // scrollX adds up every horizontal dx since the last reset; positive values
                    // mean movement toward later items.
                    scrollX += dx;
                }
            });
            // "home" or "find", read by bindHolderDoctorRecommendHorizontal to choose the adapter.
            this.mydoctorflag = mydoctorflag;
        }
        /**
         * Instance field initializers run before the constructor body, so these fields are ready
         * when the constructor uses them even though they are declared below it.
         */
        private RecyclerView hor_recyclerview;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        // whether the saved scroll state has already been applied
        private boolean isLoadLastState = false;
        /**
         * Pixel distance scrolled since the last reset; copied into HORIZONTAL_VIEW_X on detach.
         */
        private int scrollX;
        /**
         * Called from onViewDetachedFromWindow. After it, this holder's scrollX is 0 and the next
         * scroll event triggers a restore again.
         */
        public void saveStateWhenDestory() {
            // keep the current horizontal offset for the next bind
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }


    /**
     * Horizontal science cover holder with no header views, which is why its bind method goes
     * straight to the list.
     */
    private class HolderDoctorScineceCover extends RecyclerView.ViewHolder {

        private RecyclerView hor_recyclerview;

        public HolderDoctorScineceCover(View itemView) {
            super(itemView);
            hor_recyclerview = itemView.findViewById(R.id.item_recyclerview_horizontal);
            // Same restore-once-then-accumulate scroll listener as the other horizontal holders,
            // writing to the same shared offset.
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState) {
                        isLoadLastState = true;

                        // restore the saved horizontal offset once
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }

        // whether the saved scroll state has already been applied
        private boolean isLoadLastState = false;
        private int scrollX;

        /**
         * Copies this holder's distance into the shared field; a later detach of any horizontal
         * holder overwrites it.
         */
        public void saveStateWhenDestory() {
            // keep the current horizontal offset for the next bind
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }

    /**
     * Horizontal doctor video holder, with the same scroll-state handling as the other horizontal
     * holders.
     */
    public class HolderDoctorVideoHorizontal extends RecyclerView.ViewHolder {
        public HolderDoctorVideoHorizontal(View itemView) {
            super(itemView);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview = itemView.findViewById(R.id.item_recyclerview_horizontal);
            // One listener per holder, added in the constructor so rebinding never adds another.
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState) {
                        isLoadLastState = true;
                        // restore the saved horizontal offset once
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }
        private RecyclerView hor_recyclerview;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private boolean isLoadLastState = false;
        private int scrollX;
        /**
         * Same hand-off as the other horizontal holders: write the shared offset, reset the flag,
         * zero the distance.
         */
        public void saveStateWhenDestory() {
            // keep the current horizontal offset for the next bind
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }
    /**
     * Science article row views: title, description, source, image, the tappable container and the
     * shared header views.
     */
    public class HolderDoctorScinece extends RecyclerView.ViewHolder {

        TextView doctorscineceAtitleTv, doctorscineceAdescribeTv,doctorscineceAsourceTv,homeArticleMoreTv;
        ImageView doctorscineceAimgurlIv;
        LinearLayout doctorscineceId_Ll;
        LinearLayout   homeTopArticleColumnLl;
        public HolderDoctorScinece(View itemView) {
            super(itemView);
            doctorscineceAtitleTv = itemView.findViewById(R.id.doctorscinece_atitle_tv);
            doctorscineceAimgurlIv= itemView.findViewById(R.id.doctorscinece_aimgurl_iv);
            doctorscineceAsourceTv= itemView.findViewById(R.id.doctorscinece_asource_tv);
            doctorscineceAdescribeTv= itemView.findViewById(R.id.doctorscinece_adescribe_tv);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            doctorscineceId_Ll= itemView.findViewById(R.id.doctorscinece_id_ll);
        }
    }
    /**
     * Question-and-answer row views, including the question block shown only on the first row and
     * the voice indicator images.
     */
    public class HolderAnswerquestion extends RecyclerView.ViewHolder {

        /**
         * mVolumeView shows the still or animated voice image; voicestopeyeIv is handed to the
         * voice listener with it.
         */
        ImageView doctorHeadIv,prHeadIv,mVolumeView,mVolumeView1,voicestopeyeIv;
        LinearLayout doctorVoiceBgeye,problemLl;
        TextView problemTv,problemDesc,problemnameTv,problemtypeTv;
        FlowLayout flowLayout;
        /**
         * Collapsible answer text.
         */
        ExpandableTextView decorAnswerContent;
        TextView doctorAsourceTv,doctorPostionTv,doctorHospitalTopTv,doctorscineceDateTv,decorItemIsrecommend,playeyenumbersTv,pvTv,problemtimeTv;
        TextView homeRequiredPriseTv1;
        public HolderAnswerquestion(View itemView) {
            super(itemView);
            doctorHeadIv = itemView.findViewById(R.id.doctor_head_iv);
            doctorAsourceTv= itemView.findViewById(R.id.doctor_asource_tv);
            doctorPostionTv= itemView.findViewById(R.id.doctor_postion_tv);
            doctorscineceDateTv= itemView.findViewById(R.id.doctorscinece_date_tv);
            decorAnswerContent= itemView.findViewById(R.id.decor_answer_content);
            decorItemIsrecommend= itemView.findViewById(R.id.decor_item_isrecommend);
            problemLl= itemView.findViewById(R.id.problem_ll);
            problemtimeTv= itemView.findViewById(R.id.problemtime_tv);
            problemTv= itemView.findViewById(R.id.problem_tv);
            problemDesc= itemView.findViewById(R.id.problem_desc);
            flowLayout= itemView.findViewById(R.id.flow_layout);
            problemnameTv= itemView.findViewById(R.id.problemname_tv);
            problemtypeTv= itemView.findViewById(R.id.problemtype_tv);
            prHeadIv= itemView.findViewById(R.id.pr_head_iv);
            homeRequiredPriseTv1= itemView.findViewById(R.id.home_required_prise_tv1);
            pvTv= itemView.findViewById(R.id.pv_tv);
            // The voice area is the tap target that hands the row to mListener.
            doctorVoiceBgeye= itemView.findViewById(R.id.doctor_voice_eye_bg_LL);
            voicestopeyeIv= itemView.findViewById(R.id.voicestop_eye_iv);
            mVolumeView= itemView.findViewById(R.id.move_wave_double);
            mVolumeView1= itemView.findViewById(R.id.move_wave_double1);
            doctorHospitalTopTv= itemView.findViewById(R.id.doctor_hospital_top_tv);
            playeyenumbersTv = itemView.findViewById(R.id.playeyenumbers_tv);
        }
    }

    /**
     * Appointment form views; the form's values are only read when submit is tapped.
     */
    public class HolderAppointment extends RecyclerView.ViewHolder {

        SuperButton appointmentReferButton,appointmentConsultButton;
        /**
         * BiuEditText fields for name, age, description and phone.
         */
        BiuEditText appointmentNameEt,appointmentAgeEt,appointmentDescEt,appointmentPhoneNumberEt;
        /**
         * Plain EditText for the time, filled by the date picker rather than typed.
         */
        EditText appointmentTimeEt;

        public HolderAppointment(View itemView) {
            super(itemView);
            appointmentNameEt = itemView.findViewById(R.id.appointment_name_et);
            appointmentAgeEt = itemView.findViewById(R.id.appointment_age_et);
            appointmentDescEt = itemView.findViewById(R.id.appointment_desc_et);
            appointmentTimeEt = itemView.findViewById(R.id.appointment_time_et);
            appointmentPhoneNumberEt = itemView.findViewById(R.id.appointment_phone_number_et);
            appointmentReferButton = itemView.findViewById(R.id.appointment_refer_button);
            appointmentConsultButton = itemView.findViewById(R.id.appointment_consult_button);
        }
    }

    /**
     * Two-column topic grid. With gids A, A, B only row 2 shows a header; row 0 never does in this
     * method, unlike most rows.
     */
    private void bindHolderArticleT(HolderArticleT holder, int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && (articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())))) {// no header for the first item or for an item in the same group as the previous one

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());

                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String s = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, s, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white) );
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Two columns, vertical, with the constant taken from LinearLayoutManager, which has the
        // same value as GridLayoutManager.VERTICAL.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(mLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);

        // ArticleItemGridAdapter is fed from topiclist.
        ArticleItemGridAdapter adapter = new ArticleItemGridAdapter(articleItem.get(position).getTopiclist(), context);
        holder.itemRecyclerviewGrid.setAdapter(adapter);

    }

    /**
     * Two-column video grid with the same header variant as bindHolderArticleT: never at row 0,
     * only where the gid changes after it.
     */
    private void bindHolderVideoTT(HolderVideoTT holder, int position) {
        if (!noshowhaed) {
            // Only "true" lets the position test run; anything else hides the header.
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && (articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())))) {// no header for the first item or for an item in the same group as the previous one

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String s = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, s, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    if ("0".equals(articleItem.get(position).getGisfree())) {

                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {

                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white) );
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Two columns, vertical.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(mLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        // VideoTTItemGridAdapter shows doctorvideolist for both the top and bottom types.
        VideoTTItemGridAdapter adapter = new VideoTTItemGridAdapter(articleItem.get(position).getDoctorvideolist(), context);
        holder.itemRecyclerviewGrid.setAdapter(adapter);
    }

    // groups the maps by the value stored under the given key
    private static Map<String, Object> change(List<Map<String, Object>> list, String key) {
        Map<String, Object> aMap = new HashMap<>();
        // The set collects the distinct values under key; duplicates collapse to one entry.
        Set set = new HashSet();
        for (Map<String, Object> stringObjectMap : list) {
            set.add(stringObjectMap.get(key));
        }
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if a value is not a String.
            String type = (String) iterator.next();
            List<Map<String, Object>> list2 = new ArrayList<>();

            for (Map<String, Object> key1 : list) {
                String type2 = (String) key1.get(key);
                // A full pass over the list per distinct value, so the work grows with list size
                // times the number of groups.
                if (type2.equals(type)) {
                    list2.add(key1);
                }
            }
            aMap.put(type, list2);
        }
        return aMap;
    }


    /**
     * Case history card with no group header; getCasehistory() must be non-null, as every line
     * dereferences it.
     */
    private void bindHolderSosoList(HolderSosoList holder, int position) {
        // Doctor photo, loaded with Glide defaults.
        Glide.with(context).load(articleItem.get(position).getCasehistory().getDoctorhead()).into(holder.doctor_head);
        holder.casename.setText(articleItem.get(position).getCasehistory().getCasename());
        holder.patientname.setText(articleItem.get(position).getCasehistory().getPatientname());
        holder.patientsex.setText(articleItem.get(position).getCasehistory().getPatientsex());
        holder.patientage.setText(articleItem.get(position).getCasehistory().getPatientage());
        holder.patientlong.setText(articleItem.get(position).getCasehistory().getPatientlong());
        holder.patientdesc.setText(articleItem.get(position).getCasehistory().getPatientdesc());
        holder.doctor_name.setText(articleItem.get(position).getCasehistory().getDoctorname());

        // Hospital text is shown only when non-null and non-empty; otherwise the view is GONE so
        // it takes no space.
        if(articleItem.get(position).getCasehistory().getDoctorhospital()!=null&&!articleItem.get(position).getCasehistory().getDoctorhospital().equals("")){
            holder.doctor_hospital_tv.setText(articleItem.get(position).getCasehistory().getDoctorhospital());
            holder.doctor_hospital_tv.setVisibility(View.VISIBLE);

        }
        else {
            holder.doctor_hospital_tv.setVisibility(View.GONE);
        }

        holder.doctor_position_tv.setText(articleItem.get(position).getCasehistory().getDoctorposition());

        // Long doctor descriptions go into the ExpandableTextView.
        holder.doctordesc.setText(articleItem.get(position).getCasehistory().getDoctordesc());
        // Ask routes to style "14" with a fixed Unicode-escaped title and an empty id, for every
        // card.
        holder.doctor_ask_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style((Activity) context, "14", "\u5728\u7ebf\u54a8\u8be2", "");
            }
        });
        // The ask area is made visible on every bind.
        holder.doctor_ask_ll.setVisibility(View.VISIBLE);
    }

    /**
     * Search bar row: the bar is stretched to 88 percent of screen width and a tap routes to style
     * "13".
     */
    private void bindHoldersearch(Holdersearch holder, int position) {
        ViewGroup.LayoutParams params = holder.searchTv. getLayoutParams();
        // Example: on a 1080 px screen the width is 1080 * 88 / 100 = 950 after integer division.
        params.width = ScreenUtils.getScreenWidth((Activity) context)*88/100;
        holder.searchTv.setLayoutParams(params);
        holder.searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes to style "13" with a fixed Unicode-escaped title and an empty id.
                ActivityGoto.style((Activity) context, "13", "\u641c\u7d22", "");
            }
        });
    }

    /**
     * Holder for the doctor carousel row; the bind step uses the header views, homeBodyColumnLl
     * and the TransformersLayout.
     */
    public class HolderDoctorAskItem extends RecyclerView.ViewHolder {
        /**
         * Carousel over ArticleItem entries, created in the constructor and reused on every bind.
         */
        TransformersLayout<ArticleItem> header;
        CircleFlowIndicator mainViewflowindic;

        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout homeBodyColumnLl;

        /**
         * Horizontal calendar view type from the calendar library.
         */
        ZzHorizontalCalenderView zhcv;

        ImageView doctorHead;
        TextView doctorItemName;
        TextView doctorItemDgrade;
        TextView doctorItemPostion;
        TextView doctorItemHospital;

        SuperTextView doctorAskTv;

        LinearLayout doctorAskLl;
        TextView doctorDesection;

        TextView professorItemDesc;

        SuperTextView doctorBookingTv;

        TextView doctorAppointmentTv;

        TextView dayLimitPeople;

        TextView askNumberTv;

        ImageView sytjIv;
        CardView homeRequiredArticleCard;


        /**
         * Looks up the indicator, header views and body container from the inflated layout.
         */
        public HolderDoctorAskItem(View view) {
            super(view);
            this.mainViewflowindic = (CircleFlowIndicator) view.findViewById(R.id.main_viewflowindic);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.homeBodyColumnLl = (LinearLayout) view.findViewById(R.id.home_body_column_ll);
            // Created from the adapter's context once per holder; the bind method adds it to
            // homeBodyColumnLl.
            this.header = new TransformersLayout<>(context);
        }
    }

    /**
     * Left-image video card views: cover, title, date, source, views, first doctor, like count,
     * consult button and header.
     */
    public class HolderVideoLeftImg extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView homeRequiredDateTv1;
        TextView homeRequiredSourceTv1;
        LinearLayout recommendVideoRightimgLl;
        TextView homeRequiredAglancenumberTv1;
        ImageView homeRequiredHeadIv1;
        TextView homeRequiredHeadTv1;
        TextView likeNumberTv;
        SuperButton professorItemConsult;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        /**
         * Every view is looked up once here and reused across binds.
         */
        public HolderVideoLeftImg(View view) {
            super(view);
            this.recommendVideoIv = (ImageView) view.findViewById(R.id.recommend_video_iv);
            this.recommendVideoTitleTv = (TextView) view.findViewById(R.id.recommend_video_title_tv);
            this.homeRequiredDateTv1 = (TextView) view.findViewById(R.id.home_required_date_tv1);
            this.homeRequiredSourceTv1 = (TextView) view.findViewById(R.id.home_required_source_tv1);
            this.recommendVideoRightimgLl = (LinearLayout) view.findViewById(R.id.recommend_video_rightimg_ll);
            this.homeRequiredAglancenumberTv1 = (TextView) view.findViewById(R.id.home_required_aglancenumber_tv1);
            this.homeRequiredHeadIv1 = (ImageView) view.findViewById(R.id.home_required_head_iv1);
            this.homeRequiredHeadTv1 = (TextView) view.findViewById(R.id.home_required_head_tv1);
            this.likeNumberTv = (TextView) view.findViewById(R.id.like_number_tv);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.professorItemConsult = (SuperButton) view.findViewById(R.id.professor_item_consult);
        }
    }

    /**
     * Nurse ask row views: avatar, name, hospital, position, free-ask button and tappable
     * container.
     */
    public class HolderNueseAskItem extends RecyclerView.ViewHolder {
        ImageView nurseHead;
        TextView nurseItemName;
        TextView nurseItemHospital;
        TextView nurseItemPostion;
        TextView nurseFreeaskTv;
        LinearLayout nurseAskLl;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderNueseAskItem(View view) {
            super(view);
            this.nurseHead = (ImageView) view.findViewById(R.id.nurse_head);
            this.nurseItemName = (TextView) view.findViewById(R.id.nurse_item_name);
            this.nurseItemHospital = (TextView) view.findViewById(R.id.nurse_item_hospital);
            this.nurseItemPostion = (TextView) view.findViewById(R.id.nurse_item_postion);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.nurseFreeaskTv = (TextView) view.findViewById(R.id.nurse_freeask_tv);
            this.nurseAskLl = (LinearLayout) view.findViewById(R.id.nurse_ask_ll);
        }
    }

    /**
     * Per-cell view cache for the lecture doctor grid, stored as the cell's tag.
     */
    static class LectureDoctorViewHoldergv {
        public TextView tvgv;
        public ImageView ivgv;
    }

    /**
     * 专家风采
     */
    private class LectureDoctorGridViewAdapter extends BaseAdapter {


        /**
         * The adapter keeps its own context reference rather than using the outer adapter's.
         */
        Context contextgv;
        /**
         * Starts empty; only addData fills it.
         */
        ArrayList<Doctor> doctorlist = new ArrayList<>();

        /**
         * Stores the context used for inflating cells and for Glide.
         */
        public LectureDoctorGridViewAdapter(Context context) {
            contextgv = context;
        }

        /**
         * Appends a non-null list and always notifies, so a null list still triggers a refresh of
         * an unchanged grid.
         */
        public void addData(ArrayList<Doctor> dl) {
            if (dl != null) {
                doctorlist.addAll(dl);
            }
            notifyDataSetChanged();
        }

        /**
         * Empties the doctor list and refreshes the grid.
         */
        public void clearAdapter() {
            doctorlist.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return doctorlist.size();
        }

        @Override
        public Object getItem(int position) {
            return doctorlist.get(position);
        }

        /**
         * The position doubles as the stable id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its tagged holder when the GridView offers one, so views are
         * looked up only when a cell is first inflated.
         */
        @Override
        public View getView(final int itemposition, View convertView, ViewGroup parent) {
            LectureDoctorViewHoldergv holder;
            if (convertView == null) {
                holder = new LectureDoctorViewHoldergv();
                // Inflated with no parent; the GridView supplies layout params when it adds the
                // cell.
                convertView = LayoutInflater.from(contextgv).inflate(R.layout.activity_lecture_doctor_item, null);
                holder.ivgv = (ImageView) convertView.findViewById(R.id.professor_item_img);
                holder.tvgv = (TextView) convertView.findViewById(R.id.professor_item_tv);
                convertView.setTag(holder);
            } else {
                // A recycled cell always carries the tag set when it was first created.
                holder = (LectureDoctorViewHoldergv) convertView.getTag();
            }
            // The doctor's image is centre-cropped into the cell and the name shown below it.
            Glide.with(contextgv).load(doctorlist.get(itemposition).getDimgurl()).centerCrop().into(holder.ivgv);
            holder.tvgv.setText(doctorlist.get(itemposition).getDname());
            return convertView;
        }
    }


    /**
     * Horizontal nurse list holder with the shared scroll-offset restore.
     */
    public class HolderNueseHorizonta extends RecyclerView.ViewHolder {

        private RecyclerView hor_recyclerview;
        private int scrollX;//设置recycleView 滚动的距离
        private boolean isLoadLastState = false;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        /**
         * Views are looked up and the scroll listener registered once per holder.
         */
        public HolderNueseHorizonta(View view) {
            super(view);
            this.hor_recyclerview = (RecyclerView) view.findViewById(R.id.item_recyclerview_horizontal);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);

            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {


                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The first scroll event after creation or after a save jumps by the shared
                    // offset; later events only add to scrollX.
                    if (!isLoadLastState) {
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX = scrollX + dx;

                }
            });

        }

        /**
         * Writes this holder's distance to the shared field and resets, ready for the next
         * restore.
         */
        public void saveStateWhenDestory() {
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }

    /**
     * Five-image category holder; cyclicnum is recomputed on every bind as the number of images to
     * fill.
     */
    private class HolderNueseItem extends RecyclerView.ViewHolder {
        /**
         * Set by the bind method to the smaller of five and the gaiList size.
         */
        int cyclicnum;
        /**
         * Filled once in the constructor with five views in fixed order, so index i always shows
         * gaiList entry i.
         */
        ArrayList<ImageView> imageviewarraylist = new ArrayList<>();
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout fivepicliftLl;
        LinearLayout fivepicrightll;

        public HolderNueseItem(View view) {
            super(view);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.fivepicliftLl = (LinearLayout) view.findViewById(R.id.fivepiclift_ll);
            this.fivepicrightll = (LinearLayout) view.findViewById(R.id.fivepicright_ll);

            // Order matters: c_iv1 to c_iv5 take gaiList entries 0 to 4.
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv1));
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv2));
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv3));
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv4));
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv5));

        }

    }

    /**
     * Bottom topic block views: more-link, group title, three hot images and three nurse blocks,
     * each with title, description and three images.
     */
    private class HolderHomeBottom extends RecyclerView.ViewHolder {
        TextView homeBottomMoreTv;
        TextView homeBottomCategoryTv;
        LinearLayout nurse_ll;
        LinearLayout nurse_ll2;
        LinearLayout nurse_ll3;

        TextView nurseTopicTv;
        TextView nurseDescTv;
        ImageView nurseRightIv;
        ImageView nurseCenterIv;
        ImageView nurseLeftIv;
        ImageView hottopicLeftIv;
        ImageView hottopicRightTopIv;
        ImageView hottopicRightBottomIv;

        TextView nurseTopicTv2;
        TextView nurseDescTv2;
        ImageView nurseRightIv2;
        ImageView nurseCenterIv2;
        ImageView nurseLeftIv2;

        TextView nurseTopicTv3;
        TextView nurseDescTv3;
        ImageView nurseRightIv3;
        ImageView nurseCenterIv3;
        ImageView nurseLeftIv3;


        /**
         * Looks up every view once; the bind method fills them from fixed entry indexes 0 to 5.
         */
        public HolderHomeBottom(View view) {
            super(view);
            this.homeBottomCategoryTv = (TextView) view.findViewById(R.id.home_bottom_category_tv);
            this.hottopicLeftIv = (ImageView) view.findViewById(R.id.hottopic_left_iv);
            this.hottopicRightTopIv = (ImageView) view.findViewById(R.id.hottopic_right_top_iv);
            this.hottopicRightBottomIv = (ImageView) view.findViewById(R.id.hottopic_right_bottom_iv);

            this.nurseTopicTv = (TextView) view.findViewById(R.id.nurse_topic_tv);
            this.nurseDescTv = (TextView) view.findViewById(R.id.nurse_desc_tv);
            this.nurseRightIv = (ImageView) view.findViewById(R.id.nurse_right_iv);
            this.nurseCenterIv = (ImageView) view.findViewById(R.id.nurse_center_iv);
            this.nurseLeftIv = (ImageView) view.findViewById(R.id.nurse_left_iv);

            this.nurseTopicTv2 = (TextView) view.findViewById(R.id.nurse2_topic_tv);
            this.nurseDescTv2 = (TextView) view.findViewById(R.id.nurse2_desc_tv);
            this.nurseRightIv2 = (ImageView) view.findViewById(R.id.nurse2_right_iv);
            this.nurseCenterIv2 = (ImageView) view.findViewById(R.id.nurse2_center_iv);
            this.nurseLeftIv2 = (ImageView) view.findViewById(R.id.nurse2_left_iv);

            this.nurseTopicTv3 = (TextView) view.findViewById(R.id.nurse3_topic_tv);
            this.nurseDescTv3 = (TextView) view.findViewById(R.id.nurse3_desc_tv);
            this.nurseRightIv3 = (ImageView) view.findViewById(R.id.nurse3_right_iv);
            this.nurseCenterIv3 = (ImageView) view.findViewById(R.id.nurse3_center_iv);
            this.nurseLeftIv3 = (ImageView) view.findViewById(R.id.nurse3_left_iv);


            // The three nurse containers are the tap targets for entries 3, 4 and 5.
            this.nurse_ll = (LinearLayout) view.findViewById(R.id.nurse_ll);
            this.nurse_ll2 = (LinearLayout) view.findViewById(R.id.nurse_ll2);
            this.nurse_ll3 = (LinearLayout) view.findViewById(R.id.nurse_ll3);


            this.homeBottomMoreTv = (TextView) view.findViewById(R.id.home_bottom_more_tv);

        }
    }


    /**
     * Three-image category holder, like HolderNueseItem but with three image views.
     */
    private class Holdercategory2 extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout fivepicliftLl;
        LinearLayout fivepicrightll;
        /**
         * c_iv1 to c_iv3 in order, so index i shows gaiList entry i.
         */
        ArrayList<ImageView> imageviewarraylist = new ArrayList<>();
        /**
         * Recomputed on each bind as the smaller of three and the gaiList size.
         */
        int cyclicnum;

        public Holdercategory2(View view) {
            super(view);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.fivepicliftLl = (LinearLayout) view.findViewById(R.id.fivepiclift_ll);
            this.fivepicrightll = (LinearLayout) view.findViewById(R.id.fivepicright_ll);

            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv1));
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv2));
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv3));
        }
    }

    /**
     * Category grid holder; myflag holds the column count passed in by onCreateViewHolder.
     */
    private class Holdercategory extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        /**
         * 2, 3 or 4 depending on the view type, used as the grid's column count and to pick the
         * adapter.
         */
        int myflag;
        private RecyclerView itemRecyclerviewGrid;
        private final int ONE_LINE_SHOW_NUMBER = 4;
        LinearLayout fugaill;
        /**
         * Arc-shaped background behind the grid, hidden for the three-column variant.
         */
        ArcHeaderView itemRecyclerviewGridVbg;

        ImageView itemRecyclerviewIv;
        LinearLayout itemRecyclerviewLl;

        ImageView itemRecyclerviewIv2;
        ImageView itemRecyclerviewIv3;
        View personalcenter_line1_grid;


        /**
         * Looks up the grid, header, background and image views, then stores the column count.
         */
        public Holdercategory(View view, int i) {
            super(view);
            this.itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            myflag = i;
            this.fugaill = (LinearLayout) view.findViewById(R.id.fugaill);
            this.itemRecyclerviewGridVbg = (ArcHeaderView) view.findViewById(R.id.item_recyclerview_grid_vbg);
            this.itemRecyclerviewIv = (ImageView) view.findViewById(R.id.item_recyclerview_iv);
            this.itemRecyclerviewLl = (LinearLayout) view.findViewById(R.id.item_recyclerview_ll);
            this.itemRecyclerviewIv2 = (ImageView) view.findViewById(R.id.item_recyclerview_iv2);
            this.itemRecyclerviewIv3 = (ImageView) view.findViewById(R.id.item_recyclerview_iv3);
        }
    }

    /**
     * Horizontal topic list holder with the same scroll-state handling as the nurse list.
     */
    public class HolderTopicHorizontalItem extends RecyclerView.ViewHolder {
        private RecyclerView hor_recyclerview;
        private int scrollX;//设置recycleView 滚动的距离
        private boolean isLoadLastState = false;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        /**
         * Views and the scroll listener are set up once per holder.
         */
        public HolderTopicHorizontalItem(View view) {
            super(view);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.hor_recyclerview = (RecyclerView) view.findViewById(R.id.item_recyclerview_horizontal);

            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {


                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState) {
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX = scrollX + dx;

                }
            });

        }

        public void saveStateWhenDestory() {
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }


    //视频付费列表

        public class HolderVideoPay extends RecyclerView.ViewHolder{
            /**
             * Paid video lesson views: header, cover, title, description, views, lesson count,
             * price, publisher avatar and the tappable container.
             */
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

            /**
             * Every view is looked up once here and reused across binds.
             */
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

        /**
         * Time-limited video views: cover, tag, running time, title, countdown text, date, limit
         * tag and header.
         */
        ImageView recommendVideoIv;
        TextView videoTagTv;
        TextView videoTotaltimeTv;
        TextView recommendVideoTitleTv;
        /**
         * Receives either the countdown from CountDownUtils or the ended text.
         */
        TextView limittimeTv;

        TextView homeRequiredDateTv1;

        TextView videoLimitTagTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        /**
         * Looks up each view once by id.
         */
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
        /**
         * Medication card views: image, price, company text, description, consult and buy buttons,
         * container and header.
         */
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView  shopBuyDrugsTv;
        LinearLayout  shopMdicationLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        /**
         * The company view later receives the combined HTML of company, drug name and drug number.
         */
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

    /**
     * Left-image medication card views, adding a unit view for the drug number.
     */
    public class Holdermedicationleftimg extends RecyclerView.ViewHolder{
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView shopMedicationUnitTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        /**
         * Views are found once here and reused across binds.
         */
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

    /**
     * Right-image medication card views, with a name view that shows the company name.
     */
    public class Holdermedicationrightimg extends RecyclerView.ViewHolder{
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationNameTv;
        TextView shopMedicationZixunTv;
        TextView  shopBuyDrugsTv;
        LinearLayout  shopMdicationLl;
        LinearLayout  homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        /**
         * Views are found once here and reused across binds.
         */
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
        /**
         * Paid article card views: cover, title, description, price, tappable container and
         * header.
         */
        ImageView homeClassroomArticleIv;
        TextView homeClassroomTitleTv;
        TextView homeClassroomDescTv;
        TextView homeClassroomPriceTv;
        LinearLayout homeClassroomArticleLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        /**
         * Views are found once here and reused across binds.
         */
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
        /**
         * Three columns, the same count bindHolderArticle6 gives its grid.
         */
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

        /**
         * Looks up texts, counts, the tappable area and the image grid.
         */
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


            // Runs once per holder: the grid gets wrap-content params with 10 px side and 7 px
            // vertical margins, replacing the XML ones.
            LinearLayout.LayoutParams laparams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            laparams.setMargins(10,7,10,7);
            itemRecyclerviewGrid.setLayoutParams(laparams);
        }
    }
    //文章五种
    public class HolderArticle5 extends RecyclerView.ViewHolder{
        /**
         * Text-only article views; the bind method fills title, description, date, counts and
         * source.
         */
        TextView homeRequiredArticleTv5;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        /**
         * Looked up by the same id as homeRequiredComment_tv1, so both fields refer to one view.
         */
        TextView commentNumberTv;

        TextView homeRequiredSourceTv1;
        TextView homeRequiredComment_tv1;
        TextView homeRequiredPriseTv1;
        TextView homeRequiredDateTv1;
        TextView homeRequiredDescTv;
        LinearLayout  homeRequiredArticleLl;
        /**
         * Looks up each view once; two fields share the comment-count id.
         */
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
        /**
         * Single-image article views; title, second layout and description exist here but are
         * hidden by every bind.
         */
        ImageView homeRequiredArticleIv2;
        TextView homeRequiredTitleTv2;
        TextView homeRequiredAsourceTv2;
        TextView homeRequiredAdateTv2;
        LinearLayout homeRequiredArticleLl2;
        LinearLayout homeRequiredLl2;
        TextView homeArticleMoreTv;
        TextView homeRequiredDescTv2;
        /**
         * Video view in the layout, hidden on every bind of this row.
         */
        View homeRequiredArticleVv2;
        TextView commentNumberTv;
        TextView likeNumberTv;
        LinearLayout homeTopArticleColumnLl;
        /**
         * Views are found once here and reused across binds.
         */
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
        /**
         * Wide article card views: image, title, source, date, tappable container and header.
         */
        ImageView homeRequiredArticleIv3;
        TextView homeRequiredTitleTv3;
        TextView homeRequiredAsourceTv3;
        TextView homeRequiredAdateTv3;
        LinearLayout homeRequiredArticleLl3;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        /**
         * Views are found once here and reused across binds.
         */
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

    //推荐医院列表
    public class HolderHospital extends RecyclerView.ViewHolder{
        /**
         * Hospital card views: cover, name, grade, address, score, nature, description, rating
         * bar, container, header, tag and three action buttons.
         */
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
        /**
         * Tag name and the phone, consult and booking buttons.
         */
        TextView  hospitalTagnameTv,yyTelephone,yyConsulting,yyYuyue;
        /**
         * Views are found once here and reused across binds.
         */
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


    /**
     * Click handler that routes to a fixed style and title with an empty id.
     */
    class MypOnclickListener implements View.OnClickListener {


        /**
         * Passed to ActivityGoto.style as the title argument.
         */
        String key;
        String style;

        /**
         * Both values are stored as given and used unchanged at tap time.
         */
        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style=style;
        }

        @Override
        public void onClick(View view) {
                // Always sends an empty id.
                ActivityGoto.style((Activity) context,style,key,"");
            }



    }


    /**
     * Doctor ranking views: rank number, circular photo, name, heat value, tappable row and
     * header.
     */
    public class HolderDoctorHotList extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        LinearLayout home_required_articleLl;
        TextView numberTv,professorItemName,professorItemHot;
        CircleImageView professorItemImg;
        /**
         * Views are found once here and reused across binds.
         */
        public HolderDoctorHotList(View itemView) {
            super(itemView);
            numberTv = itemView.findViewById(R.id.number_tv);
            professorItemImg = itemView.findViewById(R.id.professor_item_img);
            professorItemName = itemView.findViewById(R.id.professor_item_name);
            professorItemHot = itemView.findViewById(R.id.professor_item_hot);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            home_required_articleLl = itemView.findViewById(R.id.home_required_articleLl);
        }
    }

/**
 * Static nested holder, so it keeps no reference to the adapter and takes all its data from the
 * bind method.
 */
static class LectureDoctorRvViewHolder extends RecyclerView.ViewHolder {
    TextView lectureTitleTv, lectureDateTv, clickaskTv,ppnbaTv, marker,sharecontentTv;
    GridView lectureDoctorGv;
    /**
     * Declares its own itemView, which hides the inherited field of the same name; both end up
     * holding the same view.
     */
    View itemView;

    /**
     * Stores the view again and looks up the lecture fields and the doctor grid.
     */
    public LectureDoctorRvViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        marker = itemView.findViewById(R.id.marker);
        lectureTitleTv = itemView.findViewById(R.id.lecture_title_tv);
        lectureDateTv = itemView.findViewById(R.id.lecture_date_tv);
        sharecontentTv = itemView.findViewById(R.id.sharecontent_tv);
        lectureDoctorGv = itemView.findViewById(R.id.lecture_doctor_gv);
        clickaskTv = itemView.findViewById(R.id.clickask_tv);
        ppnbaTv = itemView.findViewById(R.id.ppnba_tv);
    }
}

    /**
     * News or video ranking views; myflag fixes which kind this holder shows for its whole life.
     */
    public class HolderNEWSHotList extends RecyclerView.ViewHolder {

        TextView homeArticleMoreTv;
        TextView articleHotTv;
        TextView numberTv;
        TextView articleTitleTv,articleBaoTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout home_required_articleLl;
        /**
         * "news" or "video", set by onCreateViewHolder and read on every bind and tap.
         */
        String myflag;
        /**
         * Looks up rank, title, heat value, header and row container.
         */
        public HolderNEWSHotList(View itemView,String myflag) {
            super(itemView);
            numberTv = itemView.findViewById(R.id.number_tv);
            articleTitleTv = itemView.findViewById(R.id.article_title_tv);
            articleHotTv = itemView.findViewById(R.id.article_hot_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            home_required_articleLl = itemView.findViewById(R.id.home_required_articleLl);
            this.myflag = myflag;
        }
    }

    /**
     * Slideshow holder with a banner, a MyViewFlow with its indicator, the header and an arc view
     * shown for single-slide lists.
     */
    public class HolderShuffling extends RecyclerView.ViewHolder {
        /**
         * XBanner present in the slideshow layout; initBanner can attach click and image-loading
         * callbacks to such a banner.
         */
        XBanner mBanner;
        TextView homeArticleMoreTv;
        MyViewFlow mainMyviewflow;
        CircleFlowIndicator mainViewflowindic;
        FrameLayout viewFlowFrame;
        LinearLayout homeTopArticleColumnLl;
        ArcHeaderView bannerAv;
        /**
         * "zhi" or "yh", passed to SlideshowAdapter on every bind.
         */
        String hsflag;
        /**
         * Looks up the flow, indicator, frame, header, banner and arc view once.
         */
        public HolderShuffling(View itemView,String bannerorother) {
            super(itemView);
            mainMyviewflow = (MyViewFlow) itemView.findViewById(R.id.main_myviewflow);
            mainViewflowindic = (CircleFlowIndicator) itemView.findViewById(R.id.main_viewflowindic);
            viewFlowFrame = (FrameLayout) itemView.findViewById(R.id.viewFlowFrame);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            mBanner = (XBanner)itemView.findViewById(R.id.banner);
            bannerAv = (ArcHeaderView)itemView.findViewById(R.id.banner_av);
            this.hsflag = bannerorother;
        }
    }

    /**
     * Article card views: cover, title, description, source, counts, date, doctor avatar and
     * byline, the card, the detail button and the ask button.
     */
    public class HolderArticle extends RecyclerView.ViewHolder {
        TextView homeRequiredDescTv, homeRequiredSourceTv1, homeRequiredComment_tv1,
                homeRequiredPriseTv1, homeRequiredGlancenumberTv1,homeRequiredDateTv1;
        TextView homeRequiredTitleTv,doctorAsourceTv,doctorPostionTv;
        ImageView homeRequiredArticleIv,doctorHeadIv;
        /**
         * homeRequiredArticleCard is the card's tap target, looked up as a LinearLayout.
         */
        LinearLayout homeTopArticleColumnLl,homeRequiredArticleCard;
        /**
         * SuperButton views for the detail link and the ask action.
         */
        SuperButton djckxqTv,homeRequiredAskTv1;
        TextView homeArticleMoreTv;
        /**
         * Every view is looked up once here; the bind method only sets content and listeners.
         */
        public HolderArticle(View itemView) {
            super(itemView);
            homeRequiredArticleIv = itemView.findViewById(R.id.home_required_article_iv);
            homeRequiredTitleTv = itemView.findViewById(R.id.home_required_title_tv);
            homeRequiredDescTv = itemView.findViewById(R.id.home_required_desc_tv);
            homeRequiredSourceTv1 = itemView.findViewById(R.id.home_required_source_tv1);
            homeRequiredComment_tv1 = itemView.findViewById(R.id.home_required_comment_tv1);
            homeRequiredPriseTv1 = itemView.findViewById(R.id.home_required_prise_tv1);
            homeRequiredGlancenumberTv1 = itemView.findViewById(R.id.home_required_glancenumber_tv1);
            doctorHeadIv = itemView.findViewById(R.id.doctor_head_iv);
            doctorAsourceTv = itemView.findViewById(R.id.doctor_asource_tv);
            doctorPostionTv = itemView.findViewById(R.id.doctor_postion_tv);

            homeRequiredArticleCard = itemView.findViewById(R.id.home_required_article_card);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);

            homeRequiredDateTv1 = itemView.findViewById(R.id.home_required_date_tv1);
            djckxqTv = itemView.findViewById(R.id.djckxq_tv);
            homeRequiredAskTv1 = itemView.findViewById(R.id.home_required_ask_tv1);
        }

    }
}
