/*
 * Feeds an endlessly scrolling image flow from a list of Shuffling entries. getCount reports
 * Integer.MAX_VALUE and getItem wraps any position onto the list with a modulo, so the entries
 * repeat in a cycle. Each bound view loads the entry's content address as an image with Glide and
 * shows its link in a text view. Tapping the image opens WebViewActivity with that link under the
 * title "在线咨询".
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.bean.Shuffling;
import com.sollevik.dxyz.common.BitmapManager;
import com.sollevik.dxyz.util.StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class ActivitiesImgFlowAdapter extends BaseAdapter {

	private Context context;

	/**
	 * 重新封装bean，进一步设置数据源
	 */
	ArrayList<Shuffling> shufflinglist;
	// 加载图片管理者
	private BitmapManager bmpManager;
	// 显示图片配置
	DisplayImageOptions options2;

	/**
	 * Keeps the caller's list itself, so addData and clearAdapter change that same list.
	 */
	public ActivitiesImgFlowAdapter(Context context, ArrayList<Shuffling> shufflinglist) {
		super();
		this.context = context;
		this.shufflinglist = shufflinglist;
	}

	/**
	 * Leaves the list null; getItem then returns null and getView leaves rows unbound, while
	 * addData and clearAdapter need a list to be set first.
	 */
	public ActivitiesImgFlowAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public int getCount() {
		// An effectively endless count; getItem maps every position back into the real list.
		return Integer.MAX_VALUE;
	}

	// 添加数据的方法
	public void addData(ArrayList<Shuffling> shufflinglist) {
		this.shufflinglist.addAll(shufflinglist);
		notifyDataSetChanged();
	}

	// 清除适配器
	public void clearAdapter() {
		shufflinglist.clear();
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold viewHold;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.flow_image_item, null);
			viewHold = new ViewHold();
			viewHold.flowImg = (ImageView) convertView
					.findViewById(R.id.flow_item_Img);
			viewHold.flow_item_referurl = (TextView) convertView
					.findViewById(R.id.flow_item_referurl);
			convertView.setTag(viewHold);
		} else {
			viewHold = (ViewHold) convertView.getTag();
		}
		// Null for an empty or missing list, in which case the row keeps whatever it showed
		// before.
		Shuffling shufl = getItem(position);
		if (null != shufl && (!StringUtil.isEmpty(shufl.getContent()) || !StringUtil.isEmpty(shufl.getContent()))) {
			// 用Glide加载图片并设置点击跳转的链接
			Glide.with(context).load(shufl.getContent()).into(viewHold.flowImg);
			viewHold.flow_item_referurl.setText(shufl.getLink());
			// A fresh listener is attached on every bind, so a recycled row opens the link of its
			// current entry.
			viewHold.flowImg.setOnClickListener(new MyzixunOnclickListener(viewHold.flow_item_referurl.getText().toString()));
		}
		return convertView;
	}

	@Override
	public Shuffling getItem(int position) {
		// With 3 entries, position 7 gives 7 % 3 = 1, the second entry.
		return null != shufflinglist && !shufflinglist.isEmpty() ? shufflinglist
				.get(position % shufflinglist.size()) : null;
	}

	public final class ViewHold {

		public ImageView flowImg;
		public TextView flow_item_referurl;
	}

	/**
	 * 在线咨询
	 */
	class MyzixunOnclickListener implements View.OnClickListener {
		
		private String referUrlonclick;

		public MyzixunOnclickListener(String referUrlonclick) {
			super();
			this.referUrlonclick = referUrlonclick;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(context, WebViewActivity.class);
			intent.putExtra("link", referUrlonclick);
			intent.putExtra("KEY", "在线咨询");
			context.startActivity(intent);
			
		}

	}

}
