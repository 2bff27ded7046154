/*
 * Supplies a ListView with Categoryd doctor entries for booking. Callers append entries with
 * addData or empty the list with clearAdapter, and each call triggers a redraw. getView binds each
 * entry to a recycled row: name, position and description, plus a booking label. Tapping the label
 * opens BookingActivity with the entry's link and the stored province. When the entry has an image
 * URL, a Glide-loaded avatar is shown, and tapping it opens PhotoViewActivity. The application
 * context is read once, into a static field, when the class loads.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.BookingActivity;
import com.sollevik.dxyz.activity.PhotoViewActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categoryd;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.weidgt.CircleImageView;

import java.util.ArrayList;

/**
 * @功能：预约专家
 */
public class OrderdoctorAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Categoryd> list = new ArrayList<Categoryd>();
    /**
     * This field is static, so it is fetched once when the class loads and shared by every
     * instance. The booking listener reads the province property from it at click time, not at
     * bind time.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    private String isweekday;

    public OrderdoctorAdapter(Context context) {
        mContext = context;
    }

    public String getIsweekday() {
        return isweekday;
    }

    public void setIsweekday(String isweekday) {
        this.isweekday = isweekday;
    }

    /**
     * Appends rather than replaces. Paging callers call this once per page and call clearAdapter
     * first to start over. A null argument throws from addAll.
     */
    public void addData(ArrayList<Categoryd> news) {
        list.addAll(news);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        list.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Categoryd getItem(int position) {
        return list.get(position);
    }

    /**
     * Every row reports the same id, 0, so ids cannot tell rows apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Caches a row's child views in the row's tag, so a recycled row is rebound without repeated
     * findViewById calls.
     */
    class Holder {
        CircleImageView professor_item_img;
        TextView doctorname;
        TextView doctorposition;
        TextView doctordesc;
        TextView calendariv;
        ImageView loveviv;
    }

    /**
     * Overwritten on every getView call. Listeners copy what they need (the link, the image URL)
     * into their own values at bind time, so a later bind does not change what an earlier row's
     * tap opens.
     */
    Categoryd categoryd;


    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflated with a null parent, so the layout params on the XML root are not resolved
            // against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.orderdoctor_item, null);

            holder.professor_item_img = (CircleImageView) convertView.findViewById(R.id.professor_item_img);
            holder.doctorname = (TextView) convertView.findViewById(R.id.doctorname);
            holder.doctorposition = (TextView) convertView.findViewById(R.id.doctorposition);
            holder.doctordesc = (TextView) convertView.findViewById(R.id.doctordesc);
            holder.calendariv = (TextView) convertView.findViewById(R.id.calendariv);
            holder.loveviv = (ImageView) convertView.findViewById(R.id.loveviv);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        categoryd = getItem(position);
        holder.doctorname.setText(categoryd.getName());
        holder.doctorposition.setText(categoryd.getPosition());
        holder.doctordesc.setText(categoryd.getDescribe());
        // The label text, heart image and hex label color are set the same way on every bind,
        // whatever the entry holds. A recycled row therefore always looks the same in these parts.
        holder.calendariv.setText("有号");
        holder.loveviv.setImageResource(R.drawable.love);
        holder.calendariv.setTextColor(Color.parseColor("#a69cff"));

        Drawable drawable_n = mContext.getResources().getDrawable(R.drawable.orderdoctorgoto);
        // 这一步必须要做,否则不会显示.
        drawable_n.setBounds(0, 0, drawable_n.getMinimumWidth(), drawable_n.getMinimumHeight());
        // Puts the arrow to the right of the label text. This variant of setCompoundDrawables
        // draws only within the bounds set just above, which is why that step comes first.
        holder.calendariv.setCompoundDrawables(null, null, drawable_n, null);

        //预约
        final String link = categoryd.getLink();
        // A new listener is attached on each bind and replaces the one a recycled row carried. The
        // tap therefore books with the current entry's link.
        holder.calendariv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BookingActivity.class);
                // The province is looked up when the user taps, and it is passed under the key
                // city. The disease type and KEY extras are fixed strings.
                intent.putExtra("city",appContext.getProperty("province"));
                intent.putExtra("link",link);
                intent.putExtra("diseasetype","癫痫");
                intent.putExtra("KEY","挂号");
                mContext.startActivity(intent);
            }
        });

        // With no image URL the avatar is hidden. A recycled row keeps its old listener, but a
        // GONE view receives no taps.
        if (StringUtil.isEmpty(categoryd.getImg())) {
            holder.professor_item_img.setVisibility(View.GONE);
        } else {
            holder.professor_item_img.setVisibility(View.VISIBLE);
            // Glide loads asynchronously into the target view. When a row is reused, the new load
            // for this view takes the place of the earlier one.
            Glide.with(mContext).load(categoryd.getImg()).into(holder.professor_item_img);
            holder.professor_item_img.setOnClickListener(new MyOnclickListener(categoryd.getImg()));
        }

        return convertView;
    }


    //点击详情
    class MyOnclickListener implements View.OnClickListener {
        private String photo;

        public MyOnclickListener(String photo) {
            this.photo = photo;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(mContext, PhotoViewActivity.class);
            intent.putExtra("photo", photo);
            mContext.startActivity(intent);
        }
    }

    /**
     * Opens the given link in WebViewActivity, with a fixed title string under KEY.
     */
    class MyzixunOnclickListener implements View.OnClickListener {
        private String content;

        public MyzixunOnclickListener(String content) {
            this.content = content;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("link", content);
            intent.putExtra("KEY", "在线咨询");
            mContext.startActivity(intent);
        }
    }
}
