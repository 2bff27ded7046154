package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.lujun.androidtagview.TagContainerLayout;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import com.sollevik.dxyz.util.ScreenUtils;
import com.stx.xhb.androidx.XBanner;
import java.util.ArrayList;

import org.zaaach.transformerslayout.TransformersLayout;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    boolean noshowhaed =true;

    private class Holdersearch extends RecyclerView.ViewHolder{
        TextView  searchTv;
        public Holdersearch(@NonNull View itemView) {
            super(itemView);
            searchTv =itemView.findViewById(R.id.search_tv);

        }
    }
    private class HolderVideoTT extends RecyclerView.ViewHolder{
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
    private class HolderArticleT extends RecyclerView.ViewHolder{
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
    public class HolderDoctorVoice extends RecyclerView.ViewHolder{
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        String qastate;
        public HolderDoctorVoice(@NonNull View itemView,String qastate) {
            super(itemView);
            this.qastate = qastate;
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);


        }
    }
    private class Holdercategory1 extends RecyclerView.ViewHolder{
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        String myflag;

        public Holdercategory1(@NonNull View itemView, String myflag) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            this.myflag =myflag;
        }

        private final int ONE_LINE_SHOW_NUMBER = 2;

    }
    private class Holdercategorypage extends RecyclerView.ViewHolder{
        LinearLayout homeBodyColumnLl;
        TransformersLayout<GlobalArticleItem> header ;
        CircleFlowIndicator mainViewflowindic;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public Holdercategorypage(@NonNull View itemView) {
            super(itemView);
            mainViewflowindic = itemView.findViewById(R.id.main_viewflowindic);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeBodyColumnLl = itemView.findViewById(R.id.home_body_column_ll);
            header = new TransformersLayout<>(context);

        }
    }


    public class Holdercategorytag extends RecyclerView.ViewHolder{
        TagContainerLayout homeTagcontainerLayout;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        SuperButton professorItemBooking;
        public Holdercategorytag(@NonNull View itemView) {
            super(itemView);
            homeTagcontainerLayout = itemView.findViewById(R.id.home_tagcontainerLayout);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            professorItemBooking =itemView.findViewById(R.id.professor_item_booking);

        }
    }
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Log.i("adaptertag", "onViewDetachedFromWindow:" + holder.getClass().toString());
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
        }

    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    final int itemViewType = getItemViewType(position);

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
                            return gridLayoutManager.getSpanCount();

                        case 13:
                        case 15:
                        case 31:
                            return 3;
                        case 19:
                            return 2;
                        default:
                            return 1;
                    }
                }
            });
        }
    }
    public void addDatas(ArrayList<ArticleItem> list){
        articleItem.addAll(list);
        notifyDataSetChanged();
    }
    public void clearAdapter() {
        articleItem.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return articleItem.get(position).getAstyle();
    }

    @Override
    public int getItemCount() {
        return articleItem.size();
    }
    Display display;
    private void bindHolderShuffling(HolderShuffling holder,final int position) {
        if(!noshowhaed){
            if("true".equals(articleItem.get(position).getIsshowhead())){
                // the column header shows on the first row and wherever the group id changes
                if(position==0||(position >0&&articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))){
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstyle = articleItem.get(position).getGstyle()==null?"8": articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context,gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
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



        if (articleItem.get(position).getShufflinglist()!=null&&articleItem.get(position).getShufflinglist().size()>0&&articleItem.get(position).getShufflinglist().get(0).getAheight()!=null){
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getShufflinglist().get(0).getAheight()),Integer.parseInt(articleItem.get(position).getShufflinglist().get(0).getAwidth()),ScreenUtils.getScreenWidth((Activity) context)));
            lp.setMargins(15,15,15,15);
            holder.mainMyviewflow.setLayoutParams(lp);
            holder.mainMyviewflow.setAdapter(new SlideshowAdapter(context, articleItem.get(position).getShufflinglist(),holder.hsflag));
            display = ((Activity) context).getWindowManager().getDefaultDisplay();
            holder.mainMyviewflow.setmSideBuffer(articleItem.get(position).getShufflinglist().size()) ;
            if(articleItem.get(position).getShufflinglist().size()>1){
                holder.mainViewflowindic.setCircleCount(display.getWidth(),articleItem.get(position).getShufflinglist().size());
                holder.mainMyviewflow.setFlowIndicator(holder.mainViewflowindic);
                holder.mainMyviewflow.setTimeSpan(5000);
                holder.mainMyviewflow.setSelection(0);
                holder.mainMyviewflow.startAutoFlowTimer();
                holder.mainMyviewflow.isScrollEnable=true;
            }else{
                holder.mainMyviewflow.isScrollEnable=false;
                holder.mainViewflowindic.setCircleCount(0,0);
                holder.bannerAv.setVisibility(View.VISIBLE);
            }

        }
    }




    private void initBanner(XBanner xBanner) {
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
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
                SimpleDraweeView img = (SimpleDraweeView) view;
                ArticleItem articleItem = (ArticleItem) model;
                String url = articleItem.getAimgurl();
                Glide.with(context).load(url).into(img);
            }
        });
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




}
