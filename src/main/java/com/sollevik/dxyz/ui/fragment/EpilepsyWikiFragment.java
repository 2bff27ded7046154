/*
 * Shows a paged six-column grid of articles from the presenter, either unfiltered or for the
 * category passed in the fragment arguments, and appends each page that comes back. All presenter
 * results arrive in getDataSuccess, which either appends articles to the grid adapter or refills
 * the comment panel's adapter. Tapping a row's comment action loads that article's comments and
 * slides in a comment panel; sending a comment needs a logged-in uid, otherwise a login dialog
 * opens. A voice action on rows plays, pauses, resumes or switches text-to-speech between rows,
 * tracking the active row in viewtag, cpostion and mviewicon. EventBus messages, onPause and the
 * refresh and load-more gestures also update the voice or paging state.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.sollevik.dxyz.util.DividerRVDecoration;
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
 * Acts as the MainView of the presenter built in createPresenter, so list pages, comment lists,
 * comment replies and bookings all report back through the same getDataSuccess and getDataFail
 * callbacks.
 */
public class  EpilepsyWikiFragment extends MvpFragment<MainPresenter> implements MainView {
    @Bind(R.id.tv_shape)
    TextView tvShape;
    @Bind(R.id.commit)
    View commit;
    @Bind(R.id.ll_cancel)
    LinearLayout llCancel;
    @Bind(R.id.recyclerViewCommit)
    RecyclerView recyclerViewCommit;
    @Bind(R.id.commentsize_tv)
    TextView commentsizeTv;
    @Bind(R.id.tv_shape2)
    TextView tvShape2;
    @Bind(R.id.tv_context)
    TextView tvContext;
    @Bind(R.id.et_context)
    EditText etContext;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Reloaded from the resource each time the comment panel opens, then started on the panel
     * view.
     */
    private Animation showAction;
    /**
     * Created lazily on the first showCommitDialog call; getDataSuccess clears and refills it when
     * a comment list arrives.
     */
    private CommitAdapter commitAdapter;
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Article grid adapter; each page from getDataSuccess is added to its existing items rather
     * than replacing them.
     */
    ComplexRecycleAdapter epilepsyWikiAdapter;
    MyApplication appcontext;
    /**
     * Speech engine shared through MyApplication; onPause stops it and the voice click handler
     * starts, pauses, resumes or stops it.
     */
    VoiceUtil vu;
    /**
     * Play or stop icon of the row whose text is being spoken; set to voiceplayer while speaking
     * and voicestop when paused or stopped.
     */
    ImageView mviewicon;
    /**
     * Requests the comment list again; the reply goes to getDataSuccess, which replaces the
     * panel's contents with it.
     */
    public void reloadcomment(String aid) {
        mvpPresenter.loaddatacommentvideosRetrofitRxjava(aid);
    }
    /**
     * Article the open comment panel belongs to; tvSend uses its aid and gstyle when posting.
     */
    ArticleItem myarticleItem;

    /**
     * Set false while the comment panel is showing and true again when either close path hides it.
     */
    private boolean isScroll = true;

