/*
 * Shows one doctor's detail page as a RecyclerView with exactly one header row. A caller passes a
 * Doctor to addDatas, which stores it for binding, appends its article list to darticlelist and
 * triggers a full rebind. onCreateViewHolder then inflates the header layout, and
 * bindHolderProfessorTop copies the stored doctor's image, name, position, hospital, section and
 * intro texts into it. Until addDatas is called, the header is still shown and is bound from the
 * Doctor created at the field.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.ui.widget.AutoPollRecyclerView;
import com.sollevik.dxyz.ui.widget.CircleImageView;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;

import java.util.ArrayList;

//问诊中心-预约挂号-专家详情界面适配
public class AppointmentDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Replaced wholesale by addDatas; it starts as a fresh Doctor so that binding before any data
     * arrives still has an object to read from.
     */
    Doctor doctordetail = new Doctor();
    /**
     * Grows on every addDatas call and is emptied only by clearAdapter.
     */
    ArrayList<ArticleItem> darticlelist = new ArrayList<>();//专家文章数据

    public AppointmentDoctorAdapter(Context context) {
        this.context = context;
    }

    //添加数据
    public void addDatas(Doctor doctordata) {
        doctordetail=doctordata;
        // Appends rather than replaces, so two addDatas calls without clearAdapter in between
        // leave both doctors' articles in the list; a null article list from the Doctor makes
        // addAll throw NullPointerException.
        darticlelist.addAll(doctordetail.getDarticlelist());
        notifyDataSetChanged();
    }

    //清空adapter
    public void clearAdapter() {
        // Empties only the article list; doctordetail and the single header row stay, so the
        // header keeps showing the last doctor that was added.
        darticlelist.clear();
        notifyDataSetChanged();
    }

    //专家详情item界面
    public static final int TYPE_DOCTOR_TOP = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_DOCTOR_TOP:
                viewHolder = new HolderProfessorTop(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_appointment_top, parent, false));
                break;
            default:
                // Not reached through this adapter's own getItemViewType, which returns only
                // TYPE_DOCTOR_TOP; any other type would hand RecyclerView a null holder.
                Log.d("error", "viewholder is null");
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HolderProfessorTop) {
            // The instanceof check skips binding for any holder that is not the header, which
            // keeps the cast below valid.
            bindHolderProfessorTop((HolderProfessorTop) holder, position);
        }

    }

    /**
     * 绑定专家详情数据
     *
     * @param holder
     * @param i
     */
    private void bindHolderProfessorTop(HolderProfessorTop holder, final int i) {

        //加载圆形图片
        Glide.with(context).load(doctordetail.getDimgurl()).transform(new GlideRoundTransform(context)).into(holder.doctorHeadCiv);
        holder.doctorNameTv.setText(doctordetail.getDname());//加载专家姓名
        holder.doctorPositionTv.setText(doctordetail.getDposition());//加载专家职位
        holder.doctorHospitalTv.setText(doctordetail.getDhospital());//加载专家医院
        holder.doctorSectionTv.setText(doctordetail.getDsection());//加载专家科室
        holder.doctorIntroDescTv.setText(doctordetail.getDintrodesc());//加载专家简介
        holder.doctorIntroTitleTv.setText(doctordetail.getDintrotitle());//详细简介标题
        holder.doctorGoodTitleTv.setText(doctordetail.getDgoodtitle());//加载专家擅长
        holder.doctorGoodDescTv.setText(doctordetail.getDgooddesc());//加载专家擅长描述

    }

    @Override
    public int getItemCount() {
        // Fixed at one row whether or not data has been added, because the whole screen is a
        // single header item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_DOCTOR_TOP;
    }


    /**
     * Looks up the header's views by id once per inflated layout, so each bind only has to set
     * values on them.
     */
    public class HolderProfessorTop extends RecyclerView.ViewHolder {
        CircleImageView doctorHeadCiv;
        TextView doctorNameTv;
        TextView doctorPositionTv;
        TextView doctorHospitalTv;
        TextView doctorSectionTv;
        TextView doctorIntroTitleTv;
        TextView doctorIntroDescTv;
        TextView doctorGoodTitleTv;
        TextView doctorGoodDescTv;
        AutoPollRecyclerView doctorTitleArticleRecycleView;

        public HolderProfessorTop(View view) {
            super(view);
            doctorHeadCiv = view.findViewById(R.id.doctor_head_civ);
            doctorNameTv = view.findViewById(R.id.doctor_name_tv);
            doctorPositionTv = view.findViewById(R.id.doctor_position_tv);
            doctorHospitalTv = view.findViewById(R.id.doctor_hospital_tv);
            doctorSectionTv = view.findViewById(R.id.doctor_section_tv);
            doctorIntroTitleTv = view.findViewById(R.id.doctor_intro_title_tv);
            doctorIntroDescTv = view.findViewById(R.id.doctor_intro_desc_tv);
            doctorGoodTitleTv = view.findViewById(R.id.doctor_good_title_tv);
            doctorGoodDescTv = view.findViewById(R.id.doctor_good_desc_tv);

        }
    }
}
