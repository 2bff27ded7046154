/*
 * Shows the user's collected items in a list, read from the application's data cache under the key
 * "collect". Tapping an item opens either a video screen or a detail screen, chosen from its link.
 * The work happens in initView, after super.onCreate has run. The presenter is created, but both
 * of its data callbacks are empty here, so all content comes from the cache.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.MyCollect;
import com.sollevik.dxyz.bean.MycollectList;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.adapter.MyCollectAdapter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MycollectActivity extends MvpActivity<MainPresenter>
        implements MainView{
    private MyApplication appContext;
    private MyCollectAdapter adapter;
    MycollectList mycolst;
    @Bind(R.id.mycollect)
    ListView mycollect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        initView();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Initialize view content
     */
    private void initView() {
        // 创建adapter
        appContext = (MyApplication) getApplicationContext();
        adapter = new MyCollectAdapter(MycollectActivity.this);
        // Assumes the launching intent carries extras. A missing "categorygtitle" value falls back
        // to the default collection title.
        if (getIntent().getExtras().getString("categorygtitle")!=null){
            getToolbarTitle().setText(getIntent().getExtras().getString("categorygtitle"));
        }else {
            getToolbarTitle().setText(getString(R.string.my_collect));
        }
        // The adapter is attached only when cached data exists. Otherwise a toast says there is
        // nothing collected, and the list gets no adapter.
        if (appContext.isReadDataCache("collect")){
            mycolst = (MycollectList) appContext.readObject("collect");
            adapter.addData(mycolst.getMyCollect());
            mycollect.setAdapter(adapter);
        }else {
            ToastUtils.show(getString(R.string.no_collect));
        }


        mycollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final MyCollect item = adapter.getItem(position);
                String pattern = "(mp4|flv|avi|rm|rmvb|wmv)";
                Pattern r = Pattern.compile(pattern);
                String urlString =item.getLink();
                Matcher m = r.matcher(urlString);
                if (m.find()){
                    Intent intent = new Intent();
                    intent.setClass(MycollectActivity.this, VideoRoomActivity.class);
                    // The id is turned into a string by concatenation, so the target screen reads
                    // "aid" as a string extra.
                    intent.putExtra("aid",item.getId()+"");
                    intent.putExtra("categorytitle",item.getType()+"详情");
                    startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(MycollectActivity.this, DetailActivity.class);
                    intent.putExtra("aid",item.getId()+"");
                    // Concatenating with "" turns a null title or content into the text "null".
                    // Image and link are passed as they are.
                    intent.putExtra("atitle",item.getTitle()+"");
                    intent.putExtra("adesc",item.getContent()+"");
                    intent.putExtra("aphoto",item.getImg());
                    intent.putExtra("alink",item.getLink());
                    // Uses the same key that this activity reads for its own toolbar title.
                    intent.putExtra("categorygtitle",item.getType());
                    startActivity(intent);
                }

            }
        });
    }
    @Override
    public void getDataSuccess(MainModel model) {

    }

    @Override
    public void getDataFail(String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mycollect;
    }
}
