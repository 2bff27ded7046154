package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.HospitalDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    boolean noshowhaed = true;
    private Context context;
    ArrayList<ArticleItem> articleItem = new ArrayList<>();

    public class HolderVideo extends RecyclerView.ViewHolder {

        ImageView recommendVideoIv;

        TextView recommendVideoTitleTv;

        TextView recommendVideoDescTv;

        RelativeLayout videoRl;

        LinearLayout homeTopArticleColumnLl;

        TextView homeArticleMoreTv;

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

    private void bindHolderArticle6(HolderArticle6 holderArticle6, int i) {
        int position;
        if(!noshowhaed) {
            position = i - 1;
            // column header only on the first item of each group
            if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) {
                holderArticle6.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holderArticle6.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position).getGtitle());
                holderArticle6.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(i - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(i - 1).getGtitle(), articleItem.get(i - 1).getGid());
                    }
                });

                if ("0".equals(articleItem.get(position).getGisfree())) {
                    holderArticle6.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderArticle6.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderArticle6.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                    holderArticle6.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderArticle6.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderArticle6.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        holderArticle6.homeRequiredTitleTv6.setText(articleItem.get(i -1).getAtitle());
        holderArticle6.homeRequiredAsourceTv6.setText(articleItem.get(i -1).getAsource());
        holderArticle6.homeRequiredAdateTv6.setText(articleItem.get(i -1).getAdate());
        holderArticle6.homeRequiredAsourceTv6.setText(articleItem.get(i -1).getAsource());
        holderArticle6.itemRecyclerviewGrid.setLayoutManager(new GridLayoutManager(context,5,GridLayoutManager.VERTICAL,false));
        holderArticle6.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        holderArticle6.itemRecyclerviewGrid.setAdapter(new ComplexGvRecycleAdapter(articleItem.get(i -1),context));

        holderArticle6.hraiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", ""+articleItem.get(i - 1).getAid());
                intent.putExtra("atitle", ""+articleItem.get(i - 1).getAtitle());
                intent.putExtra("adesc", ""+articleItem.get(i - 1).getAdescribe());
                if (articleItem.get(i - 1).getAmultiimgurl() != null && articleItem.get(i - 1).getAmultiimgurl().size() > 0) {
                    intent.putExtra("aphoto", "" + articleItem.get(i - 1).getAmultiimgurl().get(0));
                }
                intent.putExtra("alink", articleItem.get(i - 1).getAlink());
                intent.putExtra("gstyle", articleItem.get(i - 1).getGstyle() );
                intent.putExtra("categorygtitle", articleItem.get(i - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderVideo(HolderVideo holderVideo, int i) {
        int postion;
        if(!noshowhaed) {
            postion = i - 1;
            // column header only on the first item of each group
            if (postion == 0 || (postion > 0 && articleItem.get(postion).getGtitle() != null && articleItem.get(postion).getGid() != null && !articleItem.get(postion).getGid().equals(articleItem.get(postion-1).getGid()))) {
                holderVideo.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holderVideo.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(postion).getGtitle());

                holderVideo.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(i - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(i - 1).getGtitle(), articleItem.get(i - 1).getGid());
                    }
                });


                if ("0".equals(articleItem.get(postion).getGisfree())) {
                    holderVideo.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderVideo.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderVideo.homeArticleMoreTv.setText(articleItem.get(postion).getGfree());
                    holderVideo.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderVideo.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        }else {
            holderVideo.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        if (articleItem.get(i - 1).getAheight() != null && articleItem.get(i - 1).getAwidth() != null) {
            Glide.with(context).load(articleItem.get(i - 1).getAimgurl()).override( ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(i - 1).getAheight()), Integer.parseInt(articleItem.get(i - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderVideo.recommendVideoIv);
        } else {
            // no size given: fall back to a 720x400 aspect ratio
            Glide.with(context).load(articleItem.get(i - 1).getAimgurl()).override( ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(400, 720, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderVideo.recommendVideoIv);
        }
        holderVideo.recommendVideoTitleTv.setText(articleItem.get(i - 1).getAtitle());
        holderVideo.recommendVideoDescTv.setText(articleItem.get(i - 1).getAdescribe());
        holderVideo.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid",articleItem.get(i - 1).getAid());
                intent.putExtra("categorytitle",articleItem.get(i - 1).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderDoctor(HolderDoctor holderDoctor, int i) {
        int position;
        if(!noshowhaed) {
            position = i - 1;
            // column header only on the first item of each group
            if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) {
                holderDoctor.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holderDoctor.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position).getGtitle());

                holderDoctor.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(i - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(i - 1).getGtitle(), articleItem.get(i - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position).getGisfree())) {
                    holderDoctor.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderDoctor.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderDoctor.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                    holderDoctor.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderDoctor.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderDoctor.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        Glide.with(context).load(articleItem.get(i - 1).getDimgurl())
                .transform(  new CenterCrop(context),new GlideRoundTransform(context,10)).into(holderDoctor.professorItemImg);
        holderDoctor.professorItemName.setText(articleItem.get(i - 1).getDname());
        holderDoctor.professorItemPostion.setText(articleItem.get(i - 1).getDposition());
        holderDoctor.professorItemHot.setText(articleItem.get(i - 1).getDpeoplehot());
        holderDoctor.professorItemBookingNumber.setText(articleItem.get(i - 1).getDasknumber());
        holderDoctor.professorItemHospital.setText(articleItem.get(i - 1).getDhospital());
        holderDoctor.professorItemSection.setText(articleItem.get(i - 1).getDsection());
        holderDoctor.professorItemDesc.setText(articleItem.get(i - 1).getDdesc());
        holderDoctor.professorItemScore.setText(articleItem.get(i - 1).getDscore());
        if ("true".equals(articleItem.get(i - 1).getIsrecommend())) {
            holderDoctor.professorItemIsrecommend.setVisibility(View.VISIBLE);
        } else {
            holderDoctor.professorItemIsrecommend.setVisibility(View.GONE);
        }

        holderDoctor.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(i - 1).getDbusinesslink());
                context.startActivity(intent);
            }
        });

        holderDoctor.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", ""+articleItem.get(i - 1).getDid());
                intent.putExtra("atitle",""+articleItem.get(i - 1).getDname());
                intent.putExtra("adesc",""+articleItem.get(i - 1).getDdesc());
                intent.putExtra("aphoto",""+articleItem.get(i - 1).getDimgurl());
                intent.putExtra("alink", articleItem.get(i - 1).getDlink());
                intent.putExtra("gstyle", articleItem.get(i - 1).getGstyle() );
                intent.putExtra("categorygtitle", articleItem.get(i - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });

    }

    private void bindHolderHospital(HolderHospital holderHospital, int i) {
        int position;
        if(!noshowhaed) {
            position = i - 1;
            // column header only on the first item of each group
            if (position == 0 || (position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))) {
                holderHospital.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView textView = holderHospital.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                textView.setText(articleItem.get(position).getGtitle());

                holderHospital.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String gstyle = articleItem.get(i - 1).getGstyle();
                        if (gstyle == null) {
                            gstyle = "8";
                        }
                        ActivityGoto.style((Activity) context, gstyle, articleItem.get(i - 1).getGtitle(), articleItem.get(i - 1).getGid());
                    }
                });
                if ("0".equals(articleItem.get(position).getGisfree())) {
                    holderHospital.homeArticleMoreTv.setVisibility(View.GONE);
                } else {
                    holderHospital.homeArticleMoreTv.setVisibility(View.VISIBLE);
                    holderHospital.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                    holderHospital.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holderHospital.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holderHospital.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        Glide.with(context).load(articleItem.get(i  - 1).getHimgurl()).into(holderHospital.hospitalItemIv);
        holderHospital.hospitalTitleTv.setText(articleItem.get(i - 1).getHname());
        holderHospital.hospitalGradeTv.setText(articleItem.get(i - 1).getHgrade());
        holderHospital.hospitalNatureTv.setText(articleItem.get(i - 1).getHnature());
        holderHospital.hospitalDescTv.setText(articleItem.get(i - 1).getHdesc());

        holderHospital.hospitalLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, HospitalDetailActivity.class);
                intent.putExtra("aid", ""+articleItem.get(i - 1).getHid());
                intent.putExtra("atitle",""+articleItem.get(i - 1).getHname());
                intent.putExtra("adesc",""+articleItem.get(i - 1).getHdesc());
                intent.putExtra("aphoto",""+articleItem.get(i - 1).getHimgurl());
                intent.putExtra("alink", articleItem.get(i - 1).getHlink());
                intent.putExtra("gstyle", articleItem.get(i - 1).getGstyle() );
                intent.putExtra("categorygtitle", articleItem.get(i - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

}
