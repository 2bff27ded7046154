/*
 * Feeds a looping slideshow of video articles to an AdapterView. getCount reports
 * Integer.MAX_VALUE and getItem wraps the position by the list size, so the list repeats without
 * end. getView reuses rows through a ViewHold tag, fills in the title, view count and running
 * time, and loads the cover with Glide. It also attaches a click listener that opens one of two
 * video activities, chosen by the item's video style. The constructor keeps the caller's list by
 * reference, so addData and clearAdapter change that same list.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.VideoDRoomActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.util.StringUtil;

import java.util.ArrayList;

public class SlideshowVideoAdapter extends BaseAdapter{

	/**
	 * Shared with the caller by reference. addData and clearAdapter change it in place and then
	 * notify the view.
	 */
	ArrayList<ArticleItem> shufflinglist;
	
	private Context context;
	
	public void addData(ArrayList<ArticleItem> shufflinglist) {
		this.shufflinglist.addAll(shufflinglist);
		this.notifyDataSetChanged();
	}

	public SlideshowVideoAdapter(Context context, ArrayList<ArticleItem> shufflinglist) {
		super();
		this.context = context;
		this.shufflinglist = shufflinglist;
	}
	
	public void clearAdapter() {
		this.shufflinglist.clear();
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// Reports an effectively endless count so the view can keep scrolling; the real items come
		// from the modulo wrap in getItem.
		return Integer.MAX_VALUE;
	}

	@Override
	public ArticleItem getItem(int position) {
		if (shufflinglist == null || shufflinglist.size() == 0) {
			return null;
		}
		// Maps any position onto the list; for example, position 7 with 3 items gives index 1. A
		// null or empty list returns null above, and getView skips filling the row in that case.
		return shufflinglist.get(position % shufflinglist.size());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {											
		ViewHold viewHold;
		if (view == null) {									
			view = LayoutInflater.from(context).inflate(R.layout.slideshowvideo_item, null);
			viewHold = new ViewHold();
			viewHold.slideshowItemImg = (ImageView) view.findViewById(R.id.recommend_video_iv);
			viewHold.slideshowItemtitle = (TextView) view.findViewById(R.id.video_title_tv);
			viewHold.slideshowItemaglancenumber = (TextView) view.findViewById(R.id.recommend_video_aglancenumber_tv);
			viewHold.video_totaltime_tv  = (TextView) view.findViewById(R.id.video_totaltime_tv);
			view.setTag(viewHold);
		} else {
			viewHold = (ViewHold) view.getTag();
		}
		
		ArticleItem shuffling = getItem(position);
		if(shuffling != null) {
			viewHold.slideshowItemtitle.setText(shuffling.getAtitle());
			viewHold.slideshowItemaglancenumber.setText(shuffling.getAglancenumber());
			viewHold.video_totaltime_tv.setText(shuffling.getArunningtime());//播放时长
			// The image load and the click listener only happen when the item has an image URL.
			// Otherwise the image view keeps whatever image and listener it already held.
			if (!StringUtil.isEmpty(shuffling.getAimgurl())) {
	            Glide.with(context).load(shuffling.getAimgurl()).into(viewHold.slideshowItemImg);
				viewHold.slideshowItemImg.setOnClickListener(new MyFlowOnclickListener(shuffling));
	        }
		}
		return view;
	}
	
	public final class ViewHold {
		public ImageView slideshowItemImg;
		public TextView slideshowItemtitle;
		public TextView slideshowItemaglancenumber;
		public TextView video_totaltime_tv;
	}
	
	class MyFlowOnclickListener implements View.OnClickListener {
		
		private ArticleItem shuffling;
		
		public MyFlowOnclickListener(ArticleItem shuffling) {
			this.shuffling = shuffling;
		}
		
		@Override
		public void onClick(View v) {
			// Items whose style is "douyin" open VideoDRoomActivity with the whole item serialized
			// into the bundle. Every other item opens VideoRoomActivity with just its id and a
			// title made of the group title followed by "详情".
			if ("douyin".equals(shuffling.getGotovideostyle())) {
				Intent intent = new Intent();
				intent.setClass(context, VideoDRoomActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("articleItem", shuffling);
				intent.putExtras(bundle);
				context.startActivity(intent);
			}else {
				Intent intent = new Intent();
				intent.setClass(context, VideoRoomActivity.class);
				intent.putExtra("aid", shuffling.getAid());
				intent.putExtra("categorytitle", shuffling.getGtitle()+"详情");
				context.startActivity(intent);
			}
		}

	}


}
