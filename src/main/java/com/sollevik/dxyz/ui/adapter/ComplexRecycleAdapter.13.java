package com.sollevik.dxyz.ui.adapter;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.bean.SGlobalArticleItem;
import com.sollevik.dxyz.ui.widget.ArcHeaderView;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import java.util.ArrayList;

import me.zhouzhuo.zzhorizontalcalenderview.ZzHorizontalCalenderView;

import org.zaaach.transformerslayout.TransformersLayout;

public class ComplexRecycleAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {
    private Context context;
    // Horizontal scroll offset restored when a horizontal row is rebound
    private int HORIZONTAL_VIEW_X = 0;

    private class Holdercategorypage extends RecyclerView.ViewHolder {
        TransformersLayout<GlobalArticleItem> header;
        CircleFlowIndicator mainViewflowindic;

        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout homeBodyColumnLl;


        public Holdercategorypage(View view) {
            super(view);
            this.mainViewflowindic = (CircleFlowIndicator) view.findViewById(R.id.main_viewflowindic);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.homeBodyColumnLl = (LinearLayout) view.findViewById(R.id.home_body_column_ll);
            this.header = new TransformersLayout<>(context);
        }
    }

    public class Holdercategorytag extends RecyclerView.ViewHolder {
        TagContainerLayout homeTagcontainerLayout;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        SuperButton professorItemBooking;

        public Holdercategorytag(View view) {
            super(view);
            this.homeTagcontainerLayout = (TagContainerLayout) view.findViewById(R.id.home_tagcontainerLayout);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.professorItemBooking = (SuperButton) view.findViewById(R.id.professor_item_booking);
        }
    }

    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder {
        ImageView epliepsywikiIv;
        TextView epliepsywikiTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderTopimgBodyArticle(View view) {
            super(view);
            this.epliepsywikiIv = (ImageView) view.findViewById(R.id.epliepsywiki_iv);
            this.epliepsywikiTv = (TextView) view.findViewById(R.id.epliepsywiki_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
        }
    }

    public class HolderDoctorAskItem extends RecyclerView.ViewHolder {
        TransformersLayout<ArticleItem> header;
        CircleFlowIndicator mainViewflowindic;

        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout homeBodyColumnLl;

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


        public HolderDoctorAskItem(View view) {
            super(view);
            this.mainViewflowindic = (CircleFlowIndicator) view.findViewById(R.id.main_viewflowindic);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            this.homeBodyColumnLl = (LinearLayout) view.findViewById(R.id.home_body_column_ll);
            this.header = new TransformersLayout<>(context);
        }
    }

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


    public class HolderTags extends RecyclerView.ViewHolder {
        TextView homeRequiredArticleTv6;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderTags(View view) {
            super(view);
            this.homeRequiredArticleTv6 = (TextView) view.findViewById(R.id.home_required_article_tv6);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
        }
    }

    static class LectureDoctorViewHoldergv {
        public TextView tvgv;
        public ImageView ivgv;
    }

    /**
     * 专家风采
     */
    private class LectureDoctorGridViewAdapter extends BaseAdapter {


        Context contextgv;
        ArrayList<Doctor> doctorlist = new ArrayList<>();

        public LectureDoctorGridViewAdapter(Context context) {
            contextgv = context;
        }

        public void addData(ArrayList<Doctor> dl) {
            if (dl != null) {
                doctorlist.addAll(dl);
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
        public Object getItem(int position) {
            return doctorlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int itemposition, View convertView, ViewGroup parent) {
            LectureDoctorViewHoldergv holder;
            if (convertView == null) {
                holder = new LectureDoctorViewHoldergv();
                convertView = LayoutInflater.from(contextgv).inflate(R.layout.activity_lecture_doctor_item, null);
                holder.ivgv = (ImageView) convertView.findViewById(R.id.professor_item_img);
                holder.tvgv = (TextView) convertView.findViewById(R.id.professor_item_tv);
                convertView.setTag(holder);
            } else {
                holder = (LectureDoctorViewHoldergv) convertView.getTag();
            }
            Glide.with(contextgv).load(doctorlist.get(itemposition).getDimgurl()).centerCrop().into(holder.ivgv);
            holder.tvgv.setText(doctorlist.get(itemposition).getDname());
            return convertView;
        }
    }


    public class HolderNueseHorizonta extends RecyclerView.ViewHolder {

        private RecyclerView hor_recyclerview;
        private int scrollX;//设置recycleView 滚动的距离
        private boolean isLoadLastState = false;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderNueseHorizonta(View view) {
            super(view);
            this.hor_recyclerview = (RecyclerView) view.findViewById(R.id.item_recyclerview_horizontal);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);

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

    private class HolderNueseItem extends RecyclerView.ViewHolder {
        int cyclicnum;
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

            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv1));
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv2));
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv3));
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv4));
            this.imageviewarraylist.add((ImageView) view.findViewById(R.id.c_iv5));

        }

    }

    private class HolderHomeTop extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        private final int ONE_LINE_SHOW_NUMBER = 5;

        public HolderHomeTop(View view) {
            super(view);
            this.itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(30, 15, 30, 15);
            this.itemRecyclerviewGrid.setLayoutParams(layoutParams);
        }
    }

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


            this.nurse_ll = (LinearLayout) view.findViewById(R.id.nurse_ll);
            this.nurse_ll2 = (LinearLayout) view.findViewById(R.id.nurse_ll2);
            this.nurse_ll3 = (LinearLayout) view.findViewById(R.id.nurse_ll3);


            this.homeBottomMoreTv = (TextView) view.findViewById(R.id.home_bottom_more_tv);

        }
    }


    private class Holdercategory2 extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout fivepicliftLl;
        LinearLayout fivepicrightll;
        ArrayList<ImageView> imageviewarraylist = new ArrayList<>();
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

    private class Holdercategory1 extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private RecyclerView itemRecyclerviewGrid;
        String myflag;
        private final int ONE_LINE_SHOW_NUMBER = 2;

        public Holdercategory1(View view, String i) {
            super(view);
            this.itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            this.homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            this.homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            myflag = i;

        }
    }

    private class Holdercategory extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        int myflag;
        private RecyclerView itemRecyclerviewGrid;
        private final int ONE_LINE_SHOW_NUMBER = 4;
        LinearLayout fugaill;
        ArcHeaderView itemRecyclerviewGridVbg;

        ImageView itemRecyclerviewIv;
        LinearLayout itemRecyclerviewLl;

        ImageView itemRecyclerviewIv2;
        ImageView itemRecyclerviewIv3;
        View personalcenter_line1_grid;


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


    class HrcategoryOnclik1 implements View.OnClickListener {
        SGlobalArticleItem hrcategory;

        public HrcategoryOnclik1(SGlobalArticleItem hrcategory) {
            this.hrcategory = hrcategory;
        }

        @Override
        public void onClick(View view) {
            ActivityGoto.style((Activity) context, hrcategory.getSgstyle(), hrcategory.getSgtitle(), hrcategory.getSgid());
        }


    }

    public class HolderTopicHorizontalItem extends RecyclerView.ViewHolder {
        private RecyclerView hor_recyclerview;
        private int scrollX;//设置recycleView 滚动的距离
        private boolean isLoadLastState = false;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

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

}
