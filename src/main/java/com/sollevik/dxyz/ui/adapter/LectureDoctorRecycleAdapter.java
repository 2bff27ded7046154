/*
 * Shows lecture articles in a RecyclerView. Each row shows the date, title, introduction and its
 * own position, plus a nested GridView of the article's doctors. Two text views in each row launch
 * screens: ppnbaTv opens VideoRoomActivity with the article id and a title, and clickaskTv opens
 * WebViewActivity with the article's business link. The click listeners capture the bound position
 * and read articleItem again when clicked.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.activity.WebViewActivity;

import java.util.ArrayList;

public class LectureDoctorRecycleAdapter extends RecyclerView.Adapter<LectureDoctorRecycleAdapter.LectureDoctorRvViewHolder> {
  Context mContext;
  /**
   * Appended to by addDatas and emptied by clearAdapter.
   */
  ArrayList<ArticleItem> articleItem = new ArrayList<>();

  public LectureDoctorRecycleAdapter(Context mContext) {
    this.mContext = mContext;
  }

  @NonNull
  @Override
  public LectureDoctorRvViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // Inflated without a parent, so the layout width and height set on the root element in the XML
    // are not applied here. setLevel is what installs explicit match-parent width and wrap-content
    // height.
    LectureDoctorRvViewHolder lectureDoctorRvViewHolder = new LectureDoctorRvViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_lecture_item, null));
    return lectureDoctorRvViewHolder;
  }

  public void clearAdapter() {
    articleItem.clear();
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull LectureDoctorRvViewHolder lectureDoctorRvViewHolder, final int i) {
    ArticleItem articelitem = articleItem.get(i);
    // A new grid adapter is made on every bind, so doctors from an article previously shown in
    // this holder never mix in. Calling addData after setAdapter notifies the grid to redraw. If
    // the doctor list is null, the grid stays empty.
    GridViewAdapter ga = new GridViewAdapter(mContext);
    lectureDoctorRvViewHolder.lectureDoctorGv.setAdapter(ga);
    ga.addData(articelitem.getAdoctor());
    lectureDoctorRvViewHolder.lectureDateTv.setText(articleItem.get(i).getAdate());
    lectureDoctorRvViewHolder.lectureTitleTv.setText(articleItem.get(i).getAtitle());
    // Shows the zero-based index as text, so the first row reads "0".
    lectureDoctorRvViewHolder.marker.setText(Integer.toString(i));
    lectureDoctorRvViewHolder.sharecontentTv.setText(articleItem.get(i).getAintroduction());
    lectureDoctorRvViewHolder.ppnbaTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(mContext, VideoRoomActivity.class);
        // Looked up from the list when clicked using the captured position i, not at bind time.
        intent.putExtra("aid", articleItem.get(i).getAid()); //传递出去的是哪个item
        intent.putExtra("categorytitle", articleItem.get(i).getGtitle()+"详情");
        mContext.startActivity(intent);
      }
    });
    lectureDoctorRvViewHolder.clickaskTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        // Opens the article's business link in WebViewActivity under the "alink" extra.
        intent.putExtra("alink", articleItem.get(i).getDbusinesslink());
        mContext.startActivity(intent);
      }
    });
  }

  @Override
  public int getItemCount() {
    return articleItem.size();
  }

  /**
   * Appends to the current list; call clearAdapter first to replace its contents.
   */
  public void addDatas(ArrayList<ArticleItem> articleItem) {
    this.articleItem.addAll(articleItem);
    notifyDataSetChanged();
  }

  static class LectureDoctorRvViewHolder extends RecyclerView.ViewHolder {
    TextView marker;
    TextView lectureTitleTv;
    TextView lectureDateTv;
    TextView sharecontentTv;
    GridView lectureDoctorGv;
    View itemView;
    TextView clickaskTv;
    TextView ppnbaTv;

    public LectureDoctorRvViewHolder(@NonNull View itemView) {
      super(itemView);
      this.itemView = itemView;
      marker = (TextView) itemView.findViewById(R.id.marker);
      lectureTitleTv = (TextView) itemView.findViewById(R.id.lecture_title_tv);
      lectureDateTv = (TextView) itemView.findViewById(R.id.lecture_date_tv);
      sharecontentTv = (TextView) itemView.findViewById(R.id.sharecontent_tv);
      lectureDoctorGv = (GridView) itemView.findViewById(R.id.lecture_doctor_gv);
      clickaskTv = (TextView) itemView.findViewById(R.id.clickask_tv);
      ppnbaTv = (TextView) itemView.findViewById(R.id.ppnba_tv);

    }

    /**
     * itemLevel is not read. The method only gives the row full-width, wrap-content layout params.
     */
    public void setLevel(int itemLevel) {
      ViewGroup.LayoutParams layoutparams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      itemView.setLayoutParams(layoutparams);

    }

  }

  private class GridViewAdapter extends BaseAdapter {

    Context contextgv;
    ArrayList<Doctor> doctorlist = new ArrayList<>();

    public GridViewAdapter(Context contextgv) {
      this.contextgv = contextgv;
    }

    /**
     * Ignores a null list but still notifies, which leaves the grid showing whatever it already
     * held.
     */
    public void addData(ArrayList<Doctor> docitems) {
      if (docitems != null) {
        doctorlist.addAll(docitems);
      }
      notifyDataSetChanged();
    }

    public void clearAdapter() {
      doctorlist.clear();
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return doctorlist.size();
    }

    @Override
    public Object getItem(int position) {
      return doctorlist.get(position);
    }

    @Override
    public long getItemId(int position) {
      // Uses the position itself as the stable id.
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHoldergv viewHoldergv;
      // Inflates and looks up the two child views only when the grid has no recycled cell. The
      // ViewHoldergv stored in the tag lets later calls skip findViewById.
      if (convertView == null) {
        viewHoldergv = new ViewHoldergv();
        convertView = LayoutInflater.from(contextgv).inflate(R.layout.activity_lecture_doctor_item, null);
        viewHoldergv.ivgv = (ImageView) convertView.findViewById(R.id.professor_item_img);
        viewHoldergv.tvgv = (TextView) convertView.findViewById(R.id.professor_item_tv);
        convertView.setTag(viewHoldergv);
      } else {
        viewHoldergv = (ViewHoldergv) convertView.getTag();
      }
      // centerCrop fills the image view, cropping the doctor's photo instead of letting it
      // letterbox.
      Glide.with(contextgv).load(doctorlist.get(position).getDimgurl()).centerCrop().into(viewHoldergv.ivgv);
      viewHoldergv.tvgv.setText(doctorlist.get(position).getDname());
      return convertView;
    }
  }

  /**
   * Caches the image and name views of one doctor cell; it is set as the cell view's tag.
   */
  static class ViewHoldergv {
    public ImageView ivgv;
    public TextView tvgv;
  }


  @Override
  public int getItemViewType(int position) {
    // Returning the position gives every row its own view type, so RecyclerView reuses a holder
    // only for the same position. onCreateViewHolder ignores the value.
    return position;
  }
}
