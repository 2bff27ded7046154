/*
 * Shows a paged list of articles for one category, with pull-to-refresh, and opens a video screen
 * or a text detail screen when an item is tapped. The category comes from the "title" argument and
 * is sent as the sort parameter of each AsyncHttpClient request. Each successful page is appended
 * to the adapter. Setup order matters: onCreateView inflates the layout that onActivityCreated
 * searches, and the adapter must exist before the first response arrives.
 */
package com.sollevik.dxyz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.activity.VedioActivity;
import com.sollevik.dxyz.adapter.HomeAskRecyclerViewAdapter;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.util.StringUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;

public class MyFragment extends Fragment implements HomeAskRecyclerViewAdapter.OnItemClickListener
        , SwipeRefreshLayout.OnRefreshListener {

    private static final String VERTICAL_LIST   = "0";
    private View                  mView;
    private SwipeRefreshLayout    mSryt;
    private RecyclerView          mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private HomeAskRecyclerViewAdapter mRecyclerViewAdapter;
    private int                        pageNo                  = 1;
    private int                        pageSize                = 10;
    /**
     * Overwritten by each response whose result code is "200"; the adapter, not this field, holds
     * the accumulated rows.
     */
    ArrayList<Categorya> Categorya;
    String               title;
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    private String flag;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.frag_main, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSryt = (SwipeRefreshLayout) mView.findViewById(R.id.id_swiperefreshlayout);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.id_recyclerview);
        // getArguments() must return a Bundle holding these keys, so the fragment has to be
        // created with its arguments set.
        flag = (String) getArguments().get("flag");

        title = (String) getArguments().get("title");


        // The adapter is created before the first request because the success callback appends to
        // it.
        configRecyclerView();
        getAllStatusList(HttpConstants.articlec, title, pageNo, pageSize);
        mSryt.setColorSchemeResources(R.color.title_color, R.color.title_color_after);
        mSryt.setOnRefreshListener(this);
    }


    /**
     * 下拉刷新，延迟一秒后加载下一页数据
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSryt.setRefreshing(false);
                // Each pull advances the page instead of reloading page 1. After the initial load
                // of page 1, the first pull requests page 2 and the next pull page 3.
                // notifyDataSetChanged runs as soon as the request is issued, before its response
                // arrives.
                pageNo++;
                getAllStatusList(HttpConstants.articlec, title, pageNo, pageSize);
                mRecyclerViewAdapter.notifyDataSetChanged();
            }
        }, 1000);
    }


    /**
     * 初始化RecyclerView
     */
    private void configRecyclerView() {
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerViewAdapter = new HomeAskRecyclerViewAdapter(getActivity());

        mRecyclerViewAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }


    @Override
    public void onItemClick(View view, int postion) {


        Categorya data = mRecyclerViewAdapter.getItem(postion);

        if(!StringUtil.isEmpty(data.getVideourl())) {//视频播放

            Intent intent = new Intent(getActivity(), VedioActivity.class);

            Bundle bundle = new Bundle();


            // Only sort "2" changes what is sent. In that case the bundle carries just the id,
            // while a fixed label and data.getSid() go in as the KEY and KEYID extras. A null or
            // any other sort sends the category title as KEY. putExtras merges the bundle into the
            // same intent.
            if(data.getSort() == null){
                bundle.putString("KEY",title);
                bundle.putString("id", ""+data.getId());
            }else if(data.getSort().equals("2")){//专家视频
                bundle.putString("id", ""+data.getId());
                intent.putExtra("KEY", "专家视频");
                intent.putExtra("KEYID", data.getSid());
            }else {
                bundle.putString("KEY",title);
                bundle.putString("id", ""+data.getId());
            }
            intent.putExtras(bundle);

            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        }else {//文字
            Intent intent = new Intent();

            intent.setClass(getActivity(), DetailActivity.class);
            // Concatenating with "" turns a null field into the text "null" rather than a null
            // extra.
            intent.putExtra("id", ""+data.getId());
            intent.putExtra("title",""+data.getTitle());
            intent.putExtra("desc", ""+data.getDescribe());
            intent.putExtra("photo", ""+data.getImg());
            intent.putExtra("KEY", title);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels every pending request of this fragment's client, interrupting any in flight, so
        // that requests do not outlive the fragment.
        asyncHttpClient.cancelAllRequests(true);
        super.onDestroy();
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    /**
     * The pageNo parameter shadows the field of the same name. HttpConstants.sortsel builds the
     * query from the category and from the page numbers turned into strings.
     */
    protected void getAllStatusList(String ip, String sort, final int pageNo, int pageSize) {
        asyncHttpClient.get(ip, HttpConstants.sortsel(sort, pageNo + "", pageSize + ""), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String responseInfo = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();

                // The body is checked with JsonValidator before Gson parses it, so malformed text
                // only shows a toast.
                boolean isValidate = jsonValidator.validate(responseInfo);


                if (isValidate) {

                    ResponseData s = GsonUtil.fromJson(responseInfo, ResponseData.class);
                    // Only resultcode "200" counts as success. A null or empty page adds nothing,
                    // and any other code shows the server's resultmsg.
                    if (s.getResultcode().equals("200")) {
                        Categorya = s.getResultvalue().getCategorya();
                        if (Categorya != null && Categorya.size() > 0) {

                            mRecyclerViewAdapter.addData(Categorya);

                        }
                    } else {
                        Toast.makeText(getActivity(), s.getResultmsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failure only shows a toast and pageNo is not rolled back, so the next pull
                // asks for the page after the failed one.
                Toast.makeText(getActivity(),"获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });


    }

}
