/*
 * Searches case records by keyword and lists the matches. A search starts from the search button
 * or the keyboard's search action, and a blank keyword shows a toast instead of a request. Each
 * response replaces the previous list, and the tip text reports how many records came back. The
 * condition link opens SosoconditionActivity for searching by symptom instead.
 */
package com.sollevik.dxyz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.Casehistory;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.activity.SosoconditionActivity;
import com.sollevik.dxyz.ui.adapter.SosoListAdapter;
import com.sollevik.dxyz.ui.widget.ClearEditText;

import java.util.ArrayList;

/**
 * 搜搜：按关键词搜索病历，结果点开进病历详情；也可进入按症状条件筛选
 */
public class SosoFragment extends MvpFragment<MainPresenter> implements MainView {

    ClearEditText sosoInputEdit;
    TextView sosoSearchTv;
    TextView sosoConditionTv;
    TextView sosoTipTv;
    RecyclerView sosoRecyclerView;
    private View rootView = null;

    private SosoListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_soso, container, false);
        sosoInputEdit = (ClearEditText) rootView.findViewById(R.id.soso_input_edit);
        sosoSearchTv = (TextView) rootView.findViewById(R.id.soso_search_tv);
        sosoConditionTv = (TextView) rootView.findViewById(R.id.soso_condition_tv);
        sosoTipTv = (TextView) rootView.findViewById(R.id.soso_tip_tv);
        sosoRecyclerView = (RecyclerView) rootView.findViewById(R.id.soso_recyclerView);
        initBase();
        return rootView;
    }

    public SosoFragment() {
        // Required empty public constructor
    }

    private void initBase() {
        // Vertical list of results, one record per row.
        sosoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SosoListAdapter(getActivity());
        sosoRecyclerView.setAdapter(adapter);
        sosoSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        sosoInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action. Other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        sosoConditionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the condition search with no extras.
                startActivity(new Intent(getActivity(), SosoconditionActivity.class));
            }
        });
    }

    private void search() {
        // Trimming makes input of only spaces count as empty, so "  " becomes "" and shows the
        // toast.
        String keyword = sosoInputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(getString(R.string.soso_keyword_null));
            return;
        }
        // The answer arrives in getDataSuccess or getDataFail.
        mvpPresenter.submitkeyRetrofitRxjava(keyword);
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Clears the previous results so that each search replaces them.
        if (adapter.getItemCount() != 0) {
            adapter.clearAdapter();
        }
        // The result code isn't checked here. Only the record list decides between the count and
        // the no-result tip.
        ArrayList<Casehistory> casehistory = mainModel.getResultvalue().getCasehistory();
        if (casehistory != null && casehistory.size() > 0) {
            adapter.addDatas(casehistory);
            // The count is passed as the format argument, so 3 records give soso_found with 3.
            sosoTipTv.setText(getString(R.string.soso_found, casehistory.size()));
        } else {
            sosoTipTv.setText(getString(R.string.soso_no_result));
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The presenter's msg is dropped in favor of the generic network text.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    public static SosoFragment newInstance() {
        SosoFragment newFragment = new SosoFragment();
        return newFragment;
    }
}
