/*
 * Lists case histories as cards that show the patient's case details and the treating doctor's
 * profile. Rows are inflated from sosolist_item, their views are looked up once in HolderSosoList,
 * and bindHolderSosoList fills them from the Casehistory at the row's position. Each card has two
 * click targets. The ask area starts an online consultation through ActivityGoto with style "14",
 * and the card area opens SosoDetailActivity with the case id. Items build up through addDatas
 * until clearAdapter empties the list.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.Casehistory;
import com.sollevik.dxyz.ui.activity.SosoDetailActivity;

import java.util.ArrayList;

public class SosoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Owned by the adapter. addDatas copies the given items into it, so later changes to the
     * caller's list do not show up here.
     */
    ArrayList<Casehistory> casehistory = new ArrayList<>();
    /**
     * Used for Glide loads and for starting activities. The ask click casts it to Activity, so it
     * must be an Activity instance.
     */
    private Context context;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderSosoList(LayoutInflater.from(parent.getContext()).inflate(R.layout.sosolist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolderSosoList((HolderSosoList) holder, position);
    }
    private void bindHolderSosoList(HolderSosoList holder,int position){
        //绑定数据到每个holder对应的控件上
        Glide.with(context).load(casehistory.get(position).getDoctorhead()).into(holder.doctor_head);//医生头像
        holder.casename.setText(casehistory.get(position).getCasename());//病症名称
        holder.patientname.setText(casehistory.get(position).getPatientname());//病人姓名
        holder.patientsex.setText(casehistory.get(position).getPatientsex());//病人性别
        holder.patientage.setText(casehistory.get(position).getPatientage());//病人年龄
        holder.patientlong.setText(casehistory.get(position).getPatientlong());//就诊时长
        holder.patientdesc.setText(casehistory.get(position).getPatientdesc());//病症描述
        holder.doctor_name.setText(casehistory.get(position).getDoctorname());//医生姓名
        // The hospital line is hidden when the name is null or empty and shown otherwise. Both
        // branches set visibility because a recycled holder keeps the state of its previous row.
        if(casehistory.get(position).getDoctorhospital()!=null&&!casehistory.get(position).getDoctorhospital().equals("")){
            holder.doctor_hospital_tv.setText(casehistory.get(position).getDoctorhospital());//医院名称
            holder.doctor_hospital_tv.setVisibility(View.VISIBLE);
        }else{
            holder.doctor_hospital_tv.setVisibility(View.GONE);
        }
        holder.doctor_position_tv.setText(casehistory.get(position).getDoctorposition());//医生职位
        holder.doctordesc.setText(casehistory.get(position).getDoctordesc());//医生擅长
        // The listeners are replaced on every bind, so each click acts on the row currently shown
        // in this holder.
        holder.doctor_ask_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityGoto.style((Activity) context, "14", "在线咨询", "");
            }
        });
        holder.sosogoto_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SosoDetailActivity.class);
                // Reads the item at the position captured during bind, at the moment of the click.
                intent.putExtra("cid",casehistory.get(position).getId());
                context.startActivity(intent);
            }
        });
    }
    public SosoListAdapter(Context context){
        this.context=context;
    }
    /**
     * Appends rather than replaces and refreshes the whole list; call clearAdapter first to show a
     * fresh result set.
     */
    public void addDatas(ArrayList<Casehistory> casehistorys){
        casehistory.addAll(casehistorys);
        notifyDataSetChanged();
    }
    public void clearAdapter() {
        casehistory.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return casehistory.size();
    }

    public class HolderSosoList extends RecyclerView.ViewHolder {
        TextView casename,patientname,patientsex,patientage,patientlong,patientdesc;
        TextView doctor_name,doctor_hospital_tv,doctor_position_tv;
        ExpandableTextView doctordesc;
        LinearLayout doctor_ask_ll,sosogoto_ll;
        ImageView doctor_head;
        public HolderSosoList(View itemView) {
            super(itemView);
            casename = itemView.findViewById(R.id.casename);
            patientname = itemView.findViewById(R.id.patientname);
            patientsex= itemView.findViewById(R.id.patientsex);
            patientage= itemView.findViewById(R.id.patientage);
            patientlong= itemView.findViewById(R.id.patientlong);
            patientdesc= itemView.findViewById(R.id.patientdesc);
            doctor_head= itemView.findViewById(R.id.doctor_head);
            doctor_name= itemView.findViewById(R.id.doctor_name);
            doctor_hospital_tv= itemView.findViewById(R.id.doctor_hospital_tv);
            doctor_position_tv= itemView.findViewById(R.id.doctor_position_tv);
            doctordesc= itemView.findViewById(R.id.doctordesc);
            doctor_ask_ll = itemView.findViewById(R.id.doctor_ask_ll);
            sosogoto_ll = itemView.findViewById(R.id.sosogoto_ll);
            //在这里将自己的控件全部查找一遍，防止每次刷新的时候频繁findViewByID()导致的卡顿
        }
    }
}
