package com.sollevik.dxyz.ui.adapter;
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
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import java.util.ArrayList;

public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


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
    private int HORIZONTAL_VIEW_X = 0;
    Display display;
    private ItemClickListenerVoice mListener;
    boolean noshowhaed= true;
    ArrayList<ArticleItem> shufflinglist = new ArrayList<ArticleItem>();
    int shufflingsize;
    int number = 0;
    int number1 = 0;
    ArrayList<ArticleItem> articleItem = new ArrayList<ArticleItem>();
    ArrayList<ArticleItem> headlineone = new ArrayList<ArticleItem>();
    ArrayList<ArticleItem> headlinetwo = new ArrayList<ArticleItem>();
    ArrayList<GlobalArticleItem> Hrcategory = new ArrayList<>();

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
    private static final int type_body1 = 91;
    private static final int type_body2 = 92;

    public HomeRecycleAdapterService(Context context, boolean noshow) {
        super();
        this.context = context;
        this.noshowhaed= noshow;
    }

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

            default:
                Log.d("error", "viewholder is null");
                return null;
        }
    }

    // Nested horizontal lists save their state when their item leaves the window.
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.i("linqiao", "onViewDetachedFromWindow:" + holder.getClass().toString());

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

    private class HolderNueseItem extends RecyclerView.ViewHolder {
        private final int ONE_LINE_SHOW_NUMBER = 2;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        private RecyclerView itemRecyclerviewGrid;

        public HolderNueseItem(View view) {
            super(view);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(7, 7, 7, 7);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
        }
    }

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

}
