/*
 * Shows a list of Doctor records as cards in a RecyclerView. addDatas appends records and stores a
 * key string that each newly created view holder copies, and clearAdapter empties the list. Every
 * position uses one view type, so the same card layout is inflated, filled from the Doctor at that
 * position, and handed that Doctor. Tapping the consult button opens WebViewActivity with the
 * doctor's business link, while tapping the card opens DoctorDetailActivity with the doctor's
 * fields.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.ClickProxy;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;

import java.util.ArrayList;

public class ProfessorRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The single view type, returned by getItemViewType for every position and matched in
     * onCreateViewHolder.
     */
    public final static int TYPE_TYPE = 0xc;
    /**
     * Backing list; it grows with each addDatas call and is emptied only by clearAdapter.
     */
    ArrayList<Doctor> doctorlist = new ArrayList<>();
    private Context context;
    /**
     * Latest key from addDatas; it is read when a holder is created, so holders built before a
     * later addDatas keep the earlier key.
     */
    private String key;

    public ProfessorRecycleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces: two calls with 10 and 5 doctors give 15 rows, and
     * notifyDataSetChanged redraws all of them.
     */
    public void addDatas(ArrayList<Doctor> datas, String key) {
        this.doctorlist.addAll(datas);
        this.key = key;
        notifyDataSetChanged();
    }


    public void clearAdapter() {
        this.doctorlist.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_TYPE:
                viewHolder = new HolderProfessor(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recommend_doctor1, parent, false), key);
                break;
            default:
                // Any view type other than TYPE_TYPE leaves viewHolder null.
                Log.d("error", "viewholder is null");
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderProfessor) {
            bindHolderProfessor(((HolderProfessor) holder), position);
        }
    }

    private void bindHolderProfessor(HolderProfessor holder, final int position) {
        // The photo is cropped to fill the view and then given rounded corners, with 10 passed to
        // GlideRoundTransform.
        Glide.with(context).load(doctorlist.get(position).getDimgurl()).transform(new CenterCrop(context), new GlideRoundTransform(context, 10)).into(holder.professorItemImg);
        holder.professorItemName.setText(doctorlist.get(position).getDname());
        holder.professorItemPostion.setText(doctorlist.get(position).getDposition());
        holder.professorItemHot.setText(doctorlist.get(position).getDpeoplehot());
        holder.professorItemBookingNumber.setText(doctorlist.get(position).getDasknumber());
        holder.professorItemHospital.setText(doctorlist.get(position).getDhospital());
        holder.professorItemSection.setText(doctorlist.get(position).getDsection());
        holder.professorItemDesc.setText(doctorlist.get(position).getDdesc());
        holder.professorItemScore.setText(doctorlist.get(position).getDscore());
        // On click, the listener looks up the doctor by the position captured at bind time, and
        // rebinding the holder replaces this listener with a new one.
        holder.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", doctorlist.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        // The holder keeps the bound Doctor because its card click handler reads the fields from
        // it.
        holder.adddata(doctorlist.get(position));
    }

    @Override
    public int getItemCount() {
        if (doctorlist != null) {
            return doctorlist.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_TYPE;
    }

    /**
     * Opens a screen through ActivityGoto.style using the stored style and key; it casts the
     * adapter's context to Activity, so this path needs the adapter built with an Activity.
     */
    class MypOnclickListener implements View.OnClickListener {

        String key;
        String style;
        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style = style;

        }

        @Override
        public void onClick(View view) {
            ActivityGoto.style((Activity) context,style,key,"");
        }
    }


    /**
     * Holds the card's views, looked up once in the constructor, plus the key and the Doctor last
     * bound to it.
     */
    public class HolderProfessor extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView homeRequiredArticleCard;
        ImageView professorItemImg;
        TextView professorItemName;
        TextView professorItemPostion;
        TextView professorItemHot;
        TextView professorItemBookingNumber;
        TextView professorItemHospital;
        TextView professorItemSection;
        TextView professorItemDesc;
        SuperButton professorItemConsult;
        TextView professorItemScore;
        String key;
        Doctor doctor;
        public HolderProfessor(@NonNull View itemView, String key) {
            super(itemView);
            professorItemImg = itemView.findViewById(R.id.professor_item_img);
            professorItemName = itemView.findViewById(R.id.professor_item_name);
            professorItemPostion = itemView.findViewById(R.id.professor_item_postion);
            professorItemHot = itemView.findViewById(R.id.professor_item_hot);
            professorItemBookingNumber = itemView.findViewById(R.id.professor_item_booking_number);
            professorItemHospital = itemView.findViewById(R.id.professor_item_hospital);
            professorItemSection = itemView.findViewById(R.id.professor_item_section);
            professorItemDesc = itemView.findViewById(R.id.professor_item_desc);
            professorItemConsult = itemView.findViewById(R.id.professor_item_consult);
            professorItemScore = itemView.findViewById(R.id.professor_item_score);
            homeRequiredArticleCard = itemView.findViewById(R.id.home_required_article_card);
            // ClickProxy wraps this holder as the card's listener, so card taps reach onClick
            // below.
            homeRequiredArticleCard.setOnClickListener(new ClickProxy(this));
            this.key = key;
        }

        @Override
        public void onClick(View view) {
            // Uses the doctor set by adddata; concatenating with "" turns each value into text, so
            // a null field arrives as the text "null".
            Intent intent2 = new Intent();
            intent2.setClass(context, DoctorDetailActivity.class);
            intent2.putExtra("aid", doctor.getDid()+"");
            intent2.putExtra("atitle", doctor.getDname()+"");
            intent2.putExtra("adesc", doctor.getDdesc()+"");
            intent2.putExtra("aphoto", doctor.getDimgurl() + "");
            intent2.putExtra("alink", doctor.getDlink());
            intent2.putExtra("gstyle",doctor.getGstyle());
            // The detail title is the holder's key followed by "详情".
            intent2.putExtra("categorygtitle", key + "详情");
            context.startActivity(intent2);
        }
        public void adddata(Doctor doctor) {
            this.doctor = doctor;

        }
    }




}
