/*
 * Adapts a list of doctor records into RecyclerView cards and makes each card open the matching
 * doctor screens. onCreateViewHolder inflates one card layout, and bindTopicHorizontal fills it:
 * it loads the photo through Glide, sets the text fields, and shows or hides views depending on
 * whether the record has a grade. It then attaches click listeners that start
 * DoctorDetailActivity, WebViewActivity or ActivityGoto.style. All rows share the selectdate
 * field: any row's calendar writes it, and every detail launch reads it, falling back to today's
 * date while it is still null.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.CircleImageDoctorView;
import com.sollevik.dxyz.ui.widget.ExpandableTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import me.zhouzhuo.zzhorizontalcalenderview.ZzHorizontalCalenderView;

/**
 * Only one view type is used, so every position is bound to a DoctorRecommendHorizontalItem.
 */
public class DoctorRecommendHorizontalHAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, and getItemCount treats a
     * null list as empty.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    Context context;
    /**
     * Stays null until a day is picked in any row's calendar, then holds that single value for
     * every row. It is built as year-month-day with no zero padding, so it can differ in form from
     * the yyyy-MM-dd text that getStringDate produces.
     */
    String selectdate;  //这里面的，作为一个全局变量供多次调用

    public DoctorRecommendHorizontalHAdapter(ArrayList<ArticleItem> articleItem, Context context) {
        this.articleItem = articleItem;
        this.context = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new DoctorRecommendHorizontalItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_doctor_ask, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder creating only this holder type.
        bindTopicHorizontal((DoctorRecommendHorizontalItem) holder, position);//主题
    }


    /**
     * Each click listener captures position and reads articleItem.get(position) only when clicked,
     * so it acts on whatever record is at that index at click time.
     */
    public void bindTopicHorizontal(DoctorRecommendHorizontalItem holder, final int position) {
        Glide.with(context)//
                .load(articleItem.get(position).getDimgurl())//
                .diskCacheStrategy(DiskCacheStrategy.ALL)//
                .into(holder.doctorHead);

        holder.doctorItemName.setText(articleItem.get(position).getDname());
        holder.doctorItemPostion.setText(articleItem.get(position).getDposition());
        holder.askNumberTv.setText(articleItem.get(position).getDasknumber());
        holder.doctorDesection.setText(articleItem.get(position).getDdiseasecategory());
        // Appends a coloured [查看更多] marker to the description and renders both through
        // Html.fromHtml. A null description appears as the text "null".
        holder.professorItemDesc.setText(Html.fromHtml(articleItem.get(position).getDdesc() + "<font color='#ff3300'>[查看更多]</font>"));
        // A grade counts as missing when it is null or only whitespace.
        if (articleItem.get(position).getDgrade() == null || "".equals(articleItem.get(position).getDgrade().trim()) ){
            holder.doctorItemHospital.setText(articleItem.get(position).getDhospital());
            holder.doctorDesection.setVisibility(View.GONE);  //非专家时，这里不需要
            holder.stView.setVisibility(View.GONE);  //非专家时，这里不需要
            holder.doctorItemDgrade.setVisibility(View.GONE);//专家等级，（非专家，这里不显示）
            // Cleared explicitly because a recycled holder may still show the previous row's
            // expertise text.
            holder.professorItemDexpert.setText("");
        }else{
            // Graded doctors show the trimmed grade in coloured parentheses after the hospital
            // name, for example "Hospital(Chief)".
            holder.doctorItemHospital.setText(Html.fromHtml(articleItem.get(position).getDhospital() + "<font color='#1a474c'>(" + articleItem.get(position).getDgrade().trim() + ")</font>"));
            holder.doctorItemDgrade.setText(articleItem.get(position).getDgrade().trim());
            // The grade label, stView and department stay hidden in both branches, so the grade is
            // visible only through the hospital line.
            holder.doctorItemDgrade.setVisibility(View.GONE);
            holder.stView.setVisibility(View.GONE);
            holder.doctorDesection.setVisibility(View.GONE);
            holder.professorItemDexpert.setText(articleItem.get(position).getDexpert());
        }


        // Opens the record's business link in WebViewActivity under the "alink" extra.
        holder.doctorAskTv.setOnClickListener(new View.OnClickListener() {//二次咨询
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());//二次咨询的链接
                context.startActivity(intent);
            }
        });

        holder.professorItemDesc.setOnClickListener(new View.OnClickListener() {//点击返回详情(查看更多)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                // Prefixing with "" turns a null field into the string "null". alink and gstyle
                // are passed without this, so they can arrive as null.
                intent.putExtra("aid", "" + articleItem.get(position).getDid());
                intent.putExtra("atitle", "" + articleItem.get(position).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position).getDimgurl());
                intent.putExtra("alink", articleItem.get(position).getDlink());
                intent.putExtra("gstyle",articleItem.get(position).getGstyle());

                // Falls back to today's date, formatted as yyyy-MM-dd, when no calendar day has
                // been picked.
                if (selectdate == null) {
                    intent.putExtra("adate", getStringDate(System.currentTimeMillis()));
                } else {
                    intent.putExtra("adate", selectdate);
                }

                // The detail screen shows this as its title: the category title followed by 详情.
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");  //展示在标题上
                context.startActivity(intent);
            }
        });

        // Sends the same extras to DoctorDetailActivity as the description click above.
        holder.doctorBookingTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getDid());
                intent.putExtra("atitle", "" + articleItem.get(position).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position).getDimgurl());
                intent.putExtra("alink", articleItem.get(position).getDlink());
                intent.putExtra("gstyle",articleItem.get(position).getGstyle());

                if (selectdate == null) {
                    intent.putExtra("adate", getStringDate(System.currentTimeMillis()));
                } else {
                    intent.putExtra("adate", selectdate);
                }

                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");  //展示在标题上
                context.startActivity(intent);
            }
        });


        // A new listener is made on each bind, with the category title plus the free_registered
        // string as its key and the fixed style "15".
        holder.doctorAppointmentTv.setOnClickListener(new MypOnclickListener(articleItem.get(position).getGtitle() + context.getString(R.string.free_registered), "15"));


        // Writes the shared selectdate, so a pick in one row also changes the date sent from every
        // other row, and shows the value as a toast.
        holder.zhcv.setOnDaySelectedListener((isClick, year, month, day, dayOfWeek) -> {
            selectdate = year + "-" + month + "-" + day;
            ToastUtils.show(selectdate);
        });

        // The whole card opens the same detail screen with the same extras as the two listeners
        // above.
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//跳转医生详情
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getDid());
                intent.putExtra("atitle", "" + articleItem.get(position).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position).getDimgurl());
                intent.putExtra("alink", articleItem.get(position).getDlink());
                intent.putExtra("gstyle",articleItem.get(position).getGstyle());

                if (selectdate == null) {
                    intent.putExtra("adate", getStringDate(System.currentTimeMillis()));
                } else {
                    intent.putExtra("adate", selectdate);
                }

                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");  //展示在标题上
                context.startActivity(intent);
            }
        });
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default time zone and locale. It makes a new
     * SimpleDateFormat on each call, so no formatter is shared between calls.
     */
    public static String getStringDate(Long c) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(c);
    }


    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, so RecyclerView binds no rows.
        return articleItem == null ? 0 : articleItem.size();
    }

    /**
     * Holds a key and style and passes them to ActivityGoto.style with an empty last argument.
     */
    class MypOnclickListener implements View.OnClickListener {
        String key, style;

        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style = style;
        }

        @Override
        public void onClick(View v) {
            // The cast means the adapter must be built with an Activity context for this click to
            // work, otherwise it throws ClassCastException.
            ActivityGoto.style((Activity) context, style, key, "");
        }
    }


    //主题
    public class DoctorRecommendHorizontalItem extends RecyclerView.ViewHolder {
        /**
         * Fields are looked up once per holder in the constructor and reused on every rebind.
         */
        CircleImageDoctorView doctorHead;
        TextView doctorItemName, doctorItemHospital, doctorItemPostion, askNumberTv, homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl, doctorAskLl;
        SuperTextView doctorAskTv;
        TextView doctorAppointmentTv;
        ExpandableTextView professorItemDesc;
        ZzHorizontalCalenderView zhcv;
        SuperTextView doctorBookingTv;
        TextView doctorItemDgrade;
        View stView;
        TextView dayLimitPeople, doctorDesection;
        CardView homeRequiredArticleCard;//必选的医生，整行都可以点
        ImageView sytjIv;   //首页推荐
        TextView professorItemDexpert;  //擅长

        /**
         * Each id must exist in recommend_doctor_ask. A missing one leaves its field null, and
         * bindTopicHorizontal then fails when it uses that field.
         */
        public DoctorRecommendHorizontalItem(View itemView) {
            super(itemView);
            doctorHead = itemView.findViewById(R.id.doctor_head);
            doctorItemName = itemView.findViewById(R.id.doctor_item_name);//医生名字
            doctorItemHospital = itemView.findViewById(R.id.doctor_item_hospital);
            doctorItemPostion = itemView.findViewById(R.id.doctor_item_postion);
            askNumberTv = itemView.findViewById(R.id.ask_number_tv);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            doctorAskLl = itemView.findViewById(R.id.doctor_ask_ll);
            doctorAskTv = itemView.findViewById(R.id.doctor_ask_tv);
            doctorAppointmentTv = itemView.findViewById(R.id.doctor_appointment_tv);
            professorItemDesc = itemView.findViewById(R.id.professor_item_desc);
            zhcv = itemView.findViewById(R.id.zz_horizontal_calender_view);//日期控件

            doctorBookingTv = itemView.findViewById(R.id.doctor_booking_tv);
            doctorItemDgrade = itemView.findViewById(R.id.doctor_item_dgrade);  //专家等级
            stView = itemView.findViewById(R.id.st_view);
            dayLimitPeople = itemView.findViewById(R.id.day_limit_people);
            doctorDesection = itemView.findViewById(R.id.doctor_desection);  //病区类型
            homeRequiredArticleCard = itemView.findViewById(R.id.home_required_article_card);
            sytjIv = itemView.findViewById(R.id.sytj_iv);
            professorItemDexpert = itemView.findViewById(R.id.professor_item_dexpert);
        }
    }



}
