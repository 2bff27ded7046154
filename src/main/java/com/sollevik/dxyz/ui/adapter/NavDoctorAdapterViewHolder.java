/*
 * Binds one doctor ArticleItem into a card of a TransformersLayout and wires up its buttons.
 * initView caches every view once, and onBind fills texts and images and attaches click listeners
 * that read list at pos when tapped. The context field, set at the start of each onBind, is the
 * context every listener and the inner registration listener start activities from. selectdate,
 * written by the calendar listener, is the date that the booking button and the card click send to
 * the detail page.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

import me.zhouzhuo.zzhorizontalcalenderview.ZzHorizontalCalenderView;

import org.zaaach.transformerslayout.holder.Holder;

public class NavDoctorAdapterViewHolder extends Holder<ArticleItem> {
    ImageView doctorHead, sytjIv;
    TextView homeArticleMoreTv, doctorAppointmentTv,
            doctorItemName, doctorItemHospital, doctorItemPostion,
            askNumberTv, professorItemDesc, doctorItemDgrade, dayLimitPeople, doctorDesection;
    LinearLayout homeTopArticleColumnLl, doctorAskLl;
    SuperTextView doctorAskTv, doctorBookingTv;
    CardView homeRequiredArticleCard;
    Context context;
    View stView;
    ZzHorizontalCalenderView zhcv;
    /**
     * Stays null until a day is picked on the calendar, and then keeps the last pick across later
     * binds of this holder.
     */
    String selectdate;

    NavDoctorAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // These lookups run once per holder, so onBind only reuses the references.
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
        doctorItemDgrade = itemView.findViewById(R.id.doctor_item_dgrade);
        stView = itemView.findViewById(R.id.st_view);
        dayLimitPeople = itemView.findViewById(R.id.day_limit_people);
        doctorDesection = itemView.findViewById(R.id.doctor_desection);
        homeRequiredArticleCard = itemView.findViewById(R.id.home_required_article_card);
        sytjIv = itemView.findViewById(R.id.sytj_iv);
    }

    @Override
    public void onBind(Context cont, List<ArticleItem> list, @Nullable ArticleItem item, int pos) {
        // This must be set before any listener below can run, since they all start activities from
        // this field.
        this.context = cont;
        // Data comes from list.get(pos), not from the item argument; a null entry returns early
        // and leaves the card's earlier texts and listeners in place.
        if (list.get(pos) == null) return;

        Glide.with(context).load(list.get(pos)
                .getDimgurl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(doctorHead);
        doctorItemName.setText(list.get(pos).getDname());
        doctorItemHospital.setText(list.get(pos).getDhospital());
        doctorItemPostion.setText(list.get(pos).getDposition());
        askNumberTv.setText(list.get(pos).getDasknumber());
        doctorDesection.setText(list.get(pos).getDsection());
        //简介过长时截断，末尾追加"查看更多"
        String docDesc = !StringUtil.isEmpty(list.get(pos).getDdesc()) ?
                list.get(pos).getDdesc().length() < 150 ?
                        list.get(pos).getDdesc() :
                        StringUtil.getConvert3gpString(list.get(pos).getDdesc(),
                                150, "...") : "";
        // Worked case: a description of 149 characters is kept whole, while one of 150 or more
        // goes through StringUtil.getConvert3gpString with a limit of 150 and a "..." tail; an
        // empty description leaves only the red more-link.
        String moreText = "<font color='#ff3300'>[查看更多]</font>";
        // Html.fromHtml parses the whole joined string, so markup inside the description is
        // rendered as well as the font tag.
        professorItemDesc.setText(Html.fromHtml(docDesc + moreText));
        // The recommendation badge is set and shown on every bound card.
        sytjIv.setImageResource(R.mipmap.dc_tj);
        sytjIv.setVisibility(View.VISIBLE);
        // A grade that is null or blank after trimming hides both the grade text and the separator
        // stView; otherwise the trimmed grade is shown together with the separator.
        if (!(list.get(pos).getDgrade() == null) && !"".equals(list.get(pos).getDgrade().trim())) {
            doctorItemDgrade.setText(list.get(pos).getDgrade().trim());
            doctorItemDgrade.setVisibility(View.VISIBLE);
            stView.setVisibility(View.VISIBLE);
        } else {
            doctorItemDgrade.setVisibility(View.GONE);
            stView.setVisibility(View.GONE);
        }
        // Opens the item's business link in WebViewActivity under the "alink" extra.
        doctorAskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", list.get(pos).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        // The booking button and the whole card start DoctorDetailActivity with the same extras,
        // and + "" turns each value into a String, so a null field arrives as the text null.
        doctorBookingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", list.get(pos).getDid() + "");
                intent.putExtra("atitle", list.get(pos).getDname() + "");
                intent.putExtra("adesc", list.get(pos).getDdesc() + "");
                intent.putExtra("aphoto", list.get(pos).getDimgurl() + "");
                intent.putExtra("alink", list.get(pos).getDlink());
                intent.putExtra("gstyle", list.get(pos).getGstyle());
                // With no calendar pick, the date sent is the current time formatted by
                // getStringDate as yyyy-MM-dd.
                if (selectdate == null) {
                    intent.putExtra("adate", getStringDate(System.currentTimeMillis()));//当前系统时间
                } else {
                    intent.putExtra("adate", selectdate);
                }
                intent.putExtra("categorygtitle", list.get(pos).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
        //预约专家号
        doctorAppointmentTv.setOnClickListener(new MypOnclickListener(list.get(pos).getGtitle()
                + context.getString(R.string.free_registered), "15"));
        //日历选中的日期
        zhcv.setOnDaySelectedListener(new ZzHorizontalCalenderView.OnDaySelectedListener() {
            @Override
            public void onSelected(boolean isWeekend, int year, int month, int day, int week) {
                // Year, month and day are joined with hyphens exactly as the calendar reports
                // them, with no zero padding added here.
                selectdate = year + "-" + month + "-" + day;
                ToastUtils.show(selectdate);
            }
        });
        // A tap anywhere on the card does the same as the booking button.
        homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", list.get(pos).getDid() + "");
                intent.putExtra("atitle", list.get(pos).getDname() + "");
                intent.putExtra("adesc", list.get(pos).getDdesc() + "");
                intent.putExtra("aphoto", list.get(pos).getDimgurl() + "");
                intent.putExtra("alink", list.get(pos).getDlink());
                intent.putExtra("gstyle", list.get(pos).getGstyle());
                if (selectdate == null) {
                    intent.putExtra("adate", getStringDate(System.currentTimeMillis()));//当前系统时间
                } else {
                    intent.putExtra("adate", selectdate);
                }
                intent.putExtra("categorygtitle", list.get(pos).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * 挂号点击响应Item中动作跳转
     */
    class MypOnclickListener implements View.OnClickListener {

        /**
         * key is the registration title built in onBind (the item's category title plus the
         * free_registered string), and style is the fixed code "15" passed from onBind.
         */
        String key, style;

        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style = style;
        }

        @Override
        public void onClick(View v) {
            // The holder's context is cast to Activity, so onBind must have received an Activity
            // or this throws ClassCastException.
            ActivityGoto.style((Activity) context, style, key, "");
        }
    }

    //格式化日期
    public static String getStringDate(Long i) {
        // A new SimpleDateFormat is built on each call and formats the Long as epoch milliseconds
        // in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(i);
        return date;
    }
}
