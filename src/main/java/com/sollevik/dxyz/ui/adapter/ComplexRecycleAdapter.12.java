package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.widget.BiuEditText;
import com.sollevik.dxyz.ui.widget.FlowLayout;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    boolean noshowhaed = true;
    private Context context;

    ArrayList<ArticleItem> articleItem = new ArrayList<ArticleItem>();

    /**
     * Horizontal scroll offset, saved so it can be restored when a horizontal list is shown again.
     */
    private int HORIZONTAL_VIEW_X = 0;


    private class HolderArticleT extends RecyclerView.ViewHolder {

        private RecyclerView itemRecyclerviewGrid;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderArticleT(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);

        }
    }

    private class HolderVideoTT extends RecyclerView.ViewHolder {

        private RecyclerView itemRecyclerviewGrid;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;

        public HolderVideoTT(View itemView) {
            super(itemView);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);

        }
    }

    public class HolderSosoList extends RecyclerView.ViewHolder {

        TextView casename,
                patientname, patientsex, patientage, patientlong, patientdesc,
                doctor_name, doctor_hospital_tv,
                doctor_position_tv;
        ExpandableTextView doctordesc;
        ImageView doctor_head;
        LinearLayout doctor_ask_ll, sosogoto_ll;

        public HolderSosoList(View itemView) {
            super(itemView);
            casename = itemView.findViewById(R.id.casename);
            patientname = itemView.findViewById(R.id.patientname);
            patientsex = itemView.findViewById(R.id.patientsex);
            patientage = itemView.findViewById(R.id.patientage);
            patientlong = itemView.findViewById(R.id.patientlong);
            patientdesc = itemView.findViewById(R.id.patientdesc);
            doctor_head = itemView.findViewById(R.id.doctor_head);
            doctor_name = itemView.findViewById(R.id.doctor_name);
            doctor_hospital_tv = itemView.findViewById(R.id.doctor_hospital_tv);
            doctor_position_tv = itemView.findViewById(R.id.doctor_position_tv);
            doctordesc = itemView.findViewById(R.id.doctordesc);
            doctor_ask_ll = itemView.findViewById(R.id.doctor_ask_ll);
            sosogoto_ll = itemView.findViewById(R.id.sosogoto_ll);

        }
    }

    private class Holdersearch extends RecyclerView.ViewHolder {

        TextView searchTv;

        public Holdersearch(View itemView) {
            super(itemView);
            searchTv = itemView.findViewById(R.id.search_tv);
        }
    }

    public class HolderDoctorRecommendHorizontal extends RecyclerView.ViewHolder {
        String mydoctorflag;
        public HolderDoctorRecommendHorizontal(View itemView, String mydoctorflag) {
            super(itemView);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview = itemView.findViewById(R.id.item_recyclerview_horizontal);
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState) {
                        isLoadLastState = true;
                        // restore the saved horizontal offset once
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
            this.mydoctorflag = mydoctorflag;
        }
        private RecyclerView hor_recyclerview;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        // whether the saved scroll state has already been applied
        private boolean isLoadLastState = false;
        private int scrollX;
        public void saveStateWhenDestory() {
            // keep the current horizontal offset for the next bind
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }


    private class HolderDoctorScineceCover extends RecyclerView.ViewHolder {

        private RecyclerView hor_recyclerview;

        public HolderDoctorScineceCover(View itemView) {
            super(itemView);
            hor_recyclerview = itemView.findViewById(R.id.item_recyclerview_horizontal);
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState) {
                        isLoadLastState = true;

                        // restore the saved horizontal offset once
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }

        // whether the saved scroll state has already been applied
        private boolean isLoadLastState = false;
        private int scrollX;

        public void saveStateWhenDestory() {
            // keep the current horizontal offset for the next bind
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }

    public class HolderDoctorVideoHorizontal extends RecyclerView.ViewHolder {
        public HolderDoctorVideoHorizontal(View itemView) {
            super(itemView);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            hor_recyclerview = itemView.findViewById(R.id.item_recyclerview_horizontal);
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!isLoadLastState) {
                        isLoadLastState = true;
                        // restore the saved horizontal offset once
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }
        private RecyclerView hor_recyclerview;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        private boolean isLoadLastState = false;
        private int scrollX;
        public void saveStateWhenDestory() {
            // keep the current horizontal offset for the next bind
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }
    public class HolderDoctorScinece extends RecyclerView.ViewHolder {

        TextView doctorscineceAtitleTv, doctorscineceAdescribeTv,doctorscineceAsourceTv,homeArticleMoreTv;
        ImageView doctorscineceAimgurlIv;
        LinearLayout doctorscineceId_Ll;
        LinearLayout   homeTopArticleColumnLl;
        public HolderDoctorScinece(View itemView) {
            super(itemView);
            doctorscineceAtitleTv = itemView.findViewById(R.id.doctorscinece_atitle_tv);
            doctorscineceAimgurlIv= itemView.findViewById(R.id.doctorscinece_aimgurl_iv);
            doctorscineceAsourceTv= itemView.findViewById(R.id.doctorscinece_asource_tv);
            doctorscineceAdescribeTv= itemView.findViewById(R.id.doctorscinece_adescribe_tv);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            doctorscineceId_Ll= itemView.findViewById(R.id.doctorscinece_id_ll);
        }
    }
    public class HolderAnswerquestion extends RecyclerView.ViewHolder {

        ImageView doctorHeadIv,prHeadIv,mVolumeView,mVolumeView1,voicestopeyeIv;
        LinearLayout doctorVoiceBgeye,problemLl;
        TextView problemTv,problemDesc,problemnameTv,problemtypeTv;
        FlowLayout flowLayout;
        ExpandableTextView decorAnswerContent;
        TextView doctorAsourceTv,doctorPostionTv,doctorHospitalTopTv,doctorscineceDateTv,decorItemIsrecommend,playeyenumbersTv,pvTv,problemtimeTv;
        TextView homeRequiredPriseTv1;
        public HolderAnswerquestion(View itemView) {
            super(itemView);
            doctorHeadIv = itemView.findViewById(R.id.doctor_head_iv);
            doctorAsourceTv= itemView.findViewById(R.id.doctor_asource_tv);
            doctorPostionTv= itemView.findViewById(R.id.doctor_postion_tv);
            doctorscineceDateTv= itemView.findViewById(R.id.doctorscinece_date_tv);
            decorAnswerContent= itemView.findViewById(R.id.decor_answer_content);
            decorItemIsrecommend= itemView.findViewById(R.id.decor_item_isrecommend);
            problemLl= itemView.findViewById(R.id.problem_ll);
            problemtimeTv= itemView.findViewById(R.id.problemtime_tv);
            problemTv= itemView.findViewById(R.id.problem_tv);
            problemDesc= itemView.findViewById(R.id.problem_desc);
            flowLayout= itemView.findViewById(R.id.flow_layout);
            problemnameTv= itemView.findViewById(R.id.problemname_tv);
            problemtypeTv= itemView.findViewById(R.id.problemtype_tv);
            prHeadIv= itemView.findViewById(R.id.pr_head_iv);
            homeRequiredPriseTv1= itemView.findViewById(R.id.home_required_prise_tv1);
            pvTv= itemView.findViewById(R.id.pv_tv);
            doctorVoiceBgeye= itemView.findViewById(R.id.doctor_voice_eye_bg_LL);
            voicestopeyeIv= itemView.findViewById(R.id.voicestop_eye_iv);
            mVolumeView= itemView.findViewById(R.id.move_wave_double);
            mVolumeView1= itemView.findViewById(R.id.move_wave_double1);
            doctorHospitalTopTv= itemView.findViewById(R.id.doctor_hospital_top_tv);
            playeyenumbersTv = itemView.findViewById(R.id.playeyenumbers_tv);
        }
    }

    public class HolderDoctorVoice extends RecyclerView.ViewHolder {
        String qastate;
        private RecyclerView itemRecyclerviewGrid;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderDoctorVoice(View itemView,String qastate) {
            super(itemView);
            this.qastate=qastate;
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    public class HolderAppointment extends RecyclerView.ViewHolder {

        SuperButton appointmentReferButton,appointmentConsultButton;
        BiuEditText appointmentNameEt,appointmentAgeEt,appointmentDescEt,appointmentPhoneNumberEt;
        EditText appointmentTimeEt;

        public HolderAppointment(View itemView) {
            super(itemView);
            appointmentNameEt = itemView.findViewById(R.id.appointment_name_et);
            appointmentAgeEt = itemView.findViewById(R.id.appointment_age_et);
            appointmentDescEt = itemView.findViewById(R.id.appointment_desc_et);
            appointmentTimeEt = itemView.findViewById(R.id.appointment_time_et);
            appointmentPhoneNumberEt = itemView.findViewById(R.id.appointment_phone_number_et);
            appointmentReferButton = itemView.findViewById(R.id.appointment_refer_button);
            appointmentConsultButton = itemView.findViewById(R.id.appointment_consult_button);
        }
    }

    private void bindHolderArticleT(HolderArticleT holder, int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && (articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())))) {// no header for the first item or for an item in the same group as the previous one

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());

                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String s = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, s, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    if ("0".equals(articleItem.get(position).getGisfree())) {
                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {
                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white) );
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(mLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);

        ArticleItemGridAdapter adapter = new ArticleItemGridAdapter(articleItem.get(position).getTopiclist(), context);
        holder.itemRecyclerviewGrid.setAdapter(adapter);

    }

    private void bindHolderVideoTT(HolderVideoTT holder, int position) {
        if (!noshowhaed) {
            if ("true".equals(articleItem.get(position).getIsshowhead())) {
                if (position == 0 || (position > 0 && (articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())))) {// no header for the first item or for an item in the same group as the previous one

                    holder.homeTopArticleColumnLl.setVisibility(View.GONE);
                } else {
                    holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

                    ((TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
                    holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String s = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                            ActivityGoto.style((Activity) context, s, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                        }
                    });

                    if ("0".equals(articleItem.get(position).getGisfree())) {

                        holder.homeArticleMoreTv.setVisibility(View.GONE);
                    } else {

                        holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                        holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                        holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white) );
                    }
                }
            } else {
                holder.homeTopArticleColumnLl.setVisibility(View.GONE);
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(mLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        VideoTTItemGridAdapter adapter = new VideoTTItemGridAdapter(articleItem.get(position).getDoctorvideolist(), context);
        holder.itemRecyclerviewGrid.setAdapter(adapter);
    }

    // groups the maps by the value stored under the given key
    private static Map<String, Object> change(List<Map<String, Object>> list, String key) {
        Map<String, Object> aMap = new HashMap<>();
        Set set = new HashSet();
        for (Map<String, Object> stringObjectMap : list) {
            set.add(stringObjectMap.get(key));
        }
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            String type = (String) iterator.next();
            List<Map<String, Object>> list2 = new ArrayList<>();

            for (Map<String, Object> key1 : list) {
                String type2 = (String) key1.get(key);
                if (type2.equals(type)) {
                    list2.add(key1);
                }
            }
            aMap.put(type, list2);
        }
        return aMap;
    }


    private void bindHolderSosoList(HolderSosoList holder, int position) {
        Glide.with(context).load(articleItem.get(position).getCasehistory().getDoctorhead()).into(holder.doctor_head);
        holder.casename.setText(articleItem.get(position).getCasehistory().getCasename());
        holder.patientname.setText(articleItem.get(position).getCasehistory().getPatientname());
        holder.patientsex.setText(articleItem.get(position).getCasehistory().getPatientsex());
        holder.patientage.setText(articleItem.get(position).getCasehistory().getPatientage());
        holder.patientlong.setText(articleItem.get(position).getCasehistory().getPatientlong());
        holder.patientdesc.setText(articleItem.get(position).getCasehistory().getPatientdesc());
        holder.doctor_name.setText(articleItem.get(position).getCasehistory().getDoctorname());

        if(articleItem.get(position).getCasehistory().getDoctorhospital()!=null&&!articleItem.get(position).getCasehistory().getDoctorhospital().equals("")){
            holder.doctor_hospital_tv.setText(articleItem.get(position).getCasehistory().getDoctorhospital());
            holder.doctor_hospital_tv.setVisibility(View.VISIBLE);

        }
        else {
            holder.doctor_hospital_tv.setVisibility(View.GONE);
        }

        holder.doctor_position_tv.setText(articleItem.get(position).getCasehistory().getDoctorposition());

        holder.doctordesc.setText(articleItem.get(position).getCasehistory().getDoctordesc());
        holder.doctor_ask_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style((Activity) context, "14", "\u5728\u7ebf\u54a8\u8be2", "");
            }
        });
        holder.doctor_ask_ll.setVisibility(View.VISIBLE);
    }

    private void bindHoldersearch(Holdersearch holder, int position) {
        ViewGroup.LayoutParams params = holder.searchTv. getLayoutParams();
        params.width = ScreenUtils.getScreenWidth((Activity) context)*88/100;
        holder.searchTv.setLayoutParams(params);
        holder.searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style((Activity) context, "13", "\u641c\u7d22", "");
            }
        });
    }

}
