/*
 * Lists doctors as cards for appointment booking and marks one of them as selected with its radio
 * button. The selected row is the lastClickPosition given to the constructor, and the adapter
 * never changes it, so a new selection shows only after the caller supplies a new adapter with the
 * new position. A tap on a row reads the name and section back from that row's bound TextViews and
 * passes them, together with the position, to ItemClickListener.Onclickrb. Card, avatar and
 * calendar-icon sizes are set on every bind as fixed percentages of the screen width, which
 * requires the Context to be an Activity because it is cast to one.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.interfacepackage.ItemClickListener;
import com.sollevik.dxyz.ui.widget.CircleImageDoctorView;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

//预约挂号界面adapter
public class AptmtSchedulingDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mcontext;
    ArrayList<Doctor> mdoctor;
    private ItemClickListener itemClickListener;
    /**
     * Default name and section used before any tap; each tap overwrites both, so across all rows
     * they hold the values of the last row tapped.
     */
    String selectdoctor="任何医生";
    String selectdsection="任何科室";
    /**
     * A value of -1 matches no adapter position, so no row is shown checked.
     */
    private int lastClickPosition = -1;



    /**
     * Keeps the caller's list itself rather than a copy of it, so changes to that list appear
     * after a notify call; the position set here is the only source of the checked row.
     */
    public AptmtSchedulingDAdapter(ArrayList<Doctor> doctordatas, Context context, ItemClickListener mitemClickListener,int lastClickPosition) {
        mdoctor = doctordatas;
        mcontext = context;
        itemClickListener = mitemClickListener;
        this.lastClickPosition=lastClickPosition;
    }



    public void setOnItemClickListener(ItemClickListener mitemClickListener) {
        itemClickListener = mitemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AptmtSchedulingItem myViewHolder = new AptmtSchedulingItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_scheduling_item1, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast always holds because onCreateViewHolder creates only AptmtSchedulingItem
        // holders.
        bindAptmtScheduling((AptmtSchedulingItem) holder, position);

    }

    /**
     * 绑定专家绑定数据
     *
     * @param holder
     * @param position
     */
    public void bindAptmtScheduling(final AptmtSchedulingItem holder, final int position) {

        holder.professorNameTv.setText(mdoctor.get(position).getDname());
        holder.professorPositionTv.setText(mdoctor.get(position).getDposition());
        holder.professorDescTv.setText(mdoctor.get(position).getDsection());
        holder.professorHospitalTv.setText(mdoctor.get(position).getDhospital());
        // Both branches are needed because holders are recycled: without the explicit
        // setChecked(false), a reused view would keep the check mark of the row it showed before.
        if (position == lastClickPosition) {
            holder.calendarTv.setChecked(true);
        } else {
            holder.calendarTv.setChecked(false);
        }
        holder.businessconsultingll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no listener was given to the constructor or to
                // setOnItemClickListener.
                if (itemClickListener != null) {


                    // These values come from the TextViews just bound for this position, that is,
                    // the doctor's name and section at that position.
                    selectdoctor=holder.professorNameTv.getText().toString();
                    selectdsection=holder.professorDescTv.getText().toString();

                    itemClickListener.Onclickrb(position,selectdoctor,selectdsection);

                }
            }
        });

        //布局的大小
        LinearLayout.LayoutParams wlp = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth((Activity) mcontext) * 28 / 100,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The card width above is 28% of the screen width, multiplied before dividing so integer
        // division does not round it to zero, e.g. a 1080 px screen gives 1080*28/100 = 302 px;
        // the bottom margin is 7 pixels.
        wlp.bottomMargin = 7;
        holder.professorCardview.setLayoutParams(wlp);

        //头像大小
        LinearLayout.LayoutParams wlpNew = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth((Activity) mcontext) * 11 / 100,
                ScreenUtils.getScreenWidth((Activity) mcontext) * 11 / 100);
        // The avatar is a square of 11% of the screen width, e.g. 118 px on a 1080 px screen,
        // centred in its row.
        wlpNew.gravity = Gravity.CENTER;
        holder.professorHeadImg.setLayoutParams(wlpNew);

        //日历图标
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth((Activity) mcontext) * 4 / 100, ScreenUtils.getScreenWidth((Activity) mcontext) * 4 / 100);
        // The calendar radio button is a 4% square (43 px at 1080 px) pinned to the right with
        // 7-pixel top and right margins.
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.topMargin = 7;
        layoutParams.rightMargin = 7;
        holder.calendarTv.setLayoutParams(layoutParams);

        //使用Glide加载头像
        Glide.with(mcontext).load(mdoctor.get(position).getDimgurl()).into(holder.professorHeadImg);

    }

    @Override
    public int getItemCount() {
        // One card per doctor in the list passed to the constructor.
        return mdoctor.size();
    }


    //专家电子挂号的item相关的适配器
    public class AptmtSchedulingItem extends RecyclerView.ViewHolder {


        CardView professorCardview;
        CircleImageDoctorView professorHeadImg;
        TextView professorNameTv;
        TextView professorPositionTv;
        TextView professorHospitalTv;
        RadioButton calendarTv;
        LinearLayout businessconsultingll;
        TextView professorDescTv;


        public AptmtSchedulingItem(View view) {
            super(view);
            professorCardview = view.findViewById(R.id.professor_cardview);
            professorHeadImg = view.findViewById(R.id.professor_head_img);
            professorNameTv = view.findViewById(R.id.professor_name_tv);
            professorPositionTv = view.findViewById(R.id.professor_position_tv);
            professorHospitalTv = view.findViewById(R.id.professor_hospital_tv);
            calendarTv = view.findViewById(R.id.calendar_tv);
            businessconsultingll=view.findViewById(R.id.business_consulting_ll);
            professorDescTv=view.findViewById(R.id.professor_desc_tv);
        }
    }
}
