/*
 * Displays recommended doctors as horizontally scrolling cards and sends taps on a card to a
 * detail screen, a booking screen or a web page. The constructor stores the caller's list
 * reference and Context. onCreateViewHolder inflates item_doctor_recommend_horizontal into a
 * DoctorRecommendHorizontalItem, and onBindViewHolder hands it to bindTopicHorizontal. Binding
 * picks one of two layouts depending on whether the item's grade text is blank, loads the portrait
 * with Glide at the item's own width and height, and attaches six click listeners. No method here
 * changes the list, so when the caller changes it, the caller must call a RecyclerView notify
 * method.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.CircleImageDoctorView;
import com.sollevik.dxyz.ui.widget.ExpandableTextView;

import java.util.ArrayList;

/**
 * 话题=医生推荐 横向滚动adapter
 */
public class DoctorRecommendHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list object, so the initial empty list is
     * discarded and the adapter and caller share one list.
     */
    ArrayList<ArticleItem> marticleItem = new ArrayList<>();
    /**
     * Used for every Glide request and for starting every target activity.
     */
    Context mcontext;


    /**
     * 构造函数
     */
    public DoctorRecommendHorizontalAdapter(ArrayList<ArticleItem> articleItems, Context context) {
        // Keeps the reference as passed; a null list makes getItemCount report 0, but binding
        // needs a non-null list.
        this.marticleItem = articleItems;
        this.mcontext = context;

    }

    @NonNull
    @Override

    //创建每一项的view
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DoctorRecommendHorizontalItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_recommend_horizontal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates
        // DoctorRecommendHorizontalItem.
        bindTopicHorizontal((DoctorRecommendHorizontalItem) viewHolder, i);
    }

    /*
     * 初始化控件并赋值
     */
    public void bindTopicHorizontal(DoctorRecommendHorizontalItem recyclerViewHolder, final int position) {
        // Name, position and section are set the same way for every item; only the buttons and the
        // hospital and description text depend on the grade check below.
        recyclerViewHolder.doctorNameTv.setText(marticleItem.get(position).getDname());
        recyclerViewHolder.doctorPostionTv.setText(marticleItem.get(position).getDposition());
        //如果Dgrade为空则显示Professor style则使用Professor样式，否则用Doctor的样式
        if ("".equals(marticleItem.get(position).getDgrade().trim())) {
            // This branch runs when getDgrade() is blank after trimming, so "  " counts as blank;
            // getDgrade() must not be null because trim is called on it.
            Glide.with(mcontext).load(marticleItem.get(position).getDimgurl()).override(Integer.parseInt(marticleItem.get(position).getDwidth()), Integer.parseInt(marticleItem.get(position).getDheight())).diskCacheStrategy(DiskCacheStrategy.ALL).into(recyclerViewHolder.doctorHeadCiv);
            // Both head views receive the image, and DiskCacheStrategy.ALL caches both the source
            // and the resized copy; the next lines hide doctorHeadCiv and show doctorpHeadCiv, as
            // the other branch also does.
            Glide.with(mcontext).load(marticleItem.get(position).getDimgurl()).override(Integer.parseInt(marticleItem.get(position).getDwidth()), Integer.parseInt(marticleItem.get(position).getDheight())).diskCacheStrategy(DiskCacheStrategy.ALL).into(recyclerViewHolder.doctorpHeadCiv);
            recyclerViewHolder.doctorHeadCiv.setVisibility(View.GONE);
            recyclerViewHolder.doctorpHeadCiv.setVisibility(View.VISIBLE);
            // Blank grade: the two SuperTextView actions, booking and online consult, are shown
            // and the SuperButton consult is hidden.
            recyclerViewHolder.professorItemConsult1.setVisibility(View.GONE);
            recyclerViewHolder.professorItemBooking.setVisibility(View.VISIBLE);
            recyclerViewHolder.professorItemConsult.setVisibility(View.VISIBLE);
            recyclerViewHolder.doctorHospitalTv.setText(marticleItem.get(position).getDhospital());
            recyclerViewHolder.doctorDdesTv.setText(marticleItem.get(position).getDdesc());
            recyclerViewHolder.doctorDdesTv.setVisibility(View.VISIBLE);
            recyclerViewHolder.doctorDdesTv1.setVisibility(View.GONE);
        } else {
            // In each of the four Glide calls, the override size comes from Integer.parseInt on
            // getDwidth and getDheight, e.g. "120" and "160" request a 120 by 160 pixel image;
            // empty or non-numeric text throws NumberFormatException during binding.
            Glide.with(mcontext).load(marticleItem.get(position).getDimgurl()).override(Integer.parseInt(marticleItem.get(position).getDwidth()), Integer.parseInt(marticleItem.get(position).getDheight())).diskCacheStrategy(DiskCacheStrategy.ALL).into(recyclerViewHolder.doctorpHeadCiv);
            Glide.with(mcontext).load(marticleItem.get(position).getDimgurl()).override(Integer.parseInt(marticleItem.get(position).getDwidth()), Integer.parseInt(marticleItem.get(position).getDheight())).diskCacheStrategy(DiskCacheStrategy.ALL).into(recyclerViewHolder.doctorHeadCiv);
            recyclerViewHolder.doctorHeadCiv.setVisibility(View.GONE);
            recyclerViewHolder.doctorpHeadCiv.setVisibility(View.VISIBLE);
            // Graded doctor: the reverse of the blank case, so only the SuperButton is shown, and
            // it opens the detail screen.
            recyclerViewHolder.professorItemConsult1.setVisibility(View.VISIBLE);
            recyclerViewHolder.professorItemBooking.setVisibility(View.GONE);
            recyclerViewHolder.professorItemConsult.setVisibility(View.GONE);
            // Html.fromHtml shows the grade in a coloured font two spaces after the hospital, e.g.
            // hospital A and grade G display as "A  G" with only G coloured.
            recyclerViewHolder.doctorHospitalTv.setText(Html.fromHtml(marticleItem.get(position).getDhospital() + "  " + "<font color='#ff3300'>" + marticleItem.get(position).getDgrade() + "</font>"));
            recyclerViewHolder.doctorDdesTv1.setText(marticleItem.get(position).getDdesc());
            // The visibility ends up the same as in the blank branch: doctorDdesTv is shown with
            // the plain description and doctorDdesTv1 is hidden; doctorDdesTv1 keeps the text set
            // last, the HTML version with a coloured bold prefix.
            recyclerViewHolder.doctorDdesTv.setVisibility(View.VISIBLE);
            recyclerViewHolder.doctorDdesTv.setText(marticleItem.get(position).getDdesc());
            recyclerViewHolder.doctorDdesTv1.setVisibility(View.GONE);
            recyclerViewHolder.doctorDdesTv1.setText(Html.fromHtml("<font color='#00d8d5'><strong>" + "简介：" + "</strong></font>" + marticleItem.get(position).getDdesc()));
        }
        // Runs for both branches after the grade check.
        recyclerViewHolder.doctorDsectionTv.setText(marticleItem.get(position).getDsection());

        //点击跳转医生详情页
        recyclerViewHolder.doctorDdesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mcontext, DoctorDetailActivity.class);
                // The description, round head view and SuperButton listeners send identical
                // extras; id, name, description and image URL are turned into text with an
                // empty-string prefix, so null arrives as "null", while alink and gstyle are
                // passed unchanged.
                intent.putExtra("aid", "" + marticleItem.get(position).getDid());
                intent.putExtra("atitle", "" + marticleItem.get(position).getDname());
                intent.putExtra("adesc", "" + marticleItem.get(position).getDdesc());
                intent.putExtra("aphoto", "" + marticleItem.get(position).getDimgurl());
                intent.putExtra("alink", marticleItem.get(position).getDlink());
                intent.putExtra("gstyle", marticleItem.get(position).getGstyle());
                // A fixed suffix is appended to getGtitle(), so a null title gives "null" followed
                // by the suffix.
                intent.putExtra("categorygtitle", marticleItem.get(position).getGtitle() + "详情");
                mcontext.startActivity(intent);
            }
        });
        recyclerViewHolder.doctorHeadCiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mcontext, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + marticleItem.get(position).getDid());
                intent.putExtra("atitle", "" + marticleItem.get(position).getDname());
                intent.putExtra("adesc", "" + marticleItem.get(position).getDdesc());
                intent.putExtra("aphoto", "" + marticleItem.get(position).getDimgurl());
                intent.putExtra("alink", marticleItem.get(position).getDlink());
                intent.putExtra("gstyle", marticleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", marticleItem.get(position).getGtitle() + "详情");
                mcontext.startActivity(intent);
            }
        });
        recyclerViewHolder.professorItemConsult1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mcontext, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + marticleItem.get(position).getDid());
                intent.putExtra("atitle", "" + marticleItem.get(position).getDname());
                intent.putExtra("adesc", "" + marticleItem.get(position).getDdesc());
                intent.putExtra("aphoto", "" + marticleItem.get(position).getDimgurl());
                intent.putExtra("alink", marticleItem.get(position).getDlink());
                intent.putExtra("gstyle", marticleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", marticleItem.get(position).getGtitle() + "详情");
                mcontext.startActivity(intent);
            }
        });
        recyclerViewHolder.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击在线咨询栏目文章跳转（外部链接）
                Intent intent = new Intent(mcontext, WebViewActivity.class);
                // Opens WebViewActivity with only the business link and none of the detail extras;
                // this control is visible only for items with a blank grade.
                intent.putExtra("alink", marticleItem.get(position).getDbusinesslink());
                mcontext.startActivity(intent);
            }
        });
        recyclerViewHolder.professorItemBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转医生预约挂号
                Intent intent = new Intent();
                intent.setClass(mcontext, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + marticleItem.get(position).getDid());
                // Booking sends only the id; the other extras are empty and both titles are fixed
                // text, so the detail screen receives no name, description or photo.
                intent.putExtra("atitle", "医生预约挂号");
                intent.putExtra("adesc", "");
                intent.putExtra("aphoto", "");
                intent.putExtra("alink", "");
                intent.putExtra("gstyle", "");
                intent.putExtra("categorygtitle", "医生预约挂号");
                mcontext.startActivity(intent);
            }
        });
        // A tap anywhere on the card opens the same booking intent as the booking button, even for
        // graded items where that button is hidden.
        recyclerViewHolder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转医生预约挂号
                Intent intent = new Intent();
                intent.setClass(mcontext, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + marticleItem.get(position).getDid());
                intent.putExtra("atitle", "医生预约挂号");
                intent.putExtra("adesc", "");
                intent.putExtra("aphoto", "");
                intent.putExtra("alink", "");
                intent.putExtra("gstyle", "");
                intent.putExtra("categorygtitle", "医生预约挂号");
                mcontext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Guards against a null list passed to the constructor, giving zero rows instead of a
        // NullPointerException.
        if (marticleItem == null) return 0;
        return marticleItem.size();
    }


    /***
     * 自定义内部类ViewHolder
     */
    public class DoctorRecommendHorizontalItem extends RecyclerView.ViewHolder {

        //查找控件
        ImageView doctorHeadCiv;
        TextView doctorNameTv;
        TextView doctorPostionTv;
        SuperTextView professorItemConsult;
        SuperTextView professorItemBooking;
        TextView doctorHospitalTv;
        TextView doctorDsectionTv;
        ExpandableTextView doctorDdesTv;
        TextView doctorDdesTv1;
        CircleImageDoctorView doctorpHeadCiv;
        SuperButton professorItemConsult1;
        CardView homeRequiredArticleCard;

        public DoctorRecommendHorizontalItem(@NonNull View itemView) {
            // 构造方法，查找布局中的控件
            super(itemView);
            // Each view is looked up once per holder so binding does not search the layout again;
            // the casts require the layout's views to have these types, otherwise a
            // ClassCastException is thrown when the holder is created.
            doctorHeadCiv = (ImageView) itemView.findViewById(R.id.doctor_head_civ);
            doctorNameTv = (TextView) itemView.findViewById(R.id.doctor_name_tv);
            doctorPostionTv = (TextView) itemView.findViewById(R.id.doctor_postion_tv);
            professorItemConsult = (SuperTextView) itemView.findViewById(R.id.professor_item_consult);
            professorItemBooking = (SuperTextView) itemView.findViewById(R.id.professor_item_booking);
            doctorHospitalTv = (TextView) itemView.findViewById(R.id.doctor_hospital_tv);
            doctorDsectionTv = (TextView) itemView.findViewById(R.id.doctor_dsection_tv);
            doctorDdesTv = (ExpandableTextView) itemView.findViewById(R.id.doctor_ddesc_tv);
            doctorDdesTv1 = (TextView) itemView.findViewById(R.id.doctor_ddesc_tv1);
            doctorpHeadCiv = (CircleImageDoctorView) itemView.findViewById(R.id.doctorp_head_civ);
            professorItemConsult1 = (SuperButton) itemView.findViewById(R.id.professor_item_consult1);
            homeRequiredArticleCard = (CardView) itemView.findViewById(R.id.home_required_article_card);
        }
    }
}
