/*
 * Shows a category feed of video articles one full-height page at a time and plays the video in
 * the page that is currently shown. Pages of articles come from the MVP presenter. Every presenter
 * response arrives in getDataSuccess, which decides what kind of response it is by which part of
 * the result value is filled. When a page is reported as the bottom, the next page is requested.
 * When playback finishes, the feed scrolls to the next page unless the comment panel is open. The
 * fields daid, dtype, dalink and mygid are shared between list loading, like clicks, share
 * completion and the detail refresh that follows a like or share. A slide-in comment panel, a
 * bottom input bar that follows the soft keyboard, and a share board are layered over the feed;
 * the share board is guarded by a storage-permission prompt the first time it is used.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jiguang.share.weibo.SinaWeiboMessage;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerLiked;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerShare;
import com.sollevik.dxyz.interfacepackage.OnViewPagerListener;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoard;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoardlistener;
import com.sollevik.dxyz.other.myjshare.uitool.SnsPlatform;
import com.sollevik.dxyz.ui.activity.LoginActivity;
import com.sollevik.dxyz.ui.adapter.CommitAdapter;
import com.sollevik.dxyz.ui.adapter.PermissionAdapter;
import com.sollevik.dxyz.ui.adapter.VideoAdapter;
import com.sollevik.dxyz.ui.view.LoginMyView;
import com.sollevik.dxyz.ui.view.MyDouYinPlayer;
import com.sollevik.dxyz.ui.widget.PagerLayoutManager;
import com.sollevik.dxyz.util.GetScreenWinth;
import com.sollevik.dxyz.util.SoftKeyBoardListener;
import com.sollevik.dxyz.util.SoftKeyHideShow;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.util.UtanAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DouYinFragment extends MvpFragment<MainPresenter> implements MainView, SwipeRefreshLayout.OnRefreshListener {

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Static application handle, read once when the class loads. It supplies the login uid and the
     * stored "appid" property for most requests. The comment send path uses the instance field
     * appcontext instead.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    private static final String TAG = "DetailActivity";
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.lay_refresh)
    SwipeRefreshLayout layRefresh;
    private View rootView = null;
    /**
     * Player found in the page most recently passed to playVideo. It is released in onDestroyView
     * and when the fragment is hidden, and resumed in onResume.
     */
    private MyDouYinPlayer jzVideo;
    /**
     * Replaced by a new instance on every setAdapter call, so a refresh discards all items that
     * were loaded before.
     */
    private VideoAdapter douadapter;
    private PagerLayoutManager mLayoutManager;
    SharedPreferences preferences;
    /**
     * Index of the currently selected page. The finish listener post-increments it, so each
     * finished video advances the target by one.
     */
    private int positionClick = 0;
    /**
     * Set to false while the comment panel is open, which stops the finish listener from
     * auto-scrolling under the panel.
     */
    private boolean isScroll = true;
    /**
     * Loaded once in initBase from the "first" preferences; it defaults to true until storage
     * permission has been granted for sharing.
     */
    private boolean isFirstshare;
    @Bind(R.id.tv_shape)
    TextView tvShape;
    @Bind(R.id.et_context)
    EditText etContext;
    private CommitAdapter commitAdapter;
    @Bind(R.id.recyclerViewCommit)
    RecyclerView recyclerViewCommit;
    @Bind(R.id.commentsize_tv)
    TextView commentsizeTv;
    @Bind(R.id.commit)
    View commit;
    @Bind(R.id.ll_cancel)
    LinearLayout llCancel;
    private ShareBoard mShareBoard;
    private Animation showAction;
    /**
     * Article whose share button was tapped last. The share board listener and the share
     * completion callback both read it.
     */
    ArticleItem mysharearticleItem;
    /**
     * Article whose comment panel is open. The send button posts the comment against its aid and
     * gstyle.
     */
    ArticleItem myarticleItem;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.iv_face)
    ImageView ivFace;
    @Bind(R.id.tv_context)
    TextView tvContext;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Recreated every time setSoftKeyBoardListener runs, which includes each comment click.
     */
    private SoftKeyBoardListener softKeyBoardListener;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The steps must run in this order: views are bound before initBase touches layRefresh,
        // before setAdapter uses recyclerView, and before the keyboard listener wires etContext.
        rootView = inflater.inflate(R.layout.douyin_fragment_recycle, container, false);
        ButterKnife.bind(this, rootView);
        initBase();
        setAdapter();
        setSoftKeyBoardListener();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments are read here, before onViewCreated sends the first request. A missing key
        // leaves gid or gtitle null, and that null is passed to the presenter as is.
        if (getArguments() != null) {
            if (getArguments().get("categorygtitle") != null) {
                gtitle = (String) getArguments().get("categorygtitle");
            }
            if (getArguments().get("categorygid") != null) {
                gid = (String) getArguments().get("categorygid");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First page request. pageNo and pageSize both start at 1 and are sent as strings.
        mvpPresenter.complexRetrofitRxjava(gid, gtitle, Integer.toString(pageNo),Integer.toString(pageSize));


    }

    @SuppressLint("WrongConstant")
    private void initBase() {

        // The "first" preferences file holds only the "isfirstshare" flag used by sharecheck.
        preferences = getActivity().getSharedPreferences("first", Context.MODE_PRIVATE);

        isFirstshare = preferences.getBoolean("isfirstshare", true);



        // Must be set before any comment send, because the send listener reads the login uid from
        // appcontext.
        appcontext = (MyApplication) getActivity().getApplicationContext();
        layRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        layRefresh.setOnRefreshListener(this);
        selectApubheadpicurl = new ArrayList<>();
        // Spinner shown while a share is in progress. The handler dismisses it on success, error
        // or cancel, and so does onDestroyView. It is cancelable, so the back key can also close
        // it.
        m_pDialog = new ProgressDialog(getActivity());
        m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        m_pDialog.setMessage(getString(R.string.detail_progressDialog));
        m_pDialog.setIndeterminate(false);
        m_pDialog.setCancelable(true);

    }

    @Override
    public void getDataSuccess(MainModel resultInfoBean) {

        // Only responses with resultcode "200" are handled. Any other code is dropped without a
        // toast. For a handled response, resultmsg is toasted after the matching branch runs.
        if ("200".equals(resultInfoBean.getResultcode())) {

            // The branches are checked in order: article list, comment list, article detail, then
            // the "dotlaud" like/share acknowledgement. The first one that is present wins.
            if (resultInfoBean.getResultvalue().getArticleItem() != null && resultInfoBean.getResultvalue().getArticleItem().size() > 0) {

                    // A page is appended only if its first item has a head-picture URL. Otherwise
                    // the whole page is ignored and no detail request follows.
                    if (resultInfoBean.getResultvalue().getArticleItem().get(0) != null && resultInfoBean.getResultvalue().getArticleItem().get(0).getApubheadpicurl() != null) {

                         douadapter.addDatas(resultInfoBean.getResultvalue().getArticleItem());
                        // The first item of the page becomes the target of the detail request. It
                        // also becomes the target of the refresh after a later like.
                        mygid = resultInfoBean.getResultvalue().getArticleItem().get(0).getGid();
                        daid = resultInfoBean.getResultvalue().getArticleItem().get(0).getAid();
                        // dtype is the third segment from the end of alink split on "/". For
                        // example, "x/y/t/5/z" splits into 5 parts, so index 2 gives "t". Here
                        // alink must have at least three segments.
                        dtype = resultInfoBean.getResultvalue().getArticleItem().get(0).getAlink().split("/")[resultInfoBean.getResultvalue().getArticleItem().get(0).getAlink().split("/").length - 3];
                        dalink = resultInfoBean.getResultvalue().getArticleItem().get(0).getAlink();
                        // A uid that StringUtil.toInt turns into 0 counts as logged out, and in
                        // that case an empty uid is sent.
                        if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                            mvpPresenter.getArticleInfoRetrofitRxjava(daid, dtype, dalink, appContext.getLoginInfo().getUid(), appContext.getProperty("appid"));
                        } else {
                            mvpPresenter.getArticleInfoRetrofitRxjava(daid, dtype, dalink, "", appContext.getProperty("appid"));
                        }
                    }





                //获取文章详细信息
            } else if (resultInfoBean.getResultvalue().getUsercommentlist() != null) {

                // The panel's adapter is cleared before new comments are added, so reopening
                // comments does not duplicate entries.
                if (commitAdapter.getItemCount() != 0) {
                    commitAdapter.clearAdapter();
                }
                // The header shows the size of the received list; for example, 3 comments gives
                // "全部评论(3)".
                commentsizeTv.setText("全部评论(" + resultInfoBean.getResultvalue().getUsercommentlist().size() + ")");
                commitAdapter.addDatas(resultInfoBean.getResultvalue().getUsercommentlist(), "");
                //评论

            } else if (resultInfoBean.getResultvalue().getArticledetail() != null) {
                resultInfoBean.getResultvalue().getArticledetail().getAsharenumber();
                resultInfoBean.getResultvalue().getArticledetail().getAcommentnumber();
                // The like count is cached under mygid + daid + "praisenumber"; for example, gid
                // "7" and aid "42" give the key "742praisenumber". Both parts come from the last
                // list load or like click, not from this response.
                if (resultInfoBean.getResultvalue().getArticledetail().getAlikenumber() != null)

                {
                    appContext.setProperty(mygid + daid + "praisenumber", resultInfoBean.getResultvalue().getArticledetail().getAlikenumber());
                }
                if (resultInfoBean.getResultvalue().getArticledetail().getAislike() != null) {
                    // Boolean.parseBoolean treats every string other than "true" (ignoring case)
                    // as not liked.
                    douadapter.islike(Boolean.parseBoolean(resultInfoBean.getResultvalue().getArticledetail().getAislike()), resultInfoBean.getResultvalue().getArticledetail().getAlikenumber());
                }

            } else if (resultInfoBean.getResultvalue().getDotlaud() != null && resultInfoBean.getResultvalue().getDotlaud().equals("dotlaud")) {


                // A like or share was acknowledged, so the detail is requested again to refresh
                // the adapter's like state. After a share, daid and dalink still hold their
                // earlier values, while dtype was taken from the shared item's link.
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    mvpPresenter.getArticleInfoRetrofitRxjava(daid, dtype, dalink, appContext.getLoginInfo().getUid(), appContext.getProperty("appid"));
                } else {
                    mvpPresenter.getArticleInfoRetrofitRxjava(daid, dtype, dalink, "", appContext.getProperty("appid"));
                }
                //点赞分享
            }
            ToastUtils.show(resultInfoBean.getResultmsg());


        }


    }

    @Override
    public void getDataFail(String msg) {
        // The presenter's message is not shown; every failure shows the same network-error text.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (jzVideo != null) {
            jzVideo.release();
        }
        // Pending messages are removed and the handler is set to null. Share callbacks check for
        // null, so a result that arrives after the view is destroyed posts nothing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Dismissing the spinner here avoids leaking its window once the view is gone.
        if (m_pDialog != null && m_pDialog.isShowing()){
            m_pDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (jzVideo != null) {
            // The player is resumed through a static call on MyDouYinPlayer. This only happens if
            // some page has played during this view.
            MyDouYinPlayer.goOnPlayOnResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Requests transient audio focus on the music stream with a listener that ignores changes.
        // The result of the request is not checked.
        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    //获取分类文章
    String gtitle;
    String gid;
    /**
     * Page counter. onRefresh resets it to 1, and it goes up by one each time a bottom page is
     * selected.
     */
    private int pageNo = 1;
    private int pageSize = 1;

    /**
     * Sets no arguments. A caller that wants a category must supply categorygid and categorygtitle
     * through setArguments before the fragment attaches.
     */
    public static DouYinFragment newInstance() {
        DouYinFragment douYinFragment = new DouYinFragment();
        return douYinFragment;
    }

    @Override
    public void onRefresh() {
        // The work is posted to a Handler on the calling thread's looper, so it runs after the
        // current refresh callback returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Resetting pageNo together with a fresh adapter makes the feed restart from page
                // 1 instead of appending to the old items.
                pageNo = 1;
                setAdapter();
                mvpPresenter.complexRetrofitRxjava(gid, gtitle, Integer.toString(pageNo),Integer.toString(pageSize));

                // The spinner stops as soon as the request is sent, not when the response arrives.
                layRefresh.setRefreshing(false);
            }
        });
    }

    private void setAdapter() {
        douadapter = new VideoAdapter(getActivity());
        recyclerView.setAdapter(douadapter);
        mLayoutManager = new PagerLayoutManager(getActivity(), LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // Once the pager finishes its first layout, it plays the first page. Each selected page
        // records its position and plays; isBottom also asks for the next page.
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                //初始化完成后调用播放
                playVideo(view, false);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {

                positionClick = position;
                playVideo(view, isBottom);
            }
        });

        // The keyboard listener is reinstalled, the comment list for this aid is requested, and
        // the panel opens. The comments themselves fill in later through the comment-list branch
        // of getDataSuccess.
        douadapter.setOnItemClickListenerComment(new ItemClickListenerComment() {
            @Override
            public void Onclick(View view, ArticleItem articleItem) {
                setSoftKeyBoardListener();
                mvpPresenter.loaddatacommentvideosRetrofitRxjava(articleItem.getAid());
                showCommitDialog(articleItem);
            }
        });
        // The parameter myarticleItem hides the field of the same name; only the clicked item is
        // used here.
        douadapter.setOnItemClickListenerLike(new ItemClickListenerLiked() {
            @Override
            public void Onclick(View view, ArticleItem myarticleItem, TextView mytextView) {
                dalink = myarticleItem.getAlink();
                daid = myarticleItem.getAid();

                // dtype is updated only when the link has at least three segments. Otherwise the
                // previous dtype is sent with this like.
                if (dalink != null && dalink.split("/").length >= 3) {
                    dtype = dalink.split("/")[dalink.split("/").length - 3];
                }


                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    mvpPresenter.likeRetrofitRxjava(daid, dtype, dalink, appContext.getLoginInfo().getUid(), appContext.getProperty("appid"), "like");
                } else {
                    mvpPresenter.likeRetrofitRxjava(daid, dtype, dalink, "", appContext.getProperty("appid"), "like");
                }

            }
        });
        // The item is kept in mysharearticleItem so the share board and the share callbacks know
        // which article to share.
        douadapter.setOnItemClickListenerShare(new ItemClickListenerShare() {
            @Override
            public void Onclick(View view, ArticleItem myarticleItem) {
                mysharearticleItem = myarticleItem;
                sharecheck();
            }
        });

    }

    //首次分享前提示并申请存储权限
    public void sharecheck() {
        // On the first share, a prompt explains that storage permission is needed; later shares
        // open the board directly.
        if (isFirstshare) {
            new AlertDialog.Builder(getActivity()).setTitle("分享功能提醒").setMessage("使用分享功能分享图片音乐等信息需要获取手机内存权限")
                    .setPositiveButton("点击继续", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                            // If permission is granted, the sharing SDK is initialised,
                            // "isfirstshare" is stored as false, and the board opens. If it is
                            // denied, a toast and the missing-permission dialog are shown and the
                            // flag stays true.
                            PermissionAdapter.getInstance(getActivity()).requestStoragePermission(new PermissionAdapter.PermissionVerifyCallBack() {
                                @Override
                                public void onPermissionGet() {

                                    appContext.initshare();
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("isfirstshare", false);
                                    editor.commit();
                                    showBroadView();

                                }

                                @Override
                                public void onPermissionLost() {
                                    ToastUtils.show(R.string.version_update_error);

                                    UtanAlertDialog.showMissingPermissionDialog(getActivity());
                                }
                            });

                            // The prompt is dismissed right after the permission request starts;
                            // the grant or denial callback arrives later.
                            dialoginterface.dismiss();
                        }
                    }).setNegativeButton("取消分享", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialoginterface, int i) {
                    // Cancelling writes true back, so the prompt appears again on the next share.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isfirstshare", true);
                    editor.commit();
                    dialoginterface.dismiss();
                }
            }).show();


        } else {
            showBroadView();
        }
    }

    //播放视频
    private void playVideo(View view, boolean isBottom) {
        // A null page view is ignored, so nothing plays and no next page is requested.
        if (view == null) return;
        jzVideo = (MyDouYinPlayer) view.findViewById(R.id.jzVideo);
        jzVideo.startVideo();
        //isBottom 底部 刷新视频列表
        if (isBottom) {
            // The next page is requested each time a bottom page is selected; pageNo is never
            // decremented.
            pageNo++;
            mvpPresenter.complexRetrofitRxjava(gid, gtitle, Integer.toString(pageNo),Integer.toString(pageSize));
        }
        //播放监听
        jzVideo.setFinishListerer(new MyDouYinPlayer.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // When a video ends at position 2, the feed scrolls toward 2 and positionClick
                // becomes 3. Since page 2 is still visible, smoothMoveToPosition takes its middle
                // branch and scrolls one screen.
                if (isScroll) {
                    smoothMoveToPosition(recyclerView, positionClick++);
                }
            }
        });
    }

    String dalink;
    String daid;
    String dtype;
    ArrayList<ArticleItem> selectApubheadpicurl;
    String mygid;

    private ProgressDialog m_pDialog;


    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        if (mRecyclerView != null && mRecyclerView.getChildAt(0) != null) {
            // The first and last visible positions come from the layout positions of the first and
            // last attached children. With no children, the method does nothing.
            final int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
            // 最后一个可见位置
            final int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
            // A target before or after the visible range is reached with smoothScrollToPosition. A
            // target inside the range scrolls by the screen height minus the system status bar
            // height; for example, 1920 − 72 gives 1848 px.
            if (position < firstItem) {
                // 第一种可能:跳转位置在第一个可见位置之前
                mRecyclerView.smoothScrollToPosition(position);
            } else if (position <= lastItem) {
                // 第二种可能:跳转位置在第一个可见位置与最后一个可见位置之间，滚动一屏（减去状态栏高度）
                mRecyclerView.smoothScrollBy(0, GetScreenWinth.getHeight(getActivity()) - Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")));
            } else {
                // 第三种可能:跳转位置在最后可见项之后
                mRecyclerView.smoothScrollToPosition(position);
            }
        }
    }


    public void showCommitDialog(ArticleItem articleItem) {
        myarticleItem = articleItem;

        // The comment adapter and its layout manager are created on the first open only; later
        // opens just notify the existing adapter.
        if (commitAdapter == null) {
            this.commitAdapter = new CommitAdapter(getActivity());
            recyclerViewCommit.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewCommit.setAdapter(commitAdapter);

        } else {
            commitAdapter.notifyDataSetChanged();
        }


        showAction = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_in);
        commit.startAnimation(showAction);

        // The panel slides in, the dim view tvShape appears, and auto-advance is paused until the
        // panel is closed.
        commit.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);
        isScroll = false;

        // Both llCancel and the dim view close the panel and turn auto-advance back on. The
        // listeners are set again on every open, replacing the earlier ones.
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                isScroll = true;
            }
        });

        tvShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                isScroll = true;
            }
        });
        // Tapping the text hint, or the overlay tvShape2, toggles the soft keyboard through
        // SoftKeyHideShow.
        tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyHideShow.HideShowSoftKey(getActivity());

            }
        });

        tvShape2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyHideShow.HideShowSoftKey(getActivity());
            }
        });


        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyHideShow.HideShowSoftKey(getActivity());

                // Sending requires a uid that is not 0. The comment text is sent as typed,
                // together with the open article's aid and gstyle. Without a login, the login
                // dialog is shown instead.
                if (StringUtil.toInt(appcontext.getLoginInfo().getUid()) != 0) {


                    mvpPresenter.commentRetrofitRxjava(myarticleItem.getAid(), appcontext.getLoginInfo().getUid(), etContext.getEditableText().toString(), myarticleItem.getGstyle());

                } else {

                    ToastUtils.show(getString(R.string.need_login));
                    personcentershowlogin();

                }

            }
        });
    }

    MyApplication appcontext;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_shape2)
    TextView tvShape2;

    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {
            // mAction is set to 9 and never changed, so this branch runs on every board click. The
            // spinner stays up until mShareListener reports a result through the handler.
            if (mAction == 9) {
                m_pDialog.show();
                ShareParams shareParams = new ShareParams();
                shareParams.setShareType(3);
                // The title and description are passed to StringUtil.contentcontrol with limits of
                // 10 and 15.
                shareParams.setTitle(StringUtil.contentcontrol(mysharearticleItem.getAtitle(), 10));
                shareParams.setText(StringUtil.contentcontrol(mysharearticleItem.getAdescribe(), 15));
                // The article image URL is used when it is non-empty; otherwise the local
                // MyApplication.ImagePath is used.
                if (mysharearticleItem.getAimgurl() != null && !"".equals(mysharearticleItem.getAimgurl())) {
                    shareParams.setImageUrl(mysharearticleItem.getAimgurl());
                } else {
                    shareParams.setImagePath(MyApplication.ImagePath);
                }
                shareParams.setShareType(3);
                shareParams.setUrl(mysharearticleItem.getAlink());
                JShareInterface.share(platform, shareParams, mShareListener);
            }
        }
    };
    /**
     * Created together with the fragment on that thread's looper. Share callbacks post here, so
     * the toast and the dismissal of the spinner run on this looper whichever thread the callbacks
     * use.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            ToastUtils.show((String) msg.obj);

            if (m_pDialog != null && m_pDialog.isShowing() == true) {
                m_pDialog.dismiss();
            }

        }

    };

    private PlatActionListener mShareListener = new PlatActionListener() {

        // On success, the share is reported to the server as a "share" action for the shared
        // article. The server's dotlaud reply then triggers the detail refresh in getDataSuccess.
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            if (handler != null) {
                Message msg = handler.obtainMessage();

                msg.obj = (getString(R.string.detail_share_success));
                handler.sendMessage(msg);

                // As in the like path, dtype is replaced only when the shared link has at least
                // three segments.
                if (mysharearticleItem.getAlink() != null) {
                    if (mysharearticleItem.getAlink().split("/").length >= 3) {
                        dtype = mysharearticleItem.getAlink().split("/")[mysharearticleItem.getAlink().split("/").length - 3];
                    }
                }
                //点赞分享
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    mvpPresenter.likeRetrofitRxjava(mysharearticleItem.getAid(), dtype, mysharearticleItem.getAlink(), appContext.getLoginInfo().getUid(), appContext.getProperty("appid"), "share");
                } else {
                    mvpPresenter.likeRetrofitRxjava(mysharearticleItem.getAid(), dtype, mysharearticleItem.getAlink(), "", appContext.getProperty("appid"), "share");
                }

            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            // The error code and the throwable are logged; the toast appends the error message and
            // the code to the localised text.
            Logger.e(TAG, "error:" + errorCode + ",msg:" + error);

            if (handler != null) {
                Message msg = handler.obtainMessage();

                msg.obj = (getString(R.string.detail_share_error) + error.getMessage() + "---" + errorCode);
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = (getString(R.string.detail_share_cancle));
                handler.sendMessage(msg);
            }
        }
    };

    private int mAction = 9;

    /**
     * Moves the input bar above the keyboard while it is open, and hides the bar and removes focus
     * from the field when it closes.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // These callbacks can arrive after ButterKnife.unbind has set the bound views to
                // null, so each one checks rlBottom first.
                if (rlBottom != null) {
                    ViewGroup.LayoutParams lp = rlBottom.getLayoutParams();
                    // The bottom padding equals the keyboard height; for example, a 800 px
                    // keyboard gives rlBottom 800 px of bottom padding, which keeps the input row
                    // above it.
                    rlBottom.setPadding(0, 0, 0, height);
                    rlBottom.setLayoutParams(lp);
                    rlBottom.setVisibility(View.VISIBLE);
                    tvShape2.setVisibility(View.VISIBLE);
                    //输入框获得焦点
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                    etContext.requestFocus();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Focus and the cursor are taken away so the field cannot reopen the keyboard by
                // itself.
                if (rlBottom != null) {
                    rlBottom.setVisibility(View.GONE);
                    tvShape2.setVisibility(View.GONE);
                    etContext.setFocusable(false);
                    etContext.setFocusableInTouchMode(false);
                    etContext.setCursorVisible(false);
                }
            }
        });

        // A click on the field toggles the soft input.
        etContext.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


            }
        });

        etContext.setOnTouchListener(new View.OnTouchListener() {
            // Counts touch events. A plain tap delivers DOWN then UP, so the count reaches 2 on
            // the UP, focus is re-enabled, and the count resets; MOVE events in between shift
            // this.
            int flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                flag++;
                if (flag == 2) {
                    flag = 0;
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                }
                // Returning false lets the EditText still handle the touch normally.
                return false;
            }
        });


    }

    private void onBackPressed() {
        if (jzVideo != null) {
            if (MyDouYinPlayer.backPress()) {
                return;
            }
        }
    }

    public void personcentershowlogin() {
        // The dialog cannot be closed by tapping outside it. Its buttons are looked up in the
        // static LoginMyView.CustomView once the dialog has been shown.
        AlertDialog dialogplayer = LoginMyView.myBuilder(getActivity()).show();
        dialogplayer.setCanceledOnTouchOutside(false);
        Button buttonok = (Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnemil);
        buttonok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);

                // The login screen is opened with request code 1 and a slide-in animation, then
                // the dialog closes. The other button and the close icon only dismiss the dialog.
                startActivityForResult(intent, 1);

                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                dialogplayer.dismiss();

            }
        });

        Button buttoncancel = (Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnweb);
        buttoncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogplayer.dismiss();
            }
        });

        ImageView tvimgCancel = (ImageView) LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel);
        tvimgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogplayer.dismiss();

            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //隐藏时释放播放器
        if (hidden) {
            // When the fragment is hidden, the player is released; nothing in this method restarts
            // it when the fragment is shown again.
            if (jzVideo != null) {
                jzVideo.release();
            }
        }
    }


    private void showBroadView() {
        // The board is built once and reused. Its platforms come from
        // JShareInterface.getPlatformList; a null list leaves the board without platforms.
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(getActivity());
            List<String> platformList = JShareInterface.getPlatformList();
            if (platformList != null) {

                for (String platName : platformList) {
                    SnsPlatform snsPlatform = createSnsPlatform(platName);
                    mShareBoard.addPlatform(snsPlatform);
                }
            }
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);

        }
        mShareBoard.show();

    }

    /**
     * Maps each sharing platform name to the resource names used for its label and icons.
     */
    public static SnsPlatform createSnsPlatform(String platName) {

        String mShowWord = "";
        String mIcon = "";
        String mGrayIcon = "";
        int mKeyword = 0;
        // Both Weibo entries share the same icon and differ only in their label key.
        if (SinaWeibo.Name.equals(platName)) {
            mShowWord = "jiguang_socialize_text_sina_key";
            mIcon = "jiguang_socialize_sina";
            mGrayIcon = "jiguang_socialize_sina";
        } else if (SinaWeiboMessage.Name.equals(platName)) {
            mShowWord = "jiguang_socialize_text_sina_msg_key";
            mIcon = "jiguang_socialize_sina";
            mGrayIcon = "jiguang_socialize_sina";
        } else if (QZone.Name.equals(platName)) {
            mShowWord = "jiguang_socialize_text_qq_zone_key";
            mIcon = "jiguang_socialize_qzone";
            mGrayIcon = "jiguang_socialize_qzone";
        } else if (QQ.Name.equals(platName)) {
            mShowWord = "jiguang_socialize_text_qq_key";
            mIcon = "jiguang_socialize_qq";
            mGrayIcon = "jiguang_socialize_qq";
        } else {
            // Any other platform uses its own name as the label, has empty icon names, and keeps a
            // keyword of 0.
            mShowWord = platName;
        }
        return ShareBoard.createSnsPlatform(mShowWord, platName, mGrayIcon, mIcon, mKeyword);
    }


}
