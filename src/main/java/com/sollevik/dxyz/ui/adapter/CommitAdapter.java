/*
 * Shows user comments in a RecyclerView, binding each row's face image, name, content and date
 * from a UserComment. The adapter owns its list: callers fill it through addDatas, which appends
 * and refreshes, and empty it through clearAdapter. A reload therefore means clearAdapter followed
 * by addDatas. The listener interface and setter store a callback that takes a position and a key.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.UserComment;
import com.sollevik.dxyz.ui.widget.CircleImageView;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;

import java.util.ArrayList;

public class CommitAdapter extends RecyclerView.Adapter<CommitAdapter.MyViewHolder> {

    ArrayList<UserComment> usercommentlist = new ArrayList<UserComment>();
    private LayoutInflater inflater;
    private Context context;
    public  CommitAdapter.OnItemClickListener mOnItemClickListerer;
    String key;
    public void setmOnItemClickListerer(CommitAdapter.OnItemClickListener mOnItemClickListerer) {
        this.mOnItemClickListerer = mOnItemClickListerer;

    }
    public CommitAdapter(Context context) {
        this.context = context;
        // The inflater is built once from the constructor's context and reused by every
        // onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }


    @Override
    public CommitAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_video_commit,parent,false);
        CommitAdapter.MyViewHolder holder=new CommitAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommitAdapter.MyViewHolder holder,final int position) {
        // The face image goes through GlideRoundTransform and centerCrop before being set into the
        // row's image view.
        Glide.with(context).load(usercommentlist.get(position).getUcface()).transform(new GlideRoundTransform(context)).centerCrop().into(holder.videorelateIv);
        holder.videocommenteNameTv.setText(usercommentlist.get(position).getUcname());
        holder.videocommenteContentTv.setText(usercommentlist.get(position).getUccontent());
        holder.videocommenteDateTv.setText(usercommentlist.get(position).getUcdate());

    }

    @Override
    public int getItemCount() {
        return usercommentlist.size();
    }



    /**
     * Holds the row's views, found once when the holder is created, so that binding does not
     * repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView videorelateIv;
        TextView videocommenteNameTv;
        TextView videocommenteContentTv;
        TextView videocommenteDateTv;
        TextView videocommentePraisenumberTv;
        LinearLayout videocommentLl;


        public MyViewHolder(View itemView) {
            super(itemView);
            videorelateIv=itemView.findViewById(R.id.videocommente_iv);
            videocommenteNameTv=itemView.findViewById(R.id.videocommente_name_tv);
            videocommenteContentTv=itemView.findViewById(R.id.videocommente_content_tv);
            videocommenteDateTv=itemView.findViewById(R.id.videocommente_date_tv);
            videocommentLl=itemView.findViewById(R.id.videocomment_ll);

        }
    }
    public void addDatas(ArrayList<UserComment> list,String key) {
        //增加数据，而不是把元数据清除
        usercommentlist.addAll(list);
        // The key from the most recent addDatas call replaces any earlier one.
        this.key=key;

        // notifyDataSetChanged rebinds every row, including the rows that were already shown
        // before the append.
        notifyDataSetChanged();
    }
    public void clearAdapter() {
        // Emptying the list and notifying makes getItemCount return 0, so all rows are removed.
        usercommentlist.clear();
        notifyDataSetChanged();

    }

    public interface OnItemClickListener{
        void onItemClick(int position,String key);

    }

}