    /**
     * Opens the comment panel for one article. It keeps the article for later sends, builds or
     * refreshes the comment adapter, animates the panel in, and wires the close, keyboard and send
     * controls. The listeners are reassigned on each call, so they always act on the latest
     * article.
     */
    public void showCommitDialog(ArticleItem myarticleItem) {

        this.myarticleItem = myarticleItem;
        if (commitAdapter == null) {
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
        isScroll = false;

        // The cancel row and the dimmed backdrop close the panel in the same way: both views
        // hidden and scrolling flag restored.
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


        // Tapping the fake input line or the backdrop toggles the keyboard; the keyboard listener
        // then reveals the real input bar.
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
                // A uid that converts to 0 is treated as not logged in, so the comment is not sent
                // and the login dialog opens instead.
                if (StringUtil.toInt(appcontext.getLoginInfo().getUid()) != 0) {
                    // Sends the raw text of the input box; when the reply carries the recomment
                    // marker, getDataSuccess shows a success toast.
                    mvpPresenter.commentRetrofitRxjava(myarticleItem.getAid(), appcontext.getLoginInfo().getUid(), etContext.getEditableText().toString(), myarticleItem.getGstyle());
                } else {
                    ToastUtils.show(getString(R.string.need_login));
                    personcentershowlogin();
                }

            }
        });


    }

    /**
     * 键盘显示隐藏监听
     */
    private void setSoftKeyBoardListener() {

        // Builds a new keyboard watcher; it is called on each comment click, before the comment
        // load and before the panel opens.
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {


            @Override
            public void keyBoardShow(int height) {


                // Bottom padding equal to the keyboard height lifts the input bar above the
                // keyboard; for example, an 800 px keyboard gives 800 px of padding under the bar.
                ViewGroup.LayoutParams params = rlBottom.getLayoutParams();
                rlBottom.setPadding(0, 0, 0, height);
                rlBottom.setLayoutParams(params);
                rlBottom.setVisibility(View.VISIBLE);
                tvShape2.setVisibility(View.VISIBLE);



                // The box is made focusable only while the keyboard shows and requests focus, so
                // typing goes straight into it.
                etContext.setFocusable(true);
                etContext.setFocusableInTouchMode(true);
                etContext.setCursorVisible(true);
                etContext.requestFocus();
            }


            @Override
            public void keyBoardHide(int height) {

                rlBottom.setVisibility(View.GONE);
                tvShape2.setVisibility(View.GONE);

                // Dropping focusability on hide keeps the box from holding focus or showing a
                // cursor after the input bar is gone.
                etContext.setFocusable(false);
                etContext.setFocusableInTouchMode(false);
                etContext.setCursorVisible(false);

            }
        });

        etContext.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public void onClick(View v) {

                //切换软键盘
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 with HIDE_NOT_ALWAYS toggles the keyboard, showing it if hidden and
                // hiding it if shown.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        etContext.setOnTouchListener(new View.OnTouchListener() {
            // Touch counter kept per listener instance, so it persists across touches on this box.
            int flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                flag++;      //每第二次触摸时恢复焦点和光标
                if (flag == 2) {
                    flag = 0;
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                }

                // Returning false lets the EditText and its click listener still handle the touch.
                // For example, touch 1 only raises flag to 1, and touch 2 restores focus and
                // resets it to 0.
                return false;
            }
        });


    }


    /**
     * Shows the login dialog, then looks up its buttons through LoginMyView.CustomView, so the
     * dialog must be shown first for that view to hold the buttons.
     */
    public void personcentershowlogin() {

        final AlertDialog dialog = LoginMyView.myBuilder(getActivity()).show();
        // Touching outside does not close it; only its buttons or a login can end it.
        dialog.setCanceledOnTouchOutside(false);

        Button divider = LoginMyView.CustomView.findViewById(R.id.ortherbtnemil);

        //邮箱登录
        divider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent localIntent = new Intent(getActivity(), LoginActivity.class);
                // The email login screen is started for a result with request code 1, using a
                // left-push transition, and the dialog is closed.
                startActivityForResult(localIntent, 1);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                dialog.dismiss();

            }
        });


        Button divider1 = LoginMyView.CustomView.findViewById(R.id.ortherbtnweb);
        divider1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        ImageView divider2 = LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel);
        divider2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(MainModel model) {


        // Result codes are compared as strings; any reply whose code is not "200" is dropped
        // without feedback.
        if ("200".equals(model.getResultcode())) {
            // A comment post is recognised by the recomment marker, and a toast then confirms it.
            if ("recomment".equals(model.getResultvalue().getRecomment())) {
                Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
            }

            // Article pages take precedence: when an article list is present it is appended and
            // any comment list in the same reply is ignored.
            if (model.getResultvalue().getArticleItem() != null) {

                epilepsyWikiAdapter.addDatas(model.getResultvalue().getArticleItem());

            }else if(model.getResultvalue().getUsercommentlist()!=null) {



                // The panel is cleared before refilling so reopening or reloading shows one copy.
                // For example, three comments give the header text 全部评论(3).
                if (commitAdapter.getItemCount() != 0) {
                    commitAdapter.clearAdapter();
                }

                commentsizeTv.setText("全部评论(" + model.getResultvalue().getUsercommentlist().size() + ")");
                commitAdapter.addDatas(model.getResultvalue().getUsercommentlist(), "");
            }
        }



    }

    @Override
    public void getDataFail(String msg) {

        // The failure message is not shown; a generic network error string appears instead.
        ToastUtils.show(getString(R.string.error_network));
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read on attach, so categorygid and categorygtitle are set before
        // onViewCreated picks which request to send.
        if (getArguments() != null) {
            categorygid  = ((String) getArguments().get("categorygid"));
            categorygtitle = ((String) getArguments().get("categorygtitle"));
        }

    }

    /**
     * Null when the fragment was created without a categorygid argument; every page request then
     * uses the unfiltered presenter call.
     */
    String categorygid;
    String categorygtitle;

    /**
     * Creates the fragment with no arguments, so it lists articles without a category filter.
     */
    public static EpilepsyWikiFragment newInstance() {

        return new EpilepsyWikiFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // First page request: pageNo 1 and pageSize 9 are sent as the strings "1" and "9".
        if(categorygid==null)
        {
            mvpPresenter.EpilepsywikiRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
        }else {
            mvpPresenter.EpilepsywikiRetrofitRxjava(categorygid,categorygtitle,Integer.toString(pageNo),Integer.toString(pageSize));
        }

    }


    private View rootView = null;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);

        // Views must be bound before Baseinit, because Baseinit sets adapters and listeners on
        // them.
        ButterKnife.bind(this, rootView);

        Baseinit();

        return rootView;
    }

    @SuppressLint("WrongConstant")
    private void Baseinit() {


        appcontext = (MyApplication) getActivity().getApplicationContext();
        // Registered here and unregistered in onDestroyView, so getmessgae gets events only while
        // the view exists.
        EventBus.getDefault().register(this);
        vu = MyApplication.vu;

        // Six spans in vertical orientation (1); the lint suppression covers that literal
        // orientation value.
        recyclerView.setLayoutManager(new GridLayoutManager(this.recyclerView.getContext(), 6, 1, false));

        epilepsyWikiAdapter = new ComplexRecycleAdapter(getActivity(), false);
        recyclerView.setAdapter(epilepsyWikiAdapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The floating button opens the free online ask screen through ActivityGoto with
                // style "14".
                ActivityGoto.style(getActivity(), "14", getString(R.string.toolbar_freeonlineask), "");
            }
        });

        epilepsyWikiAdapter.setOnItemClickListener(new ItemClickListenerappointment() {
            @Override
            public void Onclick(String resultid, String resultname, String resultphone, String resultageint, String resultservereason) {

                // Posts a booking from the row's form. Fields the callback does not supply are
                // filled with the fixed text 默认.
                mvpPresenter.submitbookingRetrofitRxjava(resultid, "默认", resultname, resultphone, resultservereason, resultageint, "默认", "默认", "默认", "默认");
            }
        });


        epilepsyWikiAdapter.setOnItemClickListener(new ItemClickListenerComment() {
            @Override
            public void Onclick(View view, ArticleItem articleItem) {

                // Order per comment click: watch the keyboard, request the comments, then open the
                // panel; the list fills when the reply arrives.
                setSoftKeyBoardListener();

                mvpPresenter.loaddatacommentvideosRetrofitRxjava(articleItem.getAid());

                showCommitDialog(articleItem);
            }
        });


        epilepsyWikiAdapter.setOnItemClickListenerplay(new ItemClickListenerPlay() {




            @Override
            public void onFullScreen(MyVideoPlayer mMyVideoPlayer) {

                // Keeps the player that went full screen so the release event and onBackPressed
                // can drop it.
                mFullScreenPlayer = mMyVideoPlayer;
            }

            @Override
            public void showPay() {

               ToastUtils.show(R.string.video_admire);

            }

            @Override
            public void sendMsg(String msg) {

                sendMessage(msg);
            }

            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                if (type == 6) {
                    //隐藏弹幕并释放全屏播放器
                    if (mFullScreenPlayer != null) {
                        mFullScreenPlayer.hideDanmu();

                        mFullScreenPlayer = null;
                    }
                }
            }
        });


        epilepsyWikiAdapter.setOnItemClickListener(new ItemClickListenerVoice() {

            @Override
            public void Onclick(View view, int postion) {

            }

            @Override
            public void OnLongClick(View view, int postion) {

            }


            // Voice toggle across rows. If another row was active, the old speech is stopped, the
            // old icon reset, and the new row spoken. Otherwise the row's tag drives the state:
            // null starts speech, "false" resumes and "true" pauses. Example: tapping row 2 first
            // speaks it with tag "true"; tapping it again pauses it with tag "false"; tapping row
            // 5 stops row 2 and speaks row 5.
            @Override
            public void Onclick(View viewtag, int cpostion, String text, ImageView mviewicon, ImageView changetocollect) {


                if (EpilepsyWikiFragment.this.viewtag != null && EpilepsyWikiFragment.this.cpostion != cpostion) {
                    vu.stop();

                    EpilepsyWikiFragment.this.mviewicon.setImageResource(R.mipmap.voicestop);
                    mviewicon.setImageResource(R.mipmap.voiceplayer);
                    vu.batchSpeak(text);
                    EpilepsyWikiFragment.this.mviewicon = mviewicon;
                    EpilepsyWikiFragment.this.cpostion = cpostion;
                    EpilepsyWikiFragment.this.viewtag = viewtag;
                    EpilepsyWikiFragment.this.viewtag.setTag("true");


                } else {
                    EpilepsyWikiFragment.this.viewtag = viewtag;
                    EpilepsyWikiFragment.this.cpostion = cpostion;

                    if (EpilepsyWikiFragment.this.viewtag.getTag() == null) {
                        vu.batchSpeak(text);
                        mviewicon.setImageResource(R.mipmap.voiceplayer);
                        EpilepsyWikiFragment.this.viewtag.setTag("true");
                    } else {
                        if ("false".equals(EpilepsyWikiFragment.this.viewtag.getTag())) {

                            vu.resume();
                            mviewicon.setImageResource(R.mipmap.voiceplayer);
                            EpilepsyWikiFragment.this.viewtag.setTag("true");
                        } else {

                            vu.pause();
                            EpilepsyWikiFragment.this.viewtag.setTag("false");
                            mviewicon.setImageResource(R.mipmap.voicestop);
                        }

                    }
                    EpilepsyWikiFragment.this.mviewicon = mviewicon;
                }

            }
        });

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerRVDecoration(getActivity(), 1));


        // Footer for the load-more gesture; its title text is updated by
        // onLoadmorePullStateChange.
        final View tempView = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        final TextView mTextView = (TextView) tempView.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(tempView);


        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {

            @Override
            public void onRefresh() {
                // Both refresh and load-more run their work in a Runnable posted to the layout.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh returns to page 1 and empties the grid before requesting, so the
                        // new first page replaces the old list instead of adding to it.
                        pageNo = 1;

                        epilepsyWikiAdapter.clearAdapter();

                        if(categorygid==null)
                        {
                            mvpPresenter.EpilepsywikiRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
                        }else {
                            mvpPresenter.EpilepsywikiRetrofitRxjava(categorygid,categorygtitle,Integer.toString(pageNo),Integer.toString(pageSize));
                        }


                        epilepsyWikiAdapter.notifyDataSetChanged();

                        // The spinner is closed right after the request is sent; the grid fills
                        // later, when getDataSuccess runs.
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

                        // Load-more asks for the next page, for example page 2 with size 9, and
                        // the reply is appended below the current rows.
                        pageNo = pageNo + 1;


                        if(categorygid==null)
                        {
                            mvpPresenter.EpilepsywikiRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
                        }else {
                            mvpPresenter.EpilepsywikiRetrofitRxjava(categorygid,categorygtitle,Integer.toString(pageNo),Integer.toString(pageSize));
                        }




                        swipeRefreshLayout.finishLoadmore();

                        ToastUtils. show(getString(R.string.loader_complete));
                    }
                });
            }


            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // States 1, 2 and 3 map to pull, release and refreshing texts; any other state
                // leaves the text unchanged.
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
            public void onLoadmorePullStateChange(float v, int pullState) {
                switch (pullState) {
                    case 1:
                        mTextView.setText(getString(R.string.pull_up_loader));

                        break;
                    case 2:
                        mTextView.setText(getString(R.string.loosen_loader));
                        break;
                    case 3:
                        mTextView.setText(getString(R.string.loadering));
                        break;
                }
            }


        });


    }

    /**
     * Row view whose tag holds the voice state ("true" speaking, "false" paused, null not
     * started); cpostion is its position, and -1 means no row yet.
     */
    View viewtag;
    int cpostion=-1;

    /**
     * Runs on the main thread. "start" shows the play icon; any other message clears the row tag
     * and shows the stop icon, so the next tap starts speech again rather than resuming.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(MessageEvent event) {

        if (mviewicon != null) {
            if (event.getMessage().equals("start")) {
                mviewicon.setImageResource(R.mipmap.voiceplayer);
            } else {

                viewtag.setTag(null);
                mviewicon.setImageResource(R.mipmap.voicestop);
            }
        }
    }


    /**
     * Current page and page size shared by the first load, refresh and load-more.
     */
    private int pageNo = 1, pageSize = 9;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding and unregistering match the bind and register done in onCreateView.
        ButterKnife.unbind(this);

        EventBus.getDefault().unregister(this);

    }


    /**
     * Leaving the screen stops speech and clears the active row's tag and icon, so a later tap
     * starts speech from the beginning.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (vu != null) {
            vu.stop();
        }
        if (mviewicon != null) {
            mviewicon.setImageResource(R.mipmap.voicestop);
        }
        if (viewtag != null) {
            viewtag.setTag(null);
        }

    }


    private void sendMessage(String msg) {

    }


    public MyVideoPlayer mFullScreenPlayer;

    /**
     * JCVideoPlayer.backPress returning true means the player handled back, so the kept
     * full-screen player is dropped and the activity is not told. Otherwise the host activity's
     * back handling runs.
     */
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            if (mFullScreenPlayer != null) {
                mFullScreenPlayer = null;
            }
            return;
        }
        getActivity().onBackPressed();
    }


}
