/*
 * Drives a mixed home feed in a RecyclerView. Adapter position 0 is always the banner slider, and
 * each later position p shows articleItem.get(p - 1), whose astyle value becomes the view type.
 * onCreateViewHolder turns each type into a layout and holder, and onBindViewHolder picks a bind
 * method by holder class. Each bind method fills views and sets click handlers that either start
 * an activity or pass a style, title and id to ActivityGoto.style. The three lists are shared
 * state: addDatas appends to them and clearAdapter empties them, while noshowhaed decides whether
 * group headers can appear at all. HORIZONTAL_VIEW_X is shared by the five horizontal-list
 * holders: a detached row stores its scroll distance there and the next such row to scroll replays
 * it.
 */
package com.sollevik.dxyz.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.bean.SGlobalArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.HospitalDetailActivity;
import com.sollevik.dxyz.ui.activity.QuestionAnswerActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.ui.widget.MyViewFlow;
import com.sollevik.dxyz.util.CountDownUtils;
import com.sollevik.dxyz.util.DividerGridItemDecoration;
import com.sollevik.dxyz.util.ScreenUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The feed is one slider row plus one row per ArticleItem, so any position-based lookup must
 * subtract one before indexing articleItem. The one exception is a caller that has already done
 * so, as onBindViewHolder does for the bottom and lecture holders. The context kept here is cast
 * to Activity in many places, so the constructor must receive an Activity or those casts throw
 * ClassCastException.
 */
