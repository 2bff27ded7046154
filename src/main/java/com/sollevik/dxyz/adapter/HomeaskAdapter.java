/*
 * Binds Categorya items into rows that show a title, a publish time, an optional thumbnail and a
 * viewer line. A row with a video URL shows the video thumbnail plus play and hot badges. Failing
 * that, a row with an image shows just that image; otherwise the thumbnail is hidden. Rows are
 * recycled through a ViewHolder kept in the view tag, and the list is filled by addData and
 * emptied by clearAdapter.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.bean.RandomValue;
import com.sollevik.dxyz.util.StringUtil;

import java.util.ArrayList;
import java.util.Random;

public class HomeaskAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Categorya> list = new ArrayList<Categorya>();
    /**
     * Application object read at class load; getView reads its pwidth property as the target
     * thumbnail width.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    static class ViewHolder {
        public TextView pubtimeha;
        public ImageView homeaskiv;
        public TextView homeasktv;
        public TextView randomvalue_name;
        public ImageView image_play;
        public ImageView vediohot_iv;
    }
    public HomeaskAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends to the current items and refreshes, so call clearAdapter first to replace them.
     */
    public void addData(ArrayList<Categorya> Categorya) {
        list.addAll(Categorya);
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
    public Categorya getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.homeaskadapter, null);
            holder.homeaskiv = (ImageView)convertView.findViewById(R.id.homeaskiv);
            holder.homeasktv=(TextView)convertView.findViewById(R.id.homeasktv);
            holder.randomvalue_name=(TextView)convertView.findViewById(R.id.randomvalue_name);
            holder.pubtimeha=(TextView)convertView.findViewById(R.id.pubtimeha);
            holder.image_play=(ImageView)convertView.findViewById(R.id.image_play);
            holder.vediohot_iv=(ImageView)convertView.findViewById(R.id.vediohot_iv);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Categorya ca = list.get(position);

        holder.homeasktv.setText(ca.getTitle());

        if (!StringUtil.isEmpty(ca.getVideourl())) {
            holder.image_play.setVisibility(View.VISIBLE);
            holder.homeaskiv.setVisibility(View.VISIBLE);
            holder.vediohot_iv.setVisibility(View.VISIBLE);
            // pwidth must be an integer string or parseInt throws; video thumbnails are scaled and
            // cropped to that width by 200 pixels, and image thumbnails below are cropped to that
            // width by 105.
            Glide.with(mContext).load(ca.getVideoimgurl()).override(Integer.parseInt(appContext.getProperty("pwidth")),200).centerCrop().into(holder.homeaskiv);
        }else if (!StringUtil.isEmpty(ca.getImg())){
            holder.vediohot_iv.setVisibility(View.GONE);
            holder.image_play.setVisibility(View.GONE);
            holder.homeaskiv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(ca.getImg()).override(Integer.parseInt(appContext.getProperty("pwidth")),105).centerCrop().into(holder.homeaskiv);
        }else {
            holder.image_play.setVisibility(View.GONE);
            holder.homeaskiv.setVisibility(View.GONE);
        }
       // The text is replaced only when it equals this fixed label, and it becomes a random name
       // plus a count from 0 to 999. After that the row no longer matches, so a recycled row keeps
       // its generated line.
       if (holder.randomvalue_name.getText().equals("逆风")){
           Random r = new Random();
            holder.randomvalue_name.setText(RandomValue.getChineseName()+"   "+r.nextInt(1000)+"人查看");
        }
        holder.pubtimeha.setText(ca.getTime());

        return convertView;
    }
}
