/*
 * Lets the user pick one option per symptom category and then lists the case records that match.
 * The categories load through the presenter when the view is created. Submitting reads each row's
 * chosen id from SosoConditionListAdapter.msidkey, joins the ids with "a" and sends them with page
 * 1 and size 20. Both kinds of response arrive in getDataSuccess, which tells them apart by
 * whether medicalscreening is present and by the searching flag. The submit button switches
 * between the condition list and the results pane.
 */
package com.sollevik.dxyz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ResultValue;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.SosoConditionListAdapter;
import com.sollevik.dxyz.ui.adapter.SosoListAdapter;

import java.util.ArrayList;

/**
 * 病历条件搜索：每类症状选一项（不选为 -1），各类的选择用 "a" 连起来提交，结果列出相符的病历
 */
public class SosoconditionFragment extends MvpFragment<MainPresenter> implements MainView {

    RecyclerView conditionRecyclerView;
    RecyclerView conditionResultRecyclerView;
    TextView conditionTipTv;
    TextView conditionSubmitTv;
    private View rootView = null;

    private SosoConditionListAdapter conditionAdapter;
    private SosoListAdapter resultAdapter;
    /**
     * True only while a condition search is pending. A response without medicalscreening counts as
     * search results only when this is set.
     */
    private boolean searching = false;
    /**
     * Says which pane is visible, and so whether the button submits or goes back to the
     * conditions.
     */
    private boolean showResult = false;
    /**
     * Neither value ever changes, so every search asks for page 1 with 20 rows.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_soso_condition, container, false);
        conditionRecyclerView = (RecyclerView) rootView.findViewById(R.id.condition_recyclerView);
        conditionResultRecyclerView = (RecyclerView) rootView.findViewById(R.id.condition_result_recyclerView);
        conditionTipTv = (TextView) rootView.findViewById(R.id.condition_tip_tv);
        conditionSubmitTv = (TextView) rootView.findViewById(R.id.condition_submit_tv);
        initBase();
        return rootView;
    }

    public SosoconditionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First request, which fills the condition list.
        mvpPresenter.loadkeywordRetrofitRxjava();
    }

    private void initBase() {
        conditionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        conditionAdapter = new SosoConditionListAdapter(getActivity());
        conditionRecyclerView.setAdapter(conditionAdapter);
        conditionResultRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultAdapter = new SosoListAdapter(getActivity());
        conditionResultRecyclerView.setAdapter(resultAdapter);
        conditionSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the results pane the button returns to the conditions. Otherwise it submits.
                if (showResult) {
                    showResult(false);
                } else {
                    submit();
                }
            }
        });
    }

    /**
     * 按条件行的顺序取各行选中的 msid（未选为 -1），用 "a" 连接后提交
     */
    private void submit() {
        // msidkey can hold the same TextView more than once. Each is kept once, in the order it
        // first appears, so each condition row contributes one id.
        ArrayList<TextView> rows = new ArrayList<>();
        for (TextView row : SosoConditionListAdapter.msidkey) {
            if (!rows.contains(row)) {
                rows.add(row);
            }
        }
        String order = "";
        boolean chosen = false;
        for (int i = 0; i < rows.size(); i++) {
            // A missing tag turns into the text "null" through String.valueOf.
            String msid = String.valueOf(rows.get(i).getTag());
            if (!"-1".equals(msid)) {
                chosen = true;
            }
            // Example: tags "3", "-1", "7" give "3a-1a7". If every tag is "-1", chosen stays false
            // and no request is sent.
            order += (i == 0 ? "" : "a") + msid;
        }
        if (!chosen) {
            ToastUtils.show(getString(R.string.soso_condition_null));
            return;
        }
        // Set before the request so that getDataSuccess sends the response to the results pane.
        searching = true;
        mvpPresenter.complexorderRetrofitRxjava(order, Integer.toString(pageNo), Integer.toString(pageSize));
    }

    private void showResult(boolean show) {
        // The condition list and the results list are shown one at a time, and the tip text only
        // with the results.
        showResult = show;
        conditionRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        conditionResultRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        conditionTipTv.setVisibility(show ? View.VISIBLE : View.GONE);
        conditionSubmitTv.setText(getString(show ? R.string.soso_condition_again : R.string.soso_condition_submit));
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        ResultValue resultValue = mainModel.getResultvalue();
        // Any response that carries medicalscreening replaces the condition list, whether or not a
        // search is pending.
        if (resultValue.getMedicalscreening() != null) {
            conditionAdapter.clearAdapter();
            conditionAdapter.addDatas(resultValue.getMedicalscreening());
        } else if (searching) {
            searching = false;
            if (resultAdapter.getItemCount() != 0) {
                resultAdapter.clearAdapter();
            }
            if (resultValue.getCasehistory() != null && resultValue.getCasehistory().size() > 0) {
                resultAdapter.addDatas(resultValue.getCasehistory());
                // The server message becomes the tip, or an empty tip when the message is empty.
                conditionTipTv.setText(TextUtils.isEmpty(mainModel.getResultmsg()) ? "" : mainModel.getResultmsg());
            } else {
                conditionTipTv.setText(getString(R.string.soso_no_result));
            }
            // Switches to the results pane even when no records matched, so the no-result tip is
            // visible.
            showResult(true);
        } else {
            // Neither conditions nor a pending search means nothing to show.
            ToastUtils.show(getString(R.string.soso_condition_empty));
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Clears the pending flag so that a later response isn't taken for search results.
        searching = false;
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    public static SosoconditionFragment newInstance() {
        SosoconditionFragment newFragment = new SosoconditionFragment();
        return newFragment;
    }
}
