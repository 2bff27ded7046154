package com.sollevik.dxyz.ui.adapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.widget.ArcHeaderView;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import com.sollevik.dxyz.ui.widget.CircleImageView;
import com.sollevik.dxyz.ui.widget.MyViewFlow;
import com.stx.xhb.androidx.XBanner;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Holder for a doctor grid cell
    static class LectureDoctorViewHoldergv{
        public TextView tvgv;
        public ImageView ivgv;
    }


    public class HolderDoctorHotList extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        LinearLayout home_required_articleLl;
        TextView numberTv,professorItemName,professorItemHot;
        CircleImageView professorItemImg;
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

static class LectureDoctorRvViewHolder extends RecyclerView.ViewHolder {
    TextView lectureTitleTv, lectureDateTv, clickaskTv,ppnbaTv, marker,sharecontentTv;
    GridView lectureDoctorGv;
    View itemView;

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

    public class HolderNEWSHotList extends RecyclerView.ViewHolder {

        TextView homeArticleMoreTv;
        TextView articleHotTv;
        TextView numberTv;
        TextView articleTitleTv,articleBaoTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout home_required_articleLl;
        String myflag;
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

    public class HolderShuffling extends RecyclerView.ViewHolder {
        XBanner mBanner;
        TextView homeArticleMoreTv;
        MyViewFlow mainMyviewflow;
        CircleFlowIndicator mainViewflowindic;
        FrameLayout viewFlowFrame;
        LinearLayout homeTopArticleColumnLl;
        ArcHeaderView bannerAv;
        String hsflag;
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

    public class HolderSamllShuffling extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        MyViewFlow mainMyviewflow;
        CircleFlowIndicator mainViewflowindic;
        FrameLayout viewFlowFrame;
        LinearLayout homeTopArticleColumnLl;
        public HolderSamllShuffling(View itemView) {
            super(itemView);
            mainMyviewflow = (MyViewFlow) itemView.findViewById(R.id.main_myviewflow);
            mainViewflowindic = (CircleFlowIndicator) itemView.findViewById(R.id.main_viewflowindic);
            viewFlowFrame = (FrameLayout) itemView.findViewById(R.id.viewFlowFrame);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    public class HolderArticle extends RecyclerView.ViewHolder {
        TextView homeRequiredDescTv, homeRequiredSourceTv1, homeRequiredComment_tv1,
                homeRequiredPriseTv1, homeRequiredGlancenumberTv1,homeRequiredDateTv1;
        TextView homeRequiredTitleTv,doctorAsourceTv,doctorPostionTv;
        ImageView homeRequiredArticleIv,doctorHeadIv;
        LinearLayout homeTopArticleColumnLl,homeRequiredArticleCard;
        SuperButton djckxqTv,homeRequiredAskTv1;
        TextView homeArticleMoreTv;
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

    public class HolderNotice extends RecyclerView.ViewHolder {
        TextView homeArticleMoreTv;
        ViewFlipper viewFlowFrame;
        LinearLayout homeTopArticleColumnLl;
        public HolderNotice(View itemView) {
            super(itemView);
            viewFlowFrame = itemView.findViewById(R.id.vf_4);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }
    }


}
