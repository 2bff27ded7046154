package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.bean.SGlobalArticleItem;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    ArrayList<ArticleItem> articleItem = new ArrayList<>();

    private void bindHolderHomeBottom(HolderHomeBottom holderHomeBottom, int position) {
        holderHomeBottom.homeBottomMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityGoto.style((Activity) context, articleItem.get(position).getGaiListtopic().getGstyle(), articleItem.get(position).getGaiListtopic().getGtitle(), articleItem.get(position).getGaiListtopic().getGid());
            }
        });
        if (nonull(position, 0)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity)context)* 222/720, ScreenUtils.getTotalScreenHeight((Activity)context)*340/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderHomeBottom.hottopicLeftIv);
            holderHomeBottom.hottopicLeftIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0)));
        }
        if (nonull(position, 1)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity)context)* 424/720, ScreenUtils.getTotalScreenHeight((Activity)context)*170/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderHomeBottom.hottopicRightTopIv);
            holderHomeBottom.hottopicRightTopIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1)));
        }
        if (nonull(position, 2)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity)context)* 424/720, ScreenUtils.getTotalScreenHeight((Activity)context)*170/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderHomeBottom.hottopicRightBottomIv);
            holderHomeBottom.hottopicRightBottomIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2)));
        }

                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getGtitle() != null) {
                    holderHomeBottom.homeBottomCategoryTv.setText(articleItem.get(position).getGaiListtopic().getGtitle());
                }

                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle() != null) {
                    holderHomeBottom.nurseTopicTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle());
                }
                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc() != null) {
                    holderHomeBottom.nurseDescTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc());
                    holderHomeBottom.nurse_ll.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3)));
                }

                if (nonulls(position, 3, 0)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseRightIv);
                }
                if (nonulls(position, 3, 1)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(1))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseCenterIv);
                }
                if (nonulls(position, 3, 2)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(2))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseLeftIv);
                }


                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle() != null) {
                    holderHomeBottom.nurseTopicTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle());
                    holderHomeBottom.nurse_ll2.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4)));
                }
                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc() != null) {
                    holderHomeBottom.nurseDescTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc());
                }

                if (nonulls(position, 4, 0)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseRightIv2);
                }
                if (nonulls(position, 4, 1)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(1))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseCenterIv2);
                }
                if (nonulls(position, 4, 2)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(2))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseLeftIv2);
                }


                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle() != null) {
                    holderHomeBottom.nurseTopicTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle());
                }
                if (articleItem.get(position) != null && articleItem.get(position).getGaiListtopic() != null && articleItem.get(position).getGaiListtopic().getSglobalarticleitem() != null &&
                        articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc() != null) {
                    holderHomeBottom.nurseDescTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc());
                    holderHomeBottom.nurse_ll3.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5)));
                }
                if (nonulls(position, 5, 0)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseRightIv3);
                }
                if (nonulls(position, 5, 1)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(1))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseCenterIv3);
                }
                if (nonulls(position, 5, 2)) {
                    Glide.with(context)
                            .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(2))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holderHomeBottom.nurseLeftIv3);
                }

    }

    private void bindLectureDoctorViewHolder(LectureDoctorRvViewHolder viewHolder, int position) {
        ArticleItem articleItem = this.articleItem.get(position);
        //为GridView设置适配器
        LectureDoctorGridViewAdapter  lectureDoctorGridViewAdapter =  new LectureDoctorGridViewAdapter(context);
        viewHolder.lectureDoctorGv.setAdapter(lectureDoctorGridViewAdapter);
        lectureDoctorGridViewAdapter.addData(articleItem.getAdoctor());

        viewHolder.lectureDateTv.setText(articleItem.getAdate());
        viewHolder.lectureTitleTv.setText(this.articleItem.get(position).getAtitle());
        viewHolder.marker.setText(Integer.toString(position));
        viewHolder.sharecontentTv.setText(this.articleItem.get(position).getAintroduction());
        //观看演示
        viewHolder.ppnbaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", HomeRecycleAdapterService.this.articleItem.get(position).getAid());
                intent.putExtra("categorytitle",HomeRecycleAdapterService.this.articleItem.get(position).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
        //详情
        viewHolder.clickaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",HomeRecycleAdapterService.this.articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });
    }

    private void bindHolderAnswerquestion(HolderAnswerquestion holderAnswerquestion, int position) {

        if (position == 0) {
            holderAnswerquestion.decorItemIsrecommend.setVisibility(View.VISIBLE);
        }
        holderAnswerquestion.doctorAsourceTv.setText(articleItem.get(position-1).getDname());
        Glide.with(context).load(articleItem.get(position-1).getDimgurl()).into(holderAnswerquestion.doctorHeadIv);
        holderAnswerquestion.doctorPostionTv.setText(articleItem.get(position-1).getDposition());
        holderAnswerquestion.doctorscineceDateTv.setText(articleItem.get(position-1).getAdate());
        holderAnswerquestion.decorAnswerContent.setText(Html.fromHtml(
                articleItem.get(position-1).getAdescribe()+
                        "<font color='#ff0100'><small>"+articleItem.get(position-1).getConsultation()+"</small></font>"));
        holderAnswerquestion.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(position-1).getDbusinesslink());
                context.startActivity(intent);
            }
        });
    }

    /*********************************************holder************************************************************************************************************/
    /**********************功能方块holder**************************************************/

    private class HolderHomeBottom extends RecyclerView.ViewHolder {
        TextView homeBottomCategoryTv;
        ImageView hottopicLeftIv;
        ImageView hottopicRightTopIv;
        ImageView hottopicRightBottomIv;
        TextView nurseTopicTv;
        TextView nurseDescTv;
        ImageView nurseRightIv;
        ImageView nurseCenterIv;
        ImageView nurseLeftIv;
        TextView nurseTopicTv2;
        TextView nurseDescTv2;
        ImageView nurseRightIv2;
        ImageView nurseCenterIv2;
        ImageView nurseLeftIv2;
        TextView nurseTopicTv3;
        TextView nurseDescTv3;
        ImageView nurseRightIv3;
        ImageView nurseCenterIv3;
        ImageView nurseLeftIv3;
        LinearLayout nurse_ll;
        LinearLayout nurse_ll2;
        LinearLayout nurse_ll3;
        TextView homeBottomMoreTv;
        public HolderHomeBottom(View itemView) {
            super(itemView);
            homeBottomCategoryTv = (TextView) itemView.findViewById(R.id.home_bottom_category_tv);
            hottopicLeftIv = (ImageView) itemView.findViewById(R.id.hottopic_left_iv);
            hottopicRightTopIv = (ImageView) itemView.findViewById(R.id.hottopic_right_top_iv);
            hottopicRightBottomIv = (ImageView) itemView.findViewById(R.id.hottopic_right_bottom_iv);
            nurseTopicTv = (TextView) itemView.findViewById(R.id.nurse_topic_tv);
            nurseDescTv = (TextView) itemView.findViewById(R.id.nurse_desc_tv);
            nurseRightIv = (ImageView) itemView.findViewById(R.id.nurse_right_iv);
            nurseCenterIv = (ImageView) itemView.findViewById(R.id.nurse_center_iv);
            nurseLeftIv = (ImageView) itemView.findViewById(R.id.nurse_left_iv);
            nurseTopicTv2 = (TextView) itemView.findViewById(R.id.nurse2_topic_tv);
            nurseDescTv2 = (TextView) itemView.findViewById(R.id.nurse2_desc_tv);
            nurseRightIv2 = (ImageView) itemView.findViewById(R.id.nurse2_right_iv);
            nurseCenterIv2 = (ImageView) itemView.findViewById(R.id.nurse2_center_iv);
            nurseLeftIv2 = (ImageView) itemView.findViewById(R.id.nurse2_left_iv);
            nurseTopicTv3 = (TextView) itemView.findViewById(R.id.nurse3_topic_tv);
            nurseDescTv3 = (TextView) itemView.findViewById(R.id.nurse3_desc_tv);
            nurseRightIv3 = (ImageView) itemView.findViewById(R.id.nurse3_right_iv);
            nurseCenterIv3 = (ImageView) itemView.findViewById(R.id.nurse3_center_iv);
            nurseLeftIv3 = (ImageView) itemView.findViewById(R.id.nurse3_left_iv);
            nurse_ll = (LinearLayout) itemView.findViewById(R.id.nurse_ll);
            nurse_ll2 = (LinearLayout) itemView.findViewById(R.id.nurse_ll2);
            nurse_ll3 = (LinearLayout) itemView.findViewById(R.id.nurse_ll3);
            homeBottomMoreTv = (TextView)itemView. findViewById(R.id.home_bottom_more_tv);
        }

    }

    /**********************lecture提问holder**************************************************/

    static class LectureDoctorRvViewHolder extends RecyclerView.ViewHolder {
        View        itemView;
        TextView    marker;
        TextView    lectureTitleTv;
        TextView    lectureDateTv;
        TextView    sharecontentTv;
        GridView    lectureDoctorGv;
        TextView    clickaskTv;
        TextView    ppnbaTv;
        public LectureDoctorRvViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            marker          = itemView. findViewById(R.id.marker);
            lectureTitleTv  = itemView. findViewById(R.id.lecture_title_tv);
            lectureDateTv   = itemView. findViewById(R.id.lecture_date_tv);
            sharecontentTv  = itemView. findViewById(R.id.sharecontent_tv);
            lectureDoctorGv = itemView. findViewById(R.id.lecture_doctor_gv);
            clickaskTv      = itemView. findViewById(R.id.clickask_tv);
            ppnbaTv         = itemView. findViewById(R.id.ppnba_tv);
        }
    }

    //为gridview的适配器
    //lecturedoctorgridview (教授头像Image，教授名字)
    private class LectureDoctorGridViewAdapter extends BaseAdapter {
        ArrayList<Doctor> doctorlist = new ArrayList<Doctor>();
        Context contextgv;

        public LectureDoctorGridViewAdapter(Context context) {
            this.contextgv = context;
        }


        //添加数据
        public void addData(ArrayList<Doctor> data) {
            if (data != null) {
                doctorlist.addAll(data);
            }
            notifyDataSetChanged();
        }

        //清除
        public void clearAdapter() {
            doctorlist.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return doctorlist.size();
        }

        @Override
        public Object getItem(int position) {
            return doctorlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LectureDoctorViewHoldergv holdergv = null;
            if (convertView == null) {
                // 初始化布局
                holdergv = new LectureDoctorViewHoldergv();
                convertView = LayoutInflater.from(contextgv).inflate(R.layout.activity_lecture_doctor_item, null);
                holdergv.ivgv = (ImageView) convertView.findViewById(R.id.professor_item_img);
                holdergv.tvgv = (TextView) convertView.findViewById(R.id.professor_item_tv);
                convertView.setTag(holdergv);
            } else {
                // 获取holder
                holdergv = (LectureDoctorViewHoldergv) convertView.getTag();
            }
            Glide.with(contextgv).load(doctorlist.get(position).getDimgurl()).centerCrop().into(holdergv.ivgv);
            holdergv.tvgv.setText(doctorlist.get(position).getDname());
            return convertView;
        }
    }

    static class LectureDoctorViewHoldergv {
        public ImageView ivgv;
        public TextView tvgv;
    }


    /**********************answerquestion讨论holder**************************************************/

    public class HolderAnswerquestion extends RecyclerView.ViewHolder {
        ImageView doctorHeadIv;
        TextView doctorAsourceTv;
        TextView doctorPostionTv;
        TextView doctorscineceDateTv;
        TextView decorAnswerContent;
        TextView decorItemIsrecommend;//推荐

        public HolderAnswerquestion(View itemView) {
            super(itemView);
            doctorHeadIv = (ImageView) itemView.findViewById(R.id.doctor_head_iv);
            doctorAsourceTv = (TextView) itemView.findViewById(R.id.doctor_asource_tv);
            doctorPostionTv = (TextView) itemView.findViewById(R.id.doctor_postion_tv);
            doctorscineceDateTv = (TextView) itemView.findViewById(R.id.doctorscinece_date_tv);
            decorAnswerContent = (TextView) itemView.findViewById(R.id.decor_answer_content);
            decorItemIsrecommend = (TextView) itemView.findViewById(R.id.decor_item_isrecommend);
        }
    }

    //文章类型的跳转
    class HrcategoryOnclik1 implements View.OnClickListener {
        SGlobalArticleItem hrcategory;

        public HrcategoryOnclik1(SGlobalArticleItem hrcategory) {
            this.hrcategory = hrcategory;
        }

        @Override
        public void onClick(View v) {
            ActivityGoto.style((Activity) context, hrcategory.getSgstyle(),
                    hrcategory.getSgtitle(),
                    hrcategory.getSgid());
        }
    }//页面跳转

}
