/*
 * Shows a vertically paged, auto-playing video feed with comment, like and share actions, all
 * backed by one MainPresenter. onAttach reads the opening article's group id and title from the
 * arguments, and onViewCreated uses them to request the first page. Every response comes back
 * through getDataSuccess, which picks a branch by which part of the result is filled. The article
 * list also feeds a follow-up detail request through the shared daid, dtype, dalink and mygid
 * fields, which like and share clicks overwrite. The views and the adapter are created in
 * onCreateView, before the first response can be handled.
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
import androidx.recyclerview.widget.OrientationHelper;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DouVYinFragment extends MvpFragment<MainPresenter> implements MainView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Log tag passed to the share SDK's Logger when a share fails.
     */
    private static final String TAG = "DetailActivity";
    /**
     * Application instance read once when the class loads; it is used for login info, stored
     * properties and share setup.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    @Bind(R.id.recyclerViewCommit)
    RecyclerView recyclerViewCommit;
    @Bind(R.id.ll_cancel)
    LinearLayout llCancel;
    @Bind(R.id.tv_shape)
    TextView tvShape;
    @Bind(R.id.tv_context)
    TextView tvContext;
    @Bind(R.id.tv_shape2)
    TextView tvShape2;
    @Bind(R.id.et_context)
    EditText etContext;
    @Bind(R.id.iv_face)
    ImageView ivFace;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.commit)
    View commit;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.lay_refresh)
    SwipeRefreshLayout layRefresh;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Group id and title sent with every page request; onAttach fills them from the "articleItem"
     * argument.
     */
    String gid;
    String gtitle;
    @Bind(R.id.commentsize_tv)
    TextView commentsizeTv;
    private View rootView = null;
    private CommitAdapter commitAdapter;
    /**
     * Article whose comment panel is open; the send button posts comments against it.
     */
    ArticleItem myarticleItem;
    /**
     * Article picked for sharing; the share board and the share result listener both read it.
     */
    ArticleItem mysharearticleItem;
    private SoftKeyBoardListener softKeyBoardListener;
    private Animation showAction;
    /**
     * Adapter position of the page in view; the finish listener moves on from it to the next page.
     */
    private int positionClick = 0;//记录当前的位置
    /**
     * Turned off while the comment panel is open, so a video that ends does not scroll the feed
     * on.
     */
    private boolean isScroll = true;//视频是否滑动或者暂停
    private PagerLayoutManager mLayoutManager;
    /**
     * Page counters for the list request; with a page size of 1, each reach of the bottom asks for
     * one more item, so pageNo goes 1, 2, 3 and so on.
     */
    private int pageNo = 1;
    private int pageSize = 1;
    private VideoAdapter douadapter;
    /**
     * Article handed in through the arguments; the list response is compared against its aid.
     */
    ArticleItem getarticleItem;
    ArrayList<ArticleItem> selectApubheadpicurl = new ArrayList<>();
    /**
     * Article id, type segment and link of the current item; detail and like requests reuse them,
     * so whichever action ran last decides what a refresh targets.
     */
    String daid;
    String dtype;
    String dalink;
    private MyDouYinPlayer jzVideo;
    MyApplication appcontext;
    private ShareBoard mShareBoard;
    private ProgressDialog m_pDialog;
    SharedPreferences preferences;
    /**
     * Cached at start from preferences: true until storage permission has been granted once for
     * sharing.
     */
    private boolean isFirstshare;
    /**
     * Group id of the first listed item; together with daid it forms the key for the stored like
     * count.
     */
    String mygid;
    TextView mytv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and binds the views first, because initBase, setAdapter and the keyboard
        // listener all use the bound fields.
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
        if (getArguments() != null) {
            if (getArguments().get("articleItem")!=null){
                // For category names "1" and "2" the category name and did are used as title and
                // id; any other item uses its own gtitle and gid.
                if ("1".equals(((ArticleItem) getArguments().get("articleItem")).getCategoryname())|| "2".equals(((ArticleItem) getArguments().get("articleItem")).getCategoryname())){
                    gtitle = ((ArticleItem) getArguments().get("articleItem")).getCategoryname();
                    gid = ((ArticleItem) getArguments().get("articleItem")).getDid();
                }else {
                    gtitle = ((ArticleItem) getArguments().get("articleItem")).getGtitle();
                    gid = ((ArticleItem) getArguments().get("articleItem")).getGid();
                }
                getarticleItem = (ArticleItem) getArguments().get("articleItem");
            }
        }

    }

    //Fragment的View加载完毕的时候调用
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpPresenter.complexRetrofitRxjava(gid, gtitle, Integer.toString(pageNo), Integer.toString(pageSize));
    }

    @SuppressLint("WrongConstant")
    private void initBase() {
    // Share permission flag lives in the private "first" preferences under "isfirstshare", and
    // defaults to true when absent.
    preferences = getActivity().getSharedPreferences("first", getActivity().MODE_PRIVATE);
        isFirstshare = preferences.getBoolean("isfirstshare", true);
        appcontext = (MyApplication) getActivity().getApplicationContext();
        layRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        layRefresh.setOnRefreshListener(this);

        // Spinner shown while a share is running; the handler closes it when the share succeeds,
        // fails or is cancelled.
        m_pDialog = new ProgressDialog(getActivity());
        m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        m_pDialog.setMessage(getString(R.string.detail_progressDialog));
        m_pDialog.setIndeterminate(false);
        m_pDialog.setCancelable(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {

        if ("200".equals(mainModel.getResultcode())) {

            if (mainModel.getResultvalue().getArticleItem() != null && mainModel.getResultvalue().getArticleItem().size() > 0) {

                if (mainModel.getResultvalue().getArticleItem().get(0)!=null &&
                        mainModel.getResultvalue().getArticleItem().get(0).getApubheadpicurl()!=null){

                    // Keeps the list only when its first item has a head picture URL.
                    selectApubheadpicurl = mainModel.getResultvalue().getArticleItem();
                    for (int i = 0; i < mainModel.getResultvalue().getArticleItem().size(); i++) {
                        if (mainModel.getResultvalue().getArticleItem().get(i).getApubheadpicurl()!=null){

                            if (!mainModel.getResultvalue().getArticleItem().get(i).getAid().equals(getarticleItem.getAid())) {
                                ToastUtils.show(getarticleItem.getAid());
                                Collections.swap(selectApubheadpicurl, 0, i);
                            }
                        }
                    }

                    // Appends the page to the video adapter, then records the first item's ids so
                    // the detail request below can fetch its like state.
                    douadapter.addDatas(selectApubheadpicurl);
                    daid = mainModel.getResultvalue().getArticleItem().get(0).getAid();
                    mygid=mainModel.getResultvalue().getArticleItem().get(0).getGid();
                    // The type is the third-from-last path segment of the link: "a/b/c/d/e" splits
                    // into 5 parts, and index 5 - 3 = 2 gives "c".
                    dtype = mainModel.getResultvalue().getArticleItem().get(0).getAlink().split("/")[mainModel.getResultvalue().getArticleItem().get(0).getAlink().split("/").length - 3];
                    dalink = mainModel.getResultvalue().getArticleItem().get(0).getAlink();

                    // A uid that converts to 0 counts as logged out, and an empty uid is sent
                    // instead; the app id comes from the stored "appid" property.
                    if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                        mvpPresenter.getArticleInfoRetrofitRxjava(daid, dtype, dalink, appContext.getLoginInfo().getUid(), appContext.getProperty("appid"));

                    } else {
                        mvpPresenter.getArticleInfoRetrofitRxjava(daid, dtype, dalink, "", appContext.getProperty("appid"));
                    }


                }

            } else if (mainModel.getResultvalue().getUsercommentlist() != null) {
                // Clears old comments first so the list shows only the article just requested.
                if (commitAdapter.getItemCount() != 0) {
                    commitAdapter.clearAdapter();
                }
                // Header shows the count of this response, for example 5 comments gives "全部评论(5)".
                commentsizeTv.setText("全部评论(" + mainModel.getResultvalue().getUsercommentlist().size() + ")");

                commitAdapter.addDatas(mainModel.getResultvalue().getUsercommentlist(),"");

            } else if (mainModel.getResultvalue().getArticledetail() != null) {
                mainModel.getResultvalue().getArticledetail().getAsharenumber();
                mainModel.getResultvalue().getArticledetail().getAcommentnumber();
                if (mainModel.getResultvalue().getArticledetail().getAlikenumber()!=null){
                    // Stores the like count under group id + article id + "praisenumber", for
                    // example "g1" and "a9" give "g1a9praisenumber".
                    appContext.setProperty(mygid+daid+"praisenumber",mainModel.getResultvalue().getArticledetail().getAlikenumber());
                }

                if (mainModel.getResultvalue().getArticledetail().getAislike() != null) {
                    // The string "true" (any case) gives true and anything else false, and the
                    // adapter shows that like state with the count.
                    douadapter.islike(Boolean.parseBoolean(mainModel.getResultvalue().getArticledetail().getAislike()), mainModel.getResultvalue().getArticledetail().getAlikenumber());

                }
            }else if (mainModel.getResultvalue().getDotlaud()!=null){
                // A like or share acknowledgement reloads the article detail, so the counts and
                // like state on screen are refreshed.
                if (mainModel.getResultvalue().getDotlaud().equals("dotlaud")){
                    if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                        mvpPresenter.getArticleInfoRetrofitRxjava(daid, dtype, dalink, appContext.getLoginInfo().getUid(), appContext.getProperty("appid"));

                    } else {
                        mvpPresenter.getArticleInfoRetrofitRxjava(daid, dtype, dalink, "", appContext.getProperty("appid"));
                    }

                }
            }

            // Any "200" response ends with a toast of the server message, whatever branch ran.
            ToastUtils.show(mainModel.getResultmsg());

        }
    }


    @Override
    public void getDataFail(String msg) {

        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results reach getDataSuccess and
        // getDataFail.
        return new MainPresenter(this);
    }

    //销毁ButterKnife
    @Override
    public void onDestroyView() {
        // Unbinds views, releases the player and drops pending handler messages; setting handler
        // to null makes later share callbacks skip their toast and follow-up request.
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (jzVideo != null) {
            jzVideo.release();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //继续播放
        if (jzVideo != null) {
            // Resumes through the player class's static call, and only once a page has bound a
            // player here.
            MyDouYinPlayer.goOnPlayOnResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause requests transient focus on the music stream; the listener ignores any focus
        // change that follows.
        AudioManager mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
            }
        };

        mAudioManager.requestAudioFocus(afChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }


    /**
     * Sets no arguments, so the caller must supply "articleItem" for gid and gtitle to be set.
     */
    public static DouVYinFragment newInstance() {
        DouVYinFragment fragment = new DouVYinFragment();
        return fragment;
    }


    @Override
    public void onRefresh() {
        // Posts the reload to run on a later loop pass; it reloads the same pageNo and stops the
        // spinner straight away, without waiting for the response.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mvpPresenter.complexRetrofitRxjava(gid, gtitle, Integer.toString(pageNo), Integer.toString(pageSize));
                layRefresh.setRefreshing(false);
            }
        });
    }

    private void setAdapter() {

        //视频Adater
        douadapter = new VideoAdapter(getActivity());
        recyclerView.setAdapter(douadapter);
        // Vertical pager layout: one full-height item at a time, with page events reported to the
        // listener below.
        mLayoutManager = new PagerLayoutManager(
                getActivity(), OrientationHelper.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);

        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            // Starts the first video once the pager has laid out its first page.
            @Override
            public void onInitComplete(View view) {
                //自动播放第一条
                playVideo(view, false);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                // Records the new position before playing, so the finish listener advances from
                // the right page.
                positionClick = position;
                playVideo(view, isBottom);

            }
        });
        douadapter.setOnItemClickListenerComment(new ItemClickListenerComment() {
            // Registers the keyboard listener again, requests the article's comments, then opens
            // the panel that shows them.
            @Override
            public void Onclick(View v, ArticleItem articleItem) {
                setSoftKeyBoardListener();
                mvpPresenter.loaddatacommentvideosRetrofitRxjava(articleItem.getAid());
                showCommitDialog(articleItem);
            }
        });
        douadapter.setOnItemClickListenerLike(new ItemClickListenerLiked() {
            @Override
            public void Onclick(View v, ArticleItem articleItem,TextView tv) {
                // Switches the shared fields to the tapped item; dtype changes only when the link
                // has at least 3 segments, and otherwise keeps the last value.
                dalink = articleItem.getAlink();
                daid = articleItem.getAid();
                mytv=tv;
                if (dalink != null) {
                    if (dalink.split("/").length >= 3) {
                        dtype = dalink.split("/")[dalink.split("/").length - 3];
                    }
                }

                // Sends a "like" action; when logged out an empty uid is sent, as in the detail
                // request.
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    mvpPresenter.likeRetrofitRxjava(daid, dtype, dalink, appContext.getLoginInfo().getUid(), appContext.getProperty("appid"), "like");
                } else {
                    mvpPresenter.likeRetrofitRxjava(daid, dtype, dalink, "", appContext.getProperty("appid"), "like");

                }
            }
        });

        douadapter.setOnItemClickListenerShare(new ItemClickListenerShare() {
            @Override
            public void Onclick(View v, ArticleItem shareItem) {
                // Remembers the item before the check, because the share board callback reads it
                // later.
                mysharearticleItem=shareItem;
                sharecheck();

            }
        });

    }
    /**
     * On a first share, explains the storage permission and asks for it; once granted, it sets up
     * sharing, saves the flag as false and opens the board. Later calls open the board directly.
     */
    public void sharecheck(){

        if (isFirstshare){
            AlertDialog.Builder build = new AlertDialog.Builder(getActivity()).setTitle("分享功能提醒").setMessage("使用分享功能分享图片音乐等信息需要获取手机内存权限")
                    .setPositiveButton("点击继续", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //请求读取sdcard中的数据的权限
                            PermissionAdapter.getInstance(getActivity())
                                    .requestStoragePermission(new PermissionAdapter.PermissionVerifyCallBack() {
                                        @Override
                                        public void onPermissionGet() {
                                            //权限申请成功
                                            appContext.initshare();

                                            SharedPreferences.Editor editor = preferences.edit();
                                            editor.putBoolean("isfirstshare", false);
                                            editor.commit();
                                            showBroadView();

                                        }

                                        @Override
                                        public void onPermissionLost() {
                                            //权限申请失败
                                            ToastUtils.show(R.string.version_update_error);


                                            UtanAlertDialog.showMissingPermissionDialog(getActivity());

                                        }
                                    });
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消分享", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining writes true again, so the next share shows the same
                            // prompt.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("isfirstshare", true);
                            editor.commit();
                            dialog.dismiss();
                        }});

            AlertDialog   builder= build.show();
        }else {
            showBroadView();
        }

    }

    //播放当前视频
    private void playVideo(View view, boolean isBottom) {
        // Binds the player of the page in view and starts it; if that page is the last loaded one,
        // it also requests the next page.
        if (view != null) {
            jzVideo = view.findViewById(R.id.jzVideo);
            jzVideo.startVideo();
            if (isBottom) {
                pageNo = pageNo + 1;
                mvpPresenter.complexRetrofitRxjava(gid, gtitle, Integer.toString(pageNo), Integer.toString(pageSize));
            }
            // When the video ends, and unless the comment panel is open, the feed moves on from
            // positionClick. The current value is passed and then incremented, so 3 scrolls from
            // page 3 and leaves 4.
            jzVideo.setFinishListerer(new MyDouYinPlayer.OnItemClickListener() {
                @Override
                public void onItemClick() {
                    if (isScroll) {
                        smoothMoveToPosition(recyclerView, positionClick++);
                    }
                }
            });
        }
    }


    /**
     * Chooses the scroll by where the target sits among the visible children. Targets outside that
     * range use smoothScrollToPosition, and a visible target scrolls down by one screen height
     * less the status bar.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        if (mRecyclerView == null) return;
        // 第一个可见位置
        if (mRecyclerView.getChildAt(0) == null) return;
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见项之后，最后一个可见项之前
            // 滑动一屏高度（去掉状态栏高度）
            //获取手机的状态栏高度值
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            // Scroll distance: the screen height from GetScreenWinth less the system status bar
            // height, for example 1920 - 72 = 1848 pixels.
            int top = GetScreenWinth.getHeight(getActivity()) - Resources.getSystem().getDimensionPixelSize(resourceId);
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Slides in the comment panel and its backdrop, and pauses auto-advance until the panel is
     * closed; the listeners are reset on each open, so they act on the latest item.
     */
    public void showCommitDialog(ArticleItem articleItem) {
        myarticleItem = articleItem;
        // The comment adapter is created on first open only; the comment list branch of
        // getDataSuccess uses this same adapter.
        if (commitAdapter == null) {//首次加载的时候为空
            commitAdapter = new CommitAdapter(getActivity());
            recyclerViewCommit.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewCommit.setAdapter(commitAdapter);
        } else {//否则肯定不为空， 刷新数据
            commitAdapter.notifyDataSetChanged();
        }
        showAction = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_in);
        commit.startAnimation(showAction);
        commit.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);
        isScroll = false;
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through the cancel row or the backdrop hides both views and turns
                // auto-advance back on.
                commit.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                isScroll = true;
            }
        });

        tvShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                isScroll = true;
            }
        });

        tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the prompt text or the input backdrop toggles the keyboard, which in
                // turn shows or hides the input bar through the keyboard listener.
                SoftKeyHideShow.HideShowSoftKey(getActivity());
            }
        });
        tvShape2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftKeyHideShow.HideShowSoftKey(getActivity());
            }
        });
        //发布评论接口
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard, then posts the typed text with the article's aid and gstyle
                // when logged in; otherwise it shows the login dialog.
                SoftKeyHideShow.HideShowSoftKey(getActivity());
                if (StringUtil.toInt(appcontext.getLoginInfo().getUid()) != 0) {
                    mvpPresenter.commentRetrofitRxjava(myarticleItem.getAid(), appcontext.getLoginInfo().getUid(), etContext.getEditableText().toString(), myarticleItem.getGstyle());

                } else {
                    ToastUtils.show(getString(R.string.need_login));
                    personcentershowlogin();
                }
            }
        });


    }

    private void setSoftKeyBoardListener() {
        // A new listener is made on each call; this runs from onCreateView and again on each
        // comment tap.
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (rlBottom != null) {
                    ViewGroup.LayoutParams vl = rlBottom.getLayoutParams();
                    // Pads the input bar's bottom by the keyboard height, so it sits just above
                    // the keyboard; for example, a height of 800 gives 800 pixels of padding.
                    rlBottom.setPadding(0, 0, 0, height);
                    rlBottom.setLayoutParams(vl);
                    rlBottom.setVisibility(View.VISIBLE);
                    tvShape2.setVisibility(View.VISIBLE);
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                    etContext.requestFocus();

                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (rlBottom != null) {
                    // With the keyboard gone, the input bar hides and the field stops taking focus
                    // until the keyboard opens again.
                    rlBottom.setVisibility(View.GONE);
                    tvShape2.setVisibility(View.GONE);
                    etContext.setFocusable(false);
                    etContext.setFocusableInTouchMode(false);
                    etContext.setCursorVisible(false);
                }
            }
        });

        // Tapping the field toggles the soft keyboard through the input method manager.
        etContext.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public void onClick(View view) {

                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        // Counts touch events and turns focus back on for every second one; for example, a down
        // then an up gives flag 1, then 2, which resets it to 0. It returns false so the field
        // still handles the touch.
        etContext.setOnTouchListener(new View.OnTouchListener() {
            int flag = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                flag++;
                if (flag == 2) {
                    flag = 0;
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);


                }
                return false;
            }
        });

    }

    private void onBackPressed() {
        if (jzVideo != null && MyDouYinPlayer.backPress()) {
            return;
        }
    }

    public void personcentershowlogin() {
        // Login prompt that ignores taps outside; its buttons are found on the shared custom view
        // of LoginMyView.
        final AlertDialog dialog = LoginMyView.myBuilder(getActivity()).show();
        dialog.setCanceledOnTouchOutside(false);

        ((Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnemil)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the login screen with request code 1 and a slide-left transition, then
                // closes the dialog.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(intent, 1);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                dialog.dismiss();
            }
        });
        ((Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnweb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        ((ImageView) LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            if (jzVideo != null) {
                jzVideo.release();
            }
        }
    }

    /**
     * Builds the share board once, with one entry per platform from JShareInterface, and then
     * reuses it on every later share.
     */
    private void showBroadView() {
        if (null == mShareBoard) {
            mShareBoard = new ShareBoard(getActivity());
            List<String> platformList = JShareInterface.getPlatformList();
            if (platformList != null) {
                for (String platform : platformList) {
                    SnsPlatform snsPlatform = createSnsPlatform(platform);
                    mShareBoard.addPlatform(snsPlatform);
                }
            }
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);

        }


        mShareBoard.show();
    }

    /**
     * Maps the four known platforms to icon and label resource names; for any other platform its
     * name is both label and key, and the icon is empty.
     */
    public static SnsPlatform createSnsPlatform(String platform) {
        String mShowWord = "";
        String mKeyWord = "";
        String mIcon = "";
        if (SinaWeibo.Name.equals(platform)) {
            mIcon = "jiguang_socialize_sina";
            mShowWord = "jiguang_socialize_text_sina_key";
            mKeyWord = platform;
        } else if (SinaWeiboMessage.Name.equals(platform)) {
            mIcon = "jiguang_socialize_sina";
            mShowWord = "jiguang_socialize_text_sina_msg_key";
            mKeyWord = platform;
        } else if (QQ.Name.equals(platform)) {
            mIcon = "jiguang_socialize_qq";
            mShowWord = "jiguang_socialize_text_qq_key";
            mKeyWord = platform;
        } else if (QZone.Name.equals(platform)) {
            mIcon = "jiguang_socialize_qzone";
            mShowWord = "jiguang_socialize_text_qq_zone_key";
            mKeyWord = platform;

        } else {//imported platform
            mShowWord = platform;
            mKeyWord = platform;
        }

        SnsPlatform snsPlatform = ShareBoard.createSnsPlatform(mShowWord, mKeyWord, mIcon, mIcon, 0);
        return snsPlatform;
    }
    /**
     * Share action code; only 9 triggers a share, and nothing in this class changes it.
     */
    private int mAction = 9;
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {
            // Shows the spinner, then builds a web-page share (type 3) for the chosen item; the
            // title and text pass through StringUtil.contentcontrol with limits 10 and 15.
            if (mAction == 9) {
                m_pDialog.show();
                ShareParams sp = new ShareParams();

                sp.setShareType(3);  //网页类型分享
                sp.setTitle(StringUtil.contentcontrol(mysharearticleItem.getAtitle(), 10));  //分享标题
                sp.setText(StringUtil.contentcontrol(mysharearticleItem.getAdescribe(), 15));   //分享文字
                // Uses the item's image URL when it is non-null and non-empty, and otherwise the
                // application's local ImagePath.
                if (mysharearticleItem.getAimgurl() != null&&!"".equals(mysharearticleItem.getAimgurl())) {
                    sp.setImageUrl(mysharearticleItem.getAimgurl());

                }else {
                    sp.setImagePath(MyApplication.ImagePath);
                }

                sp.setShareType(3);
                sp.setUrl(mysharearticleItem.getAlink());
                JShareInterface.share(platform, sp, mShareListener);
            }

        }
    };
    private PlatActionListener mShareListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            // On success, sends a toast through the handler and then reports the share to the
            // server as a "share" action; both steps are skipped once the view is destroyed.
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = getString(R.string.detail_share_success);
                handler.sendMessage(msg);
                if (mysharearticleItem.getAlink() != null) {
                    if (mysharearticleItem.getAlink().split("/").length >= 3) {
                        // Same third-from-last segment rule as for likes, and it updates the
                        // shared dtype field.
                        dtype = mysharearticleItem.getAlink().split("/")[mysharearticleItem.getAlink().split("/").length - 3];
                    }
                }
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                        mvpPresenter.likeRetrofitRxjava(mysharearticleItem.getAid(), dtype, mysharearticleItem.getAlink(), appContext.getLoginInfo().getUid(), appContext.getProperty("appid"), "share");

                    } else {
                        mvpPresenter.likeRetrofitRxjava(mysharearticleItem.getAid(), dtype, mysharearticleItem.getAlink(), "", appContext.getProperty("appid"), "share");

                    }
            }

        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            // Logs the failure, then shows the error text with the error message and code through
            // the handler.
            Logger.e(TAG, "error:" + errorCode + ",msg:" + error);
            if (handler != null) {

                Message msg = handler.obtainMessage();

                msg.obj = getString(R.string.detail_share_error) + error.getMessage() + "---" + errorCode;
                handler.sendMessage(msg);
            }

        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler != null) {
                Message msg = handler.obtainMessage();

                msg.obj = getString(R.string.detail_share_cancle);
                handler.sendMessage(msg);
            }
        }
    };

    /**
     * Shows each message's text as a toast and closes the share spinner if it is open; every share
     * outcome passes through here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String text = (String) msg.obj;
            ToastUtils.show(text);
            if (m_pDialog != null && m_pDialog.isShowing()) {
                m_pDialog.dismiss();
            }
        }
    };



}
