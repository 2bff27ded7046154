/*
 * Shows a fixed array of drawable resource ids as image backgrounds, one row per array slot, and
 * reuses inflated rows through a holder.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sollevik.dxyz.R;

public class ActivitiesImgFlowAdapter1 extends BaseAdapter {

	private Context context;

	/**
	 * 重新封装bean，进一步设置数据源
	 */
	int[] shufflinglist;

	public ActivitiesImgFlowAdapter1(Context context, int[] shufflinglist) {
		super();
		this.context = context;
		this.shufflinglist = shufflinglist;
	}

	/**
	 * This constructor leaves the array null, and getCount reads its length, so the array
	 * constructor must be used before the adapter is attached.
	 */
	public ActivitiesImgFlowAdapter1(Context context) {
		super();
		this.context = context;
	}

	@Override
	public int getCount() {
		return shufflinglist.length;
	}

	@Override
	public Object getItem(int position) {
		return 0;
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
			convertView.setTag(viewHold);
		} else {
			viewHold = (ViewHold) convertView.getTag();
		}
		// The resource id is set as the view's background, not as its image source.
		viewHold.flowImg.setBackgroundResource(shufflinglist[position]);
		return convertView;
	}

	private final class ViewHold {
		public ImageView flowImg;

	}
}
