/*
 * Shows the home service list in a four-column grid with pull-to-refresh, loading it through
 * MainPresenter and taking replies back through the MainView callbacks. onViewCreated and
 * onRefresh each ask the presenter for the data. getDataSuccess replaces the adapter contents when
 * the result code is "200" and otherwise shows the server message. Item clicks drive a per-item
 * voice control through the shared vu object, keeping the last clicked item in mviewicon, viewtag
 * and cpostion. EventBus messages, onPause and onDestroyView reset that tracking or release the
 * views and the subscription.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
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
import com.sollevik.dxyz.ui.adapter.HomeRecycleAdapterService;
import com.sollevik.dxyz.util.VoiceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeServiceFragment extends MvpFragment<MainPresenter> implements MainView, SwipeRefreshLayout.OnRefreshListener {
    private View rootView = null;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.lay_refresh)
    SwipeRefreshLayout layRefresh;
    private HomeRecycleAdapterService adapter;
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    VoiceUtil vu;
    /**
     * mviewicon, viewtag and cpostion describe the last clicked item: its icon, its tag-holding
     * view and its adapter position, with -1 meaning no item has been clicked yet.
     */
    ImageView mviewicon;
    View viewtag;
    int cpostion = -1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.home_fragment_recycle, container, false);
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is issued only after onCreateView has bound the views and created the
        // adapter, so the reply always finds a non-null adapter.
        mvpPresenter.loadDataHomeServiceRetrofitRxjava();
    }


    @SuppressLint("WrongConstant")
    private void initBase() {
        // initBase runs on every onCreateView, so this registration must be matched by the
        // unregister call in onDestroyView, or a recreated view would register the same instance
        // twice.
        EventBus.getDefault().register(this);//订阅
        vu=MyApplication.vu;
        //设置颜色
        layRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        layRefresh.setOnRefreshListener(this);
        adapter = new HomeRecycleAdapterService(getActivity(),false);
        // Four columns, vertical scrolling, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),4,GridLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListenerVoice() {
            @Override
            public void Onclick(View view, int position) {

            }

            @Override
            public void Onclick(View viewtag,int position,String description,ImageView imageView,ImageView mviews) {
                // A click on a different item while an earlier one is tracked resets the old icon,
                // calls vu.stop and then vu.batchSpeak for the new description, and moves all
                // three tracking fields to the new item with its tag set to "true".
                if(HomeServiceFragment.this.viewtag!=null&& HomeServiceFragment.this.cpostion !=position){
                    vu.stop();
                    HomeServiceFragment.this.mviewicon.setImageResource(R.mipmap.voicestop);
                    imageView.setImageResource(R.mipmap.voiceplayer);
                    vu.batchSpeak(description);
                    HomeServiceFragment.this.mviewicon=imageView;
                    HomeServiceFragment.this.cpostion = position;
                    HomeServiceFragment.this.viewtag =viewtag;
                    HomeServiceFragment.this.viewtag.setTag("true");
                }else{
                    HomeServiceFragment.this.viewtag =viewtag;
                    HomeServiceFragment.this.cpostion = position;
                    // The tag encodes the item's state: null means batchSpeak has not run since
                    // the last reset, "true" follows batchSpeak or resume, and "false" follows
                    // pause. A click therefore goes null to "true", "true" to "false", and "false"
                    // to "true".
                    if( HomeServiceFragment.this.viewtag.getTag()==null){
                        vu.batchSpeak(description);
                        imageView.setImageResource(R.mipmap.voiceplayer);
                        HomeServiceFragment.this.viewtag.setTag("true");
                    }else{
                        if("false".equals( HomeServiceFragment.this.viewtag.getTag())){
                            vu.resume();
                            imageView.setImageResource(R.mipmap.voiceplayer);
                            HomeServiceFragment.this.viewtag.setTag("true");
                        }else{
                            vu.pause();
                            HomeServiceFragment.this.viewtag.setTag("false");
                            imageView.setImageResource(R.mipmap.voicestop);
                        }
                    }
                    HomeServiceFragment.this.mviewicon=imageView;
                }

            }


            @Override
            public void OnLongClick( View view, int position) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // The posted Runnable issues a new request, hides the spinner and redraws the adapter in
        // one pass; the fresh data itself arrives later through getDataSuccess.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mvpPresenter.loadDataHomeServiceRetrofitRxjava();
                layRefresh.setRefreshing(false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        if("200".equals(mainModel.getResultcode())){
            if(adapter != null){
                // Clearing first makes a reply replace the list rather than append to it, so
                // repeated refreshes do not duplicate items.
                if(adapter.getItemCount() != 0){
                    adapter.clearAdapter();
                }
                // All five parts of the result value are handed over in one call: article items,
                // shuffling, category and the two headline lists.
                adapter.addDatas(mainModel.getResultvalue().getArticleItem(),mainModel.getResultvalue().getShuffling(),mainModel.getResultvalue().getCategory(),mainModel.getResultvalue().getHeadlineone(),mainModel.getResultvalue().getHeadlinetwo());

            }

        }else{
            ToastUtils.show(mainModel.getResultmsg());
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
        return new MainPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);//解绑
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(MessageEvent meesage){
        if(mviewicon!=null){
            if(meesage.getMessage().equals("start")){
                mviewicon.setImageResource(R.mipmap.voiceplayer);
            }else{
                viewtag.setTag(null);
                mviewicon.setImageResource(R.mipmap.voicestop);
            }
        }

    }
    public static HomeServiceFragment newInstance() {
        return new HomeServiceFragment();
    }

    @Override
    public void onPause() {
        // Leaving the screen calls vu.stop, shows the stopped icon and clears the tag, so
        // returning and clicking the same item starts it from the null state instead of resuming.
        super.onPause();
        if(vu!=null){
            vu.stop();
        }
        if(mviewicon!=null){
            mviewicon.setImageResource(R.mipmap.voicestop);
        }
        if(viewtag!=null){
            viewtag.setTag(null);
        }
    }
}
