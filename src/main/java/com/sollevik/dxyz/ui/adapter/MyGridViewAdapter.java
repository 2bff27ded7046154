/*
 * Renders a fixed 24-cell weekly booking table of weekday headers, morning and afternoon labels,
 * and slot cells. Weekday numbers passed to the constructor mark both of that day's slots
 * bookable. Tapping a bookable cell marks it booked and clears the previously booked cell, so at
 * most one cell shows as booked. Each new booking is reported to an ItemClickListener with the
 * cell's position.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.interfacepackage.ItemClickListener;
import com.sollevik.dxyz.activity.WebViewActivity;

import java.util.ArrayList;

public class MyGridViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The cell most recently marked booked. It is kept so that booking another cell can reset this
     * one first.
     */
    TextView preView;
  private ItemClickListener itemClickListener;
  ArrayList<String> dschedulingdatelist;
  /**
   * Index 0 is blank, 1 to 7 are the weekday headers, 8 is the morning label, 9 to 15 are the
   * morning slots for days 1 to 7, 16 is the afternoon label and 17 to 23 are the afternoon slots.
   * This is an instance field, so edits made in the constructor affect only this adapter.
   */
  private String[] strs = {"", "周一", "周二", "周三", "周四", "周五", "周六","周日","上午","约满","约满","约满","约满","约满","约满","约满","下午","约满","约满","约满","约满","约满","约满","约满"};
  private Context context;


  public void setOnItemClickListener(ItemClickListener itemClickListener){
    this.itemClickListener = itemClickListener;
  }
  /**
   * Each list entry equal to "1" through "7" turns that day's morning and afternoon slots into
   * "预约". For example, "3" changes strs[11] and strs[19]. Other values are ignored, and a null or
   * empty list leaves every slot as "约满".
   */
  public MyGridViewAdapter(Context context, ArrayList<String> dschedulingdatelist,String dlink) {
    this.dschedulingdatelist = new ArrayList<>();
    this.context=context;
    this.dschedulingdatelist=dschedulingdatelist;
    if (this.dschedulingdatelist!=null && this.dschedulingdatelist.size()>0){
      for (int i = 0; i < dschedulingdatelist.size(); i++) {
        for (int j = 1; j < 8; j++) {
          if (dschedulingdatelist.get(i).equals(Integer.toString(j))){
            strs[j+8]="预约";
            strs[j+16]="预约";
          }
        }
      }
    }
    this.dlink=dlink;
  }

  String dlink;

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    return new HolderHomeCategory(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gridview_text_item, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
    bindHolderHomeCategory((HolderHomeCategory) viewHolder,i);
  }

  public void bindHolderHomeCategory(HolderHomeCategory holderHomeCategory,final int position){
    // Only bookable cells get the highlight color and a click listener.
    if (strs[position].equals("预约")){
      holderHomeCategory.textView.setTextColor((context.getResources().getColor(R.color.colorPrimary)));
//        页面点击
      holderHomeCategory.textView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // With no listener set, taps change nothing visually.
          if (itemClickListener!=null){
            TextView item=(TextView)v;
            // Tapping the cell that is already booked turns it back to "预约" without notifying the
            // listener. Tapping any other bookable cell resets preView, marks this one "已预约" in
            // red at a smaller size, and reports the position.
            if (item.getText().toString().equals("已预约")) {
              item.setTextSize(14);
              item.setText("预约");
              item.setTextColor((context.getResources().getColor(R.color.colorPrimary)));
            } else {
              if (preView!=null){
                preView.setText("预约");
                preView.setTextSize(14);
                preView.setTextColor((context.getResources().getColor(R.color.colorPrimary)));
              }
              item.setText("已预约");
              item.setTextSize(12);
              item.setTextColor(context.getResources().getColor(R.color.red));
              preView = item;
              itemClickListener.Onclick(v,position);
            }
          }
        }
      });


    }
    // Runs on every bind, so a rebound cell goes back to the text in strs and loses a "已预约" state
    // that was set by a click.
    holderHomeCategory.textView.setText(strs[position]);
    holderHomeCategory.textView.setTextSize(14);
  }



  @Override
  public int getItemCount() {
    // Always 24, the size of strs, whatever schedule was passed in.
    return strs.length;
  }
  public class HolderHomeCategory extends RecyclerView.ViewHolder{
    TextView textView;
    public HolderHomeCategory(View itemView) {
      super(itemView);
      textView=(TextView)itemView.findViewById(R.id.item_txt);
    }
  }
  /**
   * On click, opens WebViewActivity with its own dlink as the "alink" extra.
   */
  class HrcategoryOnclik implements View.OnClickListener{
    String dlink;
    public HrcategoryOnclik(String dlink) {
      this.dlink=dlink;
    }

    @Override
    public void onClick(View v) {
      Intent intent = new Intent(context,WebViewActivity.class);
      intent.putExtra("alink",dlink);
      context.startActivity(intent);
    }
  }
}
