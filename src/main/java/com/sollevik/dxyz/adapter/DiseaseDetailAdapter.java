/*
 * Shows a list of tag entries as expandable rows, each with a name, a content text and an arrow.
 * Only the selected row can show its content with an up arrow; every other row stays collapsed.
 * selectedPosition and selectedExpanded hold that state and start with row 0 open.
 * setSelectedPosition changes them without notifying the list, so the list must be refreshed
 * before rows change.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.tag;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class DiseaseDetailAdapter extends BaseAdapter {

	private ArrayList<tag> list = new ArrayList<tag>();

	private Context mContext;

	// 当前选中（展开）的位置
	private int selectedPosition = 0;

	// 选中位置是否处于展开状态
	private boolean selectedExpanded = true;

	private DisplayImageOptions options;
	BaseAdapter adapter;

	public DiseaseDetailAdapter(Context context) {

		mContext = context;

		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).build();

	}

	public void addData(ArrayList<tag> newslist) {
		list.addAll(newslist);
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
	public tag getItem(int position) {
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
					R.layout.diease_detail_bottom, null);
			holder.doctor_introduce_tv = (TextView) convertView
					.findViewById(R.id.doctor_introduce_tv_id);
			holder.doctor_introdetail_tv = (TextView) convertView
					.findViewById(R.id.doctor_introdetail_tv_id);
			holder.doctor_introduce_iv = (ImageView) convertView
					.findViewById(R.id.doctor_introduce_iv_id);
			holder.disease_ll_head = (LinearLayout) convertView
					.findViewById(R.id.disease_ll_head);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		tag Newslist = getItem(position);
		holder.doctor_introduce_tv.setText(Newslist.getName());
		// Two tab characters indent the content text.
		holder.doctor_introdetail_tv.setText("\t\t" + Newslist.getContent());

		// Every row other than the selected one is collapsed, so a recycled row never keeps an
		// open state.
		if (selectedPosition == position) {

			if (!selectedExpanded) {
				holder.doctor_introdetail_tv.setVisibility(View.GONE);
				holder.doctor_introduce_iv
						.setBackgroundResource(R.drawable.disease_down);
			} else {
				holder.doctor_introdetail_tv.setVisibility(View.VISIBLE);
				holder.doctor_introduce_iv
						.setBackgroundResource(R.drawable.disease_up);
			}
		} else {
			holder.doctor_introdetail_tv.setVisibility(View.GONE);
			holder.doctor_introduce_iv
					.setBackgroundResource(R.drawable.disease_down);
		}

		return convertView;
	}

	public void setSelectedPosition(int position) {
		// The argument is shifted down by one: passing 3 selects row 2.
		int newPosition = position - 1;
		// The same row toggles and a different row always opens: with row 2 open, passing 3 closes
		// it, while passing 5 opens row 4.
		selectedExpanded = newPosition != selectedPosition || !selectedExpanded;
		selectedPosition = newPosition;
	}

	static class ViewHolder {
		public TextView doctor_introduce_tv;
		public TextView doctor_introdetail_tv;
		public ImageView doctor_introduce_iv;
		public LinearLayout disease_ll_head;
	}

}
