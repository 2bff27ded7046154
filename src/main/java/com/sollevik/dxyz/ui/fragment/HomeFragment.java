/*
 * Shows a four-column grid of items and reads an item's text aloud through the shared VoiceUtil
 * when the item is tapped. When the presenter delivers a MainModel, getDataSuccess refills the
 * adapter and, if enabled, builds an ad list and shows an ad dialog. The click handler, the
 * EventBus subscriber and onPause share viewtag, mviewicon and cpostion to track which item owns
 * playback. The view tag of that item holds the play state. EventBus registration in initBase is
 * balanced by the unregister in onDestroyView.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.MessageEvent;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.activity.RotateActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.adapter.HomeRecycleAdapter;
import com.sollevik.dxyz.util.DividerRVDecoration;
import com.sollevik.dxyz.util.VoiceUtil;
import com.uuch.adlibrary.AdManager;
import com.uuch.adlibrary.bean.AdInfo;
import com.uuch.adlibrary.transformer.RotateDownPageTransformer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends MvpFragment<MainPresenter> implements MainView, SwipeRefreshLayout.OnRefreshListener {
    private View rootView = null;
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.lay_refresh)
    SwipeRefreshLayout layRefresh;
    private HomeRecycleAdapter adapter;
    /**
     * Taken from MyApplication.vu, so playback state lives outside this fragment.
     */
    VoiceUtil vu;
    /**
     * Root view of the item that last took playback; its tag is null when idle, "true" when
     * playing and "false" when paused.
     */
    View viewtag;
    /**
     * Icon of that same item, kept so it can be reset when another item, an event or onPause ends
     * its playback.
     */
    ImageView mviewicon;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_fragment_recycle, container, false);
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // This method will be called when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(MessageEvent event) {
        // mviewicon and viewtag are only set together in the click handler, so viewtag is non-null
        // here. A message other than "start" also clears the tag, so the next tap on that item
        // starts over with batchSpeak instead of resume.
        if (mviewicon != null) {
            if (event.getMessage().equals("start")) {
                mviewicon.setImageResource(R.mipmap.voiceplayer);
            } else {
                mviewicon.setImageResource(R.mipmap.voicestop);
                viewtag.setTag(null);
            }
        }
    }

    /**
     * Starts at -1 so no position matches before the first click; viewtag is null then anyway.
     */
    int cpostion = -1;

    @SuppressLint("WrongConstant")
    private void initBase() {
        // onCreateView runs this each time the view is built, and onDestroyView unregisters, so
        // registrations stay paired.
        EventBus.getDefault().register(this);
        vu = MyApplication.vu;
        // Default of 6 until getDataSuccess overwrites it, which happens only when appiconisshow
        // is "1".
        MyApplication.count = Math.abs(Integer.valueOf("6"));
        layRefresh.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorPrimaryDark);
        layRefresh.setOnRefreshListener(this);
        adapter = new HomeRecycleAdapter(getActivity(), false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerRVDecoration(getActivity(), RecyclerView.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListenerVoice() {
            @Override
            public void Onclick(View view, int a) {

            }

            @Override
            public void Onclick(View vewRoot, int position, String message, ImageView icon, ImageView controlBtn) {
                // Trace: the first tap on item 3 finds a null tag, speaks and sets "true". A
                // second tap on 3 pauses and sets "false". A third resumes and sets "true". A tap
                // on item 5 while 3 plays goes to the else branch.
                if (viewtag == null || cpostion == position) {
                    viewtag = vewRoot;
                    cpostion = position;
                    if (viewtag.getTag() == null) {
                        vu.batchSpeak(message);
                        icon.setImageResource(R.mipmap.voiceplayer);
                        viewtag.setTag("true");
                    } else {
                        // "true" means playing, "false" means paused
                        if ("false".equals(viewtag.getTag())) {
                            vu.resume();
                            icon.setImageResource(R.mipmap.voiceplayer);
                            viewtag.setTag("true");
                        } else {
                            vu.pause();
                            viewtag.setTag("false");
                            icon.setImageResource(R.mipmap.voicestop);
                        }
                    }
                    // Saved only after the state change so that later resets target this item's
                    // icon.
                    mviewicon = icon;
                } else {
                    // mviewicon is non-null here because viewtag was set by an earlier click that
                    // also set it. The old playback is stopped and its icon reset before the new
                    // text starts.
                    vu.stop();
                    mviewicon.setImageResource(R.mipmap.voicestop);
                    icon.setImageResource(R.mipmap.voiceplayer);
                    vu.batchSpeak(message);
                    mviewicon = icon;
                    cpostion = position;
                    viewtag = vewRoot;
                    viewtag.setTag("true");
                }
            }

            @Override
            public void OnLongClick(View view, int a) {

            }
        });
    }

    ArrayList<AdInfo> adInfo = new ArrayList<>();

    private void initListener(ArrayList<AdInfo> adInfos) {
        new AdManager(getActivity(), adInfos).setOnImageClickListener(new AdManager.OnImageClickListener() {
            @Override
            public void onImageClick(View view, AdInfo advInfo) {
                // Integer division makes this true only for ids -1, 0 and 1. For example, "1"
                // gives 0 and opens RotateActivity, while "2" gives 1 and opens the web view. A
                // non-numeric id throws NumberFormatException.
                if (Integer.parseInt(advInfo.getAdId()) / 2 == 0) {
                    Intent intent = new Intent(getActivity(), RotateActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    // The page to load is passed under the key "alink".
                    intent.putExtra("alink", advInfo.getUrl());
                    getActivity().startActivity(intent);
                }
            }
        }).setPageTransformer(new RotateDownPageTransformer()).showAdDialog(-11);
    }

    @Override
    public void onRefresh() {
        //获取Handler对象
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Only stops the spinner and redraws the current data. No new request is made
                // here.
                layRefresh.setRefreshing(false);  //刷新完毕
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void getDataSuccess(MainModel result) {
        // Only result code "200" is applied; any other code shows the server's message instead.
        if ("200".equals(result.getResultcode())) {
            if ("1".equals(result.getResultvalue().getAdisshow())) {
                // The same list is reused across calls, so it is cleared first to keep ads from
                // earlier results from piling up.
                if (adInfo != null && adInfo.size() != 0) {
                    adInfo.clear();
                }
                for (int i = 0; i < result.getResultvalue().getAdvList().size(); i++) {
                    AdInfo info = new AdInfo();
                    info.setAdId(result.getResultvalue().getAdvList().get(i).getAdid());
                    info.setTitle(result.getResultvalue().getAdvList().get(i).getTitle());
                    info.setActivityImg(result.getResultvalue().getAdvList().get(i).getActivityimg());
                    info.setUrl(result.getResultvalue().getAdvList().get(i).getUrl());
                    adInfo.add(info);
                }
                initListener(adInfo);
            }
            if ("1".equals(result.getResultvalue().getAppiconisshow())) {
                // Integer.valueOf throws on a non-numeric value. Math.abs turns "-3" into 3.
                MyApplication.count = Math.abs(Integer.valueOf(result.getResultvalue().getAppiconnumber()));
            }
            if (adapter != null) {
                // Clearing before addDatas makes a new result replace the list rather than append
                // to it.
                if (adapter.getItemCount() != 0) {
                    adapter.clearAdapter();
                }
                adapter.addDatas(result.getResultvalue().getArticleItem(), result.getResultvalue().getShuffling(), result.getResultvalue().getCategory());
            }
        } else {
            ToastUtils.show(result.getResultmsg());
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getDataFail(String msg) {
        // The msg argument is ignored, and a fixed network error string is shown.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Without this, later events would reach getmessgae after the fragment's views are gone.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the fragment leaves the foreground. The icon and tag are reset,
        // but viewtag and cpostion are kept. A later tap on the same item therefore takes the
        // toggle branch with a null tag and speaks from the start.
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
}
