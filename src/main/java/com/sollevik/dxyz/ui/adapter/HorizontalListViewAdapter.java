/*
 * Shows doctors as rows with a name, a description and a round avatar that Glide loads from the
 * doctor's image URL. The rows are inflated once and then reused through a ViewHolder kept in the
 * view tag. A touch listener on each row's link text feeds events to a GestureDetector. Only a
 * single tap acts: it opens WebViewActivity with the doctor's business link in the "alink" extra.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.CircleImageView;

import java.util.ArrayList;

public class HorizontalListViewAdapter extends BaseAdapter{
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Starts empty and only grows: addDatas is the only code that changes it, and the field is
	 * private.
	 */
	private ArrayList<Doctor> list=new ArrayList<Doctor>();
	public HorizontalListViewAdapter(Context context) {
		mInflater=LayoutInflater.from(context);
		mContext=context;
	}
	/**
	 * Appends rather than replaces, so passing the same doctors twice shows them twice.
	 */
	public void addDatas(ArrayList<Doctor> datas){
		list.addAll(datas);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Both branches give list.size(), so an empty list reports zero rows.
		int count=0;
		if (list.size()==0) {
			count=0;
		}else{
			count=list.size();
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so an id names a slot in the list, not a particular
		// doctor.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder=null;
		// A null convertView means no row is available for reuse: inflate one and cache its four
		// child views in a ViewHolder stored as the tag. A reused row returns that tag instead of
		// calling findViewById again.
		if (convertView==null) {
			viewHolder=new ViewHolder();
			convertView=mInflater.inflate(R.layout.ask_bar_professor_item, null);
			viewHolder.doctorhead=(CircleImageView) convertView.findViewById(R.id.professor_item_img);
			viewHolder.doctorname=(TextView) convertView.findViewById(R.id.professor_item_name);
			viewHolder.doctordesc=(TextView) convertView.findViewById(R.id.professor_item_desc);
			viewHolder.doctorlink=(TextView) convertView.findViewById(R.id.ask_bar_professor_item_tv);
			
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}

		Doctor dlist=list.get(position);
		
		viewHolder.doctorname.setText(dlist.getDname());
		viewHolder.doctordesc.setText(dlist.getDdesc());

		Glide.with(mContext).load(dlist.getDimgurl()).into(viewHolder.doctorhead);
		
		// A new listener is attached on every bind, so a reused row always opens the link of the
		// doctor now at this position.
		viewHolder.doctorlink.setOnTouchListener(new MyzixunOnClickListener(dlist));
		
		
		return convertView;
	}
	
	/**
	 * Touch listener that passes raw events to a GestureDetector, which calls back the gesture
	 * methods below.
	 */
	class MyzixunOnClickListener implements View.OnTouchListener, GestureDetector.OnGestureListener {  
		     
	    // 实现单击事件的关键类  
	    private GestureDetector mGestureDetector = new GestureDetector(this);  
	    
	    Doctor dlist;
	    
	    public MyzixunOnClickListener(Doctor dlist){
	    	this.dlist=dlist;
	    }

		@Override  
	    public boolean onTouch(View v, MotionEvent event) {  
	        // Returns what the detector reports, so the view consumes the event only when the
	        // detector handled it.
	        return mGestureDetector.onTouchEvent(event);  
	    }  
	  
	    @Override  
	    public boolean onDown(MotionEvent e) {  
	        // Returning true on the down event keeps the rest of the gesture coming to this
	        // listener; false would stop the later events, and onSingleTapUp would never fire.
	        return true;  
	    }  

		@Override  
	    public void onShowPress(MotionEvent e) {  
	    }  

		@Override  
	    public boolean onSingleTapUp(MotionEvent e) {  
			// Opens the web page for the doctor captured when this listener was created.
			Intent intent=new Intent(mContext,WebViewActivity.class);
			String newlink=dlist.getDbusinesslink();
			intent.putExtra("alink", newlink);
			mContext.startActivity(intent);

			return true;
	    }  
	  
	    @Override  
	    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {  
	        return true;  
	    }  
	  
	    @Override  
	    public void onLongPress(MotionEvent e) {
	    }  
	  
	    @Override  
	    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {  
	        return false;  
	    }  
	  
	}  

	/**
	 * Caches the avatar and the three text views of one row; getView looks the holder up through
	 * the view tag.
	 */
	public static class ViewHolder {
		public CircleImageView doctorhead;
		private TextView doctorname;
		private TextView doctordesc;
		private TextView doctorlink;
	}

}
