/*
 * Shows a vertical list of doctor rows in a RecyclerView and opens DetailActivity when a row is
 * tapped. The owner creates the adapter with a Context, fills it through addDatas and empties it
 * through clearAdapter; both change the one categoryd list and then redraw every row.
 * onCreateViewHolder inflates doctorlist_item into a HolderDoctorList, and onBindViewHolder casts
 * back to that type, so the adapter supports a single view type. Binding loads the photo with
 * Glide and wires two tap areas that open the same screen with different link extras.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.sollevik.dxyz.bean.MyDoctor;
import com.sollevik.dxyz.ui.activity.DetailActivity;

import java.util.ArrayList;

public class DoctorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for all rows, owned by the adapter; addDatas copies the caller's elements into
     * it rather than keeping the caller's list.
     */
    ArrayList<MyDoctor> categoryd = new ArrayList<>();
    /**
     * Used both as the Glide request scope and to start DetailActivity, so it must be non-null
     * before the first bind; only the constructor sets it.
     */
    private Context context;


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HolderDoctorList(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.doctorlist_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever produces HolderDoctorList; a second
        // layout would need getItemViewType and a branch here.
        bindHolderDoctorList((HolderDoctorList) holder, position);
    }

    /**
     * position is the index at bind time, and each listener calls categoryd.get(position) when
     * tapped, so it reads whatever item sits at that index at click time.
     */
    private void bindHolderDoctorList(HolderDoctorList holder, final int position) {
        Glide.with(context).load(categoryd.get(position).getImg()).into(holder.doctorhead);
        holder.doctorname.setText(categoryd.get(position).getName());
        holder.doctorgood.setText(categoryd.get(position).getGood());
        holder.doctorposition.setText(categoryd.get(position).getPosition());
        holder.doctorinquiries.setText(categoryd.get(position).getReservations());
        holder.ask_doctor_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转医生详情页
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                // Prefixing with an empty string turns each value into text, e.g. an id of 42
                // becomes "42" and a null title becomes "null"; alink is passed exactly as
                // returned.
                intent.putExtra("aid", "" + categoryd.get(position).getId());
                intent.putExtra("atitle", "" + categoryd.get(position).getTitle());
                intent.putExtra("adesc", "" + categoryd.get(position).getGood());
                intent.putExtra("aphoto", "" + categoryd.get(position).getImg());
                intent.putExtra("alink", categoryd.get(position).getLink());
                // gstyle and categorygtitle are always present in this intent but empty.
                intent.putExtra("gstyle", "");
                intent.putExtra("categorygtitle", "");
                context.startActivity(intent);
            }
        });
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other tap area, which passes the item's own link, this one builds the
                // link from a fixed server address plus the item id and a fixed type parameter.
                String alink = "http://gk.vendor.example/app1dxbhys/index.php/Index/doctorurl?id=" + categoryd.get(position).getId() + "&type=" + "癫痫专家";
                Intent intent1 = new Intent();
                intent1.setClass(context, DetailActivity.class);

                intent1.putExtra("aid", "" + categoryd.get(position).getId());
                intent1.putExtra("atitle", "" + categoryd.get(position).getTitle());
                intent1.putExtra("adesc", "" + categoryd.get(position).getGood());
                intent1.putExtra("aphoto", "" + categoryd.get(position).getImg());
                intent1.putExtra("alink", alink);

                intent1.putExtra("gstyle", "");
                intent1.putExtra("categorygtitle", "");
                context.startActivity(intent1);
            }
        });
    }
    public class HolderDoctorList extends RecyclerView.ViewHolder {
        TextView doctorposition;
        TextView doctorinquiries;
        ImageView doctorhead;
        TextView doctorname;
        TextView doctorgood;
        LinearLayout homeRequiredArticleCard;
        LinearLayout ask_doctor_ll;

        public HolderDoctorList(View itemView) {
            super(itemView);
            doctorposition = (TextView) itemView.findViewById(R.id.reason_item_text4);
            doctorgood = (TextView) itemView.findViewById(R.id.reason_item_text44);
            doctorhead = (ImageView) itemView.findViewById(R.id.reason_item_img);
            doctorname = (TextView) itemView.findViewById(R.id.reason_item_text1);
            doctorinquiries = (TextView) itemView.findViewById(R.id.reason_item_text11);
            homeRequiredArticleCard = (LinearLayout) itemView.findViewById(R.id.professor_drawable_ll);
            ask_doctor_ll = (LinearLayout) itemView.findViewById(R.id.ask_doctor_ll);
        }
    }

    /**
     * The adapter starts with an empty list, so no rows show until addDatas is called.
     */
    public DoctorListAdapter(Context context) {
        this.context = context;

    }

    //往适配器里添加医生数据
    public void addDatas(ArrayList<MyDoctor> categoryd) {

        // Appends after existing rows, so repeated calls accumulate, e.g. two pages of 10 give 20
        // rows; duplicates are kept.
        this.categoryd.addAll(categoryd);
        // A full refresh rebinds every visible row instead of animating only the inserted range.
        this.notifyDataSetChanged();
    }

    //清空适配器数据
    public void clearAdapter() {
        // Clearing and then notifying leaves getItemCount at 0, so the list shows no rows.
        categoryd.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return categoryd.size();
    }
}
