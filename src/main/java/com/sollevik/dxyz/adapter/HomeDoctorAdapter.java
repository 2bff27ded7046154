/*
 * Binds a growing list of doctor records to the rows of a list view. Callers add records with
 * addData and remove them with clearAdapter, and both refresh the view. getView fills each row's
 * texts, rating and photo from the record at that position. It then attaches click handlers that
 * open a photo viewer, a web page for the record's link, the phone dialer, or a booking screen,
 * and each handler starts its screen through mContext.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import java.util.Random;

public class HomeDoctorAdapter extends BaseAdapter {
    /**
     * Holds the record most recently bound by getView and is overwritten on every call, so
     * handlers copy what they need at bind time instead of reading this field later.
     */
    Categoryd categoryd;
    private Context mContext;
    /**
     * Backing list in display order; the position passed to getItem and getView indexes into it.
     */
    private ArrayList<Categoryd> list = new ArrayList<Categoryd>();
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    public HomeDoctorAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends rather than replaces, so passing the same records twice shows them twice.
     */
    public void addData(ArrayList<Categoryd> news) {
        list.addAll(news);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Categoryd getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // View-holder pattern: child lookups by id run only when a row is first inflated, and a
        // recycled row gets them back from its tag.
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.home_doctor_adapter, null);
            holder.professor_item_img = (CircleImageView) convertView.findViewById(R.id.professor_item_img);
            holder.doctorname = (TextView) convertView.findViewById(R.id.doctorname);
            holder.doctorposition = (TextView) convertView.findViewById(R.id.doctorposition);
            holder.home_hospital = (TextView) convertView.findViewById(R.id.home_hospital);
            holder.doctordesc = (TextView) convertView.findViewById(R.id.doctordesc);
            holder.asklink_tv = (TextView) convertView.findViewById(R.id.asklink_tv);
            holder.wechativ = (ImageView) convertView.findViewById(R.id.wechativ);
            holder.phoneiv = (ImageView) convertView.findViewById(R.id.phoneiv);
            holder.calendariv = (ImageView) convertView.findViewById(R.id.calendariv);
            holder.ratingbar=(RatingBar)convertView.findViewById(R.id.ratingbar);
            holder.drop=(TextView)convertView.findViewById(R.id.drop);
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }

        categoryd = getItem(position);


        holder.doctorname.setText(categoryd.getName());
        holder.doctorposition.setText(categoryd.getPosition());
        holder.home_hospital.setText(categoryd.getHospital());
        holder.doctordesc.setText(categoryd.getDescribe());
        // The score arrives as text: "4.5" shows four and a half stars, a null score throws
        // NullPointerException and non-numeric text throws NumberFormatException.
        holder.ratingbar.setRating((Float.parseFloat(categoryd.getScore())));
       Random r = new Random();
        // nextInt(4) yields 0 to 3, so the label shows 1 to 4, and a new value is drawn each time
        // the row is rebound, for example while scrolling.
        holder.drop.setText(String.valueOf(r.nextInt(4) + 1));
        // An empty image address hides the avatar instead of loading it.
        if (StringUtil.isEmpty(categoryd.getImg())) {
            holder.professor_item_img.setVisibility(View.GONE);
        } else {
            holder.professor_item_img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(categoryd.getImg()).into(holder.professor_item_img);
            holder.professor_item_img.setOnClickListener(new HomeDoctorAdapter.MyOnclickListener(categoryd.getImg()));
        }
        // The text link and the chat icon open the same web page for this record's link.
        holder.asklink_tv.setOnClickListener(new MyzixunOnclickListener(categoryd.getLink()));
        holder.wechativ.setOnClickListener(new MyzixunOnclickListener(categoryd.getLink()));
        holder.phoneiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the "telphone" app property at click time, not from the
                // record, and ACTION_DIAL only fills in the dialer without placing the call.
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + appContext.getProperty("telphone")));
                // Lets the dialer start even when mContext is not an Activity.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(it);
            }
        });
        // Copied to a final local so the booking handler keeps this row's record after the
        // categoryd field moves on to another row.
        final Categoryd item = categoryd;
        holder.calendariv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BookingActivity.class);
                intent.putExtra("city", appContext.getProperty("province"));
                intent.putExtra("link", item.getLink());
                // Disease type and KEY are fixed strings, the same for every row.
                intent.putExtra("diseasetype", "癫痫");
                intent.putExtra("KEY", "挂号");
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Caches one row's child views and is stored as that row's tag.
     */
    class Holder {
        CircleImageView professor_item_img;
        TextView doctorname;
        TextView doctorposition;
        TextView home_hospital;
        TextView doctordesc;
        TextView asklink_tv;
        TextView drop;
        ImageView wechativ;
        ImageView phoneiv;
        ImageView calendariv;
        RatingBar ratingbar;
    }

    /**
     * Opens the photo viewer with the image address captured when the row was bound.
     */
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
     * Opens the web view on the link captured at bind time, with a fixed KEY label.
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
            intent.putExtra("KEY","在线咨询");
            mContext.startActivity(intent);
        }
    }

}
