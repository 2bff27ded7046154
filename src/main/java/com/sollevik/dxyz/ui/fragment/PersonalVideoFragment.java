/*
 * Shows one health video: publisher details, counts, tabs of related videos and comments, danmaku
 * chat, and like, collect, share and comment actions, all driven by a MainPresenter that reports
 * back through getDataSuccess. onAttach reads the aid argument, and onViewCreated asks the
 * presenter for either the home video or the video room for that aid. The first successful
 * response fills the views, builds the two tab fragments, sets up the player and then requests
 * comments. A later response carrying a user comment list is loaded into the player's static
 * comments. Praise, collect and forward clicks use the stored articleItem and do nothing until it
 * is set. Sharing passes through a first-use prompt, a storage-permission check and a lazily built
 * share board, and a listener reports the outcome through a Handler.
 */
package com.sollevik.dxyz.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jiguang.share.weibo.SinaWeiboMessage;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.MyCollect;
import com.sollevik.dxyz.bean.MycollectList;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoard;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoardlistener;
import com.sollevik.dxyz.other.myjshare.uitool.SnsPlatform;
import com.sollevik.dxyz.ui.activity.LoginActivity;
import com.sollevik.dxyz.ui.view.LoginMyView;
import com.sollevik.dxyz.ui.view.MyVideoPlayer;
import com.sollevik.dxyz.ui.widget.CircleImageView;
import com.sollevik.dxyz.util.StringUtil;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the MainView for its own presenter, so every request made here, whether video, comments,
 * like, collect, share or comment, comes back through getDataSuccess or getDataFail.
 */