public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //问答详情
    public class HolderAnswerquestion extends RecyclerView.ViewHolder {
        /**
         * Holds the views of a question-and-answer row, filled by bindHolderAnswerquestion from
         * the doctor fields, date and answer text of one ArticleItem.
         */
        ImageView doctorHeadIv;
        TextView doctorAsourceTv;
        TextView doctorPostionTv;
        TextView doctorscineceDateTv;
        TextView decorAnswerContent;
        /**
         * bindHolderAnswerquestion sets this recommend badge to VISIBLE only when the row shows
         * the first list entry (list index 0); no other code in this class changes its visibility.
         */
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
        /**
         * Used as the span count of the inner GridLayoutManager built in bindHolderNueseItem, so
         * the nurse grid lays out two cells per row.
         */
        private final int ONE_LINE_SHOW_NUMBER = 2;
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderNueseItem(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            // Creating new LinearLayout.LayoutParams replaces whatever params the inflated XML
            // gave the inner grid, so its width becomes MATCH_PARENT and its height WRAP_CONTENT.
            // This param type assumes the grid's parent is a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, not dp, so the 7-pixel margin looks smaller on dense
            // screens.
            params.setMargins(7, 7, 7, 7);
            itemRecyclerviewGrid.setLayoutParams(params);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    //感兴趣的标签
    public class HolderTags extends RecyclerView.ViewHolder {
        /**
         * Shows the tag name that bindHolderTags puts in; tapping it opens WebViewActivity with
         * the tag link.
         */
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
        /**
         * Image and text of the top-image article row; bindHolderTopimgBodyArticle sizes the image
         * from the item's stored height and width, or from 201 by 601 when either is missing.
         */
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
        /**
         * Views of the free recommended-video row; the whole videoRl area is the click target that
         * opens VideoRoomActivity.
         */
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

    /**
     * Title-only article row; bindHolderArticle5 puts a drawable to the left of this text and
     * makes the text itself the click target.
     */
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

    /**
     * Set in bindTypeSlider from the activity's window manager; its width sizes the slider's
     * circle indicator.
     */
    Display display;
    /**
     * These view-type codes are the astyle values an ArticleItem can carry. Each value needs a
     * case in onCreateViewHolder, and a span rule in onAttachedToRecyclerView when a
     * GridLayoutManager is used. A value without a case gets no holder.
     */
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
    /**
     * Returned by getItemViewType only for position 0, so only the first row is ever the slider.
     */
    private static final int type_body1 = 91; //轮播图
    /**
     * Unlike 91, this type is reached only when an item's astyle is 92; its holder is then bound
     * with the list index already computed by onBindViewHolder.
     */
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
    /**
     * Stays null until setOnItemClickListener is called; the voice row checks for null before
     * forwarding a tap, so taps do nothing when no listener is set.
     */
    private ItemClickListenerVoice mListener;
    /**
     * One offset shared by every horizontal-list holder of all five classes. Whichever row was
     * detached last writes its scroll distance here. The next horizontal row to get an onScrolled
     * callback after its reset scrolls by this amount. Example: a row scrolled 300 pixels and then
     * left the screen, so the next horizontal row jumps 300 pixels on its first callback.
     */
    private int HORIZONTAL_VIEW_X = 0;

    /**
     * Banner entries for the slider; bindTypeSlider hands this list to a new SlideshowAdapter on
     * every bind and uses its size for the side buffer and indicator count.
     */
    ArrayList<ArticleItem> shufflinglist = new ArrayList<>();  //轮播图
    /**
     * Backing list for every row after position 0; getItemCount and getItemViewType both read it,
     * so changing it must be followed by a notify call.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<>();  //文章列表

    /**
     * Category buttons shown under the banner. Only the first categorylist.size() entries, two
     * with HomeHolderSlider, get an image and listener.
     */
    ArrayList<GlobalArticleItem> Hrcategory = new ArrayList<>();  //轮播图下面的类别
    private Context context;
    /**
     * Updated from shufflinglist.size() each time the slider binds; it is a cached copy, not a
     * live count.
     */
    int shufflingsize;
    /**
     * When true, every binder hides its group header row and shows only content. The constructor
     * argument overwrites the default true.
     */
    boolean noshowhaed = true;


    /**
     * The context must be an Activity, since binders call getWindowManager and ActivityGoto.style
     * through a cast. The boolean sets noshowhaed for the adapter's lifetime; no setter changes it
     * later.
     */
    public HomeRecycleAdapter(Context context, boolean noshow) {
        this.context = context;
        noshowhaed = noshow;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view-type code maps to one layout and holder class. TYPE_TYPE_ARTICLE4 reuses the
        // layout of TYPE_TYPE_ARTICLE2, but its holder and binder hide the title, description and
        // header block so only the image remains.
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
                // The layout named item4 backs HolderArticle6, which expects ids for a keyword
                // grid and the hrai_ll click area.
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
                // Inflating with a null root ignores the XML root's layout_ attributes, so
                // RecyclerView gives this view its layout manager's default params instead. The
                // same applies to the other null-root inflations below.
                return new HolderDoctorVideoHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, null));
            case TYPE_DOCTOR_RECOMMEND_HORIZONTAL:
                return new HolderDoctorRecommendHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, null));
            case TYPE_DOCTOR_SCIENCE:
                return new HolderDoctorScinece(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_science, parent, false));
            case TYPE_DOCTOR_SCIENCE_COVER:
                return new HolderDoctorScineceCover(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, null));
            case TYPE_VOICE_ANSWERS:
                // Both voice types share one layout and holder class. The second constructor
                // argument, "voice" here and "eye" for TYPE_VOICE_ANSWERS_QA, decides which panel
                // bindHolderDoctorVoice shows first.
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

        // Reached for any viewType that has no case above. Logging is the only handling, so every
        // astyle value the server sends must match one of the constants.
        Log.d("error", "viewholder is null");
        return null;
    }

    //RecycleView离开当前屏幕时回调
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Horizontal rows save their scroll distance here, so the row that next gets a scroll
        // callback can replay it from HORIZONTAL_VIEW_X. The five checks are independent because
        // each holder class is separate and matches only its own instanceof.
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

    /**
     * Rebuilds the banner on every bind. It sets a fresh SlideshowAdapter, uses the banner count
     * for the side buffer and indicator, sets the auto-advance span, jumps back to the first slide
     * and starts the timer. It then fills at most two category images from Hrcategory.
     */
    private void bindTypeSlider(HomeHolderSlider viewholder, int position) {
        //轮播ImageButton
        viewholder.mainMyviewflow.setAdapter(new SlideshowAdapter(context, shufflinglist));   //轮播图的滚动
        shufflingsize = shufflinglist.size();
        // The cast needs an Activity context; the display width is passed with the banner count so
        // the indicator can lay out its circles.
        display = ((Activity) context).getWindowManager().getDefaultDisplay();
        viewholder.mainMyviewflow.setmSideBuffer(shufflingsize);
        viewholder.mainViewflowindic.setCircleCount(display.getWidth(), shufflingsize);
        viewholder.mainMyviewflow.setFlowIndicator(viewholder.mainViewflowindic);
        viewholder.mainMyviewflow.setTimeSpan(5000);     //间隔5秒
        viewholder.mainMyviewflow.setSelection(0);      //和返回第一个轮播图

        viewholder.mainMyviewflow.startAutoFlowTimer();

        //显示轮播图下面的按钮信息
        int r = 0;
        // The null check never fails, because the field is created at declaration and only
        // cleared, never reassigned.
        if (Hrcategory != null) {
            for (GlobalArticleItem item : Hrcategory) {
                // Stops once every category ImageView has an entry. Example: with five Hrcategory
                // entries and two image views, r reaches 2 after the second entry and the loop
                // exits.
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
                // A new listener replaces the old one on each bind, so a recycled image view
                // always opens the category it currently shows.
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
        // Position 0 is always the slider. Any other position reads the astyle of the item one
        // index earlier; for example, position 3 returns articleItem.get(2).getAstyle().
        if (position == 0)
            return type_body1; //轮播图
        else
            return articleItem.get(position - 1).getAstyle();
    }



    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Span sizes are set only when the RecyclerView uses a GridLayoutManager; with a
        // LinearLayoutManager every row is full width anyway.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {        //判断是否为gridlayoutmanager
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The numeric cases repeat the type constants: 8 video, 13 and 15 medication,
                    // 19 tags, and so on. The grid's span count must be at least 3, because
                    // GridLayoutManager rejects a span size larger than its span count. Example:
                    // with 6 spans, video rows pair up two per line, tag chips sit three per line,
                    // and any type not listed, such as 30, takes one span.
                    switch (getItemViewType(position)) {
                        case 8:
                        case 13:
                        case 15:
                            return 3;
                        case 19:
                            return 2;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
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
                        case 31:
                        case 32:
                        case 33:
                        case 91:
                        case 92:
                            // Listed types fill a whole line whatever the span count is.
                            return gridManager.getSpanCount();        //占据spanCount个
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the slider at position 0, so an empty list still shows one row and
        // positions run from 0 to articleItem.size().
        return (articleItem.size() + 1);
    }

    private class HolderHomeTop extends RecyclerView.ViewHolder {
        /**
         * Span count for the five-column category grid built in bindHolderHomeTop.
         */
        private final int ONE_LINE_SHOW_NUMBER = 5;
        private RecyclerView

                itemRecyclerviewGrid;

        public HolderHomeTop(View view) {
            super(view);
            itemRecyclerviewGrid = view.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Leaves a 15-pixel gap under the grid; setMargins works in pixels, and the new params
            // assume a LinearLayout parent.
            layoutParams1.setMargins(0, 0, 0, 15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than view type. Each holder class is a distinct
        // subclass, so the order of checks does not change which branch runs. Most binders receive
        // the adapter position and subtract one themselves; the two marked below receive the list
        // index.
        if (holder instanceof HolderHomeTop) {
            bindHolderHomeTop((HolderHomeTop) holder, position);
        } else if (holder instanceof HolderArticle) {
            bindHolderArticle((HolderArticle) holder, position);  //专辑非付费文章列表
        } else if (holder instanceof HolderArticle1) {
            bindHolderArticle1((HolderArticle1) holder, position);  //专辑文章一行
        }else if (holder instanceof HolderArticle2) {
            bindHolderArticle2((HolderArticle2) holder, position);
        } else if (holder instanceof HolderArticle3) {
            bindHolderArticle3((HolderArticle3) holder, position);
        }else if (holder instanceof HolderArticle4) {
            bindHolderArticle4((HolderArticle4) holder, position);
        }else if (holder instanceof HolderArticle5) {
            bindHolderArticle5((HolderArticle5) holder, position);
        }else if (holder instanceof HolderArticle6) {
            bindHolderArticle6((HolderArticle6) holder, position);
        } else if (holder instanceof HolderVideo) {   //专辑免费视频列表
            bindHolderVideo((HolderVideo) holder, position);
        } else if (holder instanceof HolderDoctor) {
            bindHolderDoctor((HolderDoctor) holder, position);  //医生介绍

        } else if (holder instanceof HolderHospital) {
            bindHolderHospital((HolderHospital) holder, position);  //医院
        } else if (holder instanceof HolderVideoPay) {
            bindHolderVideoPay((HolderVideoPay) holder, position);    //专辑付费视频列表
        } else if (holder instanceof HolderArticlePay) {
            bindHolderArticlePay((HolderArticlePay) holder, position);  //专辑付费文章列表
        }else if (holder instanceof Holdermedication) {
            bindHoldermedication((Holdermedication) holder, position);  //药品专辑无小图
        }else if (holder instanceof Holdermedicationleftimg) {
            bindHoldermedicationleftimg((Holdermedicationleftimg) holder, position);  //药品左边小图
        }else if (holder instanceof Holdermedicationrightimg) {
            bindHoldermedicationrightimg((Holdermedicationrightimg) holder, position);  //药品右边小图
        } else if (holder instanceof HolderVideoRightImg) { //专辑免费视频右图
            bindHolderVideoRightImg((HolderVideoRightImg) holder, position);  //专辑免费视频右图
        } else if (holder instanceof HolderTags) {
            bindHolderTags((HolderTags) holder, position); //首页必读文章标签布局
        } else if (holder instanceof HolderVideoLimittime) {
            bindHolderVideoLimittime((HolderVideoLimittime) holder,position);//护理限时专辑视频
        } else if (holder instanceof HolderTopimgBodyArticle) {
            bindHolderTopimgBodyArticle((HolderTopimgBodyArticle) holder,position);//首页必读文章(首图下面)
        } else if (holder instanceof HolderNueseHorizonta) {
            bindHolderNueseHorizonta((HolderNueseHorizonta) holder,position);//首页护理水平列表
        } else if (holder instanceof HolderNueseItem) {
            bindHolderNueseItem((HolderNueseItem) holder,position);//护理表格菜单
        }else if (holder instanceof HolderTopicHorizontalItem) {
            bindHolderTopicHorizontalItem((HolderTopicHorizontalItem) holder,position);
        }else if (holder instanceof HolderNueseAskItem) {
            bindHolderNueseAskItem((HolderNueseAskItem) holder,position);//护理提问
        }else if (holder instanceof HolderDoctorAskItem) {
            bindHolderDoctorAskItem((HolderDoctorAskItem) holder,position);//医生回答
        }else if (holder instanceof  HolderHomeBottom) {
            // Passes the list index, not the adapter position, because bindHolderHomeBottom
            // indexes articleItem directly. Example: adapter position 4 reads articleItem.get(3).
            bindHolderHomeBottom((HolderHomeBottom)holder, position - 1);//首页底部
        }else if (holder instanceof LectureDoctorRvViewHolder) {
            // Gets the list index for the same reason; the lecture binder also shows that index
            // plus one as the row marker.
            bindLectureDoctorViewHolder((LectureDoctorRvViewHolder)holder,position - 1);
        }else if (holder instanceof HolderDoctorVideoHorizontal) {
            bindHolderDoctorVideoHorizontal((HolderDoctorVideoHorizontal)holder,position);
        }else if (holder instanceof HolderDoctorRecommendHorizontal) {
            bindHolderDoctorRecommendHorizontal((HolderDoctorRecommendHorizontal)holder,position);
        }else if (holder instanceof HolderDoctorScinece) {
            bindHolderDoctorScinece((HolderDoctorScinece)holder,position);
        }else if (holder instanceof HolderDoctorScineceCover) {
            bindHolderDoctorScineceCover((HolderDoctorScineceCover) holder, position);
        }else if (holder instanceof HolderDoctorVoice) {
            bindHolderDoctorVoice((HolderDoctorVoice)holder,position);
        }else if (holder instanceof HomeHolderSlider) {
            bindTypeSlider((HomeHolderSlider) holder, position);
        }else  if (holder instanceof HolderVideoLeftImg){
            bindHolderVideoLeftImg((HolderVideoLeftImg)holder,position);
        }
        else  if (holder instanceof HolderAnswerquestion){
            bindHolderAnswerquestion((HolderAnswerquestion)holder,position);
        }
    }

    /**
     * Appends to all three lists rather than replacing them, so a reload must call clearAdapter
     * first or rows will repeat. Each argument must be non-null, since ArrayList.addAll(null)
     * throws NullPointerException. notifyDataSetChanged rebinds every row, including the slider.
     */
    public void addDatas(ArrayList<ArticleItem> mainArticleItemArrayList,ArrayList<ArticleItem> shufflinglistParam,ArrayList<GlobalArticleItem> HrcategoryParam) {
        this.articleItem.addAll(mainArticleItemArrayList);
        this.shufflinglist.addAll(shufflinglistParam);
        this.Hrcategory.addAll(HrcategoryParam);
        notifyDataSetChanged();

    }

    /**
     * Leaves only the slider position counted by getItemCount. The slider then binds with empty
     * banner and category lists.
     */
    public void clearAdapter() {
        articleItem.clear();
        shufflinglist.clear();
        this.Hrcategory.clear();
        notifyDataSetChanged();

    }

    //医生科普
    private void bindHolderDoctorScinece(HolderDoctorScinece scinece, final int position) {
        // This binder never touches a group header; it only fills content and sets the click
        // target for the item one index below the adapter position.
        final int itemPosition = position - 1;
        scinece.doctorscineceAtitleTv.setText(articleItem.get(itemPosition).getAtitle());
        scinece.doctorscineceAsourceTv.setText(articleItem.get(itemPosition).getAsource());
        scinece.doctorscineceAdescribeTv.setText(articleItem.get(itemPosition).getAdescribe());
        Glide.with(context).load(articleItem.get(itemPosition).getAimgurl()).into(scinece.doctorscineceAimgurlIv);
        scinece.doctorscineceId_Ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                // Concatenating with "" turns a null field into the text "null" in the extra.
                // alink and gstyle are passed unconverted, so they can arrive null.
                intent.putExtra("aid", "" + articleItem.get(itemPosition).getAid());
                intent.putExtra("atitle", "" + articleItem.get(itemPosition).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(itemPosition).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(itemPosition).getAimgurl());
                intent.putExtra("alink", articleItem.get(itemPosition).getAlink());
                intent.putExtra("gstyle", articleItem.get(itemPosition).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(itemPosition).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    //医生音频
    private void bindHolderDoctorVoice(final HolderDoctorVoice holder, final int position) {
        // Like most binders, indexes the list one below the adapter position. The listener below
        // still reports the unadjusted adapter position.
        final int itemPosition = position - 1;
        // Header rule: the first list entry always gets a header. Any later entry gets one only if
        // it has a non-null title and id and its id differs from the entry before it. Example: ids
        // "a", "a", "b" at indexes 0, 1, 2 show headers at 0 and 2 only.
        if (!noshowhaed) {
            // 与上一条同栏目时不再显示栏目头
            if (itemPosition != 0 && (itemPosition <= 0 || articleItem.get(itemPosition).getGtitle() == null
                    || articleItem.get(itemPosition).getGid() == null
                    || articleItem.get(itemPosition).getGid().equals(articleItem.get(itemPosition - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv))
                        .setText(articleItem.get(itemPosition).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A group with no style falls back to "8" before calling
                        // ActivityGoto.style, so the header tap always passes a non-null style.
                        String gstyle = articleItem.get(itemPosition).getGstyle() == null ? "8"
                                : articleItem.get(itemPosition).getGstyle();
                        ActivityGoto.style((Activity) context, gstyle,
                                articleItem.get(itemPosition).getGtitle(),
                                articleItem.get(itemPosition).getGid());
                    }
                });
                // A free flag of exactly "0" hides the "more" label. Any other value, including
                // null, shows it with the gfree text in white.
                if ("0".equals(articleItem.get(itemPosition).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(itemPosition).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        holder.articleTv.setText(articleItem.get(itemPosition).getAtitle());
        Glide.with(context).load(articleItem.get(itemPosition).getAimgurl()).into(holder.doctorVoiceIv);
        holder.playnumbersTv.setText(articleItem.get(itemPosition).getAglancenumber());
        holder.doctorEyeQaAtv.setText(articleItem.get(itemPosition).getAdescribe());
        // Forwards a tap on the audio background with the adapter position, the description text
        // and the play and volume views, so the listener can update those views. Nothing happens
        // while mListener is null.
        holder.doctorVoiceBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.Onclick(v, position, articleItem.get(itemPosition).getAdescribe(),
                            holder.voicestopIv, holder.mVolumeView);
                }
            }
        });
        // qastate is always "voice" or "eye" here, because onCreateViewHolder passes one of those
        // two literals; it picks which panel is visible first.
        if (holder.qastate.equals("eye")) {
            holder.doctorVoiceLl.setVisibility(View.GONE);
            holder.doctorEyeQaLl.setVisibility(View.VISIBLE);
        } else if (holder.qastate.equals("voice")) {
            holder.doctorVoiceLl.setVisibility(View.VISIBLE);
            holder.doctorEyeQaLl.setVisibility(View.GONE);
        }
        // These two icons switch panels for the current binding only. The choice is not stored on
        // the item, so a rebind resets the panels to the qastate default.
        holder.doctorEyeQaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.doctorVoiceLl.setVisibility(View.GONE);
                holder.doctorEyeQaLl.setVisibility(View.VISIBLE);
            }
        });
        holder.doctorEyeQaQtv.setText(articleItem.get(itemPosition).getAtitle());
        holder.doctorEyeQaAtv.setText(articleItem.get(itemPosition).getAdescribe());
        holder.doctorHeadsetQaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.doctorVoiceLl.setVisibility(View.VISIBLE);
                holder.doctorEyeQaLl.setVisibility(View.GONE);
            }
        });
        // Both panels open QuestionAnswerActivity with the item id as a string, so which panel is
        // visible does not change where a tap leads.
        holder.doctorVoiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAnswerActivity.class);
                intent.putExtra("aid", "" + articleItem.get(itemPosition).getAid());
                context.startActivity(intent);
            }
        });
        holder.doctorEyeQaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAnswerActivity.class);
                intent.putExtra("aid", "" + articleItem.get(itemPosition).getAid());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Only the voice row uses this listener; setting it after rows are bound still works, because
     * the click handler reads the field at tap time.
     */
    public void setOnItemClickListener(ItemClickListenerVoice listener) {
        this.mListener = listener;
    }

    private void bindHolderArticle(final HolderArticle holderArticle, final int position) {
        // When noshowhaed is true the header is hidden and the content is still bound below.
        if (noshowhaed) {
            //不显示栏目栏
            holderArticle.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            // The && operators bind tighter than ||, so the test reads: first list entry, or
            // (non-null title and id and an id different from the previous entry). Example:
            // position 5 compares the ids of articleItem entries 4 and 3.
            if (position == 1
                    || position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid())) {
                //栏目第一条，或者栏目不一样,出现栏目栏
                holderArticle.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderArticle.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holderArticle.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String one = articleItem.get(position - 1).getGstyle()==null?"8":articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context,one, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                //更多
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderArticle.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderArticle.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {//同一栏目不显示
                holderArticle.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }
        //内容部分
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holderArticle.homeRequiredArticleIv);
        holderArticle.homeRequiredTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holderArticle.homeRequiredDescTv.setText(articleItem.get(position - 1).getAdescribe());
        holderArticle.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAsource());
        // Each bind installs a new listener capturing this position, so a recycled card opens the
        // item it now shows.
        holderArticle.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                mIntent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                mIntent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                mIntent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                mIntent.putExtra("alink",articleItem.get(position-1).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                mIntent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(mIntent);
            }
        });
    }

    /**
     * Same header rule as bindHolderArticle; only the content differs, with a rounded-corner image
     * and source text in place of the description.
     */
    private void bindHolderArticle1(final HolderArticle1 holderArticle1, final int position) {
        if (noshowhaed) {
            //不显示栏目栏
            holderArticle1.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            if (position == 1
                    || position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid())) {
                //栏目第一条，或者栏目不一样,出现栏目栏
                holderArticle1.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderArticle1.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holderArticle1.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String one = articleItem.get(position - 1).getGstyle()==null?"8":articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context,one , articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                //更多
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderArticle1.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle1.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle1.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderArticle1.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {//同一栏目不显示
                holderArticle1.homeTopArticleColumnLl.setVisibility(View.GONE);

            }
        }
        //内容部分
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                .transform(new GlideRoundTransform(context)).into(holderArticle1.homeRequiredArticleIv1);
        holderArticle1.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAsource());
        holderArticle1.homeRequiredTitleTv1.setText(articleItem.get(position - 1).getAtitle());
        holderArticle1.homeRequiredArticleCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                mIntent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                mIntent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                mIntent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                mIntent.putExtra("alink",articleItem.get(position-1).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                mIntent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(mIntent);
            }
        });
    }

    /**
     * Same header rule; the content image is sized to the full screen width, with a height from
     * ScreenUtils.aheight.
     */
    private void bindHolderArticle2(final HolderArticle2 holderArticle2, final int position) {
        if (noshowhaed) {
            //不显示栏目栏
            holderArticle2.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            if (position == 1
                    || position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid())) {
                //栏目第一条，或者栏目不一样,出现栏目栏
                holderArticle2.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderArticle2.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holderArticle2.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String one = articleItem.get(position - 1).getGstyle()==null?"8":articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, one, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                //更多
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderArticle2.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle2.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle2.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderArticle2.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {//同一栏目不显示
                holderArticle2.homeTopArticleColumnLl.setVisibility(View.GONE);

            }
        }
        //内容部分
        if ((articleItem.get(position - 1).getAheight() != null) && (articleItem.get(position - 1).getAwidth() != null)) {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))
                    )
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderArticle2.homeRequiredArticleIv2);
        } else {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))
                    ).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                    .into(holderArticle2.homeRequiredArticleIv2);
        }
        holderArticle2.homeRequiredTitleTv2.setText(articleItem.get(position - 1).getAtitle());
        holderArticle2.homerequiredDescTv2.setText(articleItem.get(position - 1).getAdescribe());
        holderArticle2.homeRequiredAsourceTv2.setText(articleItem.get(position - 1).getAsource());
        // Shows the stored date text unchanged; no parsing or formatting happens here.
        holderArticle2.homeRequiredAdateTv2.setText(articleItem.get(position - 1).getAdate());
        holderArticle2.homeRequiredArticleLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                mIntent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                mIntent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                mIntent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                mIntent.putExtra("alink",articleItem.get(position-1).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                mIntent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(mIntent);
            }
        });
    }

    /**
     * Same layout rules as bindHolderArticle2 but with no description view; the click target is
     * homeRequiredArticleLl3.
     */
    private void bindHolderArticle3(final HolderArticle3 holderArticle3, final int position) {
        if (noshowhaed) {
            //不显示栏目栏
            holderArticle3.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            if (position == 1
                    || position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid())) {
                //栏目第一条，或者栏目不一样,出现栏目栏
                holderArticle3.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderArticle3.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holderArticle3.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String one = articleItem.get(position - 1).getGstyle()==null?"8":articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, one, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                //更多
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderArticle3.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle3.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle3.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderArticle3.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {//同一栏目不显示
                holderArticle3.homeTopArticleColumnLl.setVisibility(View.GONE);

            }
        }
        //内容部分
        if ((articleItem.get(position - 1).getAheight() != null) && (articleItem.get(position - 1).getAwidth() != null)) {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))
                    ).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderArticle3.homeRequiredArticleIv3);
        } else {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))
                    ).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                    .into(holderArticle3.homeRequiredArticleIv3);
        }
        holderArticle3.homeRequiredTitleTv3.setText(articleItem.get(position - 1).getAtitle());
        holderArticle3.homeRequiredAsourceTv3.setText(articleItem.get(position - 1).getAsource());
        holderArticle3.homeRequiredAdateTv3.setText(articleItem.get(position - 1).getAdate());
        holderArticle3.homeRequiredArticleLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(context, DetailActivity.class);
                mIntent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                mIntent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                mIntent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                mIntent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                mIntent.putExtra("alink",articleItem.get(position-1).getAlink());
                mIntent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                mIntent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(mIntent);
            }
        });
    }

    /**
     * Uses the ARTICLE2 layout with a different holder and shows only the image: title, desc and
     * the homeRequiredLl2 block are hidden on every bind.
     */
    private void bindHolderArticle4(final HolderArticle4 holderArticle4, final int position) {
        if (noshowhaed) {
            //不显示栏目栏
            holderArticle4.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            if (position == 1
                    || position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid())) {
                //栏目第一条，或者栏目不一样,出现栏目栏
                holderArticle4.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderArticle4.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holderArticle4.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String one = articleItem.get(position - 1).getGstyle()==null?"8":articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, one , articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                //更多
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderArticle4.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle4.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle4.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderArticle4.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {//同一栏目不显示
                holderArticle4.homeTopArticleColumnLl.setVisibility(View.GONE);

            }
        }
        //内容部分
        holderArticle4.homeRequiredTitleTv2.setVisibility(View.GONE);
        holderArticle4.homeRequiredLl2.setVisibility(View.GONE);
        holderArticle4.homeRequiredDescTv2.setVisibility(View.GONE);
        if ((articleItem.get(position - 1).getAheight() != null) && (articleItem.get(position - 1).getAwidth() != null)) {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))
                    ).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderArticle4.homeRequiredArticleIv2);
        } else {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context),
                            ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))
                    ).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                    .into(holderArticle4.homeRequiredArticleIv2);
        }
        holderArticle4.homeRequiredArticleIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items whose group style is exactly "22" go to ActivityGoto.style with the group
                // fields; any other style opens DetailActivity for the article.
                if ("22".equals(articleItem.get(position - 1).getGstyle())) {
                    ActivityGoto.style((Activity) context, articleItem.get(position - 1).getGstyle(), articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                } else {
                    Intent mIntent = new Intent();
                    mIntent.setClass(context, DetailActivity.class);
                    mIntent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                    mIntent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                    mIntent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                    mIntent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                    mIntent.putExtra("alink",articleItem.get(position-1).getAlink());
                    mIntent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                    mIntent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                    context.startActivity(mIntent);
                }
            }
        });
    }


    /**
     * Title-only row with a fixed drawable on its left and the same header rule as the other
     * binders.
     */
    private void bindHolderArticle5(final HolderArticle5 holder, final int position) {
        if (noshowhaed) {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            // the column header shows for the first item and wherever the column id changes
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView homeArticleColumnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }

            }
        }
        // The drawable is fetched and bounded on every bind. setCompoundDrawables draws nothing
        // without bounds, which is why setBounds must come first.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);//居左边图标
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
        // The 10 in setCompoundDrawablePadding is in pixels.
        holder.homeRequiredArticleTv5.setCompoundDrawablePadding(10);//图标和文字的间隔边距
        holder.homeRequiredArticleTv5.setCompoundDrawables(drawable, null, null, null);//分别是左，上，右，下。
        holder.homeRequiredArticleTv5.setText(articleItem.get(position - 1).getAtitle());
        holder.homeRequiredArticleTv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getAimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Article row with a five-column keyword grid built from the whole ArticleItem, plus title,
     * source and date.
     */
    private void bindHolderArticle6(final HolderArticle6 holder, final int position) {
        if (noshowhaed) {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            // the column header shows for the first item and wherever the column id changes
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView homeArticleColumnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
        holder.homeRequiredTitleTv6.setText(articleItem.get(position - 1).getAtitle());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position - 1).getAsource());
        holder.homeRequiredAdateTv6.setText(articleItem.get(position - 1).getAdate());
        // Sets the same source text a second time; the visible result is the single value.
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position - 1).getAsource());
        // A new GridLayoutManager and ComplexGvRecycleAdapter are created on every bind, so the
        // inner grid always reflects the current item. The 5 matches the holder's
        // ONE_LINE_SHOW_NUMBER.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        holder.itemRecyclerviewGrid.setAdapter(new ComplexGvRecycleAdapter(articleItem.get(position - 1), context));
        holder.hraiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getAdescribe());
                // The photo extra is added only when the image list has at least one entry, and
                // then holds the first URL. Otherwise the extra is absent and a reader gets null
                // from getStringExtra.
                if (articleItem.get(position - 1).getAmultiimgurl() != null && articleItem.get(position - 1).getAmultiimgurl().size() > 0) {
                    intent.putExtra("aphoto", "" + articleItem.get(position - 1).getAmultiimgurl().get(0));
                }
                intent.putExtra("alink", articleItem.get(position - 1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Free video row: a header by the usual rule, an image sized to the screen width, a title and
     * a description, with the image area opening VideoRoomActivity.
     */
    private void bindHolderVideo(final HolderVideo holder, final int position) {
        if (noshowhaed) {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            // the column header shows for the first item and wherever the column id changes
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView homeArticleColumnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
        // Without both stored dimensions the literals 400 and 720 are parsed and used as the
        // height and width for aheight. Otherwise the item's own strings are parsed, which throws
        // on non-numeric text.
        if(articleItem.get(position-1).getAheight()==null||articleItem.get(position-1).getAwidth()==null){
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt("400"), Integer.parseInt("720"), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }else{
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }
        holder.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position - 1).getAdescribe());
        holder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                // VideoRoomActivity gets aid with its own type and reads the title under
                // "categorytitle". The DetailActivity callers use the key "categorygtitle" and
                // pass aid as a string, so the keys are not interchangeable.
                intent.putExtra("aid", articleItem.get(position - 1).getAid());
                intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Doctor card row: header by the usual rule, then photo, name, title, counts, hospital,
     * section, description and score.
     */
    private void bindHolderDoctor(HolderDoctor holder, final int position) {
        if (noshowhaed) {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            // the column header shows for the first item and wherever the column id changes
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView homeArticleColumnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
        // CenterCrop runs first so the image fills the view, then GlideRoundTransform rounds it
        // with the value 10.
        Glide.with(context).load(articleItem.get(position - 1).getDimgurl()).transform(new CenterCrop(context), new GlideRoundTransform(context, 10)).into(holder.professorItemImg);
        holder.professorItemName.setText(articleItem.get(position - 1).getDname());
        holder.professorItemPostion.setText(articleItem.get(position - 1).getDposition());
        holder.professorItemHot.setText(articleItem.get(position - 1).getDpeoplehot());
        holder.professorItemBookingNumber.setText(articleItem.get(position - 1).getDasknumber());
        holder.professorItemHospital.setText(articleItem.get(position - 1).getDhospital());
        holder.professorItemSection.setText(articleItem.get(position - 1).getDsection());
        holder.professorItemDesc.setText(articleItem.get(position - 1).getDdesc());
        holder.professorItemScore.setText(articleItem.get(position - 1).getDscore());
        // Only the exact string "true" shows the recommend badge; null or any other value hides
        // it.
        if ("true".equals(articleItem.get(position - 1).getIsrecommend())) {
            holder.professorItemIsrecommend.setVisibility(View.VISIBLE);
        } else {
            holder.professorItemIsrecommend.setVisibility(View.GONE);
        }
        // The consult button opens WebViewActivity with the doctor's business link under the
        // "alink" key.
        holder.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                // DoctorDetailActivity receives the doctor's fields under the same extra keys the
                // article screens use: did as "aid", dname as "atitle", and so on.
                intent.putExtra("aid", "" + articleItem.get(position - 1).getDid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getDimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getDlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderHospital(final HolderHospital hospital, final int position) {

        // 隐藏栏目
        if (!noshowhaed) {
            // Written as position - 1 == 0 rather than position == 1; both mean the first list
            // entry, and the rest is the usual changed-group test.
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                hospital.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = hospital.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                hospital.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(position - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    hospital.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    hospital.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    hospital.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    hospital.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));

                }
            } else {
                hospital.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            hospital.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Hospital content is bound from the h-prefixed fields; a tap on hospitalLl opens
        // HospitalDetailActivity with hid under "aid".
        Glide.with(context).load(articleItem.get(position - 1).getHimgurl()).into(hospital.hospitalItemIv);
        hospital.hospitalTitleTv.setText(articleItem.get(position - 1).getHname());
        hospital.hospitalGradeTv.setText(articleItem.get(position - 1).getHgrade());
        hospital.hospitalNatureTv.setText(articleItem.get(position - 1).getHnature());
        hospital.hospitalDescTv.setText(articleItem.get(position - 1).getHdesc());
        hospital.hospitalLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(context, HospitalDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getHid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getHname());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getHdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getHimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getHlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");//栏目名字
                context.startActivity(intent);
            }
        });
    }

    /**
     * Paid lesson row: header by the usual rule, then cover, counts, price and publisher head
     * picture, with the lesson block opening VideoRoomActivity.
     */
    private void bindHolderVideoPay(final HolderVideoPay holder, final int position) {

        // 隐藏非置顶栏目标题
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(position - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));

                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // With both dimensions present, their values are not read, only checked for null. The
        // cover is sized as 230/720 of the screen width by 230/1280 of the available screen
        // height. Example: 1080 wide and 1920 high gives 345 by 345.
        if (articleItem.get(position - 1).getAheight() != null && articleItem.get(position - 1).getAwidth() != null) {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context) * 230 / 720, ScreenUtils.getAvailableScreenHeight((Activity) context) * 230 / 1280).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        } else {
            // The fallback uses the full screen width and aheight(120, 120, width) and adds
            // centerCrop, which the sized branch above omits.
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), (ScreenUtils.aheight(120, 120, ScreenUtils.getScreenWidth((Activity) context)))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }
        holder.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position - 1).getAdescribe());
        holder.recommendVideoGlanceTv.setText(articleItem.get(position - 1).getAglancenumber());//访问人数
        holder.recommendVideoLectureTv.setText(articleItem.get(position - 1).getAlessonnumber());//观看总人数
        holder.recommendVideoApriceTv.setText(articleItem.get(position - 1).getAprice());//价格

        // The publisher head image uses centerCrop without a size override.
        Glide.with(context).load(articleItem.get(position - 1).getApubheadpicurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoApubheadpicurlCv);

        holder.videoLessonLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position - 1).getAid());
                intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");//栏目名字

                context.startActivity(intent);
            }
        });
    }

    /**
     * Paid article row: header by the usual rule, then image, title, description and price, with
     * the whole block opening DetailActivity.
     */
    private void bindHolderArticlePay(final HolderArticlePay holder, final int position) {

        // 隐藏非置顶栏目标题
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(position - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));

                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.homeClassroomArticleIv);
        holder.homeClassroomTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.homeClassroomDescTv.setText(articleItem.get(position - 1).getAdescribe());
        holder.homeClassroomPriceTv.setText(articleItem.get(position - 1).getAprice());//价格
        holder.homeClassroomArticleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getAimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");//栏目名字
                context.startActivity(intent);
            }
        });
    }

    /**
     * Medication row with image, price, a styled company and drug line, description, and two web
     * links.
     */
    private void bindHoldermedication(final Holdermedication holder, final int position) {

        // 隐藏非置顶栏目标题
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(position - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));

                }
            } else {
                // The medication, tag and top-image binders use INVISIBLE rather than GONE, so a
                // hidden header still takes its layout space.
                holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }


        Glide.with(context).load(articleItem.get(position - 1).getMimgurl()).into(holder.shopMedicationIv);
        holder.shopMedicationPriceTv.setText(articleItem.get(position - 1).getMprice());
        // Builds one styled line: company name in grey, drug name in blue and drug number in grey,
        // joined by four non-breaking spaces each. Html.fromHtml turns the tags into spans, and
        // the field values go into the markup as they are.
        holder.shopMedicationCompanyTv.setText( Html.fromHtml("<b><font color=#656565>"+articleItem.get(position-1).getMcompanyname()+"</b><font/>"+"&nbsp"+"&nbsp"+"&nbsp"+"&nbsp"+"<b><font color=#1d82d2>"+articleItem.get(position-1).getMdrugname()+"</b><font/>"+"&nbsp"+"&nbsp"+"&nbsp"+"&nbsp"+"<b><font color=#656565>"+articleItem.get(position-1).getMdrugsnumber()+"</b><font/>"));
        holder.shopMedicationDescTv.setText(articleItem.get(position - 1).getMdesc());


        // The consult button opens the item's ask link and the buy button its buy link, both in
        // WebViewActivity under the "alink" key.
        holder.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getAsklink());
                context.startActivity(intent);

            }
        });//专家咨询
        holder.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getMbuylink());
                context.startActivity(intent);
            }
        });//立即购买
    }

    /**
     * Left-image medication row; it has no buy button, and its consult button goes to style "14"
     * with a fixed title and empty id instead of a web link.
     */
    private void bindHoldermedicationleftimg(final Holdermedicationleftimg holder, final int position) {

        // 隐藏非置顶栏目标题
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(position - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));

                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }

        Glide.with(context).load(articleItem.get(position - 1).getMimgurl()).into(holder.shopMedicationIv);
        holder.shopMedicationPriceTv.setText(articleItem.get(position - 1).getMprice());
        holder.shopMedicationDescTv.setText(articleItem.get(position - 1).getMdesc());
        holder.shopMedicationUnitTv.setText(articleItem.get(position - 1).getMdrugsnumber());
        holder.shopMedicationCompanyTv.setText(articleItem.get(position - 1).getMcompanyname());
        holder.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty id string is what ActivityGoto.style receives; no field of the item is
                // used for this tap.
                ActivityGoto.style((Activity) context, "14", "免费咨询", "");
            }
        });
    }

    /**
     * Right-image medication row; the name view gets the company name, and its two buttons open
     * the ask and buy links like the plain medication row.
     */
    private void bindHoldermedicationrightimg(final Holdermedicationrightimg holder, final int position) {

        // 隐藏非置顶栏目标题
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(position - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));

                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        Glide.with(context).load(articleItem.get(position - 1).getMimgurl()).into(holder.shopMedicationIv);
        holder.shopMedicationPriceTv.setText(articleItem.get(position - 1).getMprice());
        holder.shopMedicationNameTv.setText(articleItem.get(position - 1).getMcompanyname());
        holder.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getAsklink());
                context.startActivity(intent);

            }
        });
        holder.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getMbuylink());
                context.startActivity(intent);
            }
        });
    }

    /**
     * A tag chip: the header follows the usual rule with INVISIBLE as the hidden state, and the
     * chip opens the tag link. In a grid it takes 2 spans.
     */
    private void bindHolderTags(final HolderTags holder, final int position) {

        if (!noshowhaed) {
            // the column header shows for the first item and wherever the group changes
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }


        holder.homeRequiredArticleTv6.setText(articleItem.get(position - 1).getTagname());
        holder.homeRequiredArticleTv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getTaglink());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Doctor answer row with the usual GONE header rule, then photo, name, hospital, title and ask
     * count, plus three tap targets.
     */
    private void bindHolderDoctorAskItem(HolderDoctorAskItem holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // DiskCacheStrategy.ALL caches both the source and the transformed image, so a rebind can
        // reuse the stored copy.
        Glide.with(context).load(articleItem.get(position - 1).getDimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.doctorHead);
        holder.doctorItemName.setText(articleItem.get(position - 1).getDname());
        holder.doctorItemHospital.setText(articleItem.get(position - 1).getDhospital());
        holder.doctorItemPostion.setText(articleItem.get(position - 1).getDposition());
        holder.askNumberTv.setText(articleItem.get(position - 1).getDasknumber());
        holder.doctorAskLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getDid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getDimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getDlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
        holder.doctorAskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        // The appointment button's title is the group title plus the free_registered string, sent
        // with style "15" through MypOnclickListener.
        holder.doctorAppointmentTv.setOnClickListener(new MypOnclickListener(articleItem.get(position - 1).getGtitle() + context.getString(R.string.free_registered), "15"));
    }

    /**
     * Holds a style and title fixed at bind time and passes them to ActivityGoto.style with an
     * empty id; it reads no ArticleItem when tapped.
     */
    class MypOnclickListener implements View.OnClickListener {
        String key, style;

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
     * Top-image article row: a header by the usual rule with INVISIBLE as the hidden state, an
     * image sized to the screen width, and the description text. No click listener is set here.
     */
    private void bindHolderTopimgBodyArticle(final HolderTopimgBodyArticle holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        // scale the image to the screen width, keeping the item's height/width ratio
        if (articleItem.get(position - 1).getAheight() != null && articleItem.get(position - 1).getAwidth() != null) {
            // Parses the item's height and width strings, which throws on non-numeric text. The
            // fallback below uses 201 by 601 as the ratio.
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.epliepsywikiIv);
        } else {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.epliepsywikiIv);
        }

        holder.epliepsywikiTv.setText(articleItem.get(position - 1).getAdescribe());
    }

    /**
     * Time-limited video row: a header by the usual rule, a cover that opens VideoRoomActivity,
     * tags and running time, and a countdown to the activity time.
     */
    private void bindHolderVideoLimittime(HolderVideoLimittime holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
            holder.recommendVideoIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(context, VideoRoomActivity.class);
                    intent.putExtra("aid", articleItem.get(position - 1).getAid());
                    intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
                    context.startActivity(intent);
                }
            });

        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.recommendVideoIv);
        holder.videoTagTv.setText(articleItem.get(position - 1).getAvideotag());
        holder.videoTotaltimeTv.setText(articleItem.get(position - 1).getArunningtime());
        holder.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
        // The pattern must match both the activity time and the server time strings exactly, or
        // parse throws ParseException.
        SimpleDateFormat new_sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        try {
            Date mActivitytime = new_sdf.parse(articleItem.get(position - 1).getAactivitytime());
            // Dividing the epoch milliseconds by 1000 gives whole seconds, so the difference below
            // is a count of seconds.
            long mActivitytime_l = mActivitytime.getTime() / 1000;
            Date mCurrentNet = new_sdf.parse(articleItem.get(position - 1).getAcurrentnet());
            long mCurrentNet_l = mCurrentNet.getTime() / 1000;
            // If the activity time is before the server's current time, the label shows the ended
            // text. Otherwise a countdown starts from the difference. Example: an activity 3600
            // seconds after the server time starts CountDownUtils at 3600; equal times start it at
            // 0.
            if (mActivitytime_l < mCurrentNet_l) {
                holder.limittimeTv.setText("活动已结束");
            } else {
                CountDownUtils countDownUtils = new CountDownUtils((mActivitytime_l - mCurrentNet_l), holder.limittimeTv);
                countDownUtils.startCount();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
        holder.videoLimitTagTv.setText(articleItem.get(position - 1).getAvideolimittag());
    }

    /**
     * Left-image video row; the header uses GONE as the hidden state, and the whole row opens
     * VideoRoomActivity.
     */
    private void bindHolderVideoLeftImg(HolderVideoLeftImg holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        // Unlike the other binders, the stored width and height are used directly as pixel sizes
        // for Glide, not scaled to the screen. Without them only centerCrop is applied.
        if (articleItem.get(position - 1).getAwidth() != null && articleItem.get(position - 1).getAheight() != null) {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(Integer.parseInt(articleItem.get(position - 1).getAwidth()), Integer.parseInt(articleItem.get(position - 1).getAheight())).centerCrop().into(holder.recommendVideoIv);
        } else {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).centerCrop().into(holder.recommendVideoIv);
        }
        holder.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.homeRequiredSourceTv1.setText(articleItem.get(position - 1).getAsource());
        holder.homeRequiredAglancenumberTv1.setText(articleItem.get(position - 1).getAglancenumber());

        holder.recommendVideoRightimgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position - 1).getAid());
                intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
        holder.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
    }

    /**
     * Right-image video row; the same GONE header rule, an unsized image, title and date, with the
     * row opening VideoRoomActivity.
     */
    private void bindHolderVideoRightImg(HolderVideoRightImg holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });

                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }


            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.recommendVideoIv);
        holder.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.recommendVideoRightimgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position - 1).getAid());
                intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
        holder.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
    }

    /**
     * Builds a five-column grid from the item's gaiList; index is the adapter position, so the
     * item read is index - 1.
     */
    private void bindHolderHomeTop(final HolderHomeTop holder, int index) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, holder.ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        holder.itemRecyclerviewGrid.setAdapter(new HomeCategoryGridAdapter(articleItem.get(index - 1).getGaiList(), context));
    }

    /**
     * Vertical nurse grid: a header by the usual rule, then a two-column inner grid fed by the
     * item's gaiList and group title.
     */
    private void bindHolderNueseItem(final HolderNueseItem holder, final int position) {
        if (!noshowhaed) {
            // The column header is shown for the first item and wherever the group id changes
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, holder.ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false);


        // The decoration is added before the layout manager and adapter are set on the same inner
        // RecyclerView.
        holder.itemRecyclerviewGrid.addItemDecoration(new DividerGridItemDecoration(context));
        holder.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        holder.itemRecyclerviewGrid.setAdapter(new NurseItemGridAdapter(articleItem.get(position - 1).getGaiList(), context, articleItem.get(position - 1).getGtitle()));
    }

    /**
     * Horizontal nurse list: a header by the usual rule, then a horizontal LinearLayoutManager
     * over the item's adoctor list. This holder's scroll distance goes into HORIZONTAL_VIEW_X when
     * it detaches.
     */
    private void bindHolderNueseHorizonta(final HolderNueseHorizonta holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.hor_recyclerview.setLayoutManager(linearLayoutManager);
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        // A new adapter is set on every bind, so the inner list starts over, and the shared-offset
        // replay in the holder moves it afterwards.
        holder.hor_recyclerview.setAdapter(new NurseHorizontalAdapter(articleItem.get(position - 1).getAdoctor(), context));
    }

    /**
     * Horizontal science-cover list fed by sciencecoveragelist, with the same header rule and
     * scroll replay as the other horizontal rows.
     */
    private void bindHolderDoctorScineceCover(final HolderDoctorScineceCover holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.hor_recyclerview.setLayoutManager(linearLayoutManager);
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        holder.hor_recyclerview.setAdapter(new DoctorScineceCover(articleItem.get(position - 1).getSciencecoveragelist(), context));
    }

    /**
     * Horizontal recommended-doctor list. It reads getDoctorvideolist, the same list the doctor
     * video row reads, through DoctorRecommendHorizontalAdapter.
     */
    private void bindHolderDoctorRecommendHorizontal(final HolderDoctorRecommendHorizontal holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.hor_recyclerview.setLayoutManager(linearLayoutManager);
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        holder.hor_recyclerview.setAdapter(new DoctorRecommendHorizontalAdapter(articleItem.get(position - 1).getDoctorvideolist(), context));
    }

    /**
     * Horizontal doctor video list over getDoctorvideolist, with the usual header rule and a white
     * background on the inner list.
     */
    private void bindHolderDoctorVideoHorizontal(final HolderDoctorVideoHorizontal holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.hor_recyclerview.setLayoutManager(linearLayoutManager);
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        holder.hor_recyclerview.setAdapter(new DoctorVideoHorizontalAdapter(articleItem.get(position - 1).getDoctorvideolist(), context));
    }

    /**
     * Horizontal topic list over the item's topiclist, with the same header and scroll handling as
     * the other horizontal rows.
     */
    private void bindHolderTopicHorizontalItem(final HolderTopicHorizontalItem holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.hor_recyclerview.setLayoutManager(linearLayoutManager);
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        holder.hor_recyclerview.setAdapter(new TopicHorizontalAdapter(articleItem.get(position - 1).getTopiclist(), context));
    }

    /**
     * Nurse answer row: a header by the usual rule, then photo, name, hospital and title. The
     * free-ask button opens the business link and the row opens DoctorDetailActivity.
     */
    private void bindHolderNueseAskItem(final HolderNueseAskItem holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 != 0 && (position - 1 <= 0 || articleItem.get(position - 1).getGtitle() == null || articleItem.get(position - 1).getGid() == null
                    || articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gStyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        Glide.with(context)
                .load(articleItem.get(position - 1).getDimgurl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.nurseHead);
        holder.nurseItemName.setText(articleItem.get(position - 1).getDname());
        holder.nurseItemHospital.setText(articleItem.get(position - 1).getDhospital());
        holder.nurseItemPostion.setText(articleItem.get(position - 1).getDposition());
        holder.nurseFreeaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        holder.nurseAskLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getDid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getDimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getDlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    // Checks that the topic image at the given indices is present
    public boolean nonull(int position, int i) {
        // Each step runs only while bb is still true, because && short-circuits. A null at any
        // level returns false without a NullPointerException. get(i) has no size check, so the
        // topic list must hold at least i + 1 entries or get throws IndexOutOfBoundsException.
        boolean bb = true;
        bb = bb && (articleItem.get(position) != null);
        bb = bb && (articleItem.get(position).getGaiListtopic() != null);
        bb = bb && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null);
        bb = bb && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(i) != null);
        bb = bb && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(i).getSgimg() != null);
        return bb;
    }

    /**
     * Checks that the topic list has more than i entries, then takes getSgimgs() and its entry j
     * as given. The image list must be non-null and longer than j, or the last step throws instead
     * of returning false.
     */
    public boolean nonulls(int position, int i, int j) {
        boolean b = true;
        b = b && (articleItem.get(position) != null);
        b = b && (articleItem.get(position).getGaiListtopic() != null);
        b = b && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null);
        b = b && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem().size() > i);
        b = b && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(i) != null);
        b = b && (articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(i).getSgimgs().get(j) != null);
        return b;
    }

    /**
     * position is already a list index here. Topic entries 0 to 2 fill the three hot-topic images,
     * and entries 3, 4 and 5 each fill one nurse row with a title, a description and three images
     * from sgimgs.
     */
    private void bindHolderHomeBottom(final HolderHomeBottom holder, final int position) {
        holder.homeBottomMoreTv.setOnClickListener(new View.OnClickListener() {
          //更多按钮
            @Override
            public void onClick(View view) {
                // The more button reads the topic group at tap time without null checks, so a row
                // whose gaiListtopic is null throws when tapped.
                ActivityGoto.style((Activity) context,articleItem.get(position).getGaiListtopic().getGstyle(),articleItem.get(position).getGaiListtopic().getGtitle(),articleItem.get(position).getGaiListtopic().getGid());
            }
        });

//        hottopic左边图片
        if (nonull(position, 0)) {
            // The left image is sized as 222/720 of the screen width by 340/1280 of the total
            // screen height. Example: 1080 by 1920 gives 333 by 510.
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity) context)*222/720, ScreenUtils.getTotalScreenHeight((Activity) context)*340/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                    .into(holder.hottopicLeftIv);
            holder.hottopicLeftIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0)));
        }
