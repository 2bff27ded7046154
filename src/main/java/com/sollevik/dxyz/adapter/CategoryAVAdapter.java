/*
 * Lists Categorya items with a title, a time and an optional thumbnail. A video image address
 * takes priority over a plain image and also shows a play marker; with neither, the image area is
 * hidden. addData appends and refreshes, and clearAdapter empties the list and refreshes.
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

public class CategoryAVAdapter extends BaseAdapter {

	private ArrayList<Categorya> list = new ArrayList<Categorya>();

	private Context mContext;

	/**
	 * Static, so it is read from MyApplication.getContext() once, when the class loads.
	 */
	public static MyApplication appContext = (MyApplication) MyApplication.getContext();

	public CategoryAVAdapter(Context context) {

		mContext = context;
	}
	public void addData(ArrayList<Categorya> categorya) {
		list.addAll(categorya);
		notifyDataSetChanged();
	}

	// 清除适配器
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
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.homeask_right_iv_adapter, null);
			holder.homeaskivr = (ImageView) convertView
					.findViewById(R.id.homeaskivr);
            holder.image_play=(ImageView)convertView
                    .findViewById(R.id.image_play);
			holder.homeasktvr = (TextView) convertView
					.findViewById(R.id.homeasktvr);
			holder.randomvalue_name = (TextView) convertView
					.findViewById(R.id.randomvalue_name);
			holder.pubtimeha = (TextView) convertView
					.findViewById(R.id.pubtimeha);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
        Categorya ca = list.get(position);
        holder.homeasktvr.setText(ca.getTitle());

        // A video image wins: an item with both addresses shows the video image with the play
        // marker, one with only img shows that image without the marker, and one with neither
        // hides both views.
        if(!StringUtil.isEmpty(ca.getVideoimgurl())){
            holder.image_play.setVisibility(View.VISIBLE);
            holder.homeaskivr.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(ca.getVideoimgurl())
                    .into(holder.homeaskivr);
        }else if(!StringUtil.isEmpty(ca.getImg())){
            holder.image_play.setVisibility(View.GONE);
            holder.homeaskivr.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(ca.getImg()).into(holder.homeaskivr);
        }else {
            holder.image_play.setVisibility(View.GONE);
            holder.homeaskivr.setVisibility(View.GONE);
        }

        // Replaced only while the text still equals "逆风"; once replaced, the check fails on later
        // binds, so a recycled row keeps its earlier random name.
        if (holder.randomvalue_name.getText().equals("逆风")) {
            holder.randomvalue_name.setText(RandomValue.getChineseName());
        }

        holder.pubtimeha.setText(ca.getTime());

		return convertView;
	}

	static class ViewHolder {
		public ImageView homeaskivr;
        public ImageView image_play;
		public TextView homeasktvr;
		public TextView randomvalue_name;
		public TextView pubtimeha;
	}

}
