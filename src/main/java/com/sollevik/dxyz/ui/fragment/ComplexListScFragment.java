/*
 * Shows a paged, six-column grid of article items for one category, with a slide-up comment sheet,
 * per-item read-aloud through the shared VoiceUtil, and hooks for full-screen video. onAttach
 * copies the arguments into doctor, complexcategorygid and a background color. onCreateView binds
 * the cached root view and calls Baseinit to build the adapter, listeners and pull-to-refresh, and
 * onViewCreated then calls dopage for the first request. Results come back through the MainView
 * callbacks: getDataSuccess appends article pages or replaces the comment list. pageNo, the
 * read-aloud trio viewtag/cpostion/mviewicon, and myarticleItem are shared between the click
 * handlers, EventBus messages and lifecycle methods.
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

public class ComplexListScFragment extends MvpFragment<MainPresenter> implements MainView {
    /**
     * Assigned in Baseinit from the activity's application context; the send button reads the
     * login info from it.
     */
    MyApplication appcontext;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Built anew on every Baseinit; getDataSuccess appends each returned page of articles to it.
     */
    ComplexRecycleAdapter complexRecycleAdapter;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    /**
     * When non-null, dopage sends the raw category arguments instead of choosing a request from
     * doctor.
     */
    private String complexcategorygid;
    /**
     * Set to false while the comment sheet is open and back to true by both close handlers.
     */
    private boolean isScroll = true;
    /**
     * Holds the "categorygtitle" argument; dopage uses it to pick the request and Baseinit uses it
     * to pick spacing or background.
     */
    String doctor;
    /**
     * Color string from the arguments, applied with Color.parseColor in Baseinit; an unparseable
     * string makes parseColor throw IllegalArgumentException.
     */
    String fragmentComplexListconstraintLayoutc = null;
    /**
     * Reset to 1 in Baseinit and on refresh, and incremented on each load-more; sent to the
     * presenter as a string.
     */
    private int pageNo = 1;//页码

    /**
     * Number of items asked for per page; every request sends it as "9".
     */
    private int pageSize = 9;
    @Bind(R.id.fragment_complex_listconstraintLayout)
    ConstraintLayout fragmentComplexListconstraintLayout;

    //////Videoplayer
    public MyVideoPlayer mFullScreenPlayer;

    //////////声音说
    VoiceUtil vu;
    /**
     * Adapter position of the item last tapped for read-aloud; -1 until the first tap.
     */
    int cpostion = -1;
    /**
     * Content view of the item being read; its tag is "true" while speaking, "false" when paused
     * and null when not started.
     */
    View viewtag;

    //////评论片段
    @Bind(R.id.recyclerViewCommit)
    RecyclerView recyclerViewCommit;
    @Bind(R.id.commit)
    View commit;
    @Bind(R.id.tv_context)
    TextView tvContext;
    @Bind(R.id.tv_shape)
    TextView tvShape;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.et_context)
    EditText etContext;
    @Bind(R.id.ll_cancel)
    LinearLayout llCancel;
    /**
     * Reloaded from R.anim.actionsheet_dialog_in each time the comment sheet opens.
     */
    private Animation showAction;
    @Bind(R.id.commentsize_tv)
    TextView commentsizeTv;
    /**
     * Created on the first showCommitDialog; getDataSuccess clears and refills it when a comment
     * list arrives.
     */
    private CommitAdapter commitAdapter;

    /**
     * Asks for the comment list of one article; the reply reaches getDataSuccess, which replaces
     * what the sheet shows.
     */
    public void reloadcomment(String aid){
        mvpPresenter.loaddatacommentvideosRetrofitRxjava(aid );
    }

    /**
     * Remembers the article that the send button will comment on, then slides the comment sheet
     * in. Every call installs fresh click listeners, which replace those from the previous call.
     */
    public void showCommitDialog(ArticleItem articleItem) {
        this.myarticleItem = articleItem;
        // The first opening builds the adapter and layout manager; later openings only refresh the
        // existing rows.
        if (commitAdapter == null) {
            commitAdapter = new CommitAdapter(getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerViewCommit.setLayoutManager(linearLayoutManager);
            recyclerViewCommit.setAdapter(commitAdapter);
        } else {
            commitAdapter.notifyDataSetChanged();
        }

        // Starts the slide-in animation and then makes the sheet and its dimmed shade visible.
        showAction = AnimationUtils.loadAnimation(getActivity(),
                R.anim.actionsheet_dialog_in);
        commit.startAnimation(showAction);
        commit.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);
        isScroll = false;
        // The cancel row and the shade below both close the sheet the same way, hiding both views
        // and setting isScroll back to true.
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
        // Tapping the prompt text, or the second shade shown while the keyboard is up, toggles the
        // soft keyboard.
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
        // Hides the keyboard first. A uid that StringUtil.toInt turns into 0 counts as logged out
        // and opens the login dialog. Otherwise it posts the typed text with the article's aid and
        // gstyle.
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyHideShow.HideShowSoftKey(getActivity());
                if (StringUtil.toInt(appcontext.getLoginInfo().getUid()) != 0) {
                    ///更新回复
                    mvpPresenter.commentRetrofitRxjava(myarticleItem.getAid(),
                            appcontext.getLoginInfo().getUid(),
                            etContext.getEditableText().toString(), myarticleItem.getGstyle()
                    );
                } else {
                    ToastUtils.show(getString(R.string.need_login));
                    personcentershowlogin();
                }


            }
        });
    }

    /////////评论内容
    // 动态注册监听
    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Called on every comment click, so each click builds a new SoftKeyBoardListener with new
     * callbacks and sets new EditText listeners.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener
                .setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

                    @Override
                    public void keyBoardShow(int height) {
                        // Pads rlBottom at the bottom by the keyboard height so the input bar sits
                        // above the keyboard. It then shows the bar and its shade and gives the
                        // EditText focus and a cursor.
                        if (null != rlBottom) {
                            ViewGroup.LayoutParams layoutParams = rlBottom
                                    .getLayoutParams();
                            /**
                             * 布局底部又被顶起的问题
                             */
                            rlBottom.setPadding(0, 0, 0, height);
                            rlBottom.setLayoutParams(layoutParams);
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
                        // Hides the input bar and shade and makes the EditText unfocusable, so it
                        // cannot pull the keyboard back up by itself.
                        if (null != rlBottom) {
                            rlBottom.setVisibility(View.GONE);
                            tvShape2.setVisibility(View.GONE);

                            etContext.setFocusable(false);
                            etContext.setFocusableInTouchMode(false);
                            etContext.setCursorVisible(false);
                        }
                    }

                });
        // Tapping the EditText toggles the soft input through InputMethodManager.
        etContext.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // flag counts every MotionEvent, not every tap: a down counts as 1 and the next event,
        // often the up, counts as 2. That second event resets flag to 0 and makes the EditText
        // focusable with a cursor again. Returning false lets normal touch handling go on.
        etContext.setOnTouchListener(new View.OnTouchListener() {
            int flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                flag++;
                if (2 == flag) {
                    flag = 0;
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                }

                return false;
            }
        });
    }

    /**
     * Shows the login dialog from LoginMyView, which a touch outside cannot dismiss. Its three
     * controls are looked up on LoginMyView.CustomView. The email button starts LoginActivity for
     * a result with request code 1 and a slide-left transition, and the other two controls only
     * dismiss the dialog.
     */
    public void personcentershowlogin() {
        final AlertDialog dialog = LoginMyView.myBuilder(getActivity()).show();
        dialog.setCanceledOnTouchOutside(false);
        Button ortherbtnemil =  LoginMyView.CustomView.findViewById(R.id.ortherbtnemil);
        ortherbtnemil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(intent, 1);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                dialog.dismiss();
            }
        });
        Button ortherbtnweb =  LoginMyView.CustomView.findViewById(R.id.ortherbtnweb);
        ortherbtnweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView customviewtvimgCancel =LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel);
        customviewtvimgCancel.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Acts only on result code "200". A reply that carries articles is appended as the next page,
     * and the comment branch is then skipped even if it also carries comments. A comment reply
     * clears the sheet and refills it, with a header built from the list size, for example 3
     * comments gives "全部评论(3)". A success toast is shown when recomment equals "recomment".
     */
    @Override
    public void getDataSuccess(MainModel data) {
        if ("200".equals(data.getResultcode())) {
            if ("recomment".equals(data.getResultvalue().getRecomment())) {
                Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
            }
            if (data.getResultvalue().getArticleItem() != null) {
                complexRecycleAdapter.addDatas(data.getResultvalue().getArticleItem());
            }else
            if (data.getResultvalue().getUsercommentlist() != null) {
                if (commitAdapter.getItemCount()!=0){
                    commitAdapter.clearAdapter();   }
                commentsizeTv.setText("全部评论"+"("+data.getResultvalue().getUsercommentlist().size()+")");
                commitAdapter.addDatas(data.getResultvalue().getUsercommentlist(), "");
            }

        }
    }


    /**
     * Any failure, whatever msg says, shows the same network-error toast.
     */
    @Override
    public void getDataFail(String msg) {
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

    /**
     * Reads the arguments here, before onCreateView, so Baseinit already sees the color and doctor
     * values. A missing key leaves the field's previous value in place.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getArguments() != null) {
            if ((String) getArguments().get("categorygtitle") != null) {
                doctor = (String) getArguments().get("categorygtitle");
            }
            if ((String) getArguments().get("categorygid") != null) {
                complexcategorygid = (String) getArguments().get("categorygid");
            }
            if (getArguments().getString("fragmentComplexListconstraintLayout") != null) {
                fragmentComplexListconstraintLayoutc = getArguments().getString("fragmentComplexListconstraintLayout");
            }
        }

    }

    /**
     * Sets no arguments, so doctor and complexcategorygid stay null unless the caller adds
     * arguments. In that case dopage sends the page-only request and Baseinit adds zero spacing.
     */
    public static ComplexListScFragment newInstance() {
        ComplexListScFragment fragment = new ComplexListScFragment();
        return fragment;
    }


    /**
     * Runs after onCreateView, so Baseinit has already built the adapter before the first page is
     * requested.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dopage();
    }

    private View rootView;

    /**
     * The inflated view is kept and reused if the view is created again. Binding and Baseinit
     * still run every time, which gives a new adapter with pageNo set back to 1.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);
        }
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Chooses the request from the category arguments. Example: doctor "homelife" with pageNo 2
     * calls complexRetrofitRxjava("life", "生活", "2", "9"). An unknown or null doctor sends only
     * the page and size.
     */
    public void dopage() {
        if (complexcategorygid == null) {
            if ("doctor".equals(doctor)) {
                mvpPresenter.complexRetrofitRxjava("0", "doctor", Integer.toString(pageNo), Integer.toString(pageSize));
            } else if ("home".equals(doctor)) {
                mvpPresenter.complexRetrofitRxjava("index", "首页", Integer.toString(pageNo), Integer.toString(pageSize));
            } else if ("qadetail".equals(doctor)) {
                // The question-detail case reads aid from the host activity's intent and sends no
                // request when aid is absent.
                if (getActivity().getIntent() != null) {
                    if (getActivity().getIntent().getStringExtra("aid") != null)
                        mvpPresenter.getQadetailRetrofitRxjava(getActivity().getIntent().getStringExtra("aid"), Integer.toString(pageNo), Integer.toString(pageSize));
                }
            } else if ("homedoctor".equals(doctor))
                mvpPresenter.complexRetrofitRxjava("doctor", "医生", Integer.toString(pageNo), Integer.toString(pageSize));
            else if ("homelife".equals(doctor))
                mvpPresenter.complexRetrofitRxjava("life", "生活", Integer.toString(pageNo), Integer.toString(pageSize));
            else
                mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
        } else {
            // Reads the category id and title straight from the arguments again rather than from
            // the copied fields.
            mvpPresenter.complexRetrofitRxjava((String) getArguments().get("categorygid"), (String) getArguments().get("categorygtitle"),
                    Integer.toString(pageNo), Integer.toString(pageSize));
        }
    }

    /**
     * Delivered on the main thread. "start" switches the current read-aloud icon to the playing
     * image. Any other message, including the "abc" posted on refresh, clears the item's tag so
     * the next tap starts reading from the beginning, and shows the stopped image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(com.sollevik.dxyz.bean.MessageEvent event) {
        ///收到其他播放，停止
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
     * Wires the list, its click listeners, spacing and pull-to-refresh; onCreateView calls it
     * again each time the view is created.
     */
    @SuppressLint("WrongConstant")
    private void Baseinit() {
        if (fragmentComplexListconstraintLayoutc != null) {
            fragmentComplexListconstraintLayout.setBackgroundColor(Color.parseColor(fragmentComplexListconstraintLayoutc));
        }
        appcontext = (MyApplication) getActivity().getApplicationContext();
        // The check keeps the fragment from registering twice across repeated view creation;
        // onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        vu = MyApplication.vu;

        // Vertical grid with 6 spans.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6, LinearLayoutManager.VERTICAL, false));

        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), false);
        recyclerView.setAdapter(complexRecycleAdapter);
        pageNo = 1;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style(getActivity(), "14",
                        getString(R.string.toolbar_freeonlineask), "");
            }
        });
        ///appointment
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerappointment() {
            @Override
            public void Onclick(String zxy, String hbdw, String hbrq, String hbsj, String hbdh) {
                mvpPresenter.submitbookingRetrofitRxjava(zxy, "默认", hbdw, hbrq, hbdh, hbsj,
                        "默认", "默认", "默认", "默认");
            }
        });
        /////Comment
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerComment() {
            @Override
            public void Onclick(View view, ArticleItem articleItem) {
                setSoftKeyBoardListener();
                ///取得评论内容
                mvpPresenter.loaddatacommentvideosRetrofitRxjava(articleItem.getAid());

                showCommitDialog(articleItem);
            }
        });
        // Keeps a reference to whichever player goes full screen. Event type 6 hides that player's
        // danmu and drops the reference, and types 2 and 5 leave everything as it was.
        complexRecycleAdapter.setOnItemClickListenerplay(new ItemClickListenerPlay() {
            @Override
            public void onFullScreen(MyVideoPlayer player) {
                mFullScreenPlayer = player;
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
                switch (type) {
                    case 2:
                        break;
                    case 5:
                        break;
                    case 6:
                        if (mFullScreenPlayer != null) {
                            mFullScreenPlayer.hideDanmu();
                            mFullScreenPlayer = null;
                        }

                        break;

                }

            }
        });
        ////////声音说内容
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerVoice() {
            @Override
            public void OnLongClick(View view, int postion) {

            }

            @Override
            public void Onclick(View view, int position) {

            }

            @Override
            public void Onclick(View viewcontent, int position, String text, ImageView imgicon, ImageView imgviewcontent) {

                // Tapping a different item than the one last read stops speech, shows the stopped
                // image on the old icon, and starts reading the new text. Example: item 2
                // speaking, tap item 5, so cpostion becomes 5, viewtag becomes item 5's view and
                // its tag becomes "true".
                if ((viewtag != null) && (cpostion != position)) {
                    vu.stop();
                    mviewicon.setImageResource(R.mipmap.voicestop);
                    imgicon.setImageResource(R.mipmap.voiceplayer);
                    vu.batchSpeak(text);

                    mviewicon = imgicon;
                    cpostion = position;
                    viewtag = viewcontent;

                    viewtag.setTag("true");
                } else {
                    //声音朗读内容啊
                    viewtag = viewcontent;
                    cpostion = position;
                    if (viewtag.getTag() == null) {
                        vu.batchSpeak(text);
                        imgicon.setImageResource(R.mipmap.voiceplayer);
                        viewtag.setTag("true");
                    } else if ("false".equals(viewtag.getTag())) {
                        vu.resume();
                        imgicon.setImageResource(R.mipmap.voiceplayer);
                        viewtag.setTag("true");
                    } else {
                        vu.pause();
                        viewtag.setTag("false");
                        imgicon.setImageResource(R.mipmap.voicestop);
                    }
                    mviewicon = imgicon;
                }
            }
        });


        // Removes old decorations first, because the reused RecyclerView may still hold one from
        // an earlier Baseinit and spacing would add up.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Picks item spacing from doctor: 10 for "doctor" and "qadetail", 0 otherwise. "homelife"
        // gets a white background and no decoration.
        if (doctor == null) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        } else if ("doctor".equals(doctor)) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        } else if ("qadetail".equals(doctor)) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        } else if ("homelife".equals(doctor)) {
            this.recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        }
        // The inflated refresh_view serves as the load-more footer; onLoadmorePullStateChange
        // rewrites its title text.
        View headView = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        final TextView tvTitle = (TextView) headView.findViewById(R.id.title);

        swipeRefreshLayout.setFooterView(headView);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posts an "abc" event, which resets any read-aloud icon, empties the list and
                // requests page 1. finishRefresh and the toast follow straight after the request
                // is sent, not after the reply arrives.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new com.sollevik.dxyz.bean.MessageEvent("abc"));
                        pageNo = 1;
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
                        // Advances the page before asking. Example: after the first page, pageNo
                        // becomes 2 and the request sends "2" and "9"; the reply is appended to
                        // the list.
                        pageNo++;
                        dopage();
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // Pull states 1 to 3 map to the pull, release and refreshing texts; any other
                // state leaves the text unchanged.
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
                        tvTitle.setText(getString(R.string.pull_up_loader));
                        break;
                    case 2:
                        tvTitle.setText(getString(R.string.loosen_loader));
                        break;
                    case 3:
                        tvTitle.setText(getString(R.string.loadering));
                        break;
                }
            }
        });
    }

    private void sendMessage(String s) {
    }

    /**
     * Icon of the item last tapped for read-aloud; the EventBus handler and onPause reset it to
     * the stopped image.
     */
    ImageView mviewicon;
    /**
     * Article the comment sheet was last opened for; the send button reads its aid and gstyle.
     */
    ArticleItem myarticleItem;
    @Bind(R.id.tv_shape2)
    TextView tvShape2;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Stops speech, resets the icon and clears the tag, so returning to the screen and tapping the
     * same item reads from the start. It also releases every JCVideoPlayer instance.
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
        /////////Video
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Detaches the cached root view from its parent so that the next onCreateView can hand the
     * same view back to a new container.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }



    }

    /**
     * Fragment has no onBackPressed of its own, so this runs only when the host activity calls it.
     * When JCVideoPlayer.backPress() reports that it handled the press, the full-screen reference
     * is dropped; otherwise the press goes to the activity.
     */
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            if (mFullScreenPlayer != null) {

                mFullScreenPlayer = null;
            }
        } else {
            getActivity().onBackPressed();
        }
    }
}
