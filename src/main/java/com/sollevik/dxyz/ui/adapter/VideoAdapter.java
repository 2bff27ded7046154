/*
 * Binds a feed of playable video posts, each row holding a JZVideoPlayerStandard player, a
 * publisher avatar, a description, counts and like, comment, share and gift controls. addDatas
 * appends rows and ClearAdapter empties them, and both refresh the whole list. Comment, share and
 * like taps are forwarded to listeners the host sets, while avatar and gift taps start screens
 * directly. Liking takes two steps: the like listener receives the tapped LikeButton with its
 * item, and the host later reports the outcome through islike, which sets the liked state on the
 * remembered button and rebinds every row.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerLiked;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerShare;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoDRoomActivity;
import com.sollevik.dxyz.ui.widget.GlideCircleTransform;

import java.util.ArrayList;

import org.like.LikeButton;
import org.like.OnLikeListener;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context mContext;
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    /**
     * Praise button of the row bound most recently; islike falls back to it when no tap has been
     * recorded.
     */
    LikeButton myLikeButton;
    /**
     * Button whose like or unlike event fired last; the OnLikeListener sets it and islike clears
     * it after one use.
     */
    private LikeButton clickedLikeButton;
    boolean myislike;
    private String key;
    /**
     * Obtained once per adapter from MyApplication.getContext() and cast, so that call must return
     * the MyApplication instance; it serves the cached praise counts.
     */
    private MyApplication appContext = (MyApplication) MyApplication.getContext();
     private ItemClickListenerComment mListenerComment;
    private ItemClickListenerShare mListenerShare;
    private ItemClickListenerLiked mListenerLiked;

    public VideoAdapter(Context context) {
        mContext = context;

    }

    /**
     * Appends rather than replaces, so paging adds rows below the existing ones; call ClearAdapter
     * first to start a fresh list.
     */
    public void addDatas(ArrayList<ArticleItem> list) {
        articleItem.addAll(list);
        notifyDataSetChanged();
    }

    public void ClearAdapter() {
        articleItem.clear();
        notifyDataSetChanged();
    }
    /**
     * boolean类型数据返回到当前适配器
     */
    public void islike(boolean islike,String key) {
        this.myislike=islike;
        // Prefers the button the user actually tapped; clearing it afterwards makes the next call
        // fall back to myLikeButton unless a new tap arrives.
        LikeButton target = clickedLikeButton != null ? clickedLikeButton : myLikeButton;
        clickedLikeButton = null;
        if (target != null) {
            target.setLiked(myislike);
        }
      // Rebinds every row, so the cached praise counts are read again for the visible rows.
      notifyDataSetChanged();
    }
    /**
     * set接口
     */
    public void setOnItemClickListenerComment(ItemClickListenerComment listener) {
        this.mListenerComment = listener;
    }
    public void setOnItemClickListenerShare(ItemClickListenerShare listener) {
        this.mListenerShare = listener;
    }
    public void setOnItemClickListenerLike(ItemClickListenerLiked listener) {
        this.mListenerLiked = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_play_video, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,final  int position) {
        // The fullscreen and back buttons are hidden on each bind so the player stays inline in
        // its row.
        holder.jzVideo.setUp(String.valueOf(articleItem.get(position).getAlink()), 0, "");
        holder.jzVideo.fullscreenButton.setVisibility(View.GONE);
        holder.jzVideo.backButton.setVisibility(View.GONE);
        holder.tvcontext.setText(articleItem.get(position).getAdescribe());
        holder.tvUsername.setText(articleItem.get(position).getAtitle());

        holder.tv_commit.setText(articleItem.get(position).getAcommentnumber());
        holder.tv_share.setText(articleItem.get(position).getAsharenumber());
        Glide.with(mContext).load(articleItem.get(position).getApubheadpicurl()).bitmapTransform(new GlideCircleTransform(mContext)).into(holder.ivIcon);

//给头像添加点击事件
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publisher role "1" opens VideoDRoomActivity with the whole item serialized under
                // "articleItem"; any other role, including null, opens DoctorDetailActivity with
                // the item's did sent as the "aid" extra.
                if ("1".equals(articleItem.get(position).getApublisherrole())) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, VideoDRoomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("articleItem", articleItem.get(position));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DoctorDetailActivity.class);
                    intent.putExtra("aid", "" + articleItem.get(position).getDid());
                    intent.putExtra("categorygtitle", articleItem.get(position).getApublishername() + "详情");
                    mContext.startActivity(intent);
                }
            }
        });
