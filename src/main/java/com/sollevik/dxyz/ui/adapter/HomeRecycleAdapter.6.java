package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.util.CountDownUtils;
import com.sollevik.dxyz.util.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;


    boolean noshowhaed = true;
    ArrayList<ArticleItem> articleItem = new ArrayList<>();


    //Tags
    public class HolderTags extends RecyclerView.ViewHolder {
        TextView homeRequiredArticleTv6, homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderTags(View itemView) {
            super(itemView);
            homeRequiredArticleTv6 = itemView.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    private void bindHolderTags(final HolderTags holder, final int position) {

        if (!noshowhaed) {
            // the column header shows for the first item and wherever the group changes
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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


        holder.homeRequiredArticleTv6.setText(articleItem.get(position - 1).getTagname());
        holder.homeRequiredArticleTv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getTaglink());
                context.startActivity(intent);
            }
        });
    }

    //HolderTopimgBodyArticle
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder {
        ImageView epliepsywikiIv;
        TextView epliepsywikiTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderTopimgBodyArticle(View itemView) {
            super(itemView);
            epliepsywikiIv = itemView.findViewById(R.id.epliepsywiki_iv);
            epliepsywikiTv = itemView.findViewById(R.id.epliepsywiki_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    private void bindHolderDoctorAskItem(HolderDoctorAskItem holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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

        Glide.with(context).load(articleItem.get(position - 1).getDimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.doctorHead);
        holder.doctorItemName.setText(articleItem.get(position - 1).getDname());
        holder.doctorItemHospital.setText(articleItem.get(position - 1).getDhospital());
        holder.doctorItemPostion.setText(articleItem.get(position - 1).getDposition());
        holder.askNumberTv.setText(articleItem.get(position - 1).getDasknumber());
        holder.doctorAskLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position - 1).getDid());
                intent.putExtra("atitle", "" + articleItem.get(position - 1).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position - 1).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position - 1).getDimgurl());
                intent.putExtra("alink", articleItem.get(position - 1).getDlink());
                intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
        holder.doctorAskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position - 1).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        holder.doctorAppointmentTv.setOnClickListener(new MypOnclickListener(articleItem.get(position - 1).getGtitle() + context.getString(R.string.free_registered), "15"));
    }

    class MypOnclickListener implements View.OnClickListener {
        String key, style;

        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style = style;
        }

        @Override
        public void onClick(View view) {
            ActivityGoto.style((Activity) context, style, key, "");
        }
    }

    private void bindHolderTopimgBodyArticle(final HolderTopimgBodyArticle holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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
        // scale the image to the screen width, keeping the item's height/width ratio
        if (articleItem.get(position - 1).getAheight() != null && articleItem.get(position - 1).getAwidth() != null) {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.epliepsywikiIv);
        } else {
            Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.epliepsywikiIv);
        }

        holder.epliepsywikiTv.setText(articleItem.get(position - 1).getAdescribe());
    }

    private void bindHolderVideoLimittime(HolderVideoLimittime holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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
            holder.recommendVideoIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(context, VideoRoomActivity.class);
                    intent.putExtra("aid", articleItem.get(position - 1).getAid());
                    intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
                    context.startActivity(intent);
                }
            });
        }

        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.recommendVideoIv);
        holder.videoTagTv.setText(articleItem.get(position - 1).getAvideotag());
        holder.videoTotaltimeTv.setText(articleItem.get(position - 1).getArunningtime());
        holder.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
        SimpleDateFormat new_sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        try {
            Date mActivitytime = new_sdf.parse(articleItem.get(position - 1).getAactivitytime());
            long mActivitytime_l = mActivitytime.getTime() / 1000;
            Date mCurrentNet = new_sdf.parse(articleItem.get(position - 1).getAcurrentnet());
            long mCurrentNet_l = mCurrentNet.getTime() / 1000;
            if (mActivitytime_l < mCurrentNet_l) {
                holder.limittimeTv.setText("活动已结束");
            } else {
                CountDownUtils countDownUtils = new CountDownUtils((mActivitytime_l - mCurrentNet_l), holder.limittimeTv);
                countDownUtils.startCount();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
        holder.videoLimitTagTv.setText(articleItem.get(position - 1).getAvideolimittag());
    }

    private void bindHolderVideoLeftImg(HolderVideoLeftImg holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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


        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).override(Integer.parseInt(articleItem.get(position - 1).getAwidth()), Integer.parseInt(articleItem.get(position - 1).getAheight())).centerCrop().into(holder.recommendVideoIv);
        holder.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.homeRequiredSourceTv1.setText(articleItem.get(position - 1).getAsource());
        holder.homeRequiredAglancenumberTv1.setText(articleItem.get(position - 1).getAglancenumber());

        holder.recommendVideoRightimgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position - 1).getAid());
                intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
        holder.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
    }

    private void bindHolderVideoRightImg(HolderVideoRightImg holder, final int position) {
        if (!noshowhaed) {
            if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null
                    && !articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
                holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                TextView columnTv = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
                columnTv.setText(articleItem.get(position - 1).getGtitle());
                holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgStyle;
                        if (articleItem.get(position - 1).getGstyle() == null) {
                            mgStyle = "8";
                        } else {
                            mgStyle = articleItem.get(position - 1).getGstyle();
                        }
                        ActivityGoto.style((Activity) context, mgStyle, articleItem.get(position - 1).getGtitle(), articleItem.get(position - 1).getGid());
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


        Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holder.recommendVideoIv);
        holder.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
        holder.recommendVideoRightimgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position - 1).getAid());
                intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
        holder.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
    }

}
