/*
 * Shows lucky-bag images in a RecyclerView. Each image is loaded at full screen width, with a
 * height that ScreenUtils.aheight derives from the item's stored height, width and that screen
 * width. Tapping an image reports the item's type, id, name, apply image and apply size to an
 * OnItemClickListener. The constructor's context is cast to Activity to measure the screen, so it
 * must be an Activity.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.LuckyBag;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class MyCardBagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
/**
 * Static, so it is shared by all instances and set once, when the class is first loaded, from
 * MyApplication.getContext().
 */
public static MyApplication appContext=(MyApplication)MyApplication.getContext();
  private Context context;
  ArrayList<LuckyBag> lb=new ArrayList<>();

  public MyCardBagAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    HolderMyCardBag holderMyCardBag=new HolderMyCardBag(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mycardbag_itme, viewGroup, false));
    return holderMyCardBag;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    // The cast holds because onCreateViewHolder creates only HolderMyCardBag.
    onBindHolderMyCardBagViewHolder((HolderMyCardBag) viewHolder,i);
  }

  public void onBindHolderMyCardBagViewHolder(HolderMyCardBag holder, final int i){
    // The item's height and width strings go through Integer.parseInt, so a null or non-numeric
    // value throws NumberFormatException during binding. All decoded and source data is kept in
    // Glide's disk cache.
    Glide.with(context).load(lb.get(i).getLmybag())
            .override(ScreenUtils.getScreenWidth((Activity) context),ScreenUtils.aheight(Integer.parseInt(lb.get(i).getHeight()),Integer.parseInt(lb.get(i).getWidth()),ScreenUtils.getScreenWidth((Activity) context )))
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into((holder).myCardBagiv);
    // Checked at bind time, so rows bound before setOnItemClickListener is called get no handler
    // until they are bound again.
    if (mOnItemClickListener!=null){
      (holder).myCardBagiv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Reads the item from lb when clicked, using the position captured at bind time.
          mOnItemClickListener.onLClick(lb.get(i).getLtype(),lb.get(i).getLid(),lb.get(i).getLname(),lb.get(i).getLapplyimg(),lb.get(i).getLapplyheight(),lb.get(i).getLapplywidth());
        }
      });
    }

  }

  public class HolderMyCardBag extends RecyclerView.ViewHolder{
    ImageView myCardBagiv;
    public HolderMyCardBag(View itemView) {
      super(itemView);
      myCardBagiv=(ImageView)itemView.findViewById(R.id.mycardbag_iv);
    }
  }

  OnItemClickListener mOnItemClickListener;
  LuckybagconversionOnItemClickListener mLuckybagconversionOnItemClickListener;
  /**
   * Has the same single method as LuckybagconversionOnItemClickListener, so passing a lambda to
   * the overloaded setOnItemClickListener needs a cast to pick one.
   */
  public interface OnItemClickListener {
    void onLClick(String logtype, String id, String name, String redbag, String hight, String mwidth);
  }
  public void setOnItemClickListener(OnItemClickListener onItemClickListener){
    this.mOnItemClickListener = onItemClickListener;
  }

  public interface LuckybagconversionOnItemClickListener {
    void onLClick(String logtype, String id, String name, String redbag, String hight, String mwidth);
  }
  /**
   * Overload that fills mLuckybagconversionOnItemClickListener. Binding reads only
   * mOnItemClickListener.
   */
  public void setOnItemClickListener(LuckybagconversionOnItemClickListener LuckybagconversionOnItemClickListener){
    this.mLuckybagconversionOnItemClickListener = LuckybagconversionOnItemClickListener;
  }

  @Override
  public int getItemCount() {
    return lb.size();
  }


  /**
   * Appends; pair it with clearAdapter to replace the list.
   */
  public void addDatas(ArrayList<LuckyBag> lb) {
    this.lb.addAll(lb);
    notifyDataSetChanged();
  }

  public void clearAdapter() {
    lb.clear();
    notifyDataSetChanged();
  }
}