//返回按钮
        holder.ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Tagging the button with its item lets the like listener read the row's data from the
        // button itself instead of from a captured position.
        holder.praise_page.setTag(articleItem.get(position));
        // The cached praise count is stored under a key built from gid, aid and the "praisenumber"
        // suffix. tv_like is replaced only when isReadDataCache returns false for that key;
        // otherwise it keeps its current text.
        if (!appContext.isReadDataCache(articleItem.get(position).getGid() + articleItem.get(position).getAid() + "praisenumber")) {

            Log.d("ccdd", articleItem.get(position).getGid() + articleItem.get(position).getAid() + "praisenumber");

            holder.tv_like.setText(appContext.getProperty(articleItem.get(position).getGid() + articleItem.get(position).getAid() + "praisenumber"));

        }

        // Overwritten on each bind, so it ends up pointing at the praise button of the last row
        // bound, which need not be the tapped one.
        myLikeButton=holder.praise_page;
        holder.praise_page.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // Liked and unliked do the same thing: remember the button for islike, then hand
                // the button, its tagged item and the row's tv_like to the host listener.
                clickedLikeButton = likeButton;
                //是否为空
                if (mListenerLiked != null) {
                    mListenerLiked.Onclick(likeButton, (ArticleItem) likeButton.getTag(), holder.tv_like);
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                clickedLikeButton = likeButton;
                //是否为空
                if (mListenerLiked != null) {
                    mListenerLiked.Onclick(likeButton, (ArticleItem) likeButton.getTag(), holder.tv_like);
                }
            }
        });







        // The comment and share controls are LikeButtons used here as plain clickable views. Taps
        // go to the host listeners with the item at the bind-time position, and nothing happens if
        // no listener is set.
        holder.iv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenerComment != null) {
                    mListenerComment.Onclick(v, articleItem.get(position));
                }

            }
        });
        holder.iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenerShare != null) {
                    mListenerShare.Onclick(v, articleItem.get(position));
                }
            }
        });

        holder.iv_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts mContext to Activity, so the adapter must be created with an Activity
                // context for the gift button; it passes a fixed style code and label to
                // ActivityGoto.style.
                ActivityGoto.style((Activity) mContext, "14", "免费咨询", "");
            }
        });
    }


    @Override
    public int getItemCount() {
        return articleItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public JZVideoPlayerStandard jzVideo;
        LinearLayout ll_back;
        ImageView ivIcon;
        TextView tvUsername, tvcontext, tv_like, tv_commit, tv_share;
        ImageView iv_gift;
        LikeButton iv_commit;
        LikeButton iv_share;
        LikeButton praise_page;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_back = itemView.findViewById(R.id.ll_back);
            iv_commit = itemView.findViewById(R.id.iv_commit);
            jzVideo = (JZVideoPlayerStandard) itemView.findViewById(R.id.jzVideo);
            tvUsername = (TextView) itemView.findViewById(R.id.tv_username);
            tvcontext = (TextView) itemView.findViewById(R.id.tv_context);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_like = (TextView) itemView.findViewById(R.id.tv_like);

            tv_commit = (TextView) itemView.findViewById(R.id.tv_commit);

            tv_share = (TextView) itemView.findViewById(R.id.tv_share);

            iv_gift = (ImageView) itemView.findViewById(R.id.iv_gift);
            iv_share = (LikeButton) itemView.findViewById(R.id.iv_share);
            praise_page = (LikeButton) itemView.findViewById(R.id.praise_page);
        }
    }
}
