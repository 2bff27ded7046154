/*
 * Shows a vertical list of doctor cards, each bound from one ArticleItem: photo, name, hospital,
 * position, ask count, a shortened description, a score and a rating bar. Rows are inflated from
 * recommend_doctor_ask3 and filled by bindTopicVertical, which also wires the clicks. The ask
 * button opens WebViewActivity, the appointment text goes through ActivityGoto, and the card and
 * both booking texts open DoctorDetailActivity. The single selectdate field is shared by all rows:
 * any row's calendar writes it, and every detail click reads it, falling back to today's date from
 * getStringDate when nothing was picked.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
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
import com.sollevik.dxyz.util.ColorUtil;
import com.sollevik.dxyz.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import me.zhouzhuo.zzhorizontalcalenderview.ZzHorizontalCalenderView;

public class DoctorRecommendVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The default empty list is replaced by the first constructor and filled in place by the
     * filtering one.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    Context context;
    String ddiseasecategory;
    /**
     * Last day picked in any row's calendar, joined as year-month-day without zero padding; null
     * until the first pick.
     */
    String selectdate;

    /**
     * Stores the caller's list reference as is, so later changes to that list show after a notify
     * call; a null list yields zero items through getItemCount.
     */
    public DoctorRecommendVerticalAdapter(ArrayList<ArticleItem> articleItem, Context context) {
        this.articleItem = articleItem;
        this.context = context;
    }
    /**
     * Keeps, in their original order, only the items whose disease category equals the given one;
     * for example, categories A, B, A filtered on A leave two rows. The match is case-sensitive,
     * and equals is called on each item's category, so no item's category may be null.
     */
    public DoctorRecommendVerticalAdapter(ArrayList<ArticleItem> articleItemlist, Context context, String ddiseasecategory) {
        for(int i = 0;i<articleItemlist.size();i++){
            if(articleItemlist.get(i).getDdiseasecategory().equals(ddiseasecategory)){
                this.articleItem.add(articleItemlist.get(i));
            }
        }
        this.context = context;
        this.ddiseasecategory = ddiseasecategory;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_doctor_ask3,parent,false);
        return new DoctorRecommendVerticalItem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes only this holder type.
        bindTopicVertical((DoctorRecommendVerticalAdapter.DoctorRecommendVerticalItem) holder,position);
    }

    /**
     * Caches each view of one row, so binding does not repeat findViewById.
     */
    public class DoctorRecommendVerticalItem extends RecyclerView.ViewHolder {
        CardView homeRequiredArticleCard;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        LinearLayout doctorAskLl;
        SuperTextView doctorAskTv;
        TextView doctorAppointmentTv;
        TextView professorItemDesc;
        ZzHorizontalCalenderView zhcv;
        SuperTextView doctorBookingTv;
        SuperTextView doctorBookingTv1;
        CircleImageDoctorView doctorHead;
        TextView doctorItemName;
        TextView doctorItemDgrade;
        TextView doctorItemHospital;
        TextView doctorItemPostion;
        TextView doctorDesection;
        ImageView sytjIv;
        TextView askNumberTv;
        SuperTextView doctorBookingnumTv;
        TextView dayLimitPeople;
        AppCompatRatingBar ratingbar;
        View randomView;

        public DoctorRecommendVerticalItem(View itemView) {
            super(itemView);
            doctorHead = itemView.findViewById(R.id.doctor_head);
            doctorItemName = itemView.findViewById(R.id.doctor_item_name);
            doctorItemHospital = itemView.findViewById(R.id.doctor_item_hospital);
            doctorItemPostion = itemView.findViewById(R.id.doctor_item_postion);
            askNumberTv = itemView.findViewById(R.id.ask_number_tv);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            doctorAskLl = itemView.findViewById(R.id.doctor_ask_ll);
            doctorAskTv = itemView.findViewById(R.id.doctor_ask_tv);
            doctorAppointmentTv = itemView.findViewById(R.id.doctor_appointment_tv);
            professorItemDesc = itemView.findViewById(R.id.professor_item_desc);
            zhcv = itemView.findViewById(R.id.zz_horizontal_calender_view);
            doctorBookingTv = itemView.findViewById(R.id.doctor_booking_tv);
            doctorBookingTv1 = itemView.findViewById(R.id.doctor_booking_tv1);
            doctorBookingnumTv = itemView.findViewById(R.id.doctor_bookingnum_tv);
            doctorItemDgrade  = itemView.findViewById(R.id.doctor_item_dgrade);
            dayLimitPeople = itemView.findViewById(R.id.day_limit_people);
            doctorDesection = itemView.findViewById(R.id.doctor_desection);
            homeRequiredArticleCard = itemView.findViewById(R.id.home_required_article_card);
            sytjIv = itemView.findViewById(R.id.sytj_iv);
            ratingbar = itemView.findViewById(R.id.ratingbar);
            randomView = itemView.findViewById(R.id.random_view);
        }
    }

    /**
     * Fills one row from articleItem at position and installs its click and calendar listeners;
     * the handlers capture this position and read the list again when clicked. Glide loads dimgurl
     * into the round head view and caches both the source image and the resized image on disk.
     */
    public void bindTopicVertical(DoctorRecommendVerticalAdapter.DoctorRecommendVerticalItem holder,final int position){
        //图片加载
        Glide.with(context).load(articleItem.get(position).getDimgurl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.doctorHead);
        holder.doctorItemName.setText(articleItem.get(position).getDname());
        holder.doctorItemHospital.setText(articleItem.get(position).getDhospital());
        holder.doctorItemPostion.setText(articleItem.get(position).getDposition());
        holder.askNumberTv.setText(articleItem.get(position).getDasknumber());
        holder.doctorDesection.setText(articleItem.get(position).getDsection());
        String ddsec = "";
        // An empty description leaves the text blank. Under 150 characters it is shown whole;
        // otherwise StringUtil.getConvert3gpString gets the limit 150 and the suffix "...". For
        // example, a 149-character text passes untouched, while a 150-character one goes through
        // the helper.
        if(!StringUtil.isEmpty(articleItem.get(position).getDdesc())){
            if(articleItem.get(position).getDdesc().length()<150){
                ddsec = articleItem.get(position).getDdesc();
            }else {
                ddsec = StringUtil.getConvert3gpString(articleItem.get(position).getDdesc(),150,"...");
            }
        }

        holder.professorItemDesc.setText(ddsec);
        LayerDrawable lp = (LayerDrawable) holder.ratingbar.getProgressDrawable();
        // A grade that is non-blank after trimming selects the graded layout: the grade in
        // parentheses, the ys_pic1 icon left of the ask count, the ask and second booking buttons
        // shown, and the section hidden. A blank grade uses the ys_people icon and hides the first
        // booking button. getDgrade must not be null, since trim is called on it.
        if(!"".equals(articleItem.get(position).getDgrade().trim())){
            ColorUtil color =  new ColorUtil();
            holder.randomView.setBackgroundColor(Color.parseColor(color.RandomColor()));
            holder.randomView.setVisibility(View.GONE);
            holder.doctorItemDgrade.setText("("+articleItem.get(position).getDgrade().trim()+")");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ys_pic1);
            // setCompoundDrawablesWithIntrinsicBounds sizes the drawable from its own dimensions,
            // so no setBounds call is needed.
            holder.askNumberTv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            holder.doctorAskTv.setVisibility(View.VISIBLE);
            holder.doctorBookingTv1.setVisibility(View.VISIBLE);
            holder.doctorDesection.setVisibility(View.GONE);
        }else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ys_people);
            holder.askNumberTv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            holder.doctorBookingTv.setVisibility(View.GONE);
            holder.randomView.setVisibility(View.GONE);
        }
        //立即咨询跳转到咨询页面
        holder.doctorAskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the consultation web page with the business link, not the detail link that
                // the card sends.
                Intent intent = new Intent(context,WebViewActivity.class);//跳转到病人咨询界面
                intent.putExtra("alink",articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        //立即预约
        holder.doctorAppointmentTv.setOnClickListener(new MypOnclickListener(articleItem.get(position).getGtitle()+context.getString(R.string.free_registered),"15"));
        //日历控件监听
        holder.zhcv.setOnDaySelectedListener(new ZzHorizontalCalenderView.OnDaySelectedListener() {
            @Override
            public void onSelected(boolean isSelected, int year, int month, int day, int week) {
                // Overwrites the shared selectdate, so this pick also becomes the date sent by
                // other rows' detail clicks. The parts are joined unpadded, so month 3 and day 7
                // give "-3-7" after the year, while the getStringDate fallback writes "-03-07".
                // The month is stored exactly as the calendar reports it.
                selectdate = year+"-"+month+"-"+day;
                ToastUtils.show(selectdate);
            }
        });
        //点击卡片跳转医生详情页
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the detail intent. aid, atitle, adesc and aphoto have "" appended, which
                // turns them into strings and turns a null value into the text "null"; alink and
                // gstyle go through unchanged.
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid",articleItem.get(position).getDid()+ "");
                intent.putExtra("atitle",articleItem.get(position).getDname()+ "");
                intent.putExtra("adesc",articleItem.get(position).getDdesc()+ "");
                intent.putExtra("aphoto",articleItem.get(position).getDimgurl() + "");
                intent.putExtra("alink",articleItem.get(position).getDlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                // When no day was picked, today's date in the device's default time zone is sent.
                if(selectdate == null){
                    intent.putExtra("adate",getStringDate(System.currentTimeMillis()));
                }else {
                    intent.putExtra("adate", selectdate);
                }
                // The title extra is the category title with a fixed suffix appended.
                intent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });

        // The same score conversion feeds both the number label and the rating bar, so the two
        // show the same value.
        holder.doctorBookingnumTv.setCenterString(String.valueOf(StringUtil.SubStringFloat(articleItem.get(position).getDscore())));
        holder.ratingbar.setRating(StringUtil.SubStringFloat(articleItem.get(position).getDscore()));
        // The second booking button opens the same detail screen with the same extras as the card
        // click.
        holder.doctorBookingTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid",articleItem.get(position).getDid()+ "");
                intent.putExtra("atitle",articleItem.get(position).getDname()+ "");
                intent.putExtra("adesc",articleItem.get(position).getDdesc()+ "");
                intent.putExtra("aphoto",articleItem.get(position).getDimgurl() + "");
                intent.putExtra("alink",articleItem.get(position).getDlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                if(selectdate == null){
                    intent.putExtra("adate",getStringDate(System.currentTimeMillis()));
                }else {
                    intent.putExtra("adate", selectdate);
                }
                intent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
        // The first booking button, hidden for rows without a grade, also opens the same detail
        // screen with the same extras.
        holder.doctorBookingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid",articleItem.get(position).getDid()+ "");
                intent.putExtra("atitle",articleItem.get(position).getDname()+ "");
                intent.putExtra("adesc",articleItem.get(position).getDdesc()+ "");
                intent.putExtra("aphoto",articleItem.get(position).getDimgurl() + "");
                intent.putExtra("alink",articleItem.get(position).getDlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                if(selectdate == null){
                    intent.putExtra("adate",getStringDate(System.currentTimeMillis()));
                }else {
                    intent.putExtra("adate", selectdate);
                }
                intent.putExtra("categorygtitle",articleItem.get(position).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to the first constructor.
        if(articleItem == null){
            return 0;
        }
        return articleItem.size();
    }
    /**
     * Formats epoch milliseconds as yyyy-MM-dd, with zero-padded month and day, in the default
     * locale and time zone; DateFormat.format accepts the Long because it is a Number. A new
     * formatter is created per call, so no formatter instance is shared between calls.
     */
    public static String getStringDate(Long currentTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(currentTime);
        return dateString;
    }
    /**
     * Click handler that passes its fixed style code and key to ActivityGoto.style with an empty
     * last argument; the appointment text uses style "15" and, as key, the item's gtitle followed
     * by the free_registered string.
     */
    class MypOnclickListener implements View.OnClickListener{
        String key;
        String style;

        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style = style;
        }

        @Override
        public void onClick(View v) {
            // context must be an Activity here; an adapter built with any other Context type
            // throws ClassCastException on this click.
            ActivityGoto.style((Activity) context,style,key,"");
        }
    }
}
