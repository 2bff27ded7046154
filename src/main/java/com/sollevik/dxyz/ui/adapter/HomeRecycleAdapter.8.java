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

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ArticleItem> articleItem =new ArrayList<>();
    private Context context;

    private void bindHolderHomeBottom(final HolderHomeBottom holder, final int position) {
        holder.homeBottomMoreTv.setOnClickListener(new View.OnClickListener() {
          //更多按钮
            @Override
            public void onClick(View view) {
                ActivityGoto.style((Activity) context,articleItem.get(position).getGaiListtopic().getGstyle(),articleItem.get(position).getGaiListtopic().getGtitle(),articleItem.get(position).getGaiListtopic().getGid());
            }
        });

//        hottopic左边图片
        if (nonull(position, 0)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity) context)*222/720, ScreenUtils.getTotalScreenHeight((Activity) context)*340/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                    .into(holder.hottopicLeftIv);
            holder.hottopicLeftIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0)));
        }
//        hottopic右边顶部的图片
        if (nonull(position, 1)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity) context)*424/720, ScreenUtils.getTotalScreenHeight((Activity) context)*170/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.hottopicRightTopIv);
            holder.hottopicRightTopIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1)));
        }
        if (nonull(position, 2)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2).getSgimg())
                    .override(ScreenUtils.getScreenWidth((Activity) context)*424/720, ScreenUtils.getTotalScreenHeight((Activity) context)*170/1280)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.hottopicRightBottomIv);
            holder.hottopicRightBottomIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2)));

        }
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getGtitle()!=null) {
            holder.homeBottomCategoryTv.setText(articleItem.get(position).getGaiListtopic().getGtitle());
        }
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle()!=null) {
            holder.nurseTopicTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle());
        }
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc()!=null) {
            holder.nurseDescTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc());
            holder.nurse_ll.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3)));
        }
        if (nonulls(position,3,0)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseRightIv);

        }
        if (nonulls(position,3,1)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(1))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseCenterIv);
        }
        if (nonulls(position,3,2)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseLeftIv);
        }
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle()!=null) {
            holder.nurseTopicTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle());
            holder.nurse_ll2.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4)));
        }
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc()!=null) {
            holder.nurseDescTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc());
        }
        if (nonulls(position,4,0)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseRightIv2);

        }
        if (nonulls(position,4,1)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(1))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseCenterIv2);
        }
        if (nonulls(position,4,2)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseLeftIv2);
        }

        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle()!=null) {
            holder.nurseTopicTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle());
        }
        if (articleItem.get(position)!=null&&articleItem.get(position).getGaiListtopic()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null&&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc()!=null) {
            holder.nurseDescTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc());
            holder.nurse_ll3.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5)));
        }
        if (nonulls(position,5,0)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseRightIv3);

        }
        if (nonulls(position,5,1)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(1))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseCenterIv3);
        }
        if (nonulls(position,5,2)) {
            Glide.with(context)
                    .load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.nurseLeftIv3);
        }
    }


    private class HolderHomeBottom extends RecyclerView.ViewHolder {
        TextView  homeBottomCategoryTv;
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
            nurseTopicTv = (TextView)itemView.findViewById(R.id.nurse_topic_tv);
            nurseDescTv = (TextView)itemView.findViewById(R.id.nurse_desc_tv);
            nurseRightIv = (ImageView)itemView.findViewById(R.id.nurse_right_iv);
            nurseCenterIv = (ImageView)itemView.findViewById(R.id.nurse_center_iv);
            nurseLeftIv = (ImageView)itemView.findViewById(R.id.nurse_left_iv);

            nurseTopicTv2 = (TextView)itemView.findViewById(R.id.nurse2_topic_tv);
            nurseDescTv2 = (TextView)itemView.findViewById(R.id.nurse2_desc_tv);
            nurseRightIv2 = (ImageView)itemView.findViewById(R.id.nurse2_right_iv);
            nurseCenterIv2 = (ImageView)itemView.findViewById(R.id.nurse2_center_iv);
            nurseLeftIv2 = (ImageView)itemView.findViewById(R.id.nurse2_left_iv);

            nurseTopicTv3 = (TextView)itemView.findViewById(R.id.nurse3_topic_tv);
            nurseDescTv3 = (TextView)itemView.findViewById(R.id.nurse3_desc_tv);
            nurseRightIv3 = (ImageView)itemView.findViewById(R.id.nurse3_right_iv);
            nurseCenterIv3 = (ImageView)itemView.findViewById(R.id.nurse3_center_iv);
            nurseLeftIv3 = (ImageView)itemView.findViewById(R.id.nurse3_left_iv);

            nurse_ll = (LinearLayout)itemView.findViewById(R.id.nurse_ll);
            nurse_ll2 = (LinearLayout)itemView.findViewById(R.id.nurse_ll2);
            nurse_ll3 = (LinearLayout)itemView.findViewById(R.id.nurse_ll3);


            homeBottomMoreTv =(TextView)itemView.findViewById(R.id.home_bottom_more_tv);
        }
    }

    /**
     *     专家讲坛
     */
    private void bindLectureDoctorViewHolder(LectureDoctorRvViewHolder holder, final int position) {
        ArticleItem item = articleItem.get(position);
        LectureDoctorGridViewAdapter lectureDoctorAdapter = new LectureDoctorGridViewAdapter(context);
        holder. lectureDoctorGv.setAdapter(lectureDoctorAdapter);
        lectureDoctorAdapter.addData(item.getAdoctor());

        holder.lectureDateTv.setText(articleItem.get(position).getAdate());
        holder.lectureTitleTv.setText(articleItem.get(position).getAtitle());
        holder.marker.setText(Integer.toString(position));
        holder.sharecontentTv.setText(articleItem.get(position).getAintroduction());
        holder.ppnbaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid",articleItem.get(position).getAid());
                intent.putExtra("categorytitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });

        holder.clickaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });
    }

    static class LectureDoctorRvViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView marker;
        TextView lectureTitleTv;
        TextView lectureDateTv;
        TextView sharecontentTv;
        GridView lectureDoctorGv;
        TextView clickaskTv;
        TextView ppnbaTv;
        public LectureDoctorRvViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            marker = (TextView) itemView.findViewById(R.id.marker);
            lectureTitleTv = (TextView) itemView.findViewById(R.id.lecture_title_tv);
            lectureDateTv = (TextView) itemView.findViewById(R.id.lecture_date_tv);
            sharecontentTv = (TextView) itemView.findViewById(R.id.sharecontent_tv);
            lectureDoctorGv = (GridView) itemView.findViewById(R.id.lecture_doctor_gv);
            clickaskTv = (TextView) itemView.findViewById(R.id.clickask_tv);
            ppnbaTv = (TextView) itemView.findViewById(R.id.ppnba_tv);
        }
    }



    //GridView适配器
    private class LectureDoctorGridViewAdapter extends BaseAdapter {
        ArrayList<Doctor> doctorlist=new ArrayList<>();
        Context contextgv;
        public LectureDoctorGridViewAdapter(Context context) {
            super();
            this.contextgv=context;
        }
        public void addData(ArrayList<Doctor> doctor) {
            if (doctor!=null) {
                this.doctorlist.addAll(doctor);
            }
            notifyDataSetChanged();
        }
        public void clearAdapter() {
            doctorlist.clear();
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return doctorlist.size();
        }
        @Override
        public Object getItem(int i) {
            return doctorlist.get(i);
        }
        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LectureDoctorViewHoldergv viewHolder;
            if (view == null) {
                viewHolder = new LectureDoctorViewHoldergv();
                view = LayoutInflater.from(contextgv).inflate(R.layout.activity_lecture_doctor_item, null);
                viewHolder.ivgv = (ImageView) view.findViewById(R.id.professor_item_img);
                viewHolder.tvgv = (TextView) view.findViewById(R.id.professor_item_tv);
                view.setTag(viewHolder);
            } else {
                viewHolder = (LectureDoctorViewHoldergv) view.getTag();
            }

            Glide.with(contextgv)
                    .load(doctorlist.get(i).getDimgurl())
                    .centerCrop()
                    .into(viewHolder.ivgv);

            viewHolder.tvgv.setText(doctorlist.get(i).getDname());
            return view;
        }
    }
    static class LectureDoctorViewHoldergv{
        public ImageView ivgv;
        public TextView tvgv;
    }

    class HrcategoryOnclik1 implements View.OnClickListener {
        SGlobalArticleItem hrcategory;
        public HrcategoryOnclik1(SGlobalArticleItem hrcategory) {
            this.hrcategory = hrcategory;
        }

        @Override
        public void onClick(View view) {
            ActivityGoto.style((Activity) context,hrcategory.getSgstyle(),hrcategory.getSgtitle(),hrcategory.getSgid());
        }
    }

    public class HolderAnswerquestion extends RecyclerView.ViewHolder{
        ImageView doctorHeadIv;
        TextView doctorAsourceTv;
        TextView doctorPostionTv;
        TextView doctorscineceDateTv;
        TextView decorAnswerContent;
        TextView decorItemIsrecommend;

        public HolderAnswerquestion(View itemView){
            super(itemView);
            doctorHeadIv = (ImageView) itemView.findViewById(R.id.doctor_head_iv);
            doctorAsourceTv = (TextView) itemView.findViewById(R.id.doctor_asource_tv);
            doctorPostionTv = (TextView) itemView.findViewById(R.id.doctor_postion_tv);
            doctorscineceDateTv = (TextView) itemView.findViewById(R.id.doctorscinece_date_tv);
            decorAnswerContent = (TextView) itemView.findViewById(R.id.decor_answer_content);
            decorItemIsrecommend = (TextView) itemView.findViewById(R.id.decor_item_isrecommend);
        }
    }

    private void bindHolderAnswerquestion(HolderAnswerquestion holder, final int position) {
        int pos = position-1;
        if(pos==0){
            holder.decorItemIsrecommend.setVisibility(View.VISIBLE);
        }
        holder.doctorAsourceTv.setText(articleItem.get(pos).getDname()) ;
        Glide.with(context)
                .load(articleItem.get(pos).getDimgurl())
                        .into(holder.doctorHeadIv);
        holder.doctorPostionTv.setText(articleItem.get(pos).getDposition());
        holder.doctorscineceDateTv.setText(articleItem.get(pos).getAdate());
        holder.decorAnswerContent.setText(Html.fromHtml (articleItem.get(pos).getAdescribe()  + "<font color='#ff0100'><small>"+articleItem.get(pos).getConsultation()+"</small></font>"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position-1).getDbusinesslink());
                context.startActivity(intent);
            }
        });

    }
}
