/*
 * Drives a vertical RecyclerView home feed. Position 0 is always a slider block: an auto-advancing
 * slideshow, eight category icons and two headline tickers. Every later position p shows
 * articleItem.get(p - 1), using the holder chosen by that item's getAstyle code. addDatas appends
 * five lists and refreshes, while clearAdapter empties them and resets the ticker counters. Each
 * bind method fills one holder, may show a group column header where the group id changes, and
 * attaches click listeners that open detail activities, web pages or ActivityGoto.style routes.
 * The horizontal nested lists share one saved scroll offset, which is written when their row
 * detaches and applied on their next layout.
 */
package com.sollevik.dxyz.ui.adapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.sollevik.dxyz.ui.widget.AutoVerticalScrollTextView;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.ui.widget.MyViewFlow;
import com.sollevik.dxyz.util.CountDownUtils;
import com.sollevik.dxyz.util.DividerGridItemDecoration;
import com.sollevik.dxyz.util.ScreenUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Adapter for the home list. Its view holders bind their child views and, for the horizontal
 * lists, keep and restore the scroll position.
 */
public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes for the feed. getItemViewType passes each item's getAstyle value through
     * unchanged, and onCreateViewHolder switches mostly on the bare numbers. A code changed here
     * must also change in that switch and in the span lookup installed by
     * onAttachedToRecyclerView.
     */
    public static final int TYPE_TYPE_ARTICLE = 1;
    public static final int TYPE_TYPE_ARTICLE1 = 2;
    public static final int TYPE_TYPE_ARTICLE2 = 3;
    public static final int TYPE_TYPE_ARTICLE3 = 4;
    public static final int TYPE_TYPE_ARTICLE4 = 5;
    public static final int TYPE_TYPE_ARTICLE5 = 6;
    public static final int TYPE_TYPE_ARTICLE6 = 7;
    public static final int TYPE_TYPE_VIDEO = 8;
    public static final int TYPE_TYPE_DOCTOR = 9;
    public static final int TYPE_TYPE_HOSPITAL = 10;
    public static final int TYPE_TYPE_ARTICLE_PAY = 11;
    public static final int TYPE_TYPE_VIDEO_PAY = 12;
    public static final int TYPE_TYPE_MEDICATION = 13;
    public static final int TYPE_TYPE_MEDICATION_LEFT_IMG = 14;
    public static final int TYPE_TYPE_MEDICATION_RIGHT_IMG = 15;

    public static final int TYPE_TYPE_VIDEO_LIMITTIME = 16;
    public static final int TYPE_TYPE_VIDEO_RIGHTIMG = 17;
    /**
     * One scroll offset shared by every instance of all five horizontal holder types. Each detach
     * overwrites it, so the offset applied on the next restore is the one saved by the most
     * recently detached horizontal row, whichever row that was.
     */
    private int HORIZONTAL_VIEW_X = 0;
    /**
     * Taken from the Activity's default display on each slider bind. Its pixel width is passed to
     * the slider's circle indicator.
     */
    Display display;
    /**
     * Receives taps on the voice rows. It stays null until setOnItemClickListener is called, and
     * bindHolderDoctorVoice checks for null, so before that call those taps do nothing.
     */
    private ItemClickListenerVoice mListener;
    /**
     * When true, every binder hides its group column header whatever the data says. It is set once
     * from the constructor's noshow argument.
     */
    boolean noshowhaed= true;
    /**
     * Slides for the slider block. addDatas appends to this list, and each slider bind wraps the
     * whole list in a new SlideshowAdapter.
     */
    ArrayList<ArticleItem> shufflinglist = new ArrayList<ArticleItem>();
    /**
     * Slide count taken at the last slider bind. It is used both as the flow's side buffer and as
     * the indicator's circle count.
     */
    int shufflingsize;
    /**
     * Counter for the first ticker. It is raised before use, so the headline shown is number - 1.
     * When it reaches headlineone's size it wraps to 0, and clearAdapter also resets it to 0.
     * number1 does the same for headlinetwo.
     */
    int number = 0;
    int number1 = 0;
    /**
     * The one live ticker timer. Each slider bind cancels it before scheduling a new one, so
     * repeated binds never leave two timers posting ticker messages.
     */
    Timer headlineTimer;
    /**
     * Feed items. Adapter position p maps to index p - 1 here, because position 0 belongs to the
     * slider. Every binder except the bottom block does this subtraction itself.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<ArticleItem>();
    /**
     * Headlines for the first ticker (message 199). headlinetwo feeds the second ticker (message
     * 200). An empty list makes its ticker skip every tick.
     */
    ArrayList<ArticleItem> headlineone = new ArrayList<ArticleItem>();
    ArrayList<ArticleItem> headlinetwo = new ArrayList<ArticleItem>();
    /**
     * Category entries paired in order with the slider's eight icons. Entries past the eighth are
     * never shown.
     */
    ArrayList<GlobalArticleItem> Hrcategory = new ArrayList<>();

    /**
     * Must be an Activity. The binders cast it for getWindowManager, for ScreenUtils sizes and for
     * every ActivityGoto.style call, so a non-Activity context fails with ClassCastException on
     * the first such cast.
     */
    private Context context;
    private static final int TYPE_TYPE_TAGS = 19;
    private static final int TOPIMG_BODYARTICLE = 18;//顶部带图片的特殊样式文章
    private static final int TYPE_TYPE_NURSE = 20;
    private static final int TYPE_TYPE_NURSE_ASK = 21;
    private static final int TYPE_TYPE_DOCTOR_ASK = 22;
    private static final int TYPE_TYPE_NURSER_HORIZONTAL = 23;//护士问答，护士课堂
    private static final int TYPE_TYPE_TOPIC_HORIZONTAL = 24;//话题
    private static final int TYPE_DOCTOR_VIDEO_HORIZONTAL = 25;//医生课堂视频
    private static final int TYPE_DOCTOR_RECOMMEND_HORIZONTAL = 26;
    private static final int TYPE_VOICE_ANSWERS = 27;
    private static final int TYPE_DOCTOR_SCIENCE = 28;
    private static final int TYPE_DOCTOR_SCIENCE_COVER = 29;
    private static final int TYPE_TYPE_LRECTORE = 30;//热门讲座
    private static final int TYPE_TYPE_VIDEO_LEFTIMG = 31;
    private static final int TYPE_VOICE_ANSWERS_QA = 32;
    private static final int TYPE_ANSWERS_QA_DETAIL = 33;
    /**
     * Returned by getItemViewType for position 0 only; no item's style code is consulted for that
     * position.
     */
    private static final int type_body1 = 91;
    /**
     * Bottom topic block. onBindViewHolder passes its binder position - 1, so that binder indexes
     * articleItem with its argument directly.
     */
    private static final int type_body2 = 92;

    /**
     * context must be an Activity (see the field above). noshow set to true suppresses every group
     * column header for the life of this adapter.
     */
    public HomeRecycleAdapterService(Context context, boolean noshow) {
        super();
        this.context = context;
        this.noshowhaed= noshow;
    }

    /**
     * Maps each view-type code to a holder class and layout. Codes 3 and 5 inflate the same
     * layout, and so do codes 23–26 and 29. Codes 27 and 32 build the same holder with mode
     * "voice" or "eye". RecyclerView pools holders by view type, so a holder keeps the mode it was
     * created with for its whole life.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                return new HolderArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item, parent, false));
            case 2:
                return new HolderArticle1(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item1, parent, false));
            case 3:
                return new HolderArticle2(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false));
            case 4:
                return new HolderArticle3(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item3, parent, false));
            case 5:
                return new HolderArticle4(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false));
            case 6:
                return new HolderArticle5(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item5, parent, false));
            case 7:
                return new HolderArticle6(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item4, parent, false));
            case 8:
                return new HolderVideo(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_item, parent, false));
            case 9:
                return new HolderDoctor(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_doctor1, parent, false));
            case 10:
                return new HolderHospital(LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_list_item, parent, false));
            case 11:
                return new HolderArticlePay(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_classroom_article_item, parent, false));
            case 12:
                return new HolderVideoPay(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendlesson_video_item, parent, false));
            case 13:
                return new Holdermedication(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_item, parent, false));
            case 14:
                return new Holdermedicationleftimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_leftimg_item, parent, false));
            case 15:
                return new Holdermedicationrightimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_rightimg_item, parent, false));
            case 16:
                return new HolderVideoLimittime(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_limittime_item, parent, false));
            case 17:
                return new HolderVideoRightImg(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_rightimg_item, parent, false));
            case 18:
                return new HolderTopimgBodyArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.epilepsywiki_head, parent, false));
            case 19:
                return new HolderTags(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item6, parent, false));
            case 20:
                return new HolderNueseItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid, parent, false));
            case 21:
                return new HolderNueseAskItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_nurse_ask, parent, false));
            case 22:
                return new HolderDoctorAskItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_doctor_ask, parent, false));
            case 23:
                return new HolderNueseHorizonta(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, parent, false));
            case 24:
                return new HolderTopicHorizontalItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, parent, false));
            case 25:
                // Codes 25, 26, 29 and 30 inflate with a null root. Without a parent, the layout_*
                // attributes on the layout's root (width, height, margins) are not turned into
                // layout params. The other codes inflate against the parent without attaching,
                // which keeps those attributes.
                return new HolderDoctorVideoHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, null));
            case 26:
                return new HolderDoctorRecommendHorizontal(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, null));
            case 27://医生语音
                return new HolderDoctorVoice(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_voice_eye_qa, parent, false),"voice");
            case 28://医生科普
                return new HolderDoctorScinece(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_science, parent, false));
            case 29:
                return new HolderDoctorScineceCover(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, null));//医生科普封面栏目
            case TYPE_TYPE_LRECTORE://热门讲座
                return new LectureDoctorRvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_lecture_item, null));
            case 31://头条视频
                return new HolderVideoLeftImg(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_leftimg_item, parent, false));
            case 32:
                return new HolderDoctorVoice(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_voice_eye_qa, parent, false),"eye");
            case TYPE_ANSWERS_QA_DETAIL://医生问答详情
                return new HolderAnswerquestion(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_answerquestion_item, parent, false));

            case type_body1:
                return new HomeHolderSlider(LayoutInflater.from(parent.getContext()).inflate(R.layout.homerecycle_item_slider_service, parent, false));

            case type_body2:
                return new HolderHomeBottom(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_bottom_item, parent, false));

            // Any code not listed here logs and returns null, so every getAstyle value in the data
            // must be one of the cases above.
            default:
                Log.d("error", "viewholder is null");
                return null;
        }
    }

    // Nested horizontal lists save their state when their item leaves the window.
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.i("linqiao", "onViewDetachedFromWindow:" + holder.getClass().toString());

        // Each horizontal holder type copies its accumulated scroll sum into the shared
        // HORIZONTAL_VIEW_X and re-arms its restore flag. Every holder class here extends
        // ViewHolder directly, so a detached holder matches at most one of these checks.
        if (holder instanceof HolderNueseHorizonta) {
            HolderNueseHorizonta vh = (HolderNueseHorizonta) holder;
            vh.saveStateWhenDestory();
        }
        if (holder instanceof HolderTopicHorizontalItem) {
            HolderTopicHorizontalItem vh = (HolderTopicHorizontalItem) holder;
            vh.saveStateWhenDestory();
        }
        if (holder instanceof HolderDoctorVideoHorizontal) {
            HolderDoctorVideoHorizontal vh = (HolderDoctorVideoHorizontal) holder;
            vh.saveStateWhenDestory();
        }
        if (holder instanceof HolderDoctorRecommendHorizontal) {
            HolderDoctorRecommendHorizontal vh = (HolderDoctorRecommendHorizontal) holder;
            vh.saveStateWhenDestory();
        }

        if (holder instanceof HolderDoctorScineceCover) {
            HolderDoctorScineceCover vh = (HolderDoctorScineceCover) holder;
            vh.saveStateWhenDestory();
        }
    }

    /**
     * Holder for a two-column grid of sub-items under an optional group header.
     * bindHolderNueseItem sets the grid's manager, decoration and adapter.
     */
    private class HolderNueseItem extends RecyclerView.ViewHolder {
        private final int ONE_LINE_SHOW_NUMBER = 2;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        private RecyclerView itemRecyclerviewGrid;

        public HolderNueseItem(View view) {
            super(view);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            // setMargins takes raw pixels, so the 7 px gap is not scaled with screen density.
            // These params replace whatever the layout declared for the grid. FILL_PARENT is the
            // older name of MATCH_PARENT.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(7, 7, 7, 7);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * Full-width video row: a sized image, a title and a description. videoRl is the tap target
     * that opens the video screen.
     */
    public class HolderVideo extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView recommendVideoDescTv;
        RelativeLayout videoRl;

        public HolderVideo(View view) {
            super(view);

            recommendVideoIv = (ImageView) view.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) view.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = (TextView) view.findViewById(R.id.recommend_video_desc_tv);
            videoRl = (RelativeLayout) view.findViewById(R.id.video_rl);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);

        }
    }

    /**
     * Title-only row. bindHolderArticle5 gives its text view a leading icon and makes it the tap
     * target.
     */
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

    /**
     * Single tag row. Its text shows the tag name and opens the tag link in WebViewActivity.
     */
    public class HolderTags extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        TextView homeRequiredArticleTv6;

        public HolderTags(View view) {
            super(view);
            homeRequiredArticleTv6 = (TextView) view.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * Large top image with a description under it. Its binder attaches no tap listener to the
     * body.
     */
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        TextView epliepsywikiTv;
        ImageView epliepsywikiIv;

        public HolderTopimgBodyArticle(View view) {
            super(view);
            epliepsywikiIv = (ImageView) view.findViewById(R.id.epliepsywiki_iv);
            epliepsywikiTv = (TextView) view.findViewById(R.id.epliepsywiki_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);

        }
    }

    /**
     * Answer row: doctor name, head image, position, date and an HTML answer line. The whole row
     * is the tap target.
     */
    public class HolderAnswerquestion extends RecyclerView.ViewHolder {

        TextView decorItemIsrecommend;
        TextView doctorAsourceTv;
        ImageView doctorHeadIv;
        TextView doctorPostionTv;
        TextView  decorAnswerContent;
        TextView doctorscineceDateTv;


        public HolderAnswerquestion(View view) {
            super(view);
            doctorHeadIv = (ImageView) view.findViewById(R.id.doctor_head_iv);
            doctorAsourceTv = (TextView) view.findViewById(R.id.doctor_asource_tv);
            doctorPostionTv = (TextView) view.findViewById(R.id.doctor_postion_tv);
            doctorscineceDateTv = (TextView) view.findViewById(R.id.doctorscinece_date_tv);
            decorAnswerContent = (TextView) view.findViewById(R.id.decor_answer_content);
            decorItemIsrecommend = (TextView) view.findViewById(R.id.decor_item_isrecommend);



        }
    }



    /**
     * 首页头部横滑
     */
    private class HolderHomeTop extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        private final int ONE_LINE_SHOW_NUMBER = 5;

        public HolderHomeTop(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            // Wrap-content params with a 15 px bottom margin replace the grid's layout params. The
            // margin is in raw pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
        }
    }
    /***
     * Hrcategory Onclick
     */
    class HrcategoryOnclik implements View.OnClickListener {
        /**
         * Category entry captured when the slider is bound. A new listener is made for each icon
         * on every slider bind, so a tap always uses the entry paired at the last bind.
         */
        GlobalArticleItem hrcategory;

        public HrcategoryOnclik(GlobalArticleItem hgl) {
            hrcategory = hgl;
        }

        @Override
        public void onClick(View view) {
            // Routes with the entry's style, title and id. The cast requires the adapter's context
            // to be an Activity.
            ActivityGoto.style((Activity) context, hrcategory.getGstyle(),
                    hrcategory.getGtitle(), hrcategory.getGid());
        }
    }

    /***
     * 首页Slider
     * @param holder
     * @param i
     */
    private void bindTypeSlider(final HomeHolderSlider holder, int i) {
        // A new SlideshowAdapter over the shared shufflinglist is set on every bind, so the
        // slideshow reflects the list as it stands at that moment.
        holder.mainMyviewflow.setAdapter(new SlideshowAdapter(context, shufflinglist));
        // The slide count sizes two things, e.g. four slides give a side buffer of 4 and four
        // indicator circles. An empty list gives 0 for both.
        shufflingsize = shufflinglist.size();
        // The window manager comes from the Activity cast. The display's pixel width is what the
        // indicator uses to place its circles.
        WindowManager wm = ((Activity) context).getWindowManager();
        display = wm.getDefaultDisplay();
        holder.mainMyviewflow.setmSideBuffer(shufflingsize);
        holder.mainViewflowindic.setCircleCount(display.getWidth(),
                shufflingsize);
        holder.mainMyviewflow.setFlowIndicator(holder.mainViewflowindic);
        // 5000 ms between automatic slide changes. Each bind jumps back to slide 0 and starts the
        // flow timer again.
        holder.mainMyviewflow.setTimeSpan(5000);
        holder.mainMyviewflow.setSelection(0);
        holder.mainMyviewflow.startAutoFlowTimer();

        // Icons are filled in list order until either Hrcategory or the eight icon slots run out.
        // With ten entries, only the first eight appear. With three entries, icons four to eight
        // are left untouched.
        if (Hrcategory != null) {

            int i2 = 0;

            for (GlobalArticleItem globalArticleItem : Hrcategory) {
                if(i2>=holder.categorylist.size()){
                    break;
                }

                // DiskCacheStrategy.ALL keeps both the original download and the resized result on
                // disk, so later binds of the same icon skip the network.
                Glide.with(context).load(globalArticleItem.getGimgurl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.categorylist.get(i2));
                holder.categorylist.get(i2).setOnClickListener(
                        new HrcategoryOnclik(globalArticleItem));
                i2++;
            }

        }

        // A Handler made with the no-argument constructor attaches to the looper of the thread
        // running this bind, which is the main thread for a RecyclerView. The Timer's background
        // thread can then post ticker messages while every view change happens on the main thread.
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // Message 199 advances the first ticker over headlineone. An empty list returns
                // before next() is called, leaving the text and listener as they were.
                if (msg.what == 199) {
                    if (headlineone == null || headlineone.size() <= 0) {
                        return;
                    }
                    // next() runs before the new text is set. number then walks 1 to size, and the
                    // item shown is number - 1. With three headlines, ticks show indices 0, 1 and
                    // 2. When number equals 3, the else branch resets it to 0 and shows index 0.
                    holder.avstv.next();
                    if (number < headlineone.size()) {
                        number++;
                        holder.avstv.setText(headlineone.get(number - 1)
                                .getAtitle());
                        // The listener reads number when tapped, not when set, so it opens the
                        // headline the counter points at during the tap. Each tick replaces the
                        // listener with a new one.
                        holder.avstv
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(context,
                                                DetailActivity.class);
                                        // DetailActivity extras: id, title, description and image
                                        // are forced to String with "" + (a null becomes "null").
                                        // Link and style pass as returned, and the group title
                                        // gets a fixed suffix.
                                        intent.putExtra("aid",
                                                ""
                                                        + headlineone.get(
                                                        number - 1)
                                                        .getAid());
                                        intent.putExtra("atitle",
                                                ""
                                                        + headlineone.get(
                                                        number - 1)
                                                        .getAtitle());
                                        intent.putExtra(
                                                "adesc",
                                                ""
                                                        + headlineone.get(
                                                        number - 1)
                                                        .getAdescribe());
                                        intent.putExtra("aphoto",
                                                ""
                                                        + headlineone.get(
                                                        number - 1)
                                                        .getAimgurl());
                                        intent.putExtra("alink",
                                                headlineone.get(number - 1)
                                                        .getAlink());
                                        intent.putExtra("gstyle",
                                                headlineone.get(number - 1)
                                                        .getGstyle());
                                        intent.putExtra(
                                                "categorygtitle",
                                                headlineone.get(number - 1)
                                                        .getGtitle() + "详情");
                                        context.startActivity(intent);

                                    }
                                });
                    } else {
                        // Wrap branch: number goes back to 0, and this listener indexes
                        // headlineone with number itself rather than number - 1.
                        number = 0;
                        holder.avstv.setText(headlineone.get(number)
                                .getAtitle());
                        holder.avstv
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(context,
                                                DetailActivity.class);
                                        intent.putExtra("aid", ""
                                                + headlineone.get(number)
                                                .getAid());
                                        intent.putExtra("atitle", ""
                                                + headlineone.get(number)
                                                .getAtitle());
                                        intent.putExtra("adesc", ""
                                                + headlineone.get(number)
                                                .getAdescribe());
                                        intent.putExtra("aphoto", ""
                                                + headlineone.get(number)
                                                .getAimgurl());
                                        intent.putExtra("alink",
                                                headlineone.get(number)
                                                        .getAlink());
                                        intent.putExtra("gstyle",
                                                headlineone.get(number)
                                                        .getGstyle());
                                        intent.putExtra("categorygtitle",
                                                headlineone.get(number)
                                                        .getGtitle() + "详情");
                                        context.startActivity(intent);
                                    }
                                });
                    }
                } else if (msg.what == 200) {
                    // Message 200 drives the second ticker from headlinetwo with number1,
                    // following the same count-then-wrap steps as the 199 branch.
                    if (headlinetwo == null || headlinetwo.size() <= 0) {
                        return;
                    }
                    holder.avstv1.next();
                    // number1 walks 1 to headlinetwo's size, and the shown index is number1 - 1.
                    // When number1 reaches the size, the else branch resets it to 0 and shows
                    // index 0.
                    if (number1 < headlinetwo.size()) {
                        number1++;
                        holder.avstv1.setText(headlinetwo.get(number1 - 1)
                                .getAtitle());
                        holder.avstv1
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(context,
                                                DetailActivity.class);
                                        intent.putExtra("aid", ""
                                                + headlinetwo.get(number1 - 1)
                                                .getAid());
                                        intent.putExtra("atitle", ""
                                                + headlinetwo.get(number1 - 1)
                                                .getAtitle());
                                        intent.putExtra("adesc", ""
                                                + headlinetwo.get(number1 - 1)
                                                .getAdescribe());
                                        intent.putExtra("aphoto", ""
                                                + headlinetwo.get(number1 - 1)
                                                .getAimgurl());
                                        intent.putExtra("alink", headlinetwo
                                                .get(number1 - 1).getAlink());
                                        intent.putExtra("gstyle", headlinetwo
                                                .get(number1 - 1).getGstyle());
                                        intent.putExtra(
                                                "categorygtitle",
                                                headlinetwo.get(number1 - 1)
                                                        .getGtitle() + "详情");
                                        context.startActivity(intent);
                                    }
                                });
                    } else {
                        // Wrap branch for the second ticker: number1 resets to 0 and the listener
                        // indexes headlinetwo with number1 directly.
                        number1 = 0;
                        holder.avstv1.setText(headlinetwo.get(number1)
                                .getAtitle());
                        holder.avstv1
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(context,
                                                DetailActivity.class);
                                        intent.putExtra("aid", ""
                                                + headlinetwo.get(number1)
                                                .getAid());
                                        intent.putExtra("atitle", ""
                                                + headlinetwo.get(number1)
                                                .getAtitle());
                                        intent.putExtra("adesc", ""
                                                + headlinetwo.get(number1)
                                                .getAdescribe());
                                        intent.putExtra("aphoto", ""
                                                + headlinetwo.get(number1)
                                                .getAimgurl());
                                        intent.putExtra("alink", headlinetwo
                                                .get(number1).getAlink());
                                        intent.putExtra("gstyle", headlinetwo
                                                .get(number1).getGstyle());
                                        intent.putExtra("categorygtitle",
                                                headlinetwo.get(number1)
                                                        .getGtitle() + "详情");
                                        context.startActivity(intent);
                                    }

                                });
                    }

                }
            }
        };
        // Cancelling first keeps repeated slider binds from stacking timers. Without it, each bind
        // would add one more timer posting both messages every three seconds.
        if (headlineTimer != null) {
            headlineTimer.cancel();
        }
        // Runs at once and then every 3000 ms on the Timer's own thread. It only posts the two
        // messages and leaves view work to the handler. clearAdapter does not cancel it, so ticks
        // continue while the lists are empty, and the handler's early returns ignore them.
        Timer timer = new Timer();
        headlineTimer = timer;
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.sendEmptyMessage(199);
                handler.sendEmptyMessage(200);
            }
        }, 0, 3000);
        // This no-op listener replaces any earlier one right after scheduling. The first 200
        // message the handler processes, which runs after this bind returns, replaces it again. If
        // headlinetwo is empty, that never happens and taps on the second ticker do nothing.
        holder.avstv1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Position 0 always yields 91, the slider. A later position p yields articleItem.get(p -
     * 1).getAstyle(), e.g. position 3 returns the third item's style code.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return 91;
        } else
            return articleItem.get(position - 1).getAstyle();


    }

    /**
     * Dispatches by holder class rather than by view type. Every binder except the bottom block
     * receives the adapter position and indexes articleItem with position - 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The order of these checks never changes the result, because every holder class extends
        // RecyclerView.ViewHolder directly and none extends another holder.
        if (holder instanceof HolderHomeTop) {
            bindHolderHomeTop((HolderHomeTop) holder, position);
        }else if (holder instanceof HolderArticle) {
            bindHolderArticle((HolderArticle) holder, position);
        } else if (holder instanceof HolderArticle1) {
            bindHolderArticle1((HolderArticle1) holder, position);
        } else if (holder instanceof HolderArticle2) {
            bindHolderArticle2((HolderArticle2) holder, position);
        } else if (holder instanceof HolderArticle3) {
            bindHolderArticle3((HolderArticle3) holder, position);
        } else if (holder instanceof HolderArticle4) {
            bindHolderArticle4((HolderArticle4) holder, position);
        }else if (holder instanceof HolderArticle5) {
            bindHolderArticle5((HolderArticle5) holder, position);
        }
        else if (holder instanceof HolderArticle6) {
            bindHolderArticle6((HolderArticle6) holder, position);
        }
        else if (holder instanceof HolderVideo) {
            bindHolderVideo((HolderVideo) holder, position);
        }
        else if (holder instanceof HolderDoctor) {
            bindHolderDoctor((HolderDoctor) holder, position);
        }
        else if (holder instanceof HolderHospital) {
            bindHolderHospital((HolderHospital) holder, position);
        }
        else if (holder instanceof HolderVideoPay) {
            bindHolderVideoPay((HolderVideoPay) holder, position);
        }
        else if (holder instanceof HolderArticlePay) {
            /**收费文章*/
            bindHolderArticlePay((HolderArticlePay) holder, position);
        }
        else if (holder instanceof Holdermedication) {
            bindHoldermedication((Holdermedication) holder, position);
        }
        else if (holder instanceof Holdermedicationleftimg) {
            bindHoldermedicationleftimg((Holdermedicationleftimg) holder, position);
        }
        else if (holder instanceof Holdermedicationrightimg) {
            bindHoldermedicationrightimg((Holdermedicationrightimg) holder, position);
        }
        else if (holder instanceof HolderVideoRightImg) {
            bindHolderVideoRightImg((HolderVideoRightImg) holder, position);
        }
        else if (holder instanceof HolderVideoLeftImg) {
            bindHolderVideoLeftImg((HolderVideoLeftImg) holder, position);
        }
        else if (holder instanceof HolderTags) {
            bindHolderTags((HolderTags) holder, position);
        }
        else if (holder instanceof HolderVideoLimittime) {
            bindHolderVideoLimittime((HolderVideoLimittime) holder, position);
        }
        else if (holder instanceof  HolderTopimgBodyArticle){
            bindHolderTopimgBodyArticle((HolderTopimgBodyArticle) holder, position);
        }
        else if (holder instanceof HolderNueseHorizonta) {
            bindHolderNueseHorizonta((HolderNueseHorizonta) holder, position);
        } else if (holder instanceof HolderNueseItem) {
            bindHolderNueseItem((HolderNueseItem) holder, position);
        }else if (holder instanceof HolderTopicHorizontalItem) {
            bindHolderTopicHorizontalItem((HolderTopicHorizontalItem) holder, position);
        }else if (holder instanceof HolderNueseAskItem) {
            bindHolderNueseAskItem((HolderNueseAskItem) holder, position);
        }else if (holder instanceof HolderDoctorAskItem) {
            bindHolderDoctorAskItem((HolderDoctorAskItem) holder, position);
        }
        else if (holder instanceof HolderHomeBottom) {
            // Shifted here so bindHolderHomeBottom and its nonull helpers can use the argument as
            // a list index directly.
            bindHolderHomeBottom((HolderHomeBottom) holder, position - 1);
        }else if (holder instanceof LectureDoctorRvViewHolder) {
            bindLectureDoctorViewHolder((LectureDoctorRvViewHolder) holder, position);
        }else if (holder instanceof HolderDoctorVideoHorizontal) {
            bindHolderDoctorVideoHorizontal((HolderDoctorVideoHorizontal) holder, position);
        }
        else if (holder instanceof HolderDoctorRecommendHorizontal) {
            bindHolderDoctorRecommendHorizontal((HolderDoctorRecommendHorizontal) holder, position);
        } else if (holder instanceof HolderDoctorScinece) {
            bindHolderDoctorScinece((HolderDoctorScinece) holder, position);
        }
        else if (holder instanceof HolderDoctorScineceCover) {
            bindHolderDoctorScineceCover((HolderDoctorScineceCover) holder, position);
        }else if (holder instanceof HolderDoctorVoice) {
            bindHolderDoctorVoice((HolderDoctorVoice) holder, position);
        }
        else if (holder instanceof HomeHolderSlider) {
            bindTypeSlider((HomeHolderSlider) holder, position);
        }
        else if (holder instanceof HolderAnswerquestion) {
            bindHolderAnswerquestion((HolderAnswerquestion) holder, position);
        }
    }

    /**
     * Installs span sizes only if the RecyclerView already has a GridLayoutManager when this
     * adapter is attached. Set the layout manager before setAdapter. Otherwise no lookup is
     * installed and the grid gives every item one span.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The lookup goes through getItemViewType, so position 0 (the slider, 91)
                    // always counts as a full-width item.
                    int itemViewType = getItemViewType(position);
                    // 8、13、15 占三格，19 占两格，其余 1~29 及 32、33、91、92 占满一行
                    if (     itemViewType == 32
                            || itemViewType == 33
                            || itemViewType == 91
                            || itemViewType == 92
                            || (itemViewType >= 1 && itemViewType <= 29
                                && itemViewType != 8
                                && itemViewType != 13
                                && itemViewType != 15
                                && itemViewType != 19)
                           ) {
                        // Full-width items return the live span count, so they fill the row on any
                        // grid. With 6 spans, the slider and most article rows take all 6.
                        return gridLayoutManager.getSpanCount();
                    } else if (itemViewType == 8
                            || itemViewType == 13
                            || itemViewType == 15
                        ) {
                        // Fixed at 3 regardless of span count. With 6 spans, two of these items
                        // share a row. With fewer than 3 spans, GridLayoutManager throws, because
                        // the item asks for more spans than exist.
                        return 3;
                    }
                    else if (itemViewType == 19){
                        // Fixed at 2. With 6 spans, three type-19 tag rows fill one row.
                        return 2;
                    }
                    // Types 30 and 31, and any code not named above, take a single span. On a
                    // 6-span grid that is one sixth of the row.
                    return 1;
                }
            });
        }
    }


    /**
     * One extra position for the slider, so an empty feed still shows it: 0 items give a count of
     * 1, and 5 items give 6.
     */
    @Override
    public int getItemCount() {


        return articleItem.size() + 1;
    }


    /**
     * 添加数据
     *
     * @param articleItemList
     */

    public void addDatas(ArrayList<ArticleItem> articleItemList, ArrayList<ArticleItem> shufflinglist, ArrayList<GlobalArticleItem> Hrcategory, ArrayList<ArticleItem> headlineone, ArrayList<ArticleItem> headlinetwo) {

        // Appends to every list rather than replacing them, so a reload must call clearAdapter
        // first. A null argument throws from addAll before the lists after it are touched. The
        // single notifyDataSetChanged rebinds everything, including the slider, which restarts its
        // ticker timer.
        articleItem.addAll(articleItemList);
        this.headlineone.addAll(headlineone);
        this.headlinetwo.addAll(headlinetwo);
        this.shufflinglist.addAll(shufflinglist);
        this.Hrcategory.addAll(Hrcategory);
        notifyDataSetChanged();
    }


    /**
     * Empties all five lists and resets both ticker counters, so the next data starts from the
     * first headline. The ticker timer keeps running, but its handler returns early while the
     * headline lists are empty.
     */
    public void clearAdapter() {
        headlineone.clear();
        headlinetwo.clear();
        articleItem.clear();
        shufflinglist.clear();
        Hrcategory.clear();
        this.number = 0;
        this.number1 = 0;
        notifyDataSetChanged();
    }


    /**
     * Text-and-image row for a science article. The group header uses the same rule as the other
     * article binders, and the whole body opens DetailActivity.
     */
    private void bindHolderDoctorScinece(HolderDoctorScinece holder, final int position) {
        if (!noshowhaed) {
            // The column header is shown for the first item and wherever the group id changes
            if (position - 1 != 0 && ((position - 1 <= 0) || (articleItem.get(position - 1).getGtitle() == null) ||
                    (articleItem.get(position - 1).getGid() == null) ||
                    articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                // Reached when the item is not the first and lacks a group title or id, or shares
                // its group id with the item before it. Example with group ids A, A, B at indices
                // 0, 1 and 2: index 0 shows the header, index 1 hides it, index 2 shows it again.
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing group style falls back to "8" before routing. Title and id
                        // pass through even when null.
                        String gstyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                // The more label is hidden only when getGisfree is exactly "0". Any other value,
                // including null, shows getGfree in white.
                String cnum = articleItem.get(position - 1).getGisfree();
                if ("0".equals(cnum)) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        } else {
            // Headers are off for the whole adapter, so the header is hidden without checking the
            // data.
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Body fields are bound on every call whether or not the header shows, so a recycled
        // holder never keeps an earlier item's text.
        holder.doctorscineceAtitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.doctorscineceAsourceTv.setText(articleItem.get(position - 1).getAsource());
        holder.doctorscineceAdescribeTv.setText(articleItem.get(position - 1).getAdescribe());
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.doctorscineceAimgurlIv);
        // The listener reads the list at tap time through the captured position. If the list
        // changed since this bind, the tap uses whatever item now sits at that index.
        holder.doctorscineceId_Ll.setOnClickListener(new View.OnClickListener() {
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

    private void bindHolderDoctorScineceCover(HolderDoctorScineceCover holder, final int position) {
        // A new horizontal LinearLayoutManager and DoctorScineceCover adapter are set on every
        // bind from this item's cover list. This type has no header. The scroll offset is restored
        // by the holder's own scroll listener, not here.
        holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        holder.hor_recyclerview.setAdapter(new DoctorScineceCover(articleItem.get(position - 1).getSciencecoveragelist(), context));

    }

    private void bindHolderDoctorVoice(final HolderDoctorVoice holder, final int position) {
        if (!noshowhaed) {
            // The column header is shown for the first item and wherever the group id changes
            if (position - 1 != 0 && ((position - 1 <= 0) || (articleItem.get(position - 1).getGtitle() == null) ||
                    (articleItem.get(position - 1).getGid() == null) ||
                    articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                String cnum = articleItem.get(position - 1).getGisfree();
                if ("0".equals(cnum)) {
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
        // Title, image, play count and description fill the voice panel. The eye panel's two text
        // views are filled further down.
        holder.articleTv.setText(articleItem.get(position - 1).getAtitle());
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.doctorVoiceIv);
        holder.playnumbersTv.setText(articleItem.get(position - 1).getAglancenumber());
        holder.doctorEyeQaAtv.setText(articleItem.get(position - 1).getAdescribe());
        // Forwards the tap with the adapter position (not the list index), the item's description,
        // and the holder's stop icon and volume view, so the listener can update those views.
        holder.doctorVoiceBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.Onclick(v, position, articleItem.get(position - 1).getAdescribe(), holder.voicestopIv, holder.mVolumeView);
                }
            }
        });
        // The holder's fixed mode picks which panel shows on each bind. A panel the user switched
        // reverts when the row is rebound: type 32 holders reopen on the eye panel and type 27
        // holders on the voice panel.
        if (holder.qastate.equals("eye")) {
            holder.doctorVoiceLl.setVisibility(View.GONE);
            holder.doctorEyeQaLl.setVisibility(View.VISIBLE);
        } else if (holder.qastate.equals("voice")) {
            holder.doctorVoiceLl.setVisibility(View.VISIBLE);
            holder.doctorEyeQaLl.setVisibility(View.GONE);
        }

        // The eye icon switches panels locally, without touching the data or the mode field.
        holder.doctorEyeQaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.doctorVoiceLl.setVisibility(View.GONE);
                holder.doctorEyeQaLl.setVisibility(View.VISIBLE);
            }
        });
        holder.doctorEyeQaQtv.setText(articleItem.get(position - 1).getAtitle());
        holder.doctorEyeQaAtv.setText(articleItem.get(position - 1).getAdescribe());
        // The headset icon switches back to the voice panel, again only locally.
        holder.doctorHeadsetQaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.doctorVoiceLl.setVisibility(View.VISIBLE);
                holder.doctorEyeQaLl.setVisibility(View.GONE);
            }
        });

        // Both panels open QuestionAnswerActivity with the same aid, as a String, so either view
        // leads to the same question.
        holder.doctorVoiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAnswerActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getAid());
                context.startActivity(intent);
            }
        });
        holder.doctorEyeQaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAnswerActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getAid());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null makes voice-row taps do nothing.
     */
    public void setOnItemClickListener(ItemClickListenerVoice listener) {
        mListener = listener;
    }

    private void bindHolderArticle(HolderArticle holder, final int position) {
        // Headers are considered only when headers are enabled for the adapter. The if below hides
        // the header for any non-first item that does not start a new group.
        if (!noshowhaed) {
            // The column header is shown for the first item and wherever the group id changes
            if (position - 1 != 0 && ((position - 1 <= 0) || (articleItem.get(position - 1).getGtitle() == null) ||
                    (articleItem.get(position - 1).getGid() == null) ||
                    articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());


                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });

                String cnum = articleItem.get(position - 1).getGisfree();
                if ("0".equals(cnum)) {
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
        // Loaded with Glide's default sizing, unlike the article-2 and article-3 binders, which
        // force screen-width sizes.
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.homeRequiredArticleIv);


        holder.homeRequiredTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.homeRequiredDescTv.setText(articleItem.get(position - 1).getAdescribe());
        holder.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAsource());
        // The card opens DetailActivity with the standard article extras. The source text above is
        // shown in the date view.
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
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

    private void bindHolderArticle1(HolderArticle1 holder, final int position) {
        // Same header handling as bindHolderArticle. The body differs: a rounded thumbnail, the
        // source and a title.
        if (!noshowhaed) {
            // The column header is shown for the first item and wherever the group id changes
            if (position - 1 != 0 && ((position - 1 <= 0) || (articleItem.get(position - 1).getGtitle() == null) ||
                    (articleItem.get(position - 1).getGid() == null) ||
                    articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position - 1).getGtitle());

                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle();
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });

                String cnum = articleItem.get(position - 1).getGisfree();
                if ("0".equals(cnum)) {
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
        // GlideRoundTransform rounds the thumbnail's corners after decoding. No size override is
        // given.
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                .transform(new GlideRoundTransform(context))
                .into(holder.homeRequiredArticleIv1);
        holder.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAsource());

        holder.homeRequiredTitleTv1.setText(articleItem.get(position - 1).getAtitle());

        // The card opens DetailActivity with the standard article extras, read at tap time.
        holder.homeRequiredArticleCard1.setOnClickListener(new View.OnClickListener() {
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

    private void bindHolderArticle2(HolderArticle2 holder, final int position) {
        if (!noshowhaed) {
            //首页大标签
            //自己的属性   自己的属性          前一个头部属性      自己属性的空值判断
            if (position-1 == 0 || (position-1 > 0 && articleItem.get(position-1).getGtitle() != null && articleItem.get(position-1).getGid() != null && !articleItem.get(position-1).getGid().equals(articleItem.get(position-1 - 1).getGid()))) {
                // Positive form of the header rule: shown for the first item, or when title and id
                // are both present and the id differs from the previous item's. Example with ids
                // A, null, B: index 1 hides (null id), and index 2 shows because B differs from
                // null.
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                final TextView homeArticleColumn = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumn.setText(articleItem.get(position-1).getGtitle());

                //头部标签布局点击事件
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts at "8" and keeps it only when the item has no group style.
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });


                // "0" hides the more label. Any other value shows the free text in white.
                if ("0".equals(articleItem.get(position-1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position-1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            // Headers are disabled for the adapter, so the header is hidden regardless of
            // position.
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        //重要文章图片
        if (articleItem.get(position-1).getAheight()!=null&&articleItem.get(position-1).getAwidth()!=null) {
            // When both size strings are present, Integer.parseInt reads them, so a non-numeric
            // value throws NumberFormatException here. The image is forced to the screen width,
            // and ScreenUtils.aheight derives the height from the item's height, its width and
            // that screen width.
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position-1).getAheight()), Integer.parseInt(articleItem.get(position-1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv2);
        }else{
            // If either size is missing, the fixed pair 201 and 601 stands in for the item's
            // height and width.
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv2);
        }
        // Title, description, source and date are all set on every bind, so recycled rows never
        // show stale text.
        holder.homeRequiredTitleTv2.setText(articleItem.get(position-1).getAtitle());
        holder.homerequiredDescTv2.setText(articleItem.get(position-1).getAdescribe());
        holder.homeRequiredAsourceTv2.setText(articleItem.get(position-1).getAsource());
        holder.homeRequiredAdateTv2.setText(articleItem.get(position-1).getAdate());

        /**
         * 重要文章点击事件
         */

        holder.homeRequiredArticleLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                // The String conversion is written as value + "" here. It gives the same result as
                // the "" + value form elsewhere, and a null still becomes "null".
                intent.putExtra("aid", articleItem.get(position-1).getAid() + "");
                intent.putExtra("atitle", articleItem.get(position-1).getAtitle() + "");
                intent.putExtra("adesc", articleItem.get(position-1).getAdescribe() + "");
                intent.putExtra("aphoto", articleItem.get(position-1).getAimgurl() + "");
                intent.putExtra("alink", articleItem.get(position-1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position-1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position-1).getGtitle() + "\u8be6\u60c5");
                context.startActivity(intent);
            }
        });


    }

    private void bindHolderArticle3(HolderArticle3 holder, final int position) {
        // Same steps as bindHolderArticle2 without the description line. It uses the article-3
        // view ids.
        if (!noshowhaed) {
            //首页大标签
            //自己的属性   自己的属性          前一个头部属性      自己属性的空值判断
            if (position-1 == 0 || (position-1 > 0 && articleItem.get(position-1).getGtitle() != null && articleItem.get(position-1).getGid() != null && !articleItem.get(position-1).getGid().equals(articleItem.get(position-1 - 1).getGid()))) {
                // The header shows for the first item, or when the id is present and differs from
                // the previous item's.
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                final TextView homeArticleColumn = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumn.setText(articleItem.get(position-1).getGtitle());


                //头部标签布局点击事件
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });

                if ("0".equals(articleItem.get(position-1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position-1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }

        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        //重要文章图片
        if (articleItem.get(position-1).getAheight()!=null&&articleItem.get(position-1).getAwidth()!=null) {
            // Sized like the article-2 image. A non-numeric height or width string throws
            // NumberFormatException from parseInt.
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position-1).getAheight()), Integer.parseInt(articleItem.get(position-1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv3);
        }else{
            // The fixed 201 and 601 pair replaces the missing item sizes.
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv3);
        }
        // Title, source and date are filled. This row has no description view.
        holder.homeRequiredTitleTv3.setText(articleItem.get(position-1).getAtitle());
        holder.homeRequiredAsourceTv3.setText(articleItem.get(position-1).getAsource());
        holder.homeRequiredAdateTv3.setText(articleItem.get(position-1).getAdate());


        //重要文章点击事件
        holder.homeRequiredArticleLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                // Extras match the article-2 tap, forcing the id and texts to String.
                intent.putExtra("aid", articleItem.get(position-1).getAid() + "");
                intent.putExtra("atitle", articleItem.get(position-1).getAtitle() + "");
                intent.putExtra("adesc", articleItem.get(position-1).getAdescribe() + "");
                intent.putExtra("aphoto", articleItem.get(position-1).getAimgurl() + "");
                intent.putExtra("alink", articleItem.get(position-1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position-1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position-1).getGtitle() + "\u8be6\u60c5");
                context.startActivity(intent);
            }
        });


    }

    /**
     * Reuses the article-2 layout (see onCreateViewHolder) but hides its title, text block and
     * description, leaving the header and the sized image. The image itself is the tap target.
     */
    private void bindHolderArticle4(HolderArticle4 holder, final int position) {
        if (!noshowhaed) {
            //首页大标签
            //自己的属性   自己的属性          前一个头部属性      自己属性的空值判断
            if (position-1 == 0 || (position-1 > 0 && articleItem.get(position-1).getGtitle() != null && articleItem.get(position-1).getGid() != null && !articleItem.get(position-1).getGid().equals(articleItem.get(position-1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                final TextView homeArticleColumn = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumn.setText(articleItem.get(position-1).getGtitle());

                //头部标签布局点击事件
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });

                if ("0".equals(articleItem.get(position-1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position-1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);

            }


        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }
        //重要文章布局隐藏
        holder.homeRequiredTitleTv2.setVisibility(View.GONE);
        // Hidden on every bind, since this type never shows them. GONE also frees their space, so
        // only the image remains.
        holder.homeRequiredLl2.setVisibility(View.GONE);
        holder.homeRequiredDescTv2.setVisibility(View.GONE);
        //重要文章图片
        if (articleItem.get(position-1).getAheight()!=null&&articleItem.get(position-1).getAwidth()!=null) {
            // Same image sizing as article 2. parseInt throws on non-numeric sizes.
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position-1).getAheight()), Integer.parseInt(articleItem.get(position-1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv2);
        }else{
            // The fixed pair again stands in for missing sizes.
            Glide.with(context)
                    .load(articleItem.get(position-1).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))//图片显示区域大小
                    .centerCrop()//居中剪切对齐
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//手动做本地缓存
                    .into(holder.homeRequiredArticleIv2);
        }



        //点击大图，进入不同的页面
        holder.homeRequiredArticleIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Items whose group style is "22" route through ActivityGoto.style with the
                // group's style, title and id. All others open DetailActivity for the article
                // itself.
                if ("22".equals(articleItem.get(position - 1).getGstyle())) {
                    ActivityGoto.style((Activity) context, articleItem.get(position - 1).getGstyle(), articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, DetailActivity.class);
                    intent.putExtra("aid", articleItem.get(position - 1).getAid() + "");
                    intent.putExtra("atitle", articleItem.get(position - 1).getAtitle() + "");
                    intent.putExtra("adesc", articleItem.get(position - 1).getAdescribe() + "");
                    intent.putExtra("aphoto", articleItem.get(position - 1).getAimgurl() + "");
                    intent.putExtra("alink", articleItem.get(position - 1).getAlink());
                    intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                    intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "\u8be6\u60c5");
                    context.startActivity(intent);
                }
            }
        });
    }

    private void bindHolderArticle5(HolderArticle5 holder, final int position) {
        // Same header rule as the other article binders. The body is a single icon-led title.
        if (!noshowhaed) {
            //首页大标签
            //自己的属性   自己的属性          前一个头部属性      自己属性的空值判断
            if (position-1 == 0 || (position-1 > 0 && articleItem.get(position-1).getGtitle() != null && articleItem.get(position-1).getGid() != null && !articleItem.get(position-1).getGid().equals(articleItem.get(position-1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                final TextView homeArticleColumn = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                homeArticleColumn.setText(articleItem.get(position-1).getGtitle());

                //头部标签布局点击事件
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            gstyle = "8";
                        } else {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });

                if ("0".equals(articleItem.get(position-1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position-1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }

        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // setCompoundDrawables draws with whatever bounds the drawable already has, so bounds are
        // set first, here to the drawable's minimum size. The 10 px padding is raw pixels.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.homeRequiredArticleTv5.setCompoundDrawablePadding(10);
        holder.homeRequiredArticleTv5.setCompoundDrawables(drawable, null, null, null);
        holder.homeRequiredArticleTv5.setText(articleItem.get(position-1).getAtitle());

        // The title text itself opens DetailActivity with the standard extras.
        holder.homeRequiredArticleTv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", articleItem.get(position-1).getAid() + "");
                intent.putExtra("atitle", articleItem.get(position-1).getAtitle() + "");
                intent.putExtra("adesc", articleItem.get(position-1).getAdescribe() + "");
                intent.putExtra("aphoto", articleItem.get(position-1).getAimgurl() + "");
                intent.putExtra("alink", articleItem.get(position-1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position-1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position-1).getGtitle() + "\u8be6\u60c5");
                context.startActivity(intent);
            }
        });

    }

    /**
     * i is the adapter position and position is the list index, i - 1. position is assigned only
     * when headers are enabled, so the body reads i - 1 directly.
     */
    private void bindHolderArticle6(HolderArticle6 holderArticle6, int i) {
        int position;
        if(!noshowhaed) {
            position = i - 1;
            // column header only on the first item of each group
            if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) {
                holderArticle6.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holderArticle6.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position).getGtitle());
                holderArticle6.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The header listener reads the style through i - 1 at tap time, falling
                        // back to "8" when it is null.
                        String gstyle = articleItem.get(i - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(i - 1).getGtitle(), articleItem.get(i - 1).getGid());
                    }
                });

                // "0" hides the more label. Anything else, null included, shows the free text.
                if ("0".equals(articleItem.get(position).getGisfree())) {
                    holderArticle6.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle6.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle6.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                    holderArticle6.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderArticle6.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderArticle6.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Title, source and date come from the item at list index i - 1.
        holderArticle6.homeRequiredTitleTv6.setText(articleItem.get(i -1).getAtitle());
        holderArticle6.homeRequiredAsourceTv6.setText(articleItem.get(i -1).getAsource());
        holderArticle6.homeRequiredAdateTv6.setText(articleItem.get(i -1).getAdate());
        holderArticle6.homeRequiredAsourceTv6.setText(articleItem.get(i -1).getAsource());
        // A fresh five-column vertical grid manager and a new ComplexGvRecycleAdapter over the
        // whole item are set on every bind.
        holderArticle6.itemRecyclerviewGrid.setLayoutManager(new GridLayoutManager(context,5,GridLayoutManager.VERTICAL,false));
        // The grid gets a drawable background, unlike the plain white of the horizontal lists.
        holderArticle6.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        holderArticle6.itemRecyclerviewGrid.setAdapter(new ComplexGvRecycleAdapter(articleItem.get(i -1),context));

        holderArticle6.hraiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", ""+articleItem.get(i - 1).getAid());
                intent.putExtra("atitle", ""+articleItem.get(i - 1).getAtitle());
                intent.putExtra("adesc", ""+articleItem.get(i - 1).getAdescribe());
                // aphoto is put only when the multi-image list has entries, using its first URL.
                // Otherwise the extra is absent rather than "null".
                if (articleItem.get(i - 1).getAmultiimgurl() != null && articleItem.get(i - 1).getAmultiimgurl().size() > 0) {
                    intent.putExtra("aphoto", "" + articleItem.get(i - 1).getAmultiimgurl().get(0));
                }
                intent.putExtra("alink", articleItem.get(i - 1).getAlink());
                intent.putExtra("gstyle", articleItem.get(i - 1).getGstyle() );
                intent.putExtra("categorygtitle", articleItem.get(i - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderVideo(HolderVideo holderVideo, int i) {
        int postion;
        // postion holds the list index, i - 1. It is set only when headers are enabled, and the
        // body below uses i - 1.
        if(!noshowhaed) {
            postion = i - 1;
            // column header only on the first item of each group
            if (postion == 0 || (postion > 0 && articleItem.get(postion).getGtitle() != null && articleItem.get(postion).getGid() != null && !articleItem.get(postion).getGid().equals(articleItem.get(postion-1).getGid()))) {
                holderVideo.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holderVideo.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(postion).getGtitle());

                holderVideo.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(i - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(i - 1).getGtitle(), articleItem.get(i - 1).getGid());
                    }
                });


                if ("0".equals(articleItem.get(postion).getGisfree())) {
                    holderVideo.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderVideo.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderVideo.homeArticleMoreTv.setText(articleItem.get(postion).getGfree());
                    holderVideo.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderVideo.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else {
            holderVideo.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // With both sizes present, the image takes the full screen width and the height
        // ScreenUtils.aheight derives from them. parseInt throws on non-numeric sizes.
        if (articleItem.get(i - 1).getAheight() != null && articleItem.get(i - 1).getAwidth() != null) {
            Glide.with(context).load(articleItem.get(i - 1).getAimgurl()).override( ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(i - 1).getAheight()), Integer.parseInt(articleItem.get(i - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderVideo.recommendVideoIv);
        } else {
            // no size given: fall back to a 720x400 aspect ratio
            Glide.with(context).load(articleItem.get(i - 1).getAimgurl()).override( ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(400, 720, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderVideo.recommendVideoIv);
        }
        // Title and description come from the item.
        holderVideo.recommendVideoTitleTv.setText(articleItem.get(i - 1).getAtitle());
        holderVideo.recommendVideoDescTv.setText(articleItem.get(i - 1).getAdescribe());
        holderVideo.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the article paths, aid goes in as getAid() returns it, so the extra's
                // type follows that getter. The title travels under the key categorytitle.
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid",articleItem.get(i - 1).getAid());
                intent.putExtra("categorytitle",articleItem.get(i - 1).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Doctor card. Header handling matches the other binders, and the body fills the doctor's
     * fields.
     */
    private void bindHolderDoctor(HolderDoctor holderDoctor, int i) {
        int position;
        if(!noshowhaed) {
            position = i - 1;
            // column header only on the first item of each group
            if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) {
                holderDoctor.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holderDoctor.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position).getGtitle());

                holderDoctor.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(i - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(i - 1).getGtitle(), articleItem.get(i - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position).getGisfree())) {
                    holderDoctor.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderDoctor.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderDoctor.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                    holderDoctor.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderDoctor.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderDoctor.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // CenterCrop runs before rounding with argument 10, so the corners are cut on the already
        // cropped image.
        Glide.with(context).load(articleItem.get(i - 1).getDimgurl())
                .transform(  new CenterCrop(context),new GlideRoundTransform(context,10)).into(holderDoctor.professorItemImg);
        // Name, position, heat, ask count, hospital, section, description and score are shown as
        // returned.
        holderDoctor.professorItemName.setText(articleItem.get(i - 1).getDname());
        holderDoctor.professorItemPostion.setText(articleItem.get(i - 1).getDposition());
        holderDoctor.professorItemHot.setText(articleItem.get(i - 1).getDpeoplehot());
        holderDoctor.professorItemBookingNumber.setText(articleItem.get(i - 1).getDasknumber());
        holderDoctor.professorItemHospital.setText(articleItem.get(i - 1).getDhospital());
        holderDoctor.professorItemSection.setText(articleItem.get(i - 1).getDsection());
        holderDoctor.professorItemDesc.setText(articleItem.get(i - 1).getDdesc());
        holderDoctor.professorItemScore.setText(articleItem.get(i - 1).getDscore());
        // Only the exact string "true" shows the recommend badge. Null or any other value hides
        // it.
        if ("true".equals(articleItem.get(i - 1).getIsrecommend())) {
            holderDoctor.professorItemIsrecommend.setVisibility(View.VISIBLE);
        } else {
            holderDoctor.professorItemIsrecommend.setVisibility(View.GONE);
        }

        // The consult button opens the doctor's business link in WebViewActivity.
        holderDoctor.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(i - 1).getDbusinesslink());
                context.startActivity(intent);
            }
        });

        // The card opens DoctorDetailActivity, reusing the article extra names: aid carries the
        // doctor id, atitle the name, aphoto the head image URL.
        holderDoctor.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", ""+articleItem.get(i - 1).getDid());
                intent.putExtra("atitle",""+articleItem.get(i - 1).getDname());
                intent.putExtra("adesc",""+articleItem.get(i - 1).getDdesc());
                intent.putExtra("aphoto",""+articleItem.get(i - 1).getDimgurl());
                intent.putExtra("alink", articleItem.get(i - 1).getDlink());
                intent.putExtra("gstyle", articleItem.get(i - 1).getGstyle() );
                intent.putExtra("categorygtitle", articleItem.get(i - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });

    }

    /**
     * Hospital card. The body opens HospitalDetailActivity.
     */
    private void bindHolderHospital(HolderHospital holderHospital, int i) {
        int position;
        if(!noshowhaed) {
            position = i - 1;
            // column header only on the first item of each group
            if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) {
                holderHospital.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holderHospital.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position).getGtitle());

                holderHospital.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(i - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(i - 1).getGtitle(), articleItem.get(i - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position).getGisfree())) {
                    holderHospital.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderHospital.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderHospital.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                    holderHospital.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderHospital.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderHospital.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // Glide loads the hospital image with default sizing.
        Glide.with(context).load(articleItem.get(i  - 1).getHimgurl()).into(holderHospital.hospitalItemIv);
        // Name, grade, nature and description are bound on every call.
        holderHospital.hospitalTitleTv.setText(articleItem.get(i - 1).getHname());
        holderHospital.hospitalGradeTv.setText(articleItem.get(i - 1).getHgrade());
        holderHospital.hospitalNatureTv.setText(articleItem.get(i - 1).getHnature());
        holderHospital.hospitalDescTv.setText(articleItem.get(i - 1).getHdesc());

        holderHospital.hospitalLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, HospitalDetailActivity.class);
                // Hospital fields travel under the article extra names, e.g. aid carries the
                // hospital id and atitle its name.
                intent.putExtra("aid", ""+articleItem.get(i - 1).getHid());
                intent.putExtra("atitle",""+articleItem.get(i - 1).getHname());
                intent.putExtra("adesc",""+articleItem.get(i - 1).getHdesc());
                intent.putExtra("aphoto",""+articleItem.get(i - 1).getHimgurl());
                intent.putExtra("alink", articleItem.get(i - 1).getHlink());
                intent.putExtra("gstyle", articleItem.get(i - 1).getGstyle() );
                intent.putExtra("categorygtitle", articleItem.get(i - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }
    private void bindHolderVideoPay(HolderVideoPay holder, int position) {

        // Here noshowhaed is tested first. When headers are enabled, the rule is the same as for
        // the article binders.
        if (noshowhaed) {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }else {
            // position1 is the list index. The header listener below reaches the same item through
            // position - 1.
            int position1=position - 1;
            if (position1 == 0 || (position1 > 0 && articleItem.get(position1).getGtitle() != null && articleItem.get(position1).getGid() != null && !articleItem.get(position1).getGid().equals(articleItem.get(position1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = (articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle());
                        ActivityGoto.style((Activity) context, gstyle,
                                articleItem.get(position-1).getGtitle(), articleItem.get(position-1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }
        // With sizes present, the item's values are not parsed. Instead the image is sized from
        // screen fractions: width * 230 / 720 and available height * 230 / 1280. For example, 1080
        // x 1920 gives 345 x 345. Integer division truncates, so a 1000 px width gives 319.
        if(articleItem.get(position-1).getAheight()!=null&&articleItem.get(position-1).getAwidth()!=null){
            Glide.with(context).load(articleItem.get(position-1).
                    getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context)*230/720,ScreenUtils.getAvailableScreenHeight((Activity) context)*230/1280).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }else {
            // Without sizes, the full screen width and ScreenUtils.aheight(120, 120, width) are
            // used, with a center crop.
            Glide.with(context).load(articleItem.get(position-1).
                    getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context),ScreenUtils.aheight(120,120,ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }
        holder.recommendVideoTitleTv.setText(articleItem.get(position-1).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position-1).getAdescribe());
        // Glance count, lesson count and price are shown as returned strings.
        holder.recommendVideoGlanceTv.setText(articleItem.get(position-1).getAglancenumber());
        holder.recommendVideoLectureTv.setText(articleItem.get(position-1).getAlessonnumber());
        holder.recommendVideoApriceTv.setText(articleItem.get(position-1).getAprice());
        // The publisher's head picture is loaded center-cropped and cached on disk.
        Glide.with(context).load(articleItem.get(position-1).getApubheadpicurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoApubheadpicurlCv);
        holder.videoLessonLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentvideo = new Intent();
                intentvideo.setClass(context, VideoRoomActivity.class);
                // Opens VideoRoomActivity with aid as returned and the group title plus suffix
                // under categorytitle.
                intentvideo.putExtra("aid", articleItem.get(position-1).getAid());
                intentvideo.putExtra("categorytitle", articleItem.get(position-1).getGtitle() + "详情");
                context.startActivity(intentvideo);
            }
        });
    }

    /**
     * Paid classroom article row. Header rule and extras match the article binders.
     */
    private void bindHolderArticlePay(HolderArticlePay holder, int position) {

        if (noshowhaed) {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }else {
            int position1=position - 1;
            if (position1 == 0 || (position1 > 0 && articleItem.get(position1).getGtitle() != null && articleItem.get(position1).getGid() != null && !articleItem.get(position1).getGid().equals(articleItem.get(position1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = (articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle());
                        ActivityGoto.style((Activity) context, gstyle,
                                articleItem.get(position-1).getGtitle(), articleItem.get(position-1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position1).getGisfree())) {
                    holder.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holder.homeArticleMoreTv.setText(articleItem.get(position1).getGfree());
                    holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }
        // The image uses default sizing, and price text is shown as returned.
        Glide.with(context).load(articleItem.get(position-1).getAimgurl()).into(holder.homeClassroomArticleIv);
        holder.homeClassroomTitleTv.setText(articleItem.get(position-1).getAtitle());
        holder.homeClassroomDescTv.setText(articleItem.get(position-1).getAdescribe());
        holder.homeClassroomPriceTv.setText(articleItem.get(position-1).getAprice());
        holder.homeClassroomArticleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row opens DetailActivity with the standard article extras.
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position-1).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position-1).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position-1).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position-1).getAimgurl());
                intent.putExtra("alink", articleItem.get(position-1).getAlink());
                intent.putExtra("gstyle", articleItem.get(position-1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position-1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });

    }
    private void bindHoldermedication(Holdermedication holderp, int position) {
        if (noshowhaed) {
            // Medication headers use INVISIBLE rather than GONE, so a hidden header still takes up
            // its space in the layout.
            holderp.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }else {
            int position1=position - 1;
            // The header shows on the first item or where the group id changes.
            if (position1 == 0 || (position1 > 0 && articleItem.get(position1).getGtitle() != null && articleItem.get(position1).getGid() != null && !articleItem.get(position1).getGid().equals(articleItem.get(position1 - 1).getGid()))) {
                holderp.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderp.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position1).getGtitle());
                holderp.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = (articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle());
                        ActivityGoto.style((Activity) context, gstyle,
                                articleItem.get(position-1).getGtitle(), articleItem.get(position-1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position1).getGisfree())) {
                    holderp.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderp.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderp.homeArticleMoreTv.setText(articleItem.get(position1).getGfree());
                    holderp.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderp.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        }
        // Medication image, price and description are bound every time.
        Glide.with(context).load(articleItem.get(position-1).getMimgurl()).into(holderp.shopMedicationIv);
        holderp.shopMedicationPriceTv.setText(articleItem.get(position-1).getMprice());
        // Company, drug name and drug number are joined into one bold, two-coloured line with four
        // non-breaking spaces between them. A null field is concatenated as the text "null".
        holderp.shopMedicationCompanyTv.setText(Html.fromHtml("<b><font color=#656565>" +articleItem.get(position-1).getMcompanyname() + "</b><font/>" + "&nbsp&nbsp&nbsp&nbsp" + "<b><font color=#1d82d2>" + articleItem.get(position-1).getMdrugname() + "</b><font/>" + "&nbsp&nbsp&nbsp&nbsp" + "<b><font color=#656565>" + articleItem.get(position-1).getMdrugsnumber() + "</b><font/>"));
        holderp.shopMedicationDescTv.setText(articleItem.get(position-1).getMdesc());
        // The consult button opens the ask link, and the buy button opens the buy link, both in
        // WebViewActivity.
        holderp.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(position-1).getAsklink());
                context.startActivity(intent);
            }
        });
        holderp.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position-1).getMbuylink());
                context.startActivity(intent);
            }
        });


    }
    private void bindHoldermedicationleftimg(Holdermedicationleftimg holderp, int position) {
        if (noshowhaed) {
            // INVISIBLE keeps the header's space, as in the other medication rows.
            holderp.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }else {
            int position1=position - 1;
            if (position1 == 0 || (position1 > 0 && articleItem.get(position1).getGtitle() != null && articleItem.get(position1).getGid() != null && !articleItem.get(position1).getGid().equals(articleItem.get(position1 - 1).getGid()))) {
                holderp.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderp.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position1).getGtitle());
                holderp.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = (articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle());
                        ActivityGoto.style((Activity) context, gstyle,
                                articleItem.get(position-1).getGtitle(), articleItem.get(position-1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position1).getGisfree())) {
                    holderp.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderp.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderp.homeArticleMoreTv.setText(articleItem.get(position1).getGfree());
                    holderp.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderp.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        }
        // Image, price, description, drug number and company fill separate views in this layout.
        Glide.with(context).load(articleItem.get(position-1).getMimgurl()).into(holderp.shopMedicationIv);
        holderp.shopMedicationPriceTv.setText(articleItem.get(position-1).getMprice());
        holderp.shopMedicationDescTv.setText(articleItem.get(position-1).getMdesc());
        holderp.shopMedicationUnitTv.setText(articleItem.get(position-1).getMdrugsnumber());
        holderp.shopMedicationCompanyTv.setText(articleItem.get(position-1).getMcompanyname());
        holderp.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consult taps route through ActivityGoto.style with style "14", a fixed title and
                // an empty id, whatever the item is.
                ActivityGoto.style((Activity) context, "14", "免费咨询", "");
            }
        });


    }
    private void bindHoldermedicationrightimg(Holdermedicationrightimg holderp, int position) {
        if (noshowhaed) {
            // INVISIBLE keeps the header's space when it is hidden.
            holderp.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }else {
            int position1=position - 1;
            if (position1 == 0 || (position1 > 0 && articleItem.get(position1).getGtitle() != null && articleItem.get(position1).getGid() != null && !articleItem.get(position1).getGid().equals(articleItem.get(position1 - 1).getGid()))) {
                holderp.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                ((TextView) holderp.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position1).getGtitle());
                holderp.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = (articleItem.get(position - 1).getGstyle() == null ? "8" : articleItem.get(position - 1).getGstyle());
                        ActivityGoto.style((Activity) context, gstyle,
                                articleItem.get(position-1).getGtitle(), articleItem.get(position-1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position1).getGisfree())) {
                    holderp.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderp.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderp.homeArticleMoreTv.setText(articleItem.get(position1).getGfree());
                    holderp.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderp.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        }
        // The image and price are bound, and the name view shows the company name.
        Glide.with(context).load(articleItem.get(position-1).getMimgurl()).into(holderp.shopMedicationIv);
        holderp.shopMedicationPriceTv.setText(articleItem.get(position-1).getMprice());
        holderp.shopMedicationNameTv.setText(articleItem.get(position-1).getMcompanyname());
        // The consult link and buy link each open WebViewActivity, read at tap time.
        holderp.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position-1).getAsklink());
                context.startActivity(intent);
            }
        });
        holderp.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(position-1).getMbuylink());
                context.startActivity(intent);
            }
        });


    }

	private void bindHolderDoctorAskItem(HolderDoctorAskItem holderDoctorAskItem,  int position) {
		// Header rule as in the article binders. Hidden headers use GONE here.
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderDoctorAskItem.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderDoctorAskItem.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderDoctorAskItem.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// atyle falls back to "8" when the group style is null.
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());
					}
				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderDoctorAskItem.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderDoctorAskItem.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderDoctorAskItem.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderDoctorAskItem.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderDoctorAskItem.homeTopArticleColumnLl.setVisibility(View.GONE);
			}
		} else {
			holderDoctorAskItem.homeTopArticleColumnLl.setVisibility(View.GONE);
		}
		// The head image is cached on disk. Name, hospital, position and ask count follow.
		Glide.with(context).load(articleItem.get(position - 1).getDimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holderDoctorAskItem.doctorHead);
		holderDoctorAskItem.doctorItemName.setText(articleItem.get(position - 1).getDname());
		holderDoctorAskItem.doctorItemHospital.setText(articleItem.get(position - 1).getDhospital());
		holderDoctorAskItem.doctorItemPostion.setText(articleItem.get(position - 1).getDposition());
		holderDoctorAskItem.askNumberTv.setText(articleItem.get(position - 1).getDasknumber());
		// The row opens DoctorDetailActivity with doctor fields under the article extra names.
		holderDoctorAskItem.doctorAskLl.setOnClickListener(new OnClickListener() {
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
		// The ask button opens the business link in WebViewActivity.
		holderDoctorAskItem.doctorAskTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, WebViewActivity.class);
				intent.putExtra("alink", articleItem.get(position - 1).getDbusinesslink());
				context.startActivity(intent);
			}
		});
		// The appointment listener carries the group title plus a string resource as its title,
		// and style "15". It is built at bind time, so it keeps the text as it was then, unlike
		// the other listeners, which read the list on tap.
		holderDoctorAskItem.doctorAppointmentTv.setOnClickListener(new MypOnclickListener(articleItem.get(position - 1).getGtitle()+context.getString(R.string.free_registered),"15"));
	}

	private void bindHolderTopimgBodyArticle(HolderTopimgBodyArticle holderTopimgBodyArticle, int position) {
		// The header shows on the first item or on a group change. Otherwise it is INVISIBLE,
		// which keeps its space.
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderTopimgBodyArticle.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderTopimgBodyArticle.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderTopimgBodyArticle.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());
					}
				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderTopimgBodyArticle.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderTopimgBodyArticle.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderTopimgBodyArticle.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderTopimgBodyArticle.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderTopimgBodyArticle.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
			}
		} else {
			holderTopimgBodyArticle.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
		}
		// Sizes the image like the article-2 rows. parseInt throws on non-numeric size strings.
		if (articleItem.get(position - 1).getAheight() != null && articleItem.get(position - 1).getAwidth() != null) {
			Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
					.override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderTopimgBodyArticle.epliepsywikiIv);

		} else {
			// The fixed 201 and 601 pair stands in when either size is missing.
			Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
					.override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderTopimgBodyArticle.epliepsywikiIv);
		}
		// Only the description is shown under the image. No tap listener is set for this row.
		holderTopimgBodyArticle.epliepsywikiTv.setText(articleItem.get(position - 1).getAdescribe());
	}

	private void bindHolderTags(HolderTags holderTags, int position) {
		// Tag rows also keep a hidden header's space by using INVISIBLE.
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderTags.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderTags.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderTags.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());
					}

				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderTags.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderTags.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderTags.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderTags.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderTags.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
			}
		} else {
			holderTags.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
		}
		// The tag name is the text, and a tap opens the tag link in WebViewActivity.
		holderTags.homeRequiredArticleTv6.setText(articleItem.get(position - 1).getTagname());
		holderTags.homeRequiredArticleTv6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, WebViewActivity.class);
				intent.putExtra("alink", articleItem.get(position - 1).getTaglink());
				context.startActivity(intent);
			}
		});
	}

	private void bindHolderVideoLeftImg(HolderVideoLeftImg holderVideoLeftImg, int position) {
		// Left-image video row. Hidden headers use GONE.
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderVideoLeftImg.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderVideoLeftImg.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderVideoLeftImg.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());

					}
				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderVideoLeftImg.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderVideoLeftImg.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderVideoLeftImg.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderVideoLeftImg.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderVideoLeftImg.homeTopArticleColumnLl.setVisibility(View.GONE);
			}
		} else {
			holderVideoLeftImg.homeTopArticleColumnLl.setVisibility(View.GONE);
		}
		// Image, title, source and glance count are bound, and the date is set after the listener.
		Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holderVideoLeftImg.recommendVideoIv);
		holderVideoLeftImg.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
		holderVideoLeftImg.homeRequiredSourceTv1.setText(articleItem.get(position - 1).getAsource());
		holderVideoLeftImg.homeRequiredAglancenumberTv1.setText(articleItem.get(position - 1).getAglancenumber());
		// A tap opens VideoRoomActivity with aid as returned and the titled extra.
		holderVideoLeftImg.recommendVideoRightimgLl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, VideoRoomActivity.class);
				intent.putExtra("aid", articleItem.get(position - 1).getAid());
				intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
				context.startActivity(intent);

			}
		});
		holderVideoLeftImg.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
	}

	private void bindHolderVideoRightImg(HolderVideoRightImg holderVideoRightImg, int position) {
		// Right-image video row. Same header rule as the left-image row.
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderVideoRightImg.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderVideoRightImg.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());

					}
				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderVideoRightImg.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderVideoRightImg.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderVideoRightImg.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderVideoRightImg.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.GONE);
			}
		} else {
			holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.GONE);
		}
		// This layout's source view is not filled here. Only image, title and date are bound.
		Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holderVideoRightImg.recommendVideoIv);
		holderVideoRightImg.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
		holderVideoRightImg.recommendVideoRightimgLl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, VideoRoomActivity.class);
				intent.putExtra("aid", articleItem.get(position - 1).getAid());
				intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
				context.startActivity(intent);
			}
		});
		holderVideoRightImg.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
	}


	private void bindHolderVideoLimittime(HolderVideoLimittime holderVideoLimittime, int position) {

		// Timed video row: header first, then the tap target, then the countdown.
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderVideoLimittime.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderVideoLimittime.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderVideoLimittime.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());

					}
				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderVideoLimittime.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderVideoLimittime.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderVideoLimittime.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderVideoLimittime.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderVideoLimittime.homeTopArticleColumnLl.setVisibility(View.GONE);
			}
		} else {
			holderVideoLimittime.homeTopArticleColumnLl.setVisibility(View.GONE);
		}
		// The image is the tap target, and its listener is attached before the image loads.
		holderVideoLimittime.recommendVideoIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, VideoRoomActivity.class);
				intent.putExtra("aid", articleItem.get(position - 1).getAid());
				intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
				context.startActivity(intent);
			}
		});
		Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holderVideoLimittime.recommendVideoIv);
		// Tag, running time and title are shown as returned strings.
		holderVideoLimittime.videoTagTv.setText(articleItem.get(position - 1).getAvideotag());
		holderVideoLimittime.videoTotaltimeTv.setText(articleItem.get(position - 1).getArunningtime());
		holderVideoLimittime.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
		// Both times use the same pattern (year, month and day with literal separators, then
		// 24-hour time) and are parsed in the default time zone. Dividing by 1000 turns
		// milliseconds into whole seconds.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
		try {
			long tenddate = sdf.parse(articleItem.get(position - 1).getAactivitytime()).getTime() / 1000;//结束
			long tbegin = sdf.parse(articleItem.get(position - 1).getAcurrentnet()).getTime() / 1000;//当前时间
			// An end time earlier than the current time shows a fixed message. Equal times fall
			// through and start a countdown of 0 seconds.
			if (tenddate < tbegin) {
				holderVideoLimittime.limittimeTv.setText("活动已结束");
			} else {
				// The countdown length is the difference in seconds, e.g. an end of 10:30:00 and a
				// current time of 10:28:30 on the same day gives 90. A new CountDownUtils starts
				// on each bind of the row.
				new CountDownUtils(tenddate - tbegin, holderVideoLimittime.limittimeTv).startCount();
			}
		} catch (ParseException e) {
			// A time that doesn't match the pattern skips both branches, so limittimeTv keeps the
			// text it had before.
			e.printStackTrace();
		}
		holderVideoLimittime.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
		holderVideoLimittime.videoLimitTagTv.setText(articleItem.get(position - 1).getAvideolimittag());
	}

	/**
	 * Listener holding a fixed title and style captured when it was made. Taps route through
	 * ActivityGoto.style with an empty id.
	 */
	class MypOnclickListener implements View.OnClickListener {
		String key;
		String style;

		public MypOnclickListener(String key, String style) {
			this.key = key;
			this.style = style;
		}

		@Override
		public void onClick(View v) {
				// The cast requires the adapter's context to be an Activity.
				ActivityGoto.style((Activity) context, style,key, "");
		}
	}

    private  void bindHolderTopicHorizontalItem(HolderTopicHorizontalItem holderTopicHorizontal, final int position) {
        // The position != 0 guard keeps the header off position 0. Position 1 (list index 0)
        // always shows it when headers are on. Later rows compare against articleItem.get(position
        // - 2), the previous item.
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                holderTopicHorizontal.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) holderTopicHorizontal.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holderTopicHorizontal.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Defaults to "8" and takes the item's group style when one is present.
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderTopicHorizontal.homeArticleMoreTv.setVisibility(View.GONE);

                } else {
                    holderTopicHorizontal.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderTopicHorizontal.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderTopicHorizontal.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderTopicHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderTopicHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // Layout manager, background and a new TopicHorizontalAdapter are replaced on every bind.
        // The saved offset is then applied by the holder's scroll listener only if its restore
        // flag is unset, which is the case for a new holder or one that has detached since.
        holderTopicHorizontal.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holderTopicHorizontal.hor_recyclerview.setBackgroundResource(R.color.white);
        holderTopicHorizontal.hor_recyclerview.setAdapter(new TopicHorizontalAdapter(articleItem.get(position - 1).getTopiclist(), context));

    }

    private  void bindHolderNueseHorizonta(HolderNueseHorizonta nureseHorizonta, final int position) {
        // Same header rule as the topic row, with index 0 always starting a group.
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                nureseHorizonta.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) nureseHorizonta.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                nureseHorizonta.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    nureseHorizonta.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    nureseHorizonta.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    nureseHorizonta.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    nureseHorizonta.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                nureseHorizonta.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            nureseHorizonta.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        nureseHorizonta.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        nureseHorizonta.hor_recyclerview.setBackgroundResource(R.color.white);
        // The nested list shows this item's doctor list through NurseHorizontalAdapter.
        nureseHorizonta.hor_recyclerview.setAdapter(new NurseHorizontalAdapter(articleItem.get(position - 1).getAdoctor(), context));

    }

    private void bindHolderNueseItem(HolderNueseItem holderNueseItem, final int position) {
        // Header rule as in the other horizontal binders.
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                holderNueseItem.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) holderNueseItem.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holderNueseItem.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderNueseItem.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderNueseItem.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderNueseItem.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderNueseItem.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderNueseItem.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderNueseItem.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // A two-column vertical grid manager replaces the old one on every bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        // The divider is added only once per holder. Recycled holders are rebound many times, and
        // each addItemDecoration call would otherwise stack another divider.
        if (holderNueseItem.itemRecyclerviewGrid.getItemDecorationCount() == 0) {
            holderNueseItem.itemRecyclerviewGrid.addItemDecoration(new DividerGridItemDecoration(context));
        }
        holderNueseItem.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holderNueseItem.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        // NurseItemGridAdapter also receives the group title along with the sub-item list.
        holderNueseItem.itemRecyclerviewGrid.setAdapter(new NurseItemGridAdapter(articleItem.get(position - 1).getGaiList(), context,articleItem.get(position - 1).getGtitle()));
    }

    private void bindHolderNueseAskItem(HolderNueseAskItem holderNueseAskItem, final int position) {
        // Header rule as in the other horizontal binders.
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                holderNueseAskItem.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) holderNueseAskItem.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holderNueseAskItem.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderNueseAskItem.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderNueseAskItem.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderNueseAskItem.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderNueseAskItem.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderNueseAskItem.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderNueseAskItem.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        // The nurse head image is cached on disk. Name, hospital and position follow.
        Glide.with(context).load(articleItem.get(position - 1).getDimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holderNueseAskItem.nurseHead);
        holderNueseAskItem.nurseItemName.setText(articleItem.get(position - 1).getDname());
        holderNueseAskItem.nurseItemHospital.setText(articleItem.get(position - 1).getDhospital());
        holderNueseAskItem.nurseItemPostion.setText(articleItem.get(position - 1).getDposition());
        // The free-ask button opens the business link. The row itself opens DoctorDetailActivity.
        holderNueseAskItem.nurseFreeaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { Intent intent = new Intent( context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getDbusinesslink());

                context.startActivity(intent);
            }
        });
        holderNueseAskItem.nurseAskLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                // Doctor fields travel under the article extra names, e.g. aid holds the doctor
                // id.
                intent.putExtra("aid", "" + articleItem.get(position - 1).getDid());
                intent.putExtra("atitle", "" +articleItem.get(position - 1).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getDimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getDlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
    }

    private  void bindHolderDoctorVideoHorizontal(HolderDoctorVideoHorizontal holderDoctorVideoHorizontal, final int position) {
        // Header rule as in the other horizontal binders.
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                holderDoctorVideoHorizontal.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) holderDoctorVideoHorizontal.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holderDoctorVideoHorizontal.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderDoctorVideoHorizontal.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderDoctorVideoHorizontal.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderDoctorVideoHorizontal.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderDoctorVideoHorizontal.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderDoctorVideoHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderDoctorVideoHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        holderDoctorVideoHorizontal.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holderDoctorVideoHorizontal.hor_recyclerview.setBackgroundResource(R.color.white);
        // A new DoctorVideoHorizontalAdapter over this item's doctor video list is set on every
        // bind.
        holderDoctorVideoHorizontal.hor_recyclerview.setAdapter(new DoctorVideoHorizontalAdapter(articleItem.get(position - 1).getDoctorvideolist(), context));

    }

    private  void bindHolderDoctorRecommendHorizontal(HolderDoctorRecommendHorizontal holderDoctorRecommendHorizontal, final int position) {
        // Header rule as in the other horizontal binders.
        if(!noshowhaed && position  != 0) {
            if (position == 1 || position > 1 && (articleItem.get(position - 1).getGtitle() != null) && articleItem.get(position - 1).getGid() != null && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 2).getGid())) {
                holderDoctorRecommendHorizontal.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = (TextView) holderDoctorRecommendHorizontal.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position - 1).getGtitle());
                holderDoctorRecommendHorizontal.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String gstyle = "8";
                        if (articleItem.get(position - 1).getGstyle() != null) {
                            gstyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position - 1).getGisfree())) {
                    holderDoctorRecommendHorizontal.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderDoctorRecommendHorizontal.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderDoctorRecommendHorizontal.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
                    holderDoctorRecommendHorizontal.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderDoctorRecommendHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderDoctorRecommendHorizontal.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        holderDoctorRecommendHorizontal.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holderDoctorRecommendHorizontal.hor_recyclerview.setBackgroundResource(R.color.white);
        // Fed from the same getDoctorvideolist getter as the doctor video row, but through
        // DoctorRecommendHorizontalAdapter.
        holderDoctorRecommendHorizontal.hor_recyclerview.setAdapter(new DoctorRecommendHorizontalAdapter(articleItem.get(position - 1).getDoctorvideolist(), context));

    }

    private void bindHolderHomeTop(HolderHomeTop holderHomeTop, final int position) {
        // A five-column vertical grid over the item's sub-item list, with a new
        // HomeCategoryGridAdapter on every bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);

        holderHomeTop.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holderHomeTop.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        holderHomeTop.itemRecyclerviewGrid.setAdapter(new HomeCategoryGridAdapter(articleItem.get(position - 1).getGaiList(), context));
    }

    // 专题条目的图片是否存在
    public boolean nonull(int i,int position1 ){
        // Short-circuits left to right, so each getter runs only after the one before it proved
        // non-null. get(position1) is not range-checked, so the sub-item list must hold more than
        // position1 entries, e.g. position1 2 needs at least three. Only null links make this
        // return false.
        if (articleItem.get(i) != null
                && articleItem.get(i).getGaiListtopic() != null
                && articleItem.get(i).getGaiListtopic().getSglobalarticleitem() != null
                && articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(position1) != null
                && articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(position1).getSgimg()!= null) {
            return true;
        }
        return  false;
    }

    // 专题条目的第position张图片是否存在
    public boolean nonulls(int i,int position1 ,int position){
        // Same chain as nonull, ending at getSgimgs().get(position). The image list itself isn't
        // null-checked, and both gets need long enough lists, e.g. (3, 2) needs four sub-items and
        // three images in the fourth.
        if (articleItem.get(i) != null
                && articleItem.get(i).getGaiListtopic() != null
                && articleItem.get(i).getGaiListtopic().getSglobalarticleitem() != null
                && articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(position1) != null
                && articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(position1).getSgimgs().get(position)!= null) {
            return true;
        }
        return  false;
    }

    /**
     * position is already a list index here. Sub-items 0 to 2 are three sized images. Sub-items 3
     * to 5 are rows, each with a title, a description and three small images. nonull or nonulls
     * gates every image step.
     */
    private void bindHolderHomeBottom(HolderHomeBottom holderHomeBottom, int position) {
        // The more label routes with the topic group's own style, title and id, read on tap.
        holderHomeBottom.homeBottomMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityGoto.style((Activity) context, articleItem.get(position).getGaiListtopic().getGstyle(), articleItem.get(position).getGaiListtopic().getGtitle(), articleItem.get(position).getGaiListtopic().getGid());
            }
        });
        // The left image is sized from screen fractions: width * 222 / 720 and total height * 340
        // / 1280. For example, 1080 x 1920 gives 333 x 510.
        if (nonull(position, 0)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity)context)* 222/720, ScreenUtils.getTotalScreenHeight((Activity)context)*340/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderHomeBottom.hottopicLeftIv);
            holderHomeBottom.hottopicLeftIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0)));
        }
        // Both right images use width * 424 / 720 and total height * 170 / 1280. For example, 1080
        // x 1920 gives 636 x 255. The two right slots differ only in their sub-item index.
        if (nonull(position, 1)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity)context)* 424/720, ScreenUtils.getTotalScreenHeight((Activity)context)*170/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderHomeBottom.hottopicRightTopIv);
            holderHomeBottom.hottopicRightTopIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1)));
        }
        if (nonull(position, 2)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity)context)* 424/720, ScreenUtils.getTotalScreenHeight((Activity)context)*170/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderHomeBottom.hottopicRightBottomIv);
            holderHomeBottom.hottopicRightBottomIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2)));
        }

                // The category title is set only when the whole chain down to the title is
                // non-null.
                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getGtitle() != null) {
                    holderHomeBottom.homeBottomCategoryTv.setText(articleItem.get(position).getGaiListtopic().getGtitle());
                }

                // Sub-items 3, 4 and 5 are indexed without a size check, so once the list is
                // non-null it must hold at least six entries.
                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle() != null) {
                    holderHomeBottom.nurseTopicTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle());
                }
                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc() != null) {
                    holderHomeBottom.nurseDescTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc());
                    // Row one's listener is attached under the description check, row two's under
                    // the title check, and row three's under the description check.
                    holderHomeBottom.nurse_ll.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3)));
                }

                // Within a row, image indices 0, 1 and 2 go to the right, center and left views.
                if (nonulls(position, 3, 0)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseRightIv);
                }
                if (nonulls(position, 3, 1)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(1))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseCenterIv);
                }
                if (nonulls(position, 3, 2)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(2))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseLeftIv);
                }


                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle() != null) {
                    holderHomeBottom.nurseTopicTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle());
                    // Row two's tap routes with sub-item 4's own style, title and id.
                    holderHomeBottom.nurse_ll2.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4)));
                }
                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc() != null) {
                    holderHomeBottom.nurseDescTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc());
                }

                // Row two's images follow the same right, center, left order.
                if (nonulls(position, 4, 0)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseRightIv2);
                }
                if (nonulls(position, 4, 1)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(1))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseCenterIv2);
                }
                if (nonulls(position, 4, 2)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(2))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseLeftIv2);
                }


                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle() != null) {
                    holderHomeBottom.nurseTopicTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle());
                }
                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc() != null) {
                    holderHomeBottom.nurseDescTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc());
                    // Row three's tap routes with sub-item 5's style, title and id.
                    holderHomeBottom.nurse_ll3.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5)));
                }
                // Row three's images follow the same right, center, left order.
                if (nonulls(position, 5, 0)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseRightIv3);
                }
                if (nonulls(position, 5, 1)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(1))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseCenterIv3);
                }
                if (nonulls(position, 5, 2)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(2))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseLeftIv3);
                }

    }

    private void bindLectureDoctorViewHolder(LectureDoctorRvViewHolder viewHolder, int position) {
        // The local articleItem hides the list field with the same name. List reads below
        // therefore use this.articleItem, and the listeners use
        // HomeRecycleAdapterService.this.articleItem to reach the field from inside the anonymous
        // classes.
        ArticleItem articleItem = this.articleItem.get(position - 1);
        //为GridView设置适配器
        LectureDoctorGridViewAdapter  lectureDoctorGridViewAdapter =  new LectureDoctorGridViewAdapter(context);
        // A new grid adapter is made per bind. addData after setAdapter notifies the GridView, and
        // a null doctor list just leaves the grid empty.
        viewHolder.lectureDoctorGv.setAdapter(lectureDoctorGridViewAdapter);
        lectureDoctorGridViewAdapter.addData(articleItem.getAdoctor());

        viewHolder.lectureDateTv.setText(articleItem.getAdate());
        viewHolder.lectureTitleTv.setText(this.articleItem.get(position - 1).getAtitle());
        // The marker shows the adapter position, which is one more than the list index, e.g. the
        // first feed item shows "1".
        viewHolder.marker.setText(Integer.toString(position));
        viewHolder.sharecontentTv.setText(this.articleItem.get(position - 1).getAintroduction());
        //观看演示
        viewHolder.ppnbaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The demo button opens VideoRoomActivity with aid as returned and the titled
                // extra.
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", HomeRecycleAdapterService.this.articleItem.get(position - 1).getAid());
                intent.putExtra("categorytitle",HomeRecycleAdapterService.this.articleItem.get(position - 1).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
        //详情
        viewHolder.clickaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail button opens the business link in WebViewActivity.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",HomeRecycleAdapterService.this.articleItem.get(position - 1).getDbusinesslink());
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderAnswerquestion(HolderAnswerquestion holderAnswerquestion, int position) {

        if (position == 0) {
            holderAnswerquestion.decorItemIsrecommend.setVisibility(View.VISIBLE);
        }
        // Doctor name, head image, position and date fill the answer row.
        holderAnswerquestion.doctorAsourceTv.setText(articleItem.get(position-1).getDname());
        Glide.with(context).load(articleItem.get(position-1).getDimgurl()).into(holderAnswerquestion.doctorHeadIv);
        holderAnswerquestion.doctorPostionTv.setText(articleItem.get(position-1).getDposition());
        holderAnswerquestion.doctorscineceDateTv.setText(articleItem.get(position-1).getAdate());
        // The description and a small red consultation suffix are joined as HTML. Both values are
        // concatenated raw, so markup in them is interpreted and a null prints as "null".
        holderAnswerquestion.decorAnswerContent.setText(Html.fromHtml(
                articleItem.get(position-1).getAdescribe()+
                        "<font color='#ff0100'><small>"+articleItem.get(position-1).getConsultation()+"</small></font>"));
        // The whole row opens the business link in WebViewActivity.
        holderAnswerquestion.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(position-1).getDbusinesslink());
                context.startActivity(intent);
            }
        });
    }

    /*********************************************holder************************************************************************************************************/
    /**********************功能方块holder**************************************************/

    private class HolderHomeBottom extends RecyclerView.ViewHolder {
        /**
         * Views for the bottom topic block: a category title and three topic images, then three
         * rows (the nurse, nurse2 and nurse3 ids), each with a title, a description and three
         * images, plus a more label.
         */
        TextView homeBottomCategoryTv;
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
        /**
         * Looks up every view once, so bindHolderHomeBottom only sets content.
         */
        public HolderHomeBottom(View itemView) {
            super(itemView);
            homeBottomCategoryTv = (TextView) itemView.findViewById(R.id.home_bottom_category_tv);
            hottopicLeftIv = (ImageView) itemView.findViewById(R.id.hottopic_left_iv);
            hottopicRightTopIv = (ImageView) itemView.findViewById(R.id.hottopic_right_top_iv);
            hottopicRightBottomIv = (ImageView) itemView.findViewById(R.id.hottopic_right_bottom_iv);
            nurseTopicTv = (TextView) itemView.findViewById(R.id.nurse_topic_tv);
            nurseDescTv = (TextView) itemView.findViewById(R.id.nurse_desc_tv);
            nurseRightIv = (ImageView) itemView.findViewById(R.id.nurse_right_iv);
            nurseCenterIv = (ImageView) itemView.findViewById(R.id.nurse_center_iv);
            nurseLeftIv = (ImageView) itemView.findViewById(R.id.nurse_left_iv);
            nurseTopicTv2 = (TextView) itemView.findViewById(R.id.nurse2_topic_tv);
            nurseDescTv2 = (TextView) itemView.findViewById(R.id.nurse2_desc_tv);
            nurseRightIv2 = (ImageView) itemView.findViewById(R.id.nurse2_right_iv);
            nurseCenterIv2 = (ImageView) itemView.findViewById(R.id.nurse2_center_iv);
            nurseLeftIv2 = (ImageView) itemView.findViewById(R.id.nurse2_left_iv);
            nurseTopicTv3 = (TextView) itemView.findViewById(R.id.nurse3_topic_tv);
            nurseDescTv3 = (TextView) itemView.findViewById(R.id.nurse3_desc_tv);
            nurseRightIv3 = (ImageView) itemView.findViewById(R.id.nurse3_right_iv);
            nurseCenterIv3 = (ImageView) itemView.findViewById(R.id.nurse3_center_iv);
            nurseLeftIv3 = (ImageView) itemView.findViewById(R.id.nurse3_left_iv);
            nurse_ll = (LinearLayout) itemView.findViewById(R.id.nurse_ll);
            nurse_ll2 = (LinearLayout) itemView.findViewById(R.id.nurse_ll2);
            nurse_ll3 = (LinearLayout) itemView.findViewById(R.id.nurse_ll3);
            homeBottomMoreTv = (TextView)itemView. findViewById(R.id.home_bottom_more_tv);
        }

    }

    /**********************lecture提问holder**************************************************/

    static class LectureDoctorRvViewHolder extends RecyclerView.ViewHolder {
        /**
         * This class is static, so it cannot read adapter fields. This itemView field hides the
         * inherited ViewHolder.itemView and holds the same view.
         */
        View        itemView;
        TextView    marker;
        TextView    lectureTitleTv;
        TextView    lectureDateTv;
        TextView    sharecontentTv;
        GridView    lectureDoctorGv;
        TextView    clickaskTv;
        TextView    ppnbaTv;
        public LectureDoctorRvViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            marker          = itemView. findViewById(R.id.marker);
            lectureTitleTv  = itemView. findViewById(R.id.lecture_title_tv);
            lectureDateTv   = itemView. findViewById(R.id.lecture_date_tv);
            sharecontentTv  = itemView. findViewById(R.id.sharecontent_tv);
            lectureDoctorGv = itemView. findViewById(R.id.lecture_doctor_gv);
            clickaskTv      = itemView. findViewById(R.id.clickask_tv);
            ppnbaTv         = itemView. findViewById(R.id.ppnba_tv);
        }
    }

    //为gridview的适配器
    //lecturedoctorgridview (教授头像Image，教授名字)
    private class LectureDoctorGridViewAdapter extends BaseAdapter {
        /**
         * Doctor list owned by this grid adapter. addData appends to it and clearAdapter empties
         * it.
         */
        ArrayList<Doctor> doctorlist = new ArrayList<Doctor>();
        Context contextgv;

        public LectureDoctorGridViewAdapter(Context context) {
            this.contextgv = context;
        }


        //添加数据
        public void addData(ArrayList<Doctor> data) {
            // Null data is ignored, but the adapter still notifies.
            if (data != null) {
                doctorlist.addAll(data);
            }
            notifyDataSetChanged();
        }

        //清除
        public void clearAdapter() {
            // Empties the list and notifies, leaving an empty grid.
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

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they are not stable across data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard convertView reuse: views are looked up once per inflated view and kept in
            // its tag, so recycled views skip findViewById.
            LectureDoctorViewHoldergv holdergv = null;
            if (convertView == null) {
                // 初始化布局
                holdergv = new LectureDoctorViewHoldergv();
                // Inflated with a null root, so the item layout's root layout attributes are not
                // applied as GridView params.
                convertView = LayoutInflater.from(contextgv).inflate(R.layout.activity_lecture_doctor_item, null);
                holdergv.ivgv = (ImageView) convertView.findViewById(R.id.professor_item_img);
                holdergv.tvgv = (TextView) convertView.findViewById(R.id.professor_item_tv);
                convertView.setTag(holdergv);
            } else {
                // 获取holder
                holdergv = (LectureDoctorViewHoldergv) convertView.getTag();
            }
            // The doctor image is center-cropped, and the name is set from the same entry.
            Glide.with(contextgv).load(doctorlist.get(position).getDimgurl()).centerCrop().into(holdergv.ivgv);
            holdergv.tvgv.setText(doctorlist.get(position).getDname());
            return convertView;
        }
    }

    static class LectureDoctorViewHoldergv {
        /**
         * Plain tag object, with no ViewHolder superclass, because GridView recycling works
         * through the view tag.
         */
        public ImageView ivgv;
        public TextView tvgv;
    }

    //文章类型的跳转
    class HrcategoryOnclik1 implements View.OnClickListener {
        /**
         * Topic sub-item captured at bind time. A tap routes with its own style, title and id.
         */
        SGlobalArticleItem hrcategory;

        public HrcategoryOnclik1(SGlobalArticleItem hrcategory) {
            this.hrcategory = hrcategory;
        }

        @Override
        public void onClick(View v) {
            // The cast requires the adapter's context to be an Activity.
            ActivityGoto.style((Activity) context, hrcategory.getSgstyle(),
                    hrcategory.getSgtitle(),
                    hrcategory.getSgid());
        }
    }//页面跳转
    //护士订阅专栏
    public class HolderNueseAskItem extends RecyclerView.ViewHolder {
        /**
         * Views for a nurse row: head, name, hospital, position, header parts, the row container
         * and the free-ask button.
         */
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
        /**
         * Views for a doctor ask row, adding an ask count, an ask button and an appointment
         * button.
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
        /**
         * Views for the plain medication row: image, price, combined company line, description,
         * and the consult and buy buttons.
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

    //    classroom article
    public class HolderArticlePay extends RecyclerView.ViewHolder {

        /**
         * Views for the paid article row: image, title, description, price and the row container.
         */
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

    // Date LeftImg ceart
    public class HolderVideoLeftImg extends RecyclerView.ViewHolder {

        /**
         * Views for the left-image video row: image, title, date, source, container and glance
         * count.
         */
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

        /**
         * Views for the right-image video row. The source view is looked up but its binder doesn't
         * fill it.
         */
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

        /**
         * Views for the timed video row: tag, total time, title, countdown text, date and limit
         * tag.
         */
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

        /**
         * Views for the right-image medication row, with a name view in place of the description.
         */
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

        /**
         * Views for the left-image medication row, adding a unit view for the drug number.
         */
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
    /**
     * Views for the nested list, plus restore state. scrollX sums the dx values since the last
     * save, and isLoadLastState tells whether the saved offset has already been applied since
     * then.
     */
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
                    // Set before scrollBy, so the onScrolled callback raised by that scroll
                    // doesn't scroll again. RecyclerView also calls onScrolled with dx 0 after a
                    // layout, which is what triggers this restore on a freshly laid-out list.
                    isLoadLastState=true;
                    hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                }
                // Example: with a saved offset of 300, the first callback scrolls by 300, and the
                // callback from that scroll adds the distance actually moved. A later 50 px drag
                // then makes scrollX 350.
                scrollX += dx;
            }
        });
    }

    /**
     * Publishes this holder's sum to the shared field, re-arms the restore for the next layout and
     * zeroes the local sum.
     */
    public void saveStateWhenDestory() {
        //保存当前滑动的距离
        HORIZONTAL_VIEW_X = scrollX;
        isLoadLastState = false;
        scrollX = 0;
    }
}
    //入学体检
    public class HolderTopicHorizontalItem extends RecyclerView.ViewHolder {
        /**
         * Same restore scheme as the recommend row, for the topic list.
         */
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
                        // The flag is raised before scrolling, so the nested callback from
                        // scrollBy doesn't restore twice.
                        isLoadLastState=true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    // Accumulates the real distance moved since the last save, including the
                    // restore scroll itself.
                    scrollX += dx;
                }
            });
        }

        /**
         * Called from onViewDetachedFromWindow. It overwrites the offset shared with every other
         * horizontal row.
         */
        public void saveStateWhenDestory() {
            //保存当前滑动的距离
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }
    // 自定义视频
    public class HolderDoctorVideoHorizontal extends RecyclerView.ViewHolder {
        /**
         * Same restore scheme, for the doctor video list.
         */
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
                        // The first callback after a fresh holder or a save applies the shared
                        // offset once.
                        isLoadLastState=true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }

        /**
         * Saves and re-arms exactly as the other horizontal holders do.
         */
        public void saveStateWhenDestory() {
            //保存当前滑动的距离
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }
    // 护士订阅专栏横滑
    public class HolderNueseHorizonta extends RecyclerView.ViewHolder {
        /**
         * Same restore scheme, for the nurse list.
         */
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
                        // Applies the shared offset once per attach, on the first callback.
                        isLoadLastState=true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }

        /**
         * Saves and re-arms. The next holder to detach overwrites the same shared value.
         */
        public void saveStateWhenDestory() {
            //保存当前滑动的距离
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }

     //轮播
    public class HomeHolderSlider extends RecyclerView.ViewHolder{
        /**
         * Views for the slider block: the flow and its indicator, eight category icons, a notice
         * label and the two vertical tickers.
         */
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
        /**
         * The eight icons in list order. bindTypeSlider pairs them one-to-one with Hrcategory
         * entries, so supporting more categories means adding icons here.
         */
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
            // The order of these adds decides which category each icon shows.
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
        /**
         * Views for the article-6 row: a title, source, date, the container tap target and the
         * nested grid.
         */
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
            // Pixel margins of 30 and 15 replace the grid's layout params at creation, before any
            // bind.
            LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(30,15,30,15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);

        }
    }
    //左右结构的文章4
    public class HolderArticle4 extends RecyclerView.ViewHolder {
        /**
         * Same view ids as HolderArticle2 plus homeRequiredLl2, since both types inflate the same
         * layout. bindHolderArticle4 hides the text parts.
         */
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
        /**
         * Views for the article-3 row: sized image, title, source, date and the container tap
         * target.
         */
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
        /**
         * Views for the article-2 row: sized image, title, description, source, date and
         * container.
         */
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
        //单板文章
    public class HolderArticle1 extends RecyclerView.ViewHolder {
        /**
         * Views for the article-1 row: rounded thumbnail, title, card container and date.
         */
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
        /**
         * Views for the basic article row: image, title, description, card container and date.
         */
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
    //    医生坊
    public class HolderDoctor extends RecyclerView.ViewHolder {
        /**
         * Views for the doctor card. The consult view is a SuperButton and the card root is a
         * CardView.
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
        /**
         * Views for the hospital card: image, name, grade, nature, description and container.
         */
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
        /**
         * Views for the paid video row: image, title, description, glance and lecture counts,
         * price and publisher picture.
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
   //横向列表，回收时保存滚动位置，重新显示时恢复
       private class HolderDoctorScineceCover extends RecyclerView.ViewHolder {
        /**
         * Same restore fields as the other horizontal holders, without header views, since this
         * type has no header.
         */
        private RecyclerView hor_recyclerview;
        private boolean isLoadLastState = false;
        private int scrollX;
        public HolderDoctorScineceCover(View view) {
            super(view);
            hor_recyclerview = (RecyclerView) view.findViewById(R.id.item_recyclerview_horizontal);
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Applies the shared offset once, on the first callback after creation or a
                    // save.
                    if (!isLoadLastState) {
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    // Keeps summing the distance actually scrolled for the next save.
                    scrollX += dx;
                }
            });
        }

        /**
         * Stores the sum in the field shared by all horizontal rows and re-arms the restore.
         */
        public void saveStateWhenDestory() {
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }
    //主编栏目风采
    public class HolderDoctorScinece extends RecyclerView.ViewHolder {
        /**
         * Views for the science article row: title, image, source, description, header parts and
         * container.
         */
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
        /**
         * Views for both panels of a doctor voice row: the voice panel with play count and volume
         * views, and the eye panel with question and answer texts.
         */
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
        /**
         * "voice" or "eye", fixed by onCreateViewHolder for types 27 and 32. bindHolderDoctorVoice
         * compares it with equals, so it must never be null.
         */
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
            // The mode is set once at creation and is never changed by binding.
            this.qastate= qastate;

        }
    }
}
