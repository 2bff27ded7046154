package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.HospitalDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.util.ScreenUtils;
import com.sollevik.dxyz.util.SpaceItemDecoration;
import com.sollevik.dxyz.util.StringUtil;
import java.util.ArrayList;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ArticleItem> articleItem = new ArrayList<ArticleItem>();//文章对象集合
    private Context context;//上下文
    boolean noshowhaed = true;

    /**
     * 开通会员的对象Holder 推荐医生
     */
    public class HolderDoctor extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout fugaill;
        TagContainerLayout homeTagcontainerLayout;
        public HolderDoctor(View itemView) {

            super(itemView);
            homeTagcontainerLayout =  (TagContainerLayout) itemView.findViewById(R.id.home_tagcontainerLayout);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            fugaill = (LinearLayout) itemView.findViewById(R.id.fugaill);
        }
    }

    //开通会员的对象Holder 推荐医生
    private void bindHolderDoctor(final HolderDoctor holderHolderDoctor, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holderHolderDoctor.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holderHolderDoctor.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    final TextView homeArticleColumnTv = (TextView) holderHolderDoctor.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(position).getGtitle());
                    holderHolderDoctor.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = "8";
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holderHolderDoctor.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holderHolderDoctor.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderHolderDoctor.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holderHolderDoctor.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {//添加回退各种的情况,因为列数据是动态确定显示
                holderHolderDoctor.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderHolderDoctor.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        //添加分割线
        holderHolderDoctor.itemRecyclerviewGrid.addItemDecoration(new SpaceItemDecoration(0));
        //设置布局
        holderHolderDoctor.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager1);
        holderHolderDoctor.homeTagcontainerLayout.setVisibility(View.GONE);
        holderHolderDoctor.itemRecyclerviewGrid.setAdapter(new DoctorRecommendVerticalAdapter(articleItem.get(position).getDoctorvideolist(),context));
    }

    //开通会员的对象Holder 推荐医院
    private void bindHolderHospital(final HolderHospital holderHospital, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holderHospital.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holderHospital.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    final TextView homeArticleColumnTv = (TextView) holderHospital.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(position).getGtitle());
                    holderHospital.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = "8";
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holderHospital.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holderHospital.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderHospital.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holderHospital.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }   
                }
            } else {//添加回退各种的情况,因为列数据是动态确定显示
                holderHospital.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderHospital.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        Glide.with(context).load(articleItem.get(position).getHimgurl()).bitmapTransform(new GlideRoundTransform(context, 5)).into(holderHospital.hospitalItemIv);//加载封面
        holderHospital.hospitalTitleTv.setText(articleItem.get(position).getHname());
        holderHospital.hospitalGradeTv.setText(articleItem.get(position).getHgrade());
        holderHospital.hospitalNatureTv.setText(articleItem.get(position).getHnature());
        holderHospital.hospitalDescTv.setText(articleItem.get(position).getHdesc());
        holderHospital.hospitalAddressTv.setText(articleItem.get(position).getHaddress());
        holderHospital.hospitalScore.setText(articleItem.get(position).getHscore());
        holderHospital.ratingbar.setRating(StringUtil.SubStringFloat(articleItem.get(position).getHscore()));
        holderHospital.hospitalTagnameTv.setText(articleItem.get(position).getTagname());
        holderHospital.hospitalLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, HospitalDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getHid());        //传递到详情的是个什么样的id
                intent.putExtra("atitle", "" + articleItem.get(position).getHname());   //传递到的标题
                intent.putExtra("adesc", "" + articleItem.get(position).getHdesc());    //传递到的描述
                intent.putExtra("aphoto", "" + articleItem.get(position).getHimgurl());  //传递到的图片
                intent.putExtra("alink", articleItem.get(position).getHlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
        holderHospital.yyTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style((Activity) context, "10", context.getString(R.string.toolbar_freetelphone), "");
            }
        });
        holderHospital.yyConsulting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);

            }
        });


        holderHospital.yyYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style((Activity) context, "15", context.getString(R.string.toolbar_freeappointment), "");
            }
        });


    }

    //开通会员的对象Holder 推荐课程视频
    private void bindHolderVideoPay(final HolderVideoPay holderVideoPay, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holderVideoPay.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holderVideoPay.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    final TextView homeArticleColumnTv = (TextView) holderVideoPay.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(position).getGtitle());
                    holderVideoPay.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = "8";
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holderVideoPay.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holderVideoPay.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderVideoPay.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holderVideoPay.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {//添加回退各种的情况,因为列数据是动态确定显示
                holderVideoPay.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderVideoPay.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        //判断是否有宽 高
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context) * 230 / 720,
                    ScreenUtils.getAvailableScreenHeight((Activity) context) * 230 / 1280).diskCacheStrategy(DiskCacheStrategy.ALL).into(holderVideoPay.recommendVideoIv);
        } else {
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(120, 120, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderVideoPay.recommendVideoIv);
        }
        holderVideoPay.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        holderVideoPay.recommendVideoDescTv.setText(articleItem.get(position).getAdescribe());
        holderVideoPay.recommendVideoGlanceTv.setText(articleItem.get(position).getAglancenumber());
        holderVideoPay.recommendVideoLectureTv.setText(articleItem.get(position).getAlessonnumber());
        holderVideoPay.recommendVideoApriceTv.setText(articleItem.get(position).getAprice());
        Glide.with(context).load(articleItem.get(position).getApubheadpicurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderVideoPay.recommendVideoApubheadpicurlCv);
        holderVideoPay.videoLessonLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position).getAid());        //传递到详情的是个什么样的id
                intent.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    //开通会员的对象Holder 推荐课堂-文章
    private void bindHolderArticlePay(final HolderArticlePay holderArticlePay, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holderArticlePay.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holderArticlePay.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    final TextView homeArticleColumnTv = (TextView) holderArticlePay.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(position).getGtitle());
                    holderArticlePay.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = "8";
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holderArticlePay.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holderArticlePay.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holderArticlePay.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holderArticlePay.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {//添加回退各种的情况,因为列数据是动态确定显示
                holderArticlePay.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderArticlePay.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holderArticlePay.homeClassroomArticleIv);  //加载封面
        holderArticlePay.homeClassroomTitleTv.setText(articleItem.get(position).getAtitle());
        holderArticlePay.homeClassroomDescTv.setText(articleItem.get(position).getAdescribe());
        holderArticlePay.homeClassroomPriceTv.setText(articleItem.get(position).getAprice());
        //文章点击事件
        holderArticlePay.homeClassroomArticleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());        //传递到详情的是个什么样的id
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());   //传递到的标题
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());    //传递到的描述
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());  //传递到的图片
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    //开通会员的对象Holder 推荐药品
    private void bindHoldermedication(final Holdermedication holdermedication, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holdermedication.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
                } else {
                    holdermedication.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    final TextView homeArticleColumnTv = (TextView) holdermedication.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                    homeArticleColumnTv.setText(articleItem.get(position).getGtitle());
                    holdermedication.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = "8";
                            if (articleItem.get(position).getGstyle() == null) {
                                gstyle = "8";
                            } else {
                                gstyle = articleItem.get(position).getGstyle();
                            }
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holdermedication.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holdermedication.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holdermedication.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holdermedication.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {//添加回退各种的情况,因为列数据是动态确定显示
                holdermedication.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
            }
        } else {
            holdermedication.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        Glide.with(context).load(articleItem.get(position).getMimgurl()).into(holdermedication.shopMedicationIv);
        holdermedication.shopMedicationPriceTv.setText(articleItem.get(position).getMprice());
        holdermedication.shopMedicationCompanyTv.setText(Html.fromHtml("<b><font color=#656565>" + articleItem.get(position).getMcompanyname() + "</b><font/>" + "&nbsp&nbsp&nbsp&nbsp" + "<b><font color=#1d82d2>" + articleItem.get(position).getMdrugname() + "</b><font/>" + "&nbsp&nbsp&nbsp&nbsp" + "<b><font color=#656565>" + articleItem.get(position).getMdrugsnumber() + "</b><font/>"));
        holdermedication.shopMedicationDescTv.setText(articleItem.get(position).getMdesc());

        holdermedication.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getAsklink());
                context.startActivity(intent);
            }
        });
        holdermedication.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getMbuylink());
                context.startActivity(intent);
            }
        });

    }
}
