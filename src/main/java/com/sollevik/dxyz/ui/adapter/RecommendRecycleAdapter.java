/*
 * Builds one RecyclerView list with two sections: a recommended-video header, the video rows, a
 * recommended-doctor header, and the doctor rows. getItemViewType maps each adapter position to
 * one of four types by comparing it with the video count. onCreateViewHolder inflates a layout for
 * that type, and onBindViewHolder dispatches to a bind method that turns the position back into an
 * index into articleItem or doctorlist. addDatas supplies the two group objects the headers read
 * and appends their lists; under a GridLayoutManager, headers fill a whole row while body rows
 * take one span each.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.widget.CircleImageView;

import java.util.ArrayList;

public class RecommendRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The four view-type codes, shared by getItemViewType, onCreateViewHolder and the span lookup
     * so that headers and bodies can be told apart in all three places.
     */
    private static final int type_head1 = 4;
    private static final int type_body1 = 5;
    private static final int type_head2 = 6;
    private static final int type_body2 = 7;
    private Context context;
    /**
     * Group objects that hold each header's title and the style, title and id handed to
     * ActivityGoto when that header's "more" icon is tapped.
     */
    GlobalArticleItem recommendvideo=new GlobalArticleItem();
    GlobalArticleItem recommenddoctor=new GlobalArticleItem();
    /**
     * Flattened row data; their sizes drive getItemCount and every position-to-index conversion
     * below.
     */
    ArrayList<ArticleItem> articleItem=new ArrayList<>();
    ArrayList<Doctor> doctorlist=new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            // Both section headers share one title-plus-more layout; bindHolderRecommendHead picks
            // which group to show from the position alone.
            case type_head1:
            case type_head2:
                holder = new HolderRecommendHead(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.recommend_titlehead_more, parent, false));
                break;
            case type_body1:
                holder = new HolderRecommendvideo(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.recommend_video_item, parent, false));
				break;
            case type_body2:
                holder = new HolderRecommenddoctor(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.recommend_doctor, parent, false));
                break;
        }

        return holder;
    }
    public RecommendRecycleAdapter(Context context) {
        this.context = context;
    }

    /**
     * The group references are replaced, but the lists are appended, so a second call without
     * clearAdapter keeps the earlier rows while the headers show only the newest groups.
     */
    public void addDatas(GlobalArticleItem articleItem, GlobalArticleItem doctorlist) {
        this.recommendvideo=articleItem;
        this.recommenddoctor=doctorlist;
        this.articleItem.addAll(articleItem.getArticleItem());
        this.doctorlist.addAll(doctorlist.getDoctorlist());
        notifyDataSetChanged();
    }

    /**
     * Only the row lists are emptied; the group objects stay, and getItemCount never drops below
     * 2, so both headers keep rendering their last titles.
     */
    public void clearAdapter() {
        articleItem.clear();
        doctorlist.clear();
        notifyDataSetChanged();
    }

    public class HolderRecommendHead extends RecyclerView.ViewHolder {
        //推荐标题 更多 按钮头部
        TextView recommendTitleTv;
        ImageView recommendMoreIv;
        public HolderRecommendHead(View itemView) {
            super(itemView);
            recommendTitleTv =  (TextView) itemView.findViewById(R.id.recommend_title_tv);
            recommendMoreIv =  (ImageView) itemView.findViewById(R.id.recommend_more_iv);
        }
    }
    /**
     * Position 0 is the video header and position articleItem.size()+1 is the doctor header; with
     * 3 videos the doctor header sits at 4. Any other position leaves the holder as it was.
     */
    private void bindHolderRecommendHead(HolderRecommendHead holder,int position) {
        if(position==0){
            holder.recommendTitleTv.setText( recommendvideo.getGtitle());
            holder.recommendMoreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the adapter to have been built with an Activity context,
                    // otherwise the tap throws ClassCastException.
                    ActivityGoto.style((Activity) context,recommendvideo.getGstyle(),recommendvideo.getGtitle(),recommendvideo.getGid());
                }
            });
        }

        else if(position==articleItem.size()+1){
            holder.recommendTitleTv.setText(recommenddoctor.getGtitle());
            holder.recommendMoreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityGoto.style((Activity) context,recommenddoctor.getGstyle(),recommenddoctor.getGtitle(),recommenddoctor.getGid());
                }
            });
        }

    }

    public class HolderRecommendvideo extends RecyclerView.ViewHolder {
        //推荐 视频 内容
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView recommendVideoDescTv;
        RelativeLayout videoRl;
        public HolderRecommendvideo(View itemView) {
            super(itemView);
            recommendVideoIv =  (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv =  (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv =  (TextView) itemView.findViewById(R.id.recommend_video_desc_tv);
            videoRl =  (RelativeLayout) itemView.findViewById(R.id.video_rl);
        }
    }
    /**
     * Video rows start right after the first header, so position-1 is the list index; position 1
     * maps to item 0.
     */
    private void bindHolderRecommendvideo(HolderRecommendvideo holder,int position) {
        Glide.with(context).
                load(articleItem.get(position-1).getAimgurl()).
                centerCrop().
                into(holder.recommendVideoIv);
        holder.recommendVideoTitleTv.setText(articleItem.get(position-1).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position-1).getAdescribe());
        // The click handler looks the item up again from the position captured at bind time, using
        // whatever articleItem holds when the tap happens.
        holder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid",articleItem.get(position-1).getAid());
                intent.putExtra("categorytitle", "推荐视频详情");//面包屑标题
                context.startActivity(intent);
            }
        });
    }

    public class HolderRecommenddoctor extends RecyclerView.ViewHolder {
        //推荐 医生 内容
        CircleImageView recommendDoctorHead;
        TextView recommenddDoctornameHomeTv;
        TextView recommendDoctorpositionHomeTv;
        TextView recommendDoctorhospitalHomeTv;
        Button recommendDoctordetailHomeBtn;
        Button recommendClickaskHomeBtn;
        public HolderRecommenddoctor(View itemView) {
            super(itemView);
            recommendDoctorHead =  (CircleImageView) itemView.findViewById(R.id.recommend_doctor_head);
            recommenddDoctornameHomeTv =  (TextView) itemView.findViewById(R.id.recommend_doctorname_home_tv);
            recommendDoctorpositionHomeTv =  (TextView) itemView.findViewById(R.id.recommend_doctorposition_home_tv);
            recommendDoctorhospitalHomeTv =  (TextView) itemView.findViewById(R.id.recommend_doctorhospital_home_tv);
            recommendDoctordetailHomeBtn =  (Button) itemView.findViewById(R.id.recommend_doctordetail_home_btn);
            recommendClickaskHomeBtn =  (Button) itemView.findViewById(R.id.recommend_clickask_home_btn);
        }
    }
    /**
     * Doctor rows come after the video header, every video and the doctor header, so the index is
     * position-2-articleItem.size(); with 3 videos, position 5 maps to doctor 0.
     */
    private void bindHolderRecommenddoctor(HolderRecommenddoctor holder,int position) {
        Glide.with(context).
                load(doctorlist.get((position-2)-articleItem.size()).getDimgurl()).
                centerCrop().
                into(holder.recommendDoctorHead);
        holder.recommenddDoctornameHomeTv.setText(doctorlist.get((position-2)-articleItem.size()).getDname());
        holder.recommendDoctorpositionHomeTv.setText(doctorlist.get((position-2)-articleItem.size()).getDposition());
        holder.recommendDoctorhospitalHomeTv.setText(doctorlist.get((position-2)-articleItem.size()).getDhospital());
        // The detail button sends the doctor's profile link (getDlink) and titles the screen with
        // the group title plus "详情".
        holder.recommendDoctordetailHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                // The ""+ prefix makes these extras Strings whatever the getter returns, while
                // alink and gstyle keep the getter's own type.
                intent.putExtra("aid",""+doctorlist.get((position-2)-articleItem.size()).getDid());
                intent.putExtra("atitle",""+doctorlist.get((position-2)-articleItem.size()).getDname());
                intent.putExtra("adesc",""+doctorlist.get((position-2)-articleItem.size()).getDdesc());
                intent.putExtra("aphoto",""+doctorlist.get((position-2)-articleItem.size()).getDimgurl());
                intent.putExtra("alink",doctorlist.get((position-2)-articleItem.size()).getDlink());
                intent.putExtra("categorygtitle",recommenddoctor.getGtitle()+"详情");
                intent.putExtra("gstyle",doctorlist.get((position-2)-articleItem.size()).getGstyle());
                context.startActivity(intent);
            }
        });
        // The ask button opens the same DetailActivity with the same extras, except that alink
        // comes from getDbusinesslink and the title suffix is "免费咨询".
        holder.recommendClickaskHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid",""+doctorlist.get((position-2)-articleItem.size()).getDid());
                intent.putExtra("atitle",""+doctorlist.get((position-2)-articleItem.size()).getDname());
                intent.putExtra("adesc",""+doctorlist.get((position-2)-articleItem.size()).getDdesc());
                intent.putExtra("aphoto",""+doctorlist.get((position-2)-articleItem.size()).getDimgurl());
                intent.putExtra("alink",doctorlist.get((position-2)-articleItem.size()).getDbusinesslink());
                intent.putExtra("gstyle",doctorlist.get((position-2)-articleItem.size()).getGstyle());
                intent.putExtra("categorygtitle",recommenddoctor.getGtitle()+"免费咨询");
                context.startActivity(intent);
            }
        });

    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than by view type, so both header types reach the
        // same bind method.
        if (holder instanceof HolderRecommendHead) {
            bindHolderRecommendHead((HolderRecommendHead)holder,position);
        } else if (holder instanceof HolderRecommendvideo) {
            bindHolderRecommendvideo((HolderRecommendvideo)holder,position);

        } else if (holder instanceof HolderRecommenddoctor) {
            bindHolderRecommenddoctor((HolderRecommenddoctor)holder,position);
        }
    }

    @Override
    public int getItemCount() {
        // The +2 counts the two headers, which are present even when a list is empty; 3 videos and
        // 4 doctors give 9 rows.
        return doctorlist.size()+articleItem.size()+2 ;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 videos the ranges are: 0 is head1, 1–3 are body1, 4 is head2, and 5 onward are
        // body2. A position outside every range falls through to 0.
        if (position==0) {
            return type_head1;//头
        } else if (position>0&&position<=articleItem.size()) {
            return type_body1;//内容
        }
        else if (position>articleItem.size()&&position<=articleItem.size()+1) {
            return type_head2;//头
        }
        else if (position>articleItem.size()+1&&position<=articleItem.size()+2+doctorlist.size()) {
            return type_body2;//内容
        }
        return 0;
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers return the full span count so they take a whole row; body rows take
                    // one span, so with a span count of 2 the videos and doctors appear two per
                    // row.
                    int type = getItemViewType(position);
                    switch (type) {
                        case type_head1:return gridManager.getSpanCount();
                        case type_body1:return 1;
                        case type_head2:return gridManager.getSpanCount();
                        case type_body2:return 1;
                    }
                    // Any other type, including the 0 fallback, is laid out full width.
                    return gridManager.getSpanCount();
                }
            });
        }
    }
}
