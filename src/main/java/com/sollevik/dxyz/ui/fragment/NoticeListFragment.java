/*
 * Shows a paged list of articles with pull-to-refresh and load-more, loading pages through
 * pushsRetrofitRxjava. Each item can be read aloud by the shared VoiceUtil, with a play/pause
 * icon. Playback state is held across three fields: viewtag, the last clicked item view, whose tag
 * marks not playing, playing or paused; mviewicon, that item's icon; and cpostion, its position.
 * EventBus messages and onPause reset the icon and tag. Baseinit registers with the bus, and
 * onDestroyView unregisters.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.sollevik.dxyz.ui.adapter.ComplexRecycleAdapter;
import com.sollevik.dxyz.util.DividerRVDecoration;
import com.sollevik.dxyz.util.VoiceUtil;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeListFragment extends MvpFragment<MainPresenter> implements MainView {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Its tag is null when not playing, "true" while playing and "false" when paused.
     */
    View viewtag;
    /**
     * Stays null until the first speech click, so getmessgae and onPause check it before use.
     */
    ImageView mviewicon;
    MyApplication appcontext;
    private View rootView = null;
    ComplexRecycleAdapter complexRecycleAdapter;
    /**
     * -1 matches no adapter position, so the first click always takes the else branch of the click
     * handler.
     */
    int cpostion=-1;
    private int pageNo = 1;
    private int pageSize =9;
    /**
     * Copied from the static MyApplication.vu in Baseinit, so every fragment uses the same
     * speaker.
     */
    VoiceUtil vu;
    @Override
    public void getDataSuccess(MainModel mainModel) {
         // Only a 200 code appends; a null article list or any other code changes nothing.
         if("200".equals(mainModel.getResultcode())) {
             if(mainModel.getResultvalue().getArticleItem()!=null)
             complexRecycleAdapter.addDatas(mainModel.getResultvalue().getArticleItem());
        }
    }

    @Override
    public void getDataFail(String msg) {
        // A failed load-more steps the page back so the next load-more asks for it again. For
        // example, if page 3 fails, pageNo goes to 2 and the next load-more requests 3. Page 1 is
        // never taken below 1.
        if (pageNo > 1) {
            pageNo--;//请求失败 页数回退
        }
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
        return new MainPresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments are fetched but not used.
        getArguments();
    }

    public static NoticeListFragment newInstance() {
      return new NoticeListFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the adapter exists when page 1 arrives.
        mvpPresenter.pushsRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);
        ButterKnife.bind(this,rootView);
        Baseinit();
        return rootView;
    }
    /**
     * MAIN delivery keeps the icon changes on the UI thread. "start" shows the playing icon; any
     * other message shows the stop icon and clears the tag, so the next click starts speech again.
     * A null message would throw on equals.
     */
    @Subscribe(threadMode =ThreadMode.MAIN)
    public void getmessgae(MessageEvent me){
        if(mviewicon!=null) {
            if (me.getMessage().equals("start"))
                mviewicon.setImageResource(R.mipmap.voiceplayer);
            else {
                mviewicon.setImageResource(R.mipmap.voicestop);
                viewtag.setTag(null);
            }
        }
    }
    @SuppressLint("WrongConstant")
    private void Baseinit() {
        // Registered here in onCreateView and unregistered in onDestroyView, so each view lifetime
        // holds one registration.
        EventBus.getDefault().register(this);
         vu= MyApplication.vu;
        // getActivity() is non-null here because Baseinit runs from onCreateView.
        appcontext= (MyApplication) getActivity().getApplicationContext();
        // Lays the items out in a vertical grid with 6 spans.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6, LinearLayoutManager.VERTICAL, false));

        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), false);
        recyclerView.setAdapter(complexRecycleAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerRVDecoration(getActivity(), 1));
        complexRecycleAdapter.setOnItemClickListener(new ItemClickListenerVoice() {
            @Override
            public void OnLongClick(View v, int position) {

            }

            @Override
            public void Onclick(View v, int position) {

            }

            // tag：null 未播放，"true" 播放中，"false" 已暂停
            @Override
            public void Onclick(View itemView, int postion,String aticle,ImageView said,ImageView spoken) {
                // A click on a different item while another was clicked earlier stops the speech,
                // resets the old icon and starts the new text. For example, with cpostion 2, a
                // click on 5 speaks item 5 and sets cpostion to 5.
                if (viewtag != null && cpostion != postion) {
                    vu.stop();
                    mviewicon.setImageResource(R.mipmap.voicestop);
                    said.setImageResource(R.mipmap.voiceplayer);
                    vu.batchSpeak(aticle);
                    mviewicon = said;
                    cpostion = postion;
                    viewtag = itemView;
                    viewtag.setTag("true");
                } else {
                    viewtag = itemView;
                    cpostion = postion;
                    if (viewtag.getTag() == null) {
                        vu.batchSpeak(aticle);
                        said.setImageResource(R.mipmap.voiceplayer);
                        viewtag.setTag("true");
                    } else {
                        if ("false".equals(viewtag.getTag())) {
                            vu.resume();
                            said.setImageResource(R.mipmap.voiceplayer);
                            viewtag.setTag("true");
                        } else {
                            vu.pause();
                            viewtag.setTag("false");
                            said.setImageResource(R.mipmap.voicestop);
                        }
                    }
                    mviewicon = said;
                }
            }
        });
        // The footer has no parent; its title shows the load-more state text below.
        View view = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(view);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Resets to page 1 and clears the adapter before requesting, so refreshed
                        // data does not append to old pages.
                        pageNo = 1;
                        complexRecycleAdapter.clearAdapter();
                        mvpPresenter.pushsRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
                        complexRecycleAdapter.notifyDataSetChanged();
                        // finishRefresh and the toast run as soon as the request call returns, not
                        // when data arrives.
                        swipeRefreshLayout.finishRefresh();
                        ToastUtils.show(getString(R.string.refresh_complete));
                    }
                });
            }

            @Override
            public void onLoading() {
                // 加载
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Advanced before the request; getDataFail steps it back if the request
                        // fails.
                        pageNo += 1;
                        mvpPresenter.pushsRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));

                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // 下拉刷新 下拉 和松开状态的 UI 更新
                switch (pullState) {
                    // States 1, 2 and 3 set the header text; other values leave it as it is.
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
                // 上拉加载 上拉 和松开状态的 UI 更新
                switch (pullState) {
                    case 1:
                        // Sets the footer title captured in Baseinit.
                        title.setText(getString(R.string.pull_up_loader));
                        break;
                    case 2:
                        title.setText(getString(R.string.loosen_loader));
                        break;
                    case 3:
                        title.setText(getString(R.string.loadering));
                        break;
                }

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops speech and resets the icon and tag, so after resuming the next click starts
        // reading from the beginning with batchSpeak.
        if(vu!=null)
        vu.stop();
        if(mviewicon!=null)
        mviewicon.setImageResource(R.mipmap.voicestop);
        if(viewtag!=null)
        viewtag.setTag(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unregistering here stops bus events from reaching the fragment after its views are
        // unbound.
        EventBus.getDefault().unregister(this);
    }
}
