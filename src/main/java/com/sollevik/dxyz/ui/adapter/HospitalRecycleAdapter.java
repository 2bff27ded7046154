/*
 * Lists hospitals in a RecyclerView, each row showing a rounded image and four text fields, and
 * opens DetailActivity for the row that is tapped. Callers fill the list with addDatas, which
 * appends items and records a key. Each holder copies that key when it is created and later uses
 * it as the detail screen's title prefix. Binding stores the row's Hospital on the holder, so the
 * click handler reads the item currently shown rather than a position.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.Hospital;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.widget.ClickProxy;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;

import java.util.ArrayList;

public class HospitalRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Grows only through addDatas and empties only through clearAdapter. addAll copies the element
   * references, so later changes to the caller's list are not seen here.
   */
  ArrayList<Hospital> hospitallist=new ArrayList<>();
  private Context context;
  /**
   * Each holder copies this value when it is constructed, so a later addDatas call with a new key
   * reaches only holders created after that call.
   */
  private String key;

  @Override
  public int getItemViewType(int position) {
    // Every row reports the same view type, so onCreateViewHolder always takes the TYPE_TYPE
    // branch.
    return TYPE_TYPE;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    switch (viewType) {
      case TYPE_TYPE:
        viewHolder = new HolderHospital(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hospital_list_item, viewGroup, false),key);
        break;
      default:
        // Reached only for a view type other than TYPE_TYPE, which getItemViewType never returns;
        // the method then returns null.
        Log.d("error", "viewholder is null");
        break;
    }
    return viewHolder;

  }
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    // Guards the cast, because the adapter is typed on the generic RecyclerView.ViewHolder.
    if (viewHolder instanceof HolderHospital){
      bindHolderHospital((HolderHospital) viewHolder,i);
    }
  }

  private void bindHolderHospital(HolderHospital holderHospital, int i) {
    // Uses the context given to the constructor rather than the parent view's context. The image
    // URL is loaded with GlideRoundTransform applied.
    Glide.with(context).load(hospitallist.get(i).getHimgurl())
            .transform(new GlideRoundTransform(context))
            .into(holderHospital.hospitalItemIv);
    holderHospital.hospitalTitleTv.setText(hospitallist.get(i).getHname());
    holderHospital.hospitalGradeTv.setText(hospitallist.get(i).getHgrade());
    holderHospital.hospitalNatureTv.setText(hospitallist.get(i).getHnature());
    holderHospital.hospitalDescTv.setText(hospitallist.get(i).getHdesc());
    // Has to run on every bind so that a recycled holder's click opens the hospital it now shows,
    // not the one it showed before.
    holderHospital.adddata(hospitallist.get(i));
  }

  @Override
  public int getItemCount() {
    // The list is created at declaration and never reassigned, so in practice this just returns
    // its size.
    if (hospitallist != null) {
      return hospitallist.size();
    }
    return 0;
  }

  public HospitalRecycleAdapter(Context context) {
    this.context = context;
  }

  /**
   * Appends rather than replaces; call clearAdapter first to swap in a new result set. The key
   * given here is used only by holders created afterwards.
   */
  public void addDatas(ArrayList<Hospital> hospitallist,String key) {
    this.hospitallist.addAll(hospitallist);
    this.key = key;
    notifyDataSetChanged();
  }

  public void clearAdapter() {
    hospitallist.clear();
    notifyDataSetChanged();
  }

  /**
   * Used only as the single view type returned by getItemViewType and matched in
   * onCreateViewHolder.
   */
  public static final int TYPE_TYPE = 15;


  /**
   * On click, passes the outer adapter's context cast to Activity, together with style, key and an
   * empty string, to ActivityGoto.style. The context must therefore be an Activity whenever this
   * listener is attached.
   */
  class MypOnclickListener implements View.OnClickListener {
    String style;
    String key;

    public MypOnclickListener(String key, String style) {
      this.key = key;
      this.style = style;
    }

    @Override
    public void onClick(View view) {
      ActivityGoto.style((Activity) context, style,key,"");
    }
  }


  public class HolderHospital extends RecyclerView.ViewHolder implements View.OnClickListener {
    Hospital hospital;
    ImageView hospitalItemIv;
    TextView hospitalTitleTv;
    TextView hospitalGradeTv;
    TextView hospitalNatureTv;
    TextView hospitalDescTv;
    LinearLayout hospitalLl;
    String key;

    public HolderHospital(View itemView,String key) {
      super(itemView);
      hospitalItemIv = (ImageView) itemView.findViewById(R.id.hospital_item_iv);
      hospitalTitleTv = (TextView) itemView.findViewById(R.id.hospital_title_tv);
      hospitalGradeTv = (TextView) itemView.findViewById(R.id.hospital_grade_tv);
      hospitalNatureTv = (TextView) itemView.findViewById(R.id.hospital_nature_tv);
      hospitalDescTv = (TextView) itemView.findViewById(R.id.hospital_desc_tv);
      hospitalLl = (LinearLayout) itemView.findViewById(R.id.hospital_ll);
      // Clicks on the row layout reach this holder's onClick through ClickProxy.
      hospitalLl.setOnClickListener(new ClickProxy(this));
      this.key = key;
    }

    @Override
    public void onClick(View v) {
      Intent intent = new Intent();
      intent.setClass(context, DetailActivity.class);
      intent.putExtra("aid", hospital.getHid()+"");
      intent.putExtra("atitle", hospital.getHname()+"");
      intent.putExtra("adesc", hospital.getHdesc()+"");
      intent.putExtra("aphoto", hospital.getHimgurl()+"");
      intent.putExtra("alink", hospital.getHlink());
      intent.putExtra("gstyle", hospital.getGstyle());
      intent.putExtra("categorygtitle", key+"详情");
      context.startActivity(intent);
    }
    /**
     * Called from bindHolderHospital on every bind.
     */
    public void adddata(Hospital hospital) {
      this.hospital = hospital;
    }
  }
}
