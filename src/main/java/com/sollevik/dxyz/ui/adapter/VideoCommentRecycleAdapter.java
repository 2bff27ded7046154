/*
 * Lists the comments under a video, one row per UserComment showing avatar, name, like count, text
 * and date. addDatas appends a page of comments and records a key, clearAdapter empties the list,
 * and both redraw everything. getItemViewType returns TYPE_TYPE for every position, so
 * onCreateViewHolder always takes its single case and onBindViewHolder always finds a
 * HolderVideoComment.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.util.Log;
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

public class VideoCommentRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<UserComment> usercommentlist = new ArrayList<>();
    String key;
    private Context context;
    /**
     * Sole view type; the value only has to match between getItemViewType and onCreateViewHolder.
     */
    public static final int TYPE_TYPE = 19;

    public VideoCommentRecycleAdapter(Context context) {
        this.context = context;
    }

    //适配器添加数据
    public void addDatas(ArrayList<UserComment> mdata, String key) {
        // Appends, so loading more comments keeps the earlier ones; call clearAdapter before a
        // full reload.
        usercommentlist.addAll(mdata);
        // Each call overwrites the key, so only the key of the most recent page is kept.
        this.key = key;
        notifyDataSetChanged();

    }

    public void clearAdapter() {
        usercommentlist.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_TYPE: {
                RecyclerView.ViewHolder holder = new HolderVideoComment(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videocomment_item, viewGroup, false));
                return holder;

            }

        }
        // Reached only for a view type other than TYPE_TYPE, which getItemViewType never returns.
        Log.d("error", "viewholder is null");
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The instanceof check guards the cast; with a single view type it always passes.
        if (viewHolder instanceof HolderVideoComment) {
            bindHolderVideoComment((HolderVideoComment) viewHolder, i);
        }

    }

    @Override
    public int getItemCount() {
        return usercommentlist.size();
    }

    private void bindHolderVideoComment(HolderVideoComment holdervideocomment, int i) {
            // The avatar is rounded by GlideRoundTransform, then center-cropped into a
            // CircleImageView.
            Glide.with(context).load(usercommentlist.get(i).getUcface()).transform(new GlideRoundTransform(context)).centerCrop().into(holdervideocomment.videorelateIv);

        holdervideocomment.videocommenteNameTv.setText(usercommentlist.get(i).getUcname());
        holdervideocomment.videocommentePraisenumberTv.setText(usercommentlist.get(i).getUclikenum());
        holdervideocomment.videocommenteContentTv.setText(usercommentlist.get(i).getUccontent());

        holdervideocomment.videocommenteDateTv.setText(usercommentlist.get(i).getUcdate());

    }


    @Override
    public int getItemViewType(int position) {


        return TYPE_TYPE;

    }


    public class HolderVideoComment extends RecyclerView.ViewHolder {
        CircleImageView videorelateIv;
        TextView videocommenteNameTv;
        TextView videocommenteContentTv;
        TextView videocommentePraisenumberTv;
        TextView videocommenteDateTv;
        LinearLayout videocommentLl;


        public HolderVideoComment(View itemView) {
            super(itemView);
            videorelateIv = itemView.findViewById(R.id.videocommente_iv);
            videocommenteNameTv = itemView.findViewById(R.id.videocommente_name_tv);
            videocommentePraisenumberTv = itemView.findViewById(R.id.videocommente_praisenumber_tv);
            videocommenteContentTv = itemView.findViewById(R.id.videocommente_content_tv);
            videocommenteDateTv = itemView.findViewById(R.id.videocommente_date_tv);
            videocommentLl = itemView.findViewById(R.id.videocomment_ll);


        }
    }


}