//        hottopic右边顶部的图片
        if (nonull(position, 1)) {
            // Both right images use 424/720 of the width by 170/1280 of the total height; on a
            // 1080 by 1920 screen that is 636 by 255.
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity) context)*424/720, ScreenUtils.getTotalScreenHeight((Activity) context)*170/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.hottopicRightTopIv);
            holder.hottopicRightTopIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1)));
        }
        if (nonull(position, 2)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity) context)*424/720, ScreenUtils.getTotalScreenHeight((Activity) context)*170/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.hottopicRightBottomIv);
            holder.hottopicRightBottomIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2)));

        }
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getGtitle()!=null) {
            holder.homeBottomCategoryTv.setText(articleItem.get(position).getGaiListtopic().getGtitle());
        }
        // Entry 3 needs more than three topic entries; its title and description are set
        // separately, each only when that field is non-null.
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().size()>3&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle()!=null) {
            holder.nurseTopicTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle());
        }
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().size()>3&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc()!=null) {
            holder.nurseDescTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc());
            // The first nurse row becomes clickable only when entry 3 has a description. In the
            // second row the listener depends on the title, and in the third on the description.
            holder.nurse_ll.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3)));
        }
        // The three sgimgs entries of topic entry 3 go to the right, center and left images, in
        // that order.
        if (nonulls(position,3,0)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseRightIv);

        }
        if (nonulls(position,3,1)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(1))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseCenterIv);
        }
        if (nonulls(position,3,2)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseLeftIv);
        }
        // Entry 4 follows the same pattern as entry 3, but its row listener is attached together
        // with the title.
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().size()>4&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle()!=null) {
            holder.nurseTopicTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle());
            holder.nurse_ll2.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4)));
        }
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().size()>4&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc()!=null) {
            holder.nurseDescTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc());
        }
        if (nonulls(position,4,0)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseRightIv2);

        }
        if (nonulls(position,4,1)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(1))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseCenterIv2);
        }
        if (nonulls(position,4,2)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseLeftIv2);
        }

        // Entry 5 needs more than five topic entries; its description check also attaches the
        // third row's listener.
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().size()>5&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle()!=null) {
            holder.nurseTopicTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle());
        }
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().size()>5&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc()!=null) {
            holder.nurseDescTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc());
            holder.nurse_ll3.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5)));
        }
        if (nonulls(position,5,0)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseRightIv3);

        }
        if (nonulls(position,5,1)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(1))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseCenterIv3);
        }
        if (nonulls(position,5,2)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseLeftIv3);
        }
    }


    /**
     * Views of the bottom topic block: a category title, three hot-topic images, three nurse rows
     * of title, description and three images each, three row containers, and a more button.
     */
    private class HolderHomeBottom extends RecyclerView.ViewHolder {
        TextView  homeBottomCategoryTv;
        ImageView hottopicLeftIv;
        ImageView hottopicRightTopIv;
        ImageView hottopicRightBottomIv;
        TextView nurseTopicTv;
        TextView nurseDescTv;
        ImageView nurseRightIv;
        ImageView nurseCenterIv;
        ImageView nurseLeftIv;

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

        LinearLayout nurse_ll;
        LinearLayout nurse_ll2;
        LinearLayout nurse_ll3;
        TextView homeBottomMoreTv;

        public HolderHomeBottom(View itemView) {
            super(itemView);
            homeBottomCategoryTv = (TextView) itemView.findViewById(R.id.home_bottom_category_tv);
            hottopicLeftIv = (ImageView) itemView.findViewById(R.id.hottopic_left_iv);
            hottopicRightTopIv = (ImageView) itemView.findViewById(R.id.hottopic_right_top_iv);
            hottopicRightBottomIv = (ImageView) itemView.findViewById(R.id.hottopic_right_bottom_iv);
            nurseTopicTv = (TextView)itemView.findViewById(R.id.nurse_topic_tv);
            nurseDescTv = (TextView)itemView.findViewById(R.id.nurse_desc_tv);
            nurseRightIv = (ImageView)itemView.findViewById(R.id.nurse_right_iv);
            nurseCenterIv = (ImageView)itemView.findViewById(R.id.nurse_center_iv);
            nurseLeftIv = (ImageView)itemView.findViewById(R.id.nurse_left_iv);

            nurseTopicTv2 = (TextView)itemView.findViewById(R.id.nurse2_topic_tv);
            nurseDescTv2 = (TextView)itemView.findViewById(R.id.nurse2_desc_tv);
            nurseRightIv2 = (ImageView)itemView.findViewById(R.id.nurse2_right_iv);
            nurseCenterIv2 = (ImageView)itemView.findViewById(R.id.nurse2_center_iv);
            nurseLeftIv2 = (ImageView)itemView.findViewById(R.id.nurse2_left_iv);

            nurseTopicTv3 = (TextView)itemView.findViewById(R.id.nurse3_topic_tv);
            nurseDescTv3 = (TextView)itemView.findViewById(R.id.nurse3_desc_tv);
            nurseRightIv3 = (ImageView)itemView.findViewById(R.id.nurse3_right_iv);
            nurseCenterIv3 = (ImageView)itemView.findViewById(R.id.nurse3_center_iv);
            nurseLeftIv3 = (ImageView)itemView.findViewById(R.id.nurse3_left_iv);

            nurse_ll = (LinearLayout)itemView.findViewById(R.id.nurse_ll);
            nurse_ll2 = (LinearLayout)itemView.findViewById(R.id.nurse_ll2);
            nurse_ll3 = (LinearLayout)itemView.findViewById(R.id.nurse_ll3);


            homeBottomMoreTv =(TextView)itemView.findViewById(R.id.home_bottom_more_tv);
        }
    }

    /**
     *     专家讲坛
     */
    private void bindLectureDoctorViewHolder(LectureDoctorRvViewHolder holder, final int position) {
        // position is the list index. A new GridView adapter is created on every bind and filled
        // with the item's adoctor list, which addData skips when null.
        ArticleItem item = articleItem.get(position);
        LectureDoctorGridViewAdapter lectureDoctorAdapter = new LectureDoctorGridViewAdapter(context);
        holder. lectureDoctorGv.setAdapter(lectureDoctorAdapter);
        lectureDoctorAdapter.addData(item.getAdoctor());

        holder.lectureDateTv.setText(articleItem.get(position).getAdate());
        holder.lectureTitleTv.setText(articleItem.get(position).getAtitle());
        // The marker shows the list index plus one. Example: the item at index 4 shows "5",
        // counting every earlier item of any type.
        holder.marker.setText(Integer.toString(position + 1));
        holder.sharecontentTv.setText(articleItem.get(position).getAintroduction());
        // The play text opens VideoRoomActivity with aid and "categorytitle", and the ask text
        // opens WebViewActivity with the business link.
        holder.ppnbaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid",articleItem.get(position).getAid());
                intent.putExtra("categorytitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });

        holder.clickaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Static, so it cannot reach the adapter's fields; its own itemView field holds the same view
     * that RecyclerView.ViewHolder stores.
     */
    static class LectureDoctorRvViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView marker;
        TextView lectureTitleTv;
        TextView lectureDateTv;
        TextView sharecontentTv;
        GridView lectureDoctorGv;
        TextView clickaskTv;
        TextView ppnbaTv;
        public LectureDoctorRvViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            marker = (TextView) itemView.findViewById(R.id.marker);
            lectureTitleTv = (TextView) itemView.findViewById(R.id.lecture_title_tv);
            lectureDateTv = (TextView) itemView.findViewById(R.id.lecture_date_tv);
            sharecontentTv = (TextView) itemView.findViewById(R.id.sharecontent_tv);
            lectureDoctorGv = (GridView) itemView.findViewById(R.id.lecture_doctor_gv);
            clickaskTv = (TextView) itemView.findViewById(R.id.clickask_tv);
            ppnbaTv = (TextView) itemView.findViewById(R.id.ppnba_tv);
        }
    }



    //GridView适配器
    private class LectureDoctorGridViewAdapter extends BaseAdapter {
        /**
         * Owned by one lecture row; the binder fills it once after creating it, and addData
         * appends to what is already there.
         */
        ArrayList<Doctor> doctorlist=new ArrayList<>();
        Context contextgv;
        public LectureDoctorGridViewAdapter(Context context) {
            super();
            this.contextgv=context;
        }
        /**
         * A null list is skipped, but notifyDataSetChanged still runs, so the GridView redraws
         * either way.
         */
        public void addData(ArrayList<Doctor> doctor) {
            if (doctor!=null) {
                this.doctorlist.addAll(doctor);
            }
            notifyDataSetChanged();
        }
        public void clearAdapter() {
            doctorlist.clear();
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return doctorlist.size();
        }
        @Override
        public Object getItem(int i) {
            return doctorlist.get(i);
        }
        @Override
        public long getItemId(int i) {
            // The row index doubles as the id, so ids are not stable when the list changes.
            return i;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LectureDoctorViewHoldergv viewHolder;
            // Reuses convertView when the GridView offers one and fetches its cached views from
            // the tag. Only a new view is inflated, with a null root.
            if (view == null) {
                viewHolder = new LectureDoctorViewHoldergv();
                view = LayoutInflater.from(contextgv).inflate(R.layout.activity_lecture_doctor_item, null);
                viewHolder.ivgv = (ImageView) view.findViewById(R.id.professor_item_img);
                viewHolder.tvgv = (TextView) view.findViewById(R.id.professor_item_tv);
                view.setTag(viewHolder);
            } else {
                viewHolder = (LectureDoctorViewHoldergv) view.getTag();
            }

            Glide.with(contextgv)
                    .load(doctorlist.get(i).getDimgurl())
                    .centerCrop()
                    .into(viewHolder.ivgv);

            viewHolder.tvgv.setText(doctorlist.get(i).getDname());
            return view;
        }
    }
    static class LectureDoctorViewHoldergv{
        public ImageView ivgv;
        public TextView tvgv;
    }

    /**
     * Click listener for the bottom-block topic entries; it passes the entry's own style, title
     * and id to ActivityGoto.style at tap time.
     */
    class HrcategoryOnclik1 implements View.OnClickListener {
        SGlobalArticleItem hrcategory;
        public HrcategoryOnclik1(SGlobalArticleItem hrcategory) {
            this.hrcategory = hrcategory;
        }

        @Override
        public void onClick(View view) {
            ActivityGoto.style((Activity) context,hrcategory.getSgstyle(),hrcategory.getSgtitle(),hrcategory.getSgid());
        }
    }

    private void bindHolderAnswerquestion(HolderAnswerquestion holder, final int position) {
        // The answer row converts the adapter position to a list index once and reads everything
        // through pos.
        int pos = position-1;
        if(pos==0){
            holder.decorItemIsrecommend.setVisibility(View.VISIBLE);
        }
        holder.doctorAsourceTv.setText(articleItem.get(pos).getDname()) ;
        Glide.with(context)
                .load(articleItem.get(pos).getDimgurl())
                        .into(holder.doctorHeadIv);
        holder.doctorPostionTv.setText(articleItem.get(pos).getDposition());
        holder.doctorscineceDateTv.setText(articleItem.get(pos).getAdate());
        // Html.fromHtml renders the answer text followed by the consultation text in small red
        // type; both values go into the markup as they are.
        holder.decorAnswerContent.setText(Html.fromHtml (articleItem.get(pos).getAdescribe()  + "<font color='#ff0100'><small>"+articleItem.get(pos).getConsultation()+"</small></font>"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The listener uses position - 1 at tap time, which equals pos, and opens the
                // doctor's business link.
                intent.putExtra("alink", articleItem.get(position-1).getDbusinesslink());
                context.startActivity(intent);
            }
        });

    }



    /**
     * View holders for the home list: horizontal lists that remember their scroll position,
     * grid rows, and item layouts for ask, video, medication and article entries.
     */
    public class HolderTopicHorizontalItem extends RecyclerView.ViewHolder{
        /**
         * false until this holder has replayed the shared offset. saveStateWhenDestory sets it
         * back to false so the next binding replays again.
         */
        private boolean isLoadLastState = false;
        /**
         * Sum of dx values since the last save, so it measures the distance scrolled since the row
         * last detached, not the absolute offset.
         */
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
                    // The first onScrolled after a reset moves the list by HORIZONTAL_VIEW_X.
                    // RecyclerView also calls onScrolled with dx 0 after some layouts, so the
                    // replay can happen without a touch.
                    if (!isLoadLastState){
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                    //记住水平滚动的距离
                }
            });
        }

        /**
         * Writes this row's distance into the adapter-wide offset and clears local state, so the
         * next horizontal row of any class will replay it.
         */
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
        /**
         * Same replay mechanism as the topic row: the first scroll callback after a reset moves by
         * HORIZONTAL_VIEW_X.
         */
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

        /**
         * Called from onViewDetachedFromWindow; it overwrites the shared offset, which is lost if
         * another horizontal row detaches later.
         */
        public void saveStateWhenDestory(){
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }

    public class HolderDoctorRecommendHorizontal extends RecyclerView.ViewHolder {
        /**
         * Starts false so the first scroll callback of a new holder also replays the shared
         * offset.
         */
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

        /**
         * Copies this holder's scrollX into the shared field and resets both local values for the
         * next binding.
         */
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
        /**
         * Same replay flag as the other horizontal holders; it is private to this holder but reads
         * the adapter's shared HORIZONTAL_VIEW_X.
         */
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

        /**
         * Called from onViewDetachedFromWindow for this class as well, so science-cover rows take
         * part in the same shared offset.
         */
        public void saveStateWhenDestory(){
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }


    // 主页"护士答疑（水平）"
    public class HolderNueseHorizonta extends RecyclerView.ViewHolder{
        /**
         * Replay flag for the horizontal nurse list, reset by saveStateWhenDestory on detach.
         */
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

        /**
         * Saves the distance this nurse row scrolled into the adapter-wide offset, then clears the
         * local counters.
         */
        public void saveStateWhenDestory(){
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }

    /**
     * 主页护士答疑
     */
    public class HolderNueseAskItem extends RecyclerView.ViewHolder {
        /**
         * Holder for the nurse answer row; nurseAskLl opens the detail screen and nurseFreeaskTv
         * opens the business link.
         */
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
        /**
         * Holder for the doctor answer row; doctorAskLl, doctorAskTv and doctorAppointmentTv are
         * its three tap targets.
         */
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

    public class HolderVideoLeftImg extends RecyclerView.ViewHolder {
        /**
         * The left-image layout uses the same recommend_video_rightimg_ll id as the right-image
         * layout, and this view is the row's click target.
         */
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
        /**
         * limittimeTv shows either the ended text or the countdown started by
         * bindHolderVideoLimittime.
         */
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
        /**
         * Views of the right-image medication row; bindHolderVideoRightImg is not involved,
         * bindHoldermedicationrightimg fills them.
         */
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
        /**
         * The left-image medication row has a unit view for the drug number and no buy button,
         * matching what bindHoldermedicationleftimg sets.
         */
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
        /**
         * The company view of this row receives the Html-styled line built in
         * bindHoldermedication.
         */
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
        /**
         * Paid article views; homeClassroomArticleLl is the click area that opens DetailActivity.
         */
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

        /**
         * Adds the two category images in order, so Hrcategory entry 0 goes to categoryIv1 and
         * entry 1 to categoryIv2; the list size caps the loop in bindTypeSlider.
         */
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

        /**
         * Cover image sized by bindHolderVideoPay from the screen size, with counts and price
         * texts beside it.
         */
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

        /**
         * hospitalLl is the tap target; the other views show name, grade, nature, description and
         * image.
         */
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
     * 中心(名医介绍)
     */
    public class HolderDoctor extends RecyclerView.ViewHolder {
        /**
         * professorItemConsult is a SuperButton that opens the business link;
         * homeRequiredArticleCard opens the doctor detail screen.
         */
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

        /**
         * Views of the doctor science row; doctorscineceId_Ll is the click area that opens
         * DetailActivity.
         */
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
        /**
         * Category entry this listener was created with; bindTypeSlider creates a new listener per
         * image on every bind.
         */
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
        /**
         * Views of the basic article row; homeRequiredArticleCard is a LinearLayout here, although
         * its name mentions a card.
         */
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
        /**
         * Views of the rounded-image article row; homeRequiredArticleCard1 is the click area.
         */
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
        /**
         * Views of the full-width image article row, with source and date under the title.
         */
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
        /**
         * Views of the full-width image row without a description.
         */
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
        /**
         * Found in the ARTICLE2 layout; bindHolderArticle4 hides this block, the title and the
         * description on every bind.
         */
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
     * article6 专栏头部+关键词表格+标题
     */
    public class HolderArticle6 extends RecyclerView.ViewHolder {

        /**
         * Five cells per row; the binder passes the literal 5 to its GridLayoutManager, which
         * matches this value.
         */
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
            // Replaces the grid's XML layout params with WRAP_CONTENT in both directions; the
            // margins are in pixels.
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.setMargins(30, 15, 30, 15);//4个参数按顺序分别是左上右下
            itemRecyclerviewGrid.setLayoutParams(ll);
        }
    }


    /**
     * 医生语音频道
     */
    public class HolderDoctorVoice extends RecyclerView.ViewHolder {

        /**
         * Shared by the voice and eye variants; qastate records which panel to show first.
         */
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


        /**
         * qastate is "voice" or "eye", as passed by onCreateViewHolder, and bindHolderDoctorVoice
         * compares it with equals.
         */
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
