package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.widget.MyViewFlow;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int shufflingsize;
    ArrayList<ArticleItem> shufflinglist = new ArrayList<ArticleItem>();
    Display display;
    int number = 0;
    int number1 = 0;
    // 列表数据
    ArrayList<ArticleItem> articleItem = new ArrayList<ArticleItem>();
    // 上下两条头条数据
    ArrayList<ArticleItem> headlineone = new ArrayList<ArticleItem>();
    ArrayList<ArticleItem> headlinetwo = new ArrayList<ArticleItem>();

    ArrayList<GlobalArticleItem> Hrcategory = new ArrayList<GlobalArticleItem>();
    private Context context;

    /**
     * 问答Item
     */
    public class HolderAnswerquestion extends RecyclerView.ViewHolder {
        ImageView doctorHeadIv;
        TextView doctorAsourceTv;
        TextView doctorscineceDateTv;
        TextView decorAnswerContent;
        TextView doctorPostionTv;
        TextView decorItemIsrecommend;

        public HolderAnswerquestion(View itemView) {
            super(itemView);
            doctorHeadIv =  itemView.findViewById(R.id.doctor_head_iv);
            doctorAsourceTv =  itemView.findViewById(R.id.doctor_asource_tv);
            doctorPostionTv =  itemView.findViewById(R.id.doctor_postion_tv);
            doctorscineceDateTv =  itemView.findViewById(R.id.doctorscinece_date_tv);
            decorAnswerContent =  itemView.findViewById(R.id.decor_answer_content);
            decorItemIsrecommend =  itemView.findViewById(R.id.decor_item_isrecommend);


        }
    }
    /**
     * 分类item专享
     */
    public class HolderTags extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        TextView  homeRequiredArticleTv6;

        public HolderTags(View itemView) {
            super(itemView);
            homeRequiredArticleTv6 = (TextView) itemView.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);


        }
    }

    /**
     * 专栏管理
     */
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView epliepsywikiTv;
        ImageView epliepsywikiIv;
        TextView homeArticleMoreTv;

        public HolderTopimgBodyArticle(View itemView) {
            super(itemView);
            epliepsywikiIv = (ImageView) itemView.findViewById(R.id.epliepsywiki_iv);
            epliepsywikiTv = (TextView) itemView.findViewById(R.id.epliepsywiki_tv);
            homeTopArticleColumnLl = (LinearLayout)itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView)itemView.findViewById(R.id.home_article_more_tv);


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
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
        }
    }
    /**
     * 首页部分图集横向滑动ItemView
     */
    private class HolderNueseItem extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        private final int ONE_LINE_SHOW_NUMBER = 2;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public HolderNueseItem(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(7, 7, 7, 7);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
            homeArticleMoreTv=itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl=itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }
    /***
     * Hrcategory Onclick
     */
    class HrcategoryOnclik implements View.OnClickListener {
        GlobalArticleItem hrcategory;

        public HrcategoryOnclik(GlobalArticleItem hgl) {
            hrcategory = hgl;
        }

        @Override
        public void onClick(View view) {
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
        holder.mainMyviewflow.setAdapter(new SlideshowAdapter(context, shufflinglist));
        shufflingsize = shufflinglist.size();
        WindowManager wm = (WindowManager) ((Activity) context).getWindowManager();
        display = wm.getDefaultDisplay();
        holder.mainMyviewflow.setmSideBuffer(shufflingsize);
        holder.mainViewflowindic.setCircleCount(display.getWidth(),
                shufflingsize);
        holder.mainMyviewflow.setFlowIndicator(holder.mainViewflowindic);
        holder.mainMyviewflow.setTimeSpan(5000);
        holder.mainMyviewflow.setSelection(0);
        holder.mainMyviewflow.startAutoFlowTimer();

        if (Hrcategory != null) {

            int i2 = 0;

            for (GlobalArticleItem globalArticleItem : Hrcategory) {
                if(i2>=holder.categorylist.size()){
                    break;
                }

                Glide.with(context).load(globalArticleItem.getGimgurl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.categorylist.get(i2));
                holder.categorylist.get(i2).setOnClickListener(
                        new HrcategoryOnclik(globalArticleItem));
                i2++;
            }

        }

        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 199) {
                    if (headlineone == null || headlineone.size() <= 0) {
                        return;
                    }
                    holder.avstv.next();
                    if (number < headlineone.size()) {
                        number++;
                        holder.avstv.setText(headlineone.get(number - 1)
                                .getAtitle());
                        holder.avstv
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(context,
                                                DetailActivity.class);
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
                    if (headlinetwo == null || headlinetwo.size() <= 0) {
                        return;
                    }
                    holder.avstv1.next();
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
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.sendEmptyMessage(199);
                handler.sendEmptyMessage(200);
            }
        }, 0, 3000);
        holder.avstv1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return 91;
        } else
            return articleItem.get(position - 1).getAstyle();


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
            bindHolderHomeBottom((HolderHomeBottom) holder, position);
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

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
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
                        return gridLayoutManager.getSpanCount();
                    } else if (itemViewType == 8
                            || itemViewType == 13
                            || itemViewType == 15
                        ) {
                        return 3;
                    }
                    else if (itemViewType == 19){
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }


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

        articleItem.addAll(articleItemList);
        this.headlineone.addAll(headlineone);
        this.headlinetwo.addAll(headlinetwo);
        this.shufflinglist.addAll(shufflinglist);
        this.Hrcategory.addAll(Hrcategory);
        notifyDataSetChanged();
    }
}
