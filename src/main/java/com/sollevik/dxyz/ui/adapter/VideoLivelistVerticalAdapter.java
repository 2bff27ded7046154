/*
 * Binds each ArticleItem in a list to one vertical video row with a MyVideoPlayer, counters and
 * action buttons. Player events (send message, pay prompt, full screen, user actions) go to one
 * play listener given to the constructor. The share, praise, collect and comment taps go to the
 * other constructor listeners, each call only made when that listener is non-null. A tap on the
 * row body opens VideoRoomActivity and a tap on the booking view opens WebViewActivity, both
 * started from the stored context, which must be an Activity for the player height to be measured.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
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

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerCollect;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPlay;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPraise;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerShare;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.view.MyVideoPlayer;
import com.sollevik.dxyz.ui.widget.CircleImageView;
import com.sollevik.dxyz.util.ScreenUtils;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;

import java.util.ArrayList;

public class VideoLivelistVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor's list reference, so the initial empty list is discarded and
     * changes the caller makes to that list appear here once the adapter is notified.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    /**
     * Used both to start activities and, cast to Activity, to read the screen width, so a
     * non-Activity context makes binding fail with a ClassCastException.
     */
    Context context;

    private ItemClickListenerPraise mListenerPraise;
    private ItemClickListenerPlay mListenerPlay;
    private ItemClickListenerShare mListenerShare;
    private ItemClickListenerComment mListenerComment;
    private ItemClickListenerCollect mListenerCollect;

    /**
     * Any listener may be null; the callbacks below then do nothing for that action. The parameter
     * order puts collect before share, unlike the field order.
     */
    public VideoLivelistVerticalAdapter(ArrayList<ArticleItem> articleItem, Context context,
                                        ItemClickListenerPraise listenerPraise,
                                        ItemClickListenerPlay listenerPlay,
                                        ItemClickListenerCollect listenerCollect,
                                        ItemClickListenerShare listenershare,
                                        ItemClickListenerComment listenerComment) {
        this.articleItem = articleItem;
        this.context = context;
        this.mListenerPraise = listenerPraise;
        this.mListenerPlay = listenerPlay;
        this.mListenerShare = listenershare;
        this.mListenerComment = listenerComment;
        this.mListenerCollect = listenerCollect;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one row type exists, so viewType is ignored; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new VideolistVerticalItem(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.recommend_video_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder only creates VideolistVerticalItem.
        bindVideolistVertical((VideolistVerticalItem) holder, position);
    }

    /**
     * Every listener is set again on each bind because holders are recycled. Each closure captures
     * position, so a click reads whichever item sits at that index when the tap happens.
     */
    public void bindVideolistVertical(VideolistVerticalItem holder, final int position) {
        holder.customVideoplayerStandard.setOnSendMsgListener(new MyVideoPlayer.OnSendMsgListener() {
            @Override
            public void sendMsg(String url) {
                if (mListenerPlay != null) {
                    mListenerPlay.sendMsg(url);
                }
            }
        });

        holder.customVideoplayerStandard.setOnPayListener(new MyVideoPlayer.OnPayListener() {
            @Override
            public void showPay() {
                if (mListenerPlay != null) {
                    mListenerPlay.showPay();
                }
            }
        });

        holder.customVideoplayerStandard.setOnFullScreenListener(new MyVideoPlayer.OnFullScreenListener() {
            @Override
            public void onFullScreen(MyVideoPlayer cjVideoPlayerStandard) {
                if (mListenerPlay != null) {
                    mListenerPlay.onFullScreen(cjVideoPlayerStandard);
                }
            }
        });

        // All player user-action events are passed through unchanged, including the varargs array.
        holder.customVideoplayerStandard.setJcUserAction(new JCUserAction() {
            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                if (mListenerPlay != null) {
                    mListenerPlay.onEvent(type, url, screen, objects);
                }
            }
        });

        //视频+列表
        holder.recommendVideoLl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                // The room gets the item id as "aid" and a title made of the group title plus the
                // suffix meaning "details", e.g. gtitle "Heart" gives "Heart详情".
                intent.putExtra("aid", articleItem.get(position).getAid());
                intent.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });

        //转发
        if (articleItem.get(position).getAtranspondnumber() != null && !"".equals(articleItem.get(position).getAtranspondnumber())) {
            // A null or empty forward count falls back to the label meaning "share"; any other
            // string, even "0", is shown as it is.
            holder.healthVideoForward.setText(articleItem.get(position).getAtranspondnumber());
        } else {
            holder.healthVideoForward.setText("分享");
        }
        //转发
        holder.healthVideoForward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mListenerShare != null) {
                    mListenerShare.Onclick(v, articleItem.get(position));
                }
            }
        });

        if (articleItem.get(position).getAlikenumber() != null && !"".equals(articleItem.get(position).getAlikenumber())) {
            // Same fallback as the forward count, using the label meaning "like".
            holder.healthVideoPraise.setText(articleItem.get(position).getAlikenumber());
        } else {
            holder.healthVideoPraise.setText("点赞");
        }

        //点赞
        holder.healthVideoPraise.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mListenerPraise != null) {
                    mListenerPraise.Onclick(v, articleItem.get(position));
                    // After the listener is told, the label shows the item's stored like count
                    // plus one, reading null or empty as 0, so "12" shows "13" and "" shows "1".
                    // The value comes from the item, not from the label, and a non-numeric count
                    // makes Integer.parseInt throw.
                    String likeNumber = articleItem.get(position).getAlikenumber();
                    int likes = (likeNumber == null || "".equals(likeNumber)) ? 0 : Integer.parseInt(likeNumber);
                    holder.healthVideoPraise.setText(Integer.toString(likes + 1));
                }
            }
        });
        //收藏
        holder.healthVideoCollect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mListenerCollect != null) {
                    mListenerCollect.Onclick(v, articleItem.get(position));
                }
            }
        });
        //评论
        holder.healthVideoComment.setText("评论");
        // The comment label is always reset to the fixed text meaning "comment"; no count is shown
        // for it.
        holder.healthVideoComment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mListenerComment != null) {
                    mListenerComment.Onclick(v, articleItem.get(position));
                }
            }
        });

        holder.healthVideoSource.setText(articleItem.get(position).getApublishername());
        // Glide ties the load to the context's lifecycle and centre-crops the publisher avatar
        // into the circular view.
        Glide.with(context).load(articleItem.get(position).getApubheadpicurl()).centerCrop().into(holder.healthVideoHeadIv);
        holder.healthVideoTitile.setText(articleItem.get(position).getAtitle());
        holder.healthVideoPostion.setText(articleItem.get(position).getApublisherrole());

        holder.doctorBookingTv.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The booking link is passed to WebViewActivity as the "alink" extra.
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });

        // Width matches the parent; height comes from ScreenUtils.aheight with the 195 and 360
        // pair and the current screen width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.aheight(195, 360, ScreenUtils.getScreenWidth((Activity) context)));
        holder.customVideoplayerStandard.setLayoutParams(layoutParams);
        Glide.with(context).load(articleItem.get(position).getAimgurl()).centerCrop().into(holder.customVideoplayerStandard.thumbImageView);
        // setUp is skipped when the link or the title is null, so a recycled player keeps the
        // source from its previous bind.
        if (articleItem.get(position).getAlink() != null && articleItem.get(position).getAtitle() != null) {
            holder.customVideoplayerStandard.setUp(articleItem.get(position).getAlink(), 1, articleItem.get(position).getAtitle());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return articleItem == null ? 0 : articleItem.size();
    }

    public class VideolistVerticalItem extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        MyVideoPlayer customVideoplayerStandard;
        TextView healthVideoForward;
        TextView healthVideoPraise;
        TextView healthVideoComment;
        TextView healthVideoCollect;
        TextView healthVideoSource;
        CircleImageView healthVideoHeadIv;
        SuperTextView doctorBookingTv;
        TextView healthVideoPostion;
        TextView healthVideoTitile;
        LinearLayout recommendVideoLl;
        ImageView recommendVideoIv;

        public VideolistVerticalItem(View itemView) {
            super(itemView);

            // Looks up each view once per inflated row so that binding only sets content; the
            // player needs an explicit cast to MyVideoPlayer.
            customVideoplayerStandard = (MyVideoPlayer) itemView.findViewById(R.id.custom_videoplayer_standard);
            healthVideoForward = itemView.findViewById(R.id.health_video_forward);
            healthVideoPraise = itemView.findViewById(R.id.health_video_praise);
            healthVideoComment = itemView.findViewById(R.id.health_video_comment);
            healthVideoCollect = itemView.findViewById(R.id.health_video_collect);
            healthVideoSource = itemView.findViewById(R.id.health_video_source);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            healthVideoHeadIv = itemView.findViewById(R.id.health_video_head_iv);
            healthVideoPostion = itemView.findViewById(R.id.health_video_postion);

            doctorBookingTv = itemView.findViewById(R.id.doctor_booking_tv);
            healthVideoTitile = itemView.findViewById(R.id.health_video_titile);
            recommendVideoLl = itemView.findViewById(R.id.recommend_video_ll);
        }
    }
}
