package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.QuestionAnswerActivity;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import java.util.ArrayList;

public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    boolean noshowhaed = true;
    ArrayList<ArticleItem> shufflinglist = new ArrayList<>();
    int number = 0;
    int number1 = 0;
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    ArrayList<ArticleItem> headlineone = new ArrayList<>();
    ArrayList<ArticleItem> headlinetwo = new ArrayList<>();
    ArrayList<GlobalArticleItem> Hrcategory = new ArrayList<>();
    private Context context;
    private ItemClickListenerVoice mListener;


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


    private void bindHolderDoctorScinece(HolderDoctorScinece holder, final int position) {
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
        holder.doctorscineceAtitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.doctorscineceAsourceTv.setText(articleItem.get(position - 1).getAsource());
        holder.doctorscineceAdescribeTv.setText(articleItem.get(position - 1).getAdescribe());
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.doctorscineceAimgurlIv);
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
        holder.articleTv.setText(articleItem.get(position - 1).getAtitle());
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.doctorVoiceIv);
        holder.playnumbersTv.setText(articleItem.get(position - 1).getAglancenumber());
        holder.doctorEyeQaAtv.setText(articleItem.get(position - 1).getAdescribe());
        holder.doctorVoiceBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.Onclick(v, position, articleItem.get(position - 1).getAdescribe(), holder.voicestopIv, holder.mVolumeView);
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
        holder.doctorEyeQaQtv.setText(articleItem.get(position - 1).getAtitle());
        holder.doctorEyeQaQtv.setText(articleItem.get(position - 1).getAdescribe());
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

    public void setOnItemClickListener(ItemClickListenerVoice listener) {
        mListener = listener;
    }

    private void bindHolderArticle(HolderArticle holder, final int position) {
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
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.homeRequiredArticleIv);


        holder.homeRequiredTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.homeRequiredDescTv.setText(articleItem.get(position - 1).getAdescribe());
        holder.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAsource());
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
        Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
                .transform(new GlideRoundTransform(context))
                .into(holder.homeRequiredArticleIv1);
        holder.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAsource());

        holder.homeRequiredTitleTv1.setText(articleItem.get(position - 1).getAtitle());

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

}