public class PersonalVideoFragment extends MvpFragment<MainPresenter> implements MainView{
    private static final String TAG = "DetailActivity";
    /**
     * aidh is the argument given to newInstance and selects which video to load. aid, gtitle and
     * gstyle are copied from the loaded article and reused by the comment request.
     */
    String aid,aidh,gtitle,gstyle;
    @Bind(R.id.activity_room)
    FrameLayout activityRoom;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.custom_videoplayer_standard)
    MyVideoPlayer customVideoplayerStandard;
    @Bind(R.id.user_item_img)
    CircleImageView userItemImg;
    @Bind(R.id.video_name_tv)
    TextView videoNameTv;
    @Bind(R.id.video_datetime_tv)
    TextView videoDatetimeTv;
    @Bind(R.id.video_title_tv)
    TextView videoTitleTv;
    @Bind(R.id.doctor_yuyue_tv)
    SuperTextView doctorYuyueTv;
    @Bind(R.id.health_video_source)
    TextView healthVideoSource;
    @Bind(R.id.health_video_praise)
    TextView healthVideoPraise;
    @Bind(R.id.health_video_collect)
    TextView healthVideoCollect;
    @Bind(R.id.health_video_comment)
    TextView healthVideoComment;
    @Bind(R.id.health_video_forward)
    TextView healthVideoForward;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.message)
    EditText message;
    @Bind(R.id.sendMsg)
    TextView sendMsg;
    private View rootView=null;
    /**
     * Filled in getDataSuccess with the related-videos fragment first and the comment fragment
     * second, which fixes the order of the tabs.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    MyApplication appcontext;
    private VideoTableFragmentPagerAdapter mViewPageadapter;
    ArticleItem articleItem;
    private ProgressDialog m_pDialog;
    private ShareBoard mShareBoard;
    MycollectList mycolst;
    MyCollect mycol;
    SharedPreferences preferences;
    /**
     * Read from the private "first" preferences under "isfirstshare", defaulting to true, so a
     * fresh install shows the share reminder dialog.
     */
    private boolean  isFirstshare;
    /**
     * Set by the player's full-screen callback and cleared on back press or on user-action type 6.
     * While it is non-null, sendMessage and the pause and back handlers act on that player's
     * danmaku.
     */
    public MyVideoPlayer mFullScreenPlayer;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_room,container,false);
        // Views must be bound before initBase runs, because initBase sets up the toolbar and the
        // player right away.
        ButterKnife.bind(this, rootView);
        initBase();

        return rootView;
    }
    /**
     * Loads the share preference and wires the player's callbacks once per view. The send callback
     * forwards text to sendMessage, the pay callback only shows a toast, and the full-screen
     * callback records the player that sendMessage and the other handlers use.
     */
    private void initBase(){
        appcontext = (MyApplication)getActivity().getApplicationContext();
        preferences = getActivity().getSharedPreferences("first", Context.MODE_PRIVATE);
        isFirstshare=preferences.getBoolean("isfirstshare", true);
        toolbar.setVisibility(View.GONE);
        customVideoplayerStandard.setOnSendMsgListener(new MyVideoPlayer.OnSendMsgListener() {
            @Override
            public void sendMsg(String msg) {
                sendMessage(msg);
            }
        });
        customVideoplayerStandard.setOnPayListener(new MyVideoPlayer.OnPayListener() {
            @Override
            public void showPay() {
                ToastUtils.show(R.string.video_admire);
            }
        });
        customVideoplayerStandard.setOnFullScreenListener(new MyVideoPlayer.OnFullScreenListener() {
            @Override
            public void onFullScreen(MyVideoPlayer fullScreenPlayer) {
                mFullScreenPlayer = fullScreenPlayer;
            }
        });
        // Only event type 6 does anything: it hides danmaku on the recorded full-screen player and
        // drops the reference, so later messages are not sent to a stale player. Types 2 and 5,
        // like every other type, fall through with no action.
        customVideoplayerStandard.setJcUserAction(new JCUserAction() {
            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                switch (type) {
                    case 2:
                        break;
                    case 5:
                        break;
                    case 6:
                        //隐藏弹幕
                        if (mFullScreenPlayer != null) {
                            mFullScreenPlayer.hideDanmu();
                            mFullScreenPlayer = null;
                        }

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Text becomes danmaku only while the recorded player is actually full screen. If a player is
     * recorded but not full screen, its danmaku is hidden instead, and with no recorded player the
     * message is dropped.
     */
    private void sendMessage(String msg) {
        //发送
        if(mFullScreenPlayer!=null&& mFullScreenPlayer.isFullScreen()){
            mFullScreenPlayer.addDanmaku(msg, false);
        }
        else if(mFullScreenPlayer!=null){
            mFullScreenPlayer.hideDanmu();
        }
    }

    /**
     * When the player library's backPress returns true, the press is consumed by leaving full
     * screen, so danmaku is hidden and the reference cleared. Only otherwise is the press passed
     * to the hosting activity.
     */
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            if (mFullScreenPlayer != null) {
                mFullScreenPlayer.hideDanmu();
                mFullScreenPlayer = null;
            }
            return;
        }
        mActivity.onBackPressed();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check is needed because onDestroyView runs first and ButterKnife.unbind clears
        // the bound view fields.
        if(customVideoplayerStandard!=null){
            customVideoplayerStandard.danmaDes();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all players when the fragment leaves the foreground, and hides full-screen danmaku
        // so none is left over on return.
        JCVideoPlayer.releaseAllVideos();
        if (mFullScreenPlayer != null) {
            mFullScreenPlayer.hideDanmu();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resumes danmaku on the embedded player. This assumes the view is still bound, which
        // holds between onCreateView and onDestroyView.
        customVideoplayerStandard.danmaResume();

    }
    /**
     * The comment tab created from the first video response. It is kept so a later "recomment"
     * response can tell it to reload the comments for aid.
     */
    VideoCommentFragment vcf;
    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Responses are told apart by which part of the result value is present. A health video
        // fills the page, a "recomment" marker reloads comments, and a user comment list feeds the
        // danmaku. Any result code other than "200" is ignored.
        if ("200".equals(mainModel.getResultcode())) {
            if (mainModel.getResultvalue().getHealthvideo() != null) {
                if (mainModel.getResultvalue().getHealthvideo().getArticleItem()!=null) {
                    // An empty article list leaves the page blank. Only the first article is ever
                    // shown.
                    if (mainModel.getResultvalue().getHealthvideo().getArticleItem().size() != 0) {
                        Glide.with(getActivity())
                                .load(mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getApubheadpicurl())
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(userItemImg);
                        videoNameTv.setText(mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getApublishername());
                        videoTitleTv.setText(mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAdescribe());
                        healthVideoSource.setText(mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAsource());
                        healthVideoPraise.setText(mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAlikenumber());
                        healthVideoComment.setText(mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAcommentnumber());
                        healthVideoForward.setText(mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAtranspondnumber());
                        // Stored so the click handlers and the share listener can work on the
                        // displayed article after this response is handled.
                        articleItem = mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0);
                        // The related tab receives the group id, the first article's sid and the
                        // group title. The comment tab receives the group title and the article's
                        // aid.
                        mFragmentList.add(VideoRelatedFragment.newInstance(mainModel.getResultvalue().getHealthvideo().getGid(), mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getSid(), mainModel.getResultvalue().getHealthvideo().getGtitle()));
                        vcf = VideoCommentFragment.newInstance(mainModel.getResultvalue().getHealthvideo().getGtitle(), mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAid());
                        mFragmentList.add(vcf);
                        // Uses the child fragment manager so the tab fragments belong to this
                        // fragment rather than to the activity.
                        mViewPageadapter = new VideoTableFragmentPagerAdapter(getChildFragmentManager(), mFragmentList);
                        viewPager.setAdapter(mViewPageadapter);
                        //将TabLayout和ViewPager绑定在一起
                        tabLayout.setupWithViewPager(viewPager);
                        // The player fills the parent's width, and its height is computed by
                        // ScreenUtils.aheight from the constants 195 and 360 and the current
                        // screen width.
                        LinearLayout.LayoutParams relParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                com.sollevik.dxyz.util.ScreenUtils.aheight(195, 360, com.sollevik.dxyz.util.ScreenUtils.getScreenWidth(getActivity())));
                        customVideoplayerStandard.setLayoutParams(relParams);
                        Glide.with(getActivity())
                                .load(mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAimgurl())
                                .centerCrop()
                                .into(customVideoplayerStandard.thumbImageView);

                        // Sets the player up with the article link as the video source, 0 as the
                        // second argument and the article title.
                        customVideoplayerStandard.setUp(mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAlink()
                                , 0,
                                mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAtitle());
                        videoDatetimeTv.setText(mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAdate());
                        aid = mainModel.getResultvalue().getHealthvideo().getArticleItem().get(0).getAid();
                        gstyle=mainModel.getResultvalue().getHealthvideo().getGstyle();
                        gtitle=mainModel.getResultvalue().getHealthvideo().getGtitle();
                        // Requests the comment data for this article, which relies on aid having
                        // been assigned just above.
                        mvpPresenter.loaddatacommentvideosRetrofitRxjava(aid);
                    }
                }
            } else if ("recomment".equals(mainModel.getResultvalue().getRecomment())) {
                ToastUtils.show(mainModel.getResultmsg());
                vcf.reloadcomment(aid);
            } else if (mainModel.getResultvalue().getUsercommentlist() != null) {
                // Clears the static comment list shared through MyVideoPlayer before adding the
                // new list, so repeated responses replace the danmaku instead of piling up.
                if (MyVideoPlayer.comments.size() != 0) {
                    MyVideoPlayer.comments.clear();
                }
                MyVideoPlayer.adddanmacomment(mainModel.getResultvalue().getUsercommentlist());
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The failure message from the presenter is not shown. Every failure produces the same
        // network-error toast.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(customVideoplayerStandard!=null){
            customVideoplayerStandard.danmaDes();
        }
        // Danmaku is torn down while the player is still bound, and only then does unbind release
        // the view references.
        ButterKnife.unbind(this);
    }

    /**
     * Taps on the player, tabs, pager and room container are bound but have no case below, so they
     * fall through with no action.
     */
    @OnClick({R.id.custom_videoplayer_standard, R.id.tabLayout, R.id.viewPager, R.id.sendMsg, R.id.activity_room,
            R.id.doctor_yuyue_tv, R.id.health_video_praise, R.id.health_video_collect, R.id.health_video_forward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.doctor_yuyue_tv:
                // Opens the target chosen by ActivityGoto.style for style "16", then reports the
                // appointment click to the server.
                ActivityGoto.style(getActivity(), "16", "挂号", "");
                mvpPresenter.appointmentclicknumberRetrofitRxjava();
                break;
            case R.id.health_video_praise:
                if (articleItem == null) break;
                // Records locally that this article was praised, using the group title, aid and
                // "praise" joined together as both the saved value and its key.
                appcontext.saveObject(articleItem.getGtitle() + articleItem.getAid() + "praise", articleItem.getGtitle() + articleItem.getAid() + "praise");
                ToastUtils.show(getString(R.string.detail_like_success));
                if (articleItem.getAlink() != null) {
                    if (articleItem.getAlink().split("/").length >= 3) {
                        // The video name is the third path segment from the end of the link. For
                        // example, "a/b/c/d" splits into four parts, so index 1 gives "b". Links
                        // with fewer than three parts skip the server call.
                        String vname = articleItem.getAlink().split("/")[articleItem.getAlink().split("/").length - 3];
                        // A uid that converts to a non-zero number counts as logged in and is sent
                        // along. Otherwise an empty uid is sent, so anonymous likes still reach
                        // the server.
                        if (StringUtil.toInt(appcontext.getLoginInfo().getUid()) != 0) {
                            mvpPresenter.likeRetrofitRxjava(articleItem.getAid(), vname, articleItem.getAlink(), appcontext.getLoginInfo().getUid(), appcontext.getProperty("appid"),
                                    "like");
                        } else {
                            mvpPresenter.likeRetrofitRxjava(articleItem.getAid(), vname, articleItem.getAlink(), "", appcontext.getProperty("appid"),
                                    "like");
                        }
                    }
                }
                break;
            case R.id.health_video_collect:
                if (articleItem == null) break;
                // Starts from the cached "collect" list when one exists, or a new list otherwise.
                // The article is added and the whole list is saved back under the same key.
                if (appcontext.isReadDataCache("collect")) {
                    mycolst = (MycollectList) appcontext.readObject("collect");
                } else {
                    mycolst = new MycollectList();
                }
                mycol = new MyCollect();
                if (articleItem.getAlink() != null) {
                    if (articleItem.getAlink().split("/").length >= 3) {
                        String vname = articleItem.getAlink().split("/")[articleItem.getAlink().split("/").length - 3];
                        if (StringUtil.toInt(appcontext.getLoginInfo().getUid()) != 0) {
                            mvpPresenter.likeRetrofitRxjava(articleItem.getAid(), vname, articleItem.getAlink(), appcontext.getLoginInfo().getUid(), appcontext.getProperty("appid"),
                                    "collect");
                        } else {
                            mvpPresenter.likeRetrofitRxjava(articleItem.getAid(), vname, articleItem.getAlink(), "", appcontext.getProperty("appid"),
                                    "collect");
                        }
                    }
                }
                mycol.setId(articleItem.getAid());
                mycol.setImg(articleItem.getAimgurl());
                mycol.setTitle(articleItem.getAtitle());
                mycol.setContent(articleItem.getAdescribe());
                mycol.setType(articleItem.getGtitle());
                mycol.setLink(articleItem.getAlink());
                // Adds the article to the list and saves it even when the link was missing or too
                // short for the server request above.
                mycolst.setMyCollect(mycol);
                appcontext.saveObject(mycolst, "collect");
                ToastUtils.show(getString(R.string.detail_collect_success));
                break;
            case R.id.health_video_forward:
                if (articleItem == null) break;
                sharecheck();
                break;
            case R.id.sendMsg:
                // Comments need a logged-in uid. Without one, a toast is shown and the login
                // dialog opens, and the typed text is not sent.
                if (StringUtil.toInt(appcontext.getLoginInfo().getUid()) != 0) {
                    mvpPresenter.commentRetrofitRxjava(aid, appcontext.getLoginInfo().getUid(), message.getEditableText().toString(), gstyle);
                } else {
                    ToastUtils.show(getString(R.string.need_login));
                    personcentershowlogin();
                }
                break;
        }
    }
    /**
     * Shows the login chooser dialog. The fields of LoginMyView.CustomView are looked up only
     * after show(), once myBuilder has supplied that view.
     */
    public void personcentershowlogin() {
        final AlertDialog dialog = LoginMyView.myBuilder(getActivity()).show();
        // Tapping outside does not close the dialog, so it closes only through its buttons.
        dialog.setCanceledOnTouchOutside(false);
        //移动端登录
        Button ortherbtnemil = (Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnemil);
        ortherbtnemil.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Started from the fragment so that the result for request code 1 is delivered to
                // this fragment. The slide transition is applied to the hosting activity.
                PersonalVideoFragment.this.startActivityForResult(intent, 1);
                getActivity().overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                dialog.dismiss();
            }
        });

        //网页版登录
        Button ortherbtnweb = (Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnweb);
        // The web-login button only closes the dialog.
        ortherbtnweb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        ImageView customviewtvimgCancel = (ImageView) LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel);
        customviewtvimgCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no aid argument, nothing is requested. "home" loads the home health video, and any
        // other value is passed on as the video room id.
        if(aidh!=null) {
            if (aidh.equals("home"))
                mvpPresenter.healthvideoRetrofitRxjava();
            else
                mvpPresenter.videoRoomRetrofitRxjava(aidh);
        }
    }
    /**
     * The id is passed as the "aid" argument so it survives recreation. onAttach reads it back
     * into aidh.
     */
    public static PersonalVideoFragment newInstance(String aid) {
        PersonalVideoFragment fragment = new PersonalVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(getArguments()!=null){
            aidh=getArguments().getString("aid");
        }
    }

    /**
     * The reminder shows only while the preference is still true. Continuing stores false, sets up
     * sharing and checks permissions. Cancelling stores true, so the reminder appears again next
     * time.
     */
    public void sharecheck(){
        if(isFirstshare) {
            new AlertDialog.Builder(getActivity()).setTitle("分享功能提醒").setMessage("使用分享功能分享图片音乐等信息需要获取手机内存权限").setPositiveButton("点击继续", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int b) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isfirstshare",false);
                    // commit writes synchronously, so the choice is on disk before sharing is set
                    // up.
                    editor.commit();
                    appcontext.initshare();
                    doPermission();
                    dialog.dismiss();
                }
            }).setNegativeButton("取消分享", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int b) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isfirstshare",true);
                    editor.commit();
                    dialog.dismiss();
                }
            }).show();
        }
        else
        {
            doPermission();
        }
    }

    /**
     * Starts at 9, the only value for which the share-board listener builds and sends a share.
     */
    private int  mAction=9;

    /**
     * On Android 6.0 and later, both storage permissions must already be granted before the board
     * appears. If either is missing, both are requested with request code 0 and a toast is shown,
     * and the board does not open on this tap. Earlier versions grant them at install time, so the
     * board opens directly.
     */
    protected void doPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                ToastUtils.show("允许权限才能分享");
            } else {
                showBroadView();
            }
        } else {
            showBroadView();
        }
    }
    private void showBroadView(){
        // The board is built once and reused. It gets one entry for each platform the share
        // library reports, and none if that list is null.
        if(mShareBoard==null){
            mShareBoard = new ShareBoard(getActivity());
            List<String> platformList = JShareInterface.getPlatformList();
            if(platformList!=null) {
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
     * Shares the current article to the chosen platform using share type 3. The title is passed
     * through StringUtil.contentcontrol with 10, the description with 15, and the link is the
     * target URL.
     */
    private ShareBoardlistener mShareBoardlistener=new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String share_media) {
            if(mAction==9){
                if(m_pDialog!=null)
                    m_pDialog.show();
                ShareParams shareParams =new ShareParams();
                shareParams.setShareType(3);
                shareParams.setTitle(com.sollevik.dxyz.util.StringUtil.contentcontrol(articleItem.getAtitle(),10));
                shareParams.setText(com.sollevik.dxyz.util.StringUtil.contentcontrol(articleItem.getAdescribe(),15));
                // With no image URL, the app's local ImagePath is used instead.
                if(articleItem.getAimgurl()==null||"".equals(articleItem.getAimgurl()))
                    shareParams.setImagePath(MyApplication.ImagePath);
                else
                    shareParams.setImageUrl(articleItem.getAimgurl());
                shareParams.setUrl(articleItem.getAlink());
                // The result comes back through mShareListener.
                JShareInterface.share(share_media, shareParams, mShareListener);
            }
        }
    };
    /**
     * Each of the four known platform names gets its own label key and icon names. Any other
     * platform uses its own name as the label and empty icon names. All four calls pass 0 as the
     * last argument.
     */
    public static SnsPlatform createSnsPlatform(String platform){
        SnsPlatform platformString = null;
        if(SinaWeibo.Name.equals(platform)){
            platformString = ShareBoard.createSnsPlatform("jiguang_socialize_text_sina_key", platform, "jiguang_socialize_sina", "jiguang_socialize_sina", 0);
        }else if(SinaWeiboMessage.Name.equals(platform)){
            platformString = ShareBoard.createSnsPlatform("jiguang_socialize_text_sina_msg_key", platform, "jiguang_socialize_sina", "jiguang_socialize_sina", 0);
        }else if(QQ.Name.equals(platform)){
            platformString = ShareBoard.createSnsPlatform("jiguang_socialize_text_qq_key", platform, "jiguang_socialize_qq", "jiguang_socialize_qq", 0);
        }else if(QZone.Name.equals(platform)){
            platformString = ShareBoard.createSnsPlatform("jiguang_socialize_text_qq_zone_key", platform, "jiguang_socialize_qzone", "jiguang_socialize_qzone", 0);
        } else {
            platformString = ShareBoard.createSnsPlatform(platform,platform,"","",0);
        }
        return platformString;
    }
    /**
     * The share callbacks send their text here instead of touching the UI directly. The handler
     * runs on the looper of the thread that creates the fragment, where it shows the toast and
     * closes the progress dialog if it is open.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String str = (String) msg.obj;
            ToastUtils.show(str);
            if (m_pDialog != null && m_pDialog.isShowing()) {
                m_pDialog.dismiss();
            }
        }
    };
    /**
     * Reports the share result to the user through the handler. On success, it also reports a
     * "share" action to the server in the same way as a like.
     */
    private PlatActionListener mShareListener=new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.obj = getString(R.string.detail_share_success);
                handler.sendMessage(message);
                // Same login rule as praise: a non-zero uid is sent, otherwise an empty one.
                // Either way, the server call needs a link with at least three slash-separated
                // parts.
                if (StringUtil.toInt(appcontext.getLoginInfo().getUid()) != 0) {
                    if (articleItem.getAlink() != null) {
                        if (articleItem.getAlink().split("/").length >= 3) {
                            String vname = articleItem.getAlink().split("/")[articleItem.getAlink().split("/").length - 3];
                            mvpPresenter.likeRetrofitRxjava(articleItem.getAid(), vname, articleItem.getAlink(), appcontext.getLoginInfo().getUid(), appcontext.getProperty("appid"),
                                    "share");
                        }
                    }
                } else {
                    if (articleItem.getAlink() != null) {
                        if (articleItem.getAlink().split("/").length >= 3) {
                            String vname = articleItem.getAlink().split("/")[articleItem.getAlink().split("/").length - 3];
                            mvpPresenter.likeRetrofitRxjava(articleItem.getAid(), vname, articleItem.getAlink(), "", appcontext.getProperty("appid"),
                                    "share");
                        }
                    }
                }
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error){
            // Logs the error code and throwable, then shows the share-error text followed by the
            // error's message and the code.
            Logger.e(TAG,"error:" + errorCode + ",msg:" + error);
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.obj = getString(R.string.detail_share_error)+error.getMessage()+"---"+errorCode;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.obj = getString(R.string.detail_share_cancle);
                handler.sendMessage(message);
            }
        }
    };
}
