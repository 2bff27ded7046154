package com.sollevik.dxyz.ui.adapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPraise;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerappointment;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.datedialog.DateTimePickerDialog;
import java.util.ArrayList;

/**
 * Adapter that feeds article cards into a RecyclerView. It binds each card type
 * to its view holder and wires up clicks.
 */
public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    private Context context;
    private ItemClickListenerVoice mListener;
    private ItemClickListenerPraise mListenerPraise;
    boolean noshowhaed=true;
    private ItemClickListenerappointment mListenerappointment;

    private void bindHolderAnswerquestion(final HolderAnswerquestion holder, final int position) {
        if (position == 0) {
            holder.decorItemIsrecommend.setVisibility(View.GONE);
            holder.problemLl.setVisibility(View.VISIBLE);
            holder.problemtimeTv.setText(articleItem.get(position).getQadate());
            holder.problemTv.setText(articleItem.get(position).getAtitle());
            holder.problemDesc.setText(articleItem.get(position).getQadescribe());
        }
        holder.doctorAsourceTv.setText(articleItem.get(position).getDname());
        Glide.with(context).load(articleItem.get(position).getDimgurl()).into(holder.doctorHeadIv);
        holder.problemnameTv.setText(articleItem.get(position).getApublishername());
        holder.problemtypeTv.setText("#" + articleItem.get(position).getGtitle() + "#");
        holder.pvTv.setText(articleItem.get(position).getAglancenumber());
        Glide.with(context).load(articleItem.get(position).getApubheadpicurl()).into(holder.prHeadIv);
        holder.doctorHospitalTopTv.setText(articleItem.get(position).getDhospital());
        holder.homeRequiredPriseTv1.setText(articleItem.get(position).getAlikenumber());
        holder.doctorPostionTv.setText(articleItem.get(position).getDposition());
        holder.doctorscineceDateTv.setText(articleItem.get(position).getAdate());
        holder.playeyenumbersTv.setText(articleItem.get(position).getAglancenumber());
        holder.decorAnswerContent.setText(articleItem.get(position).getAdescribe());
        holder.pvTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        if(articleItem.get(position).getDoctorheadlist()!=null&&articleItem.get(position).getDoctorheadlist().size()>0) {
            holder.flowLayout.setUrls(articleItem.get(position).getDoctorheadlist());
        }
        Glide.with(context).load(R.mipmap.yinlang1).into(holder.mVolumeView);
        holder.mVolumeView1.setVisibility(View.GONE);
        holder.doctorVoiceBgeye.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            Glide.with(context).load(R.mipmap.yinlang).asGif().into(holder.mVolumeView);
                            mListener.Onclick(view, position, articleItem.get(position).getAdescribe(), holder.voicestopeyeIv, holder.mVolumeView);
                        }
                    }
                });
    }
    private void bindHolderAppointment(final HolderAppointment holder, final int position) {
        holder.appointmentTimeEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(
                        context, System.currentTimeMillis());
                dateTimePickerDialog.setOnDateTimeSetListener(new DateTimePickerDialog.OnDateTimeSetListener() {
                    @Override
                    public void OnDateTimeSet(AlertDialog dialog,
                                              long date) {
                        holder.appointmentTimeEt.setText(getStringDate(date));
                    }
                });
                dateTimePickerDialog.show();
            }
        });
        holder.appointmentReferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenerappointment != null) {
                     mListenerappointment.Onclick(holder.appointmentNameEt.getText().toString().trim(),holder.appointmentAgeEt.getText().toString().trim(),holder.appointmentDescEt.getText().toString(),holder.appointmentTimeEt.getText().toString(),holder.appointmentPhoneNumberEt.getText().toString().trim());
                }
            }
        });
        holder.appointmentConsultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityGoto.style((Activity) context, "14", "免费咨询","");
            }
        });

    }
    private void bindHolderDoctorScinece(HolderDoctorScinece holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                // the column header is shown only where a new group starts
                if (position==0||(position>0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }

        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        holder.doctorscineceAtitleTv.setText(articleItem.get(position).getAtitle());
        holder.doctorscineceAsourceTv.setText(articleItem.get(position).getAsource());
        holder.doctorscineceAdescribeTv.setText(articleItem.get(position).getAdescribe());
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holder.doctorscineceAimgurlIv);
        holder.doctorscineceId_Ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", articleItem.get(position).getAid() + "");
                intent.putExtra("atitle", articleItem.get(position).getAtitle() + "");
                intent.putExtra("adesc", articleItem.get(position).getAdescribe() + "");
                intent.putExtra("aphoto", articleItem.get(position).getAimgurl() + "");
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });

    }


    private void bindHolderDoctorScineceCover(HolderDoctorScineceCover holder, final int position) {

        holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        DoctorScineceCover sh = new DoctorScineceCover(articleItem.get(position).getSciencecoveragelist(), context);

        holder.hor_recyclerview.setAdapter(sh);
    }

    private void bindHolderDoctorVoice(final HolderDoctorVoice holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                // the column header is shown only where a new group starts
                if (position==0||(position>0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }

            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, 1, false);
        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);

        QalistVerticalAdapter ch = new QalistVerticalAdapter(articleItem.get(position).getQalist(), context, holder.qastate, mListenerPraise);
        holder.itemRecyclerviewGrid.setAdapter(ch);

    }

    private void bindHolderDoctorVideoHorizontal(HolderDoctorVideoHorizontal holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                // the column header is shown only where a new group starts
                if (position==0||(position>0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.hor_recyclerview.setBackgroundResource(R.color.white);
        DoctorVideoHorizontalAdapter sh = new DoctorVideoHorizontalAdapter(articleItem.get(position).getDoctorvideolist(), context);
        holder.hor_recyclerview.setAdapter(sh);
    }

    private void bindHolderDoctorRecommendHorizontal(HolderDoctorRecommendHorizontal holder, final int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                // the column header is shown only where a new group starts
                if (position==0||(position>0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    if (articleItem.get(position).getGtitle().contains("三甲")) {
                        ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setTextColor(context.getResources().getColor(R.color.red1));
                    }
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String gstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, gstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });
                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
                    }

                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }


        holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        if(holder.mydoctorflag.equals("home")){
            holder.hor_recyclerview.setBackgroundColor(Color.parseColor("#ffffff"));
            DoctorRecommendHorizontalHAdapter sh = new DoctorRecommendHorizontalHAdapter(articleItem.get(position).getDoctorvideolist(), context);
            holder.hor_recyclerview.setAdapter(sh);
        }else{
            holder.hor_recyclerview.setBackgroundColor(Color.parseColor("#ffffff"));
            DoctorRecommendHorizontalAdapter sh = new DoctorRecommendHorizontalAdapter(articleItem.get(position).getDoctorvideolist(), context);
            holder.hor_recyclerview.setAdapter(sh);
        }
    }

    public class HolderDoctorVoice extends RecyclerView.ViewHolder {
        String qastate;
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderDoctorVoice(View itemView,String qastate) {
            super(itemView);
            this.qastate = qastate;

            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    private void bindLectureDoctorViewHolder(final LectureDoctorRvViewHolder holder, final int position) {
        ArticleItem model = articleItem.get(position);
        LectureDoctorGridViewAdapter sourceDoctorGvAdapter = new LectureDoctorGridViewAdapter(context);

        holder.lectureDoctorGv.setAdapter(sourceDoctorGvAdapter);
        sourceDoctorGvAdapter.addData(model.getAdoctor());

        holder.lectureDateTv.setText(articleItem.get(position).getAdate());
        holder.lectureTitleTv.setText(articleItem.get(position).getAtitle());
        holder.marker.setText(Integer.toString(position));
        holder.sharecontentTv.setText(articleItem.get(position).getAintroduction());
        holder.ppnbaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position).getAid());
                intent.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });

        holder.clickaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);

            }
        });

    }
}
