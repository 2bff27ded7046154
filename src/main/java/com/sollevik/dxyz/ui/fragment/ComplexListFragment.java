/*
 * Shows a paged article list in a six-span grid, with a slide-in comment panel, voice playback of
 * item text, video playback, praise, collect, booking and share actions for each item. The
 * MainPresenter issues every network request, and all results come back through getDataSuccess or
 * getDataFail, which append articles or refill the comment list. The fragment arguments read in
 * onAttach, and the activity intent read in onViewCreated, pick the request that dopage sends and
 * the list styling set in Baseinit. The current item is kept in myarticleItem so that the later
 * comment, share and report calls act on the item last tapped. An EventBus subscription drives the
 * voice animation; it is registered in Baseinit and released in onDestroyView together with the
 * views and the Handler.
 */
package com.sollevik.dxyz.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.MessageEvent;
import com.sollevik.dxyz.bean.MyCollect;
import com.sollevik.dxyz.bean.MycollectList;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerCollect;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPlay;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPraise;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerShare;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerappointment;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoard;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoardlistener;
import com.sollevik.dxyz.other.myjshare.uitool.SnsPlatform;
import com.sollevik.dxyz.ui.activity.LoginActivity;
import com.sollevik.dxyz.ui.adapter.CommitAdapter;
import com.sollevik.dxyz.ui.adapter.ComplexRecycleAdapter;
import com.sollevik.dxyz.ui.view.LoginMyView;
import com.sollevik.dxyz.ui.view.MyVideoPlayer;
import com.sollevik.dxyz.ui.widget.SpaceItemDecoration;
import com.sollevik.dxyz.util.SoftKeyBoardListener;
import com.sollevik.dxyz.util.SoftKeyHideShow;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.util.VoiceUtil;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：综合列表
 */

public class ComplexListFragment extends MvpFragment<MainPresenter> implements MainView {
    /**
     * Application object cast in Baseinit; it supplies login info, the object cache, properties
     * and the voice and share setup, so it must be set before any click handler runs.
     */
    MyApplication appcontext;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    @Bind(R.id.fragment_complex_listconstraintLayout)
    ConstraintLayout fragmentComplexListconstraintLayout;

    /**
     * Used only as the log tag when a share fails.
     */
    private static final String TAG = "DetailActivity";

    /**
     * Scratch objects for the collect click: the cached collection list and the entry being added
     * to it.
     */
    MyCollect mycol;
    MycollectList mycolst;
    ComplexRecycleAdapter complexRecycleAdapter;

