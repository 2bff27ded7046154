/*
 * Lets the user pick symptom words per category and hands them back to the booking form. init
 * attaches the list adapter and then starts the disease-category request, and getDataSuccess fills
 * the adapter from its medicalscreening list. The confirm button collects the tags of the
 * adapter's static msidkey views, posts them as a "misd" MessageEvent and closes the page. Because
 * msidkey is static and outlives any one screen, it is emptied in onDestroy.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.MedicalScreening;
import com.sollevik.dxyz.bean.MessageEvent;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.adapter.SymptomswordsListAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * 病症描述：按症状分类列出症状词，每类选一个，确定后通过EventBus("misd")把所选文字交回预约表单的病情描述框
 */
public class SymptomswordsActivity extends MvpActivity<MainPresenter> implements MainView {

    RecyclerView symptomswordsRv;
    Button symptomswordsSureBtn;

    /**
     * Created in init before the request starts, so getDataSuccess has an adapter to fill.
     */
    SymptomswordsListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_symptomswords;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        symptomswordsRv = (RecyclerView) findViewById(R.id.symptomswords_rv);
        symptomswordsSureBtn = (Button) findViewById(R.id.symptomswords_sure_btn);
        symptomswordsSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();
            }
        });
        String title = getIntent().getStringExtra("categorygtitle");
        // Falls back to the string resource when the opener passed no title.
        getToolbarTitle().setText(title != null ? title : getString(R.string.symptomswords_title));
        symptomswordsRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SymptomswordsListAdapter(this);
        //选中记录是静态的，先清掉上次留下的
        adapter.clearAdapter();
        symptomswordsRv.setAdapter(adapter);
        //症状词随疾病库一起下发(medicalscreening)
        mvpPresenter.hospitalcategoryRetrofitRxjava();
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        if ("200".equals(mainModel.getResultcode())) {
            ArrayList<MedicalScreening> medicalscreening = mainModel.getResultvalue().getMedicalscreening();
            if (medicalscreening != null && medicalscreening.size() > 0) {
                // Cleared again before adding, so the rows come only from this response.
                adapter.clearAdapter();
                adapter.addDatas(medicalscreening);
            } else {
                ToastUtils.show(getString(R.string.get_no_data));
            }
        } else {
            ToastUtils.show(mainModel.getResultmsg());
        }
    }

    @Override
    public void getDataFail(String result) {
        ToastUtils.show(getString(R.string.error_network));
    }

    /**
     * 确定：把选中的症状交回预约表单
     */
    public void onViewClicked() {
        // An empty result means no category had a selection, so nothing is posted and the page
        // stays open.
        String words = selectedWords();
        if (words.isEmpty()) {
            ToastUtils.show(getString(R.string.symptomswords_none));
            return;
        }
        EventBus.getDefault().post(new MessageEvent("misd", words));
        finish();
    }

    /**
     * 各分类中选中的症状（标签为"分类:症状"，未选的为"未选择"），按列表顺序去重后用"，"连接
     */
    private String selectedWords() {
        // LinkedHashSet keeps first-seen order and drops repeats. For example, tags "A:x", "未选择",
        // "A:x", "B:y" give "A:x，B:y", and views with no tag are skipped.
        LinkedHashSet<String> words = new LinkedHashSet<>();
        for (TextView columnTv : SymptomswordsListAdapter.msidkey) {
            Object tag = columnTv.getTag();
            if (tag != null && !"未选择".equals(tag)) {
                words.add(tag.toString());
            }
        }
        return TextUtils.join("，", words);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // msidkey is static, so without this its views would still be read by the next instance of
        // this page.
        SymptomswordsListAdapter.msidkey.clear();
    }
}
