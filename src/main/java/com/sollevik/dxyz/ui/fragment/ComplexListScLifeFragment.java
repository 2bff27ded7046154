/*
 * Shows a paged grid of article items for one category, asking the presenter for data and
 * receiving the results through the MainView callbacks. Arguments read in onAttach pick the
 * category, onCreateView binds the views and wires the adapter, and onViewCreated requests the
 * first page. Pull-to-refresh and load-more change pageNo before calling dopage again, and
 * getDataSuccess appends the articles that come back. Item callbacks open a slide-in comment panel
 * with keyboard-driven input, toggle speech playback through a shared VoiceUtil, and track the
 * fullscreen video player. Speech state lives in the tag of the clicked view and is reset by
 * EventBus messages, onPause and refresh.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.MessageEvent;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPlay;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerappointment;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainView, so every presenter request made here answers through getDataSuccess or
 * getDataFail. The same callbacks serve article pages, comment lists and comment posts.
 */
public class ComplexListScLifeFragment extends MvpFragment<MainPresenter> implements MainView {

    /**
     * Main article list; Baseinit gives it a six-span vertical GridLayoutManager.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fragment_complex_listconstraintLayout)
    ConstraintLayout fragmentComplexListconstraintLayout;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced by a new instance every time a comment button is clicked.
     */
    private SoftKeyBoardListener softKeyBoardListener;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.et_context)
    EditText etContext;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.ll_cancel)
    LinearLayout llCancel;
    /**
     * Comment list inside the commit panel; it gets its layout manager and adapter the first time
     * showCommitDialog runs.
     */
    @Bind(R.id.recyclerViewCommit)
    RecyclerView recyclerViewCommit;
    /**
     * Panel that slides in when comments are opened; it is hidden again by llCancel or tvShape.
     */
    @Bind(R.id.commit)
    View commit;
    /**
     * Overlay shown together with the commit panel; tapping it closes the panel the same way
     * llCancel does.
     */
    @Bind(R.id.tv_shape)
    TextView tvShape;
    @Bind(R.id.tv_context)
    TextView tvContext;
    /**
     * Shown only while the soft keyboard is up; tapping it toggles the keyboard.
     */
    @Bind(R.id.tv_shape2)
    TextView tvShape2;
    /**
     * Header that shows the size of the last comment list received, e.g. "全部评论(3)".
     */
    @Bind(R.id.commentsize_tv)
    TextView commentsizeTv;
    /**
     * 回复评论list适配器
     */
    private CommitAdapter commitAdapter;
    /**
     * 动画效果
     */
    private Animation showAction;
    /**
     * 是否可以滚动
     */
    private boolean isScroll = true;
    /**
     * 前一页Activity传过来的复杂参数
     */
    String fragmentComplexListconstraintLayoutc = null;
    /**
     * Opens the free online question screen through ActivityGoto.
     */
    @Bind(R.id.fab)
    FloatingActionButton fab;
    /**
     * 根view对象
     */
    private View rootView = null;
    /**
     * 前一页Activity传过来的类别ID
     */
    private String complexcategorygid;
    /**
     * Page number, starting at 1. Refresh resets it to 1 and load-more increments it before dopage
     * sends it as a string.
     */
    private int pageNo = 1;
    /**
     * Items requested per page; dopage sends it as the string "9".
     */
    private int pageSize = 9;

    /**
     * Created in Baseinit. getDataSuccess appends each page of articles to it, and refresh clears
     * it.
     */
    ComplexRecycleAdapter complexRecycleAdapter;
    /**
     * Holds the "categorygtitle" argument. It selects the request dopage sends and the item
     * decoration Baseinit adds.
     */
    String doctor;
    /**
     * Application object; the comment send button reads the login uid from it.
     */
    MyApplication appcontext;
    ArticleItem myarticleItem;//视频评论时的 视频文章item

    //添加视频评论信息
    public void reloadcomment(String aid) {
        // Requests the comment list for the given article id. The reply lands in getDataSuccess,
        // which replaces the contents of commitAdapter.
        mvpPresenter.loaddatacommentvideosRetrofitRxjava(aid);
    }

    //点击显示视频评论列表信息动画
    public void showCommitDialog(ArticleItem articleItem) {
        // Kept so the send button posts against this item's aid and gstyle.
        myarticleItem = articleItem;
        // The adapter and layout manager are set once; later calls reuse them and only refresh the
        // data.
        if (commitAdapter == null) {//初始化评论适配器
            commitAdapter = new CommitAdapter(getActivity());
            recyclerViewCommit.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewCommit.setAdapter(commitAdapter);
        } else {
            commitAdapter.notifyDataSetChanged();
        }
        showAction = AnimationUtils.loadAnimation(getActivity(), R.anim.actionsheet_dialog_in);
        commit.startAnimation(showAction);
        commit.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);
        // Cleared while the panel is open and set back to true by either close listener.
        isScroll = false;
        // All listeners below are reassigned on every call, replacing the ones from earlier calls,
        // so they always act on the latest myarticleItem.
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                SoftKeyHideShow.HideShowSoftKey(getActivity());
                // A uid that converts to 0 counts as not logged in. In that case no comment is
                // posted and the login dialog opens instead.
                if (StringUtil.toInt(appcontext.getLoginInfo().getUid()) != 0) {
                    // The comment text is taken as typed from etContext. On success getDataSuccess
                    // sees the "recomment" marker and shows a toast.
                    mvpPresenter.commentRetrofitRxjava(myarticleItem.getAid(), appcontext.getLoginInfo().getUid(), etContext.getEditableText().toString(), myarticleItem.getGstyle());
                } else {
                    ToastUtils.show(getString(R.string.need_login));
                    personcentershowlogin();
                }
            }
        });
    }

    //软件盘监听互斥
    private void setSoftKeyBoardListener() {
        // Creates a fresh listener on each call; it is called from the comment click handler.
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The null check guards against a keyboard event arriving after ButterKnife.unbind
                // has cleared the bound views.
                if (rlBottom != null) {
                    ViewGroup.LayoutParams layoutParams = (rlBottom).getLayoutParams();
                    // Bottom padding equals the reported keyboard height, e.g. a 300 px keyboard
                    // gives 300 px padding, so the input bar sits above the keyboard.
                    rlBottom.setPadding(0, 0, 0, height);
                    // Setting the unchanged params again asks the bar to lay itself out again with
                    // the new padding.
                    rlBottom.setLayoutParams(layoutParams);
                    rlBottom.setVisibility(View.VISIBLE);
                    tvShape2.setVisibility(View.VISIBLE);
                    //获取焦点，获取光标
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                    etContext.requestFocus();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Focusability and cursor are removed on hide, so the field cannot hold focus
                // while the bar is gone.
                if (rlBottom != null) {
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
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Shows the keyboard if it is hidden and hides it if it is shown, which triggers
                // the show and hide callbacks above.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        etContext.setOnTouchListener(new View.OnTouchListener() {
            // Counts touch events, not taps.
            int rest = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rest++;
                // A tap usually delivers a down event and then an up event, so rest goes 1 then 2
                // and focusability is restored after one tap.
                if (rest == 2) {
                    rest = 0;
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                }
                // Returning false leaves the event to the EditText's normal handling.
                return false;
            }
        });

    }

    //判断是否登录和重新登录
    public void personcentershowlogin() {
        // The buttons are looked up in LoginMyView.CustomView after the dialog is shown, so they
        // must belong to the view this builder just used.
        final AlertDialog.Builder customizeDialog = LoginMyView.myBuilder(getActivity());
        final AlertDialog dialog = customizeDialog.show();
        // Only the close icon or a button dismisses the dialog; touching outside it does not.
        dialog.setCanceledOnTouchOutside(false);

        final Button btnorther = (Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnemil);
        final Button webbtnorther = (Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnweb);
        final ImageView ibclose = (ImageView) LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel);
        btnorther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Opens LoginActivity with request code 1 and the push-left transition, then
                // closes the dialog.
                startActivityForResult(intent, 1);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                dialog.dismiss();
            }
        });
        webbtnorther.setOnClickListener(new View.OnClickListener() {
            // The "web" button only closes the dialog.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ibclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关闭
                dialog.dismiss();
            }
        });
    }


    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Replies with any result code other than "200" are ignored without a message.
        if ("200".equals(mainModel.getResultcode())) {
            if ("recomment".equals(mainModel.getResultvalue().getRecomment())) {
                Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
            }
            // A reply carries either articles or a comment list. Articles win if both are present,
            // and they are appended, so pages accumulate.
            if (mainModel.getResultvalue().getArticleItem() != null) {
                complexRecycleAdapter.addDatas(mainModel.getResultvalue().getArticleItem());
            } else if (mainModel.getResultvalue().getUsercommentlist() != null) {
                // The adapter is cleared first, so each comment reply replaces the shown list
                // instead of adding to it.
                if (commitAdapter.getItemCount() != 0) {
                    commitAdapter.clearAdapter();
                }
                commentsizeTv.setText("全部评论(" + mainModel.getResultvalue().getUsercommentlist().size() + ")");
                commitAdapter.addDatas(mainModel.getResultvalue().getUsercommentlist(), "");
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected MainPresenter createPresenter() {
        // Supplies the presenter that the rest of this class uses as mvpPresenter, passing this
        // fragment as its view.
        return new MainPresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            /*默认复杂参数*/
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

    public static ComplexListScLifeFragment newInstance() {
        // Sets no arguments, so doctor and complexcategorygid stay null and dopage falls to its
        // two-argument request.
        return new ComplexListScLifeFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dopage();//执行具体操作方法
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 获得要返回的View对象
        rootView = inflater.inflate(
                R.layout.fragment_complex_list, container, false);
        /*
         * 注入，按钮注释绑定才有效
         */
        ButterKnife.bind(this, this.rootView);
        /*
         * 是否为默认复杂主题Fragment
         * complexcategorygid==null 默认，有值为其他复杂主题（根据上级复杂主题标题）
         */
        Baseinit();/*基本信息初始化*/
        return this.rootView;
    }

    /*
    根据复杂主题标题加载数据业务
     */
    public void dopage() {
        if (complexcategorygid == null) {
            if ("doctor".equals(doctor)) {
                mvpPresenter.complexRetrofitRxjava("0", "doctor", Integer.toString(pageNo), Integer.toString(pageSize));
            } else if ("home".equals(doctor)) {
                mvpPresenter.complexRetrofitRxjava("index", "首页", Integer.toString(pageNo), Integer.toString(pageSize));
            } else if ("qadetail".equals(doctor)) {
                // "qadetail" needs an "aid" extra on the host activity's intent; without one, no
                // request is sent.
                if (getActivity().getIntent() != null && getActivity().getIntent().getStringExtra("aid") != null) {
                    mvpPresenter.getQadetailRetrofitRxjava(getActivity().getIntent().getStringExtra("aid"), Integer.toString(pageNo), Integer.toString(pageSize));
                }
            } else if ("homedoctor".equals(doctor)) {
                mvpPresenter.complexRetrofitRxjava("doctor", "医生", Integer.toString(pageNo), Integer.toString(pageSize));
            } else if ("homelife".equals(doctor)) {
                mvpPresenter.complexRetrofitRxjava("life", "生活", Integer.toString(pageNo), Integer.toString(pageSize));
            } else {
                mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
            }
        } else {
            // When a category id exists, both values are read again from the arguments rather than
            // from the fields.
            mvpPresenter.complexRetrofitRxjava((String) getArguments().get("categorygid"), (String) getArguments().get("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));
        }

    }

    /**
     * Shared speech player taken from MyApplication.vu in Baseinit.
     */
    VoiceUtil vu;
    /**
     * Icon of the item last clicked for speech; it is switched between the play and stop images.
     */
    ImageView mviewicon;
    /**
     * Adapter position of the item last clicked for speech; -1 until the first click.
     */
    int cpostion = -1;
    /**
     * View whose tag holds the speech state: null means not started, "true" means playing and
     * "false" means paused.
     */
    View viewtag;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(MessageEvent messageEvent) {
        //先判断是否为空，当长时间切换fragment会释放这些数据。
        if (mviewicon != null) {
            if (messageEvent.getMessage().equals("start")) {
                mviewicon.setImageResource(R.mipmap.voiceplayer);
            } else {
                // viewtag is always assigned together with mviewicon, so it is set whenever this
                // branch runs. A null tag makes the next click start speech from the beginning.
                viewtag.setTag(null);//每次暂停放开后会置空此属性初始化，再次重新调用初始化数值
                mviewicon.setImageResource(R.mipmap.voicestop);
            }
        }

    }

    @SuppressLint("WrongConstant")
    private void Baseinit() {
        if (fragmentComplexListconstraintLayoutc != null) {
            // Color.parseColor throws IllegalArgumentException if the argument is not a colour
            // string.
            fragmentComplexListconstraintLayout.setBackgroundColor(Color.parseColor(fragmentComplexListconstraintLayoutc));
        }

        appcontext = (MyApplication) getActivity().getApplicationContext();
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        vu = MyApplication.vu;
        // Six spans, orientation 1 (vertical), not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6, 1, false));
        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), false);
        recyclerView.setAdapter(complexRecycleAdapter);

        //医生线上问诊
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style(getActivity(), "14", getString(R.string.toolbar_freeonlineask), "");
            }
        });

        //定义预约的点击事件
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerappointment() {
            @Override
            public void Onclick(String aid, String name, String sex, String fenzu, String phone) {
                mvpPresenter.submitbookingRetrofitRxjava(aid, "默认", name, sex, phone, fenzu, "默认", "默认", "默认", "默认");
            }
        });
        //定义评论的点击事件
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerComment() {
            @Override
            public void Onclick(View v, ArticleItem articleItem) {
                // Each comment click builds a new keyboard listener before the panel opens.
                setSoftKeyBoardListener();//是否显示软键盘初始化
                // The comment request goes out before the panel is shown; its reply fills
                // commitAdapter in getDataSuccess.
                mvpPresenter.loaddatacommentvideosRetrofitRxjava(articleItem.getAid());
                showCommitDialog(articleItem);//评论显示详细
            }
        });

        //视频全屏窗口关闭和播放关闭监听
        complexRecycleAdapter.setOnItemClickListenerplay(new ItemClickListenerPlay() {
            @Override
            public void onFullScreen(MyVideoPlayer mVideoPlayer) {
                // Kept so the danmu can be hidden and the reference dropped when event 6 arrives
                // or back is pressed.
                mFullScreenPlayer = mVideoPlayer;
            }

            @Override
            public void showPay() {
                ToastUtils.show(R.string.video_admire);
            }

            @Override
            public void sendMsg(String str) {
                sendMessage(str);
            }

            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                // Types 2 and 5 do nothing. Type 6 falls through into an empty default, so the
                // missing break changes nothing.
                switch (type) {
                    case 2:
                        break;
                    case 5:
                        break;
                    case 6:
                        if (mFullScreenPlayer != null) {
                            mFullScreenPlayer.hideDanmu();//释放弹幕系统
                            mFullScreenPlayer = null;
                        }
                    default:
                }
            }
        });

        //定义语音播报点击事件
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerVoice() {

            @Override
            public void Onclick(View view, int position) {
            }

            @Override
            public void OnLongClick(View view, int position) {
            }

            @Override
            public void Onclick(View tag, int position, String content, ImageView icon, ImageView icon2) {
                // Switching is detected by position: a click on a different position while a view
                // is tracked stops the old speech, whatever state the new view's tag is in.
                if (viewtag != null&&cpostion!=position) {
                    //以下为切换数据--------------
                    vu.stop();
                    // The previous item's icon goes back to stop before the new item's icon shows
                    // play.
                    mviewicon.setImageResource(R.mipmap.voicestop);
                    icon.setImageResource(R.mipmap.voiceplayer);
                    vu.batchSpeak(content);

                    mviewicon = icon;
                    cpostion=position;
                    viewtag = tag;
                    viewtag.setTag("true");
                } else {//第一次和按返回,recycleview加载数据时执行此段
                    viewtag = tag;
                    cpostion=position;
                    if (viewtag.getTag()==null) {
                        vu.batchSpeak(content);//播放
                        icon.setImageResource(R.mipmap.voiceplayer);
                        viewtag.setTag("true");
                    } else {
                        if ("false".equals(viewtag.getTag())) {//恢复
                            vu.resume();
                            icon.setImageResource(R.mipmap.voiceplayer);
                            viewtag.setTag("true");

                        } else {
                            vu.pause();//暂停
                            viewtag.setTag("false");
                            icon.setImageResource(R.mipmap.voicestop);
                        }

                    }
                    mviewicon = icon;//图标初始化
                }
            }
        });

        // Spacing depends on the category. "doctor" and "qadetail" get spacing 10, and "homelife"
        // gets a white background and no decoration.
        if (doctor == null) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        } else if ("doctor".equals(doctor)) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        } else if ("qadetail".equals(doctor)) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        } else if ("homelife".equals(doctor)) {//从新设置背景
            recyclerView.setBackgroundColor((getResources().getColor(R.color.white)));
        } else {
            recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        }
        //刷新控件初始化
        final View refreshview = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        final TextView textView = refreshview.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(refreshview);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {//刷新监听
            @Override
            public void onRefresh() {
                // The work is posted to run on the UI thread after the current pull callback
                // returns.
                swipeRefreshLayout.post(new Runnable() {//加载动画（交互设计）
                    @Override
                    public void run() {
                        //发送通知属性置空
                        EventBus.getDefault().post(new MessageEvent("abc"));
                        //数据刷新
                        pageNo = 1;
                        // The adapter is emptied and pageNo reset so that the first page replaces
                        // the list instead of being appended to old items.
                        complexRecycleAdapter.clearAdapter();
                        dopage();
                        complexRecycleAdapter.notifyDataSetChanged();
                        //动画完成
                        swipeRefreshLayout.finishRefresh();
                        ToastUtils.show(getString(R.string.refresh_complete));
                    }
                });
            }

            @Override
            public void onLoading() {//上拉加载动画（交互设计）
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The next page is requested; getDataSuccess appends its items. For
                        // example, pageNo 1 becomes 2 and requests the second page of 9.
                        pageNo++;//加载其他数据
                        dopage();
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // States 1 to 3 map to pull, release and refreshing labels; other states leave the
                // text unchanged.
                switch (pullState) {
                    case 1://下拉刷新中
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.pull_to_refresh));
                        break;
                    case 2://释放刷新
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.loosen_refresh));
                        break;
                    case 3://刷新中
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.refreshing));
                        break;
                }

            }

            @Override
            public void onLoadmorePullStateChange(float v, int pullState) {
                // Same mapping for the load-more footer label held in textView.
                switch (pullState) {
                    case 1://上拉加载更多
                        textView.setText(getString(R.string.pull_up_loader));
                        break;
                    case 2://释放加载更多
                        textView.setText(getString(R.string.loosen_loader));
                        break;
                    case 3://加载更多中
                        textView.setText(getString(R.string.loadering));
                        break;
                }

            }
        });

    }

    /*视频播放恢复暂停的初始化设置*/
    @Override
    public void onPause() {
        super.onPause();

        // Speech is stopped and the tag cleared, so after returning the next tap starts from the
        // beginning instead of resuming.
        if (vu != null) {
            vu.stop();
        }
        if (mviewicon != null) {
            mviewicon.setImageResource(R.mipmap.voicestop);
        }
        if (viewtag != null) {
            viewtag.setTag(null);
        }

        // Releases every JCVideoPlayer so no video keeps playing while the fragment is paused.
        JCVideoPlayer.releaseAllVideos();//视频停止
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the keyboard callbacks check rlBottom for
        // null.
        ButterKnife.unbind(this);
        // Pairs with the registration in Baseinit, which runs again each time a new view is
        // created.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set by onFullScreen. Cleared by event 6, or when back closes fullscreen.
     */
    public MyVideoPlayer mFullScreenPlayer;

    public void onBackPressed() {
        // JCVideoPlayer.backPress returns true when the player consumed the back press; in that
        // case the host activity is not told.
        if (JCVideoPlayer.backPress()) {
            if (mFullScreenPlayer != null) {
                mFullScreenPlayer = null;
            }
            return;
        }
        getActivity().onBackPressed();
    }

    private void sendMessage(String msg) {
    }

}
