/*
 * Feeds a seemingly endless image carousel to an AdapterView: getCount reports Integer.MAX_VALUE
 * and getItem wraps the position by the list size, so the list repeats. getView reuses a tagged
 * ViewHold, loads the item's image with Glide using a plain, rounded or custom-shape transform
 * chosen by flag, and attaches a listener that opens a video or detail screen for that item. The
 * constructor stores the caller's list reference, so addData and clearAdapter change that same
 * list.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.widget.CustomShapeTransformation;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.util.StringUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SlideshowAdapter extends BaseAdapter{
	private Context context;
	/**
	 * The style selector: "zhi" gives a plain image, "yuan" gives rounded corners with radius 5,
	 * and anything else, including the null left by the two-argument constructor, gives the
	 * banneryh shape mask.
	 */
	String flag;
	ArrayList<ArticleItem> shufflinglist;
	public void addData(ArrayList<ArticleItem> list) {
		shufflinglist.addAll(list);
		notifyDataSetChanged();
	}
	public SlideshowAdapter(Context context, ArrayList<ArticleItem> shufflinglist) {
		super();
		this.context = context;
		this.shufflinglist = shufflinglist;
	}
	public SlideshowAdapter(Context context, ArrayList<ArticleItem> shufflinglist, String flag) {
		super();
		this.context = context;
		this.shufflinglist = shufflinglist;
		this.flag=flag;
	}
	public void clearAdapter() {
		shufflinglist.clear();
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// The count stays fixed even for an empty list, so the widget can keep scrolling; the real
		// content comes from the wrap in getItem.
		return Integer.MAX_VALUE;
	}

	@Override
	public ArticleItem getItem(int position) {
		if (shufflinglist == null || shufflinglist.size() == 0) {
			return null;
		}
		// With 3 items, position 7 gives 7 % 3 = 1. An empty or null list returns null, and
		// getView then leaves the view unbound.
		return shufflinglist.get(position % shufflinglist.size());

	}

	@Override
	public long getItemId(int position) {
		// Ids are raw positions, so the repeated copies of one item get different ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold viewHold ;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.slideshow_item, null);
			viewHold = new ViewHold();
			viewHold.slideshowItemImg = (ImageView) convertView.findViewById(R.id.slideshow_item_img);
			// Storing the holder as the tag lets a recycled convertView skip the findViewById
			// lookup.
			convertView.setTag(viewHold);
		} else {
			viewHold = (ViewHold) convertView.getTag();
		}
		ArticleItem as = getItem(position);
		// With no item or an empty image URL, a recycled view keeps whatever image and listener it
		// had before.
		if (as == null || StringUtil.isEmpty(as.getAimgurl())) {
		} else {
			if("zhi".equals(flag)){
				Glide.with(context).
						load(as.getAimgurl()).
						into(viewHold.slideshowItemImg);
			}
			else if ("yuan".equals(flag)){
				Glide.with(context).
						load(as.getAimgurl()).
						bitmapTransform(new GlideRoundTransform(context, 5)).
						into(viewHold.slideshowItemImg);
			}
			else{
				Glide.with(context).load(as.getAimgurl())
						.bitmapTransform(new CustomShapeTransformation(context,R.mipmap.banneryh))
						.into(viewHold.slideshowItemImg);
			}

			// Each listener captures the item for this position, so the click acts on the item
			// shown.
			viewHold.slideshowItemImg.setOnClickListener(new MyFlowOnclickListener(as));
		}
		return convertView;
	}

	public final class ViewHold {
		public ImageView slideshowItemImg;

	}
	class MyFlowOnclickListener implements View.OnClickListener {
		private ArticleItem shuffling;

		public MyFlowOnclickListener(ArticleItem shuffling) {
			super();
			this.shuffling = shuffling;
		}

		@Override
		public void onClick(View view) {
			//判断链接是否为视频链接
			String videoexU="(mp4|flv|avi|rm|rmvb|wmv)";
			Pattern videopattern = Pattern.compile(videoexU);
			Matcher videomatcher= videopattern.matcher(shuffling.getAlink());
			if(videomatcher.find()){
				Intent intent = new Intent();
				intent.setClass(context, VideoRoomActivity.class);
				intent.putExtra("aid",""+shuffling.getAid());
				intent.putExtra("categorytitle", shuffling.getGtitle()+"详情");//面包屑标题
				context.startActivity(intent);
			}
			else{
				// Non-video links open DetailActivity with the article's link, id, description,
				// image and style, and the article title is passed as the screen's category title.
				Intent intent = new Intent();
				intent.setClass(context, DetailActivity.class);
				intent.putExtra("alink", shuffling.getAlink());//文章链接
				intent.putExtra("aid", shuffling.getAid()); //文章id
				intent.putExtra("categorygtitle", shuffling.getAtitle()); //文章标题
				intent.putExtra("adesc", shuffling.getAdescribe());  //文章内容描述
				intent.putExtra("aimgurl", shuffling.getAimgurl());//文章图片地址
				intent.putExtra("gstyle", shuffling.getGstyle());
				context.startActivity(intent);
			}
		}
	}
}
