/*
 * Feeds a list with Categoryd records, inflating an infos_list row for each and filling an image
 * plus position, name, hospital and description texts. Rows at odd positions get a 20-pixel top
 * margin on their inner layout and even ones get none, so neighbouring rows sit at offset heights.
 * Tapping the image opens PhotoViewActivity with its URL, and tapping textzx opens WebViewActivity
 * with the item's link. Only clearAdapter refreshes the view itself, so after adding records the
 * caller must call notifyDataSetChanged.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.PhotoViewActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.bean.Categoryd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedList;
import java.util.List;

public class StaggeredAdapter extends BaseAdapter {
    /**
     * Backing data in display order, held in a LinkedList so addItemTop can use addFirst.
     */
    private LinkedList<Categoryd> mInfos;
    private DisplayImageOptions options;
    /**
     * Used to inflate rows and, from the click listeners, to start activities.
     */
    Context context;

    public StaggeredAdapter(Context context) {
        mInfos = new LinkedList<Categoryd>();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        final Categoryd duitangInfo = mInfos.get(position);

        // With no row to recycle, one is inflated and its children are looked up once into a
        // holder kept in the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.infos_list, null);
            holder.professor_item_img_infos = (ImageView) convertView.findViewById(R.id.professor_item_img_infos);
            holder.professor_item_yisheng_infos = (TextView) convertView.findViewById(R.id.professor_item_yisheng_infos);
            holder.professor_item_name_infos = (TextView) convertView.findViewById(R.id.professor_item_name_infos);
            holder.professor_item_miaoshu_infos = (TextView) convertView.findViewById(R.id.professor_item_miaoshu_infos);
            holder.professor_item_miaoshu3_infos = (TextView) convertView.findViewById(R.id.professor_item_miaoshu3_infos);
            holder.infos_list_ll = (LinearLayout) convertView.findViewById(R.id.infos_list_ll);
            holder.textzx = (TextView) convertView.findViewById(R.id.textzx);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Params are set on every bind, in both branches, because a recycled row may carry the
        // other parity's margin: a row used at position 1 (top 20) and reused at position 4 goes
        // back to 0.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        if(position % 2 == 0){
            lp.setMargins(0,0,0,0);
            holder.infos_list_ll.setLayoutParams(lp);
        }else{
            lp.setMargins(0,20,0,0);
            holder.infos_list_ll.setLayoutParams(lp);
        }

        holder.professor_item_yisheng_infos.setText(duitangInfo.getPosition());
        holder.professor_item_name_infos.setText(duitangInfo.getName());
        holder.professor_item_miaoshu3_infos.setText(duitangInfo.getDescribe());
        holder.professor_item_miaoshu_infos.setText(duitangInfo.getHospital());
        ImageLoader.getInstance().displayImage(duitangInfo.getImg(), holder.professor_item_img_infos, options);
        // Listeners are replaced on each bind so a recycled row opens the current item's image and
        // link.
        holder.professor_item_img_infos.setOnClickListener(new MyOnclickListener(duitangInfo.getImg()));
        holder.textzx.setOnClickListener(new MyzixunOnclickListener(duitangInfo.getLink()));
        return convertView;
    }

    @Override
    public int getCount() {
        return this.mInfos.size();
    }

    @Override
    public Categoryd getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Appends in the given order without notifying.
     */
    public void addItemLast(List<Categoryd> datas) {
        mInfos.addAll(datas);
    }

    public void clearAdapter() {
        mInfos.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Each record is pushed to the front in turn, so the batch ends up reversed: adding [a, b] to
     * [x] gives [b, a, x]. It does not notify either.
     */
    public void addItemTop(List<Categoryd> datas) {
        for (Categoryd info : datas) {
            mInfos.addFirst(info);
        }
    }

    class ViewHolder {
        ImageView professor_item_img_infos;
        TextView  professor_item_yisheng_infos;
        TextView  professor_item_name_infos;
        TextView  professor_item_miaoshu_infos;
        TextView  professor_item_miaoshu3_infos;
        TextView  textzx;
        LinearLayout infos_list_ll;
    }


    /**
     * Passes the image URL captured at bind time under the extra key photo.
     */
    class MyOnclickListener implements View.OnClickListener {

        private String photo;

        public MyOnclickListener(String photo) {
            this.photo = photo;
        }

        @Override
        public void onClick(View view) {

            //图片点击
            Intent intent = new Intent();
            intent.setClass(context, PhotoViewActivity.class);
            intent.putExtra("photo", photo);
            context.startActivity(intent);

        }
    }

    /**
     * Passes the captured link under link and a fixed title string under KEY.
     */
    class MyzixunOnclickListener implements View.OnClickListener {

        private String content;

        public MyzixunOnclickListener(String content) {
            this.content = content;
        }

        @Override
        public void onClick(View view) {

            Intent intent = new Intent();
            intent.setClass(context, WebViewActivity.class);
            intent.putExtra("link", content);
            intent.putExtra("KEY", "在线咨询");
            context.startActivity(intent);

        }
    }
}