    //评论部分
    @Bind(R.id.recyclerViewCommit)
    RecyclerView recyclerViewCommit;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.et_context)
    EditText etContext;
    @Bind(R.id.tv_context)
    TextView tvContext;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.ll_cancel)
    LinearLayout llCancel;
    @Bind(R.id.tv_shape)
    TextView tvShape;
    @Bind(R.id.tv_shape2)
    TextView tvShape2;
    @Bind(R.id.commit)
    View commit;

    @Bind(R.id.commentsize_tv)
    TextView commentsizeTv;
    /**
     * Item that the comment panel, share, praise and collect actions act on. Each click overwrites
     * it, and the share callbacks read it later, so a share reports whichever item was tapped
     * last.
     */
    ArticleItem myarticleItem;
    private CommitAdapter commitAdapter;
    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Holds the "categorygtitle" argument. dopage and Baseinit compare it with fixed keys such as
     * "doctor", "home" and "homelife" to pick the request and the list styling.
     */
    String doctor;
    /**
     * Category id from the arguments, which the activity intent's "categorygid" extra overrides in
     * onViewCreated; when it is non-null, dopage asks for that category instead of going by
     * doctor.
     */
    private String complexcategorygid;
    //全屏播放器
    public MyVideoPlayer mFullScreenPlayer;
    //语音播报
    VoiceUtil vu;
    //语音播放中的音波动画、图标和条目
    GifDrawable drawable;
    GifDrawable mdrawable;
    ImageView mviewicon;
    ImageView mVolumeViewDoubleMoveWave;
    /**
     * List row whose voice is current. Its tag acts as a play state: null means not started or
     * stopped, "true" means playing, and "false" means paused.
     */
    View viewtag;
    /**
     * Adapter position of the current voice row; -1 means no row has been played yet.
     */
    int cpostion = -1;
    private Animation showAction;
    private ShareBoard mShareBoard;

    /**
     * Set to false while the comment panel is open and back to true when the panel closes.
     */
    private boolean isScroll = true;

    /**
     * Background colour string from the arguments; Baseinit passes it to Color.parseColor, so it
     * must be in a form that method accepts, such as "#RRGGBB", or parsing throws.
     */
    String fragmentComplexListconstraintLayoutc=null;

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    //重新加载评论
    public void reloadcomment(String aid){
        // The comment list arrives later in getDataSuccess, which clears the comment adapter and
        // refills it.
        mvpPresenter.loaddatacommentvideosRetrofitRxjava(aid);
    }


    //动画+评论输入框动画+事件
    public void showCommitDialog(ArticleItem articleItem) {
        // Stores the item so the send button posts to it. The comment adapter and its layout
        // manager are made only on the first call; later calls just refresh the existing adapter.
        myarticleItem = articleItem;
        if (null == commitAdapter) {
            commitAdapter = new CommitAdapter(getActivity());
            recyclerViewCommit.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewCommit.setAdapter(commitAdapter);
        } else {
            commitAdapter.notifyDataSetChanged();
        }
        // Plays the slide-in animation on the panel, then shows the panel and tvShape together, so
        // that the close handlers below can hide both.
        showAction = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_in);
        commit.startAnimation(showAction);
        commit.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);
        isScroll = false;
        //控制输入框弹出的事件  点击发评论的时候自动弹出 一次不用点击发评论开始使用点击微信的输入框  点击后在点击发评论可弹出
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel hides the panel and tvShape and allows scrolling again; tapping tvShape
                // does the same.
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
                // Tapping the placeholder text or the divider toggles the soft keyboard, and the
                // keyboard listener then shows the real input row.
                SoftKeyHideShow.HideShowSoftKey(getActivity());
            }
        });
        tvShape2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftKeyHideShow.HideShowSoftKey(getActivity());
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is toggled before the login check, so it closes or opens whether or
                // not the comment is sent.
                SoftKeyHideShow.HideShowSoftKey(getActivity());
                // A uid that StringUtil.toInt turns into 0 counts as logged out. In that case
                // nothing is posted and the login dialog opens; otherwise the item's aid, the uid,
                // the typed text and the item's gstyle go to the presenter.
                if (StringUtil.toInt(appcontext.getLoginInfo().getUid())!=0){
                    mvpPresenter.commentRetrofitRxjava(myarticleItem.getAid(),
                            appcontext.getLoginInfo().getUid(),
                            etContext.getEditableText().toString(),
                            myarticleItem.getGstyle());
                }else{
                    ToastUtils.show(getString(R.string.need_login));
                    personcentershowlogin();
                }
            }
        });
    }

    /**
     * 监听软键盘事件
     */
    private void setSoftKeyBoardListener() {
        // A new SoftKeyBoardListener is made on every call, and the comment click calls this
        // before each opening of the panel.
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (rlBottom != null) {
                    ViewGroup.LayoutParams layoutParams = rlBottom.getLayoutParams();
                    // Bottom padding equal to the keyboard height lifts the input row above the
                    // keyboard. For example, a 700 px keyboard gives 700 px of bottom padding, and
                    // the same layout params are set back to trigger a new layout.
                    rlBottom.setPadding(0, 0, 0, height);
                    rlBottom.setLayoutParams(layoutParams);
                    //显示评论框
                    rlBottom.setVisibility(View.VISIBLE);
                    //线显示
                    tvShape2.setVisibility(View.VISIBLE);
                    // Focus is turned on only while the keyboard is up, and keyBoardHide turns it
                    // off again, so the field cannot hold focus once the keyboard has gone.
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                    etContext.requestFocus();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (rlBottom != null) {
                    //隐藏评论框
                    rlBottom.setVisibility(View.GONE);
                    tvShape2.setVisibility(View.GONE);
                    etContext.setFocusable(false);
                    etContext.setFocusableInTouchMode(false);
                    etContext.setCursorVisible(false);
                }
            }
        });
        etContext.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Each tap on the field toggles the keyboard, using HIDE_NOT_ALWAYS as the hide
                // flag.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        //检测编辑框焦点
        etContext.setOnTouchListener(new View.OnTouchListener() {
            // Counts touch events on the field. For a tap made of only a down and an up event, the
            // down makes it 1 and the up makes it 2, which turns focus and the cursor back on and
            // resets the count to 0.
            int flag = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                flag++;
                if (flag == 2) {
                    flag = 0;
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                }
                // Returning false lets the EditText handle the touch as usual.
                return false;
            }
        });

    }

    //登录
    public void personcentershowlogin() {
        // The dialog is shown before its buttons are looked up, because the buttons are found
        // through LoginMyView.CustomView, the view that myBuilder set up. Touching outside does
        // not close it.
        final AlertDialog myAlertDialog = LoginMyView.myBuilder(getActivity()).show();
        myAlertDialog.setCanceledOnTouchOutside(false);
        Button ortherbtnemil= LoginMyView.CustomView.findViewById(R.id.ortherbtnemil);
        ortherbtnemil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(getActivity(), LoginActivity.class);
                // Opens the login screen with request code 1 and a left-push transition, then
                // closes the dialog.
                startActivityForResult(mIntent, 1);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                myAlertDialog.dismiss();
            }
        });
        Button ortherbtnweb= LoginMyView.CustomView.findViewById(R.id.ortherbtnweb);
        ortherbtnweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
            }
        });
        ImageView customviewtvimgCancel= LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel);
        customviewtvimgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myAlertDialog.dismiss();
            }
        });
    }


    @Override
    public void getDataSuccess(MainModel model) {
        // Only a result code of "200" is handled; any other code is ignored without a message.
        if ("200".equals(model.getResultcode())) {
            // A "recomment" marker means the comment post succeeded, so a toast confirms it.
            if ("recomment".equals(model.getResultvalue().getRecomment())) {
                Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
            }
            // Article and comment results are mutually exclusive here: an article page is appended
            // to the main list, and the comment list is read only when no article page is present.
            if (model.getResultvalue().getArticleItem() != null) {
                complexRecycleAdapter.addDatas(model.getResultvalue().getArticleItem());
            } else if (model.getResultvalue().getUsercommentlist() != null) {
                // The comment list is replaced, not appended. For example, a reply with 3 comments
                // empties the adapter, sets the header to "全部评论(3)" and adds the 3 comments.
                if (commitAdapter.getItemCount() != 0) {
                    commitAdapter.clearAdapter();
                }
                commentsizeTv.setText("全部评论(" + model.getResultvalue().getUsercommentlist().size() + ")");
                commitAdapter.addDatas(model.getResultvalue().getUsercommentlist(),"");
            }
        }
    }

    //请求失败了，出现提示语句
    @Override
    public void getDataFail(String error) {
        // 加载数据失败
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        // Gives MvpFragment the presenter, which calls back into this fragment through MainView.
        return new MainPresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so doctor, the category id and the colour are already set when
        // Baseinit and dopage read them. Keys that are missing leave the fields as they were.
        if (getArguments() != null) {
            if (getArguments().get("categorygtitle") != null) {
                doctor = (String) getArguments().get("categorygtitle");
            }
            if (getArguments().get("categorygid") != null) {
                complexcategorygid = (String) getArguments().get("categorygid");
            }
            if (getArguments().getString("fragmentComplexListconstraintLayout") != null) {
                fragmentComplexListconstraintLayoutc = getArguments().getString("fragmentComplexListconstraintLayout");
            }
        }
    }

    public static ComplexListFragment newInstance() {
        // Makes a fragment with no arguments; callers that need a title, category or colour must
        // set arguments before it attaches.
        return  new ComplexListFragment();
    }

    private View rootView = null;

    //页码+页面大小
    private int pageNo = 1;
    /**
     * pageNo is 1-based; pull-to-refresh sets it back to 1 and each load-more adds 1. Both values
     * are sent as strings, so the second page is requested as "2" with a size of "9".
     */
    private int pageSize = 9;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An intent "categorygid" extra, when present, replaces the id taken from the arguments.
        // It must be read here, before dopage, because dopage chooses its request from that id.
        if (getActivity().getIntent()!=null){
            if (getActivity().getIntent().getStringExtra("categorygid")!=null)
//              接收综合大分类类型
            complexcategorygid=getActivity().getIntent().getStringExtra("categorygid");
        }
        dopage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are bound before Baseinit runs, because Baseinit uses the bound list, refresh
        // layout and button.
        rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }

    /**
     * Sends one page request for the current pageNo; the results are added later in
     * getDataSuccess. With no category id the doctor value picks the request, and an unknown or
     * null value falls back to the plain paged request.
     */
    public void dopage() {
        if (complexcategorygid==null){
            if ("doctor".equals(doctor)) {
                mvpPresenter.complexRetrofitRxjava("0", "doctor", Integer.toString(pageNo), Integer.toString(pageSize));
            }  else if ("home".equals(doctor)) {
                mvpPresenter.complexRetrofitRxjava("index", "首页", Integer.toString(pageNo), Integer.toString(pageSize));
            } else if ("qadetail".equals(doctor)) {
                // The question-detail list needs the intent's "aid" extra; without it no request
                // is sent for this page.
                if (getActivity().getIntent() != null)
                    if (getActivity().getIntent().getStringExtra("aid") != null)
                        mvpPresenter.getQadetailRetrofitRxjava(getActivity().getIntent().getStringExtra("aid"), Integer.toString(pageNo), Integer.toString(pageSize));
            } else if ("homedoctor".equals(doctor)) {
                mvpPresenter.complexRetrofitRxjava("doctor", "医生", Integer.toString(pageNo), Integer.toString(pageSize));
            } else if ("homelife".equals(doctor)) {
                mvpPresenter.complexRetrofitRxjava("life", "生活", Integer.toString(pageNo), Integer.toString(pageSize));
            } else {
                mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
            }
        }else{
            // When a category id is set, the intent's "categorygtitle" is sent as the title if
            // present; otherwise a request goes out only when doctor is non-null.
            if (getActivity().getIntent()!=null && getActivity().getIntent().getStringExtra("categorygtitle")!=null){
                mvpPresenter.complexRetrofitRxjava(complexcategorygid, getActivity().getIntent().getStringExtra("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));
            }else{
                if (doctor!=null){
                    mvpPresenter.complexRetrofitRxjava(complexcategorygid, getActivity().getIntent().getStringExtra("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));
                }
            }
        }
    }

    //语音播放状态变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(MessageEvent messageEvent) {
        // Voice state events arrive on the main thread. "start" switches the current row to the
        // playing icon and runs the wave animation; any other message stops the animation, clears
        // the row's tag so its next tap starts again, and shows the stopped icon.
        if (mviewicon != null) {
            if (messageEvent.getMessage().equals("start")) {
                //播放动画
                mviewicon.setImageResource(R.mipmap.voiceplayer);
                if (drawable != null)
                    drawable.start();
            } else {
                if (drawable != null)
                    drawable.stop();
                viewtag.setTag(null);
                mviewicon.setImageResource(R.mipmap.voicestop);
            }
        }
    }

    private ProgressDialog m_pDialog;

    //中间显示
    public void initdialog(){
        // A new spinner dialog is made and shown each time showBroadView runs; the share board
        // listener shows it again when a platform is picked, and the share Handler dismisses it.
        m_pDialog = new ProgressDialog(getActivity());
        m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        m_pDialog.setMessage(getString(R.string.detail_progressDialog));
        m_pDialog.setIndeterminate(false);
        m_pDialog.setCancelable(true);
        m_pDialog.show();
    }
    /**
     * The "first" preferences store whether the voice and share prompts still need to be shown;
     * both flags default to true.
     */
    SharedPreferences preferences;
    private boolean isFirstvoice;
    private boolean isFirstshare;

    @SuppressLint("WrongConstant")
    private void Baseinit() {
        // Must run after the views are bound. It registers this fragment with EventBus, and
        // onDestroyView removes that registration, because EventBus throws if the same subscriber
        // is registered twice.
        appcontext = (MyApplication) getActivity().getApplicationContext();
        EventBus.getDefault().register(this);
        preferences = getActivity().getSharedPreferences("first", Context.MODE_PRIVATE);
        isFirstvoice = preferences.getBoolean("isfirstvoice", true);
        isFirstshare = preferences.getBoolean("isfirstshare", true);
        //颜色
        if (fragmentComplexListconstraintLayoutc!=null){
            // The colour comes from the arguments that onAttach read.
            fragmentComplexListconstraintLayout.setBackgroundColor(Color.parseColor(fragmentComplexListconstraintLayoutc));
        }
        // A vertical grid with a span count of 6; how many spans each item takes is left to the
        // adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),3*2, GridLayoutManager.VERTICAL, false));

        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), false);
        recyclerView.setAdapter(complexRecycleAdapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //免费问答
                ActivityGoto.style(getActivity(), "14", getString(R.string.toolbar_freeonlineask), "");
            }
        });

        //预约
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerappointment() {
            @Override
            public void Onclick(String aid, String myphone, String myname, String sex, String psstyle) {
                // Booking sends the values the adapter passes, with "默认" in every other field.
                mvpPresenter.submitbookingRetrofitRxjava(aid,"默认",myphone,myname,psstyle,sex,"默认","默认","默认","默认");
            }
        });

        //itemClick点击 自定义事件使用
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerComment() {
            @Override
            public void Onclick(View view, ArticleItem articleItem) {
                // The keyboard listener is set up, the comment request is sent and the panel is
                // opened, in that order, for the tapped item.
                setSoftKeyBoardListener();
                mvpPresenter.loaddatacommentvideosRetrofitRxjava(articleItem.getAid());
                showCommitDialog(articleItem);
            }
        });
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerShare() {
            @Override
            public void Onclick(View view, ArticleItem articleItem) {
                // The item is saved before the prompt so that the share board and the share
                // callbacks use it.
                myarticleItem=articleItem;
                sharecheck();
            }
        });

        // 点赞
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerPraise(){
            @Override
            public void Onclick(View view, ArticleItem articleItem) {
                myarticleItem=articleItem;
                // Marks the item as praised in the local cache, using gtitle + aid + "praise" as
                // both the value and the key. The success toast is shown before, and apart from,
                // the server report.
                appcontext.saveObject(myarticleItem.getGtitle() + myarticleItem.getAid() + "praise", myarticleItem.getGtitle() + myarticleItem.getAid() + "praise");
                ToastUtils.show(getString(R.string.detail_like_success));
                if (myarticleItem.getAlink()!=null)
                    if(myarticleItem.getAlink().split("/").length>=3) {
                        // The category id is the third segment from the end of the link. For
                        // example, "news/12/345/678.html" splits into 4 parts, and index 1 gives
                        // "12". Links with fewer than 3 parts are not reported.
                        String linkcategoryid=myarticleItem.getAlink().split("/")[myarticleItem.getAlink().split("/").length-3];
                        if (StringUtil.toInt(appcontext.getLoginInfo().getUid())!=0){
                            mvpPresenter.likeRetrofitRxjava(myarticleItem.getAid(),linkcategoryid,myarticleItem.getAlink(), appcontext.getLoginInfo().getUid(),
                                    appcontext.getProperty("appid"), "like");
                        }else{
                            mvpPresenter.likeRetrofitRxjava(myarticleItem.getAid(),linkcategoryid,myarticleItem.getAlink(),"",
                                    appcontext.getProperty("appid"), "like");
                        }
                    }
            }
        });
        //收藏
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerCollect(){
            @Override
            public void Onclick(View view, ArticleItem articleItem) {
                // 收藏
                if (appcontext.isReadDataCache("collect")) {
                    // Reads the whole saved collection when it exists, otherwise starts an empty
                    // one; the new entry is then added to it and the full list is saved back under
                    // "collect".
                    mycolst = (MycollectList) appcontext.readObject("collect");
                } else {
                    mycolst = new MycollectList();
                }
                myarticleItem=articleItem;
                mycol = new MyCollect();
                // The server report uses the same link parsing as praise, with the action
                // "collect"; logged-out users send an empty uid.
                if (myarticleItem.getAlink()!=null)
                    if(myarticleItem.getAlink().split("/").length>=3) {
                        String linkcategoryid=myarticleItem.getAlink().split("/")[myarticleItem.getAlink().split("/").length-3];
                        if (StringUtil.toInt(appcontext.getLoginInfo().getUid())!=0){
                            mvpPresenter.likeRetrofitRxjava(myarticleItem.getAid(),linkcategoryid,myarticleItem.getAlink(), appcontext.getLoginInfo().getUid(),
                                    appcontext.getProperty("appid"), "collect");
                        }else{
                            mvpPresenter.likeRetrofitRxjava(myarticleItem.getAid(),linkcategoryid,myarticleItem.getAlink(),"",
                                    appcontext.getProperty("appid"), "collect");
                        }
                    }
                mycol.setId(myarticleItem.getAid());
                mycol.setImg(myarticleItem.getAimgurl());
                mycol.setTitle(myarticleItem.getAtitle());
                mycol.setContent(myarticleItem.getAdescribe());
                mycol.setType(myarticleItem.getGtitle());
                mycol.setLink(myarticleItem.getAlink());
                // The entry is added without a check for duplicates, so collecting the same item
                // twice stores it twice.
                mycolst.setMyCollect(mycol);
                appcontext.saveObject(mycolst, "collect");
                ToastUtils.show(getString(R.string.detail_collect_success));
            }
        });


        //视频播放
        complexRecycleAdapter.setOnItemClickListenerplay(new ItemClickListenerPlay() {
            @Override
            public void onFullScreen(MyVideoPlayer myVideoPlayer) {
                // Keeps the player that went full screen so that onBackPressed and onEvent can
                // release it.
                mFullScreenPlayer = myVideoPlayer;
            }

            @Override
            public void showPay() {
                ToastUtils.show(R.string.video_admire);
            }

            @Override
            public void sendMsg(String s) {
                sendMessage(s);
            }

            @Override
            public void onEvent(int i, String s, int i1, Object... objects) {
                // The danmu is hidden and the full-screen reference dropped only when the event
                // code is 6 and a full-screen player is held.
                if (i != 2 && i != 5 && i == 6 && null != mFullScreenPlayer) {
                    mFullScreenPlayer.hideDanmu();
                    mFullScreenPlayer = null;
                }
            }

        });
        //语音播报
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerVoice() {
            @Override
            public void Onclick(View view, int cPostion) {
            }

            @Override
            public void OnLongClick(View view, int cPostion) {
            }

            @Override
            public void Onclick(View view, int cPostion, String s, ImageView imageView,ImageView monclick) {
                //音波图片
                mVolumeViewDoubleMoveWave=monclick;
                // The wave image's drawable is used only if Glide has already loaded it as a
                // GifDrawable; while it is still loading, drawable stays null and the start and
                // stop calls are skipped.
                drawable = mVolumeViewDoubleMoveWave.getDrawable() instanceof GifDrawable ? (GifDrawable) mVolumeViewDoubleMoveWave.getDrawable() : null;
                //语音是否初始化
                if (vu == null) {
                    // The voice helper is fetched lazily; if myinitvoice returns null, the tap
                    // does nothing.
                    vu = appcontext.myinitvoice();
                }
                if (vu != null) {
                    //正在播放的
                    if (viewtag != null && cpostion != cPostion) {
                        vu.stop();
                        mviewicon.setImageResource(R.mipmap.voicestop);
                        imageView.setImageResource(R.mipmap.voiceplayer);
                        if (mdrawable != null) // 第一次点击时音波动图还在加载
                            mdrawable.stop();
                        if (drawable != null)
                            drawable.start();
                        vu.batchSpeak(s);
                        mviewicon = imageView;
                        mdrawable = drawable;
                        cpostion = cPostion;
                        viewtag = view;
                        viewtag.setTag("true");
                    } else {
                        // Same row, or the first tap ever. With a null tag (never played, or
                        // stopped), speech starts; with "true" it pauses and the tag becomes
                        // "false"; with "false" it resumes. So one row cycles play, pause, resume,
                        // pause.
                        viewtag = view;
                        cpostion = cPostion;
                        if (viewtag.getTag() == null) {
                            vu.batchSpeak(s);
                            imageView.setImageResource(R.mipmap.voiceplayer);
                            viewtag.setTag("true");
                            if (drawable != null){
                                drawable.start();
                            }
                        } else {
                            if (("false").equals(viewtag.getTag())) {
                                vu.resume();
                                imageView.setImageResource(R.mipmap.voiceplayer);
                                viewtag.setTag("true");
                                if (drawable != null)
                                    drawable.start();
                            } else {
                                vu.pause();
                                viewtag.setTag("false");
                                imageView.setImageResource(R.mipmap.voicestop);
                                if (drawable != null)
                                    drawable.stop();
                            }
                        }
                        mviewicon = imageView;
                        mdrawable = drawable;
                    }
                }
            }
        });

        // No title and every title apart from "doctor" and "qadetail" give spacing 0 and a white
        // background; those two give spacing 2 and keep the default background.
        if (doctor == null) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(0));
            recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            if ("doctor".equals(doctor)) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(2));
            } else if ("qadetail".equals(doctor)) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(2));
            } else if ("homelife".equals(doctor)) {
                recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
                recyclerView.addItemDecoration(new SpaceItemDecoration(0));
            } else if ("homedoctor".equals(doctor)) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(0));
                recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
            } else{
                recyclerView.addItemDecoration(new SpaceItemDecoration(0));
                recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
        // The footer is inflated from the application context, and its title text is updated by
        // the load-more pull states below.
        View view = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        final TextView textView = (TextView) view.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(view);

        // 设置刷新监听器
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting runs the refresh after the current layout pass, not inside the pull
                // callback.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // This fragment's own subscriber also receives this event; because it is
                        // not "start", any voice animation stops and the current row's tag is
                        // cleared.
                        EventBus.getDefault().post(new MessageEvent("abc"));
                        pageNo = 1;
                        // The list is emptied and page 1 is requested. The refresh indicator
                        // closes and the toast shows right away, while the new items arrive later
                        // through getDataSuccess.
                        complexRecycleAdapter.clearAdapter();
                        dopage();
                        complexRecycleAdapter.notifyDataSetChanged();
                        swipeRefreshLayout.finishRefresh();
                        ToastUtils.show(getString(R.string.refresh_complete));
                    }
                });
            }

            @Override
            public void onLoading() {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The page number is increased before the request, so each load-more asks
                        // for the next page and the results are appended to the list.
                        pageNo++;
                        dopage();
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }

            @Override
            public void onRefreshPulStateChange(float percent, int pullState) {
                // Pull states 1, 2 and 3 each set their own header text; any other state leaves
                // the text as it is.
                switch (pullState) {
                    case 1:
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.pull_to_refresh));
                        break;
                    case 2:
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.loosen_refresh));
                        break;
                    case 3:
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.refreshing));
                        break;
                }
            }

            @Override
            public void onLoadmorePullStateChange(float percent, int pullState) {
                switch (pullState) {
                    case 1:
                        textView.setText(getString(R.string.pull_up_loader));
                        break;
                    case 2:
                        textView.setText(getString(R.string.loosen_loader));
                        break;
                    case 3:
                        textView.setText(getString(R.string.loadering));
                        break;
                }
            }
        });
    }

    public void voicecheck() {
        //首次使用语音播报时提示
        if (isFirstvoice) {
            // Shows the permission notice until the user accepts it once. Accepting stores false
            // and starts the voice helper; cancelling stores true, so the notice shows again next
            // time. Only the stored flag changes: the isFirstvoice field keeps the value read in
            // Baseinit.
            new AlertDialog.Builder(getActivity()).setTitle("语音播报提醒")//设置对话框标题

                    .setMessage("使用语音播报功能需要获取手机内存权限和设备信息")//设置显示的内容

                    .setPositiveButton("点击继续", new DialogInterface.OnClickListener() {//添加确定按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                            SharedPreferences.Editor editor = preferences.edit();//获取编辑器
                            editor.putBoolean("isfirstvoice", false);
                            editor.commit();
                            appcontext.myinitvoice();
                            dialog.dismiss();
                        }

                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                @Override
                public void onClick(DialogInterface dialog, int which) {//响应事件
                    SharedPreferences.Editor editor = preferences.edit();//获取编辑器
                    editor.putBoolean("isfirstvoice", true);
                    editor.commit();
                    dialog.dismiss();
                }

            }).show();//在按键响应事件中显示此对话框
        } else {
            appcontext.myinitvoice();
        }
    }

    //暂停 停止动画 停止语音
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops speech, shows the stopped icon and clears the row's tag, so the
        // next tap starts from the beginning; all video players are released too.
        if (vu != null)
            vu.stop();
        if (mviewicon != null) {
            mviewicon.setImageResource(R.mipmap.voicestop);
        }
        if (viewtag != null) {
            viewtag.setTag(null);
        }
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //  解绑操作
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views and removes the EventBus registration made in Baseinit. The Handler's
        // pending messages are dropped and the field set to null, so share callbacks that arrive
        // later skip it.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void onBackPressed() {
        // If the video library handles the back press, for example by leaving full screen, the
        // full-screen reference is dropped and the activity is not asked to go back.
        if (JCVideoPlayer.backPress()) {
            if (mFullScreenPlayer != null) {
                mFullScreenPlayer = null;
            }
            return;
        }
        getActivity().onBackPressed();
    }


    public void sharecheck() {
        //首次使用分享时提示
        if (isFirstshare) {
            // Works like voicecheck, but accepting also sets up sharing and then goes on to the
            // permission check; cancelling shows the notice again next time.
            new AlertDialog.Builder(getActivity()).setTitle("分享功能提醒")//设置对话框标题
                    .setMessage("使用分享功能分享图片音乐等信息需要获取手机内存权限")//设置显示的内容
                    .setPositiveButton("点击继续", new DialogInterface.OnClickListener() {//添加确定按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) { //确定按钮的响应事件
                            SharedPreferences.Editor editor = preferences.edit();//获取编辑器
                            editor.putBoolean("isfirstshare", false);
                            editor.commit();
                            appcontext.initshare();
                            doPermission();
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消分享", new DialogInterface.OnClickListener() {//添加返回按钮
                @Override
                public void onClick(DialogInterface dialog, int which) {//响应事件
                    SharedPreferences.Editor editor = preferences.edit();//获取编辑器
                    editor.putBoolean("isfirstshare", true);
                    editor.commit();
                    dialog.dismiss();
                }

            }).show();//在按键响应事件中显示此对话框
        } else {
            doPermission();
        }
    }

    /**
     * 权限申请，读写手机存储
     */
    protected void doPermission() {
        // Storage permissions are requested at run time only from API 23 on; earlier versions open
        // the board directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // When a permission is missing, both are requested with request code 0 and a toast
                // is shown; this path does not open the board.
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                ToastUtils.show("允许权限才能分享");
            } else {
                showBroadView();
            }
        } else {
            showBroadView();
        }
    }

    private void showBroadView() {
        // The progress dialog is shown first, and the Handler dismisses it after a share result.
        initdialog();
        // The board is built once, from the share platforms the share library reports, and then
        // reused; a null platform list gives a board with no platforms.
        if (mShareBoard == null) {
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
     * Maps the four known platform names to their resource key names; any other platform uses its
     * own name as the text key and an empty label.
     */
    public static SnsPlatform createSnsPlatform(String platform) {
        String mText;
        String mShowWord;
        if (SinaWeibo.Name.equals(platform)) {
            mText = "jiguang_socialize_text_sina_key";
            mShowWord = "jiguang_socialize_sina";
        } else if (SinaWeiboMessage.Name.equals(platform)) {
            mText = "jiguang_socialize_text_sina_msg_key";
            mShowWord = "jiguang_socialize_sina";
        } else if (QQ.Name.equals(platform)) {
            mText = "jiguang_socialize_text_qq_key";
            mShowWord = "jiguang_socialize_qq";
        } else if (QZone.Name.equals(platform)) {
            mText = "jiguang_socialize_text_qq_zone_key";
            mShowWord = "jiguang_socialize_qzone";
        } else {
            mText = platform;
            mShowWord = "";
        }
        // The label key is passed as both the normal and the pressed label, with 0 as the last
        // argument.
        return ShareBoard.createSnsPlatform(mText, platform, mShowWord, mShowWord, 0);
    }

    /**
     * Checked by the board listener; no code in this class changes it, so each platform click
     * starts a web share.
     */
    private int mAction = 9;
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {
            // Builds a web-type share (type 3) from the current item, with the title and
            // description passed through StringUtil.contentcontrol with 10 and 15. If the image
            // URL is null or empty, the app's local image path is used instead.
            if (mAction == 9) {
                m_pDialog.show();
                ShareParams shareParams = new ShareParams();
                //网页分享
                shareParams.setShareType(3);
                shareParams.setTitle(StringUtil.contentcontrol(myarticleItem.getAtitle(), 10));
                shareParams.setText(StringUtil.contentcontrol(myarticleItem.getAdescribe(), 15));
                if (myarticleItem.getAimgurl() == null || "".equals(myarticleItem.getAimgurl())) {
                    shareParams.setImagePath(MyApplication.ImagePath);
                } else {
                    shareParams.setImageUrl(myarticleItem.getAimgurl());
                }
                shareParams.setUrl(myarticleItem.getAlink());
                // The outcome comes back through mShareListener, which may report it through the
                // Handler.
                JShareInterface.share(platform, shareParams, mShareListener);
            }
        }
    };
    /**
     * The Handler is made while the fragment is constructed, so messages run on that thread's
     * looper; each message shows its text as a toast and closes the progress dialog if it is
     * showing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.show((String) msg.obj);
            if (m_pDialog != null && m_pDialog.isShowing()) {
                m_pDialog.dismiss();
            }
        }

    };
    /**
     * Every share callback turns its outcome into a Handler message. When the share succeeds, it
     * is also reported to the server with the action "share" and the same link parsing as praise,
     * sending the uid only when the user is logged in.
     */
    private PlatActionListener mShareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = getString(R.string.detail_share_success);
                handler.sendMessage(msg);
                if (StringUtil.toInt(appcontext.getLoginInfo().getUid())!=0){
                    if (myarticleItem.getAlink()!=null)
                        if(myarticleItem.getAlink().split("/").length>=3) {
                            String linkcategoryid=myarticleItem.getAlink().split("/")[myarticleItem.getAlink().split("/").length-3];
                            mvpPresenter.likeRetrofitRxjava(myarticleItem.getAid(),linkcategoryid,myarticleItem.getAlink(), appcontext.getLoginInfo().getUid(),
                                    appcontext.getProperty("appid"), "share");
                        }
                }else{
                    if (myarticleItem.getAlink()!=null)
                        if(myarticleItem.getAlink().split("/").length>=3) {
                            String linkcategoryid=myarticleItem.getAlink().split("/")[myarticleItem.getAlink().split("/").length-3];
                            mvpPresenter.likeRetrofitRxjava(myarticleItem.getAid(),linkcategoryid,myarticleItem.getAlink(),"",
                                    appcontext.getProperty("appid"), "share");
                        }
                }
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            // The failure message combines the error text with the error code, separated by "---".
            Logger.e(TAG, "error:" + errorCode + ",msg:" + error);
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = getString(R.string.detail_share_error) + error.getMessage() + "---" + errorCode;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            // Cancelling only shows a message; nothing is reported to the server.
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = getString(R.string.detail_share_cancle);
                handler.sendMessage(msg);
            }
        }
    };

    private void sendMessage(String aid) {
    }
}
