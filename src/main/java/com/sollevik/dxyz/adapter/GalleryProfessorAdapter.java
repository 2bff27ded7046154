/*
 * Adapts a list of Categoryd records into rows of an AdapterView, each showing a photo, name,
 * position, hospital, good-at text and description. The caller supplies the row layout and the ids
 * of its first six views. getView inflates a row once and caches its views in a GalleryItemView
 * tag, then fills it from the item at that position. Two nested listeners carry the bound item's
 * values into an Intent: one opens DetailActivity and the other opens WebViewActivity.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.bean.Categoryd;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.weidgt.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class GalleryProfessorAdapter extends BaseAdapter {
    private Context mContext;
    private DisplayImageOptions options;
    int resourcegy;
    /**
     * View ids in a fixed order: photo, name, position, hospital, good, detail. getView reads
     * to[0] through to[5], so an array shorter than six throws ArrayIndexOutOfBoundsException on
     * the first inflate.
     */
    int[] to;
    private ArrayList<Categoryd> list = new ArrayList<Categoryd>();

    /**
     * Keeps the caller's list object itself, so addData and clearAdapter change the caller's list
     * as well, and a null list makes getCount throw. resourcegy is the row layout inflated for
     * each new row.
     */
    public GalleryProfessorAdapter(Context context, int resourcegy, int[] to,
                                   ArrayList<Categoryd> list2) {
        super();
        this.mContext = context;
        this.resourcegy = resourcegy;
        this.to = to;
        this.list = list2;
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).build();
    }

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
        return list.size() == 0 ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GalleryItemView galleryitemview = null;

        // Only a fresh row is inflated and searched; the holder stored as its tag lets a recycled
        // convertView skip every findViewById.
        if (convertView == null) {
            // Passing parent with false gives the row layout params from the parent without
            // attaching it, since the AdapterView attaches rows itself.
            convertView = LayoutInflater.from(mContext).inflate(resourcegy,
                    parent, false);
            galleryitemview = new GalleryItemView();
            galleryitemview.imagehead = (CircleImageView) convertView
                    .findViewById(to[0]);
            galleryitemview.doctorname = (TextView) convertView
                    .findViewById(to[1]);
            galleryitemview.doctorpostion = (TextView) convertView
                    .findViewById(to[2]);
            galleryitemview.personintroduce = (TextView) convertView
                    .findViewById(to[3]);
            galleryitemview.good = (TextView) convertView.findViewById(to[4]);
            galleryitemview.detail = (TextView) convertView.findViewById(to[5]);

            // These two views are looked up by fixed ids rather than through to, so any layout
            // passed as resourcegy must contain morebtn_rl and link_iv.
            galleryitemview.morebtn_rl = (RelativeLayout) convertView
                    .findViewById(R.id.morebtn_rl);
            galleryitemview.link_iv = (ImageView) convertView
                    .findViewById(R.id.link_iv);

            convertView.setTag(galleryitemview);
        } else {
            galleryitemview = (GalleryItemView) convertView.getTag();
        }
        Categoryd cy = list.get(position);
        String imgURL = cy.getImg();
        // An empty URL, or one ending in portrait.gif, shows the bundled placeholder and never
        // reaches Glide; any other URL is loaded into the circular image.
        if (StringUtil.isEmpty(imgURL) || imgURL.endsWith("portrait.gif")) {
            galleryitemview.imagehead
                    .setImageResource(R.drawable.normal_loading_jkzx);
        } else {
            Glide.with(mContext).load(imgURL).into(galleryitemview.imagehead);
        }
        galleryitemview.doctorname.setText(cy.getName());
        galleryitemview.doctorpostion.setText(cy.getPosition());
        galleryitemview.personintroduce.setText(cy.getHospital());
        galleryitemview.good.setText(cy.getGood());
        galleryitemview.detail.setText(cy.getDescribe());

        // A new listener is made on every bind so a recycled row opens the item it now shows.
        // Appending "" makes each value a String, so a null field is sent as the text "null".
        galleryitemview.morebtn_rl.setOnClickListener(new MyOnclickListener(cy
                .getId() + "", cy.getTitle() + "", cy.getDescribe() + "", cy
                .getImg() + ""));

        // The link is passed unchanged, so a null link arrives in WebViewActivity as a null extra.
        galleryitemview.link_iv.setOnClickListener(new MyOnclickListener1(cy
                .getLink()));
        return convertView;
    }

    class MyOnclickListener1 implements View.OnClickListener {
        private String link;

        public MyOnclickListener1(String link) {
            this.link = link;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("link", link);
            intent.putExtra("KEY", "在线咨询");
            mContext.startActivity(intent);
        }

    }

    /**
     * Holds the four values captured at bind time and hands them to DetailActivity under the keys
     * id, title, desc and photo, together with a fixed KEY label.
     */
    class MyOnclickListener implements View.OnClickListener {
        private String id;
        private String title;
        private String desc;
        private String photo;

        public MyOnclickListener(String id, String title, String desc,
                                 String photo) {
            this.photo = photo;
            this.id = id;
            this.title = title;
            this.desc = desc;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(mContext, DetailActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            intent.putExtra("desc", desc);
            intent.putExtra("photo", photo);

            intent.putExtra("KEY", "癫痫专家");
            mContext.startActivity(intent);
        }

    }

    /**
     * Per-row cache of views, filled once when a row is inflated and reached afterwards through
     * the row's tag.
     */
    static class GalleryItemView {
        public CircleImageView imagehead;
        public TextView doctorname;
        public TextView doctorpostion;
        public TextView personintroduce;
        public TextView good;
        public TextView detail;

        public RelativeLayout morebtn_rl;
        public ImageView link_iv;
    }
}
