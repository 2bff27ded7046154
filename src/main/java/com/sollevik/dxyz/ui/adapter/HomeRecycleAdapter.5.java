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
import com.sollevik.dxyz.ui.activity.HospitalDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 隐藏非置顶栏目标题
    boolean noshowhaed = true;

    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    private Context context;

    private void bindHolderHospital(final HolderHospital hospital, final int position) {

        // 隐藏栏目
        if (!noshowhaed) {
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
        if (articleItem.get(position - 1).getAheight() != null && articleItem.get(position - 1).getAwidth() != null) {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context) * 230 / 720, ScreenUtils.getAvailableScreenHeight((Activity) context) * 230 / 1280).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        } else {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), (ScreenUtils.aheight(120, 120, ScreenUtils.getScreenWidth((Activity) context)))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }
        holder.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position - 1).getAdescribe());
        holder.recommendVideoGlanceTv.setText(articleItem.get(position - 1).getAglancenumber());//访问人数
        holder.recommendVideoLectureTv.setText(articleItem.get(position - 1).getAlessonnumber());//观看总人数
        holder.recommendVideoApriceTv.setText(articleItem.get(position - 1).getAprice());//价格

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
                holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }


        Glide.with(context).load(articleItem.get(position - 1).getMimgurl()).into(holder.shopMedicationIv);
        holder.shopMedicationPriceTv.setText(articleItem.get(position - 1).getMprice());
        holder.shopMedicationCompanyTv.setText( Html.fromHtml("<b><font color=#656565>"+articleItem.get(position-1).getMcompanyname()+"</b><font/>"+"&nbsp"+"&nbsp"+"&nbsp"+"&nbsp"+"<b><font color=#1d82d2>"+articleItem.get(position-1).getMdrugname()+"</b><font/>"+"&nbsp"+"&nbsp"+"&nbsp"+"&nbsp"+"<b><font color=#656565>"+articleItem.get(position-1).getMdrugsnumber()+"</b><font/>"));
        holder.shopMedicationDescTv.setText(articleItem.get(position - 1).getMdesc());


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
                ActivityGoto.style((Activity) context, "14", "免费咨询", "");
            }
        });
    }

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
}
