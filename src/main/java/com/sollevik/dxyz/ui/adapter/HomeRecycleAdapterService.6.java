package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    boolean noshowhaed = true;
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    private  Context context;
    private void bindHolderVideoPay(HolderVideoPay holder, int position) {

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
        if(articleItem.get(position-1).getAheight()!=null&&articleItem.get(position-1).getAwidth()!=null){
            Glide.with(context).load(articleItem.get(position-1).
                    getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context)*230/720,ScreenUtils.getAvailableScreenHeight((Activity) context)*230/1280).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }else {
            Glide.with(context).load(articleItem.get(position-1).
                    getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context),ScreenUtils.aheight(120,120,ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }
        holder.recommendVideoTitleTv.setText(articleItem.get(position-1).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position-1).getAdescribe());
        holder.recommendVideoGlanceTv.setText(articleItem.get(position-1).getAglancenumber());
        holder.recommendVideoLectureTv.setText(articleItem.get(position-1).getAlessonnumber());
        holder.recommendVideoApriceTv.setText(articleItem.get(position-1).getAprice());
        Glide.with(context).load(articleItem.get(position-1).getApubheadpicurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoApubheadpicurlCv);
        holder.videoLessonLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentvideo = new Intent();
                intentvideo.setClass(context, VideoRoomActivity.class);
                intentvideo.putExtra("aid", articleItem.get(position-1).getAid());
                intentvideo.putExtra("categorytitle", articleItem.get(position-1).getGtitle() + "详情");
                context.startActivity(intentvideo);
            }
        });
    }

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
        Glide.with(context).load(articleItem.get(position-1).getAimgurl()).into(holder.homeClassroomArticleIv);
        holder.homeClassroomTitleTv.setText(articleItem.get(position-1).getAtitle());
        holder.homeClassroomDescTv.setText(articleItem.get(position-1).getAdescribe());
        holder.homeClassroomPriceTv.setText(articleItem.get(position-1).getAprice());
        holder.homeClassroomArticleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        Glide.with(context).load(articleItem.get(position-1).getMimgurl()).into(holderp.shopMedicationIv);
        holderp.shopMedicationPriceTv.setText(articleItem.get(position-1).getMprice());
        holderp.shopMedicationCompanyTv.setText(Html.fromHtml("<b><font color=#656565>" +articleItem.get(position-1).getMcompanyname() + "</b><font/>" + "&nbsp&nbsp&nbsp&nbsp" + "<b><font color=#1d82d2>" + articleItem.get(position-1).getMdrugname() + "</b><font/>" + "&nbsp&nbsp&nbsp&nbsp" + "<b><font color=#656565>" + articleItem.get(position-1).getMdrugsnumber() + "</b><font/>"));
        holderp.shopMedicationDescTv.setText(articleItem.get(position-1).getMdesc());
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
        Glide.with(context).load(articleItem.get(position-1).getMimgurl()).into(holderp.shopMedicationIv);
        holderp.shopMedicationPriceTv.setText(articleItem.get(position-1).getMprice());
        holderp.shopMedicationDescTv.setText(articleItem.get(position-1).getMdesc());
        holderp.shopMedicationUnitTv.setText(articleItem.get(position-1).getMdrugsnumber());
        holderp.shopMedicationCompanyTv.setText(articleItem.get(position-1).getMcompanyname());
        holderp.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityGoto.style((Activity) context, "14", "免费咨询", "");
            }
        });


    }
    private void bindHoldermedicationrightimg(Holdermedicationrightimg holderp, int position) {
        if (noshowhaed) {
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
        Glide.with(context).load(articleItem.get(position-1).getMimgurl()).into(holderp.shopMedicationIv);
        holderp.shopMedicationPriceTv.setText(articleItem.get(position-1).getMprice());
        holderp.shopMedicationNameTv.setText(articleItem.get(position-1).getMcompanyname());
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

}
