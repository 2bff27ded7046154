package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.QuestionAnswerActivity;
import java.util.ArrayList;

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ArticleItem> shufflinglist = new ArrayList<>();
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    private Context context;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {        //判断是否为gridlayoutmanager
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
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
        return (articleItem.size() + 1);
    }

    public class HolderVideo extends RecyclerView.ViewHolder {
        ImageView  recommendVideoIv;
        LinearLayout homeTopArticleColumnLl;
        TextView recommendVideoTitleTv,recommendVideoDescTv,homeArticleMoreTv;
        RelativeLayout videoRl;

        public HolderVideo(View view) {
            super(view);
            recommendVideoIv =view.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv =view.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv =view.findViewById(R.id.recommend_video_desc_tv);

            videoRl =view.findViewById(R.id.video_rl);
            homeTopArticleColumnLl =view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv =view.findViewById(R.id.home_article_more_tv);
        }
    }

    private class HolderHomeTop extends RecyclerView.ViewHolder {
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
            layoutParams1.setMargins(0, 0, 0, 15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams1);
        }
    }
    public class HolderTags extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv,homeRequiredArticleTv6;

        public HolderTags(View view) {
            super(view);
            homeRequiredArticleTv6=(TextView)view.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = view.findViewById(R.id.home_top_article_column_ll);
        }
    }
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder {
        ImageView epliepsywikiIv;
        TextView epliepsywikiTv,homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderTopimgBodyArticle(View view) {
            super(view);
            epliepsywikiIv = view.findViewById(R.id.epliepsywiki_iv);
            epliepsywikiTv = view.findViewById(R.id.epliepsywiki_tv);
            homeTopArticleColumnLl = view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = view.findViewById(R.id.home_article_more_tv);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
            bindHolderHomeBottom((HolderHomeBottom)holder, position);//首页底部
        }else if (holder instanceof LectureDoctorRvViewHolder) {
            bindLectureDoctorViewHolder((LectureDoctorRvViewHolder)holder,position);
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

    //医生回答问题
    public class HolderAnswerquestion extends RecyclerView.ViewHolder {
        ImageView  doctorHeadIv;
        TextView doctorAsourceTv,doctorscineceDateTv, decorAnswerContent ,doctorPostionTv,decorItemIsrecommend;

        public HolderAnswerquestion(View view) {
            super(view);
            doctorHeadIv =view.findViewById(R.id.doctor_head_iv);
            doctorAsourceTv =view.findViewById(R.id.doctor_asource_tv);
            doctorPostionTv=(TextView)view.findViewById(R.id.doctor_postion_tv);
            doctorscineceDateTv=(TextView)view.findViewById(R.id.doctorscinece_date_tv);
            decorAnswerContent=(TextView)view.findViewById(R.id.decor_answer_content);
            decorItemIsrecommend=(TextView)view.findViewById(R.id.decor_item_isrecommend);
        }
    }

    private class HolderNueseItem extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        private final int ONE_LINE_SHOW_NUMBER = 2;
        private RecyclerView

                itemRecyclerviewGrid;

        public HolderNueseItem(View view) {
            super(view);
            itemRecyclerviewGrid = view.findViewById(R.id.item_recyclerview_grid);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(7, 7, 7, 7);//4个参数按顺序分别是左上右下
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
            homeArticleMoreTv=(TextView)view.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl=(LinearLayout)view.findViewById(R.id.home_top_article_column_ll);
        }
    }

    public void addDatas(ArrayList<ArticleItem> mainArticleItemArrayList,ArrayList<ArticleItem> shufflinglistParam,ArrayList<GlobalArticleItem> HrcategoryParam) {
        this.articleItem.addAll(mainArticleItemArrayList);
        this.shufflinglist.addAll(shufflinglistParam);
        this.Hrcategory.addAll(HrcategoryParam);
        notifyDataSetChanged();

    }

    public void clearAdapter() {
        articleItem.clear();
        shufflinglist.clear();
        this.Hrcategory.clear();
        notifyDataSetChanged();

    }

    //医生科普
    private void bindHolderDoctorScinece(HolderDoctorScinece scinece, final int position) {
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
        final int itemPosition = position - 1;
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
                        String gstyle = articleItem.get(itemPosition).getGstyle() == null ? "8"
                                : articleItem.get(itemPosition).getGstyle();
                        ActivityGoto.style((Activity) context, gstyle,
                                articleItem.get(itemPosition).getGtitle(),
                                articleItem.get(itemPosition).getGid());
                    }
                });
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
        holder.doctorVoiceBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.Onclick(v, position, articleItem.get(itemPosition).getAdescribe(),
                            holder.voicestopIv, holder.mVolumeView);
                }
            }
        });
        if (holder.qastate.equals("eye")) {
            holder.doctorVoiceLl.setVisibility(View.GONE);
            holder.doctorEyeQaLl.setVisibility(View.VISIBLE);
        } else if (holder.qastate.equals("voice")) {
            holder.doctorVoiceLl.setVisibility(View.VISIBLE);
            holder.doctorEyeQaLl.setVisibility(View.GONE);
        }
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

    public void setOnItemClickListener(ItemClickListenerVoice listener) {
        this.mListener = listener;
    }


}
