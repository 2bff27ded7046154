/*
 * Runs a keyword search screen. As the user types, stored keywords matching the pinyin of the
 * input are listed, and picking one or pressing the action label sends the keyword to the
 * presenter. On start it asks for the keyword list, and getDataSuccess writes that list to a local
 * database when the returned message differs from the saved keytime. A response carrying article
 * items fills the grid and hides the suggestions. The action label doubles as cancel while the
 * field is empty.
 */
package com.sollevik.dxyz.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.db.DatabaseAdapter;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.adapter.ComplexRecycleAdapter;
import com.sollevik.dxyz.ui.adapter.PermissionAdapter;
import com.sollevik.dxyz.ui.adapter.SearchMyAdapter;
import com.sollevik.dxyz.ui.widget.ClearEditText;
import com.sollevik.dxyz.ui.widget.pinyin.PinYin;
import com.sollevik.dxyz.util.UtanAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchThingActivity extends MvpActivity<MainPresenter> implements MainView {
    @Bind(R.id.input_edit)
    ClearEditText inputEdit;
    @Bind(R.id.operate_tv)
    TextView operateTv;
    @Bind(R.id.auto_list)
    ListView autoList;
    /**
     * Keywords gathered from every keyword response so far; the whole list is written to the
     * database after each update.
     */
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Suggestions for the current text, replaced on each keystroke.
     */
    private List<String> testArray = new ArrayList<>();
    SearchMyAdapter adapter;
    ComplexRecycleAdapter complexRecycleAdapter;
    ArrayList<String> selkeyword;
    @Bind(R.id.seek_recyclerView)
    RecyclerView seekRecyclerView;

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Article items take precedence: a response carrying them is handled as a search result
        // even if it also has keywords.
        if (mainModel.getResultvalue().getArticleItem() != null) {
            if (complexRecycleAdapter.getItemCount() != 0) {
                complexRecycleAdapter.clearAdapter();
            }
            complexRecycleAdapter.addDatas(mainModel.getResultvalue().getArticleItem());
            seekRecyclerView.setVisibility(View.VISIBLE);
            autoList.setVisibility(View.GONE);
            ToastUtils.show(mainModel.getResultmsg());
        } else if (mainModel.getResultvalue().getSelkeyword() != null) {
            selkeyword = mainModel.getResultvalue().getSelkeyword();
            // Keywords are stored only when the saved keytime is missing, equals "false", or
            // differs from this message. Saved "A" with message "A" leaves the database alone,
            // while message "B" rewrites it.
            if (appContext.getProperty("keytime") == null || "false".equals(appContext.getProperty("keytime"))) {
                addkeywords(mainModel.getResultmsg());

            } else {
                if (!appContext.getProperty("keytime").equals(mainModel.getResultmsg())) {
                    addkeywords(mainModel.getResultmsg());
                }
            }
        }
    }

    /**
     * selkeyword must already be set, as getDataSuccess does just before. The message becomes the
     * new keytime and selkeyword is appended to items. The table is then cleared and refilled from
     * items, so it ends up holding exactly items.
     */
    public void addkeywords(String keytime) {
        appContext.setProperty("keytime", keytime);
        for (int i = 0; i < selkeyword.size(); i++) {
            items.add(selkeyword.get(i));
        }
        DatabaseAdapter.getIntance(this).deleteAll();
        DatabaseAdapter.getIntance(this).inserInfo(items);
    }

    @Override
    public void getDataFail(String s) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchthinglist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        // The reply comes back through the keyword branch of getDataSuccess.
        mvpPresenter.loadkeywordRetrofitRxjava();
        adapter = new SearchMyAdapter(this, testArray);

        autoList.setAdapter(adapter);
        seekRecyclerView.setLayoutManager(new GridLayoutManager(seekRecyclerView.getContext(), 6, GridLayoutManager.VERTICAL, false));
        complexRecycleAdapter = new ComplexRecycleAdapter(this, false);//true有头，false没有
        seekRecyclerView.setAdapter(complexRecycleAdapter);
        seekRecyclerView.setItemAnimator(new DefaultItemAnimator());
        autoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText fires onTextChanged, which shows the list again, so the list is hidden
                // after it and the text is submitted at once.
                inputEdit.setText(adapter.getItem(position));
                autoList.setVisibility(View.GONE);
                mvpPresenter.submitkeyRetrofitRxjava(inputEdit.getText().toString());
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //长度等于0
                if (s.length() == 0) {
                    operateTv.setText(getString(R.string.search_cancle));
                } else {
                    operateTv.setText(getString(R.string.search_thing));
                }
                // A fresh empty list on every change, so an empty field shows no suggestions.
                testArray = new ArrayList<>();
//                选择查询的内容
                if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
                    // The database lookup happens only inside the storage-permission callback,
                    // keyed on the pinyin of the current text. A refusal shows a
                    // missing-permission dialog instead.
                    PermissionAdapter.getInstance(SearchThingActivity.this).requestStoragePermission(new PermissionAdapter.PermissionVerifyCallBack() {
                        @Override
                        public void onPermissionGet() {
                            testArray = DatabaseAdapter.getIntance(SearchThingActivity.this).queryInfo(PinYin.getPinYin(inputEdit.getText().toString()));
                        }

                        @Override
                        public void onPermissionLost() {
                            //设置权限不足的弹窗
                            UtanAlertDialog.showMissingPermissionDialog(SearchThingActivity.this);
                        }
                    });


                }
                // refreshData gets whatever testArray holds here: the query result if the callback
                // has already run, otherwise the empty list from above.
                adapter.refreshData(testArray);
                autoList.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.operate_tv, R.id.input_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on the field itself need no action here.
            case R.id.input_edit:

                break;
            case R.id.operate_tv:
                // The label reads as cancel only when the field was empty at the last text change,
                // so the same control either closes the screen or submits the current text.
                if (operateTv.getText().equals(getString(R.string.search_cancle))) {
                    finish();
                } else {
                    mvpPresenter.submitkeyRetrofitRxjava(inputEdit.getText().toString());
                }
                break;
        }
    }
}
